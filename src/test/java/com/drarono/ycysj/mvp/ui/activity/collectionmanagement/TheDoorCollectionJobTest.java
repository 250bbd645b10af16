/*
 * Drives the on-site collection screen in three separate tests against the stub backend, each
 * entering it differently. The first reaches it from the claimed overdue list and checks that
 * saving without photos sends nothing, then follows the photo link to the shooting notice. The
 * other two open the screen directly with a bundle: type "1" with an order id gives a new visit's
 * form, and type "2" with "getCollection_id" loads a saved visit by that id. Requests are read
 * back from the recorded backend traffic.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * An on-site collection: the form for a claimed order, which is not sent without photos of
 * the visit; the photo screen with its shooting notice; a picked video of the visit uploaded with
 * its cover; and a saved visit shown with its photos.
 */
public class TheDoorCollectionJobTest extends StaffTestBase {

    @Test
    public void aVisitIsNotSentWithoutPhotos() {
        openFromWorkbench("逾期催收");
        on(CollectionListActivity.class);
        ui.tapText("已认领列表");
        ui.settle(1000);
        ui.tap("tvbutton2");
        on(TheDoorCollectionActivity.class);
        assertEquals("YQ202405040004", last("/app/overdue/contactList").params.get("order_id"));

        ui.tap("llcollectionback");
        ui.tapText("确定");
        ui.tap("llStart");
        ui.tapText("确定");
        ui.tap("llback");
        ui.tapText("确定");
        ui.type("cePhone", "2800");
        // Drains the toasts shown so far, so the next read holds only what the save produces.
        ui.newToasts();
        ui.tap("btnSave");
        assertEquals("[请添加催收照片]", ui.newToasts().toString());
        // The photo check stops the save before any request, so the submit endpoint stays
        // unrecorded.
        assertTrue(requests("/app/overdue/submitVisitCollection").isEmpty());

        ui.tap("llmoreimage");
        MyCollectionAliImageUpActivity photos = on(MyCollectionAliImageUpActivity.class);
        // The photo screen is opened with photoType "9999", not with one of the material groups'
        // class ids.
        assertEquals("9999", photos.getIntent().getStringExtra("photoType"));
        ui.tap("toolbar_right");
        on(CollectionPhotonoticeActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("拍照说明"));
    }

    @Test
    public void aPickedVideoOfTheVisitUploadsWithItsCover() throws IOException {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "1");
        extras.putSerializable("order_id", "YQ202405040004");
        open(TheDoorCollectionActivity.class, extras);
        ui.tap("llmorevideo");
        on(VideoCollectionActivity.class);
        // Index 0 is the first cell of the video grid, which opens the choice that includes "选取".
        ui.tap("numberRingProgressBar", 0);
        ui.tapText("选取");
        ui.answerPermissions(true);
        ui.pick(new File("stubs/backend/data/files/car1.mp4"));
        ui.settle(3000);
        ui.back();
        on(TheDoorCollectionActivity.class);
        assertEquals("(1)", ((TextView) ui.view("tvmorevideo")).getText().toString());
        List<String> uploads = new ArrayList<>();
        for (BackendServer.Recorded r : backend.requests()) {
            if ("PUT".equals(r.method)) {
                // Uploaded files are named by 32 hex characters, which vary per run; replacing
                // them with "x" makes the paths comparable, e.g. "/uploads/video/<32 hex>.mp4"
                // becomes "/uploads/video/x.mp4".
                uploads.add(r.path.replaceAll("[0-9a-f]{32}", "x"));
            }
        }
        // Only PUT requests are kept, in recorded order, so the cover image's upload must come
        // before the video's.
        assertEquals("[/uploads/image/x.jpg, /uploads/video/x.mp4]", uploads.toString());
    }

    @Test
    public void aSavedVisitShowsItsPhotos() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("getCollection_id", "CR7002");
        open(TheDoorCollectionActivity.class, extras);
        assertEquals("CR7002", last("/app/overdue/visitCollectionDetail").params.get("collection_id"));
        // "(2)" is the count of photos in the saved visit returned for CR7002.
        assertEquals("(2)", ((TextView) ui.view("tvmoreimage")).getText().toString());
        assertTrue(ui.describe(), ui.texts().contains("安贞路5号"));
        assertTrue(ui.describe(), ui.texts().contains("无意向"));
    }
}
