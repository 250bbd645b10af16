/*
 * Tests the publish dialog opened from the bottom bar's third item: its items and the code-page
 * link, and the hiding of that item when SpUtil holds APP_STATUS "1" before start. It also checks
 * that the dialog is shown again after the activity is recreated.
 */
package com.pelvatec.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.network.utils.SpUtil;

import org.junit.Test;

/**
 * The publish button offers what may be published; "码上办车" opens its H5 page, and while
 * the app is under review (APP_STATUS "1") that item is not offered.
 */
public class SendDialogTest extends AppTestBase {

    @Test
    public void publishOffersTheItemsAndOpensTheCodePage() {
        startApp();
        TestSession.logIn(ui);
        ui.tap("item3Layout");
        assertTrue(ui.texts().contains("发车源"));
        assertEquals(View.VISIBLE, ui.view("send4Tv").getVisibility());

        ui.tap("send4Tv");
        WebPublicActivity web = on(WebPublicActivity.class);
        // The page opens with the backend's base URL plus the H5 path, and with sharing off. The
        // default of true makes a missing extra fail the check.
        assertEquals(backend.baseUrl() + "/h5/#/ycsk/msb", web.getIntent().getStringExtra("url"));
        assertFalse(web.getIntent().getBooleanExtra("share", true));
    }

    @Test
    public void underReviewTheCodeItemIsHidden() {
        // Stored before startApp, so the status is in place when the dialog is first built.
        SpUtil.put("APP_STATUS", "1");
        startApp();
        TestSession.logIn(ui);
        ui.tap("item3Layout");
        assertTrue(ui.texts().contains("发车源"));
        assertTrue(ui.find("send4Tv").isEmpty());
    }

    @Test
    public void theOpenDialogOutlivesARotation() {
        startApp();
        ui.tap("item3Layout");
        // recreate acts as a rotation, and the dialog's items must be on screen again afterwards.
        ui.current().recreate();
        ui.settle(500);
        assertTrue(ui.texts().contains("发车源"));
    }
}
