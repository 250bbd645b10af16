package com.pelvatec.daihou;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job M10.1: the GPS mall from the home grid's "GPS商城": the certified companies by province, one
 * company's business and contact, and calling it.
 */
public class GpsShopActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    @Test
    public void aCompanyOfTheMallOpensWithItsContact() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "GPS商城");
        on(GpsShopActivity.class);
        ui.settle(1000);
        assertEquals("2", requests("/app/v2/entry/list").get(0).params.get("type"));
        assertTrue(ui.texts().contains("北京市"));
        assertTrue(ui.texts().contains("北京示例车务服务有限公司"));
        assertTrue(ui.texts().contains("申请入驻"));

        ui.tapText("北京示例车务服务有限公司");
        on(CompanyDetailActivity.class);
        ui.settle(1000);
        assertEquals("80001", requests("/app/v2/entry/info").get(0).params.get("company_id"));
        assertEquals("2", requests("/app/v2/entry/info").get(0).params.get("type"));
        assertTrue(ui.texts().contains("钱经理"));
        assertTrue(ui.texts().contains("有线GPS、GPS安装服务"));
        assertTrue(ui.texts().contains("北京市、河北省"));

        ui.tap("callTv");
        assertTrue(ui.outsideIntents().toString().contains("android.intent.action.DIAL"));
    }
}
