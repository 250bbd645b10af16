/*
 * Opens a passed evaluation from the evaluations list, checks its valuation, remark and VIN, then
 * its maintenance records. The records list is paged: the first page holds 10 of 12 records, and
 * scrolling to its end requests page 2 and brings the total to 12. Tapping a record opens its
 * detail with the same message.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import static org.junit.Assert.assertEquals;

import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * A passed evaluation with its valuation, and the car's maintenance records.
 */
public class EvaluationonDetailActivityTest extends LoggedInTestBase {

    @Test
    public void aPassedEvaluationShowsItsValuationAndMaintenanceRecords() {
        startLoggedIn();
        JzgTests.openEvaluations(ui);
        ui.settle(1000);
        JzgTests.tapEvaluation(ui, "LGBH52E05MY123456");
        EvaluationonDetailActivity detail = on(EvaluationonDetailActivity.class);
        ui.settle(1000);

        // The valuation text shows two decimals.
        assertEquals("12.50", detail.ceName.getText().toString());
        assertEquals("车况良好，无事故，轻微划痕", detail.tvrecorddetail.getText().toString());
        assertEquals("LGBH52E05MY123456", detail.ceID.getText().toString());

        ui.tap("llrecord");
        MaintenanceRecordListActivity records = on(MaintenanceRecordListActivity.class);
        ui.settle(1000);
        // The records are requested for the evaluation's order id.
        assertEquals("JZG20240303003", requests("/app/v1/jzg/maintenanceList").get(0).params.get("order_id"));
        // The first page holds ten of the twelve records.
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) records.recyclerView.getAdapter()).getData().size());

        // Tapping a record by its text opens its detail with the same message.
        ui.tapText("更换机油、机滤，检查刹车片");
        MaintenanceRecoreDetailActivity record = on(MaintenanceRecoreDetailActivity.class);
        assertEquals("更换机油、机滤，检查刹车片", record.tvMessage.getText().toString());
    }

    @Test
    public void theMaintenanceRecordsAfterTheFirstTenShowAtTheEndOfTheList() {
        startLoggedIn();
        JzgTests.openEvaluations(ui);
        ui.settle(1000);
        JzgTests.tapEvaluation(ui, "LGBH52E05MY123456");
        on(EvaluationonDetailActivity.class);
        ui.settle(1000);
        ui.tap("llrecord");
        MaintenanceRecordListActivity records = on(MaintenanceRecordListActivity.class);
        ui.settle(1000);

        // Scrolling to the last loaded item triggers the next page: the second request asks for
        // page `2`, and 10 + 2 = 12 records end up loaded.
        records.recyclerView.scrollToPosition(records.recyclerView.getAdapter().getItemCount() - 1);
        ui.settle(1000);
        assertEquals("2", requests("/app/v1/jzg/maintenanceList").get(1).params.get("page"));
        assertEquals(12, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) records.recyclerView.getAdapter()).getData().size());
    }
}
