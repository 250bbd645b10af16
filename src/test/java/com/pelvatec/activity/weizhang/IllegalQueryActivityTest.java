/*
 * Tests the traffic-violation query opened from the home list rv_list_3. The first test taps the
 * query button as the form is filled step by step, each toast naming the next missing or wrong
 * field. It then pays from the checkout, checks the order's fields and checks that no report is
 * fetched. The second test opens the query history and the first entry's report, checking its
 * inquiry id and contents.
 */
package com.pelvatec.activity.weizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.activity.identifyVin.VinQueryListActivity;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * Traffic violations: the form is checked field by field, a complete query goes to the
 * checkout (and, unpaid, no report opens); the history opens an earlier report.
 */
public class IllegalQueryActivityTest extends LoggedInTestBase {

    @Test
    public void violationQueryIsCheckedAndGoesToTheCheckout() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "违章查询");
        on(IllegalQueryActivity.class);
        ui.settle(1000);
        ui.newToasts();

        ui.tap("rightLayout");
        assertEquals("请输入车牌号", lastToast());
        ui.type("plate_numberEdit", "京A12345");
        ui.type("vinEdit", "LFV2A21K8K300432");
        ui.tap("rightLayout");
        // The VIN typed here has 16 characters. The accepted one below has 17 and is lower case,
        // and the order carries it in upper case.
        assertEquals("请输入正确的车辆识别代码", lastToast());
        ui.type("vinEdit", "lfv2a21k8k3004321");
        ui.tap("rightLayout");
        assertEquals("请输入发动机号", lastToast());
        ui.type("engine_numberEdit", "EA211K08765");
        ui.tap("rightLayout");

        on(PayMemberActivity.class);
        ui.settle(1000);
        ui.tap("payTv");
        // The long settle gives the pay tap time to send the order; no payment completes, so the
        // report detail must not be requested.
        ui.settle(4500);
        BackendServer.Recorded order = requests("/app/v2_6/carIllegal/submit").get(0);
        assertEquals("京A12345", order.params.get("plate_number"));
        assertEquals("LFV2A21K8K3004321", order.params.get("vin"));
        assertEquals("EA211K08765", order.params.get("engine_number"));
        assertTrue(requests("/app/v2/carIllegal/detail").isEmpty());
    }

    @Test
    public void historyOpensAViolationReport() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "违章查询");
        on(IllegalQueryActivity.class);
        ui.tap("title_rightTv");
        on(VinQueryListActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), shows("车牌号：冀A88K66"));
        ui.tap("toDetalTv", 0);
        on(IllegalDetailActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("查询结果"));
        assertEquals("7201", requests("/app/v2/carIllegal/detail").get(0).params.get("inquiry_id"));
        assertTrue(ui.describe(), shows("机动车违反禁止标线指示的"));
    }
}
