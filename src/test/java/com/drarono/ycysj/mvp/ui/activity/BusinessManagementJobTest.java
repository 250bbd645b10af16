package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * F4: the shops from the workbench; a shop sent back by the reviewer is corrected (address and
 * bank card) and submitted again.
 */
public class BusinessManagementJobTest extends StaffTestBase {

    @Test
    public void resubmitsAReturnedShopWithANewBankCard() {
        openFromWorkbench("店面管理");
        on(BusinessManagementListActivity.class);
        assertTrue(ui.find("tvLoadError").isEmpty());
        ui.tapText("鑫源二手车行通州店");
        on(BusinessDetailsActivity.class);
        assertEquals("M5003", last("/app/merchant/detail").params.get("order_id"));
        assertEquals("app.merchant", last("/app/media/index").params.get("modules"));

        ui.type("cePhone", "通州区新华大街8号");
        ui.tap("llAccount");
        on(AccountinformationActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("招商银行"));
        ui.type("ceBankCardNumber", "6225 8801 1111 2222");
        ui.tap("toolbar_right");
        on(BusinessDetailsActivity.class);

        ui.tap("btnSave");
        ui.settle(1000);
        BackendServer.Recorded submit = last("/app/merchant/submit");
        assertTrue(submit.body, submit.body.contains("\"order_id\":\"M5003\""));
        assertTrue(submit.body, submit.body.contains("\"province_address\":\"通州区新华大街8号\""));
        assertTrue(submit.body, submit.body.contains("\"bank_card_number\":\"6225880111112222\""));
        on(BusinessManagementListActivity.class);
    }
}
