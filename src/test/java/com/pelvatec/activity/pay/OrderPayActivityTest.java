package com.pelvatec.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * The legacy checkout (no screen opens it; started here directly with a VIN query): it
 * shows the balance and submits the query to be charged to it; the backend, which never confirms a
 * payment here, answers that the balance is too low, and the screen offers the top-up instead of a
 * report.
 */
public class OrderPayActivityTest extends LoggedInTestBase {

    @Test
    public void legacyVinCheckoutIsRefusedAndOffersTheTopUp() {
        startLoggedIn();
        Intent intent = new Intent(ui.app(), OrderPayActivity.class)
                .putExtra("type", 1)
                .putExtra("vin", "LFV2A21K8K3004321")
                .putExtra("priceStr", "19.90");
        ui.launch(intent);
        on(OrderPayActivity.class);
        ui.settle(1000);
        assertEquals("100.00", ((TextView) ui.view("balanceTv")).getText().toString());

        tapSlowly("submitTv");
        ui.settle(1000);

        assertEquals("LFV2A21K8K3004321", requests("/app/v2/vin/submit").get(0).params.get("vin"));
        assertTrue(ui.describe(), shows("余额不足，请先充值"));
        assertTrue(requests("/app/v2/vin/detail").isEmpty());
    }
}
