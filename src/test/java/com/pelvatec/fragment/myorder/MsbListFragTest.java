/*
 * Covers the customer orders list reached from the mine tab's "我的订单". openOrders logs in, opens
 * the list and checks that the open order of 吴磊 is shown as "待对接". The tests then assign a
 * salesman, dial one, or open the order's detail. Each test checks the stub backend's recorded
 * parameters for the salesman list, assign, order list and order info requests.
 */
package com.pelvatec.fragment.myorder;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.Dingjin.MSBDetailActivity;
import com.pelvatec.activity.Dingjin.MsbListActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The MSB (码上办车) customer orders, from the Mine tab's "我的订单": assigning a salesman
 * to an open order, calling one, and an order's customer.
 */
public class MsbListFragTest extends AppTestBase {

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
        ui.settle(1000);
        assertTrue(ui.texts().contains("吴磊"));
        assertTrue(ui.texts().contains("待对接"));
    }

    @Test
    public void aSalesmanIsAssignedToAnOpenOrder() {
        openOrders();
        ui.tap("sqjjTv");
        ui.settle(500);
        assertEquals("50001", requests("/app/v3_0/msb/salesman/list").get(0).params.get("order_id"));
        assertTrue(ui.texts().contains("业务员小黄"));
        // The list requests are counted before the assignment, so the reload afterwards shows up
        // as exactly one more request.
        int lists = requests("/app/v3_0/msb/order/list").size();
        // This clears the earlier toasts, so the later check sees only the toast from the
        // assignment.
        ui.newToasts();
        ui.tapText("业务员小刘");
        ui.settle(1000);

        List<BackendServer.Recorded> assigned = requests("/app/v3_0/msb/order/assign");
        assertEquals(1, assigned.size());
        assertEquals("50001", assigned.get(0).params.get("order_id"));
        // Picking 业务员小刘 for order 50001 sends salesman_id "60001".
        assertEquals("60001", assigned.get(0).params.get("salesman_id"));
        assertTrue(ui.newToasts().contains("已成功对接业务员，请耐心等待进件结果"));
        // the list is loaded again from its first page
        assertEquals(lists + 1, requests("/app/v3_0/msb/order/list").size());
        // Index lists points at the first request made after the count, which is the reload, and
        // that reload asks for page "1".
        assertEquals("1", requests("/app/v3_0/msb/order/list").get(lists).params.get("page"));
    }

    @Test
    public void aSalesmanOfTheOrderIsCalled() {
        openOrders();
        ui.tap("contactTv");
        ui.settle(500);
        ui.tapText("业务员小黄");
        // the dialler opens (Intent.toString hides the number itself)
        assertTrue(ui.outsideIntents().toString().contains("android.intent.action.DIAL"));
        // Choosing a salesman from the contact dialog only dials and sends no assign request.
        assertTrue(requests("/app/v3_0/msb/order/assign").isEmpty());
    }

    @Test
    public void anOrderOpensWithItsCustomer() {
        openOrders();
        ui.tapText("吴磊");
        on(MSBDetailActivity.class);
        ui.settle(1000);
        assertEquals("50001", requests("/app/v3_0/msb/order/info").get(0).params.get("order_id"));
        assertTrue(ui.texts().contains("110101199202021239"));
        assertTrue(ui.texts().contains("二手车"));
    }
}
