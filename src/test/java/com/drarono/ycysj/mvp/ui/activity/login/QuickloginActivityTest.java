/*
 * Logs in with an SMS code. The phone typed on the log-in screen carries over to the SMS log-in
 * screen, an SMS request goes out for that phone, and the code 123456 then sends one login request
 * and opens the main screen logged in as the sample user. A wrong code keeps this screen up with
 * an error text, fetches no user info and leaves the user logged out.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;

import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Log in with an SMS code, from the log-in screen's link.
 */
public class QuickloginActivityTest extends AppTestBase {

    @Test
    public void smsCodeLogInOpensTheMainScreen() {
        AccountFlows.openLogIn(ui);
        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.tap("btnQuickLogin");
        on(QuickloginActivity.class);
        // The phone typed on the log-in screen has been handed over to this screen's field.
        assertEquals(AccountData.PHONE, ((android.widget.TextView) ui.view("etPhoneNumber")).getText().toString());

        ui.tap("mvSendSmsCode");
        ui.settle(1000);
        List<BackendServer.Recorded> sms = requests("/app/v1/sms/sendSms");
        assertEquals(1, sms.size());
        assertEquals(AccountData.PHONE, sms.get(0).params.get("mobile"));

        // On this screen, too, etPassword holds the SMS code.
        ui.type("etPassword", "123456");
        ui.tap("btnLogin");
        on(MainDraroNo2Activity.class);

        List<BackendServer.Recorded> logins = requests("/app/v1/user/login");
        assertEquals(1, logins.size());
        assertEquals("123456", logins.get(0).params.get("sms_code"));
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(AccountData.PHONE, UserManager.getInstance().getUser().getMobile());
    }

    @Test
    public void wrongSmsCodeKeepsTheUserLoggedOut() {
        AccountFlows.openLogIn(ui);
        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.tap("btnQuickLogin");
        on(QuickloginActivity.class);
        ui.type("etPassword", "111111");
        ui.tap("btnLogin");
        ui.settle(1500);

        assertTrue(ui.current() instanceof QuickloginActivity);
        assertTrue(ui.texts().contains("手机号、密码或验证码错误"));
        // No user info request was made, so the refused log-in set up no session.
        assertTrue(requests("/app/v1/user/info").isEmpty());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
