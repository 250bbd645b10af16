package com.pelvatec.activity.identifyVin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * Maintenance records: the query needs the licence photo; the history lists the
 * maintenance queries, a finished one opens its report and one still being looked up opens nothing.
 */
public class WeiBaoQueryActivityTest extends LoggedInTestBase {

    @Test
    public void maintenanceHistoryOpensFinishedReports() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "维保查询");
        on(WeiBaoQueryActivity.class);
        ui.settle(1000);
        ui.newToasts();
        ui.tap("queryTv");
        assertEquals("请上传行驶证或登记证照片", lastToast());

        ui.tap("title_rightTv");
        on(WeiBaoQueryListActivity.class);
        ui.settle(1500);
        assertEquals("2", requests("/app/v2_6/sanbaicar/list").get(0).params.get("type"));

        ui.tapText("vin码：LSVAU2180N2183294");
        on(WeiBaoQueryListActivity.class);
        assertEquals(0, requests("/app/v2_6/sanbaicar/detail").size());

        ui.tapText("vin码：LFV2A21K8K3004321");
        WebPublicActivity report = on(WebPublicActivity.class);
        assertEquals("2", requests("/app/v2_6/sanbaicar/detail").get(0).params.get("type"));
        assertTrue(String.valueOf(report.getIntent().getExtras().get("url")).endsWith("/h5/report/7401.html"));
    }
}
