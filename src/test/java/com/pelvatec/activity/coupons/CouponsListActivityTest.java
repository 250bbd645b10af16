package com.pelvatec.activity.coupons;

import static org.junit.Assert.assertTrue;

import com.pelvatec.activity.identifyVin.IdentifyVinActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

import java.util.List;

/**
 * M5 job 1: the dealer opens "我的优惠券" from the Mine tab, sees the unused, used and expired
 * coupons in their three tabs, and uses the VIN coupon, which opens the VIN query.
 */
public class CouponsListActivityTest extends LoggedInTestBase {

    @Test
    public void couponsByStateAndUseOpensTheQuery() {
        startLoggedIn();
        openMineTab();
        ui.tap("couponsLayout");
        on(CouponsListActivity.class);
        ui.settle(2000);
        assertTrue(ui.texts().contains("我的优惠券"));

        List<BackendServer.Recorded> asked = requests("/app/v2/coupon/list");
        StringBuilder types = new StringBuilder();
        for (BackendServer.Recorded r : asked) {
            types.append(r.params.get("list_type"));
        }
        assertTrue(types.toString(), types.toString().contains("1") && types.toString().contains("2") && types.toString().contains("3"));
        assertTrue(ui.describe(), shows("VIN码查询券"));
        assertTrue(shows("2024-03-02 使用"));
        assertTrue(shows("2023-12-31 已过期"));

        ui.tap("useTv", 0);
        on(IdentifyVinActivity.class);
    }
}
