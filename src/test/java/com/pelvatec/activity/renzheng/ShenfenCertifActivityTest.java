package com.pelvatec.activity.renzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A9, identity certification: a refused dealer sees why, finds the stored record filled in and
 * submits it again; a new dealer is told what is missing before anything is sent.
 */
public class ShenfenCertifActivityTest extends LoggedInTestBase {

    @Test
    public void refusedDealerSubmitsTheStoredRecordAgain() {
        startLoggedIn(REFUSED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        assertTrue(ui.describe(), shows("审核失败"));
        ui.tap("tv_geren_renz");
        on(ShenfenCertifActivity.class);
        ui.settle(1500);

        assertEquals("身份证照片模糊，请重新上传", ((TextView) ui.view("reason_mytext")).getText().toString());
        assertEquals("110101199003071234", ((TextView) ui.view("idCardEdit")).getText().toString());
        assertEquals("示例二手车行", ((TextView) ui.view("companyNameEdit")).getText().toString());

        ui.tap("submitTv");
        ui.settle(1500);

        BackendServer.Recorded sent = requests("/app/v3_1/user/authenticate").get(0);
        assertTrue(sent.body, sent.body.contains("\"submit_type\":\"2\""));
        assertTrue(sent.body, sent.body.contains("\"contact_type\":\"0\""));
        assertTrue(sent.body, sent.body.contains("\"idcard\":\"110101199003071234\""));
        assertTrue(ui.describe(), shows("提交成功"));
    }

    @Test
    public void newDealerIsToldWhatIsMissing() {
        startLoggedIn(NEW_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        assertTrue(ui.describe(), shows("立即认证"));
        ui.tap("tv_geren_renz");
        on(ShenfenCertifActivity.class);
        ui.newToasts();

        ui.tap("submitTv");
        assertEquals("请输入身份证号", lastToast());

        ui.type("idCardEdit", "110101199201011234");
        ui.type("nameEdit", "李明");
        ui.type("companyNameEdit", "明远车行");
        ui.tap("submitTv");
        assertEquals("请选择身份类型", lastToast());

        GridView identities = (GridView) ui.view("gridview2");
        View first = identities.getChildAt(0);
        identities.performItemClick(first, 0, identities.getItemIdAtPosition(0));
        ui.settle(300);
        ui.tap("submitTv");
        assertEquals("请上传营业执照或名片", lastToast());
        assertTrue(requests("/app/v3_1/user/authenticate").isEmpty());
    }
}
