package com.pelvatec.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelvatec.activity.renzheng.MyCertificationActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * A10, company certification: an approved dealer views the stored record read-only; a refused
 * dealer's resubmission is held back until a contact type is chosen.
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
        assertTrue(ui.find("reason_mytext").isEmpty() || ((TextView) ui.view("reason_mytext")).getText().length() == 0);
    }

    @Test
    public void refusedDealerSeesTheReasonAndMustChooseAContactType() {
        startLoggedIn(REFUSED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        ui.tap("tv_renzheng_type");
        on(CompanyAuthActivity.class);
        ui.settle(1500);
        assertEquals("身份证照片模糊，请重新上传", ((TextView) ui.view("reason_mytext")).getText().toString());
        ui.newToasts();

        ui.tap("submitTv");

        assertEquals("请选择联系人类型", lastToast());
        assertTrue(requests("/app/v2_4/carShop/submit").isEmpty());
    }
}
