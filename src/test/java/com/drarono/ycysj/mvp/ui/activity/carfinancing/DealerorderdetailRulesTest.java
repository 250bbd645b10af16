/*
 * Opens the finance order form directly and checks the rules it applies before sending. Each limit
 * test types one value just past a limit and expects a single toast and no submit request. A draft
 * is opened with flag 2 and its order id, while a new order is opened with flag 1 and no id.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

/**
 * The rules of the finance order form: loan amount and term limits checked before sending,
 * and a new order's id taken from the server before its materials are read.
 */
public class DealerorderdetailRulesTest extends StaffTestBase {

    private void openDraft() {
        Bundle extras = new Bundle();
        extras.putSerializable("flag", "2");
        extras.putSerializable("order_id", "RZ202406010001");
        open(DealerorderdetailActivity.class, extras);
        // Reads away the toasts from opening, so each test's later newToasts() holds only what its
        // submit produced.
        ui.newToasts();
    }

    private void submit() {
        ui.tap("toolbar_right");
        ui.tapText("确定");
        ui.settle(500);
    }

    @Test
    public void aLoanAboveEightyPercentOfTheAssessPriceIsNotSent() {
        openDraft();
        // the draft's car is assessed at 86000, so 68800 is the most that may be lent
        ui.type("celoan", "68801");
        submit();
        assertEquals("[申请贷款金额不能超过评估价格的80%( 68800.0元 )]", ui.newToasts().toString());
        assertTrue(requests("/app/UsedCarFinance/submit").isEmpty());
    }

    @Test
    public void aLoanTermAboveFortyFiveDaysIsNotSent() {
        openDraft();
        ui.type("cetime", "46");
        submit();
        assertEquals("[申请贷款期限最大不超过45天]", ui.newToasts().toString());
        assertTrue(requests("/app/UsedCarFinance/submit").isEmpty());
    }

    @Test
    public void aPurchaseBelowTwentyPercentOfTheAssessPriceIsNotSent() {
        // 86000 × 0.2 = 17200 is the smallest purchase amount allowed, so 17199 is refused.
        openDraft();
        ui.type("ceIssuing", "17199");
        submit();
        assertEquals("[购车金额不能低于评估价格的20%( 17200.0元 )]", ui.newToasts().toString());
        assertTrue(requests("/app/UsedCarFinance/submit").isEmpty());
    }

    @Test
    public void aPurchaseAmountWithCentsIsSent() {
        openDraft();
        ui.type("ceIssuing", "50000.5");
        submit();
        String sent = last("/app/UsedCarFinance/submit").body;
        // The amount is sent as the typed string, with its cents kept.
        assertTrue(sent, sent.contains("\"car_amount\":\"50000.5\""));
    }

    @Test
    public void aNewOrderReadsItsMaterialsUnderTheIdTheServerGave() {
        Bundle extras = new Bundle();
        extras.putSerializable("flag", "1");
        open(DealerorderdetailActivity.class, extras);
        // With no id in the extras the form asks tradeId once, never asks tradeDetail, and reads
        // the materials under the returned id RZ202406010099.
        assertEquals(1, requests("/app/UsedCarFinance/tradeId").size());
        assertTrue(requests("/app/UsedCarFinance/tradeDetail").isEmpty());
        assertEquals("RZ202406010099", last("/app/material/index").params.get("order_id"));
        assertEquals("app.used_car_finance", last("/app/material/index").params.get("modules"));
    }
}
