/*
 * Tests the SaaS software services list, reached through openServices. That helper logs in, opens
 * the list and checks that the list request carries company 20001. A free service goes from 立即开通
 * through its introduction to a startService request for service 12, then opens its own list
 * screen. A paid module goes from 立即购买 to a price request for module 14 and the checkout without
 * starting the service, and the checkout's pay button sends the order and the payment request.
 */
package com.pelvatec.activity.qiye;

import android.content.Intent;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.member.PayMemberActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The SaaS software services, from the workbench's service button: a free service is
 * started and opens; a paid module goes to the checkout with its price.
 */
public class SoftwareServiceActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    private void openServices() {
        TraderFlows.logIn(ui);
        // item4Layout leads to the workbench, and its rightLayout opens the service list; the
        // settles give each screen time to load.
        ui.tap("item4Layout");
        ui.settle(1500);
        ui.tap("rightLayout");
        on(SoftwareServiceActivity.class);
        ui.settle(1000);
        assertEquals("20001", requests("/app/v2_2/saas/softwareList").get(0).params.get("company_id"));
    }

    @Test
    public void aFreeServiceIsStartedAndOpens() {
        openServices();
        assertTrue(ui.texts().contains("车分期"));
        ui.tapText("立即开通");
        on(SoftIntroduceActivity.class);
        ui.newToasts();
        ui.tap("toUploadTv");
        ui.settle(1000);

        List<BackendServer.Recorded> started = requests("/app/v2_2/saas/startService");
        assertEquals(1, started.size());
        assertEquals("12", started.get(0).params.get("service_id"));
        assertEquals("20001", started.get(0).params.get("company_id"));
        assertTrue(ui.newToasts().contains("开通成功"));
        on(CarFqListActivity.class);
    }

    @Test
    public void aPaidModuleGoesToTheCheckoutWithItsPrice() {
        openServices();
        ui.tapText("立即购买");
        on(SoftIntroduceActivity.class);
        ui.tap("toUploadTv");
        PayMemberActivity pay = on(PayMemberActivity.class);

        assertEquals("14", requests("/app/v2_6/servicePack/getModulePrice").get(0).params.get("module_id"));
        assertTrue(requests("/app/v2_2/saas/startService").isEmpty());
        // The checkout gets what it sells from its intent extras: type 9, the module id, the price
        // text 199.00 and WeChat as the pay type.
        Intent intent = pay.getIntent();
        assertEquals(9, intent.getExtras().getInt("type"));
        assertEquals("14", intent.getExtras().getString("module_id"));
        assertEquals("199.00", intent.getExtras().getString("priceStr"));
        assertEquals("wx", intent.getExtras().getString("payType"));

        ui.tap("payTv");
        ui.settle(1000);
        // Paying submits an order with pay type wx and asks toPay for pay id P20240009.
        assertEquals("wx", requests("/app/v2_6/servicePack/submit").get(0).params.get("pay_type"));
        assertEquals("P20240009", requests("/app/v2/pay/toPay").get(0).params.get("pay_id"));
        // WeChat can't pay here: the module stays unpaid and the checkout on top
        on(PayMemberActivity.class);
    }
}
