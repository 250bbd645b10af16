package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Job D10: card-stage installment applications, to claim and claimed, and one application's form.
 */
public class InstallmentTest extends AppTestBase {

    @Before
    public void logIn() {
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", "t13800000001");
        // the media upload service the pages bind to, as the system would start it
        MyUploadService service = Robolectric.setupService(MyUploadService.class);
        Shadows.shadowOf(ui.app()).setComponentNameAndServiceForBindService(
                new ComponentName(ui.app(), MyUploadService.class), service.onBind(new Intent(ui.app(), MyUploadService.class)));
    }

    @Test
    public void claimThenFillTheApplication() {
        ui.launch(new Intent(ui.app(), InstallmentapplicationManagerActivity.class));
        ui.settle(2000);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        boolean toClaim = false;
        for (stubs.backend.BackendServer.Recorded r : requests("/app/trade/cardStage/index")) {
            toClaim |= "1".equals(r.params.get("type"));
        }
        assertTrue(toClaim);

        ui.tap("tvbutton3", 0);
        ui.tapText("确定");
        ui.settle(1500);
        assertEquals("5001", requests("/app/trade/cardStage/pick").get(0).params.get("order_id"));
    }

    @Test
    public void applicationFormLoadsWhatWasFilledIn() {
        ui.launch(new Intent(ui.app(), InstallmentDetailActivity.class).putExtra("order_id", "5006").putExtra("reason", "1"));
        ui.settle(2500);
        assertEquals("5006", requests("/app/trade/untilStageDetail").get(0).params.get("order_id"));
        assertTrue(ui.describe(), ui.texts().contains("单位信息不完整，请补充单位电话"));
    }
}
