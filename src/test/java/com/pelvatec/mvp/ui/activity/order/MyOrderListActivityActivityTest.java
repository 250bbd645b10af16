package com.pelvatec.mvp.ui.activity.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;

/**
 * Job C6: the older order list.
 */
public class MyOrderListActivityActivityTest extends AppTestBase {

    @Test
    public void listsTheOrders() {
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", "t13800000001");
        ui.launch(new Intent(ui.app(), MyOrderListActivityActivity.class));
        ui.settle(2000);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        assertTrue(requests("/app/v1/trade/list").size() > 0);
    }
}
