package com.drarono.ycysj.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarono.ycysj.mvp.model.SortModel;

import org.junit.Test;

/**
 * Brand, then series, then model, picked for the car of a payment application; the choice
 * comes back to the application.
 */
public class CarModelPickerJobTest extends StaffTestBase {

    /** Taps the row of the brand list showing this brand (a list view hands taps to its rows itself). */
    private void tapBrand(String name) {
        ListView list = ui.current().findViewById(ui.id("listView"));
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (name.equals(((SortModel) rows.getItem(i)).getName())) {
                list.performItemClick(list, i, rows.getItemId(i));
                ui.settle(500);
                return;
            }
        }
        throw new AssertionError("no brand " + name + "\n" + ui.describe());
    }

    @Test
    public void thePickedModelIsShownOnThePaymentApplication() {
        Bundle extras = new Bundle();
        extras.putString("order_id", "5001");
        open(RemitDetailActivity.class, extras);
        ui.tap("rl_car_type");
        on(CarBrandListActivity.class);
        assertEquals("brand", last("/pub/common/carData").params.get("type"));

        tapBrand("宝马");
        on(CarSeriesListActivity.class);
        assertEquals("series", last("/pub/common/carData").params.get("type"));
        assertTrue(last("/pub/common/carData").query, last("/pub/common/carData").query.contains("id%5B%5D=2"));

        ui.tapText("3系");
        on(CarModelActivity.class);
        assertEquals("model", last("/pub/common/carData").params.get("type"));

        ui.tapText("2020款 325Li M运动套装");
        on(RemitDetailActivity.class);
        assertEquals("宝马 3系 2020款 325Li M运动套装", ((TextView) ui.view("tv_car_type")).getText().toString());
    }
}
