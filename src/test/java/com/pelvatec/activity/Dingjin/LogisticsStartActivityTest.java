/*
 * Logs in, opens the dispatch form from the home grid and fills it through the area pickers, an
 * EventBus car post and typed contacts, then reads the submitted JSON. Submit taps are separated
 * by TraderFlows.pauseBetweenTaps, a real-time sleep longer than the screen's double-tap guard.
 * The checks test walks the form's validation in order, each step fixing the previous refusal.
 */
package com.pelvatec.activity.Dingjin;

import com.drarono.ycysj.host.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.TraderFlows;
import com.pelvatec.enity.ChooseCarInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Booking a logistics dispatch from the home grid's "物流发车": start and destination
 * from the area pickers, the car from the model picker, the pick-up and receiving contacts; then
 * the form's checks.
 */
public class LogisticsStartActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    private LogisticsStartActivity openForm() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "物流发车");
        LogisticsStartActivity form = on(LogisticsStartActivity.class);
        ui.settle(1000);
        return form;
    }

    /** What the model picker (ChoiceModelActivity, type 2) posts for the row that opened it. */
    private void chooseCar() {
        // The row is tapped before the post so the car is assigned to the row that opened the
        // picker; backing out returns to the form.
        ui.tap("toChoiceCarLayout");
        ui.back();
        ChooseCarInfo car = new ChooseCarInfo();
        car.setBrandId("1");
        car.setBrandName("大众");
        car.setSeriesId("11");
        car.setSeriesName("朗逸");
        car.setModelId("111");
        car.setModelName("2021款 1.5L 自动舒适版");
        EventBus.getDefault().post(car);
        ui.settle(300);
    }

    private void fillContacts(String pickMobile) {
        ui.type("numEdit", "2");
        ui.type("pick_nameEdit", "张三");
        ui.type("pick_mobileEdit", pickMobile);
        ui.type("pick_addressEdit", "朝阳区建国路88号");
        ui.type("recv_nameEdit", "陈涛");
        ui.type("recv_mobileEdit", "13900000021");
        ui.type("recv_addressEdit", "长安区中山东路10号");
    }

    @Test
    public void aDispatchIsBookedAndTheResultScreenSaysSo() {
        openForm();
        // Confirming each picker without scrolling takes its first entries, which for the start
        // must give the codes 110000 and 110100.
        ui.tap("start_addressLayout");
        ui.tapText("确定");
        ui.tap("destination_province_layout");
        ui.tapText("确定");
        chooseCar();
        // Brand, series and model names are shown joined with no separator.
        assertTrue(ui.texts().contains("大众朗逸2021款 1.5L 自动舒适版"));
        fillContacts("13800000001");
        TraderFlows.pauseBetweenTaps();
        ui.tap("toUploadTv");
        on(PlatEntrySuccessActivity.class);
        assertTrue(ui.texts().contains("申请成功，工作人员将尽快处理"));

        List<BackendServer.Recorded> submits = requests("/app/v2_5/logistics/submit");
        assertEquals(1, submits.size());
        JsonObject sent = JsonParser.parseString(submits.get(0).body).getAsJsonObject();
        // start_address joins the province and city names with a space.
        assertEquals("110000", sent.get("start_province_code").getAsString());
        assertEquals("110100", sent.get("start_city_code").getAsString());
        assertEquals("北京市 北京市", sent.get("start_address").getAsString());
        assertEquals("张三", sent.get("pick_name").getAsString());
        assertEquals("13900000021", sent.get("recv_mobile").getAsString());
        // The car is the first entry of car_info, and the typed count 2 is sent as a string.
        JsonObject car = sent.getAsJsonArray("car_info").get(0).getAsJsonObject();
        assertEquals("1", car.get("car_brand_id").getAsString());
        assertEquals("111", car.get("car_model_id").getAsString());
        assertEquals("2", car.get("num").getAsString());
    }

    @Test
    public void theFormStopsAtTheFirstMissingOrWrongField() {
        openForm();
        ui.newToasts();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请选择始发地"));

        ui.tap("start_addressLayout");
        ui.tapText("确定");
        ui.tap("destination_province_layout");
        ui.tapText("确定");
        TraderFlows.pauseBetweenTaps();
        ui.tap("toUploadTv");
        // With both places chosen but no car, the refusal names the first car row's model.
        assertTrue(ui.newToasts().contains("请选择车辆信息1 车型"));

        chooseCar();
        // A seven-digit pick-up number fails the phone check, so nothing is submitted.
        fillContacts("1380000");
        TraderFlows.pauseBetweenTaps();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请检查提车人电话是否正确"));
        assertTrue(requests("/app/v2_5/logistics/submit").isEmpty());
    }
}
