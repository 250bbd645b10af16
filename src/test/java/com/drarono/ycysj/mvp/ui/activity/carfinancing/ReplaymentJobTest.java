/*
 * Runs the repayment job from the workbench through the app's screens and checks the recorded
 * list, detail, materials and submit requests. The dealer-name test and the early repayment each
 * get changed backend data, chosen by test name in dataDir(). The late repayment uses the default
 * data, where the due day has passed. The fee and total on screen are checked against the same
 * arithmetic done here with BigDecimal.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubs.backend.BackendServer;

/**
 * A repayment from the workbench: the actual repayment day picked (the late fee and total
 * follow from it), the new plate entered, and the repayment submitted.
 */
public class ReplaymentJobTest extends StaffTestBase {

    @Rule
    public TestName test = new TestName();

    /** For the early repayment: the order's balance has cents and its due day is yet to come. */
    @Override
    protected File dataDir() {
        // Reads the stub file from disk and replaces two exact pieces of text. Each piece must
        // match the file's own spacing, or replace changes nothing and the test runs on the
        // default data.
        if (test.getMethodName().equals("anEarlyRepaymentOfABalanceWithCents")) {
            String path = "app/usedCarRepay/detail/RZ202406010001.json";
            try {
                String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data", path)), StandardCharsets.UTF_8)
                        .replace("\"repay_day\": \"2024-07-31\"", "\"repay_day\": \"2099-12-31\"")
                        .replace("\"remaining_amount\": \"30000\"", "\"remaining_amount\": \"30000.50\"");
                return dataWith(path, json);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (test.getMethodName().equals("eachOrderNamesItsDealerByTheDealersType")) {
            return dataWith("app/usedCarRepay/list/0.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":["
                    + "{\"order_id\":\"RZ202406010002\",\"order_status\":\"2\",\"dealer_type\":\"1\","
                    + "\"company_name\":\"\",\"person_name\":\"郑志刚\",\"owner_name\":\"李秀英\"},"
                    + "{\"order_id\":\"RZ202406010001\",\"order_status\":\"1\",\"dealer_type\":\"2\","
                    + "\"company_name\":\"冯记汽车销售有限公司\",\"person_name\":\"\",\"owner_name\":\"王建国\"}]}");
        }
        return super.dataDir();
    }

    /** The list names a natural-person dealer (type 1) by its person, a legal-person dealer (type 2) by its company. */
    @Test
    public void eachOrderNamesItsDealerByTheDealersType() {
        openFromWorkbench("融资还款");
        on(ReplaymentActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("郑志刚"));
        assertTrue(ui.describe(), ui.texts().contains("冯记汽车销售有限公司"));
    }

    private String text(String id) {
        return ((TextView) ui.view(id)).getText().toString();
    }

    @Test
    public void recordsARepaymentWithItsNewPlate() {
        openFromWorkbench("融资还款");
        on(ReplaymentActivity.class);
        assertTrue(ui.find("tvLoadError").isEmpty());
        ui.tapText("代持人：王建国");
        on(ReplaymentdDetailActivity.class);
        assertEquals("RZ202406010001", last("/app/usedCarRepay/detail").params.get("order_id"));
        assertEquals("app.used_car_repay", last("/app/material/index").params.get("modules"));

        // the day offered is today, after the due day (2024-07-31): a late repayment
        ui.tap("rlGPS");
        // Tapping rlGPS and then btnSubmit confirms the offered day, which fills the overdue days,
        // the fee and the total.
        ui.tap("btnSubmit");
        // The fee is the overdue days × 0.0005 × 30000, rounded up to a whole number. For example,
        // 10 days gives 150, and the total is then 150 + 30000 + 1800 = 31950.
        BigDecimal fee = new BigDecimal(text("cePhone"));
        BigDecimal overdueDays = new BigDecimal(text("cePrice"));
        assertTrue(overdueDays.signum() > 0);
        assertEquals(overdueDays.multiply(new BigDecimal("0.0005")).multiply(new BigDecimal("30000"))
                .setScale(0, BigDecimal.ROUND_UP), fee);
        assertEquals(fee.add(new BigDecimal("30000")).add(new BigDecimal("1800")).toString(), text("ceBankCard"));

        // Confirming the province picker fills tvprovince. The plate sent is that text followed by
        // the typed A12345, and the total sent must equal the one read from the screen before
        // submitting.
        ui.tap("tvprovince");
        ui.tapText("确定");
        ui.type("ceArea", "A12345");
        String plate = text("tvprovince") + "A12345";
        String total = text("ceBankCard");
        ui.tap("toolbar_right");
        ui.settle(1000);

        BackendServer.Recorded submit = last("/app/usedCarRepay/submit");
        assertTrue(submit.body, submit.body.contains("\"submit_type\":\"1\""));
        assertTrue(submit.body, submit.body.contains("\"car_number_new\":\"" + plate + "\""));
        assertTrue(submit.body, submit.body.contains("\"total_repayment\":\"" + total + "\""));
        on(ReplaymentActivity.class);
    }

    @Test
    public void anEarlyRepaymentOfABalanceWithCents() {
        openFromWorkbench("融资还款");
        on(ReplaymentActivity.class);
        ui.tapText("代持人：王建国");
        on(ReplaymentdDetailActivity.class);
        ui.settle(1000);
        // repaid today, before the due day: no late fee, the total is principal and interest
        assertEquals("0", text("cePhone"));
        // With no fee the total is 0 + 30000.50 + 1800 = 31800.50, keeping the cents of the
        // changed balance.
        assertEquals("31800.50", text("ceBankCard"));
    }
}
