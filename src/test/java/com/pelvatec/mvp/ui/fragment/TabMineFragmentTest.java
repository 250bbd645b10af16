package com.pelvatec.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;
import com.pelvatec.activity.workbench.WorkBenchActivity;

import org.junit.Test;

/**
 * B9: the older mine tab serves as the "我的" tab of the staff main screen (which the contract
 * list's back key opens): it shows the user from the server's user info and leads to the settings.
 */
public class TabMineFragmentTest extends AppTestBase {

    @Test
    public void staffMineTabShowsTheUserAndOpensTheSettings() {
        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("workBenchLayout");
        on(WorkBenchActivity.class);
        ui.tapText("电子签");
        on(ElectronicContractListActivity.class);
        ui.back();
        on(MainActivity.class);
        ui.tapText("我的");
        assertEquals(TestSession.LOGIN_NAME + ", 你好", ((TextView) ui.view("tv_my_name")).getText().toString());
        assertEquals(TestSession.LOGIN_MOBILE, ((TextView) ui.view("tv_my_phone")).getText().toString());

        ui.tap("ll_click_set");
        on(SettingActivity.class);
    }
}
