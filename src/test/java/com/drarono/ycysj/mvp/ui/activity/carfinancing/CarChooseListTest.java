/*
 * Opens the finance order's car picker directly for a signed-in user and checks its paging against
 * the recorded list requests and the adapter's rows. One test gets a failing first page, chosen by
 * the test's name in dataDir(). Another test reaches the picker from the new-order form and checks
 * the fields the picked car fills.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;

/**
 * The paged pickers of the finance order, through the car picker: pages of ten, the next page
 * when the list is scrolled to its end, and the error view when the first page fails.
 */
public class CarChooseListTest extends StaffTestBase {

    @Rule
    public TestName test = new TestName();

    @Override
    protected File dataDir() {
        // Only this test gets the error answer for the car list; every other test shares the
        // default list data.
        if (test.getMethodName().equals("aFailedFirstPageShowsTheErrorView")) {
            return dataWith("app/UsedCarFinance/carList.json", "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}");
        }
        return super.dataDir();
    }

    private RecyclerView openPicker() {
        Bundle extras = new Bundle();
        extras.putString("order_id", "RZ202406010001");
        CarChooseActivity screen = open(CarChooseActivity.class, extras);
        return screen.findViewById(ui.id("rvList"));
    }

    /**
     * Counts the adapter's data items, which can differ from getItemCount when the adapter adds
     * extra rows such as its load-more view.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void aFullPageLeadsToTheNextOneAtTheEndOfTheList() {
        RecyclerView list = openPicker();
        // The first page brings ten rows. Scrolling to the last position asks for page 2, whose
        // two rows make twelve in all.
        assertEquals("1", last("/app/UsedCarFinance/carList").params.get("page"));
        assertEquals(10, rows(list));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(1000);
        assertEquals("2", last("/app/UsedCarFinance/carList").params.get("page"));
        assertEquals(12, rows(list));

        // the second page was short: no third page is asked for
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(1000);
        assertEquals(2, requests("/app/UsedCarFinance/carList").size());
    }

    @Test
    public void aPickedCarIsShownOnTheNewOrder() {
        Bundle extras = new Bundle();
        extras.putSerializable("flag", "1");
        open(DealerorderdetailActivity.class, extras);
        ui.tap("imagego");
        on(CarChooseActivity.class);
        ui.tapText("LFV2A21K8J4123402");
        on(DealerorderdetailActivity.class);
        // The picked row fills the order's VIN field and its amount field, here 92000.
        assertEquals("LFV2A21K8J4123402", ((TextView) ui.view("vinID")).getText().toString());
        assertEquals("92000", ((TextView) ui.view("cemoney")).getText().toString());
    }

    @Test
    public void aFailedFirstPageShowsTheErrorView() {
        RecyclerView list = openPicker();
        // A failed first page hides the list, shows the error view and shows the server's
        // error_msg as a toast.
        assertEquals(View.VISIBLE, ui.view("vLoadError").getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("[服务繁忙]", ui.newToasts().toString());
    }
}
