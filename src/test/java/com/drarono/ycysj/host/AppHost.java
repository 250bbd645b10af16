package com.drarono.ycysj.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * The start command: runs the backend stand-in on this machine and the app's launcher under
 * Robolectric (the app's host here), pointed at it, playing the user's part from a script.
 * Arguments: {@code --script <file> [--data <dir>] [--out <dir>] [--port <n>]}. Script lines:
 * {@code tap <id name> [n]}, {@code tapText <text>}, {@code type <id name or hint> <text>}, {@code back},
 * {@code wait [ms]}, {@code allow}, {@code deny}, {@code pick <file of the data folder>},
 * {@code draw <id name>}, {@code wheel <n> [k]}, {@code views}, {@code restart}; {@code #} starts a comment (the
 * README's step table says what each does).
 */
public class AppHost {

    public static void main(String[] args) throws Exception {
        String script = null, data = "stubs/backend/data", out = "target/app-run";
        int port = 0;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--script": script = args[i + 1]; break;
                case "--data": data = args[i + 1]; break;
                case "--out": out = args[i + 1]; break;
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown argument " + args[i]);
            }
        }
        if (script == null) {
            throw new IllegalArgumentException("usage: --script <file> [--data <dir>] [--out <dir>] [--port <n>]");
        }
        BackendServer backend = BackendServer.start(new File(data), port);
        System.out.println("backend stand-in: " + backend.baseUrl() + " serving " + data + " (requests in " + backend.runDir() + ")");
        System.setProperty("host.script", script);
        System.setProperty("host.out", out);
        System.setProperty("host.data", data);
        System.setProperty("host.base", backend.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppHostRun.class);
        for (Failure f : result.getFailures()) {
            System.out.println("failed: " + f.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
