package com.pelvatec.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The older order list; pulled down, it loads its first page again; a page that fails to load
 * more is asked for again on the next pull up.
 */
public class MyOrderListActivityActivityTest extends StaffTestBase {

    /** The data folder the backend serves, whose answers a test changes while the screen is open. */
    private File served;

    @Override
    protected File dataDir() {
        served = super.dataDir();
        try {
            // a page's own answer, where a test puts one, is given in place of the list's slice
            Files.write(new File(served, "_rules-zz-test.json").toPath(),
                    "{\"dispatch\":{\"/app/v1/trade/list\":\"page\"}}".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return served;
    }

    private void open() {
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), MyOrderListActivityActivity.class));
        ui.settle(2000);
    }

    /** Drags the refresh layout down from near its top, as a finger refreshing; lets the answer arrive. */
    private void pullDown() {
        View layout = ui.view("smartRefreshLayout");
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 610, 0));
        ui.settle(1500);
    }

    /** Scrolls the list to its end and pulls the refresh layout up. */
    private void pullUp() {
        RecyclerView list = (RecyclerView) ui.view("rv_order_List");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(300);
        ui.pullUp(ui.view("smartRefreshLayout"));
    }

    @Test
    public void listsTheOrders() {
        open();
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        assertTrue(requests("/app/v1/trade/list").size() > 0);
    }

    @Test
    public void ordersGoneWhenRefreshedAreNoLongerListed() throws IOException {
        open();
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        // meanwhile the server has no orders left
        Files.write(new File(served, "app/v1/trade/list.json").toPath(),
                "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"list\":[]}}".getBytes(StandardCharsets.UTF_8));
        pullDown();
        assertTrue(requests("/app/v1/trade/list").size() > 1);
        assertTrue(ui.describe(), ui.texts().contains("当前没有订单"));
        assertFalse(ui.describe(), ui.texts().contains("李明"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws IOException {
        open();
        File page2 = new File(served, "app/v1/trade/list/2.json");
        page2.getParentFile().mkdirs();
        Files.write(page2.toPath(), "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}".getBytes(StandardCharsets.UTF_8));
        pullUp();
        pullUp();
        List<BackendServer.Recorded> asked = requests("/app/v1/trade/list");
        assertEquals(3, asked.size());
        assertEquals("2", asked.get(1).params.get("page"));
        assertEquals("2", asked.get(2).params.get("page"));
    }
}
