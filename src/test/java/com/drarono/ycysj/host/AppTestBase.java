package com.drarono.ycysj.host;

import android.app.Activity;

import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import stubs.backend.BackendServer;

/**
 * Base of the app's tests: each test gets the backend stand-in on a free port, serving
 * {@link #dataDir()}, the app's server setting pointed at it, and a {@link UiDriver} to play the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHostRun.SCREEN)
public abstract class AppTestBase {

    protected BackendServer backend;
    protected UiDriver ui;

    /** The backend's data folder; a test class may serve its own. */
    protected File dataDir() {
        return new File("stubs/backend/data");
    }

    /** The app clock at the end of the last test (the app's classes, and their static state, stay loaded between tests). */
    private static long clockAtLastEnd;

    /**
     * Starts this test's app clock after the last test's, as a device's clock never runs back: code
     * that keeps the time of the last tap in a static field then sees the same order of times.
     */
    @Before
    public void continueTheClock() {
        long now = android.os.SystemClock.uptimeMillis();
        if (now <= clockAtLastEnd + 10_000) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(clockAtLastEnd + 10_000 - now));
        }
    }

    @After
    public void keepTheClock() {
        clockAtLastEnd = android.os.SystemClock.uptimeMillis();
    }

    @Before
    public void startBackend() throws IOException {
        backend = BackendServer.start(dataDir(), 0);
        AppHostRun.pointAppAt(backend.baseUrl());
        AppHostRun.routeOtherHostsTo(backend.baseUrl());
        ui = new UiDriver();
        ui.bindAppServices();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Starts the app as a returning user (the terms already agreed) and waits for the main screen. */
    protected MainDraroNo2Activity startApp() {
        SpUtil.put("firstRun", false);
        ui.launch(WelcomeActivity.class);
        MainDraroNo2Activity main = ui.waitFor(MainDraroNo2Activity.class, 8000);
        ui.settle(500);
        return main;
    }

    /** The requests the backend saw on this path, oldest first. */
    protected java.util.List<BackendServer.Recorded> requests(String path) {
        java.util.List<BackendServer.Recorded> out = new java.util.ArrayList<>();
        for (BackendServer.Recorded r : backend.requests()) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    protected <T extends Activity> T on(Class<T> screen) {
        return ui.waitFor(screen, 5000);
    }
}
