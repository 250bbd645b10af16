/*
 * Follows the remote signing from log-in to the end of an automatic or a video signing. The
 * @Before method grants the permissions and registers a front camera before any test opens a
 * screen that uses them. takeIdPhoto goes through the photo screen and the preview back to the
 * form, and surfaceReady calls the surface callbacks, because the test display creates no surface
 * by itself. The automatic test stands the customer's recording in for the recorder's file before
 * the final step. It then checks the upload, the saved result and the cleared form. The video test
 * ends the call by posting a VideoEndMessage on EventBus.
 */
package com.ellezo.remotesign.sign.launch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.sign.autosign.AutoSignActivity;
import com.ellezo.remotesign.sign.bank.SearchBankActivity;
import com.ellezo.remotesign.sign.photo.PreviewPicActivity;
import com.ellezo.remotesign.sign.photo.TakePhotoAvtivity;
import com.ellezo.remotesign.sign.videosign.VideoSignActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * After logging in, the staff member takes the customer's ID card photos (the front one fills in
 * name and number), picks the bank and starts the automatic signing: the questions are asked while
 * the customer is recorded, the video is uploaded and the result saved, and the form is cleared for
 * the next customer. A video signing shows both sides of the call and ends with the call.
 */
public class LaunchSignActivityTest extends AppTestBase {

    @Before
    public void device() {
        // Every permission the signing screens use is granted up front, so no permission prompt
        // stops the flow.
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        // Registers one front-facing camera at index 0, which the photo preview opens.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    private void logIn() {
        ui.launch(LoginActivity.class);
        ui.type("et_login_username", "13800000011");
        ui.type("et_login_password", "Car2024");
        ui.tap("btn_login");
        on(LaunchSignActivity.class);
        ui.settle(500);
    }

    /** The camera preview's surface comes up (the test's display has none of its own). */
    private void surfaceReady(String idName) {
        SurfaceView view = (SurfaceView) ui.view(idName);
        ShadowSurfaceView shadow = Shadow.extract(view);
        // Calls surfaceCreated on each registered callback with the view's own holder, as a real
        // display would when the surface appears.
        for (SurfaceHolder.Callback callback : shadow.getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        ui.settle(800);
    }

    private void takeIdPhoto(String side) throws InterruptedException {
        ui.tap(side);
        on(TakePhotoAvtivity.class);
        surfaceReady("sv_takephoto_preview");
        // A real-time pause of 1.1 seconds before the shutter tap; ui.settle is not used here.
        Thread.sleep(1100);
        ui.tap("iv_takephoto_start");
        on(PreviewPicActivity.class);
        ui.tap("iv_preview_confirm");
        ui.settle(500);
        on(LaunchSignActivity.class);
    }

    @Test
    public void customerIsSignedAutomatically() throws Exception {
        logIn();
        takeIdPhoto("iv_launch_idcard_front");
        assertTrue(ui.texts().contains("王建国"));
        assertTrue(ui.texts().contains("110101198805061234"));
        takeIdPhoto("iv_launch_idcard_back");
        // Both sides have been photographed, so two ID card uploads are recorded.
        assertEquals(2, requests("/remotesign/sign/uploadIdCard").size());

        ui.tap("tv_launch_bank");
        on(SearchBankActivity.class);
        // Typing the bank name part leaves exactly one result, which is then tapped.
        ui.type("et_searchbank_bankname", "建设");
        assertEquals(1, ui.find("tv_item_searchbank_name").size());
        ui.tap("tv_item_searchbank_name");
        LaunchSignActivity launch = on(LaunchSignActivity.class);
        assertTrue(ui.texts().contains("中国建设银行"));
        // For this bank ll_launch_other is hidden; for the bank chosen in the video test it is
        // shown.
        assertEquals(View.GONE, launch.findViewById(ui.id("ll_launch_other")).getVisibility());

        ui.tap("btn_launch_auto");
        String launched = requests("/remotesign/sign/launch").get(0).body;
        // The launch request carries the chosen bank's code and signType "1" for automatic
        // signing.
        assertTrue(launched, launched.contains("\"bankCode\":\"CCB\"") && launched.contains("\"signType\":\"1\""));
        AutoSignActivity sign = on(AutoSignActivity.class);
        ui.settle(1200);

        ui.tap("rl_autosign_begin");
        assertTrue(ui.texts().contains("请问您是王建国本人吗？"));
        // Five taps on tv_autosign_next step through the remaining questions to the finish prompt.
        for (int step = 0; step < 5; step++) {
            ui.tap("tv_autosign_next");
        }
        assertTrue(ui.texts().contains("完成签署"));
        // the recorder of the test device writes no data: put the customer's recording in its place
        String video = ReflectionHelpers.getField(sign, "videoFilePath");
        try (FileOutputStream out = new FileOutputStream(new File(video))) {
            out.write(new byte[2048]);
        }
        // The last tap uploads the video and saves the result; 1.5 seconds lets the upload init,
        // the upload and the save all finish.
        ui.tap("tv_autosign_next");
        ui.settle(1500);

        assertEquals(1, requests("/remotesign/vod/upload/init").size());
        assertEquals("signvideo", requests("/remotesign/vod/upload").get(0).params.get("bucket"));
        String saved = requests("/remotesign/autoSign/save").get(0).body;
        // The saved result must carry status "2" and result 1.
        assertTrue(saved, saved.contains("\"status\":\"2\"") && saved.contains("\"result\":1"));
        on(LaunchSignActivity.class);
        // After saving, the form is cleared, so the customer's name from the ID card is gone.
        assertFalse(ui.texts().contains("王建国"));
    }

    @Test
    public void signingWaitsForBothPhotos() {
        logIn();
        // Without both photos, the automatic signing shows a prompt and sends no launch request.
        ui.tap("btn_launch_auto");
        assertTrue(ui.texts().contains("请先拍摄身份证正反面"));
        assertTrue(requests("/remotesign/sign/launch").isEmpty());
    }

    @Test
    public void videoSigningEndsWithTheCall() throws Exception {
        logIn();
        takeIdPhoto("iv_launch_idcard_front");
        takeIdPhoto("iv_launch_idcard_back");
        ui.tap("tv_launch_bank");
        ui.type("et_searchbank_bankname", "工商");
        ui.tap("tv_item_searchbank_name");
        on(LaunchSignActivity.class);
        assertEquals(View.VISIBLE, ui.view("ll_launch_other").getVisibility());

        ui.tap("btn_launch_video");
        VideoSignActivity video = on(VideoSignActivity.class);
        // Neither cover image is shown over the two video views.
        assertEquals(View.GONE, video.findViewById(ui.id("large_size_cover_img")).getVisibility());
        assertEquals(View.GONE, video.findViewById(ui.id("small_size_cover_img")).getVisibility());
        // Back does not leave the video signing while the call is on.
        ui.back();
        on(VideoSignActivity.class);

        // Posts the end of the call on EventBus; the error dialog appears and its OK button
        // returns to the form, which still holds the customer's data.
        EventBus.getDefault().post(new VideoEndMessage(false, true));
        ui.settle(300);
        assertTrue(ui.texts().contains("连接已断开"));
        ui.tap("tv_error_dialog_OK");
        on(LaunchSignActivity.class);
        assertTrue(ui.texts().contains("王建国"));
    }
}
