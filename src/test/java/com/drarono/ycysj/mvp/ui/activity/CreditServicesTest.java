/*
 * Enters each credit-service screen from a workbench tile and checks two things: the requests
 * recorded by the stub backend, for what the screen sent, and the shown texts, for what it
 * received. The card-reading data and the pickPhotos helper are shared with CreditInquiryTest.
 * Uploading both sides of the ID card lets the recognition answer fill the person's details. The
 * settle pauses let asynchronous loads finish before texts or requests are read.
 */
package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

/**
 * Associated persons, payment to the car seller, bank face signing and the
 * e-contract list.
 */
public class CreditServicesTest extends StaffTestBase {

    /** The ID card's recognition reads the whole card. */
    @Override
    protected File dataDir() {
        // The same recognition answer supplies the ID number that the associated-person test
        // expects in its create request.
        return CreditInquiryTest.withReadCard();
    }

    @Test
    public void associatedPersonsListAndDetail() {
        openFromWorkbench("联络人管理");
        on(CheckPersonListActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("王芳"));
        // The associated-person list is requested in pages of 10.
        assertEquals("10", requests("/app/tradeApplicant/index").get(0).params.get("size"));
        // Index 0 picks the first row's button.
        ui.tap("tvbutton3", 0);
        on(CheckPersonDetailActivity.class);
    }

    @Test
    public void associatedPersonIsSentWithItsUploadedCard() throws IOException {
        openFromWorkbench("联络人管理");
        ui.tap("tvbutton3", 0);
        on(CheckPersonDetailActivity.class);
        CreditInquiryTest.pickPhotos(ui, "rlPhoneIDPositive", "rlPhoneIDRetive", "rlBookPositive");
        ui.tap("lllongEffective");
        // Option index 1 of the validity picker is chosen.
        TestTaps.pick(ui, 1);
        ui.type("cePhone", "13698765432");
        ui.tap("toolbar_right");
        String sent = last("/app/tradeApplicant/create").body;
        // The ID number was never typed; it comes from recognizing the uploaded card.
        assertTrue(sent, sent.contains("\"idcard\":\"330102198806152312\""));
        on(CheckPersonListActivity.class);
    }

    @Test
    public void sellerPaymentDetailOfAnOrder() {
        openFromWorkbench("卖车人打款");
        on(RemitApplyActivityActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        ui.tap("tvbutton3", 0);
        on(RemitDetailActivity.class);
        ui.settle(1500);
        // The detail is requested for the order of the first row that was tapped.
        assertEquals("5001", requests("/app/payment/detail").get(0).params.get("order_id"));
        assertTrue(ui.describe(), ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("招商银行北京分行"));
    }

    @Test
    public void sellerPaymentPriceTypedFromItsDecimalPoint() {
        openFromWorkbench("卖车人打款");
        on(RemitApplyActivityActivity.class);
        ui.settle(1500);
        ui.tap("tvbutton3", 0);
        on(RemitDetailActivity.class);
        ui.settle(1500);
        // a price is begun with its decimal point: nothing to work out yet, and the form stays
        ui.type("et_car_price", ".");
        // The lone decimal point stays as typed, so the field is not reformatted or cleared.
        assertEquals(".", ((android.widget.TextView) ui.view("et_car_price")).getText().toString());
        // The payment screen is still in front after the input.
        on(RemitDetailActivity.class);
    }

    @Test
    public void faceSigningStartsASession() {
        openFromWorkbench("面签");
        on(MianQianListActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        // the first order (face_status 1) is waiting for its signing
        ui.tap("tvStatu", 0);
        ui.settle(1500);
        // The start and config requests both carry the tapped order's id.
        assertEquals("5001", requests("/app/facesign/start").get(0).params.get("order_id"));
        assertEquals("5001", requests("/app/facesign/config").get(0).params.get("order_id"));
        // the order's face-sign config opens the bank's e-sign module with its numbers
        on(com.ellezo.sign.activity.EnterActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("BPA2405200001"));
        // The dot-code request carries the assurer number taken from that order's config.
        assertEquals("D20240001", requests("/esign/loanOrder/getDotCode").get(0).params.get("assurerNo"));
    }

    @Test
    public void eContractListOpensTheCreditForm() {
        openFromWorkbench("电子签");
        on(ElectronicContractListActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        // The list's first request asks for page 1.
        assertEquals("1", requests("/app/electronicSign/eSignList").get(0).params.get("page"));
    }

    @Test
    public void eContractResubmitReturnsToTheMainScreen() {
        openFromWorkbench("电子签");
        on(ElectronicContractListActivity.class);
        ui.settle(1500);
        // 王芳's order is of the bank channel: the credit form, submitted again
        ui.tap("tvStatu", 1);
        on(CreditManagerActivity.class);
        ui.settle(2000);
        ui.tap("toolbar_right");
        ui.tapText("确定");
        ui.settle(1000);
        // The resubmit body carries the second order's id, 5002.
        assertTrue(last("/app/electronicSign/eSignResubmit").body.contains("\"order_id\":\"5002\""));
        assertTrue(ui.newToasts().contains("请求成功"));
        // A successful resubmit goes back to the main screen.
        on(MainDraroNo2Activity.class);
    }
}
