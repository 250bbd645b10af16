/*
 * Covers the car-source publish form in both edit and new mode. Editing starts from the first edit
 * button in the dealer's published list, with the form filled in from the server. A save posts the
 * whole source to sourceSave, then shows the success screen. A contact number that fails the phone
 * check, or a new source without a car model, stops the send with a toast.
 */
package com.pelvatec.activity.proprietary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.activity.status.SendSuccessActivity;
import com.pelvatec.activity.xunche.MyPublishListActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * A dealer edits one of the car sources he published (the form comes filled in from the
 * server) and saves it again; a new car source cannot be sent before a car model is chosen, nor
 * with a contact number that is no phone number.
 */
public class ReleaseCarActivityTest extends CertifiedDealerTestBase {

    private void openMyCarSourceForEditing() {
        startAsCertifiedDealer();
        openMineTab();
        ui.tap("mySendLayout");
        on(MyPublishListActivity.class);
        ui.settle(1000);
        // Index 0 opens the first published source, which is id 3005 in the saved body checked
        // below.
        ui.tap("editTv", 0);
        on(ReleaseCarActivity.class);
        ui.settle(1500);
    }

    @Test
    public void editsAPublishedCarSourceAndSavesIt() {
        openMyCarSourceForEditing();
        assertTrue(shows("2019款 280TSI 舒适型"));
        assertTrue(shows("已上传2张"));
        assertTrue(shows("北京市 北京市"));

        ui.type("priceEdit", "8.30");
        ui.tap("toUploadTv");
        ui.settle(1000);

        // The body is parsed as JSON so each field is checked by name. This shows the id, the new
        // price, the stored model, both photos and the tag all survive the edit.
        JsonObject saved = JsonParser.parseString(requests("/app/v2_7/myCarShop/sourceSave").get(0).body).getAsJsonObject();
        assertEquals("3005", saved.get("id").getAsString());
        assertEquals("8.30", saved.get("price").getAsString());
        assertEquals("10201", saved.get("car_model_id").getAsString());
        assertEquals(2, saved.getAsJsonArray("imgs").size());
        assertEquals("无事故", saved.getAsJsonArray("tag").get(0).getAsJsonObject().get("value").getAsString());
        on(SendSuccessActivity.class);
        assertTrue(shows("您的信息已提交"));
    }

    @Test
    public void thePhotosScreenHasItsTitleBarWhoseBackClosesIt() {
        openMyCarSourceForEditing();
        ui.tap("carImgLayout2");
        on(UploadCarImgActivity.class);
        assertTrue(ui.texts().contains("车辆照片"));
        ui.tap("title_finishTv");
        on(ReleaseCarActivity.class);
    }

    @Test
    public void aContactNumberThatIsNoPhoneNumberIsRefused() {
        openMyCarSourceForEditing();
        // A five-digit number fails the phone check before any save request goes out.
        ui.type("contact_mobileEdit", "12345");
        ui.tap("toUploadTv");
        assertEquals("请检查联系方式是否正确", lastToast());
        assertTrue(requests("/app/v2_7/myCarShop/sourceSave").isEmpty());
    }

    @Test
    public void aNewCarSourceNeedsACarModelFirst() {
        startAsCertifiedDealer();
        openCarSourceTab();
        // A new source starts from the car-source tab's title menu rather than from the published
        // list, so no model is stored yet.
        ui.tap("titleRightTv");
        ui.tapText("发布车源信息");
        on(ReleaseCarActivity.class);
        ui.settle(1000);
        ui.tap("toUploadTv");
        assertEquals("请选择车辆型号", lastToast());
        // New sources would go to carshopCarSource/submit, a different endpoint from the edit
        // save, and nothing may reach it.
        assertTrue(requests("/app/v2_5/carshopCarSource/submit").isEmpty());
    }
}
