/*
 * Checks the app's video recorder, reached from an order's video group, across leaving and
 * returning to the screen mid-recording. `dataDir` replaces the order's material list with one
 * empty video group, so its label reads `(0/3)`. The test registers a back camera and a CIF
 * camcorder profile, walks from the material list to the recorder and starts a recording. It then
 * drives pause, stop, restart, start and resume by hand and expects the next record tap to keep
 * the recorder open and on top.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Instrumentation;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.activity.order.AllImageListActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

/**
 * The app's video recorder, opened from an order's video group ("录制").
 */
public class VideoRecordingActivityTest extends StaffTestBase {

    /**
     * One material group of type video with min 1, max 3 and an empty list, which is why the label
     * tapped below is `车辆视频(0/3)`.
     */
    @Override
    protected File dataDir() {
        return dataWith("app/material/index/bank.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"order_id\":\"5001\","
                + "\"user_id\":\"10001\",\"title\":\"车辆资料\",\"list\":[{\"file_class_id\":\"clsp\",\"name\":\"车辆视频\","
                + "\"type\":\"video\",\"mode\":\"edit\",\"min\":\"1\",\"max\":\"3\",\"size\":0,\"list\":[]}]}]}");
    }

    @Test
    public void leavingWhileRecordingLetsTheNextTapRecordAgain() {
        // Without a registered back camera the recorder would have no camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // the recorder records with the camera's CIF profile
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_CIF, ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_CIF,
                MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 1024 * 1024, 30, 352, 288,
                MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        // The order id matches the `order_id` in the replaced data, and the channel is passed
        // along as an extra to the material list.
        Bundle extras = new Bundle();
        extras.putString("order_id", "5001");
        extras.putString("business_channel", "bank");
        open(AllImageListActivity.class, extras);
        ui.tapText("车辆视频(0/3)");
        on(OrderVideoUpActivity.class);
        // Taps the first progress ring of the video group, which offers the record entry.
        ui.tap("numberRingProgressBar", 0);
        ui.tapText("录制");
        // Accepts the permission prompt that the record entry raises.
        ui.answerPermissions(true);
        VideoRecordingActivity recorder = on(VideoRecordingActivity.class);
        // The first shutter tap starts a recording.
        ui.tap("ivPhoto");

        // the user leaves the screen while recording (which stops it) and comes back
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The calls follow the platform's own order for leaving and returning: pause, stop,
        // restart, start, resume.
        instrumentation.callActivityOnPause(recorder);
        instrumentation.callActivityOnStop(recorder);
        instrumentation.callActivityOnRestart(recorder);
        instrumentation.callActivityOnStart(recorder);
        instrumentation.callActivityOnResume(recorder);
        ui.settle(300);

        // the record button starts a new recording instead of handing back the stopped one
        ui.tap("ivPhoto");
        // Had the tap handed back the stopped recording, the recorder would be finishing and no
        // longer the current screen.
        assertFalse(recorder.isFinishing());
        assertSame(recorder, ui.current());
    }
}
