package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import org.junit.Test;

/**
 * Jobs D6 to D9: associated persons, payment to the car seller, bank face signing and the
 * e-contract list.
 */
public class CreditServicesTest extends StaffTestBase {

    @Test
    public void associatedPersonsListAndDetail() {
        openFromWorkbench("联络人管理");
        on(CheckPersonListActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("王芳"));
        assertEquals("10", requests("/app/tradeApplicant/index").get(0).params.get("size"));
        ui.tap("tvbutton3", 0);
        on(CheckPersonDetailActivity.class);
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
        assertEquals("5001", requests("/app/payment/detail").get(0).params.get("order_id"));
        assertTrue(ui.describe(), ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("招商银行北京分行"));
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
        assertEquals("5001", requests("/app/facesign/start").get(0).params.get("order_id"));
        assertEquals("5001", requests("/app/facesign/config").get(0).params.get("order_id"));
        // the order's face-sign config opens the bank's e-sign module with its numbers
        on(com.ellezo.sign.activity.EnterActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("BPA2405200001"));
        assertEquals("D20240001", requests("/esign/loanOrder/getDotCode").get(0).params.get("assurerNo"));
    }

    @Test
    public void eContractListOpensTheCreditForm() {
        openFromWorkbench("电子签");
        on(ElectronicContractListActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        assertEquals("1", requests("/app/electronicSign/eSignList").get(0).params.get("page"));
    }
}
