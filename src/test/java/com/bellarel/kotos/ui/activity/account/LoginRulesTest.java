/*
 * Drives the login, code login, register and splash screens under Robolectric with bad input and
 * checks that each answers with a toast and stays open. Each test types into and clicks the real
 * views through the Screens helpers, then reads the latest toast, whether the activity is
 * finishing and, for the login cases, that AcKeeper still holds an empty token. SMS codes are read
 * back with SMSSDK.getCodeForTest, which returns the last code made for a number.
 */
package com.bellarel.kotos.ui.activity.account;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.ui.activity.SplashActivity;
import com.bellarel.kotos.utils.AcKeeper;

import cn.jpush.sms.SMSSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The messages and refusals the login screens and the start rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    /**
     * Eleven digits, so it passes the format check SMSSDK.getSmsCodeAsyn makes before it stores a
     * code; every test here uses it.
     */
    private static final String PHONE = "13800000002";

    /**
     * A JUnit rule on a public field, so it is applied around each test method separately.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        AccountJobsTest.registered();
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.etNumber, PHONE);
        type(login, R.id.etPwd, "wrongpass1");
        click(login, R.id.btnLogin);

        // The test waits until any toast exists before comparing its text, so a reply that arrives
        // after the click still counts instead of reading null.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // An empty token shows that the failed login stored no session.
        assertEquals("", AcKeeper.getToken());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.btnLogin);
        // The first click has both fields empty and gets the number message; the second has a
        // number but no password and gets the password message, so the number is checked before
        // the password.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etNumber, PHONE);
        click(login, R.id.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        LoginCodeActivity code = launch(LoginCodeActivity.class, null);
        click(code, R.id.tvCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Null means the empty number started no new screen.
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void twoDifferentPasswordsDoNotRegister() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        type(register, R.id.etNumber, PHONE);
        click(register, R.id.tvCode);
        // getSmsCodeAsyn stores the code before it posts its callback, so right after the tvCode
        // click the stored code can be typed, and only the two passwords differ.
        type(register, R.id.etCode, SMSSDK.getInstance().getCodeForTest(PHONE));
        click(register, R.id.btnNext);
        // The password form appears only after the code check, whose result SMSSDK posts to the
        // main looper, so the test waits for rlResetPwd to show.
        assertTrue(waitFor(() -> register.findViewById(R.id.rlResetPwd).getVisibility() == View.VISIBLE));
        type(register, R.id.etPwd, "secret123");
        type(register, R.id.etPwdCheck, "secret124");
        click(register, R.id.btnDone);

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void wrongSmsCodeDoesNotLogIn() {
        AccountJobsTest.registered();
        LoginCodeActivity login = launch(LoginCodeActivity.class, null);
        type(login, R.id.etNumber, PHONE);
        click(login, R.id.tvCode);
        String code = SMSSDK.getInstance().getCodeForTest(PHONE);
        // Picks a code sure to differ from the stored one: 4321 if the stored code is 1234,
        // otherwise 1234. checkSmsCodeAsyn then calls checkCodeFail with 3003 and the message
        // asserted below.
        type(login, R.id.etCode, code.equals("1234") ? "4321" : "1234");
        click(login, R.id.btnLogin);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", AcKeeper.getToken());
    }

    @Test
    public void aTokenTheServerDoesNotKnowStaysOnTheSplash() {
        // Stores a signed-in user whose token is "unknown-token", so the splash starts with a
        // session the server does not hold.
        AcKeeper.setUserInfo("9", "x", "", 0, "1", PHONE, "unknown-token", "0", 0, "0", "0");
        SplashActivity splash = launch(SplashActivity.class, null);

        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("服务器开了个小差～", ShadowToast.getTextOfLatestToast());
        // Instead of moving on, the splash stays open after the error toast.
        assertFalse(splash.isFinishing());
    }
}
