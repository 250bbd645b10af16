/*
 * Opens the logistics dispatch detail through its router path, with a logistics_id in the bundle,
 * and checks the requests the screen sends and what its bottom button does. In the stub data,
 * dispatch 70001 shows as in transit and the button confirms receipt. Dispatch 70002 offers a
 * cancel, which goes through the reason form and only then reaches the server. Each status change
 * is read back from the recorded modifyStatus requests.
 */
package com.pelvatec.activity.Dingjin;

import android.os.Bundle;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.network.utils.ARouter.ARouterUtil;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tracking a logistics dispatch opened by its route (/app/LogisticsDepartureDetail, as
 * the web pages open it): its status and cars, and the confirmation that the cars were received;
 * a booked dispatch cancelled with its reason.
 */
public class WuliuDetailActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    @Test
    public void aDispatchInTransitIsConfirmedAsReceived() {
        TraderFlows.logIn(ui);
        Bundle bundle = new Bundle();
        bundle.putString("logistics_id", "70001");
        ARouterUtil.jumpToActivity("/app/LogisticsDepartureDetail", bundle);
        on(WuliuDetailActivity.class);
        ui.settle(1000);

        // Besides the detail, the screen asks the dictionary endpoint for the logistics_status
        // field.
        assertTrue(requests("/system/dict").stream().anyMatch(r -> "logistics_status".equals(r.params.get("fields"))));
        assertEquals("70001", requests("/app/v2_5/logistics/detail").get(0).params.get("logistics_id"));
        assertTrue(ui.texts().contains("运送中"));
        assertTrue(ui.texts().contains("大众朗逸2021款 1.5L 自动舒适版"));
        assertTrue(ui.texts().contains("确认收车"));

        ui.tap("toUploadTv");
        assertTrue(ui.texts().contains("确认收车？"));
        ui.tapText("确认");
        on(PlatEntrySuccessActivity.class);
        assertTrue(ui.texts().contains("确认收车成功"));
        assertEquals(1, ui.find("title_finishTv").size());
        List<BackendServer.Recorded> changes = requests("/app/v2_5/logistics/modifyStatus");
        assertEquals(1, changes.size());
        assertEquals("70001", changes.get(0).params.get("logistics_id"));
        // Confirming receipt is sent as type 2, while the cancel in the other test is sent as type
        // 1.
        assertEquals("2", changes.get(0).params.get("type"));
    }

    @Test
    public void aBookedDispatchIsCancelledOnlyWithAReason() {
        TraderFlows.logIn(ui);
        Bundle bundle = new Bundle();
        bundle.putString("logistics_id", "70002");
        ARouterUtil.jumpToActivity("/app/LogisticsDepartureDetail", bundle);
        on(WuliuDetailActivity.class);
        // Waits for the button's text instead of using a fixed delay, because what the button
        // offers depends on the loaded dispatch.
        TraderFlows.waitForText(ui, "取消订单");
        assertTrue(ui.texts().contains("取消订单"));
        ui.tap("toUploadTv");
        ui.tapText("确认");
        // The cancel reuses the refund form, here showing a cancel reason.
        on(RefundActivity.class);
        ui.settle(500);
        assertTrue(ui.texts().contains("取消原因"));
        ui.newToasts();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请选择取消原因"));
        // A submit without a reason only shows the toast, and no status change reaches the server.
        assertTrue(requests("/app/v2_5/logistics/modifyStatus").isEmpty());

        ui.tap("reasonLayout");
        ui.tapText("确定");
        ui.tap("toUploadTv");
        on(PlatEntrySuccessActivity.class);
        assertTrue(ui.texts().contains("取消成功"));
        BackendServer.Recorded cancel = requests("/app/v2_5/logistics/modifyStatus").get(0);
        assertEquals("70002", cancel.params.get("logistics_id"));
        assertEquals("1", cancel.params.get("type"));
        assertEquals("1", cancel.params.get("cancel_reason"));
    }
}
