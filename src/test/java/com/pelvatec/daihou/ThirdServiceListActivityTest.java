/*
 * Covers the third-party services: the demand list, the entered companies' tab with one company
 * opening, a demand published from the list, and a company applying to enter. Each send is checked
 * through its recorded request body. The refused first tap in each flow must leave that endpoint
 * unrecorded. Services are picked by clicking grid items, and the body carries them as short
 * service codes.
 */
package com.pelvatec.daihou;

import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.drarono.ycysj.R;
import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;
import com.pelvatec.fragment.DiyaJyDb.ThirdRuZhuQiYeFrag;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The third-party services from the home grid's "第三方服务": the published demands,
 * the entered companies by service and one company opening; publishing a demand; applying to
 * enter.
 */
public class ThirdServiceListActivityTest extends AppTestBase {

    /**
     * The trader data set holds the services, demands and companies asserted here.
     */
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
        // The demands start at page 1.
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
        // Opening an entered company uses the same entry info request as the GPS mall, with that
        // company's id.
        assertEquals("81001", requests("/app/v2/entry/info").get(0).params.get("company_id"));
    }

    @Test
    public void aDemandIsSentOnceAServiceIsChosenAndTheDemandsReload() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "第三方服务");
        on(ThirdServiceListActivity.class);
        ui.settle(1500);
        // The load count is taken before publishing, to show that the list reloads afterwards.
        int loads = requests("/app/v2_3/thirdService/demands").size();
        ui.tap("toUploadTv");
        on(SendThirdXuqiuActivity.class);
        TraderFlows.waitForText(ui, "示例二手车行");
        ui.newToasts();
        ui.tap("toUploadTv");
        // With no service chosen, the send stops with a toast and nothing is recorded.
        assertTrue(ui.newToasts().contains("请选择业务类型"));
        assertTrue(requests("/app/v2_3/thirdService/addDemand").isEmpty());

        GridView services = (GridView) ui.view("gridview");
        // The grid's third item is sent as the code bx. The body's mobile is the logged-in user's
        // number.
        services.performItemClick(services.getChildAt(2), 2, services.getItemIdAtPosition(2));
        ui.type("applyRemarkEdit", "两台车需要保险代办");
        ui.tap("toUploadTv");
        on(ThirdServiceListActivity.class);
        assertTrue(ui.newToasts().contains("提交成功"));
        JsonObject demand = JsonParser.parseString(requests("/app/v2_3/thirdService/addDemand").get(0).body).getAsJsonObject();
        assertEquals("[\"bx\"]", demand.get("business_type").toString());
        assertEquals("两台车需要保险代办", demand.get("demand_remark").getAsString());
        assertEquals("13800000001", demand.get("mobile").getAsString());
        ui.settle(1000);
        // Returning to the list must trigger another demands load.
        assertTrue(requests("/app/v2_3/thirdService/demands").size() > loads);
    }

    @Test
    public void aCompanyAppliesToEnterWithItsCharges() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "第三方服务");
        ThirdServiceListActivity list = on(ThirdServiceListActivity.class);
        ui.tapText("入驻企业");
        ui.settle(1000);
        // both pages of the pager are laid out: the button of the companies' page
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            // Both pages can hold a view with the same id, so a plain tap by id might hit the
            // demands page's button. Searching the fragment manager for the companies' page and
            // clicking inside its own view avoids that.
            if (page instanceof ThirdRuZhuQiYeFrag) {
                page.getView().findViewById(R.id.toUploadTv).performClick();
            }
        }
        on(ThirdRuzhuActivity.class);
        TraderFlows.waitForText(ui, "示例二手车行");
        GridView services = (GridView) ui.view("gridview");
        // The grid's first item is sent as the code pg.
        services.performItemClick(services.getChildAt(0), 0, services.getItemIdAtPosition(0));
        ui.newToasts();
        ui.tap("toUploadTv");
        // Once a service is chosen, the charges field is still required before anything is sent.
        assertTrue(ui.newToasts().contains("请输入收费标准"));
        assertTrue(requests("/app/v2_3/thirdService/applyEntry").isEmpty());

        ui.type("freeDescEdit", "评估每台300元");
        ui.tap("toUploadTv");
        on(ThirdServiceListActivity.class);
        assertTrue(ui.newToasts().contains("提交成功"));
        JsonObject entry = JsonParser.parseString(requests("/app/v2_3/thirdService/applyEntry").get(0).body).getAsJsonObject();
        assertEquals("[\"pg\"]", entry.get("business_type").toString());
        assertEquals("评估每台300元", entry.get("charges").getAsString());
        // No business area was chosen, so business_area is sent as an empty string.
        assertEquals("", entry.get("business_area").getAsString());
    }
}

