package com.pelvatec.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.utils.SpUtil;

import org.robolectric.Robolectric;

/**
 * Base of the tests that start where a signed-in dealer would: the app is launched as a returning
 * user, the log-in screen (which a guest reaches from the Mine tab's header) is filled in with one
 * of the test dealers of the backend data, and the main screen is waited for.
 */
public abstract class LoggedInTestBase extends AppTestBase {

    /** A dealer who has not certified anything yet and is no member. */
    protected static final String NEW_DEALER = "13800000011";
    /** A dealer whose certifications were refused (status 3), who submits them again. */
    protected static final String REFUSED_DEALER = "13800000012";
    protected static final String PASSWORD = "Car2024";

    protected MainDraroNo2Activity startLoggedIn() {
        return startLoggedIn(NEW_DEALER);
    }

    protected MainDraroNo2Activity startLoggedIn(String mobile) {
        bindLikeTheSystem(MyUploadService.class);
        bindLikeTheSystem(ImageUploadService.class);
        SpUtil.put("firstRun", false);
        ui.launch(WelcomeActivity.class);
        for (int t = 0; t < 8000 && !(ui.current() instanceof LoginActivity) && !(ui.current() instanceof MainDraroNo2Activity); t += 200) {
            ui.settle(200);
        }
        if (!(ui.current() instanceof LoginActivity)) {
            // the guest start lands on the main screen: log in from the Mine tab's header
            on(MainDraroNo2Activity.class);
            ui.settle(500);
            openMineTab();
            ui.tap("ll_click_login");
            on(LoginActivity.class);
        }
        ui.type("etPhoneNumber", mobile);
        ui.type("etPassword", PASSWORD);
        ui.tap("btnLogin");
        MainDraroNo2Activity main = ui.waitFor(MainDraroNo2Activity.class, 8000);
        ui.settle(500);
        return main;
    }

    /**
     * Lets the app's screens bind one of its own services as the system would: the service is
     * created and what its onBind returns is handed to whoever binds it.
     */
    protected void bindLikeTheSystem(Class<? extends Service> service) {
        Service running = Robolectric.setupService(service);
        Intent intent = new Intent(ui.app(), service);
        shadowOf(ui.app()).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(ui.app(), service), running.onBind(intent));
    }

    /** Opens the "我的" tab of the main screen. */
    protected void openMineTab() {
        ui.tap("item5Layout");
        ui.settle(1000);
    }

    /** The last toast shown, or "" when there was none since the last look. */
    protected String lastToast() {
        java.util.List<String> toasts = ui.newToasts();
        return toasts.isEmpty() ? "" : toasts.get(toasts.size() - 1);
    }

    /** Whether any shown text (or the last toast) contains the given text. */
    protected boolean shows(String text) {
        for (String line : ui.texts()) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
