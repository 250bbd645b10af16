/*
 * A certified dealer opens the seek-car form from the car-source tab, fills it and sends it. The
 * test then parses the recorded save request as JSON and checks its fields. A second test reopens
 * a published post from the mine tab. It checks that an empty interior colour is refused before
 * any save request is recorded, then saves the edit. openForm is the shared setup and leaves the
 * form on screen.
 */
package com.pelvatec.activity.xunche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.activity.carModel.CarModelListActivity;
import com.pelvatec.activity.status.SendSuccessActivity;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * A dealer publishes a seek-car post: he picks the wanted model in the car library, fills in
 * colours, emission, city, validity and kind on the pickers, and sends it; the form names the first
 * thing still missing.
 */
public class XuncheSendActivityTest extends CertifiedDealerTestBase {

    /**
     * Reaches the form as a user does: the car-source tab, the title's right-hand button, then its
     * menu entry. It waits for the form to load before returning.
     */
    private void openForm() {
        startAsCertifiedDealer();
        openCarSourceTab();
        ui.tap("titleRightTv");
        ui.tapText("发布寻车信息");
        on(XuncheSendActivity.class);
        ui.settle(1000);
    }

    @Test
    public void publishesASeekCarPost() {
        openForm();
        ui.tap("carInfoLayout");
        on(ChoiceModelActivity.class);
        ui.settle(1000);
        ui.tapText("大众");
        settleDrawing(800);
        ui.tapText("朗逸");
        on(CarModelListActivity.class);
        ui.settle(1000);
        // Picking the model from the list returns to the form, whose model line must then show
        // that name.
        ui.tapText("朗逸 2019款 1.5L 自动舒适版");
        on(XuncheSendActivity.class);
        assertTrue(shows("朗逸 2019款 1.5L 自动舒适版"));

        ui.type("appearanceEdit", "白色");
        ui.type("interiorEdit", "黑色");
        ui.tap("emissionLayout");
        // Each picker is accepted with its preselected value, and the sent body shows what those
        // values were. For example, the city picker yields city_code 110100 and the kind picker
        // yields look_type 1.
        ui.tapText("确定");
        ui.tap("cityLayout");
        ui.tapText("确定");
        ui.tap("look_days_timeLayout");
        ui.tapText("确定");
        ui.tap("look_typeLayout");
        ui.tapText("确定");
        ui.type("remarkEdit", "一周内提车");
        ui.tap("toUploadTv");
        ui.settle(1000);

        // Only the first recorded save request is read, and its body must parse as a JSON object.
        JsonObject sent = JsonParser.parseString(requests("/app/v2_3/lookCar/save").get(0).body).getAsJsonObject();
        assertEquals("10102", sent.get("car_model_id").getAsString());
        assertEquals("101", sent.get("car_series_id").getAsString());
        assertEquals("白色", sent.get("appearance").getAsString());
        assertEquals("110100", sent.get("city_code").getAsString());
        assertEquals("1", sent.get("look_type").getAsString());
        assertEquals("一周内提车", sent.get("remark").getAsString());
        on(SendSuccessActivity.class);
        assertTrue(shows("您的信息已提交"));
    }

    @Test
    public void editsAPublishedPostAndNamesTheFirstMissingThing() {
        startAsCertifiedDealer();
        openMineTab();
        ui.tap("mySendLayout");
        on(MyPublishListActivity.class);
        ui.tapText("寻车");
        ui.settle(1000);
        tapIn(fragment(com.pelvatec.fragment.xunche.MyPublishXuncheListFrag.class).getView(), "editTv");
        on(XuncheSendActivity.class);
        ui.settle(1000);
        assertTrue(shows("2022款 260TURBO 精英版"));
        assertTrue(shows("北京市 北京市"));

        // Clearing the interior colour must stop the send with a toast naming that field, and no
        // save request may be recorded.
        ui.type("interiorEdit", "");
        ui.tap("toUploadTv");
        assertEquals("请输入内饰颜色", lastToast());
        assertTrue(requests("/app/v2_7/myCarShop/seekSave").isEmpty());

        ui.type("interiorEdit", "米色");
        ui.tap("toUploadTv");
        ui.settle(1000);
        // An edit is saved through a different endpoint than a new post and carries the id of the
        // post being edited.
        JsonObject saved = JsonParser.parseString(requests("/app/v2_7/myCarShop/seekSave").get(0).body).getAsJsonObject();
        assertEquals("4003", saved.get("id").getAsString());
        assertEquals("米色", saved.get("interior").getAsString());
        assertEquals("30201", saved.get("car_model_id").getAsString());
        on(SendSuccessActivity.class);
    }
}
