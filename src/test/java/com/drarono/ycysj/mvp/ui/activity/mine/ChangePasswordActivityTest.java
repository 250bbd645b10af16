/*
 * Drives the change-password screen of a logged-in user through the UI and checks what the stub
 * backend receives on /app/admin/editpwd. Each test calls openChangePassword to reach the screen
 * through the Mine tab and settings, then fillIn to type the three fields and submit. It then
 * checks the screen it lands on, the recorded requests and the toasts.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.AccountFlows;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;

import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Change the password of the logged-in user (settings, then the route
 * "/app/ChangePasswordActivity").
 */
public class ChangePasswordActivityTest extends AppTestBase {

    /**
     * Stores a session token and walks from the Mine tab through settings to the change-password
     * row. The final newToasts call drains toasts shown on the way, so later checks see only those
     * raised by the submission.
     */
    private void openChangePassword() {
        AccountFlows.loggedInWith("t13800000001");
        AccountFlows.start(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_set");
        on(SettingActivity.class);
        ui.tap("rlChangePassWord");
        on(ChangePasswordActivity.class);
        ui.newToasts();
    }

    /**
     * The fields are the current, new and repeated new password. The one-second settle lets the
     * request and its answer arrive before the test asserts.
     */
    private void fillIn(String now, String next, String again) {
        ui.type("ceNowPW", now);
        ui.type("ceNewPW", next);
        ui.type("ceNewPWAgain", again);
        ui.tap("tvSureChangePW");
        ui.settle(1000);
    }

    @Test
    public void changedPasswordAsksForANewLogIn() {
        openChangePassword();
        fillIn("123456", "abc12345", "abc12345");
        on(LoginActivity.class);

        List<BackendServer.Recorded> sent = requests("/app/admin/editpwd");
        assertEquals(1, sent.size());
        // Both passwords go out as MD5 digests, so the expected values come from the same
        // StringUtil helper.
        assertEquals(StringUtil.StringMD5("123456"), sent.get(0).params.get("oldPwd"));
        assertEquals(StringUtil.StringMD5("abc12345"), sent.get(0).params.get("password"));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        openChangePassword();
        fillIn("654321", "abc12345", "abc12345");

        assertTrue(ui.current() instanceof ChangePasswordActivity);
        // The wrong password is still sent once, so the refusal comes from the server's answer
        // rather than a local check, and the screen stays open.
        assertEquals(1, requests("/app/admin/editpwd").size());
        assertTrue(ui.newToasts().contains("手机号、密码或验证码错误"));
    }

    @Test
    public void formIsCheckedBeforeSending() {
        openChangePassword();
        fillIn("", "abc12345", "abc12345");
        assertTrue(ui.newToasts().contains("当前密码不能为空"));
        fillIn("123456", "abc12345", "abc1234");
        assertTrue(ui.newToasts().contains("新的密码和再次确认密码不一致"));
        fillIn("123456", "abcdefg", "abcdefg");
        assertTrue(ui.newToasts().contains("密码6-15位,字母数字结合,不能含有特殊字符"));
        // None of the three invalid forms reaches the server: an empty current password, a repeat
        // that differs by one character, and a new password with no digits all stop before
        // sending.
        assertTrue(requests("/app/admin/editpwd").isEmpty());
    }

    /** The session ends on the server while the form is open: its 402 answer leads to log-in. */
    @Test
    public void expiredSessionLeadsToTheLogInScreen() {
        openChangePassword();
        // Switching the stored token after the screen is already open leaves only the submission
        // to run with the session the server rejects.
        AccountFlows.loggedInWith("t-expired");
        fillIn("123456", "abc12345", "abc12345");

        on(LoginActivity.class);
        assertEquals(1, requests("/app/admin/editpwd").size());
        // The rejected session also empties the locally stored token.
        assertTrue(UserManager.getInstance().getTokenString().isEmpty());
    }
}
