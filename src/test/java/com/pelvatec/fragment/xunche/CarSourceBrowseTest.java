/*
 * A certified dealer opens the car-source tab, checks a car-source row, then switches to the
 * seek-car posts. Back on the car sources, the dealer picks a brand and series in
 * ChoiceModelActivity, and the test checks the last list request carries those ids. A second test
 * shows that a car type tapped in the filter but not confirmed leaves the next confirmed request
 * unchanged.
 */
package com.pelvatec.fragment.xunche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * A dealer browses the dealers' car sources and seek-car posts on the car-source tab and
 * narrows the car sources to a brand and series picked in the car library.
 */
public class CarSourceBrowseTest extends CertifiedDealerTestBase {

    @Test
    public void browsesCarSourcesAndSeekPostsAndFiltersByBrand() {
        startAsCertifiedDealer();
        openCarSourceTab();
        // This is a car-source row's summary line of emission standard, registration year and
        // mileage.
        assertTrue(shows("国VI｜2021年上牌｜3.2万公里"));

        ui.tap("dealerXuncheTv");
        ui.settle(1000);
        assertTrue(shows("大众 帕萨特 2022款 330TSI 豪华版"));
        assertTrue(shows("系统指导价：21.99万元"));
        assertTrue(shows("卖河北省 石家庄市"));

        ui.tap("dealerCarTv");
        ui.settle(1000);
        // Index 0 taps the first of the views that carry this id.
        ui.tap("choiceBrandLayout", 0);
        on(ChoiceModelActivity.class);
        ui.settle(1000);
        ui.tapText("奥迪");
        settleDrawing(800);
        assertTrue(shows("一汽-大众奥迪"));
        ui.tapText("A4L");
        ui.settle(1500);

        List<BackendServer.Recorded> lists = requests("/app/v2_5/carshopCarSource/list");
        // The last list request after picking A4L carries brand "6" and series "601" and starts
        // again at page 1.
        BackendServer.Recorded last = lists.get(lists.size() - 1);
        assertEquals("6", last.params.get("car_brand_id"));
        assertEquals("601", last.params.get("car_series_id"));
        assertEquals("1", last.params.get("page"));
        assertTrue(shows("A4L"));
    }

    @Test
    public void aFilterTapLeftUnconfirmedDoesNotChangeTheSavedCarType() {
        startAsCertifiedDealer();
        openCarSourceTab();
        ui.tap("filterLayout");
        pickCarType(1); // 新车
        ui.tap("sureTv");
        ui.settle(1000);
        List<BackendServer.Recorded> lists = requests("/app/v2_5/carshopCarSource/list");
        // Confirming 新车 sends car_type "1".
        assertEquals("1", lists.get(lists.size() - 1).params.get("car_type"));

        ui.tap("filterLayout");
        pickCarType(2); // 二手车
        // Backing out leaves 二手车 unconfirmed, so reopening the filter and confirming still sends
        // "1".
        ui.back();
        ui.settle(500);
        ui.tap("filterLayout");
        ui.tap("sureTv");
        ui.settle(1000);
        lists = requests("/app/v2_5/carshopCarSource/list");
        assertEquals("1", lists.get(lists.size() - 1).params.get("car_type"));
    }

    /** Taps the car type at that place in the filter's grid (0 全部, 1 新车, 2 二手车). */
    private void pickCarType(int position) {
        android.widget.GridView types = (android.widget.GridView) ui.view("type_gridview");
        // The click passes the grid's child at that place as the view, and the position as both
        // position and id.
        types.performItemClick(types.getChildAt(position), position, position);
        ui.settle(300);
    }
}
