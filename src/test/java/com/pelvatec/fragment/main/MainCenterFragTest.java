package com.pelvatec.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.qiye.CustomerManageActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The company workbench tab shows the company and the menu its configuration gives; a menu
 * entry opens the screen of its route.
 */
public class MainCenterFragTest extends AppTestBase {

    @Test
    public void companyMenuEntryOpensItsScreen() {
        startApp();
        TestSession.logIn(ui, TestSession.COMPANY_MOBILE);
        ui.tap("item4Layout");
        TraderFlows.waitForText(ui, "客户管理");
        assertTrue(ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("客户管理"));
        assertTrue(ui.texts().contains("企业管理"));
        assertTrue(ui.find("toApplyInTv").isEmpty());
        assertTrue(!requests("/app/v2_2/saas/companyConfig").isEmpty());

        TestTaps.tapListRow(ui, "客户列表");
        on(CustomerManageActivity.class);
    }

    /**
     * The main screen's company info can come before the pager has made the tab's views (its first
     * layout): the tab takes it once they are there, with no error toast.
     */
    @Test
    public void companyInfoBeforeTheTabsViewsWaitsForThem() throws InterruptedException {
        TestSession.signIn();
        ActivityController<MainDraroNo2Activity> main = Robolectric.buildActivity(MainDraroNo2Activity.class).create();
        for (int i = 0; i < 40 && requests("/app/v2_2/saas/getCompanyInfo").isEmpty(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        main.start().resume().visible();
        View noInLayout = main.get().findViewById(com.drarono.ycysj.R.id.noInLayout);
        for (int i = 0; i < 40 && noInLayout.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(ui.newToasts().stream().noneMatch(t -> t.contains("noInLayout")));
        assertEquals(View.GONE, noInLayout.getVisibility());
    }
}
