/*
 * Logs in as the sample user from the app's start, against a data copy whose users.json gives that
 * user the password abc12345. A right password sends one pwdLogin request with the MD5 of the
 * password, then one user info request, and leaves UserManager logged in with the sample phone. A
 * wrong password keeps the log-in screen up with an error text and sends no info request. The
 * button's enabled state follows the phone and password fields, and the one-tap log-in shows a
 * fallback toast without calling the server.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Log in with phone and password, from the program's start.
 */
public class LoginActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        // Each run gets its own copy, so the changed password stays out of other tests' data.
        return AccountData.withPassword("abc12345");
    }

    @Test
    public void passwordLogInKeepsTheSessionAndOpensTheMainScreen() {
        AccountFlows.openLogIn(ui);
        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.type("etPassword", "abc12345");
        ui.tap("btnLogin");
        on(MainDraroNo2Activity.class);

        List<BackendServer.Recorded> logins = requests("/app/v1/user/pwdLogin");
        assertEquals(1, logins.size());
        assertEquals(AccountData.PHONE, logins.get(0).params.get("mobile"));
        // The password goes out as StringUtil's MD5 of it, not as typed.
        assertEquals(StringUtil.StringMD5("abc12345"), logins.get(0).params.get("password"));
        // User info is fetched only after a successful log-in; the wrong-password test sees no
        // such request.
        assertEquals(1, requests("/app/v1/user/info").size());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(AccountData.PHONE, UserManager.getInstance().getUser().getMobile());
        assertEquals(AccountData.PHONE, UserManager.getInstance().getUserName());
    }

    @Test
    public void wrongPasswordKeepsTheUserLoggedOut() {
        AccountFlows.openLogIn(ui);
        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.type("etPassword", "abc99999");
        ui.tap("btnLogin");
        ui.settle(1500);

        assertTrue(ui.current() instanceof LoginActivity);
        assertTrue(ui.texts().contains("手机号、密码或验证码错误"));
        assertEquals(1, requests("/app/v1/user/pwdLogin").size());
        assertTrue(requests("/app/v1/user/info").isEmpty());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void logInButtonIsEnabledOnlyForAPhoneNumberAndAPassword() {
        AccountFlows.openLogIn(ui);
        ui.type("etPassword", "abc12345");
        // Seven digits are too short, and eleven digits starting with 2 are refused as well; both
        // keep the button disabled.
        ui.type("etPhoneNumber", "1380000");
        assertFalse(ui.view("btnLogin").isEnabled());
        ui.type("etPhoneNumber", "23800000001");
        assertFalse(ui.view("btnLogin").isEnabled());
        ui.type("etPhoneNumber", AccountData.PHONE);
        assertTrue(ui.view("btnLogin").isEnabled());
        // Clearing the password disables the button again, even with a valid phone.
        ui.type("etPassword", "");
        assertFalse(ui.view("btnLogin").isEnabled());
    }

    /** One-tap carrier log-in; no carrier answers here, so the app's own fallback shows. */
    @Test
    public void oneTapLogInWithoutACarrierAsksForAnotherWay() {
        AccountFlows.openLogIn(ui);
        ui.newToasts();
        ui.tap("quickLoginTv");
        ui.settle(1000);

        assertTrue(ui.current() instanceof LoginActivity);
        assertTrue(ui.newToasts().contains("登录异常，请使用其它登录方式"));
        // The fallback comes from the app itself: no one-tap request reaches the server.
        assertTrue(requests("/app/v1/user/oneClickLogin").isEmpty());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
