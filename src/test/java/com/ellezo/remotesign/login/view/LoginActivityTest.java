/*
 * Checks the remote signing log-in screen against the local backend. A right account and password
 * land on LaunchSignActivity with the assurerNo extra and the loan amount shown, and the stored
 * token is sent as the "token" header of the sign info request. A missing password is refused on
 * the screen without any request. A wrong password keeps the log-in screen with a message and
 * leaves the token empty.
 */
package com.ellezo.remotesign.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;

import org.junit.Test;

/**
 * A staff member logs in to the remote signing and lands on the signing form of the account's
 * guarantor; a missing password or a wrong one keeps the screen with a message.
 */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void staffLogsInAndSeesTheSigningForm() {
        ui.launch(LoginActivity.class);
        ui.type("et_login_username", "13800000011");
        ui.type("et_login_password", "Car2024");
        ui.tap("btn_login");

        LaunchSignActivity launch = on(LaunchSignActivity.class);
        ui.settle(500);
        assertEquals("AS1001", launch.getIntent().getStringExtra("assurerNo"));
        // The shown texts are joined, so the amount is found even when it is only part of a longer
        // text.
        assertTrue(String.join("\n", ui.texts()).contains("贷款金额：120000.00"));
        assertEquals(1, requests("/remotesign/user/login").size());
        assertTrue(requests("/remotesign/user/login").get(0).body.contains("\"account\":\"13800000011\""));
        // Log-in stores a non-empty token, and the following sign info request carries that same
        // value in its "token" header.
        String token = RetrofitHelper.getInstance().getToken();
        assertTrue(!token.isEmpty());
        assertEquals(token, requests("/remotesign/sign/info").get(0).header("token"));
    }

    @Test
    public void missingPasswordIsNotSent() {
        ui.launch(LoginActivity.class);
        ui.type("et_login_username", "13800000011");
        // No password is typed, so the screen shows its prompt and no log-in request is recorded.
        ui.tap("btn_login");

        assertTrue(ui.texts().contains("请输入密码"));
        assertTrue(requests("/remotesign/user/login").isEmpty());
        on(LoginActivity.class);
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        ui.launch(LoginActivity.class);
        ui.type("et_login_username", "13800000011");
        ui.type("et_login_password", "wrong");
        ui.tap("btn_login");

        on(LoginActivity.class);
        assertTrue(ui.texts().contains("登录失败，请稍后重试"));
        // A failed log-in leaves the token empty.
        assertTrue(RetrofitHelper.getInstance().getToken().isEmpty());
    }
}
