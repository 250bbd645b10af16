package com.ellezo.remotesign.login.password;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.remotesign.login.view.LoginActivity;

import org.junit.Test;

/**
 * A staff member who forgot the password asks for a code and sets a new password, then logs
 * in with it; the buttons wait for a full number, a code and two 6-character passwords.
 */
public class ForgetPasswordActivityTest extends AppTestBase {

    @Test
    public void passwordIsResetAndUsed() {
        ui.launch(LoginActivity.class);
        ui.tap("tv_forget_password");
        on(ForgetPasswordActivity.class);
        assertFalse(ui.view("tv_forget_verificationcode").isEnabled());
        ui.type("et_forget_phone_number", "13800000011");
        assertTrue(ui.view("tv_forget_verificationcode").isEnabled());
        ui.tap("tv_forget_verificationcode");
        assertTrue(requests("/remotesign/user/authCode").get(0).body.contains("\"mobile\":\"13800000011\""));

        ui.type("et_forget_anthcode", "123456");
        ui.type("et_forget_new_password", "Sign2024");
        ui.type("et_forget_confirm_password", "Sign2");
        assertFalse(ui.view("btn_forget_password").isEnabled());
        ui.type("et_forget_confirm_password", "Sign2024");
        assertTrue(ui.view("btn_forget_password").isEnabled());
        ui.tap("btn_forget_password");
        ui.tap("iv_changesuccess_ok");

        on(LoginActivity.class);
        ui.type("et_login_username", "13800000011");
        ui.type("et_login_password", "Sign2024");
        ui.tap("btn_login");
        on(com.ellezo.remotesign.sign.launch.view.LaunchSignActivity.class);
    }

    @Test
    public void wrongCodeIsRefused() {
        ui.launch(ForgetPasswordActivity.class);
        ui.type("et_forget_phone_number", "13800000011");
        ui.type("et_forget_anthcode", "000000");
        ui.type("et_forget_new_password", "Sign2024");
        ui.type("et_forget_confirm_password", "Sign2024");
        ui.tap("btn_forget_password");
        on(ForgetPasswordActivity.class);
        // the stand-in refuses in the backend's own error form, which has no "msg": the error dialog is shown
        assertFalse(ui.find("tv_error_dialog_ok").isEmpty());
    }

    @Test
    public void differentConfirmPasswordIsNotSent() {
        ui.launch(ForgetPasswordActivity.class);
        ui.type("et_forget_phone_number", "13800000011");
        ui.type("et_forget_anthcode", "123456");
        ui.type("et_forget_new_password", "Sign2024");
        ui.type("et_forget_confirm_password", "Sign2025");
        ui.tap("btn_forget_password");
        ui.settle(500);
        on(ForgetPasswordActivity.class);
        assertTrue(requests("/remotesign/user/forgetPassword").isEmpty());
        assertFalse(ui.find("tv_error_dialog_ok").isEmpty());
    }
}
