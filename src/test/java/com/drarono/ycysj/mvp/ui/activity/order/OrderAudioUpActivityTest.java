/*
 * Replaces the order's bank media answer with one editable audio group (file class mqly, up to
 * nine files, none yet), opens the order's media screen and picks a wav file into that group.
 * After the upload, the last material/add request must name the group's class and a .wav URL. The
 * row's progress ring and failure icon must both be hidden.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import stubs.backend.BackendServer;

/**
 * An audio file picked for an order's audio group goes to the object store and is filed with
 * the order, and its row ends uploaded.
 */
public class OrderAudioUpActivityTest extends StaffTestBase {

    @Override
    protected File dataDir() {
        // The empty file list and the max of 9 produce the "(0/9)" label tapped below.
        return dataWith("app/material/index/bank.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"order_id\":\"5001\","
                + "\"user_id\":\"10001\",\"title\":\"面签资料\",\"list\":[{\"file_class_id\":\"mqly\",\"name\":\"面签录音\","
                + "\"type\":\"audio\",\"mode\":\"edit\",\"min\":\"1\",\"max\":\"9\",\"size\":0,\"list\":[]}]}]}");
    }

    @Test
    public void aPickedAudioUploadsAndItsRowEndsUploaded() throws IOException {
        Bundle extras = new Bundle();
        extras.putString("order_id", "5001");
        extras.putString("business_channel", "bank");
        open(AllImageListActivity.class, extras);
        ui.tapText("面签录音(0/9)");
        on(OrderAudioUpActivity.class);
        // Tapping the first row's ring adds a file. The permission prompt is then granted and the
        // stub wav file is returned as the pick.
        ui.tap("numberRingProgressBar", 0);
        ui.answerPermissions(true);
        ui.pick(new File("stubs/backend/data/files/voice1.wav"));
        // Three seconds cover the upload to the store and the filing request that follows it.
        ui.settle(3000);

        BackendServer.Recorded filed = last("/app/v1/material/add");
        assertEquals("mqly", filed.params.get("file_class_id"));
        assertTrue(filed.params.get("file_url"), filed.params.get("file_url").endsWith(".wav"));
        View row = ui.view("rootView");
        // ui.describe() is the failure message, so a failing check prints the state of the screen.
        assertFalse(ui.describe(), row.findViewById(R.id.numberRingProgressBar).isShown());
        assertFalse(ui.describe(), row.findViewById(R.id.ivFail).isShown());
    }
}
