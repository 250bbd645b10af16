package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * The dealers by status from the workbench, and a natural-person dealer added through the
 * "add" choice.
 */
public class DealermanagementJobTest extends StaffTestBase {

    @Test
    public void addsANaturalPersonDealer() {
        openFromWorkbench("车商管理");
        on(DealermanagementActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("张卫东"));

        ui.tap("toolbar_right");
        on(AddMiddleActivity.class);
        ui.tapText("自然人车商");
        on(AddNaturalPersonDealermanagementActivity.class);
        assertEquals(1, requests("/app/vendorManager/preId").size());

        ui.type("ceID", "赵刚");
        ui.type("ceID1", "11010519491231002X");
        ui.type("ceArea", "13822221111");
        ui.tap("llStart");
        ui.tapText("确定");
        ui.type("cePhone", "朝阳路100号");
        ui.type("ceContactID", "赵敏");
        ui.type("ceContactArea", "13822223333");
        // the relation, from the relationship_picc dictionary the workbench stored
        ui.tap("llRelationStart");
        TestTaps.pick(ui, 1);
        ui.tap("llLinkedStart");
        ui.tapText("确定");
        ui.type("ceName", "顺达车行");
        ui.tap("btnSave");
        ui.settle(1000);

        BackendServer.Recorded create = last("/app/vendorManager/create");
        assertTrue(create.body, create.body.contains("\"name\":\"赵刚\""));
        assertTrue(create.body, create.body.contains("\"order_id\":\"V4099\""));
        assertTrue(create.body, create.body.contains("\"associated_person_relationship\":\"2\""));
        on(DealermanagementActivity.class);
    }
}
