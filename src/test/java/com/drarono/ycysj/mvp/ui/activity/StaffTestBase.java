package com.drarono.ycysj.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.AccountData;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.TraderFlows;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Base of the staff jobs' tests (finance, dealers, shops, collection): the way from the app's start
 * (log-in included) to an entry of the workbench, and a screen opened directly for a signed-in
 * user ({@link TestSession}) for the tests of rules and error paths.
 */
public abstract class StaffTestBase extends AppTestBase {

    /**
     * The sample staff user's password in the data these tests serve (a weak one makes the app ask
     * for a new one).
     */
    protected static final String PASSWORD = "abc12345";

    /** The backend's data, the sample user with {@link #PASSWORD}. */
    @Override
    protected File dataDir() {
        return AccountData.withPassword(PASSWORD);
    }

    /**
     * From the app's start: logs in on the log-in screen, then the Mine tab, the workbench and its
     * entry with this title.
     */
    protected void openFromWorkbench(String title) {
        startApp();
        ui.tap("item5Layout");
        ui.tap("ll_click_login");
        // the main screen stays under the log-in: its Mine tab's double-tap guard (real time) is still on
        TraderFlows.pauseBetweenTaps();
        on(LoginActivity.class);
        ui.type("etPhoneNumber", TestSession.MOBILE);
        ui.type("etPassword", PASSWORD);
        ui.tap("btnLogin");
        on(MainDraroNo2Activity.class);
        ui.tap("item5Layout");
        ui.tap("workBenchLayout");
        ui.settle(1000);
        ui.tapText(title);
        ui.settle(1000);
    }

    /** Opens a screen of the app directly, with the extras its callers put. */
    protected <T extends Activity> T open(Class<T> screen, Bundle extras) {
        TestSession.signIn();
        Intent intent = new Intent(ui.app(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ui.launch(intent);
        ui.settle(1000);
        return on(screen);
    }

    /**
     * A copy of the backend's data (as {@link #dataDir()}) in which the answer file at {@code path} (under the data folder)
     * holds {@code json}: for the error and empty answers a test needs.
     */
    protected static File dataWith(String path, String json) {
        try {
            Path to = AccountData.withPassword(PASSWORD).toPath();
            Path answer = to.resolve(path);
            Files.createDirectories(answer.getParent());
            Files.write(answer, json.getBytes(StandardCharsets.UTF_8));
            return to.toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last request the backend saw on this path; fails when there was none. */
    protected BackendServer.Recorded last(String path) {
        List<BackendServer.Recorded> seen = requests(path);
        if (seen.isEmpty()) {
            throw new AssertionError("no request to " + path + "\n" + ui.describe());
        }
        return seen.get(seen.size() - 1);
    }
}
