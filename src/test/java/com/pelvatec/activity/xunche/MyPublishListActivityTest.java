/*
 * Tests the dealer's list of his own posts, opened from the mine tab. The car-source tab is loaded
 * for user 10019. Taking a car off sale needs the confirmation, sends id 3005 with status 2, and
 * is followed by a fresh list request. On the 寻车 tab, confirming docking sends post id 4003 and
 * shows 对接成功.
 */
package com.pelvatec.activity.xunche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.fragment.xunche.MyPublishCarListFrag;
import com.pelvatec.fragment.xunche.MyPublishXuncheListFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * A dealer looks at what he published (his car sources and his seek-car posts), takes a car
 * source off sale after confirming, and marks a seek-car post docked; each change reloads his list.
 */
public class MyPublishListActivityTest extends CertifiedDealerTestBase {

    @Test
    public void takesACarSourceOffSaleAndMarksAPostDocked() {
        startAsCertifiedDealer();
        openMineTab();
        ui.tap("mySendLayout");
        on(MyPublishListActivity.class);
        ui.settle(1000);
        android.view.View cars = fragment(MyPublishCarListFrag.class).getView();
        // The last recorded list request carries the dealer's user id, 10019.
        assertEquals("10019", requests("/app/v2_5/carshopCarSource/list").get(requests("/app/v2_5/carshopCarSource/list").size() - 1).params.get("ycs_user_id"));
        assertTrue(shows("大众2019款 280TSI 舒适型"));

        // tapIn looks for statusTv only within the car fragment's view, so the tap stays in the
        // car-source list.
        tapIn(cars, "statusTv");
        assertTrue(shows("确认下架？"));
        ui.tapText("确认");
        ui.settle(1000);
        BackendServer.Recorded up = requests("/app/v2_5/carshopCarSource/up").get(0);
        assertEquals("3005", up.params.get("id"));
        assertEquals("2", up.params.get("status"));
        // The reload after taking the car off sale is the last list request, and it again carries
        // user 10019.
        List<BackendServer.Recorded> reloads = requests("/app/v2_5/carshopCarSource/list");
        assertEquals("10019", reloads.get(reloads.size() - 1).params.get("ycs_user_id"));

        ui.tapText("寻车");
        ui.settle(1000);
        assertTrue(shows("本田 雅阁 2022款 260TURBO 精英版"));
        tapIn(fragment(MyPublishXuncheListFrag.class).getView(), "duijieTv");
        ui.tapText("确认");
        ui.settle(1000);
        assertEquals("4003", requests("/app/v2_4/lookCar/appDockingSuccess").get(0).params.get("id"));
        assertEquals("对接成功", lastToast());
    }
}
