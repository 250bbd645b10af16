/*
 * Seeds a one-megabyte file in a cache folder, opens the clear-cache screen through settings and
 * checks the size label, the confirmation dialog and the deletion. The first test uses the image
 * folder from MediaFileUtils and its tvLocationPhotoSize row. The second uses Luban/image on
 * external storage and its tvPhotoSizeSmall row.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.utils.MediaFileUtils;
import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * From the settings, clearing the cache of taken photos shows its size, asks first, deletes the photos and shows
 * 0.00MB; cancelling keeps the files.
 */
public class ClearCatchActivityActivityTest extends AppTestBase {

    @Test
    public void clearingTakenPhotosDeletesThem() throws IOException {
        File dir = MediaFileUtils.getImageDir();
        dir.mkdirs();
        File photo = new File(dir, "taken.jpg");
        // 1024 * 1024 zero bytes is exactly one megabyte, shown as 1.00MB. The file is written
        // before the app starts, so it is already there when the screen measures the folder.
        Files.write(photo.toPath(), new byte[1024 * 1024]);

        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_set");
        on(SettingActivity.class);
        ui.tap("rlClear");
        on(ClearCatchActivityActivity.class);
        assertEquals("1.00MB", ((TextView) ui.view("tvLocationPhotoSize")).getText().toString());

        ui.tap("rlClearLocationPhoto");
        assertTrue(ui.texts().contains("确认清除吗？"));
        // Confirming deletes the file, and the label is recomputed to 0.00MB without leaving the
        // screen.
        ui.tapText("确定");
        assertFalse(photo.exists());
        assertEquals("0.00MB", ((TextView) ui.view("tvLocationPhotoSize")).getText().toString());
    }

    @Test
    public void cancellingTheCompressedImagesKeepsThem() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Luban/image");
        dir.mkdirs();
        File image = new File(dir, "compressed.jpg");
        Files.write(image.toPath(), new byte[1024 * 1024]);

        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_set");
        on(SettingActivity.class);
        ui.tap("rlClear");
        on(ClearCatchActivityActivity.class);
        assertEquals("1.00MB", ((TextView) ui.view("tvPhotoSizeSmall")).getText().toString());

        ui.tap("rlClearPhotoSmall");
        assertTrue(ui.texts().contains("确认清除吗？"));
        // Cancelling first shows that the dialog alone deletes nothing: both the file and the
        // 1.00MB label survive.
        ui.tapText("取消");
        assertTrue(image.exists());
        assertEquals("1.00MB", ((TextView) ui.view("tvPhotoSizeSmall")).getText().toString());

        // A second tap reopens the dialog, which shows that cancelling leaves the row usable.
        ui.tap("rlClearPhotoSmall");
        ui.tapText("确定");
        assertFalse(image.exists());
        assertEquals("0.00MB", ((TextView) ui.view("tvPhotoSizeSmall")).getText().toString());
    }
}
