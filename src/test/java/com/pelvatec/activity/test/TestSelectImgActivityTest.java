/*
 * Tests the image test screen with the app's own multi-shot camera, CameraActivity, plus two more
 * test screens that only have to open. Each camera test grants permissions and registers a
 * back-facing camera with Robolectric's ShadowCamera before the camera screen starts, so the
 * screen has a camera to open. One test fills the grid with two shots under a limit of nine. The
 * other starts the camera directly with a limit of one and expects it to finish by itself after
 * the first shot.
 */
package com.pelvatec.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.camerax.video.CameraActivity;
import com.drarono.ycysj.R;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.CreatPhotoListActivity;
import com.drarono.ycysj.mvp.ui.activity.UserActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgTestsBridge;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

/**
 * The test screens; on the image test screen, photos taken with the app's own camera
 * (camerax.video.CameraActivity, the "max" mode) come back to the grid.
 */
public class TestSelectImgActivityTest extends AppTestBase {

    @Test
    public void photosTakenWithTheAppsCameraFillTheGrid() {
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as facing back; without this the shadowed Camera reports no
        // cameras.
        ShadowCamera.addCameraInfo(0, back);

        ui.launch(TestSelectImgActivity.class);
        RecyclerView grid = (RecyclerView) ui.view("recyclerView");
        // The first grid item is the add tile. Its fiv view opens the source choice, and
        // mine_add_pic_by_photo then picks the camera.
        JzgTestsBridge.item(grid, 0).findViewById(R.id.fiv).performClick();
        ui.settle(300);
        ui.tap("mine_add_pic_by_photo");
        CameraActivity camera = on(CameraActivity.class);
        // The limit the grid passes to the camera is nine.
        assertEquals(9, camera.getMax());

        ui.tapText("拍照");
        ui.tapText("拍照");
        // Each 拍照 adds one shot, so the counter reads shots taken over the limit, 2/9; 完成 then
        // returns both shots.
        assertTrue(ui.texts().contains("2/9"));
        ui.tapText("完成");

        on(TestSelectImgActivity.class);
        // Two photos and the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void theCameraEndsOnItsOwnWhenTheLastAllowedPhotoIsTaken() {
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // The limit travels as the string extra max, here "1".
        ui.launch(new Intent(ui.app(), CameraActivity.class).putExtra("max", "1"));
        CameraActivity camera = on(CameraActivity.class);

        ui.tapText("拍照");
        // With a limit of one, the first shot ends the screen without 完成, returning
        // RESULT_CODE_ITEMS and holding that one shot.
        assertTrue(camera.isFinishing());
        assertEquals(CameraActivity.RESULT_CODE_ITEMS, shadowOf(camera).getResultCode());
        assertEquals(1, camera.getShots().size());
    }

    @Test
    public void theOtherTestScreensOpen() {
        ui.launch(CreatPhotoListActivity.class);
        on(CreatPhotoListActivity.class);
        ui.launch(UserActivity.class);
        on(UserActivity.class);
        ui.view("swipeRefreshLayout");
    }
}
