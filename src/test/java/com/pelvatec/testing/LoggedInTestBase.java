package com.pelvatec.testing;


import android.content.Intent;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.TraderFlows;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.utils.SpUtil;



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
    /** A dealer whose certifications have all been approved (status 2). */
    protected static final String CERTIFIED_DEALER = "13800000013";
    protected static final String PASSWORD = "Car2024";

    protected MainDraroNo2Activity startLoggedIn() {
        return startLoggedIn(NEW_DEALER);
    }

    protected MainDraroNo2Activity startLoggedIn(String mobile) {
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
            // the main screen stays under the log-in: its Mine tab's double-tap guard (real time) is still on
            TraderFlows.pauseBetweenTaps();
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
     * A copy of the backend data in a new folder, with the given files (path under the data
     * folder, then the JSON text) replaced: what a test serves when its own case needs other
     * answers, such as an order the payment provider has confirmed.
     */
    protected static java.io.File dataWith(String... pathsAndTexts) {
        try {
            java.nio.file.Path from = new java.io.File("stubs/backend/data").toPath();
            java.nio.file.Path to = java.nio.file.Files.createTempDirectory("backend-data");
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(from)) {
                for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) all::iterator) {
                    java.nio.file.Path target = to.resolve(from.relativize(p).toString());
                    if (java.nio.file.Files.isDirectory(p)) {
                        java.nio.file.Files.createDirectories(target);
                    } else {
                        java.nio.file.Files.copy(p, target);
                    }
                }
            }
            for (int i = 0; i + 1 < pathsAndTexts.length; i += 2) {
                java.nio.file.Path target = to.resolve(pathsAndTexts[i]);
                java.nio.file.Files.createDirectories(target.getParent());
                java.nio.file.Files.write(target, pathsAndTexts[i + 1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return to.toFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Scrolls the shown list with this id name until the entry showing the text is in view, and taps it. */
    protected void scrollToAndTap(String listIdName, String text) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ui.view(listIdName);
        // the list gets its adapter when its data arrives (later on a loaded machine)
        for (long start = System.currentTimeMillis(); list.getAdapter() == null && System.currentTimeMillis() - start < 8000; ) {
            ui.settle(100);
        }
        for (int i = 0; i < list.getAdapter().getItemCount() && !shows(text); i++) {
            list.scrollToPosition(i);
            ui.settle(100);
        }
        ui.tapText(text);
    }

    /**
     * A photo as the app's camera screen hands it back ("extra_result_items", result code 1004): a
     * small PNG written to the app's files.
     */
    protected android.content.Intent cameraShot(String name) {
        try {
            java.io.File file = new java.io.File(ui.app().getFilesDir(), name + ".png");
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.rgb(40, 90, 160));
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            com.drarono.camerax.video.ImageItem item = new com.drarono.camerax.video.ImageItem();
            item.path = file.getPath();
            item.name = file.getName();
            java.util.ArrayList<com.drarono.camerax.video.ImageItem> items = new java.util.ArrayList<>();
            items.add(item);
            return new android.content.Intent().putExtra("extra_result_items", items);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps like a user who takes a moment first: the screens ignore a tap that comes within half a
     * second (wall-clock time) of the previous one; three seconds of app time take more than that.
     */
    protected void tapSlowly(String idName) {
        ui.settle(3000);
        ui.tap(idName);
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
