/*
 * Drives the deposit-guarantee orders against the stub data from TraderFlows. openOrders logs in
 * and walks to the tab, then waits until a row's role label shows. openOrder scrolls the list
 * until a car's title is on screen, taps it and returns the detail activity. Each test then checks
 * both the screen texts and the parameters that the stub backend recorded for the list, detail,
 * applyRefund and orderSure requests.
 */
package com.pelvatec.fragment.myorder;

import android.widget.TextView;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.Dingjin.DJDBAgreementActivity;
import com.pelvatec.activity.Dingjin.MsbListActivity;
import com.pelvatec.activity.Dingjin.OrderDetailActivity;
import com.pelvatec.activity.Dingjin.PlatEntrySuccessActivity;
import com.pelvatec.activity.Dingjin.RefundActivity;

import org.junit.Test;

import stubs.backend.BackendServer;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user's deposit-guarantee orders (the "定金担保" tab of the Mine tab's "我的订单"),
 * one order opening with the user's side of the deal, the buyer's refund, the seller's refusal of
 * a refund and the seller's confirmation of a new order.
 */
public class DJDBListFragTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    private void openOrders() {
        TraderFlows.logIn(ui);
        ui.tap("item5Layout");
        ui.settle(1000);
        TraderFlows.pauseBetweenTaps();
        ui.tap("myOrderLayout");
        on(MsbListActivity.class);
        ui.settle(500);
        ui.tapText("定金担保");
        // The test waits for a row's label rather than a fixed time, so the list answer has
        // arrived before any check runs.
        TraderFlows.waitForText(ui, "我是买家");
    }

    private OrderDetailActivity openOrder(String car) {
        // the list under the title bar may hold fewer rows than the orders: scroll to the car
        for (android.view.View shown : ui.find("recyclerView")) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) shown;
            for (int i = 0; i < list.getAdapter().getItemCount() && !ui.texts().contains(car); i++) {
                list.scrollToPosition(i);
                ui.settle(100);
            }
        }
        ui.tapText(car);
        OrderDetailActivity detail = on(OrderDetailActivity.class);
        ui.settle(1000);
        return detail;
    }

    @Test
    public void theBuyerAsksForARefundOfAnOrderInTrade() {
        openOrders();
        // The first list request asks for page "1".
        assertEquals("1", requests("/app/v2_5/deposit/list").get(0).params.get("page"));
        assertTrue(ui.texts().contains("总成交价格：9.8万"));
        assertTrue(ui.texts().contains("我是买家"));
        assertTrue(ui.texts().contains("我是卖家"));
        OrderDetailActivity detail = openOrder("大众 朗逸 2021款 1.5L 自动舒适版");
        // This order's detail screen is started with the extra "type" set to "1".
        assertEquals("1", detail.getIntent().getExtras().getString("type"));
        assertEquals("40001", requests("/app/v2_5/deposit/detail").get(0).params.get("deposit_id"));
        assertTrue(ui.texts().contains("交易中"));
        assertTrue(ui.texts().contains("9.8万"));

        ui.tap("moreTv");
        ui.tap("refundLayout");
        on(RefundActivity.class);
        ui.settle(500);
        // Reading the toasts once clears those already shown, so the next read returns only the
        // toasts raised by the following tap.
        ui.newToasts();
        ui.tap("toUploadTv");
        // Submitting before a reason is chosen leaves the user on the refund screen with a toast.
        assertTrue(ui.newToasts().contains("请选择退款原因"));
        ui.tap("reasonLayout");
        // The reason confirmed here shows as "车况与描述不符" and goes out as refund_reason "1".
        ui.tapText("确定");
        assertTrue(ui.texts().contains("车况与描述不符"));
        ui.type("refundReasonEdit", "看车发现有事故");
        ui.tap("toUploadTv");
        on(PlatEntrySuccessActivity.class);
        assertTrue(ui.texts().contains("卖家将在7天内处理，到期未处理则视为同意"));
        BackendServer.Recorded refund = requests("/app/v2_5/deposit/applyRefund").get(0);
        assertEquals("40001", refund.params.get("deposit_id"));
        assertEquals("1", refund.params.get("refund_reason"));
        assertEquals("看车发现有事故", refund.params.get("refund_reason_desc"));
    }

    @Test
    public void theSellerRefusesARefundOnlyWithAReason() {
        openOrders();
        openOrder("丰田 卡罗拉 2020款 1.2T 精英版");
        assertTrue(ui.texts().contains("退款说明：车况与描述不符"));
        ui.tap("bot_btn1Tv");
        on(RefundActivity.class);
        ui.newToasts();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请输入拒绝原因"));
        // A refusal with no reason sends no orderSure request at all.
        assertTrue(requests("/app/v2_5/deposit/orderSure").isEmpty());

        ui.type("refundReasonEdit", "车况已如实告知");
        ui.tap("toUploadTv");
        on(PlatEntrySuccessActivity.class);
        assertTrue(ui.texts().contains("已拒绝退款，请和买家保持沟通哦"));
        BackendServer.Recorded refusal = requests("/app/v2_5/deposit/orderSure").get(0);
        assertEquals("40002", refusal.params.get("deposit_id"));
        // A refusal goes through orderSure with type "3" and the typed reason, whereas a
        // confirmation sends type "1".
        assertEquals("3", refusal.params.get("type"));
        assertEquals("车况已如实告知", refusal.params.get("reason"));
    }

    @Test
    public void theSellerConfirmsANewOrderThroughTheAgreement() {
        openOrders();
        openOrder("本田 雅阁 2019款 260TURBO 精英版");
        assertEquals("确认订单", ((TextView) ui.view("bot_btn2Tv")).getText().toString());
        // Confirming goes through the agreement screen; the orderSure request is sent only after
        // sureTv is tapped there.
        ui.tap("bot_btn2Tv");
        on(DJDBAgreementActivity.class);
        ui.tap("sureTv");
        on(PlatEntrySuccessActivity.class);
        assertTrue(ui.texts().contains("订单已确认，请尽快安排发货哦"));
        BackendServer.Recorded confirmed = requests("/app/v2_5/deposit/orderSure").get(0);
        assertEquals("40003", confirmed.params.get("deposit_id"));
        assertEquals("1", confirmed.params.get("type"));
    }
}

