/*
 * Exercises the profile screen reached from the Mine tab through ll_click_login. It covers
 * replacing the avatar through the album and the crop screen, the material count shown in
 * tvmyimage, and the binding of the upload service. dataDir uses the TestName rule to choose the
 * backend data for each test method. Two tests see an altered material index and the rest use the
 * base data.
 */
package com.pelvatec.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementPhotoActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubs.backend.BackendServer;

/**
 * The dealer opens the profile from the Mine tab and sees the stored birthday, picks a new
 * avatar from the album, crops it and saves; the save posts the uploaded avatar and the birthday
 * and returns to the Mine tab. An audio added to the profile's materials counts on return.
 */
public class MineInfoActivityTest extends LoggedInTestBase {

    /**
     * Gives dataDir the name of the running test method, so that one test class can serve
     * different data to different tests.
     */
    @Rule
    public TestName test = new TestName();

    /** For the audio case: the profile's materials hold a licence and an audio group. */
    @Override
    protected File dataDir() {
        // The audio case gets a licence group with one file and an empty audio group with max 9.
        // This matches the starting count of (1) and the 经营录音(0/9) label that the test taps.
        if (test.getMethodName().equals("anAddedAudioCountsOnTheProfile")) {
            return dataWith("app/v1/material/index/app.user_info.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"个人资料\",\"list\":["
                    + "{\"file_class_id\":\"901\",\"name\":\"营业执照\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\","
                    + "\"list\":[{\"file_class_id\":\"901\",\"file_id\":\"90101\",\"file_url\":\"{{base}}/files/icon1.png\",\"status\":3}]},"
                    + "{\"file_class_id\":\"903\",\"name\":\"经营录音\",\"type\":\"audio\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]}]}]}");
        }
        // The licence group is the same, but the shop photo group has list null instead of an
        // empty array; the test expects it to show as 0/9 and to add nothing to the count.
        if (test.getMethodName().equals("aMaterialGroupWithNoListCountsAsEmpty")) {
            return dataWith("app/v1/material/index/app.user_info.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"个人资料\",\"list\":["
                    + "{\"file_class_id\":\"901\",\"name\":\"营业执照\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\","
                    + "\"list\":[{\"file_class_id\":\"901\",\"file_id\":\"90101\",\"file_url\":\"{{base}}/files/icon1.png\",\"status\":3}]},"
                    + "{\"file_class_id\":\"902\",\"name\":\"门店照片\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":null}]}]}");
        }
        // Every other test method uses the base data set.
        return super.dataDir();
    }

    @Test
    public void newAvatarIsCroppedUploadedAndSaved() throws Exception {
        startLoggedIn();
        openMineTab();
        ui.tap("ll_click_login");
        MineInfoActivity info = on(MineInfoActivity.class);
        ui.settle(1500);
        assertEquals("1990-03-07", ((TextView) ui.view("birthdayTv")).getText().toString());

        // Camera and storage permissions are granted before the avatar options are used, so this
        // test never has to answer a permission dialog.
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ui.tap("avatarLayout");
        ui.settle(300);
        ui.tap("mine_add_pic_by_album");
        ui.settle(300);
        // the system's album hands back a picture
        File picture = new File(ui.app().getCacheDir(), "picked.png");
        // A real PNG is copied into the cache so the crop screen has an image it can load.
        Files.copy(new File("stubs/backend/data/files/car1.png").toPath(), picture.toPath());
        // Robolectric's receiveResult delivers the result only for an intent equal to the one the
        // activity started. This chooser around ACTION_PICK on external images must therefore
        // match what the screen asked for.
        Intent asked = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片");
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        on(ClipImageActivity.class);
        ui.tapText("确定");
        on(MineInfoActivity.class);
        ui.settle(2000);

        ui.tap("title_rightTv");
        ui.settle(1500);

        BackendServer.Recorded save = requests("/app/v2_4/User/saveInfo").get(0);
        // The save keeps the stored birthday and sends an avatar ending in .jpg, which comes from
        // the crop. It must not send the previous avatar path.
        assertTrue(save.body, save.body.contains("\"birthday\":\"1990-03-07\""));
        assertTrue(save.body, save.body.contains(".jpg\""));
        assertFalse(save.body, save.body.contains("/files/avatar.png"));
        // Saving finishes the profile screen, which returns to the Mine tab.
        assertTrue(info.isFinishing());
    }

    @Test
    public void anAddedAudioCountsOnTheProfile() throws Exception {
        // External storage is reported as mounted before the app starts, ahead of the audio
        // upload.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startLoggedIn();
        openMineTab();
        ui.tap("ll_click_login");
        on(MineInfoActivity.class);
        ui.settle(1500);
        // (1) counts the single licence file in the data from dataDir; the audio group starts
        // empty.
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());

        ui.tap("llmyimage");
        ui.tapText("经营录音(0/9)");
        on(OrderAudioUpActivity.class);
        // Index 0 is the audio list's first progress ring. After the tap, the permission request
        // is answered yes and a wav file is picked as the upload.
        ui.tap("numberRingProgressBar", 0);
        ui.answerPermissions(true);
        ui.pick(new File("stubs/backend/data/files/voice1.wav"));
        ui.settle(3000);
        // Backing out twice goes through the photo screen to the profile, whose count must now
        // include the added audio and so reads (2).
        ui.back();
        on(DealermanagementPhotoActivity.class);
        ui.back();
        on(MineInfoActivity.class);
        assertEquals("(2)", ((TextView) ui.view("tvmyimage")).getText().toString());
    }

    @Test
    public void aMaterialGroupWithNoListCountsAsEmpty() {
        startLoggedIn();
        openMineTab();
        ui.tap("ll_click_login");
        on(MineInfoActivity.class);
        ui.settle(1500);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());

        ui.tap("llmyimage");
        on(DealermanagementPhotoActivity.class);
        ui.settle(500);
        // A group whose list is null still shows as zero of nine instead of breaking the list.
        assertTrue(ui.texts().toString(), ui.texts().contains("门店照片(0/9)"));
        ui.back();
        on(MineInfoActivity.class);
        // The count is still (1) after returning, so the null group adds nothing when the count is
        // recomputed.
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());
    }

    @Test
    public void leavingTheProfileUnbindsTheUploadService() {
        startLoggedIn();
        openMineTab();
        ui.tap("ll_click_login");
        on(MineInfoActivity.class);
        ui.settle(1000);
        // The upload service connection is bound while the profile is shown. Backing out to the
        // main activity must unbind it.
        assertTrue(ui.bound(MineInfoActivity.MyServiceConn.class));
        ui.back();
        on(MainDraroNo2Activity.class);

        assertFalse(ui.bound(MineInfoActivity.MyServiceConn.class));
    }
}
