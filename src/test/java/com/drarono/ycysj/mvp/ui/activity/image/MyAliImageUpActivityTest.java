/*
 * Drives the extra-photos screen of a returned evaluation through the shared `ui` helper and
 * checks the rows the screen keeps in `selImageList`. Before each test, `setUpMedia` grants camera
 * and storage permissions and registers a back camera. `openMorePhotos` is the common path to the
 * screen. One test picks an album photo, waits for its upload, counts the PUT requests the backend
 * recorded, then resubmits and reads the sent JSON. The other test takes two shots in the camera
 * screen, deselects one and expects one row whose file exists.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgBackActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgTestsBridge;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The photos of one kind, picked and uploaded to the object store (here the extra photos of a
 * returned evaluation); and photos taken with the app's camera strip, the ones kept handed back.
 */
public class MyAliImageUpActivityTest extends LoggedInTestBase {

    @Before
    public void setUpMedia() {
        // Granted up front, so the camera and album paths are not held up by permission prompts.
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A back-facing camera is registered at index 0 with the camera shadow, so a camera lookup
        // during the test finds one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** From the home screen to the extra photos of the returned evaluation. */
    private MyAliImageUpActivity openMorePhotos() {
        // The order matters: log in first, then open the returned evaluation, then tap its
        // extra-photos entry; the short settle lets the new screen finish its first work.
        startLoggedIn();
        JzgTestsBridge.openReturnedEvaluation(ui);
        ui.tap("llmoreimage");
        MyAliImageUpActivity photos = on(MyAliImageUpActivity.class);
        ui.settle(500);
        return photos;
    }

    /**
     * Reads the activity's field each time it is called, so callers that call it again after an
     * action see the current rows.
     */
    private static List<UploadItemEntity> rows(MyAliImageUpActivity photos) {
        return photos.selImageList;
    }

    @Test
    public void aPickedPhotoIsUploadedAndSentWithTheResubmit() throws IOException {
        MyAliImageUpActivity photos = openMorePhotos();
        assertEquals("更多图片", photos.toolbarMytitle.getText().toString());

        // Clicking the first grid item brings up the source choice; the settle gives it time to
        // show before the album entry is tapped.
        JzgTestsBridge.item(photos.recyclerView, 0).performClick();
        ui.settle(300);
        ui.tap("mine_add_pic_by_album");
        JzgTestsBridge.pickPicture(ui);

        // One photo picked gives exactly one row.
        assertEquals(1, rows(photos).size());
        UploadItemEntity uploaded = rows(photos).get(0);
        // Polls up to 5000 ms in 200 ms steps (at most 25 settles) and stops as soon as the row
        // has a url; if it never does, the assertion below fails.
        for (int t = 0; t < 5000 && uploaded.url == null; t += 200) {
            ui.settle(200);
        }
        // Uploaded: the object store's address of the file is kept with the row.
        assertTrue(uploaded.url.contains("/uploads/image/"));
        // Exactly one PUT, so the picked photo was uploaded once and not again.
        assertEquals(1, countPuts());

        // Going back returns to the returned evaluation, where save sends the resubmit; the first
        // recorded resubmit body is parsed as JSON.
        ui.back();
        on(JzgBackActivity.class);
        ui.tap("btnSave");
        ui.settle(1000);
        JsonObject sent = JsonParser.parseString(requests("/app/v1/jzg/resubmit").get(0).body).getAsJsonObject();
        // The url kept on the row must be the first entry of `more_image_list` in that body.
        assertEquals(uploaded.url, sent.getAsJsonArray("more_image_list").get(0).getAsString());
    }

    /**
     * Counts every PUT the backend recorded whose path starts with `/uploads/image/`, which is how
     * the tests measure image uploads.
     */
    private int countPuts() {
        int n = 0;
        for (stubs.backend.BackendServer.Recorded r : backend.requests()) {
            if ("PUT".equals(r.method) && r.path.startsWith("/uploads/image/")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void photosTakenWithTheCameraStripComeBackWhenKept() {
        MyAliImageUpActivity photos = openMorePhotos();
        JzgTestsBridge.item(photos.recyclerView, 0).performClick();
        ui.settle(300);
        // The camera entry of the same source choice opens the app's own camera screen.
        ui.tap("mine_add_pic_by_photo");
        PhotoNewXActivity camera = on(PhotoNewXActivity.class);

        // Two taps on the shutter take two shots, so the strip holds two items.
        ui.tap("ivPhoto");
        ui.tap("ivPhoto");
        RecyclerView strip = (RecyclerView) ui.view("rv");
        assertEquals(2, strip.getAdapter().getItemCount());
        // The second shot is taken out of the strip's selection before finishing.
        JzgTestsBridge.item(strip, 1).findViewById(com.drarono.ycysj.R.id.ivSelect).performClick();
        // Finishing hands back only the shots still selected: two taken minus one deselected
        // leaves one row, whose path must be an existing file.
        ui.tap("ivFinsh");

        on(MyAliImageUpActivity.class);
        assertEquals(1, rows(photos).size());
        assertTrue(new File(rows(photos).get(0).path).isFile());
    }
}
