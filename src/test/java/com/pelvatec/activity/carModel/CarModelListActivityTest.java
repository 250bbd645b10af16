package com.pelvatec.activity.carModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.testing.LoggedInTestBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/**
 * The car-model library: brand, then series (in the drawer), then the models of the
 * series with their guide prices, then the parameters of one model.
 */
public class CarModelListActivityTest extends LoggedInTestBase {

    @Test
    public void brandSeriesModelParameters() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "车型库");
        on(CarModelIdentifyActivity.class);
        ui.settle(1500);
        assertEquals("车型库", ui.texts().get(0));
        ui.tapText("大众");
        ui.settle(1000);
        // the drawer slides in on drawing frames, which Robolectric does not draw: let it finish
        ((androidx.drawerlayout.widget.DrawerLayout) ui.view("drawerLayout")).openDrawer(androidx.core.view.GravityCompat.END, false);
        ui.settle(300);
        assertEquals("1", requests("/app/v2/carLib/series").get(0).params.get("brand_id"));
        ui.tapText("朗逸");
        on(CarModelListActivity.class);
        ui.settle(1000);
        assertEquals("101", requests("/app/v2/carLib/model").get(0).params.get("group_id"));
        assertTrue(ui.describe(), shows("朗逸 2019款 1.5L 自动舒适版"));
        assertTrue(shows("11.79万元"));

        ui.tap("toCarParameterTv", 1);
        on(CarParameterActivity.class);
        ui.settle(1500);
        assertEquals("10102", requests("/app/v2/carLib/detail").get(0).params.get("model_id"));
        assertTrue(ui.describe(), shows("国VI"));
    }

    private ChooseCarInfo picked;

    @Subscribe
    public void onCarPicked(ChooseCarInfo car) {
        picked = car;
    }

    @Test
    public void aPickedModelCarriesItsGuidePriceInYuan() {
        startLoggedIn();
        // what ChoiceModelActivity (type 2) opens for a series
        ui.launch(new Intent(ui.app(), CarModelListActivity.class).putExtra("type", 2)
                .putExtra("seriesId", "101").putExtra("seriesName", "朗逸")
                .putExtra("brandId", "1").putExtra("brandName", "大众"));
        on(CarModelListActivity.class);
        ui.settle(1000);
        EventBus.getDefault().register(this);
        try {
            ui.tapText("朗逸 2019款 1.5L 自动舒适版");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // 11.79万元
        assertEquals("117900", picked.getModel_price());
    }
}
