package com.pelvatec.testing;

import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.TraderFlows;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.utils.SpUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the trader-area tests (car sources, seek-car posts, the circle, chat groups, news): the
 * app is started as a returning user and a certified dealer of the backend data (赵六 of
 * 六顺二手车行, user 10019, whose own car sources, seek-car posts and circle entries the data
 * holds) logs in through the log-in screen.
 */
public abstract class CertifiedDealerTestBase extends LoggedInTestBase {

    protected static final String CERTIFIED_DEALER = "13800000019";

    /** Answers that replace those of the backend data for one test class (path to JSON text). */
    private final java.util.Map<String, String> answers = new java.util.LinkedHashMap<>();

    /**
     * Makes the backend answer {@code path} (as the data folder names it, e.g.
     * "/app/v2_3/lookCar/list.json") with {@code json}; call it before the backend starts, that is
     * from the test class's constructor or an initialiser.
     */
    protected void answer(String path, String json) {
        answers.put(path, json);
    }

    @Override
    protected java.io.File dataDir() {
        java.io.File data = super.dataDir();
        if (answers.isEmpty()) {
            return data;
        }
        try {
            java.nio.file.Path copy = java.nio.file.Files.createTempDirectory("backend-data");
            java.nio.file.Path from = data.toPath();
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(from)) {
                for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) all::iterator) {
                    java.nio.file.Path to = copy.resolve(from.relativize(p).toString());
                    if (java.nio.file.Files.isDirectory(p)) {
                        java.nio.file.Files.createDirectories(to);
                    } else {
                        java.nio.file.Files.copy(p, to);
                    }
                }
            }
            for (java.util.Map.Entry<String, String> e : answers.entrySet()) {
                java.nio.file.Path to = copy.resolve(e.getKey().substring(1));
                java.nio.file.Files.createDirectories(to.getParent());
                java.nio.file.Files.write(to, e.getValue().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return copy.toFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected MainDraroNo2Activity startAsCertifiedDealer() {
        SpUtil.put("firstRun", false);
        ui.launch(WelcomeActivity.class);
        for (int t = 0; t < 8000 && !(ui.current() instanceof LoginActivity) && !(ui.current() instanceof MainDraroNo2Activity); t += 200) {
            ui.settle(200);
        }
        if (!(ui.current() instanceof LoginActivity)) {
            on(MainDraroNo2Activity.class);
            ui.settle(500);
            openMineTab();
            ui.tap("ll_click_login");
            // the main screen stays under the log-in: its Mine tab's double-tap guard (real time) is still on
            TraderFlows.pauseBetweenTaps();
            on(LoginActivity.class);
        }
        ui.type("etPhoneNumber", CERTIFIED_DEALER);
        ui.type("etPassword", PASSWORD);
        ui.tap("btnLogin");
        MainDraroNo2Activity main = ui.waitFor(MainDraroNo2Activity.class, 8000);
        ui.settle(500);
        return main;
    }

    /**
     * Lets the screen run for about {@code millis} while drawing a frame every 16 ms, as the
     * device does: animations that move on at drawing time (a drawer sliding in) come to their end.
     */
    protected void settleDrawing(long millis) {
        android.graphics.Bitmap frame = null;
        for (long t = 0; t < millis; t += 16) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            android.view.View decor = ui.current().getWindow().getDecorView();
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
                    frame = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                }
                decor.draw(new android.graphics.Canvas(frame));
            }
        }
        ui.settle(100);
    }

    /** The fragment of that class shown on the current screen, looked for in every nesting. */
    protected <F extends androidx.fragment.app.Fragment> F fragment(Class<F> type) {
        F found = find(((androidx.fragment.app.FragmentActivity) ui.current()).getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on " + ui.current().getClass().getSimpleName());
        }
        return found;
    }

    private static <F extends androidx.fragment.app.Fragment> F find(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the text shown inside {@code root} (or its nearest clickable parent), as a finger would. */
    protected void tapTextIn(android.view.View root, String text) {
        android.view.View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in " + root + "\n" + ui.describe());
        }
        while (!v.isClickable() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        ui.settle(500);
    }

    /** Taps the first shown view with that id inside {@code root}. */
    protected void tapIn(android.view.View root, String idName) {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        collectId(root, ui.id(idName), found);
        if (found.isEmpty()) {
            throw new AssertionError("no shown '" + idName + "' in " + root + "\n" + ui.describe());
        }
        found.get(0).performClick();
        ui.settle(500);
    }

    private static void collectId(android.view.View v, int id, java.util.List<android.view.View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectId(g.getChildAt(i), id, out);
            }
        }
    }

    private static android.view.View findText(android.view.View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Swipes the shown list with that id along until the text comes into view, as a finger would
     * scroll a list sideways or down to an entry further on.
     */
    protected void scrollListTo(String listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) ui.view(listId);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count && findText(list, text) == null; i++) {
            list.scrollToPosition(i);
            ui.settle(100);
        }
        if (findText(list, text) == null) {
            throw new AssertionError("'" + text + "' is not in the list " + listId + "\n" + ui.describe());
        }
    }

    /**
     * What a web page shown by the app does when it calls the app's bridge ("android_js"): the
     * message goes to the bridge's postMessage, as the page's script would send it.
     */
    protected void pageCallsTheApp(String message) {
        android.webkit.WebView web = findWebView(ui.current().getWindow().getDecorView());
        if (web == null) {
            throw new AssertionError("no web page on " + ui.current().getClass().getSimpleName());
        }
        Object bridge = shadowOf(web).getJavascriptInterface("android_js");
        try {
            bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, message);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ui.settle(1000);
    }

    private static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.webkit.WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Logs in as the certified dealer and opens the dealers' circle from the home services. */
    protected void openCircle() {
        startAsCertifiedDealer();
        scrollListTo("rv_list_3", "车商圈");
        ui.tapText("车商圈");
        on(com.pelvatec.activity.circle.DealerCircleActivity.class);
        ui.settle(1000);
    }

    /** Opens the car-source tab (车源) of the main screen. */
    protected void openCarSourceTab() {
        ui.tap("item2Layout");
        ui.settle(1500);
    }
}
