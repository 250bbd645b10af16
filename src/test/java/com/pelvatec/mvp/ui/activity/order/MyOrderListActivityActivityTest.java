package com.pelvatec.mvp.ui.activity.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

/**
 * The older order list.
 */
public class MyOrderListActivityActivityTest extends StaffTestBase {

    @Test
    public void listsTheOrders() {
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), MyOrderListActivityActivity.class));
        ui.settle(2000);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        assertTrue(requests("/app/v1/trade/list").size() > 0);
    }
}
