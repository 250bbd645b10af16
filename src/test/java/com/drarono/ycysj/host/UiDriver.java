package com.drarono.ycysj.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;

import org.jcodec.api.JCodecException;
import org.jcodec.api.awt.AWTFrameGrab;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Size;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Plays the user's part on the app under Robolectric: starts activities the way the system would
 * (following each started intent, handing results back, destroying finished screens), taps views by
 * their id name, types, presses back, draws strokes, turns pickers' wheels, answers the requests the
 * app sends outside itself (permissions, pickers, the camera), lets time pass, and reads what the
 * screen shows (texts of the top activity, its dialogs and the last toast) or draws it to a PNG.
 */
public class UiDriver {

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity parent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity parent, int requestCode) {
            this.controller = controller;
            this.parent = parent;
            this.requestCode = requestCode;
        }
    }

    /**
     * A request the app sent outside itself for a result and that is not answered yet: a picker, the
     * camera or the permission dialog (intent), or a screen's own permission request (permissions).
     */
    private static final class Asked {
        final Activity parent;
        final Intent intent;
        final ShadowActivity.PermissionsRequest permissions;

        Asked(Activity parent, Intent intent, ShadowActivity.PermissionsRequest permissions) {
            this.parent = parent;
            this.intent = intent;
            this.permissions = permissions;
        }

        boolean asksPermissions() {
            return intent == null || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction());
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    private final List<Asked> asked = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> permissionRequestsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
    private int toastsSeen;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Whether a connection of that class is among those the app holds bound to a service. */
    public boolean bound(Class<? extends ServiceConnection> connection) {
        return holds(shadowOf(app()).getBoundServiceConnections(), connection);
    }

    /** Whether a connection of that class is among those the app has unbound. */
    public boolean unbound(Class<? extends ServiceConnection> connection) {
        return holds(shadowOf(app()).getUnboundServiceConnections(), connection);
    }

    private static boolean holds(List<ServiceConnection> connections, Class<? extends ServiceConnection> connection) {
        for (ServiceConnection held : connections) {
            if (connection.isInstance(held)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The app's bound upload services, as the system would run them: Robolectric hands a screen that
     * binds a service only a binder it was given, so each service is started here and its own binder
     * given out for its intent. A bind to a class that is no service of the manifest fails
     * (bindService answers false), as on a device, where Robolectric would connect it with no binder.
     */
    public void bindAppServices() {
        bind(MyUploadService.class);
        bind(ImageUploadService.class);
        refuseBindsToNoService();
    }

    @SuppressWarnings({"unchecked", "serial"})
    private void refuseBindsToNoService() {
        Object shadow = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        List<ComponentName> refused = ReflectionHelpers.getField(shadow, "unbindableComponents");
        ReflectionHelpers.setField(shadow, "unbindableComponents", new ArrayList<ComponentName>(refused) {
            @Override
            public boolean contains(Object o) {
                return super.contains(o) || o instanceof ComponentName
                        && app().getPackageName().equals(((ComponentName) o).getPackageName())
                        && app().getPackageManager().resolveService(new Intent().setComponent((ComponentName) o), 0) == null;
            }
        });
    }

    private void bind(Class<? extends Service> type) {
        Intent intent = new Intent(app(), type);
        Service service = Robolectric.setupService(type);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app(), type), service.onBind(intent));
    }

    /** Starts an activity as the launcher would, then lets the app settle. */
    public Activity launch(Class<? extends Activity> activity) {
        return launch(new Intent(app(), activity));
    }

    public Activity launch(Intent intent) {
        push(intent, null, -1);
        settle(300);
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Intents the app sent outside itself (browser, dialler, pickers of other apps). */
    public List<String> outsideIntents() {
        return outside;
    }

    /**
     * Runs the main looper for about {@code millis} of app time (timers fire), in small steps with
     * short real pauses so that network threads get their answers in, following the screens started
     * and finished on the way.
     */
    public void settle(long millis) {
        long done = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            followScreens();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            done += 50;
        } while (done < millis);
        shadowOf(Looper.getMainLooper()).idle();
        followScreens();
    }

    /** Waits (up to {@code millis} of app time) until the screen on top is of the given class. */
    public <T extends Activity> T waitFor(Class<T> activity, long millis) {
        long realStart = System.currentTimeMillis();
        for (long t = 0; !activity.isInstance(current()); t += 200) {
            if (t < millis) {
                settle(200);
            } else if (System.currentTimeMillis() - realStart < millis) {
                // app time is used up: give slow answers (a loaded machine) real time, timers stand still
                shadowOf(Looper.getMainLooper()).idle();
                followScreens();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            } else {
                break;
            }
        }
        if (!activity.isInstance(current())) {
            throw new AssertionError("expected " + activity.getSimpleName() + " on top, found "
                    + (current() == null ? "nothing" : current().getClass().getSimpleName()) + "\n" + describe());
        }
        return activity.cast(current());
    }

    private void followScreens() {
        for (int guard = 0; guard < 20; guard++) {
            boolean changed = false;
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                changed = true;
                Activity parent = current();
                int requestCode = -1;
                if (parent != null) {
                    ShadowActivity.IntentForResult forResult = shadowOf(parent).getNextStartedActivityForResult();
                    if (forResult != null && forResult.intent.filterEquals(next)) {
                        requestCode = forResult.requestCode;
                    }
                }
                ComponentName component = next.resolveActivity(app().getPackageManager());
                if (component == null && next.getComponent() != null) {
                    component = next.getComponent();
                }
                if (component != null && isOwnActivity(component.getClassName())) {
                    next.setComponent(component);
                    push(next, parent, requestCode);
                } else {
                    outside.add(next.toString());
                    if (requestCode >= 0) {
                        asked.add(new Asked(parent, next, null));
                    }
                }
            }
            Activity top = current();
            ShadowActivity.PermissionsRequest permissions = top == null ? null : shadowOf(top).getLastRequestedPermission();
            if (permissions != null && permissionRequestsSeen.add(permissions)) {
                outside.add("permission request " + Arrays.toString(permissions.requestedPermissions));
                asked.add(new Asked(top, null, permissions));
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.controller.get().isFinishing()) {
                    changed = true;
                    stack.remove(i);
                    finish(screen, i == stack.size());
                }
            }
            if (!changed) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean isOwnActivity(String className) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The manifest's launch mode, as the system follows it: a singleTop screen on top, or a
     * singleTask screen anywhere in the stack (the screens above it closed), gets the intent in
     * onNewIntent instead of a new instance.
     */
    private boolean reuse(Class<? extends Activity> cls, Intent intent) {
        int mode;
        try {
            mode = app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).controller.get();
            if (a.getClass() == cls && !a.isFinishing() && (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                    || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1)) {
                if (i == stack.size() - 1) {
                    stack.get(i).controller.pause();
                }
                closeFrom(i + 1);
                stack.get(i).controller.newIntent(intent).resume();
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, Activity parent, int requestCode) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int flags = intent.getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                closeFrom(0);
            } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).controller.get().getClass() == cls && !stack.get(i).controller.get().isFinishing()) {
                        closeFrom(i + 1);
                        if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                            // the screen stays and gets the intent
                            stack.get(i).controller.newIntent(intent).resume();
                            return;
                        }
                        closeFrom(i);
                        break;
                    }
                }
            }
            if (reuse(cls, intent)) {
                return;
            }
            Activity below = current();
            if (below != null && !below.isFinishing()) {
                stack.get(stack.size() - 1).controller.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(new Screen(controller, parent, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the app's screens, topmost first, as when the user leaves the app and the system ends it;
     * what the app stored (preferences, database, files) stays.
     */
    public void closeAll() {
        closeFrom(0);
        asked.clear();
        settle(300);
    }

    /** Closes the screens from index {@code from} up, topmost first, as the system does for CLEAR_TOP / CLEAR_TASK. */
    private void closeFrom(int from) {
        while (stack.size() > from) {
            Screen screen = stack.remove(stack.size() - 1);
            screen.controller.get().finish();
            finish(screen, false);
        }
    }

    private void finish(Screen screen, boolean wasTop) {
        Activity activity = screen.controller.get();
        ShadowActivity shadow = shadowOf(activity);
        try {
            screen.controller.pause().stop().destroy();
        } catch (RuntimeException e) {
            System.out.println("(error while closing " + activity.getClass().getSimpleName() + ": " + e + ")");
        }
        if (screen.parent != null && screen.requestCode >= 0 && !screen.parent.isDestroyed()) {
            shadowOf(screen.parent).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
        if (wasTop && !stack.isEmpty()) {
            Screen top = stack.get(stack.size() - 1);
            if (!top.controller.get().isFinishing()) {
                top.controller.resume();
            }
        }
    }

    // ---- windows and views ----

    /**
     * The windows on screen, bottom first: the top activity's, then the dialogs and pop-ups in the
     * order they were added (a dialog shown while its screen starts is added before the screen's own
     * window).
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = current();
        for (View root : allRoots()) {
            if (!root.isAttachedToWindow() || root.getVisibility() != View.VISIBLE) {
                continue;
            }
            Activity owner = activityOf(root);
            if (owner == top) {
                roots.add(0, root);
            } else if (owner == null) {
                roots.add(root);
            }
        }
        return roots;
    }

    private Activity activityOf(View root) {
        for (Screen s : stack) {
            Activity a = s.controller.get();
            if (a.getWindow() != null && a.getWindow().peekDecorView() == root) {
                return a;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> allRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int id(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        return id;
    }

    /** The shown views with this id name, topmost window first. */
    public List<View> find(String idName) {
        int id = id(idName);
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            collect(windows.get(i), v -> v.getId() == id, found);
        }
        return found;
    }

    public View view(String idName) {
        return view(idName, 0);
    }

    public View view(String idName, int index) {
        List<View> found = find(idName);
        if (found.size() <= index) {
            throw new AssertionError("no shown view '" + idName + "' #" + index + "\n" + describe());
        }
        return found.get(index);
    }

    private interface Match {
        boolean test(View v);
    }

    private static void collect(View v, Match match, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (match.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), match, out);
            }
        }
    }

    // ---- the user's actions ----

    public void tap(String idName) {
        tap(idName, 0);
    }

    public void tap(String idName, int index) {
        View v = view(idName, index);
        if (!v.performClick() && !v.isClickable()) {
            click(v);
        }
        settle(500);
    }

    /** Taps the shown text (or its nearest clickable parent), topmost window first. */
    public void tapText(String text) {
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && found.isEmpty(); i--) {
            collect(windows.get(i), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()), found);
        }
        if (found.isEmpty()) {
            throw new AssertionError("no shown text '" + text + "'\n" + describe());
        }
        click(found.get(0));
        settle(500);
    }

    /**
     * Clicks v as a finger would: v or its nearest clickable parent, or, where a list (ListView,
     * GridView, a dialog's items) holds it first, the list's row.
     */
    private static void click(View v) {
        View row = v;
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c instanceof AbsListView && c != v) {
                AbsListView list = (AbsListView) c;
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            if (c.isClickable()) {
                c.performClick();
                return;
            }
            row = c;
        }
        v.performClick();
    }

    /** Types into the shown text field with that id name, or, for a field without one, with that hint. */
    public void type(String idName, String text) {
        View v;
        if (app().getResources().getIdentifier(idName, "id", app().getPackageName()) != 0) {
            v = view(idName);
        } else {
            List<View> found = new ArrayList<>();
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0 && found.isEmpty(); i--) {
                collect(windows.get(i), f -> f instanceof EditText && idName.equals(String.valueOf(((EditText) f).getHint())), found);
            }
            if (found.isEmpty()) {
                throw new AssertionError("no shown field '" + idName + "'\n" + describe());
            }
            v = found.get(0);
        }
        if (!(v instanceof TextView)) {
            throw new AssertionError(idName + " is a " + v.getClass().getSimpleName() + ", not a text field");
        }
        v.requestFocus();
        ((TextView) v).setText(text);
        if (v instanceof EditText) {
            ((EditText) v).setSelection(text.length());
        }
        settle(100);
    }

    /** Recreates the screen on top as a turn of the device does: its state saved, a new one restored from it. */
    public Activity recreate() {
        stack.get(stack.size() - 1).controller.recreate();
        settle(300);
        return current();
    }

    /** Presses back on the topmost window (a dialog first, else the screen). */
    public void back() {
        List<View> windows = windows();
        View top = windows.isEmpty() ? current().getWindow().getDecorView() : windows.get(windows.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(500);
    }

    /** Draws a stroke across the shown view with that id name (down, moves, up), as a finger signing. */
    public void draw(String idName) {
        View v = view(idName);
        long down = SystemClock.uptimeMillis();
        int steps = 12;
        for (int i = 0; i <= steps; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + i * 20L, action, v.getWidth() * (0.1f + 0.8f * i / steps),
                    v.getHeight() * (0.5f + 0.3f * (float) Math.sin(i * Math.PI / 3)), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        settle(300);
    }

    /** Drags a refresh layout up from near its bottom, past its footer, as a finger loading more; lets the answer arrive. */
    public void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 600, 0));
        settle(1500);
    }

    /** Turns the wheel-th shown wheel (from 0) of the open picker to its n-th value (from 0), as a finger would. */
    public void wheel(int n, int wheel) {
        NumberPicker picker = shownWheel(wheel);
        if (n < 0 || picker.getMinValue() + n > picker.getMaxValue()) {
            throw new AssertionError("the wheel has " + (picker.getMaxValue() - picker.getMinValue() + 1) + " values");
        }
        // setValue tells no listener; the wheel's own scrolling does
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ClassParameter.from(int.class, picker.getMinValue() + n), ClassParameter.from(boolean.class, true));
        settle(300);
    }

    /** The k-th wheel (from 0) of the open picker: the top window that shows wheels. */
    public NumberPicker shownWheel(int wheel) {
        List<View> wheels = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && wheels.isEmpty(); i--) {
            collect(windows.get(i), v -> v instanceof NumberPicker, wheels);
        }
        if (wheels.size() <= wheel) {
            throw new AssertionError("no shown wheel #" + wheel + "\n" + describe());
        }
        return (NumberPicker) wheels.get(wheel);
    }

    /**
     * Answers the app's open permission request as the system dialog would (the newest one, which is
     * on top): grants or denies the permissions and hands the answer to the screen.
     */
    public void answerPermissions(boolean granted) {
        Asked request = open(true);
        String[] names = request.intent != null
                ? request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
                : request.permissions.requestedPermissions;
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            shadowOf(app()).grantPermissions(names);
        } else {
            shadowOf(app()).denyPermissions(names);
        }
        if (request.intent != null) {
            shadowOf(request.parent).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        } else {
            request.parent.onRequestPermissionsResult(request.permissions.requestCode, names, results);
        }
        settle(500);
    }

    /**
     * Answers the newest request that left the app for a result (a photo or video picker, the
     * camera, a file chooser) with a copy of file: written where the request's EXTRA_OUTPUT asks
     * (a camera), else handed back as a file Uri in the result; a picked video can be decoded there
     * ({@link #decodable}).
     */
    public void pick(File file) throws IOException {
        Asked request = open(false);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            File dir = new File(app().getCacheDir(), "picked");
            dir.mkdirs();
            File copy = new File(dir, file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            output = Uri.fromFile(copy);
            if (request.intent.getType() != null && request.intent.getType().startsWith("video/")) {
                decodable(copy);
            }
        } else {
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : app().getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
        }
        shadowOf(request.parent).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(output));
        settle(1500);
    }

    /**
     * Gives the host what a phone's decoder reads from this video (the host decodes none): its
     * width, height and duration, and its frame at the middle, where a thumbnail is taken, for the
     * retriever opened on the file's path.
     */
    private static void decodable(File video) throws IOException {
        try (SeekableByteChannel in = NIOUtils.readableChannel(video)) {
            AWTFrameGrab grab = AWTFrameGrab.createAWTFrameGrab(in);
            DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
            Size size = meta.getVideoCodecMeta().getSize();
            long millis = Math.round(meta.getTotalDuration() * 1000);
            DataSource source = DataSource.toDataSource(video.getAbsolutePath());
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(size.getWidth()));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(size.getHeight()));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
            grab.seekToSecondSloppy(millis / 2000.0);
            BufferedImage frame = grab.getFrame();
            int w = frame.getWidth(), h = frame.getHeight();
            ShadowMediaMetadataRetriever.addFrame(source, millis * 1000 / 2,
                    Bitmap.createBitmap(frame.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
        } catch (JCodecException e) {
            throw new IOException(e);
        }
    }

    private Asked open(boolean permissions) {
        for (int i = asked.size() - 1; i >= 0; i--) {
            Asked request = asked.get(i);
            if (!request.parent.isDestroyed() && request.asksPermissions() == permissions) {
                asked.remove(i);
                return request;
            }
        }
        throw new AssertionError((permissions ? "no permission request is open\n" : "no request for a file is open\n") + describe());
    }

    // ---- what the screen shows ----

    /** The texts shown, window by window, one a line. */
    public List<String> texts() {
        List<String> lines = new ArrayList<>();
        for (View w : windows()) {
            List<View> views = new ArrayList<>();
            collect(w, v -> v instanceof TextView, views);
            for (View v : views) {
                TextView t = (TextView) v;
                String s = t.getText().toString().trim();
                if (s.isEmpty() && t instanceof EditText && t.getHint() != null) {
                    s = "[" + t.getHint() + "]";
                }
                if (!s.isEmpty()) {
                    lines.add(s.replace('\n', ' '));
                }
            }
        }
        return lines;
    }

    /** Toasts shown since the last call. */
    public List<String> newToasts() {
        List<String> toasts = new ArrayList<>();
        int count = ShadowToast.shownToastCount();
        if (count > toastsSeen && ShadowToast.getTextOfLatestToast() != null) {
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = count;
        return toasts;
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity top = current();
        sb.append("screen: ").append(top == null ? "-" : top.getClass().getName()).append('\n');
        for (View w : windows()) {
            if (activityOf(w) == null) {
                sb.append("window: ").append(w.getClass().getSimpleName()).append('\n');
            }
        }
        for (String t : texts()) {
            sb.append("  ").append(t).append('\n');
        }
        for (String t : newToasts()) {
            sb.append("toast: ").append(t).append('\n');
        }
        return sb.toString();
    }

    // ---- where the views lie ----

    /**
     * Each shown view of the windows, one a line, indented by depth: its class, id name, place and
     * size in px on the window, and what keeps a user from it: "0 px" (a control or text with no
     * room), "squeezed" (a text with about one letter a line), "off the screen" (outside its
     * window, and no scrolling parent brings it in), "covered by X" (a touch at its centre goes to
     * X, another branch).
     */
    public List<String> views() {
        List<String> lines = new ArrayList<>();
        for (View w : windows()) {
            lines.add("window " + w.getClass().getSimpleName() + " " + w.getWidth() + "x" + w.getHeight());
            listViews(w, 1, lines);
        }
        return lines;
    }

    private void listViews(View v, int depth, List<String> lines) {
        if (!v.isShown()) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String fault = fault(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText().toString().replace('\n', ' ') + "\"" : "";
        lines.add(String.join("", Collections.nCopies(depth, "  ")) + v.getClass().getSimpleName()
                + (v.getId() > 0 ? "#" + idName(v) : "") + " " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight()
                + (text.length() > 42 ? text.substring(0, 40) + "…\"" : text) + (fault == null ? "" : "   <-- " + fault));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                listViews(g.getChildAt(i), depth + 1, lines);
            }
        }
    }

    /** The faults of {@link #views()}, with the view they are found on. */
    public List<String> layoutFaults() {
        List<String> faults = new ArrayList<>();
        for (View w : windows()) {
            List<View> all = new ArrayList<>();
            collect(w, v -> true, all);
            for (View v : all) {
                String fault = fault(v);
                if (fault != null) {
                    faults.add(v.getClass().getSimpleName() + (v.getId() > 0 ? "#" + idName(v) : "")
                            + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + ": " + fault);
                }
            }
        }
        return faults;
    }

    private String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }

    /** What keeps a user from v, a shown control or text, or null (views that are neither are not judged). */
    private String fault(View v) {
        boolean control = v.hasOnClickListeners() || v instanceof EditText
                || v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
        if (!control || !v.isShown()) {
            return null;
        }
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof com.scwang.smartrefresh.layout.internal.InternalClassics) {
                return null; // a refresh layout's header or footer, out of sight till pulled
            }
        }
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            return "0 px";
        }
        if (v instanceof TextView && ((TextView) v).getLayout() != null) {
            int letters = ((TextView) v).getText().toString().trim().length();
            int lines = ((TextView) v).getLayout().getLineCount();
            if (letters >= 2 && lines >= 2 && lines * 2 > letters) {
                return "squeezed (" + lines + " lines for " + letters + " letters)";
            }
        }
        Rect shown = new Rect();
        Point offset = new Point();
        if (!v.getGlobalVisibleRect(shown, offset) || shown.isEmpty()) {
            return scrollsIn(v) ? null : "off the screen";
        }
        float[] centre = shownCentre(v, shown, offset);
        View hit = hit(v.getRootView(), centre[0], centre[1]);
        if (hit != null && !sameBranch(hit, v)) {
            return "covered by " + hit.getClass().getSimpleName() + (hit.getId() > 0 ? "#" + idName(hit) : "");
        }
        return null;
    }

    /** The centre of the part of v shown (as getGlobalVisibleRect gave it), in the coordinates of v's window root. */
    private static float[] shownCentre(View v, Rect shown, Point offset) {
        int[] at = new int[2], rootAt = new int[2];
        v.getLocationInWindow(at);
        v.getRootView().getLocationInWindow(rootAt);
        return new float[]{at[0] - rootAt[0] + shown.centerX() - offset.x, at[1] - rootAt[1] + shown.centerY() - offset.y};
    }

    /** Whether a touch that goes to hit reaches v: hit is v, holds it, or lies in it. */
    private static boolean sameBranch(View hit, View v) {
        return hit == v || isAncestor(hit, v) || isAncestor(v, hit);
    }

    /**
     * Whether a parent of v scrolls (has room to scroll, or pages) and is itself on the screen or
     * brought in by another, so that a view outside the screen can be brought in.
     */
    private static boolean scrollsIn(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View c = (View) p;
            if (c.canScrollVertically(1) || c.canScrollVertically(-1) || c.canScrollHorizontally(1) || c.canScrollHorizontally(-1)) {
                Rect r = new Rect();
                return c.getGlobalVisibleRect(r) && !r.isEmpty() || scrollsIn(c);
            }
        }
        return false;
    }

    private static boolean isAncestor(View parent, View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view that a touch at (x, y) of g (g's own coordinates) goes to, as the window dispatches
     * it: children from the top drawn down, the first shown one under the point that takes touches
     * in its branch, else g itself when it does; null when nothing takes it.
     */
    private static View hit(View g, float x, float y) {
        if (g instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) g;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View c = group.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX();
                float cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
                if (c.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()) {
                    View h = hit(c, cx, cy);
                    if (h != null) {
                        return h;
                    }
                }
            }
        }
        return g.isClickable() || g.isLongClickable() || g instanceof EditText ? g : null;
    }

    /**
     * Taps v as a finger on the glass: checks that it has room, lies on the screen (a scrolling
     * parent brings it in first) and that a touch at its centre reaches it, then sends the touch
     * (down, up) through its window.
     */
    public void touch(View v) {
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            throw new AssertionError("0 px: " + v + "\n" + String.join("\n", views()));
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(100);
        Rect shown = new Rect();
        Point offset = new Point();
        if (!v.getGlobalVisibleRect(shown, offset) || shown.width() < Math.min(v.getWidth(), 8) || shown.height() < Math.min(v.getHeight(), 8)) {
            throw new AssertionError("off the screen: " + v + " " + shown + "\n" + String.join("\n", views()));
        }
        View root = v.getRootView();
        float[] centre = shownCentre(v, shown, offset);
        float x = centre[0], y = centre[1];
        View h = hit(root, x, y);
        if (h == null || !sameBranch(h, v)) {
            throw new AssertionError("a touch on " + v + " goes to " + h + "\n" + String.join("\n", views()));
        }
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle(500);
    }

    /** Draws the screen with its dialogs (dimmed behind them, centred) to a PNG. */
    public void snapshot(File png) throws IOException {
        View base = current().getWindow().getDecorView();
        int w = Math.max(1, base.getWidth()), h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                System.out.println("(drawn after an own layout: " + root + " " + root.getWidth() + "x" + root.getHeight() + ")");
            }
            if (root != base) {
                canvas.drawColor(Color.argb(96, 0, 0, 0));
                int save = canvas.save();
                canvas.translate((w - root.getWidth()) / 2f, Math.max(0, (h - root.getHeight()) / 2f));
                root.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                root.draw(canvas);
            }
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
