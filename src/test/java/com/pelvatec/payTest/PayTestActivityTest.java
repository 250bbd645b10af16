package com.pelvatec.payTest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * The WeChat-pay test screen (no screen opens it; started here directly): it fetches the
 * payment parameters of its fixed order and hands them to the WeChat SDK, which cannot pay here,
 * so no result comes back.
 */
public class PayTestActivityTest extends LoggedInTestBase {

    @Test
    public void fetchesParametersForTheWeChatSdk() {
        startLoggedIn();
        ui.launch(new Intent(ui.app(), PayTestActivity.class));
        on(PayTestActivity.class);
        String before = ui.texts().toString();

        ui.tap("wxPayTest");
        ui.settle(1500);

        assertEquals("139786809864491008", requests("/app/v1/pay/toPay").get(0).params.get("pay_id"));
        on(PayTestActivity.class);
        assertEquals(before, ui.texts().toString());
    }
}
