/*
 * Navigates as a staff user from the workbench through the shop list, detail, account and photo
 * screens against the stub backend. It checks the query params and JSON bodies the backend
 * records. The dataDir override swaps in a single media-index answer for one test only, picked by
 * the running method's name from the TestName rule. That works only if dataDir is consulted after
 * JUnit has applied the rule, because the name is null before then.
 */
package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * The shops from the workbench; a shop sent back by the reviewer is corrected (address and
 * bank card) and submitted again.
 */
public class BusinessManagementJobTest extends StaffTestBase {

    @Rule
    public TestName test = new TestName();

    /** For the shop without photos: its photo group comes with no file list. */
    @Override
    protected File dataDir() {
        // The override is keyed on the method name as a string, so renaming that test drops it
        // without any error.
        if (test.getMethodName().equals("aShopWithoutPhotosShowsAnEmptyGroup")) {
            // The one photo group allows 0 to 9 files and has no file list, which the image screen
            // shows as "(0/9)".
            return dataWith("app/media/index.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"店面材料\",\"order_id\":\"\",\"user_id\":\"\","
                    + "\"list\":[{\"file_class_id\":\"403\",\"name\":\"展厅照片\",\"type\":\"image\","
                    + "\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\"}]}]}");
        }
        // Every other test gets the base class's data.
        return super.dataDir();
    }

    @Test
    public void resubmitsAReturnedShopWithANewBankCard() {
        openFromWorkbench("店面管理");
        on(BusinessManagementListActivity.class);
        assertTrue(ui.find("tvLoadError").isEmpty());
        ui.tapText("鑫源二手车行通州店");
        on(BusinessDetailsActivity.class);
        assertEquals("M5003", last("/app/merchant/detail").params.get("order_id"));
        assertEquals("app.merchant", last("/app/media/index").params.get("modules"));

        // The field with id cePhone takes the street address; the submit body below expects it as
        // province_address.
        ui.type("cePhone", "通州区新华大街8号");
        ui.tap("llAccount");
        on(AccountinformationActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("招商银行"));
        // The card number is typed with spaces, but the submitted bank_card_number has none, so
        // the form strips them before sending.
        ui.type("ceBankCardNumber", "6225 8801 1111 2222");
        ui.tap("toolbar_right");
        on(BusinessDetailsActivity.class);

        ui.tap("btnSave");
        // The pause lets the submit request reach the stub backend before last() reads it.
        ui.settle(1000);
        BackendServer.Recorded submit = last("/app/merchant/submit");
        assertTrue(submit.body, submit.body.contains("\"order_id\":\"M5003\""));
        assertTrue(submit.body, submit.body.contains("\"province_address\":\"通州区新华大街8号\""));
        assertTrue(submit.body, submit.body.contains("\"bank_card_number\":\"6225880111112222\""));
        // A successful submit returns to the shop list.
        on(BusinessManagementListActivity.class);
    }

    @Test
    public void aShopWithoutPhotosShowsAnEmptyGroup() {
        openFromWorkbench("店面管理");
        on(BusinessManagementListActivity.class);
        ui.tapText("鑫源二手车行通州店");
        on(BusinessDetailsActivity.class);
        ui.tap("llPhoto");
        on(BusinessManagementImageActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("展厅照片(0/9)"));
        ui.back();
        on(BusinessDetailsActivity.class);
    }
}
