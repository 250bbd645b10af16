/*
 * Exercises the coupon list opened from the Mine tab against the stub backend. One test checks
 * that the list requests cover list types 1, 2 and 3 and that each state's sample coupon shows,
 * then uses the first coupon. The other test swaps in its own backend data, chosen by the method
 * name from the TestName rule: ten unused coupons on page 1 and an error on page 2. It then pulls
 * up twice and expects both of the last recorded requests to ask for page 2.
 */
package com.pelvatec.activity.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatec.activity.identifyVin.IdentifyVinActivity;
import com.pelvatec.fragment.coupons.NotUseFrag;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import stubs.backend.BackendServer;

import java.io.File;
import java.util.List;

/**
 * The dealer opens "我的优惠券" from the Mine tab, sees the unused, used and expired
 * coupons in their three tabs, and uses the VIN coupon, which opens the VIN query.
 */
public class CouponsListActivityTest extends LoggedInTestBase {

    /**
     * Holds the running test's name, which dataDir reads to pick the backend data.
     */
    @Rule
    public TestName test = new TestName();

    /** For the load-more case: a full first page of unused coupons, and a second page that fails. */
    @Override
    protected File dataDir() {
        if (test.getMethodName().equals("aFailedPageIsAskedForAgain")) {
            StringBuilder page = new StringBuilder();
            // Builds ten comma-separated coupon objects; the comma is added only from i=2, which
            // keeps the array valid. i is appended after "70", so i=1 gives id 701 and i=10 gives
            // 7010.
            for (int i = 1; i <= 10; i++) {
                page.append(i > 1 ? "," : "").append("{\"coupon_id\":\"70").append(i).append("\",\"coupon_goods_name\":\"VIN码查询券\",")
                        .append("\"coupon_time\":\"有效期至2030-12-31\",\"flag\":\"vin\"}");
            }
            // Takes pairs of file name and content. The rule names the page parameter for this
            // path, next to files named 1.json and 2.json for the two pages.
            return dataWith("_rules-zz.json", "{\"dispatch\":{\"/app/v2/coupon/list\":\"page\"}}",
                    "app/v2/coupon/list/1.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"list\":[" + page + "]}}",
                    "app/v2/coupon/list/2.json", "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}");
        }
        // Every other test uses the shared data.
        return super.dataDir();
    }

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
        // The list_type values are joined and each digit is searched for, so the check passes
        // whatever the order or number of requests.
        assertTrue(types.toString(), types.toString().contains("1") && types.toString().contains("2") && types.toString().contains("3"));
        assertTrue(ui.describe(), shows("VIN码查询券"));
        assertTrue(shows("2024-03-02 使用"));
        assertTrue(shows("2023-12-31 已过期"));

        ui.tap("useTv", 0);
        on(IdentifyVinActivity.class);
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        startLoggedIn();
        openMineTab();
        ui.tap("couponsLayout");
        on(CouponsListActivity.class);
        ui.settle(2000);
        View frag = null;
        // The unused tab is found by its fragment type. Later lookups go through its view, so they
        // cannot match the lists of the other tabs.
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) ui.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof NotUseFrag) {
                frag = f.getView();
            }
        }
        RecyclerView list = frag.findViewById(ui.id("recyclerView"));
        // Scrolls to the last loaded item so the list sits at its end before the pull-up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(300);

        // Two pulls: the first asks for page 2 and gets the error. The second must ask for page 2
        // again rather than page 3, which the last two recorded requests check.
        ui.pullUp(frag.findViewById(ui.id("refreshLayout")));
        ui.pullUp(frag.findViewById(ui.id("refreshLayout")));
        List<BackendServer.Recorded> asked = requests("/app/v2/coupon/list");
        assertEquals("2", asked.get(asked.size() - 2).params.get("page"));
        assertEquals("2", asked.get(asked.size() - 1).params.get("page"));
    }

}
