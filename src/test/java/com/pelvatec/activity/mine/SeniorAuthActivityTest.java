package com.pelvatec.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ServiceConnection;
import android.widget.TextView;

import com.pelvatec.activity.renzheng.MyCertificationActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * Senior certification: a refused dealer finds the stored figures filled in, changes one and
 * submits; an empty form is not sent.
 */
public class SeniorAuthActivityTest extends LoggedInTestBase {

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
        assertEquals("11-50人", ((TextView) ui.view("company_sizeTv")).getText().toString());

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
        ui.newToasts();

        ui.tap("submitTv");

        assertEquals("请填写高级资质认证内容", lastToast());
        assertTrue(requests("/app/v2_6/seniorCert/submit").isEmpty());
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
        assertTrue(boundFromSeniorCertification());
        ui.back();
        on(MyCertificationActivity.class);

        assertFalse(boundFromSeniorCertification());
    }

    private boolean boundFromSeniorCertification() {
        for (ServiceConnection bound : shadowOf(ui.app()).getBoundServiceConnections()) {
            if (bound instanceof SeniorAuthActivity.MyServiceConn) {
                return true;
            }
        }
        return false;
    }
}
