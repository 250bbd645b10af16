package com.pelvatec.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.fragment.web.JSInterface;
import com.pelvatec.activity.pay.PayResultActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * Membership. First, the Mine tab's "我的会员" opens the VIP web page, whose bridge opens the
 * checkout for the black-diamond membership. Then "我的会员" (a screen no menu opens; started
 * here directly) shows the member's mobile, the expiry and the renewal price, and renews through
 * the checkout. Nothing
 * can really pay here: the backend never reports the order paid, so the account stays a
 * non-member whichever way the dealer pays.
 */
public class MyMemberInfoActivityTest extends LoggedInTestBase {

    private void openMembership() {
        startLoggedIn();
        ui.launch(new Intent(ui.app(), MyMemberInfoActivity.class));
        on(MyMemberInfoActivity.class);
        ui.settle(1000);
    }

    @Test
    public void renewalFromTheBalanceLeavesTheAccountUnchanged() {
        openMembership();
        assertEquals(NEW_DEALER, ((TextView) ui.view("mobileTv")).getText().toString());
        assertEquals("未开通", ((TextView) ui.view("overdue_timeTv")).getText().toString());
        assertEquals("¥199.00 立即续费", ((TextView) ui.view("xufeiTv")).getText().toString());

        ui.tap("xufeiTv");
        on(PayMemberActivity.class);
        ui.settle(1000);
        assertEquals("¥199.00", ((TextView) ui.view("priceStrTv")).getText().toString());
        ui.tap("payTv");
        ui.settle(4500);

        assertEquals("balance", requests("/app/v2/order/createVipOrder").get(0).params.get("type"));
        assertEquals("P20240005", requests("/app/v2/pay/toPay").get(0).params.get("pay_id"));
        assertEquals("P20240005", requests("/app/v1/pay/checkPayResult").get(0).params.get("pay_id"));
        // the balance path counts the order as paid in the app; the server still says otherwise
        on(PayResultActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("支付结果"));
        assertFalse(UserManager.getInstance().isVip());
    }

    @Test
    public void weChatCannotPayHere() {
        openMembership();
        ui.tap("xufeiTv");
        on(PayMemberActivity.class);
        ui.settle(1000);
        ListView methods = (ListView) ui.view("listView");
        methods.performItemClick(methods.getChildAt(1), 1, 1);
        ui.settle(300);
        ui.tap("payTv");
        ui.settle(4500);

        assertEquals("wx", requests("/app/v2/order/createVipOrder").get(0).params.get("type"));
        assertEquals(1, requests("/app/v2/pay/toPay").size());
        assertTrue(requests("/app/v1/pay/checkPayResult").isEmpty());
        on(PayMemberActivity.class);
        assertFalse(UserManager.getInstance().isVip());
    }

    @Test
    public void blackDiamondFromTheVipPageOfTheMineTab() {
        startLoggedIn();
        openMineTab();
        ui.tap("toVipLayout");
        WebPublicActivity web = on(WebPublicActivity.class);
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/#/callback/vip?token=" + UserManager.getInstance().getTokenString()));

        // the page's "open" button asks the app for the checkout of a new black-diamond membership
        JSInterface bridge = (JSInterface) Shadows.shadowOf((WebView) web.findViewById(R.id.mywebView)).getJavascriptInterface("android_js");
        bridge.postMessage("{\"type\":\"open_vc\",\"param\":{\"open_url\":\"app/VIPMemberPay?vipType=0\"}}");
        on(PayMemberActivity.class);
        ui.settle(1000);
        assertEquals("¥299.00", ((TextView) ui.view("priceStrTv")).getText().toString());
        ui.tap("payTv");
        ui.settle(4500);

        assertEquals("balance", requests("/app/v3_1/vip/open/level2").get(0).params.get("pay_method"));
        assertEquals("P20240051", requests("/app/v2/pay/toPay").get(0).params.get("pay_id"));
        assertTrue(requests("/app/v2/order/createVipOrder").isEmpty());
        assertFalse(UserManager.getInstance().isVip());
    }
}
