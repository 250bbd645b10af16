/*
 * Serves a version-check answer chosen per test: each test sets the answer field, dataDir writes
 * it into a data copy, and restarting the backend makes that copy take effect. With a session kept
 * from an earlier log-in, starting the app reaches the update screen. An optional update can be
 * skipped to the main screen, while a forced one hides the skip button and stays on screen after
 * back. An error code of 510 from the settings' version check opens the update screen with the
 * new-task and clear-task flags and shows the server's message as a toast.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.view.View;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Optional and forced update, from the version check of the main screen and of the
 * settings, and from a 510 answer.
 */
public class UpVersionActivityTest extends AppTestBase {

    /**
     * Empty until a test sets it, so the base class's first start writes an empty answer file;
     * each test therefore restarts the backend after setting it.
     */
    private String answer = "";

    /**
     * code becomes error_no and force becomes force_update ("1" forced, "0" optional, as the tests
     * use them), while need_update is always "1".
     */
    private static String version(int code, String force) {
        return "{\"error_no\": " + code + ", \"error_msg\": \"请更新到最新版本\", \"result\": {\"need_update\": \"1\","
                + " \"force_update\": \"" + force + "\", \"newversion\": {\"version\": \"9.9.9\","
                + " \"remark\": \"修复已知问题\", \"download_url\": \"{{base}}/files/app.apk\"}}}";
    }

    @Override
    protected File dataDir() {
        return AccountData.withAnswer("app/v1/version/update.json", answer);
    }

    private UpVersionActivity startWithUpdate() {
        // A kept token and phone make this a logged-in start, so it does not end at the log-in
        // screen.
        AccountFlows.loggedInWith("t13800000001");
        AccountFlows.start(ui);
        return on(UpVersionActivity.class);
    }

    @Test
    public void optionalUpdateShownAtStartCanBeSkipped() throws Exception {
        answer = version(200, "0");
        restartBackend();
        startWithUpdate();
        assertTrue(ui.texts().contains("修复已知问题"));
        assertTrue(ui.view("tvFinsh").isShown());
        // nothing to install before a download
        assertTrue(ui.find("tvInstallation").isEmpty());

        ui.tap("tvFinsh");
        on(MainDraroNo2Activity.class);
    }

    @Test
    public void forcedUpdateCannotBeLeftWithBack() throws Exception {
        answer = version(200, "1");
        restartBackend();
        UpVersionActivity screen = startWithUpdate();
        // For a forced update the skip button is GONE, not merely disabled.
        assertEquals(View.GONE, screen.findViewById(com.drarono.ycysj.R.id.tvFinsh).getVisibility());

        ui.back();
        assertTrue(ui.current() instanceof UpVersionActivity);
        // Back neither changes the top screen nor starts finishing it.
        assertFalse(screen.isFinishing());
    }

    /** Code 510 on a call of the app's own stack: the update screen replaces the task. */
    @Test
    public void answer510OpensTheUpdateScreenInANewTask() throws Exception {
        answer = version(510, "1");
        restartBackend();
        AccountFlows.loggedInWith("t13800000001");
        AccountFlows.start(ui);
        // item5Layout is the Mine tab, from which the settings screen opens.
        ui.tap("item5Layout");
        ui.tap("ll_click_set");
        on(SettingActivity.class);
        ui.newToasts();
        ui.tap("rlCheckVersion");

        UpVersionActivity screen = on(UpVersionActivity.class);
        int flags = screen.getIntent().getFlags();
        // Both flags must be set: the update screen starts in a new task that clears the old one.
        assertTrue((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ui.newToasts().contains("请更新到最新版本"));
        assertTrue(ui.texts().contains("修复已知问题"));
    }

    /** The answer is chosen per test, after the base class started the backend. */
    private void restartBackend() throws Exception {
        stopBackend();
        startBackend();
    }
}
