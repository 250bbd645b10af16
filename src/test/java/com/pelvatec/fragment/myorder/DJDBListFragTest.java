package com.pelvatec.fragment.myorder;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.Dingjin.MsbListActivity;
import com.pelvatec.activity.Dingjin.OrderDetailActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job M4.2 (the list): the user's deposit-guarantee orders, the "定金担保" tab of the Mine tab's
 * "我的订单", each with its side of the deal, and one order opening.
 */
public class DJDBListFragTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    @Test
    public void theDepositOrdersShowAndOneOpens() {
        TraderFlows.logIn(ui);
        ui.tap("item5Layout");
        ui.settle(1000);
        TraderFlows.pauseBetweenTaps();
        ui.tap("myOrderLayout");
        on(MsbListActivity.class);
        ui.settle(500);
        ui.tapText("定金担保");
        ui.settle(1000);

        assertEquals("1", requests("/app/v2_5/deposit/list").get(0).params.get("page"));
        assertTrue(ui.texts().contains("大众 朗逸 2021款 1.5L 自动舒适版"));
        assertTrue(ui.texts().contains("总成交价格：9.8万"));
        assertTrue(ui.texts().contains("2000元"));
        assertTrue(ui.texts().contains("我是买家"));
        assertTrue(ui.texts().contains("我是卖家"));

        ui.tapText("大众 朗逸 2021款 1.5L 自动舒适版");
        OrderDetailActivity detail = on(OrderDetailActivity.class);
        assertEquals("40001", detail.getIntent().getExtras().getString("deposit_id"));
        assertEquals("1", detail.getIntent().getExtras().getString("type"));
    }
}
