/*
 * Drives the company certification screen for two logged-in dealers, reached through the Mine tab
 * and the certification list, then checks the backend's recorded requests and the views shown. The
 * approved dealer gets one detail request, the stored mobile filled in, no submit button and no
 * refusal reason. The refused dealer sees the reason, picks a contact type from the list and
 * submits; the body must carry contact_type 1 and submit_type 2, and the success text must appear.
 */
package com.pelvatec.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarono.ycysj.app.TestTaps;
import com.pelvatec.activity.renzheng.MyCertificationActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * Company certification: an approved dealer views the stored record read-only; a refused
 * dealer resubmits with a contact type chosen from the list.
 */
public class CompanyAuthActivityTest extends LoggedInTestBase {

    @Test
    public void approvedDealerViewsTheStoredRecord() {
        startLoggedIn(CERTIFIED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        ui.tap("tv_renzheng_type");
        CompanyAuthActivity screen = on(CompanyAuthActivity.class);
        ui.settle(1500);

        assertEquals(1, requests("/app/v2_4/carShop/detail").size());
        assertEquals("13800000001", ((TextView) screen.findViewById(ui.id("mobileEdit"))).getText().toString());
        assertTrue("no submit button when approved", ui.find("submitTv").isEmpty());
        // The reason view may be missing from the layout or present but empty; either case counts
        // as no reason shown.
        assertTrue(ui.find("reason_mytext").isEmpty() || ((TextView) ui.view("reason_mytext")).getText().length() == 0);
    }

    @Test
    public void refusedDealerSeesTheReasonAndResubmitsWithAContactType() {
        startLoggedIn(REFUSED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        ui.tap("tv_renzheng_type");
        on(CompanyAuthActivity.class);
        ui.settle(1500);
        assertEquals("身份证照片模糊，请重新上传", ((TextView) ui.view("reason_mytext")).getText().toString());

        // the contact types come from the contact_type dictionary
        ui.tap("car_typeLayout");
        // The test picks the entry at index 1, and the body check below expects contact_type "1".
        TestTaps.pick(ui, 1);
        ui.tap("submitTv");
        ui.settle(1500);

        String body = requests("/app/v2_4/carShop/submit").get(0).body;
        assertTrue(body, body.contains("\"contact_type\":\"1\""));
        assertTrue(body, body.contains("\"submit_type\":\"2\""));
        assertTrue(ui.describe(), ui.texts().contains("提交成功，我们会在工作日24小时内进行审核 。"));
    }
}
