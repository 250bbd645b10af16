package com.pelvatec.activity.identifyVin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * M9 job 2, insurance claims: the sample report, the licence photo a query needs, and the query
 * history, whose finished entry opens its report and whose failed entry tells why.
 */
public class BaoxianQueryActivityTest extends LoggedInTestBase {

    private void openClaimQuery() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "保险查询");
        on(BaoxianQueryActivity.class);
        ui.settle(1000);
    }

    @Test
    public void sampleAndLicencePhotoRule() {
        openClaimQuery();
        ui.newToasts();
        ui.type("vinEdit", "LFV2A21K8K3004321");
        ui.tap("queryTv");
        assertEquals("请上传行驶证或登记证照片", lastToast());
        assertTrue(requests("/app/v2_6/checkVin").isEmpty());

        ui.tap("lookSampleTv");
        WebPublicActivity sample = on(WebPublicActivity.class);
        assertEquals("0", requests("/app/v2_6/sanbaicar/detail").get(0).params.get("id"));
        assertTrue(String.valueOf(sample.getIntent().getExtras().get("url")).endsWith("/h5/report/0.html"));
    }

    @Test
    public void historyOpensReportsAndExplainsFailures() {
        openClaimQuery();
        ui.tap("title_rightTv");
        on(WeiBaoQueryListActivity.class);
        ui.settle(1500);
        assertEquals("1", requests("/app/v2_6/sanbaicar/list").get(0).params.get("type"));
        assertTrue(ui.describe(), shows("失败原因：车辆信息与车主不符"));

        ui.tapText("vin码：LFV2A21K8K3004321");
        WebPublicActivity report = on(WebPublicActivity.class);
        assertTrue(String.valueOf(report.getIntent().getExtras().get("url")).endsWith("/h5/report/7301.html"));
        ui.back();
        on(WeiBaoQueryListActivity.class);

        ui.tapText("vin码：LSVNV2182K2070915");
        on(FailureActivity.class);
        assertTrue(ui.describe(), shows("查询异常车辆信息与车主不符,请重新发起，异常不扣费"));
    }
}
