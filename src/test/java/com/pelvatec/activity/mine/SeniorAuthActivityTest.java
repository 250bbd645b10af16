/*
 * Drives the senior certification screen from the certification list and checks what reaches the
 * seniorCert submit request. The refused dealer's stored figures load into the form, and only the
 * stock number is changed. The body must then hold that new value along with the values left
 * untouched. An empty form from a new dealer stops at a toast and sends nothing. dataDir swaps in
 * a material index with a null list for one test, and the last test checks that leaving unbinds
 * the upload service.
 */
package com.pelvatec.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementPhotoActivity;
import com.pelvatec.activity.renzheng.MyCertificationActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * Senior certification: a refused dealer finds the stored figures filled in, changes one and
 * submits; an empty form is not sent.
 */
public class SeniorAuthActivityTest extends LoggedInTestBase {

    /**
     * Gives dataDir the name of the running test method.
     */
    @Rule
    public TestName test = new TestName();

    /** For the material count case: one photo of the shop, and a stock group with no list. */
    @Override
    protected File dataDir() {
        // Group 911 holds one shop photo and group 912 has list null, so the count must read (1)
        // both before and after visiting the photo screen.
        if (test.getMethodName().equals("aMaterialGroupWithNoListCountsAsEmpty")) {
            return dataWith("app/v1/material/index/app.user_senior.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"高级认证资料\",\"list\":["
                    + "{\"file_class_id\":\"911\",\"name\":\"门店照片\",\"type\":\"image\",\"mode\":\"\",\"min\":\"0\",\"max\":\"9\","
                    + "\"list\":[{\"file_class_id\":\"911\",\"file_id\":\"91101\",\"file_url\":\"{{base}}/files/car1.png\",\"status\":3}]},"
                    + "{\"file_class_id\":\"912\",\"name\":\"库存车照片\",\"type\":\"image\",\"mode\":\"\",\"min\":\"0\",\"max\":\"9\",\"list\":null}]}]}");
        }
        // Every other test method uses the base data set.
        return super.dataDir();
    }

    @Test
    public void refusedDealerCorrectsAndSubmitsTheFigures() {
        startLoggedIn(REFUSED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        ui.tap("seniorStatusTv");
        on(SeniorAuthActivity.class);
        ui.settle(1500);
        assertEquals("200", ((TextView) ui.view("business_areaEdit")).getText().toString());
        // The size is shown as the label 11-50人, but the body below sends company_size "2", so the
        // screen keeps the code behind the label.
        assertEquals("11-50人", ((TextView) ui.view("company_sizeTv")).getText().toString());

        // Only stock_num changes, from the stored value to 45; bank_account and company_size go
        // out as they were loaded.
        ui.type("stock_numEdit", "45");
        ui.tap("submitTv");
        ui.settle(1500);

        BackendServer.Recorded sent = requests("/app/v2_6/seniorCert/submit").get(0);
        assertTrue(sent.body, sent.body.contains("\"stock_num\":\"45\""));
        assertTrue(sent.body, sent.body.contains("\"company_size\":\"2\""));
        assertTrue(sent.body, sent.body.contains("\"bank_account\":\"6222020200112233445\""));
        assertTrue(ui.describe(), shows("提交成功"));
    }

    @Test
    public void emptyFormIsNotSent() {
        startLoggedIn(NEW_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        ui.tap("seniorStatusTv");
        on(SeniorAuthActivity.class);
        ui.settle(1000);
        // Earlier toasts are cleared so that lastToast below can only report the toast raised by
        // the submit tap.
        ui.newToasts();

        ui.tap("submitTv");

        // Validation runs before any request: the toast appears without a settle and the submit
        // endpoint is never called.
        assertEquals("请填写高级资质认证内容", lastToast());
        assertTrue(requests("/app/v2_6/seniorCert/submit").isEmpty());
    }

    @Test
    public void aMaterialGroupWithNoListCountsAsEmpty() {
        startLoggedIn(REFUSED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        ui.tap("seniorStatusTv");
        on(SeniorAuthActivity.class);
        ui.settle(1500);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());

        ui.tap("llmyimage");
        on(DealermanagementPhotoActivity.class);
        ui.back();
        on(SeniorAuthActivity.class);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());
    }

    @Test
    public void leavingTheSeniorCertificationUnbindsTheUploadService() {
        startLoggedIn(REFUSED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        ui.tap("seniorStatusTv");
        on(SeniorAuthActivity.class);
        ui.settle(1000);
        // The service connection exists while the senior screen is open. Going back to the
        // certification list must release it.
        assertTrue(ui.bound(SeniorAuthActivity.MyServiceConn.class));
        ui.back();
        on(MyCertificationActivity.class);

        assertFalse(ui.bound(SeniorAuthActivity.MyServiceConn.class));
    }
}
