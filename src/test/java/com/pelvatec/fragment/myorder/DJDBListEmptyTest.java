/*
 * Shows the deposit-guarantee tab of the order list with an empty deposit list, and checks that
 * its fragment shows the no-data view instead of the list. dataDir overwrites the list answer in
 * the folder that TraderFlows.data() gives before handing that folder back, so the backend serves
 * an empty list from the first request. The test then logs in, walks from the mine tab to the
 * orders screen, and picks the DJDBListFrag out of that screen's fragments.
 */
package com.pelvatec.fragment.myorder;

import android.view.View;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.Dingjin.MsbListActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The deposit-guarantee tab of "我的订单" when the user has no orders: the list gives way to the
 * no-data view.
 */
public class DJDBListEmptyTest extends AppTestBase {

    @Override
    protected File dataDir() {
        File dir = TraderFlows.data();
        try {
            // The file is written before the folder is returned, so the backend never serves the
            // original deposit list.
            Files.write(dir.toPath().resolve("app/v2_5/deposit/list.json"),
                    "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"list\":[]}}".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An override that declares no IOException cannot throw one, so the failure is
            // rethrown unchecked and setup stops.
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    @Test
    public void noOrdersShowTheNoDataView() {
        TraderFlows.logIn(ui);
        ui.tap("item5Layout");
        ui.settle(1000);
        TraderFlows.pauseBetweenTaps();
        ui.tap("myOrderLayout");
        MsbListActivity orders = on(MsbListActivity.class);
        ui.settle(500);
        ui.tapText("定金担保");
        ui.settle(1000);

        View deposits = null;
        // Every fragment of the orders screen is checked, and the last DJDBListFrag found supplies
        // the view.
        for (androidx.fragment.app.Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page instanceof DJDBListFrag) {
                deposits = page.getView();
            }
        }
        assertEquals(View.VISIBLE, deposits.findViewById(com.drarono.ycysj.R.id.vNoData).getVisibility());
        assertEquals(View.GONE, deposits.findViewById(com.drarono.ycysj.R.id.recyclerView).getVisibility());
        // Each drawn row carries the "我是买家" role label, so its absence means no row was drawn.
        assertFalse(ui.texts().contains("我是买家"));
    }
}
