package com.pelvatec.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelvatec.activity.coupons.ChoiceCouponsActivity;
import com.pelvatec.activity.identifyVin.IdentifyVinActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A VIN query is bought at the checkout with a coupon and
 * paid from the wallet balance. Nothing can really pay here: the backend's pay-result check says
 * the order is unpaid, so no report is opened. Paid with Alipay, the SDK finds nothing to pay with
 * and the result page reports the failure.
 */
public class PayMemberActivityTest extends LoggedInTestBase {

    static final String VIN = "LFV2A21K8K3004321";

    /** From the home grid to the checkout of a VIN query. */
    void toVinCheckout() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "VIN码查询");
        on(IdentifyVinActivity.class);
        ui.settle(1000);
        ui.type("vinEdit", VIN.toLowerCase());
        ui.tap("rightLayout");
        on(PayMemberActivity.class);
        ui.settle(1000);
    }

    @Test
    public void vinQueryWithACouponStaysLockedWhileUnpaid() {
        toVinCheckout();
        assertEquals("¥19.90", ((TextView) ui.view("priceStrTv")).getText().toString());
        assertEquals(VIN, requests("/app/v2_6/checkVin").get(0).params.get("vin"));

        ui.tap("toChoiceCouponsLayout");
        on(ChoiceCouponsActivity.class);
        ui.settle(1500);
        assertEquals("vin", requests("/app/v2/coupon/list").get(requests("/app/v2/coupon/list").size() - 1).params.get("flag[]"));
        ui.tap("useTv", 0);
        on(PayMemberActivity.class);
        ui.settle(1000);
        assertEquals("VIN码查询券", ((TextView) ui.view("couponDescTv")).getText().toString());
        java.util.List<BackendServer.Recorded> prices = requests("/common/service/price");
        assertTrue(prices.get(prices.size() - 1).body, prices.get(prices.size() - 1).body.contains("\"coupon_id\":\"6001\""));

        ui.tap("payTv");
        ui.settle(5000);

        BackendServer.Recorded order = requests("/app/v2_6/vin/submit").get(0);
        assertEquals(VIN, order.params.get("vin"));
        assertEquals("6001", order.params.get("coupon_id"));
        assertEquals("balance", order.params.get("pay_method"));
        assertEquals("P20240001", requests("/app/v2/pay/toPay").get(0).params.get("pay_id"));
        assertTrue(requests("/app/v1/pay/checkPayResult").size() >= 1);
        // unpaid: the report stays closed and the checkout stays on top
        assertTrue(requests("/app/v2/vin/detail").isEmpty());
        on(PayMemberActivity.class);
    }

    @Test
    public void alipayCannotPayHereAndTheResultPageSaysSo() {
        toVinCheckout();
        android.widget.ListView methods = (android.widget.ListView) ui.view("listView");
        methods.performItemClick(methods.getChildAt(2), 2, 2);
        ui.settle(300);
        ui.tap("payTv");

        // the Alipay SDK finds no Alipay to pay with and answers "not paid"
        ui.waitFor(com.pelvatec.activity.pay.PayResultActivity.class, 10000);
        assertEquals("zfb", requests("/app/v2_6/vin/submit").get(0).params.get("pay_method"));
        assertTrue(requests("/app/v1/pay/checkPayResult").isEmpty());
        assertTrue(ui.describe(), shows("支付失败，请联系客服！"));
    }
}
