/*
 * Replaces the order's bank media answer with one editable video group (class clsp, up to three
 * files), picks a stub mp4 into it and uploads it as is. The last material/add request must carry
 * a cover URL under /uploads/image/ and a file URL under /uploads/video/. The test then finds both
 * files in the stub backend's run folder, checks that the video kept its byte length and that the
 * cover is 160 pixels wide.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubs.backend.BackendServer;

/**
 * A video picked for an order's video group goes to the object store with a cover made from
 * its own frame, and both are filed with the order.
 */
public class OrderVideoUpJobTest extends StaffTestBase {

    @Override
    protected File dataDir() {
        return dataWith("app/material/index/bank.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"order_id\":\"5001\","
                + "\"user_id\":\"10001\",\"title\":\"车辆资料\",\"list\":[{\"file_class_id\":\"clsp\",\"name\":\"车辆视频\","
                + "\"type\":\"video\",\"mode\":\"edit\",\"min\":\"1\",\"max\":\"3\",\"size\":0,\"list\":[]}]}]}");
    }

    @Test
    public void aPickedVideoUploadsWithItsCover() throws IOException {
        Bundle extras = new Bundle();
        extras.putString("order_id", "5001");
        extras.putString("business_channel", "bank");
        open(AllImageListActivity.class, extras);
        ui.tapText("车辆视频(0/3)");
        on(OrderVideoUpActivity.class);
        ui.tap("numberRingProgressBar", 0);
        ui.tapText("选取");
        ui.answerPermissions(true);
        File video = new File("stubs/backend/data/files/car1.mp4");
        ui.pick(video);
        // The upload button's label ends with the file size as formatted by
        // StringUtil.getMyFileSize, so the expected text is built the same way.
        ui.tapText("直接上传" + StringUtil.getMyFileSize(video));
        ui.settle(3000);

        BackendServer.Recorded filed = last("/app/v1/material/add");
        assertEquals("clsp", filed.params.get("file_class_id"));
        String cover = filed.params.get("cover_url"), file = filed.params.get("file_url");
        assertTrue(cover, cover.contains("/uploads/image/"));
        assertTrue(file, file.contains("/uploads/video/"));
        // The stored path is the URL from /uploads/ onward, placed under the run folder's uploads
        // directory; a matching length is the check that the whole file arrived.
        File kept = new File(backend.runDir(), "uploads" + file.substring(file.indexOf("/uploads/")));
        assertEquals(video.length(), kept.length());
        // the cover is the video's own frame, at its size
        assertEquals(160, ImageIO.read(new File(backend.runDir(), "uploads" + cover.substring(cover.indexOf("/uploads/")))).getWidth());
    }
}
