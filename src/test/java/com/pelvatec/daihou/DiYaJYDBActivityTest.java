/*
 * Covers the mortgage/release platform: the first demand-list load and its paging, narrowing to a
 * city with a wheel picker, the agencies tab, and sending an entrusted demand. Validation names
 * the missing fields one at a time. The tests read the backend's recorded requests to check
 * parameters and bodies. firstWheel and find locate the picker in the newest window so the test
 * can turn its wheel directly.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The mortgage/release agency platform from the home grid's "抵押解押": the published
 * demands (委托代办), narrowed to a city, and the agencies (代办机构); an entrusted demand sent.
 */
public class DiYaJYDBActivityTest extends AppTestBase {

    /**
     * Uses the trader data set, so the backend answers with its demands, agencies and user.
     */
    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    @Test
    public void theDemandsNarrowToACityAndTheAgenciesShow() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "抵押解押");
        on(DiYaJYDBActivity.class);
        ui.settle(1500);
        BackendServer.Recorded first = requests("/app/v2/demand/list").get(0);
        // The first load asks for page 1 with 10 rows.
        assertEquals("1", first.params.get("page"));
        assertEquals("10", first.params.get("size"));
        assertTrue(ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("客户李明 车架号LSVAA4182E2123456"));

        // the area picker: the second province (北京市, after 全国) and its first city
        ui.tap("businessCityLayout");
        // firstWheel reads the window on top, which is the picker dialog the tap just opened.
        NumberPicker provinces = firstWheel();
        provinces.setValue(1);
        ui.tapText("确定");
        ui.settle(1000);
        List<BackendServer.Recorded> lists = requests("/app/v2/demand/list");
        // Choosing a city reloads the list from page 1 with that city's code. The last recorded
        // request, not the first, is the one made after the choice.
        assertEquals("110100", lists.get(lists.size() - 1).params.get("city_code"));
        assertEquals("1", lists.get(lists.size() - 1).params.get("page"));
        assertTrue(ui.texts().contains("北京市 北京市"));

        ui.tapText("代办机构");
        ui.settle(1000);
        assertTrue(!requests("/app/v2/entry/agencyList").isEmpty());
        assertTrue(ui.texts().contains("朝阳车务代办中心"));
        assertTrue(ui.texts().contains("抵押代办、解押代办"));
    }

    @Test
    public void anEntrustedDemandNeedsTheCarsDetailsAndGoesWithItsCity() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "抵押解押");
        on(DiYaJYDBActivity.class);
        ui.settle(1500);
        // Counts the list loads before sending, so a reload after the send shows up as a larger
        // count.
        int loads = requests("/app/v2/demand/list").size();
        ui.tap("toUploadTv");
        on(ReleaseDemandActivity.class);
        TraderFlows.waitForText(ui, "13800000001");
        assertTrue(ui.texts().contains("委托代办"));
        ui.type("contractNameEdit", "钱经理");
        // Called and discarded, so the next newToasts holds only what the following tap shows.
        ui.newToasts();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请输入客户姓名"));
        ui.type("customer_nameEdit", "李明");
        ui.type("frame_noEdit", "京A12345");
        TraderFlows.pauseBetweenTaps();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请选择车辆性质"));

        ui.tap("car_natureLayout");
        ui.tapText("确定");
        ui.type("mortgagePersonEdit", "示例银行");
        ui.tap("businessCityType2Layout");
        firstWheel().setValue(1);
        ui.tapText("确定");
        GridView services = (GridView) ui.view("gridview");
        // The grid's first service is clicked through performItemClick, so the grid's item
        // listener runs as on a real tap.
        services.performItemClick(services.getChildAt(0), 0, services.getItemIdAtPosition(0));
        TraderFlows.pauseBetweenTaps();
        ui.tap("toUploadTv");
        on(DiYaJYDBActivity.class);
        // Entrusted demands go to the v2_1 send endpoint with type 3, and the v2 endpoint must get
        // nothing. The city 110100 comes from the second province's first city.
        JsonObject demand = JsonParser.parseString(requests("/app/v2_1/demand/send").get(0).body).getAsJsonObject();
        assertEquals(3, demand.get("type").getAsInt());
        assertEquals("110100", demand.get("city_code").getAsString());
        assertEquals("1", demand.get("car_nature").getAsString());
        assertEquals("京A12345", demand.get("frame_no").getAsString());
        assertEquals("示例银行", demand.get("mortgage_person").getAsString());
        assertTrue(requests("/app/v2/demand/send").isEmpty());
        ui.settle(1000);
        // Back on the platform, the demand list must load again after the send.
        assertTrue(requests("/app/v2/demand/list").size() > loads);
    }

    /**
     * Looks only in the newest window, so a picker in a dialog is found rather than one on the
     * activity beneath. It throws with a description of the screen when none is there.
     */
    private NumberPicker firstWheel() {
        List<View> windows = ui.windows();
        NumberPicker found = find(windows.get(windows.size() - 1));
        if (found == null) {
            throw new AssertionError("no picker shown\n" + ui.describe());
        }
        return found;
    }

    /**
     * A depth-first search: it returns the view itself if it is a NumberPicker, otherwise the
     * first one found in child order, or null when the subtree has none.
     */
    private static NumberPicker find(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = find(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
