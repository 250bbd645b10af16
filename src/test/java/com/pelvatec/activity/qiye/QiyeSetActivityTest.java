/*
 * Tests the company settings screen; each test reaches it through openSettings after logging in. A
 * rename must send one save with the new name and the company id, show 提交成功 and close the screen.
 * A blank name must raise a toast and send nothing. Dissolving sends its request only after the
 * confirmation dialog's 确定, never after 取消.
 */
package com.pelvatec.activity.qiye;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The company settings, from the workbench's "企业设置": renaming the company, the
 * empty-name check and dissolving it after a confirmation.
 */
public class QiyeSetActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    private void openSettings() {
        TraderFlows.logIn(ui);
        TraderFlows.openSaasService(ui, "企业设置");
        on(QiyeSetActivity.class);
    }

    @Test
    public void theCompanyIsRenamed() {
        openSettings();
        assertTrue(ui.texts().contains("示例二手车行"));
        ui.type("companyNameEdit", "示例汽车贸易");
        // Drained before the tap so the check below only sees toasts from this save.
        ui.newToasts();
        ui.tap("title_rightTv");
        ui.settle(1000);

        List<BackendServer.Recorded> saves = requests("/app/v2_2/saas/save");
        assertEquals(1, saves.size());
        assertEquals("示例汽车贸易", saves.get(0).params.get("company_name"));
        assertEquals("20001", saves.get(0).params.get("company_id"));
        assertTrue(ui.newToasts().contains("提交成功"));
        // After a successful save the settings screen is no longer the current one.
        assertFalse(ui.current() instanceof QiyeSetActivity);
    }

    @Test
    public void anEmptyNameIsNotSent() {
        openSettings();
        // Two spaces count as an empty name, so the check looks at the name without its blanks.
        ui.type("companyNameEdit", "  ");
        ui.newToasts();
        ui.tap("title_rightTv");
        assertTrue(ui.newToasts().contains("企业名称不能为空"));
        assertTrue(requests("/app/v2_2/saas/save").isEmpty());
    }

    @Test
    public void theCompanyIsDissolvedOnlyAfterConfirming() {
        openSettings();
        ui.tap("submitTv");
        assertTrue(ui.texts().contains("确定解散企业吗？"));
        ui.tapText("取消");
        assertTrue(requests("/app/v2_2/saas/companyDissolution").isEmpty());

        // The pause from TraderFlows separates this second tap on submitTv from the first,
        // cancelled one.
        TraderFlows.pauseBetweenTaps();
        ui.tap("submitTv");
        ui.newToasts();
        ui.tapText("确定");
        ui.settle(1000);
        List<BackendServer.Recorded> dissolved = requests("/app/v2_2/saas/companyDissolution");
        assertEquals(1, dissolved.size());
        assertEquals("20001", dissolved.get(0).params.get("company_id"));
        assertTrue(ui.newToasts().contains("解散成功"));
    }
}
