package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Jobs D6 to D9: associated persons, payment to the car seller, bank face signing and the
 * e-contract list.
 */
public class CreditServicesTest extends AppTestBase {

    @Before
    public void logIn() {
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", "t13800000001");
        // the photo upload service the pages bind to, as the system would start it
        ImageUploadService service = Robolectric.setupService(ImageUploadService.class);
        Shadows.shadowOf(ui.app()).setComponentNameAndServiceForBindService(
                new ComponentName(ui.app(), ImageUploadService.class), service.onBind(new Intent(ui.app(), ImageUploadService.class)));
    }

    @Test
    public void associatedPersonsListAndDetail() {
        ui.launch(new Intent(ui.app(), CheckPersonListActivity.class));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("王芳"));
        assertEquals("10", requests("/app/tradeApplicant/index").get(0).params.get("size"));
        ui.tap("tvbutton3", 0);
        on(CheckPersonDetailActivity.class);
    }

    @Test
    public void sellerPaymentDetailOfAnOrder() {
        ui.launch(new Intent(ui.app(), RemitApplyActivityActivity.class));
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
        ui.launch(new Intent(ui.app(), MianQianListActivity.class));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        // the first order (face_status 1) is waiting for its signing
        ui.tap("tvStatu", 0);
        ui.settle(1500);
        assertEquals("5001", requests("/app/facesign/start").get(0).params.get("order_id"));
        assertEquals("5001", requests("/app/facesign/config").get(0).params.get("order_id"));
    }

    @Test
    public void eContractListOpensTheCreditForm() {
        ui.launch(new Intent(ui.app(), ElectronicContractListActivity.class));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        assertEquals("1", requests("/app/electronicSign/eSignList").get(0).params.get("page"));
    }
}
