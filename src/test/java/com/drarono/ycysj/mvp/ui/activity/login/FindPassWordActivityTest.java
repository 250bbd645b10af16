/*
 * Drives the forgotten-password screen, reached by logging in as the sample user with 123456, the
 * password the log-in screen treats as too simple. One test sends an SMS code of type 6. It then
 * submits the code with two matching new passwords and checks that the reset request carries the
 * code and the MD5 of the new password before the log-in screen returns. Another test shows that
 * mismatched passwords, digit-only passwords or a missing code each give a toast and send no reset
 * request. The last test sends a wrong code, which the server refuses while the screen stays.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;

import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A forgotten password is set again with an SMS code. The sample user's password
 * (123456) is right but too simple, which is how the log-in screen sends the user here.
 */
public class FindPassWordActivityTest extends AppTestBase {

    /**
     * This log-in must not succeed: each test goes on to expect FindPassWordActivity on top.
     */
    private void logInWithTheSimplePassword() {
        AccountFlows.openLogIn(ui);
        // Drains the toasts raised so far, so the later newToasts check sees only those from this
        // log-in.
        ui.newToasts();
        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.type("etPassword", "123456");
        ui.tap("btnLogin");
    }

    @Test
    public void tooSimplePasswordIsReplacedWithAnSmsCode() {
        logInWithTheSimplePassword();
        on(FindPassWordActivity.class);
        assertTrue(ui.newToasts().contains("您的密码过于简单，为了保障您的账号安全,请重新修改密码。"));
        assertFalse(UserManager.getInstance().isLogin());

        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.tap("vSendSmsCode");
        ui.settle(1000);
        List<BackendServer.Recorded> sms = requests("/app/v1/sms/sendSms");
        assertEquals(1, sms.size());
        assertEquals(AccountData.PHONE, sms.get(0).params.get("mobile"));
        // This screen sends SMS type 6, while the register screen sends 10.
        assertEquals("6", sms.get(0).params.get("type"));
        assertTrue(ui.newToasts().contains("成功获取验证码"));

        // On this screen etPassword is the field for the SMS code.
        ui.type("etPassword", "123456");
        ui.type("etNewPassword", "abc12345");
        ui.type("etNewPassword1", "abc12345");
        ui.tap("btnLogin1");
        on(LoginActivity.class);

        List<BackendServer.Recorded> reset = requests("/app/v1/user/forgetPwd");
        assertEquals(1, reset.size());
        assertEquals(AccountData.PHONE, reset.get(0).params.get("mobile"));
        assertEquals("123456", reset.get(0).params.get("code"));
        // The code is sent as typed, but the new password is sent as StringUtil's MD5 of it.
        assertEquals(StringUtil.StringMD5("abc12345"), reset.get(0).params.get("new_password"));
    }

    @Test
    public void newPasswordsThatDifferOrAreTooSimpleAreNotSent() {
        logInWithTheSimplePassword();
        on(FindPassWordActivity.class);
        ui.newToasts();
        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.type("etPassword", "123456");
        ui.type("etNewPassword", "abc12345");
        ui.type("etNewPassword1", "abc12346");
        ui.tap("btnLogin1");
        assertTrue(ui.newToasts().contains("新的密码和再次确认密码不一致"));

        // Matching passwords made only of digits are refused by the format rule.
        ui.type("etNewPassword", "12345678");
        ui.type("etNewPassword1", "12345678");
        ui.tap("btnLogin1");
        assertTrue(ui.newToasts().contains("密码6-15位,字母数字结合,不能含有特殊字符"));

        // With the code cleared and valid passwords still in place, only the missing code is
        // reported.
        ui.type("etPassword", "");
        ui.tap("btnLogin1");
        assertTrue(ui.newToasts().contains("请输入验证码"));

        assertTrue(ui.current() instanceof FindPassWordActivity);
        // None of the three refusals reached the server.
        assertTrue(requests("/app/v1/user/forgetPwd").isEmpty());
    }

    @Test
    public void wrongSmsCodeIsRefusedByTheServer() {
        logInWithTheSimplePassword();
        on(FindPassWordActivity.class);
        ui.newToasts();
        ui.type("etPhoneNumber", AccountData.PHONE);
        ui.type("etPassword", "654321");
        ui.type("etNewPassword", "abc12345");
        ui.type("etNewPassword1", "abc12345");
        ui.tap("btnLogin1");
        ui.settle(1000);

        assertTrue(ui.current() instanceof FindPassWordActivity);
        // The request was sent, so the refusal comes from the server's answer and not from a check
        // on the screen.
        assertEquals(1, requests("/app/v1/user/forgetPwd").size());
        assertTrue(ui.newToasts().contains("手机号、密码或验证码错误"));
    }
}
