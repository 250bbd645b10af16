/*
 * Registers a new phone number, starting from the log-in screen's register link. The successful
 * path sends an SMS code of type 10, ticks the terms box and submits. That sends one regLogin
 * request with the code and an empty referrer, fetches user info and opens the main screen logged
 * in under a new user id. With the terms unticked or a five-digit referrer, the screen only shows
 * a toast and sends nothing, and a wrong code is sent but refused by the server.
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
 * Register a new phone number with an SMS code, from the log-in screen.
 */
public class QuickResetActivityActivityTest extends AppTestBase {

    /**
     * A number other than the sample user's, so it has no account yet.
     */
    private static final String NEW_PHONE = "13900000002";

    private void openRegister() {
        AccountFlows.openLogIn(ui);
        ui.tap("registerTv");
        on(QuickResetActivityActivity.class);
        // Drains the toasts raised while opening, so each test's newToasts calls see only their
        // own.
        ui.newToasts();
    }

    @Test
    public void registeringANewNumberLogsItInAndOpensTheMainScreen() {
        openRegister();
        ui.type("etPhoneNumber", NEW_PHONE);
        ui.tap("mvSendSmsCode");
        ui.settle(1000);
        List<BackendServer.Recorded> sms = requests("/app/v1/sms/sendSms");
        assertEquals(1, sms.size());
        assertEquals(NEW_PHONE, sms.get(0).params.get("mobile"));
        assertEquals("10", sms.get(0).params.get("type"));
        assertTrue(ui.newToasts().contains("获取短信验证码成功"));

        // On this screen etPassword is the field for the SMS code.
        ui.type("etPassword", "123456");
        // checkLayout ticks the terms box; without it the submit is refused, as the next test
        // shows.
        ui.tap("checkLayout");
        ui.tap("bt_click_btnLogin");
        on(MainDraroNo2Activity.class);

        List<BackendServer.Recorded> reg = requests("/app/v1/user/regLogin");
        assertEquals(1, reg.size());
        assertEquals(NEW_PHONE, reg.get(0).params.get("mobile"));
        assertEquals("123456", reg.get(0).params.get("sms_code"));
        // A referrer left empty is still sent, as an empty string.
        assertEquals("", reg.get(0).params.get("recommend_mobile"));
        assertEquals(1, requests("/app/v1/user/info").size());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(NEW_PHONE, UserManager.getInstance().getUser().getMobile());
        // a new id, after the greatest of the users.json
        assertEquals("10020", UserManager.getInstance().getYcs_user_id());
    }

    @Test
    public void registeringNeedsTheTermsAgreedAndAValidReferrer() {
        openRegister();
        ui.type("etPhoneNumber", NEW_PHONE);
        ui.type("etPassword", "123456");
        ui.tap("bt_click_btnLogin");
        assertTrue(ui.newToasts().contains("请先勾选同意《用户服务协议》，《用户隐私协议》"));

        ui.tap("checkLayout");
        // Five digits are not a phone number, so the referrer check refuses them, although an
        // empty referrer is accepted.
        ui.type("etPhoneNumberReferrer", "12345");
        ui.tap("bt_click_btnLogin");
        assertTrue(ui.newToasts().contains("请检查你的手机号是否正确"));

        assertTrue(requests("/app/v1/user/regLogin").isEmpty());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void wrongSmsCodeDoesNotRegister() {
        openRegister();
        ui.type("etPhoneNumber", NEW_PHONE);
        ui.type("etPassword", "999999");
        ui.tap("checkLayout");
        ui.tap("bt_click_btnLogin");
        ui.settle(1000);

        assertTrue(ui.current() instanceof QuickResetActivityActivity);
        // The wrong code is sent; the screen stays up and shows the server's error toast.
        assertEquals(1, requests("/app/v1/user/regLogin").size());
        assertTrue(ui.newToasts().contains("手机号、密码或验证码错误"));
        assertFalse(UserManager.getInstance().isLogin());
    }
}
