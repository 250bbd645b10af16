package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.host.UiDriver;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.adapter.GuaranteeAdapter;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

/**
 * The bank-channel, PICC and dealer-channel credit inquiry forms.
 */
public class CreditInquiryTest extends StaffTestBase {

    /** The ID card's recognition reads the whole card. */
    @Override
    protected File dataDir() {
        return withReadCard();
    }

    static File withReadCard() {
        return dataWith("drarono/ocr/idcard.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":{"
                + "\"front\":{\"name\":\"孙浩然\",\"idcard\":\"330102198806152312\",\"address\":\"杭州市上城区清泰街18号\"},"
                + "\"back\":{\"authority\":\"杭州市公安局上城分局\",\"valid_start\":\"2018-03-01\",\"valid_end\":\"2038-03-01\"}}}");
    }

    /** Picks a photo from the album for each of these slots of the form's row: each is uploaded. */
    static void pickPhotos(UiDriver ui, String... slots) throws IOException {
        shadowOf(ui.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String slot : slots) {
            ui.tap(slot);
            ui.tapText("从手机相册选择");
            ui.pick(new File("stubs/backend/data/files/car1.png"));
        }
    }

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
    public void newBankInquiryIsSentWithItsUploadedCard() throws IOException {
        openFromWorkbench("征信提交");
        ui.tapText("工行征信");
        on(CreditManagerActivity.class);
        ui.settle(2000);
        // the two sides of the ID card (then read by the recognition) and the authorization
        pickPhotos(ui, "rlPhoneIDPositive", "rlPhoneIDRetive", "rlBookPositive");
        assertTrue(ui.describe(), ui.texts().contains("孙浩然"));
        ui.tap("llbusinesstype");
        TestTaps.pick(ui, 1);
        ui.tap("llBankSelect");
        TestTaps.pick(ui, 0);
        ui.type("cePhone", "13912345678");
        ui.tap("toolbar_right");
        ui.tapText("确定");
        ui.settle(1500);
        String sent = last("/app/trade/init").body;
        assertTrue(sent, sent.contains("\"business_type\":\"used_car\"") && sent.contains("\"loan_bank\":\"icbc\""));
        assertTrue(ui.newToasts().contains("请求成功"));
        on(MainDraroNo2Activity.class);
    }

    @Test
    public void aStartDatePickedAfterTheRecognitionStaysWhenTheNameIsCorrected() throws IOException {
        openFromWorkbench("征信提交");
        ui.tapText("工行征信");
        on(CreditManagerActivity.class);
        ui.settle(2000);
        pickPhotos(ui, "rlPhoneIDPositive", "rlPhoneIDRetive");
        assertTrue(ui.describe(), ui.texts().contains("2018-03-01"));
        ui.tap("llStart");
        // the year 2020 on the start-date wheel (which begins at 1900)
        ui.wheel(120, 0);
        ui.tapText("确定");
        String picked = ((TextView) ui.view("tvStart")).getText().toString();
        assertNotEquals("2018-03-01", picked);
        ui.type("ceName", "孙浩");
        assertEquals(ui.describe(), picked, ((TextView) ui.view("tvStart")).getText().toString());
    }

    @Test
    public void anAddedAssociateTakesItsHandheldPhoto() {
        openFromWorkbench("征信提交");
        ui.tapText("工行征信");
        on(CreditManagerActivity.class);
        ui.settle(2000);
        ui.tapText("关联人");
        RecyclerView list = null;
        for (View shown : ui.find("rvList")) {
            if (((RecyclerView) shown).getAdapter() instanceof GuaranteeAdapter) {
                list = (RecyclerView) shown;
            }
        }
        // the add button under the first row, then the added row
        list.scrollToPosition(1);
        ui.settle(300);
        ui.tap("llAdd");
        list.scrollToPosition(1);
        ui.settle(300);
        // its fourth slot opens the photo choice, as the first row's does
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(ui.id("rlBookRetive")).performClick();
        ui.settle(300);
        assertTrue(ui.describe(), ui.texts().contains("从手机相册选择"));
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
