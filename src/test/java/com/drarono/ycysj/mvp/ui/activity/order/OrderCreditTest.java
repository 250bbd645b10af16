/*
 * Signs in before each test, launches the order screens directly by intent, and checks visible
 * texts and the parameters the stub backend recorded. The tests cover filter tags from the
 * organisation tree, the applicants' credit reports and one detail, the media groups of a bank
 * order, and a third-party look-up. That look-up screen reads its applicants from a sticky
 * EventBus event. Sticky events are removed after each test, so one posted here cannot reach a
 * later test.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's filter tags, its credit reports, its media and the
 * third-party look-ups of its applicants.
 */
public class OrderCreditTest extends StaffTestBase {

    @Before
    public void logIn() {
        // Runs before every test, so each launch below starts with a session.
        TestSession.signIn();
    }

    @After
    public void clearEvents() {
        // Without this the sticky WorkCreditBean would stay on the default bus and be delivered to
        // any later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void filterTagsComeFromTheOrganizationTree() {
        ui.launch(new Intent(ui.app(), OrderTagActivity.class));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("二手车"));
        assertTrue(ui.texts().contains("人保征信"));
        // The tree is fetched exactly once for the screen.
        assertEquals(1, requests("/pub/admin/organizeTree").size());
    }

    @Test
    public void creditReportsOfTheApplicants() {
        ui.launch(new Intent(ui.app(), OrderCreditActivity.class)
                .putExtra("type", "1").putExtra("order_id", "5001").putExtra("business_channel", "bank"));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("主贷人:李明"));
        assertEquals("5001", requests("/app/credit/applicants").get(0).params.get("order_id"));

        // Tapping the first applicant row opens its detail, which must be requested with applicant
        // id 9001.
        ui.tap("rl_go", 0);
        on(OrderCreditDetailActivity.class);
        ui.settle(1500);
        assertEquals("9001", requests("/app/credit/applicantDetail").get(0).params.get("applicant_id"));
        assertTrue(ui.describe(), ui.texts().contains("通过"));
    }

    @Test
    public void mediaGroupsOfTheOrder() {
        ui.launch(new Intent(ui.app(), AllImageListActivity.class)
                .putExtra("order_id", "5001").putExtra("business_channel", "bank"));
        ui.settle(2000);
        // The business_channel extra is sent to the backend as the modules parameter.
        assertEquals("bank", requests("/app/material/index").get(0).params.get("modules"));
        assertTrue(ui.describe(), ui.texts().contains("征信资料"));
        assertTrue(ui.describe(), ui.texts().contains("身份证正面(1/9)"));
    }

    @Test
    public void thirdPartyLookupMarksTheRowDone() {
        WorkCreditBean credit = new WorkCreditBean();
        List<WorkCreditBean.Bank100extendBean> rows = new ArrayList<>();
        WorkCreditBean.Bank100extendBean row = new WorkCreditBean.Bank100extendBean();
        row.setApplicant_id("9001");
        row.setName("李明");
        row.setMember_type("主贷人");
        // The row starts at status "0"; the last assertion expects "2" on this same object after
        // the look-up.
        row.setQuery_status("0");
        rows.add(row);
        credit.setBank100extend(rows);
        // the order screens hand the applicants over as a sticky event
        EventBus.getDefault().postSticky(credit);

        BaiRongActivity screen = (BaiRongActivity) ui.launch(new Intent(ui.app(), BaiRongActivity.class).putExtra("order_id", "5001"));
        ui.settle(1000);
        assertTrue(ui.describe(), ui.texts().contains("主贷人:李明"));
        ui.tap("tvBaiRongText", 0);
        ui.settle(1500);
        assertEquals("9001", requests("/app/auxiliary/credit/clusterRequire").get(0).params.get("applicant_id"));
        assertEquals("1", requests("/app/auxiliary/credit/clusterRequire").get(0).params.get("type"));
        // The check reads the posted row itself, so it passes only if the screen changes that
        // object in place.
        assertEquals("2", row.getQuery_status());
    }
}
