package com.drarono.ycysj.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;

import org.junit.Before;
import org.junit.Test;

/**
 * Job C1: the order views, the paged order list and an order's detail with its QR code.
 */
public class OrderQueryTest extends AppTestBase {

    @Before
    public void logIn() {
        // what the log-in screen keeps for a signed-in user
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", "t13800000001");
    }

    @Test
    public void orderViewThenListThenDetail() {
        ui.launch(new Intent(ui.app(), OrderTypeActivity.class));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("部门订单"));

        ui.tap("rl_go", 1);
        on(OrderManagerActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        assertEquals("1", requests("/app/trade/list").get(0).params.get("page"));

        ui.tapText("李明");
        on(OrderDetailActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("张三"));
        assertTrue(ui.texts().contains("二手车分期36期"));
        assertEquals("5001", requests("/app/trade/log").get(0).params.get("order_id"));
        assertEquals(View.VISIBLE, ui.view("rlQrcode").getVisibility());
    }
}
