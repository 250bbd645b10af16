/*
 * Serves a media answer whose single image group has no size or list fields at all. It opens the
 * order's media screen and expects the group label to count zero files out of nine.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.activity.order.AllImageListActivity;

import org.junit.Test;

import java.io.File;

/**
 * An order's media group that holds no files yet comes without its file list, and shows empty.
 */
public class ImageListFragmentTest extends StaffTestBase {

    @Override
    protected File dataDir() {
        // The size and list keys are left out entirely, so the screen has to treat a missing list
        // as no files.
        return dataWith("app/material/index/bank.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"order_id\":\"5001\","
                + "\"user_id\":\"10001\",\"title\":\"车辆资料\",\"list\":[{\"file_class_id\":\"clzp\",\"name\":\"车辆照片\","
                + "\"type\":\"image\",\"mode\":\"edit\",\"min\":\"1\",\"max\":\"9\"}]}]}");
    }

    @Test
    public void aGroupWithoutFilesShowsEmpty() {
        Bundle extras = new Bundle();
        extras.putString("order_id", "5001");
        extras.putString("business_channel", "bank");
        open(AllImageListActivity.class, extras);
        // The label joins the group name with its file count and its max, here 0 and 9.
        assertTrue(ui.describe(), ui.texts().contains("车辆照片(0/9)"));
    }
}
