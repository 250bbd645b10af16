package com.pelvatec.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;

import org.junit.Test;

/**
 * The older mine tab serves as the "我的" tab of the staff main screen (which the contract
 * list's back key opens): it shows the user from the server's user info and leads to the settings.
 */
public class TabMineFragmentTest extends AppTestBase {

    @Test
    public void staffMineTabShowsTheUserAndOpensTheSettings() {
        startApp();
        TestSession.logIn(ui);
        TestSession.openStaffMain(ui);
        ui.tapText("我的");
        assertEquals(TestSession.LOGIN_NAME + ", 你好", ((TextView) ui.view("tv_my_name")).getText().toString());
        assertEquals(TestSession.LOGIN_MOBILE, ((TextView) ui.view("tv_my_phone")).getText().toString());

        ui.tap("ll_click_set");
        on(SettingActivity.class);
    }
}
