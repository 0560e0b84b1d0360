/*
 * Robolectric tests of the account flows, all using one phone number and password. registered()
 * creates that account straight through the retrofit helper with the password MD5-hashed, so the
 * login and reset tests start from an existing account without going through the register screen.
 * SMS codes come from the SMSSDK test hook once the screen has asked for one, so each code is read
 * after the code button is tapped.
 */
package com.bellarel.kotos.ui.activity.account;

import static com.bellarel.kotos.Screens.click;
import static com.bellarel.kotos.Screens.launch;
import static com.bellarel.kotos.Screens.next;
import static com.bellarel.kotos.Screens.shown;
import static com.bellarel.kotos.Screens.type;
import static com.bellarel.kotos.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bellarel.kotos.MainActivity;
import com.bellarel.kotos.R;
import com.bellarel.kotos.ServerRule;
import com.bellarel.kotos.Social;
import com.bellarel.kotos.app.App;
import com.bellarel.kotos.model.bean.LoginRequest;
import com.bellarel.kotos.ui.activity.SplashActivity;
import com.bellarel.kotos.ui.fragment.CourseFragment;
import com.bellarel.kotos.ui.fragment.GameFragment;
import com.bellarel.kotos.ui.fragment.MainFragment2;
import com.bellarel.kotos.ui.fragment.ShoppingFragment;
import com.bellarel.kotos.utils.AcKeeper;
import com.bellarel.kotos.utils.EncryptionUtils;

import cn.jpush.sms.SMSSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1-J5: start, register, password login, SMS code login, password reset, on the real screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static final String PHONE = "13800000002";
    private static final String PWD = "secret123";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void j1_restartWithStoredTokenOpensMainWithItsTabs() {
        // With no stored token, the splash screen goes to login.
        next(launch(SplashActivity.class, null), LoginActivity.class);
        // Logs in so that a token is stored for the second start.
        Social.logIn(PHONE, PWD);

        SplashActivity splash = launch(SplashActivity.class, null);
        // With the token stored, the splash closes itself and opens the main screen.
        assertTrue(waitFor(splash::isFinishing));
        MainActivity main = next(splash, MainActivity.class);
        // shown() gives the class of the fragment in flContent, checked for the home tab and then
        // after each tab tap.
        assertEquals(MainFragment2.class, shown(main, R.id.flContent));
        click(main, R.id.tvCourse);
        assertEquals(CourseFragment.class, shown(main, R.id.flContent));
        click(main, R.id.tvGame);
        assertEquals(GameFragment.class, shown(main, R.id.flContent));
        click(main, R.id.tvShop);
        assertEquals(ShoppingFragment.class, shown(main, R.id.flContent));
    }

    @Test
    public void j2_registerWithSmsCode() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.tvRegister);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.etNumber, PHONE);
        click(register, R.id.tvCode);
        // Read after tapping the code button, which has the code issued for this number.
        type(register, R.id.etCode, SMSSDK.getInstance().getCodeForTest(PHONE));
        click(register, R.id.btnNext);
        // The password fields appear only after the code is accepted.
        assertTrue(waitFor(() -> register.findViewById(R.id.rlResetPwd).getVisibility() == View.VISIBLE));
        type(register, R.id.etPwd, PWD);
        type(register, R.id.etPwdCheck, PWD);
        click(register, R.id.btnDone);

        assertTrue(waitFor(register::isFinishing));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registering does not log in, so the stored token stays empty.
        assertEquals("", AcKeeper.getToken());
    }

    @Test
    public void j3_logInWithPassword() {
        registered();
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.etNumber, PHONE);
        type(login, R.id.etPwd, PWD);
        click(login, R.id.btnLogin);

        assertTrue(waitFor(login::isFinishing));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, AcKeeper.getUserTel());
        next(login, MainActivity.class);
    }

    @Test
    public void j4_logInWithSmsCode() {
        registered();
        LoginCodeActivity login = launch(LoginCodeActivity.class, null);
        type(login, R.id.etNumber, PHONE);
        click(login, R.id.tvCode);
        type(login, R.id.etCode, SMSSDK.getInstance().getCodeForTest(PHONE));
        click(login, R.id.btnLogin);

        assertTrue(waitFor(login::isFinishing));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, AcKeeper.getUserTel());
        next(login, MainActivity.class);
    }

    @Test
    public void j5_resetForgottenPassword() {
        registered();
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class, null);
        type(forget, R.id.etNumber, PHONE);
        click(forget, R.id.tvCode);
        type(forget, R.id.etCode, SMSSDK.getInstance().getCodeForTest(PHONE));
        click(forget, R.id.btnNext);
        // The new-password section appears only after the code is accepted.
        assertTrue(waitFor(() -> forget.findViewById(R.id.llResetPwd).getVisibility() == View.VISIBLE));
        type(forget, R.id.etPwd, "newsecret1");
        click(forget, R.id.btnDone);

        assertTrue(waitFor(forget::isFinishing));
        next(forget, MainActivity.class);
        // Logs in again directly with the new password hash; a "200" status means the server now
        // takes the new password.
        assertEquals("200", App.getAppComponent().retrofitHelper()
                .getPwdLogin(new LoginRequest(PHONE, EncryptionUtils.md5("newsecret1", true))).blockingFirst().statusCode);
    }

    /** Registers PHONE with PWD on the server, as RegisterActivity sends it. */
    public static void registered() {
        // Blocks until the server answers; the reply is not checked, so registration is assumed to
        // succeed.
        App.getAppComponent().retrofitHelper()
                .getRegister(new LoginRequest(PHONE, EncryptionUtils.md5(PWD, true))).blockingFirst();
    }
}
