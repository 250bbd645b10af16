package com.drarono.ycysj.app;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.UiDriver;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.workbench.WorkBenchActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

/**
 * Sessions for tests. {@link #logIn} logs in the way a user does, from the main screen (the mine
 * tab's header opens the log-in screen, which returns to the main screen) as a user of the
 * backend stand-in's users.json; {@link #signIn} only stores what a log-in of the first user keeps,
 * for a screen opened directly.
 */
public final class TestSession {

    public static final String TOKEN = "t13800000001";
    public static final String MOBILE = "13800000001";

    /** The user {@link #logIn} logs in as. */
    public static final String LOGIN_MOBILE = "13800000011";
    public static final String LOGIN_PASSWORD = "Car2024";
    public static final String LOGIN_NAME = "李明";

    private TestSession() {
    }

    /** The user of users.json who owns the sample company (its company workbench has a menu). */
    public static final String COMPANY_MOBILE = "13800000013";

    /** From the main screen: logs in on the log-in screen and waits for the main screen again. */
    public static MainDraroNo2Activity logIn(UiDriver ui) {
        return logIn(ui, LOGIN_MOBILE);
    }

    /** As {@link #logIn(UiDriver)}, as the user of users.json with that phone (password Car2024). */
    public static MainDraroNo2Activity logIn(UiDriver ui, String mobile) {
        ui.tap("item5Layout");
        ui.tap("ll_click_login");
        // the main screen stays under the log-in: its Mine tab's double-tap guard (real time) is still on
        TraderFlows.pauseBetweenTaps();
        ui.waitFor(LoginActivity.class, 5000);
        ui.type("etPhoneNumber", mobile);
        ui.type("etPassword", LOGIN_PASSWORD);
        ui.tap("btnLogin");
        MainDraroNo2Activity main = ui.waitFor(MainDraroNo2Activity.class, 8000);
        ui.settle(500);
        return main;
    }

    /**
     * Logged in, from the main screen: the staff main screen as the program reaches it (the mine
     * tab's workbench, its e-contract entry, whose back key brings the staff main screen up).
     */
    public static MainActivity openStaffMain(UiDriver ui) {
        ui.tap("item5Layout");
        ui.tap("workBenchLayout");
        ui.waitFor(WorkBenchActivity.class, 5000);
        ui.tapText("电子签");
        ui.waitFor(ElectronicContractListActivity.class, 5000);
        ui.back();
        MainActivity main = ui.waitFor(MainActivity.class, 5000);
        ui.settle(500);
        return main;
    }

    public static void signIn() {
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
        sp.putString("token", TOKEN);
        sp.putString("user_name", MOBILE);
        sp.putString("user", "{\"mobile\":\"" + MOBILE + "\",\"name\":\"张三\",\"ycs_user_id\":\"10001\","
                + "\"enterprise_certification_status\":\"2\",\"id_auth_status\":\"2\",\"members\":\"0\","
                + "\"company_id\":\"20001\"}");
    }
}
