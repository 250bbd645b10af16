/*
 * Exercises a dealer's material screen, opened from the natural-person dealer form with type "2"
 * and order V4001. One test opens a photo group and walks back. Another picks a photo and checks
 * it is bound once. A third adds an audio file and checks that the form's material count rises on
 * return. The material list comes from the stub backend's default data, except for the audio test,
 * whose data is replaced through the test-name rule read in dataDir.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

/**
 * A dealer's documents and photos: the material groups of the dealer, one group opened for
 * its photos, and the way back to the dealer.
 */
public class DealermanagementPhotoJobTest extends StaffTestBase {

    /**
     * Read by dataDir to pick the stub data for the running test method.
     */
    @Rule
    public TestName test = new TestName();

    /** For the audio case: a dealer whose materials hold a licence and an audio group that needs one file. */
    @Override
    protected File dataDir() {
        // Only this test gets its own material list; every other test falls through to the base
        // data.
        if (test.getMethodName().equals("anAddedAudioCountsOnTheForm")) {
            // The licence group holds one bound file (status 3) and the audio group is empty with
            // min "1", so the form starts at a count of 1 and the audio group shows "(0/9)".
            return dataWith("app/v1/material/index.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"车商材料\","
                    + "\"list\":[{\"file_class_id\":\"212\",\"name\":\"营业执照\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"1\",\"max\":\"9\","
                    + "\"list\":[{\"file_class_id\":\"212\",\"file_id\":\"212_0\",\"file_url\":\"{{base}}/files/car1.png\",\"status\":3}]},"
                    + "{\"file_class_id\":\"215\",\"name\":\"门店录音\",\"type\":\"audio\",\"mode\":\"edit\",\"min\":\"1\",\"max\":\"9\",\"list\":[]}]}]}");
        }
        return super.dataDir();
    }

    @Test
    public void opensAGroupOfTheDealersPhotos() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("order_id", "V4001");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        // "(5)" is the form's count of files across the default material groups.
        assertTrue(ui.describe(), ui.texts().contains("(5)"));

        ui.tap("llmyimage");
        on(DealermanagementPhotoActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("营业执照(1/9)"));
        assertTrue(ui.describe(), ui.texts().contains("门店照片(2/9)"));

        ui.tapText("门店照片(2/9)");
        OrderAliImageUpActivity upload = on(OrderAliImageUpActivity.class);
        // The group's file_class_id, "213" for 门店照片, is what reaches the upload screen as
        // photoType.
        assertEquals("213", upload.getIntent().getStringExtra("photoType"));
        assertEquals("edit", upload.getIntent().getStringExtra("mode"));

        ui.back();
        on(DealermanagementPhotoActivity.class);
        ui.back();
        on(AddNaturalPersonDealermanagementActivity.class);
    }

    /** A photo added to a group is bound to the dealer once, and the bind's success marks it done. */
    @Test
    public void anAddedPhotoIsBoundOnce() throws IOException {
        // External storage is reported as mounted before the upload screen handles the picked
        // file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("order_id", "V4001");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        ui.tap("llmyimage");
        ui.tapText("门店照片(2/9)");
        OrderAliImageUpActivity upload = on(OrderAliImageUpActivity.class);
        ui.tap("numberRingProgressBar", 0);
        ui.tapText("从手机相册选择");
        ui.answerPermissions(true);
        ui.pick(new File("stubs/backend/data/files/car1.png"));
        ui.settle(3000);

        // One bind request for one picked photo; a second would mean the photo was bound twice.
        assertEquals(1, requests("/app/v1/material/add").size());
        // Status 3 is the value the stub data gives files already bound, so the new photo is
        // marked done only after the bind succeeds.
        assertEquals(3, upload.selImageList.get(0).status);
    }

    /** An audio added to the dealer's audio group counts on the form once the photo screen is left. */
    @Test
    public void anAddedAudioCountsOnTheForm() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("order_id", "V4001");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        // With this test's data, only the licence file is counted at first.
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());
        ui.tap("llmyimage");
        ui.tapText("门店录音(0/9)");
        on(OrderAudioUpActivity.class);
        ui.tap("numberRingProgressBar", 0);
        ui.answerPermissions(true);
        ui.pick(new File("stubs/backend/data/files/voice1.wav"));
        ui.settle(3000);
        ui.back();
        on(DealermanagementPhotoActivity.class);
        ui.back();
        on(AddNaturalPersonDealermanagementActivity.class);
        // The count is read again on returning to the form, so it includes the new audio: 1
        // licence + 1 audio = 2.
        assertEquals("(2)", ((TextView) ui.view("tvmyimage")).getText().toString());
    }
}
