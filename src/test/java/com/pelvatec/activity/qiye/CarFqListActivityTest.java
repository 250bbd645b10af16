/*
 * Logs in through TraderFlows with its data set, opens the 车分期 service and walks the installment
 * customer list and one customer's file. The list loads its dictionary fields in a single request.
 * 新增 opens the file screen, and back returns to the list. The first customer's file loads by
 * customer_id 31001. Saving posts one JSON body that joins the basic, stage and asset sections
 * under company 20001.
 */
package com.pelvatec.activity.qiye;

import com.drarono.ycysj.host.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The car-installment customers, from the workbench's "车分期": the list, one
 * customer's file (customer, installment, asset and media pages) and saving it.
 */
public class CarFqListActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        // Every test in this class uses the TraderFlows data set instead of the base one.
        return TraderFlows.data();
    }

    @Test
    public void anInstallmentCustomerOpensAndIsSavedWithAllItsPages() {
        TraderFlows.logIn(ui);
        TraderFlows.openSaasService(ui, "车分期");
        on(CarFqListActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("客户姓名：陈涛"));
        // The four dictionaries are requested together, with their names joined by commas in the
        // fields parameter.
        assertTrue(requests("/system/dict").stream().anyMatch(r -> "mrtlstat,reltship,period,car_type".equals(r.params.get("fields"))));

        ui.tapText("新增");
        on(CarFqDetailActivity.class);
        ui.back();
        on(CarFqListActivity.class);

        ui.tap("toCustomerDetailTv", 0);
        on(CarFqDetailActivity.class);
        ui.settle(1500);
        assertEquals("31001", requests("/app/v2_3/carstageCustomer/detail").get(0).params.get("customer_id"));
        assertTrue(ui.texts().contains("陈涛"));
        assertTrue(ui.texts().contains("13900000021"));

        // The title's right action saves with no field edited, so the body must repeat the loaded
        // values, such as loan_money 80000 and the VIN.
        ui.tap("title_rightTv");
        ui.settle(1500);
        List<BackendServer.Recorded> saves = requests("/app/v2_3/carstageCustomer/save");
        assertEquals(1, saves.size());
        JsonObject sent = JsonParser.parseString(saves.get(0).body).getAsJsonObject();
        assertEquals("20001", sent.get("company_id").getAsString());
        assertEquals("31001", sent.get("customer_id").getAsString());
        assertEquals("陈涛", sent.getAsJsonObject("basic_info").get("name").getAsString());
        assertEquals("80000", sent.getAsJsonObject("stage_info").get("loan_money").getAsString());
        assertEquals("LSVAA4182E2123456", sent.getAsJsonObject("asset_info").get("vin").getAsString());
    }
}
