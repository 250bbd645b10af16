package com.drarono.ycysj.mvp.ui.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * Returned credit orders, re-opening and resubmitting one in the credit form,
 * and answering an excess-loan return.
 */
public class CreditReturnTest extends StaffTestBase {

    @Test
    public void returnedOrderReopensInTheCreditForm() {
        openFromWorkbench("退回订单");
        on(CreditListReturnActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        assertEquals("1", requests("/app/credit/returned").get(0).params.get("page"));

        // the first returned order is of type 1: the bank-channel credit form, in edit mode
        ui.tapText("李明");
        on(CreditManagerActivity.class);
        ui.settle(2000);
        assertEquals("5001", requests("/app/trade/untilCreditDetail").get(0).params.get("order_id"));
        assertTrue(ui.describe(), ui.texts().contains("回退原因：身份证照片不清晰，请重新上传"));

        // the associate's relation, from the user_relationship dictionary the workbench stored
        ui.tapText("关联人");
        ui.tap("lllongEffective");
        TestTaps.pick(ui, 1);
        ui.tap("toolbar_right");
        ui.tapText("确定");
        ui.settle(1000);
        BackendServer.Recorded edit = last("/app/trade/edit");
        assertTrue(edit.body, edit.body.contains("\"order_id\":\"5001\""));
        assertTrue(edit.body, edit.body.contains("\"user_relationship\":\"2\""));
    }

    @Test
    public void excessReturnShowsAmountsAndSendsTheChoice() {
        TestSession.signIn();
        ExcessBackActivity screen = (ExcessBackActivity) ui.launch(new Intent(ui.app(), ExcessBackActivity.class).putExtra("order_id", "5004"));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("150,000"));
        assertTrue(ui.texts().contains("120,000"));

        ui.tap("tvStatu");
        ui.tapText("确定");
        ui.settle(1500);
        assertEquals("5004", requests("/app/v1/back/excessBackSubmit").get(0).params.get("order_id"));
        assertEquals("1", requests("/app/v1/back/excessBackSubmit").get(0).params.get("submit_type"));
        // the answer is taken: the screen closes with its result
        assertTrue(screen.isFinishing());
    }
}
