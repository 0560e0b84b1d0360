// Stand-in for JPush's SMS SDK (a sign-in service): getSmsCodeAsyn makes a 4-digit code for the
// phone number and logs it (tag "SMSSDK") instead of sending a text; checkSmsCodeAsyn accepts only
// the last code made for that number. Results come back on the main thread. Tests read a code
// with getCodeForTest(phone).
package cn.jpush.sms;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SMSSDK {

    private static final SMSSDK INSTANCE = new SMSSDK();
    private final Map<String, String> mCodes = new ConcurrentHashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static SMSSDK getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the codes are kept in memory. */
    public void initSdk(Context context) {
    }

    public void getSmsCodeAsyn(final String phone, String templateId, final SmscodeListener listener) {
        if (!phone.matches("\\d{11}")) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.getCodeFail(3001, "手机号码格式错误");
                }
            });
            return;
        }
        String code = String.format("%04d", mRandom.nextInt(10000));
        mCodes.put(phone, code);
        Log.i("SMSSDK", "code for " + phone + ": " + code);
        final String uuid = UUID.randomUUID().toString();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.getCodeSuccess(uuid);
            }
        });
    }

    public void checkSmsCodeAsyn(String phone, final String code, final SmscheckListener listener) {
        final boolean ok = code != null && code.equals(mCodes.get(phone));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.checkCodeSuccess(code);
                } else {
                    listener.checkCodeFail(3003, "验证码错误");
                }
            }
        });
    }

    /** For tests: the last code made for the phone number, or null. */
    public String getCodeForTest(String phone) {
        return mCodes.get(phone);
    }
}
