package com.pelvatec.fragment.main;

import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.activity.qiye.CustomerManageActivity;

import org.junit.Test;

/**
 * B5: the company workbench tab shows the company and the menu its configuration gives; a menu
 * entry opens the screen of its route.
 */
public class MainCenterFragTest extends AppTestBase {

    @Test
    public void companyMenuEntryOpensItsScreen() {
        startApp();
        TestSession.logIn(ui, TestSession.COMPANY_MOBILE);
        ui.tap("item4Layout");
        assertTrue(ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("客户管理"));
        assertTrue(ui.texts().contains("企业管理"));
        assertTrue(ui.find("toApplyInTv").isEmpty());
        assertTrue(!requests("/app/v2_2/saas/companyConfig").isEmpty());

        TestTaps.tapListRow(ui, "客户列表");
        on(CustomerManageActivity.class);
    }
}
