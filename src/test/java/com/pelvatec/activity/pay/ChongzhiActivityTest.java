package com.pelvatec.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * Topping up the wallet: the amount is required; a top-up creates the recharge order (in
 * cents) and hands the WeChat payment to the WeChat SDK, which cannot pay on this machine, so the
 * balance is never asked to change.
 */
public class ChongzhiActivityTest extends LoggedInTestBase {

    @Test
    public void topUpIsHandedToWeChatButNotPaid() {
        startLoggedIn();
        openMineTab();
        ui.tap("ll_click_data");
        on(MyBillActivityActivity.class);
        ui.settle(1000);
        ui.tap("toChongzhiTv");
        on(ChongzhiActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("余额充值"));
        ui.newToasts();

        ui.tap("chongzhiTv");
        assertEquals("充值金额不能为空", lastToast());

        ui.type("priceEdit", "50");
        ui.tap("chongzhiTv");
        assertEquals("请选择支付方式", lastToast());
        android.widget.ListView methods = (android.widget.ListView) ui.view("listView");
        methods.performItemClick(methods.getChildAt(0), 0, 0);
        ui.settle(300);
        ui.tap("chongzhiTv");
        ui.settle(3000);

        assertEquals("wx", requests("/app/v1/recharge/create").get(0).params.get("type"));
        assertTrue(requests("/app/v1/recharge/create").get(0).params.get("amount").startsWith("5000"));
        assertEquals("P20240090", requests("/app/v1/pay/toPay").get(0).params.get("pay_id"));
        assertTrue(requests("/app/v1/pay/checkPayResult").isEmpty());
        on(ChongzhiActivity.class);
    }
}
