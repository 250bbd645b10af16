package com.pelvatec.activity.identifyVin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import java.io.File;

/**
 * Once the order of a VIN query is paid (this test's own backend data says so; the
 * shared data never does), the checkout opens the report, and the report leads to the full
 * parameters. The query history opens earlier reports.
 */
public class VinResultSampleActivityTest extends LoggedInTestBase {

    @Override
    protected File dataDir() {
        return dataWith("app/v1/pay/checkPayResult.json",
                "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"pay_result\":true,\"status\":2,\"fail_reason\":\"\",\"inquiry_id\":\"7101\"}}");
    }

    @Test
    public void paidVinQueryOpensItsReport() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "VIN码查询");
        on(IdentifyVinActivity.class);
        ui.type("vinEdit", "LFV2A21K8K3004321");
        ui.tap("rightLayout");
        on(PayMemberActivity.class);
        ui.settle(1000);
        ui.tap("payTv");
        ui.settle(4500);

        on(VinResultSampleActivity.class);
        ui.settle(1000);
        assertEquals("7101", requests("/app/v2/vin/detail").get(0).params.get("inquiry_id"));
        assertTrue(ui.describe(), shows("速腾 2019款 280TSI 自动舒适型"));
        ui.tap("toVinDetailTv");
        on(VinDetailInfoActivity.class);
        assertTrue(ui.texts().contains("查看示例"));
        assertTrue(ui.describe(), shows("EA211"));
    }

    @Test
    public void historyOpensAnEarlierReport() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "VIN码查询");
        on(IdentifyVinActivity.class);
        ui.tap("title_rightTv");
        on(VinQueryListActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), shows("vin码：LSVNV2182K2070915"));

        ui.tap("toDetalTv", 1);
        on(VinResultSampleActivity.class);
        ui.settle(1000);
        assertTrue(ui.describe(), shows("帕萨特 2019款 330TSI 精英版"));
    }
}
