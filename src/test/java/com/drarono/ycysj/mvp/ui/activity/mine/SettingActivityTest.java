/*
 * Exercises the settings screen of a user logged in with a stored token. The tests cover log-out
 * with its confirm and cancel paths, the version check, setting a password through the SMS-code
 * reset screen, and the location switch persisting across visits. Each test starts from
 * openSettings and checks the session in UserManager, saved preferences in SpUtil or the requests
 * recorded by the stub backend.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CompoundButton;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.AccountFlows;
import com.drarono.ycysj.mvp.ui.activity.login.FindPassWordActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.pelvatec.network.utils.SpUtil;

import org.junit.Test;

import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Settings and log-out, from the Mine tab of a logged-in user; and setting a password
 * from there (the second way into the forgotten-password reset).
 */
public class SettingActivityTest extends AppTestBase {

    /**
     * Walks from the Mine tab to settings and returns the activity found by on(); the tests here
     * use it only as their starting point.
     */
    private SettingActivity openSettings() {
        AccountFlows.loggedInWith("t13800000001");
        AccountFlows.start(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_set");
        return on(SettingActivity.class);
    }

    @Test
    public void logOutForgetsTheSessionAndOpensTheLogInScreen() {
        openSettings();
        // Stored just before logging out so the last assertion can check that log-out empties it;
        // the assertion expects an empty string, not the "-" default.
        SpUtil.put("my_permissions", "wd_sz");
        assertTrue(ui.view("tvDownLogin").isShown());
        ui.tap("tvDownLogin");
        // tv_real_back confirms the log-out dialog, while cancelBtn in the next test dismisses it.
        ui.tap("tv_real_back");
        on(LoginActivity.class);

        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", SpUtil.get("my_permissions", "-"));
    }

    @Test
    public void cancellingTheLogOutKeepsTheSession() {
        openSettings();
        ui.tap("tvDownLogin");
        ui.tap("cancelBtn");

        assertTrue(ui.current() instanceof SettingActivity);
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void versionCheckWithoutANewerVersionStaysHere() {
        openSettings();
        // Counting the requests first makes the check independent of any version request the app
        // already sent on the way here.
        int before = requests("/app/v1/version/update").size();
        ui.tap("rlCheckVersion");
        ui.settle(1000);

        assertEquals(before + 1, requests("/app/v1/version/update").size());
        assertTrue(ui.current() instanceof SettingActivity);
    }

    @Test
    public void settingAPasswordUsesTheSmsCodeOfTheUsersOwnNumber() {
        openSettings();
        ui.tap("setPassLayout");
        FindPassWordActivity screen = on(FindPassWordActivity.class);
        // When the reset screen is entered from settings, it hides the phone-number row, because
        // the user's own number is used.
        assertEquals(View.GONE, screen.findViewById(R.id.llytPhoneNumber).getVisibility());

        ui.tap("vSendSmsCode");
        ui.settle(1000);
        List<BackendServer.Recorded> sms = requests("/app/v1/sms/sendSms");
        assertEquals(1, sms.size());
        // The code request must carry type "9"; the assertion fixes that value for this entry
        // path.
        assertEquals("9", sms.get(0).params.get("type"));

        // Here etPassword holds the SMS code, not a password: setPwd sends it as sms_code, while
        // the new password goes out as an MD5 digest.
        ui.type("etPassword", "123456");
        ui.type("etNewPassword", "abc12345");
        ui.type("etNewPassword1", "abc12345");
        // Drains earlier toasts, such as any shown when the code was sent, so only the result of
        // the submit is checked.
        ui.newToasts();
        ui.tap("btnLogin1");
        ui.settle(1000);

        List<BackendServer.Recorded> set = requests("/app/v1/user/setPwd");
        assertEquals(1, set.size());
        assertEquals("123456", set.get(0).params.get("sms_code"));
        assertEquals(StringUtil.StringMD5("abc12345"), set.get(0).params.get("password"));
        assertTrue(ui.newToasts().contains("设置成功"));
        // After success the reset screen closes back to settings.
        on(SettingActivity.class);
    }

    @Test
    public void turningLocationOffIsKeptForTheNextVisit() throws InterruptedException {
        openSettings();
        assertTrue(((CompoundButton) ui.view("sDingWei")).isChecked());
        ui.tap("sDingWei");
        // Leaving settings and coming back shows that the switch state is stored, not just held by
        // the view.
        ui.back();
        // taps closer than half a second count as one
        Thread.sleep(600);
        ui.tap("ll_click_set");
        on(SettingActivity.class);

        assertFalse(((CompoundButton) ui.view("sDingWei")).isChecked());
    }
}
