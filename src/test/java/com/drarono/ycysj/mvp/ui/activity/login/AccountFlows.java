package com.drarono.ycysj.mvp.ui.activity.login;

import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.UiDriver;
import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.utils.SpUtil;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps the account tests share.
 */
public final class AccountFlows {

    private AccountFlows() {
    }

    /**
     * Starts the app as a returning user and lets the main screen's first calls come back (a
     * logged-out user may then find the log-in screen on top of it).
     */
    public static void start(UiDriver ui) {
        SpUtil.put("firstRun", false);
        ui.launch(WelcomeActivity.class);
        for (int t = 0; t < 8000 && !(ui.current() instanceof MainDraroNo2Activity)
                && !(ui.current() instanceof LoginActivity); t += 200) {
            ui.settle(200);
        }
        ui.settle(2000);
    }

    /**
     * A session kept from an earlier log-in (what the log-in screens store): the token and the
     * phone number used.
     */
    public static void loggedInWith(String token) {
        SharedPreferencesUtil user = SharedPreferencesUtil.newInstance(RuntimeEnvironment.getApplication(), "user");
        user.putString("token", token);
        user.putString("user_name", AccountData.PHONE);
    }

    /**
     * The log-in screen, as a logged-out user reaches it from the start: the main screen's calls
     * that need a session answer 402, which opens it; failing that, the Mine tab's header does.
     */
    public static LoginActivity openLogIn(UiDriver ui) {
        start(ui);
        if (!(ui.current() instanceof LoginActivity)) {
            ui.tap("item5Layout");
            ui.tap("ll_click_login");
        }
        return ui.waitFor(LoginActivity.class, 5000);
    }
}
