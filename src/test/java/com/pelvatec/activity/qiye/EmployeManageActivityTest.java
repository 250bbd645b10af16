/*
 * Checks that the staff screen, opened from the workbench, asks for the staff with the company's
 * id and lists the company name and three staff members. It also checks that the invite entry
 * opens an extra window with the QR-code prompt.
 */
package com.pelvatec.activity.qiye;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The company's staff, from the workbench's "员工管理", and the invitation QR code.
 */
public class EmployeManageActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    @Test
    public void theStaffShowAndTheInvitationOpensAsAQrCode() {
        TraderFlows.logIn(ui);
        TraderFlows.openSaasService(ui, "员工管理");
        on(EmployeManageActivity.class);
        ui.settle(1000);
        assertEquals("20001", requests("/app/v2_2/saas/staffList").get(0).params.get("company_id"));
        assertTrue(ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("张三"));
        assertTrue(ui.texts().contains("李四"));
        assertTrue(ui.texts().contains("王五"));

        // The window count before the tap is the baseline: the invitation must add a window, not
        // replace the screen.
        int windows = ui.windows().size();
        ui.tap("toLinkInviteLayout");
        ui.settle(500);
        assertTrue(ui.windows().size() > windows);
        assertTrue(ui.texts().contains("扫一扫，快速加入我们的企业"));
    }
}
