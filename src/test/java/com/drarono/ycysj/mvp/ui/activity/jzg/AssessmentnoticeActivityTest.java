/*
 * Tests the new-evaluation flow: the form, its eighteen car photos picked from the album and
 * uploaded, and the checkout. It also covers the form's checks, storing a form and reopening a
 * stored one, resending a failed upload, and binding the upload service. `dataDir` makes the
 * upload credentials request fail for the two failure tests. `newEvaluation` and `fillForm` are
 * the shared steps, and `countUploads` counts recorded image PUTs. The tests assert on request
 * bodies and parameters, screen texts, toasts and the checkout's intent extras.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.pelvatec.testing.LoggedInTestBase;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.activity.member.PayMemberActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A new evaluation: the form, the eighteen car photos (picked and uploaded), then the
 * checkout; and its rules: what the form needs, storing it for later, going on with a stored one;
 * a photo whose upload failed is sent again from the slot's long-press popup.
 */
public class AssessmentnoticeActivityTest extends LoggedInTestBase {

    @Rule
    public TestName test = new TestName();

    /** For the failed and the replaced photo: the object store's credentials are refused, so uploads fail. */
    @Override
    protected File dataDir() {
        // Both named tests get error 500 from the credentials request, so their photo uploads
        // fail.
        if (test.getMethodName().equals("aFailedPhotoIsSentAgainFromItsLongPressPopup")
                || test.getMethodName().equals("aReplacedPhotoWhoseUploadFailedIsNotStoredAsTheOldOne")) {
            return dataWith("oss/sts/image.json", "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}");
        }
        return super.dataDir();
    }

    @Before
    public void setUpEvaluations() {
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The right toolbar button of the evaluations list opens a new form; opening it requests one
     * generated id.
     */
    private AssessmentnoticeActivity newEvaluation() {
        startLoggedIn();
        JzgTests.openEvaluations(ui);
        ui.settle(500);
        ui.tap("toolbar_right");
        AssessmentnoticeActivity form = on(AssessmentnoticeActivity.class);
        ui.settle(500);
        return form;
    }

    private void fillForm() {
        // A 17-character VIN, as the form's check requires.
        ui.type("ceName", "LSGKB54H7MV100099");
        // The province picker is confirmed twice with its defaults, which yields `北京市 北京市` and
        // city id 110100.
        ui.tap("tvprovince");
        ui.tapText("确定");
        ui.tapText("确定");
        ui.type("ceIssuing", "京A12345");
        ui.type("ceBankCard", "EA888000123");
        // Opens a picker that is confirmed with its default.
        ui.tap("llStart");
        ui.tapText("确定");
        ui.type("cePhone", "13800000001");
    }

    @Test
    public void aNewEvaluationWithItsEighteenPhotosGoesToTheCheckout() throws IOException {
        AssessmentnoticeActivity form = newEvaluation();
        assertEquals(1, requests("/app/v1/jzg/generateId").size());
        fillForm();
        assertEquals("北京市 北京市", form.tvprovince.getText().toString());

        ui.tap("llmyimage");
        on(SecondCarEvaluationPhotoActivity.class);
        ui.settle(500);
        // Slots are named `rlPhoneIDPositive1` to `rlPhoneIDPositive18`; each gets one album
        // photo, so 18 uploads are expected.
        for (int slot = 1; slot <= 18; slot++) {
            ui.tap("rlPhoneIDPositive" + slot);
            JzgTests.chooseInDialog(ui, "从手机相册选择");
            JzgTests.pickPicture(ui);
        }
        assertEquals(18, countUploads());
        ui.back();
        on(AssessmentnoticeActivity.class);
        // Back on the form, the photo count shows all 18 slots filled.
        assertEquals("18/18", form.tvmyimage.getText().toString());

        // The checkout receives type 3 and the form's data as a parcelable bean carrying the VIN,
        // city, plate and all 18 images.
        ui.tap("rightLayout");
        PayMemberActivity checkout = on(PayMemberActivity.class);
        assertEquals(3, checkout.getIntent().getExtras().getInt("type"));
        SubmitjzgBean bean = checkout.getIntent().getExtras().getParcelable("submitjzgBean");
        assertEquals("LSGKB54H7MV100099", bean.getVin());
        assertEquals("110100", bean.getCity_id());
        assertEquals("京A12345", bean.getNumber_plate());
        assertEquals(18, bean.getImage_list().size());
        // Checks that the order id comes from the generate-id request.
        assertTrue(bean.getOrder_id().startsWith("JZG"));
        assertEquals("¥19.90", ((android.widget.TextView) ui.view("priceStrTv")).getText().toString());
    }

    @Test
    public void aFailedPhotoIsSentAgainFromItsLongPressPopup() throws IOException {
        newEvaluation();
        ui.tap("llmyimage");
        on(SecondCarEvaluationPhotoActivity.class);
        ui.settle(500);
        ui.tap("rlPhoneIDPositive3");
        JzgTests.chooseInDialog(ui, "从手机相册选择");
        JzgTests.pickPicture(ui);
        // With the credentials refused, slot 3 shows its failure mark.
        assertTrue(ui.view("ivFail3").isShown());
        // Credential requests made so far; the resend must add exactly one.
        int asked = requests("/oss/sts/image").size();

        // A long press on the failed slot opens its popup, whose `tvR` entry sends the photo
        // again.
        ui.view("rlPhoneIDPositive3").performLongClick();
        ui.settle(300);
        ui.tap("tvR");
        ui.settle(1500);

        assertEquals(asked + 1, requests("/oss/sts/image").size());
    }

    @Test
    public void aReplacedPhotoWhoseUploadFailedIsNotStoredAsTheOldOne() throws IOException {
        startLoggedIn();
        JzgTests.openEvaluations(ui);
        ui.settle(1000);
        // Opens the stored evaluation, which already holds 5 photos.
        JzgTests.tapEvaluation(ui, "LSVAU2180N2123456");
        on(AssessmentnoticeActivity.class);
        ui.settle(1000);
        ui.tap("llmyimage");
        on(SecondCarEvaluationPhotoActivity.class);
        ui.settle(500);
        // Slot 1 gets a new photo whose upload fails because of the refused credentials.
        ui.tap("rlPhoneIDPositive1");
        JzgTests.chooseInDialog(ui, "从手机相册选择");
        JzgTests.pickPicture(ui);
        ui.back();
        on(AssessmentnoticeActivity.class);
        ui.tap("btnSave");
        ui.settle(1000);

        JsonObject stored = JsonParser.parseString(requests("/app/v1/jzg/store").get(0).body).getAsJsonObject();
        // 5 stored photos minus slot 1, whose replacement failed, leaves 4, and the first one kept
        // is no longer class 240 but 241.
        assertEquals(4, stored.getAsJsonArray("image_list").size());
        assertEquals("241", stored.getAsJsonArray("image_list").get(0).getAsJsonObject().get("file_class_id").getAsString());
    }

    @Test
    public void aPhotoHandedBackBeforeTheUploadServiceConnectsIsUploaded() {
        newEvaluation();
        ArrayList<Photo> picked = new ArrayList<>();
        // One photo built from the image file under `stubs/backend/data/files`.
        picked.add(new Photo("car1.png", new File("stubs/backend/data/files/car1.png").getAbsolutePath(), 0));
        // the photos screen made again after the app was ended while the picker was open: its
        // result comes before the upload service has connected
        SecondCarEvaluationPhotoActivity photos = Robolectric.buildActivity(SecondCarEvaluationPhotoActivity.class).create().start().get();
        // Request code 240 with the picked photo list under the picker's result key.
        photos.onActivityResult(240, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        // Polls up to 10000 ms in 500 ms steps (20 settles) until an upload is recorded.
        for (int t = 0; t < 10000 && countUploads() == 0; t += 500) {
            ui.settle(500);
        }

        assertEquals(1, countUploads());
    }

    @Test
    public void leavingThePhotosUnbindsTheUploadService() {
        newEvaluation();
        ui.tap("llmyimage");
        on(SecondCarEvaluationPhotoActivity.class);
        ui.settle(500);
        // Opening the photos screen binds its upload service; going back must unbind it.
        assertTrue(ui.bound(SecondCarEvaluationPhotoActivity.MyServiceConn.class));
        ui.back();
        on(AssessmentnoticeActivity.class);

        assertFalse(ui.bound(SecondCarEvaluationPhotoActivity.MyServiceConn.class));
    }

    /**
     * Counts every recorded PUT whose path starts with `/uploads/image/`.
     */
    private int countUploads() {
        int n = 0;
        for (stubs.backend.BackendServer.Recorded r : backend.requests()) {
            if ("PUT".equals(r.method) && r.path.startsWith("/uploads/image/")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theFormNeedsAVinAndAllEighteenPhotos() {
        newEvaluation();
        ui.tap("rightLayout");
        assertTrue(ui.newToasts().contains("请输入正确的17位车架号"));

        fillForm();
        ui.tap("rightLayout");
        assertTrue(ui.newToasts().contains("请上传全部18张车辆照片"));
        assertTrue(ui.current() instanceof AssessmentnoticeActivity);
    }

    @Test
    public void aStoredFormIsListedAsWaitingToBeStarted() {
        newEvaluation();
        fillForm();
        // Saving stores the form and opens the evaluations list.
        ui.tap("btnSave");
        MyassessmentListActivity list = on(MyassessmentListActivity.class);
        ui.settle(1000);

        JsonObject stored = JsonParser.parseString(requests("/app/v1/jzg/store").get(0).body).getAsJsonObject();
        assertEquals("LSGKB54H7MV100099", stored.get("vin").getAsString());
        assertEquals("京A12345", stored.get("number_plate").getAsString());
        // The second tab lists 2 evaluations waiting to start.
        assertEquals(2, JzgTests.rows(JzgTests.tab(list, 1)));
        String time = ((TextView) JzgTests.item(JzgTests.tab(list, 0).getView().findViewById(R.id.rvList), 0).findViewById(R.id.tvTime)).getText().toString();
        // The first row of the first tab shows its time as `yyyy-MM-dd HH:mm:ss`.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void aStoredEvaluationIsGoneOnWithOrClosed() {
        startLoggedIn();
        JzgTests.openEvaluations(ui);
        ui.settle(1000);
        JzgTests.tapEvaluation(ui, "LSVAU2180N2123456");
        AssessmentnoticeActivity form = on(AssessmentnoticeActivity.class);
        ui.settle(1000);

        // Opening a stored evaluation loads its details by order id and fills the VIN, region and
        // photo count (5 of 18).
        assertEquals("JZG20240301001", requests("/app/v1/jzg/detailStored").get(0).params.get("order_id"));
        assertEquals("LSVAU2180N2123456", form.ceName.getText().toString());
        assertEquals("北京市 北京市", form.tvprovince.getText().toString());
        assertEquals("5/18", form.tvmyimage.getText().toString());

        // The right toolbar button closes the stored evaluation for that order id and returns to
        // the list.
        ui.tap("toolbar_right");
        assertEquals("JZG20240301001", requests("/app/v1/jzg/close").get(0).params.get("order_id"));
        on(MyassessmentListActivity.class);
    }
}
