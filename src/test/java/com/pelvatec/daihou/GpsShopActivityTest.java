/*
 * Covers the GPS mall and the after-loan dock, which both load the entry list but with type 2 and
 * type 1. It also covers a company's detail and call, the apply-in form with its area chooser, and
 * a demand sent to the after-loan companies. Each test logs in with the trader data and opens its
 * service from the home grid. The assertions read the requests the backend recorded and the texts
 * on screen.
 */
package com.pelvatec.daihou;

import android.widget.GridView;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The GPS mall from the home grid's "GPS商城": the certified companies by province, one
 * company's business and contact, and calling it; applying to enter the mall; the after-loan
 * companies ("贷后对接") and a demand sent there.
 */
public class GpsShopActivityTest extends AppTestBase {

    /**
     * The trader data set holds the companies, provinces and logged-in user asserted here.
     */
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
        // The mall asks for the entry list with type 2, while the after-loan dock in the last test
        // asks for type 1.
        assertEquals("2", requests("/app/v2/entry/list").get(0).params.get("type"));
        assertTrue(ui.texts().contains("北京市"));
        assertTrue(ui.texts().contains("北京示例车务服务有限公司"));
        assertTrue(ui.texts().contains("申请入驻"));

        ui.tapText("北京示例车务服务有限公司");
        on(CompanyDetailActivity.class);
        ui.settle(1000);
        // The detail is loaded with the tapped company's id and passes on the mall's type.
        assertEquals("80001", requests("/app/v2/entry/info").get(0).params.get("company_id"));
        assertEquals("2", requests("/app/v2/entry/info").get(0).params.get("type"));
        assertTrue(ui.texts().contains("钱经理"));
        assertTrue(ui.texts().contains("有线GPS、GPS安装服务"));
        assertTrue(ui.texts().contains("北京市、河北省"));

        ui.tap("callTv");
        // Calling does not dial inside the app; it hands off a DIAL intent, which the test finds
        // among the intents leaving the app.
        assertTrue(ui.outsideIntents().toString().contains("android.intent.action.DIAL"));
    }

    @Test
    public void theUserAppliesToEnterTheMallOnceTheAreaIsChosen() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "GPS商城");
        on(GpsShopActivity.class);
        ui.tap("toApplyInTv");
        on(ApplyInActivity.class);
        TraderFlows.waitForText(ui, "示例二手车行");
        ui.type("contractNameEdit", "钱经理");
        ui.newToasts();
        ui.tap("toUploadTv");
        // Without a business area the form refuses to send, and no apply request is recorded.
        assertTrue(ui.newToasts().contains("请选择业务地区"));
        assertTrue(requests("/app/v2_1/entry/apply").isEmpty());

        ui.tap("businessCityType2Layout");
        on(ChoiceCityActivity.class);
        // Confirming the chooser straight away keeps its default, which the body then shows as the
        // province 全国.
        ui.tap("title_rightTv");
        on(ApplyInActivity.class);
        GridView types = (GridView) ui.view("gridview");
        // Here grid position 1 is sent as business_type ["2"]. In the after-loan test, position 2
        // is sent as ["3"].
        types.performItemClick(types.getChildAt(1), 1, types.getItemIdAtPosition(1));
        ui.type("freeDescEdit", "安装费200元/台");
        TraderFlows.pauseBetweenTaps();
        ui.tap("toUploadTv");
        on(GpsShopActivity.class);
        assertTrue(ui.newToasts().contains("提交成功"));
        JsonObject apply = JsonParser.parseString(requests("/app/v2_1/entry/apply").get(0).body).getAsJsonObject();
        assertEquals(2, apply.get("type").getAsInt());
        // business_type is compared as raw JSON, so it must be an array of strings, not numbers.
        assertEquals("[\"2\"]", apply.get("business_type").toString());
        assertEquals("全国", apply.getAsJsonArray("entry_area").get(0).getAsJsonObject().get("province_name").getAsString());
        assertEquals("钱经理", apply.get("contact_name").getAsString());
        assertEquals("安装费200元/台", apply.get("free_desc").getAsString());
    }

    @Test
    public void theAreaChooserListsTheProvincesBeforeAnyAreaIsPicked() {
        // Opening the chooser alone must already list provinces such as 河北省.
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "GPS商城");
        on(GpsShopActivity.class);
        ui.tap("toApplyInTv");
        on(ApplyInActivity.class);
        ui.tap("businessCityType2Layout");
        on(ChoiceCityActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("河北省"));
    }

    @Test
    public void theAfterLoanDockSendsADemandForTheChosenArea() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "贷后对接");
        on(DaihouCompany.class);
        ui.settle(1000);
        assertEquals("1", requests("/app/v2/entry/list").get(0).params.get("type"));
        ui.tap("toReleaseDemandTv");
        on(ReleaseDemandActivity.class);
        TraderFlows.waitForText(ui, "示例二手车行");
        ui.type("contractNameEdit", "钱经理");
        ui.newToasts();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请选择业务地区"));

        // The area picker is accepted with its default, which the demand carries as province 全国.
        ui.tap("businessCityLayout");
        ui.tapText("确定");
        GridView types = (GridView) ui.view("gridview");
        types.performItemClick(types.getChildAt(2), 2, types.getItemIdAtPosition(2));
        TraderFlows.pauseBetweenTaps();
        ui.tap("toUploadTv");
        on(DaihouCompany.class);
        assertTrue(ui.newToasts().contains("提交成功"));
        JsonObject demand = JsonParser.parseString(requests("/app/v2/demand/send").get(0).body).getAsJsonObject();
        assertEquals(1, demand.get("type").getAsInt());
        assertEquals("全国", demand.get("province_name").getAsString());
        assertEquals("[\"3\"]", demand.get("business_type").toString());
        // After-loan demands go to the v2 send endpoint with type 1, and the v2_1 endpoint stays
        // unused.
        assertTrue(requests("/app/v2_1/demand/send").isEmpty());
    }
}
