/*
 * Checks that closing the update dialog during a download leaves no uncaught exception on any
 * thread. HTTPS traffic is routed to a local socket that accepts the connection but does not
 * reply, so the download is still pending when exit is tapped. Closing the socket then ends the
 * download after the dialog is gone. The previous properties and handler are restored at the end.
 */
package com.pelvatec.dialog;

import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.google.gson.Gson;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The update dialog: "update" downloads the new version and shows its progress; the exit icon
 * closes the dialog.
 */
public class UpdateDialogTest extends AppTestBase {

    @Test
    public void closingTheDialogWhileItDownloadsLeavesTheAppRunning() throws Exception {
        // Any exception reaching the default handler on any thread is kept here, and it must still
        // be null at the end.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        // the download's line: a proxy that takes the connection and answers only when it closes
        ServerSocket line = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("https.proxyHost", line.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(line.getLocalPort()));
        try {
            MainDraroNo2Activity main = startApp();
            UpdateDialog dialog = UpdateDialog.getInstance(main.getSupportFragmentManager());
            Bundle args = new Bundle();
            args.putSerializable("versionBean", new Gson().fromJson(
                    "{\"need_update\":\"1\",\"force_update\":\"0\",\"newversion\":{\"remark\":\"修复已知问题\"}}",
                    VersionUpBean.class));
            dialog.setArguments(args);
            ui.settle(300);
            ui.tap("tvUp");
            ui.tap("exit");
            // Closing the line after exit makes the pending download end while the dialog is
            // already closed, which is the case under test.
            line.close();
            ui.settle(1500);
            assertNull(crash.get());
        } finally {
            // Closing a ServerSocket twice is harmless. Clearing the properties and restoring the
            // handler keep later tests unaffected.
            line.close();
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
