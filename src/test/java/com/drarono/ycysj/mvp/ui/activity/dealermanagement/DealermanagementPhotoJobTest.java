package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

/**
 * A dealer's documents and photos: the material groups of the dealer, one group opened for
 * its photos, and the way back to the dealer.
 */
public class DealermanagementPhotoJobTest extends StaffTestBase {

    @Test
    public void opensAGroupOfTheDealersPhotos() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("order_id", "V4001");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        assertTrue(ui.describe(), ui.texts().contains("(5)"));

        ui.tap("llmyimage");
        on(DealermanagementPhotoActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("营业执照(1/9)"));
        assertTrue(ui.describe(), ui.texts().contains("门店照片(2/9)"));

        ui.tapText("门店照片(2/9)");
        OrderAliImageUpActivity upload = on(OrderAliImageUpActivity.class);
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

        assertEquals(1, requests("/app/v1/material/add").size());
        assertEquals(3, upload.selImageList.get(0).status);
    }
}
