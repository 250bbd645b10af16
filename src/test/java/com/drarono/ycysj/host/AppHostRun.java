package com.drarono.ycysj.host;

import android.os.Environment;

import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.pelvatec.network.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The app under Robolectric for the start command ({@link AppHost}): launches the launcher and plays
 * the script named by the system property {@code host.script}, printing after each step what the
 * screen shows and saving it as a PNG under {@code host.out}. Not a test (surefire runs *Test only).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHostRun.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHostRun {

    static final String SCREEN = "w360dp-h740dp-mdpi";

    /**
     * The app's server setting, as the URL screen and the log-in screen keep it: the address of the
     * config script ("app_js") and the config it holds ("JSURL"), both pointing at {@code baseUrl}.
     */
    public static void pointAppAt(String baseUrl) throws IOException {
        String script = baseUrl + "/getappconfig.js";
        SpUtil.put("app_js", script);
        HttpURLConnection c = (HttpURLConnection) new URL(script).openConnection();
        String text;
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        SharedPreferencesUtil.newInstance(RuntimeEnvironment.getApplication(), IntentKeys.MYJS)
                .putString("JSURL", text.substring(text.indexOf('{'), text.lastIndexOf('}') + 1));
    }

    /**
     * Sends calls to hosts other than this machine through the stand-in, as their HTTP proxy: the
     * object store that the stand-in's upload credentials name is reached that way (the OSS SDK
     * can't use a bare IP address), and nothing leaves the machine.
     */
    public static void routeOtherHostsTo(String baseUrl) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", baseUrl.substring(baseUrl.lastIndexOf(':') + 1));
    }

    @Test
    public void play() throws Exception {
        File out = new File(System.getProperty("host.out", "target/app-run"));
        pointAppAt(System.getProperty("host.base"));
        routeOtherHostsTo(System.getProperty("host.base"));
        // the phone's storage is mounted, as on a device (the photo screens ask before they pick)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UiDriver ui = new UiDriver();
        ui.bindAppServices();
        ui.launch(WelcomeActivity.class);
        ui.settle(1000);
        show(ui, 0, "start", out);
        List<String> lines = Files.readAllLines(new File(System.getProperty("host.script")).toPath(), StandardCharsets.UTF_8);
        int step = 0;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step++;
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "tap":
                        ui.tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                        break;
                    case "tapText":
                        ui.tapText(line.substring(line.indexOf(' ') + 1).trim());
                        break;
                    case "type":
                        ui.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "back":
                        ui.back();
                        break;
                    case "wait":
                        ui.settle(w.length > 1 ? Long.parseLong(w[1]) : 1000);
                        break;
                    case "allow":
                    case "deny":
                        ui.answerPermissions(w[0].equals("allow"));
                        break;
                    case "pick":
                        File input = new File(line.substring(line.indexOf(' ') + 1).trim());
                        ui.pick(input.isAbsolute() ? input : new File(System.getProperty("host.data"), input.getPath()));
                        break;
                    case "draw":
                        ui.draw(w[1]);
                        break;
                    case "wheel":
                        ui.wheel(Integer.parseInt(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 0);
                        break;
                    case "views":
                        System.out.println(String.join("\n", ui.views()));
                        break;
                    case "restart":
                        ui.closeAll();
                        ui.launch(WelcomeActivity.class);
                        ui.settle(1000);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + line);
                }
            } catch (AssertionError | RuntimeException | IOException e) {
                System.out.println("step failed: " + e.getMessage());
            }
            show(ui, step, line, out);
        }
    }

    private static void show(UiDriver ui, int step, String what, File out) throws IOException {
        System.out.println("== step " + step + ": " + what + " ==");
        System.out.print(ui.describe());
        for (String intent : ui.outsideIntents()) {
            System.out.println("outside the app: " + intent);
        }
        ui.outsideIntents().clear();
        for (String fault : ui.layoutFaults()) {
            System.out.println("layout: " + fault);
        }
        if (ui.current() == null) {
            System.out.println("(no screen of the app is open: the user has left it)");
            return;
        }
        File png = new File(out, String.format("step-%02d.png", step));
        ui.snapshot(png);
        System.out.println("picture: " + png.getPath());
    }
}
