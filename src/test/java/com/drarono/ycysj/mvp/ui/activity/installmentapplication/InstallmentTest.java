/*
 * Tests the card-stage installment list, where applications are claimed, and one application's
 * form, loaded for order 5006. `dataDir` looks at the running test's name through the `TestName`
 * rule and gives some tests altered backend data, built from the stored JSON by `stored`.
 * `openReturnedForm` opens the form and switches to its installment tab. The tests check the
 * requests sent, the texts shown, the toasts raised by a submit, the loan amount recomputed from
 * typed prices, and that re-attaching the loan fragment leaves one upload-service binding.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.fragment.StaginginformationFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Card-stage installment applications, to claim and claimed, and one application's form.
 */
public class InstallmentTest extends StaffTestBase {

    /**
     * Read by `dataDir`, so the data it returns can depend on which test is running.
     */
    @Rule
    public TestName test = new TestName();

    /**
     * For the form left at once: the materials' request fails. For the empty group: its files'
     * list left out. For the submits: an open-card page with codes of its lists, and for one of
     * them no loan period.
     */
    @Override
    protected File dataDir() {
        // Materials request answered with error 500, so the form has nothing to show and can be
        // left at once.
        if (test.getMethodName().equals("formLeftWhenItsMaterialsFailed")) {
            return dataWith("app/material/index/edit.json", "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}");
        }
        if (test.getMethodName().equals("aMaterialGroupWithoutAFileListCountsNoFiles")) {
            JsonObject materials = stored("app/material/index/edit.json");
            // Removes the `list` array from the second group (index 1) of the first result entry,
            // leaving that group without a file list.
            materials.getAsJsonArray("result").get(0).getAsJsonObject().getAsJsonArray("list").get(1).getAsJsonObject().remove("list");
            return dataWith("app/material/index/edit.json", materials.toString());
        }
        // Both tests whose names start with `submit` get a position `6` and unit type `10`, set as
        // codes of the form's lists.
        if (test.getMethodName().startsWith("submit")) {
            JsonObject detail = stored("app/trade/untilStageDetail.json");
            JsonObject unit = detail.getAsJsonObject("result").getAsJsonObject("unit_info");
            unit.addProperty("position", "6");
            unit.addProperty("unit_type", "10");
            // Only the no-period test also loses `loan_periods_id`.
            if (test.getMethodName().contains("NoPeriod")) {
                detail.getAsJsonObject("result").getAsJsonObject("loan_info").remove("loan_periods_id");
            }
            return dataWith("app/trade/untilStageDetail.json", detail.toString());
        }
        // Every other test keeps the default data.
        return super.dataDir();
    }

    /**
     * Reads the JSON relative to the working directory; an IOException is rethrown unchecked, so a
     * missing file fails the test at once.
     */
    private static JsonObject stored(String path) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data", path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private InstallmentDetailActivity openReturnedForm() {
        TestSession.signIn();
        // Reason `1` is passed with order 5006; the 2500 ms settle leaves time for the detail and
        // materials requests before the tab is tapped.
        InstallmentDetailActivity form = (InstallmentDetailActivity) ui.launch(new Intent(ui.app(), InstallmentDetailActivity.class).putExtra("order_id", "5006").putExtra("reason", "1"));
        ui.settle(2500);
        ui.tapText("分期信息");
        return form;
    }

    @Test
    public void claimThenFillTheApplication() {
        // Opening the list must show the seeded applicant and must have requested the list with
        // `type` 1 at least once.
        openFromWorkbench("分期申请");
        on(InstallmentapplicationManagerActivity.class);
        ui.settle(2000);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        boolean toClaim = false;
        for (stubs.backend.BackendServer.Recorded r : requests("/app/trade/cardStage/index")) {
            // ORs over every index request, so any one with `type` 1 is enough.
            toClaim |= "1".equals(r.params.get("type"));
        }
        assertTrue(toClaim);

        // Claims the first row; after confirming, the claim request carries that row's order id,
        // 5001.
        ui.tap("tvbutton3", 0);
        ui.tapText("确定");
        ui.settle(1500);
        assertEquals("5001", requests("/app/trade/cardStage/pick").get(0).params.get("order_id"));
    }

    @Test
    public void applicationFormLoadsWhatWasFilledIn() {
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), InstallmentDetailActivity.class).putExtra("order_id", "5006").putExtra("reason", "1"));
        ui.settle(2500);
        assertEquals("5006", requests("/app/trade/untilStageDetail").get(0).params.get("order_id"));
        // The stored unit data lacks a phone, so the form shows the incomplete-unit notice.
        assertTrue(ui.describe(), ui.texts().contains("单位信息不完整，请补充单位电话"));

        // the stored position "工程师" is no code of the position list: the field stays 请选择 and the submit stops there
        ui.newToasts();
        ui.tap("toolbar_right");
        assertEquals("[请选择职务]", ui.newToasts().toString());
    }

    @Test
    public void loanAmountWaitsWhilePriceIsOnlyADecimalPoint() {
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), InstallmentDetailActivity.class).putExtra("order_id", "5006").putExtra("reason", "1"));
        ui.settle(2500);
        ui.tapText("分期信息");

        // a price typed from its decimal point: the loan amount keeps 120000 - 36000 until a number is there
        ui.type("cet_goods_total_price", ".");
        // With only `.` typed the price is not yet a number, so the amount stays 120000 − 36000 =
        // 84000.
        assertEquals("84000", ((TextView) ui.view("cet_loan_amount")).getText().toString());
        ui.type("cet_goods_total_price", ".5");
        ui.type("cet_goods_total_price", "120000.5");
        // 120000.5 − 36000 = 84000.5.
        assertEquals("84000.5", ((TextView) ui.view("cet_loan_amount")).getText().toString());

        ui.type("cet_downpayment_amount", ".");
        ui.type("cet_downpayment_amount", "30000");
        // The down payment `.` is skipped the same way; then 120000.5 − 30000 = 90000.5.
        assertEquals("90000.5", ((TextView) ui.view("cet_loan_amount")).getText().toString());
    }

    @Test
    public void formLeftWhenItsMaterialsFailed() {
        TestSession.signIn();
        InstallmentDetailActivity form = (InstallmentDetailActivity) ui.launch(new Intent(ui.app(), InstallmentDetailActivity.class).putExtra("order_id", "5006").putExtra("reason", "1"));
        ui.settle(2500);
        ui.back();
        // With its materials failed the form still lets back finish it.
        assertTrue(ui.describe(), form.isFinishing());
    }

    @Test
    public void aMaterialGroupWithoutAFileListCountsNoFiles() {
        openReturnedForm();
        // The group left without a file list counts 0 files against its maximum of 9.
        assertTrue(ui.describe(), ui.texts().contains("征信授权书(0/9)"));
    }

    @Test
    public void submitWithAnIncomeOfOnlyADecimalPointAsksForTheIncome() {
        openReturnedForm();
        // An income of only `.` counts as no income, so the submit asks for one.
        ui.type("cet_average_monthly_income", ".");
        ui.newToasts();
        ui.tap("toolbar_right");
        assertEquals("[请输入月均总收入]", ui.newToasts().toString());
    }

    @Test
    public void submitOfAReturnedFormWithNoPeriodAsksForOne() {
        openReturnedForm();
        ui.newToasts();
        ui.tap("toolbar_right");
        assertEquals("[请选择分期期数]", ui.newToasts().toString());
        // The submit stops at the missing period, so no store request is sent.
        assertTrue(requests("/app/trade/store").isEmpty());
    }

    @Test
    public void aRecreatedFormBindsTheUploadServiceAgain() {
        InstallmentDetailActivity form = openReturnedForm();
        // Page 1 of the form's adapter is the loan fragment; detaching and attaching it with
        // `commitNow` rebuilds its view at once.
        Fragment loan = form.mAdapter.getItem(1);
        form.getSupportFragmentManager().beginTransaction().detach(loan).commitNow();
        form.getSupportFragmentManager().beginTransaction().attach(loan).commitNow();
        ui.settle(500);

        int bound = 0;
        // Counts the bound connections of the fragment's own connection type; exactly one means
        // the rebuild did not leave a second binding.
        for (ServiceConnection connection : shadowOf(ui.app()).getBoundServiceConnections()) {
            bound += connection instanceof StaginginformationFragment.MyServiceConn ? 1 : 0;
        }
        assertEquals(1, bound);
    }
}
