package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A phone collection logged for a claimed overdue order: the person called, the mark, an
 * intended repayment with its day and amount; the record then heads the order's collection records.
 */
public class PhoneCollectionJobTest extends StaffTestBase {

    @Test
    public void logsACallWithAnIntendedRepayment() {
        openFromWorkbench("逾期催收");
        on(CollectionListActivity.class);
        ui.tapText("已认领列表");
        ui.settle(1000);
        // the call button of the claimed list's row (the unclaimed list's rows hold claim buttons of the same id)
        ui.tapText("电话催收");
        on(PhoneCollectionActivity.class);
        assertEquals("YQ202405040004", last("/app/overdue/contactList").params.get("order_id"));
        assertEquals("collection_mark", last("/common/dict").params.get("fields"));

        ui.tap("llcollectionback");
        ui.tapText("确定");
        ui.tap("llStart");
        ui.tapText("确定");
        ui.tap("llback");
        ui.tapText("确定");
        ui.tap("lltime");
        ui.tapText("确定");
        ui.type("cePhone", "2800");
        ui.type("edit_note", "承诺月底前还清");
        String calledAt = ((TextView) ui.view("ceBankCard")).getText().toString();
        ui.tap("btnSave");
        ui.settle(1000);

        BackendServer.Recorded saved = last("/app/overdue/submitPhoneCollection");
        assertTrue(saved.body, saved.body.contains("\"order_id\":\"YQ202405040004\""));
        assertTrue(saved.body, saved.body.contains("\"recipient_id\":\"R1\""));
        assertTrue(saved.body, saved.body.contains("\"collection_mark\":\"1\""));
        assertTrue(saved.body, saved.body.contains("\"collection_result\":\"1\""));
        assertTrue(saved.body, saved.body.contains("\"intentional_repayment_amount\":\"2800\""));
        on(CollectionListActivity.class);

        // the call now heads the order's collection records
        ui.tapText("陈晓明");
        on(CollectionDetailActivity.class);
        ui.tap("llrecord");
        on(CollectionDetaillistActivity.class);
        assertTrue(ui.describe(), ui.texts().contains(calledAt));
    }
}
