package com.pelvatec.daihou;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job M10.2: the mortgage/release agency platform from the home grid's "抵押解押": the published
 * demands (委托代办), narrowed to a city, and the agencies (代办机构).
 */
public class DiYaJYDBActivityTest extends AppTestBase {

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
        assertEquals("1", first.params.get("page"));
        assertEquals("10", first.params.get("size"));
        assertTrue(ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("客户李明 车架号LSVAA4182E2123456"));

        // the area picker: the second province (北京市, after 全国) and its first city
        ui.tap("businessCityLayout");
        NumberPicker provinces = firstWheel();
        provinces.setValue(1);
        ui.tapText("确定");
        ui.settle(1000);
        List<BackendServer.Recorded> lists = requests("/app/v2/demand/list");
        assertEquals("110100", lists.get(lists.size() - 1).params.get("city_code"));
        assertEquals("1", lists.get(lists.size() - 1).params.get("page"));
        assertTrue(ui.texts().contains("北京市 北京市"));

        ui.tapText("代办机构");
        ui.settle(1000);
        assertTrue(!requests("/app/v2/entry/agencyList").isEmpty());
        assertTrue(ui.texts().contains("朝阳车务代办中心"));
        assertTrue(ui.texts().contains("抵押代办、解押代办"));
    }

    private NumberPicker firstWheel() {
        List<View> windows = ui.windows();
        NumberPicker found = find(windows.get(windows.size() - 1));
        if (found == null) {
            throw new AssertionError("no picker shown\n" + ui.describe());
        }
        return found;
    }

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
