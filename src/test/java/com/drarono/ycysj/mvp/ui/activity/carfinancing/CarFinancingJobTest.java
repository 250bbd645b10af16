package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Looper;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagercar;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.fragment.CarInfoFinancinglistFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The finance orders from the workbench; an order saved as a draft earlier is opened and
 * submitted.
 */
public class CarFinancingJobTest extends StaffTestBase {

    @Rule
    public TestName test = new TestName();

    /**
     * For the dealer names: the orders of 全部 are one of a natural-person dealer (type 1) and one of
     * a legal-person dealer (type 2), each named only in its own field, as the order details are.
     */
    @Override
    protected File dataDir() {
        if (test.getMethodName().equals("eachOrderNamesItsDealerByTheDealersType")) {
            return dataWith("app/UsedCarFinance/list/0.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":["
                    + "{\"order_id\":\"RZ202406010002\",\"order_status\":\"2\",\"apply_time\":\"2024-06-01 10:05\","
                    + "\"dealer_type\":\"1\",\"company_name\":\"\",\"person_name\":\"周卫民\",\"owner_name\":\"李秀英\"},"
                    + "{\"order_id\":\"RZ202406010001\",\"order_status\":\"1\",\"apply_time\":\"2024-06-01 09:20\","
                    + "\"dealer_type\":\"2\",\"company_name\":\"吴氏汽车贸易有限公司\",\"person_name\":\"\",\"owner_name\":\"王建国\"}]}");
        }
        if (test.getMethodName().equals("aPhotoWhoseFilingFailsAfterTheOrderIsLeftDoesNotEndTheApp")) {
            // no answer to be made of it: the server fails the filing (HTTP 500), which is asked again a second later
            return dataWith("app/v1/material/add.post.json", "not an answer");
        }
        return super.dataDir();
    }

    @Test
    public void submitsADraftOrderFromTheList() {
        openFromWorkbench("融资租赁");
        on(CarFinancingActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("代持人：王建国"));

        ui.tapText("代持人：王建国");
        on(DealerorderdetailActivity.class);
        assertEquals("RZ202406010001", last("/app/UsedCarFinance/tradeDetail").params.get("order_id"));
        assertTrue(ui.describe(), ui.texts().contains("王建国"));
        assertTrue(ui.find("tvLoadError").isEmpty());

        ui.tap("toolbar_right");
        ui.tapText("确定");
        ui.settle(1000);

        BackendServer.Recorded submit = last("/app/UsedCarFinance/submit");
        assertTrue(submit.body, submit.body.contains("\"submit_type\":\"1\""));
        assertTrue(submit.body, submit.body.contains("\"order_id\":\"RZ202406010001\""));
        on(CarFinancingActivity.class);
    }

    @Test
    public void eachOrderNamesItsDealerByTheDealersType() {
        openFromWorkbench("融资租赁");
        on(CarFinancingActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("周卫民"));
        assertTrue(ui.describe(), ui.texts().contains("吴氏汽车贸易有限公司"));
    }

    @Test
    public void carDetailLeftIsNoLongerNotified() {
        openFromWorkbench("融资租赁");
        on(CarFinancingActivity.class);
        ui.tapText("代持人：王建国");
        on(DealerorderdetailActivity.class);

        ui.tap("vindetail");
        CarDetailMessageActivity detail = on(CarDetailMessageActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("LSVAU2180N2183501"));
        assertTrue(carListeners().contains(detail));
        ui.back();
        on(DealerorderdetailActivity.class);
        assertTrue(detail.isDestroyed());
        assertFalse(carListeners().contains(detail));
    }

    @Test
    public void carInfoPageDestroyedIsNoLongerNotified() {
        CarFinancingDetailActivity host = open(CarFinancingDetailActivity.class, null);
        CarInfoFinancinglistFragment page = new CarInfoFinancinglistFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(carListeners().contains(page));
        ui.back();
        assertTrue(host.isDestroyed());
        assertFalse(carListeners().contains(page));
    }

    /**
     * A photo added to an order's media whose filing fails only after the user has left the order:
     * the order's screen let go of the upload screens' handlers as it closed.
     */
    @Test
    public void aPhotoWhoseFilingFailsAfterTheOrderIsLeftDoesNotEndTheApp() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // what reaches the main thread's handler of uncaught errors ends the app on a phone
        List<Throwable> crashes = new ArrayList<>();
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            openFromWorkbench("融资租赁");
            ui.tapText("代持人：王建国");
            on(DealerorderdetailActivity.class);
            ui.tap("llmoreimage");
            ui.tapText("车辆照片(3/9)");
            on(OrderAliImageUpActivity.class);
            ui.tap("numberRingProgressBar", 0);
            ui.tapText("从手机相册选择");
            ui.answerPermissions(true);
            ui.pick(new File("stubs/backend/data/files/car1.png"));
            ui.back();
            ui.back();
            ui.back();
            on(CarFinancingActivity.class);
            for (int i = 0; i < 50 && requests("/app/v1/material/add").size() < 2; i++) {
                ui.settle(200);
            }
            ui.settle(1000);
            assertEquals(2, requests("/app/v1/material/add").size());
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            Looper.getMainLooper().getThread().setUncaughtExceptionHandler(null);
        }
    }

    private static List<?> carListeners() {
        return ReflectionHelpers.getField(ListenerManagercar.getInstance(), "iListenerList");
    }
}
