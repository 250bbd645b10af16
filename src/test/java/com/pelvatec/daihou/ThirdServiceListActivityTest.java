package com.pelvatec.daihou;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job M10.3: the third-party services from the home grid's "第三方服务": the published demands,
 * the entered companies by service and one company opening.
 */
public class ThirdServiceListActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    @Test
    public void theDemandsAndTheEnteredCompaniesShow() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "第三方服务");
        on(ThirdServiceListActivity.class);
        ui.settle(1500);
        assertEquals("1", requests("/app/v2_3/thirdService/demands").get(0).params.get("page"));
        assertTrue(ui.texts().contains("示例二手车行"));
        assertTrue(ui.texts().contains("车辆评估"));

        ui.tapText("入驻企业");
        ui.settle(1000);
        assertTrue(!requests("/app/v2_3/thirdService/entries").isEmpty());
        assertTrue(ui.texts().contains("示例评估公司"));
        ui.tapText("示例评估公司");
        on(CompanyDetailActivity.class);
        ui.settle(1000);
        assertEquals("81001", requests("/app/v2/entry/info").get(0).params.get("company_id"));
    }
}
