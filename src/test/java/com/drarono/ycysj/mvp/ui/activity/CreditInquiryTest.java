package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;

import org.junit.Test;

/**
 * Jobs D1, D2 and D3: the bank-channel, PICC and dealer-channel credit inquiry forms.
 */
public class CreditInquiryTest extends StaffTestBase {

    @Test
    public void newBankInquiryLoadsTheProductsAndOpensEmpty() {
        openFromWorkbench("征信提交");
        ui.tapText("工行征信");
        on(CreditManagerActivity.class);
        ui.settle(2000);
        // the workbench's public dictionaries, then the form's products
        assertEquals(2, requests("/common/dict").size());
        assertEquals(0, requests("/app/trade/untilCreditDetail").size());
        assertTrue(ui.describe(), ui.texts().contains("主贷人"));
        assertTrue(ui.texts().contains("关联人"));
    }

    @Test
    public void piccInquiryInViewModeShowsWhatWasSent() {
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), PiccCreditManagerActivity.class).putExtra("type", 1).putExtra("order_id", "5002"));
        ui.settle(4000);
        assertEquals("5002", requests("/app/v1/trade/piccDetail").get(0).params.get("order_id"));
        // the three parts of the inquiry, each on its tab (their rows are filled only when the
        // answer comes after the first row is laid out: the screen's own order of events)
        assertTrue(ui.describe(), ui.texts().contains("购车人"));
        assertTrue(ui.texts().contains("配偶"));
        assertTrue(ui.texts().contains("担保人"));
    }

    @Test
    public void dealerInquiryFromTheWorkbench() {
        openFromWorkbench("经销商进件");
        on(DealerpiecesActivity.class);
        ui.settle(2000);
        assertEquals("car_type,user_relationship", last("/common/dict").params.get("fields"));
        assertTrue(ui.describe(), ui.texts().contains("主贷人"));
    }

    @Test
    public void dealerInquiryReopensAReturnedOrder() {
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), DealerpiecesActivity.class).putExtra("flag", "2").putExtra("order_id", "5005"));
        ui.settle(2500);
        assertEquals("5005", requests("/app/v1/trade/detail").get(0).params.get("order_id"));
        assertTrue(ui.describe(), ui.texts().contains("李明"));
    }
}
