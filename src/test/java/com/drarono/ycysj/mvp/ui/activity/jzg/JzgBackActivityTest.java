/*
 * Tests a returned evaluation: its reason and 18 photos, resubmitting them, closing it, replacing
 * or removing a photo, and unbinding its upload service when left. `dataDir` makes the credentials
 * request fail for the one failed-replacement test. `openReturned` is the common path to the
 * screen. The resubmit checks parse the first recorded resubmit body and look at `image_list` by
 * index.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;


import com.pelvatec.testing.LoggedInTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

/**
 * A returned evaluation, resubmitted with its photos, or closed; left, it lets go of the upload
 * service.
 */
public class JzgBackActivityTest extends LoggedInTestBase {

    /**
     * Read by `dataDir` to choose the data for the running test.
     */
    @Rule
    public TestName test = new TestName();

    /** For the replaced photo: the object store's credentials are refused, so uploads fail. */
    @Override
    protected java.io.File dataDir() {
        // Only this test gets error 500 from the credentials request, so its replacement upload
        // fails.
        if (test.getMethodName().equals("aReplacedPhotoWhoseUploadFailedIsNotResubmittedAsTheOldOne")) {
            return dataWith("oss/sts/image.json", "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}");
        }
        return super.dataDir();
    }

    private JzgBackActivity openReturned() {
        startLoggedIn();
        JzgTests.openEvaluations(ui);
        ui.settle(1000);
        // The evaluation with this VIN is the returned one.
        JzgTests.tapEvaluation(ui, "LHGCV1658M8012345");
        JzgBackActivity back = on(JzgBackActivity.class);
        ui.settle(1000);
        return back;
    }

    @Test
    public void aReturnedEvaluationIsResubmittedWithItsPhotos() {
        JzgBackActivity back = openReturned();
        assertEquals("第3张、第7张照片模糊，请重新拍摄", back.backreason.getText().toString());
        // All 18 photo slots are listed.
        assertEquals(18, back.recyclerView.getAdapter().getItemCount());

        ui.tap("btnSave");
        ui.settle(1000);

        // The resubmit carries the order id and all 18 images, the first with class 240, and then
        // returns to the list.
        JsonObject sent = JsonParser.parseString(requests("/app/v1/jzg/resubmit").get(0).body).getAsJsonObject();
        assertEquals("JZG20240304004", sent.get("order_id").getAsString());
        assertEquals(18, sent.getAsJsonArray("image_list").size());
        assertEquals("240", sent.getAsJsonArray("image_list").get(0).getAsJsonObject().get("file_class_id").getAsString());
        on(MyassessmentListActivity.class);
    }

    @Test
    public void aReturnedEvaluationIsClosedAfterConfirming() {
        openReturned();
        ui.tap("toolbar_right");
        // Closing asks for confirmation first; only after `是` is the close request sent.
        ui.tapText("是");
        ui.settle(1000);

        assertEquals("JZG20240304004", requests("/app/v1/jzg/close").get(0).params.get("order_id"));
        on(MyassessmentListActivity.class);
    }

    @Test
    public void aPhotoPickedAgainIsResubmittedUnderItsOwnKind() throws Exception {
        openReturned();
        // The third slot (index 2) gets car2.png from the album after the permission prompt is
        // accepted.
        ui.tap("rlPhoneIDPositive1", 2);
        ui.tapText("从手机相册选择");
        ui.answerPermissions(true);
        ui.pick(new java.io.File("stubs/backend/data/files/car2.png"));
        ui.tap("btnSave");
        ui.settle(1000);

        JsonArray sent = JsonParser.parseString(requests("/app/v1/jzg/resubmit").get(0).body).getAsJsonObject().getAsJsonArray("image_list");
        // Untouched slots keep their old url; slot index 2 keeps its own class 242 but gets a new
        // url.
        assertEquals(backend.baseUrl() + "/files/car1.png", sent.get(0).getAsJsonObject().get("image_url").getAsString());
        assertEquals("242", sent.get(2).getAsJsonObject().get("file_class_id").getAsString());
        assertNotEquals(backend.baseUrl() + "/files/car1.png", sent.get(2).getAsJsonObject().get("image_url").getAsString());
    }

    @Test
    public void aReplacedPhotoWhoseUploadFailedIsNotResubmittedAsTheOldOne() throws Exception {
        openReturned();
        ui.tap("rlPhoneIDPositive1", 2);
        ui.tapText("从手机相册选择");
        ui.answerPermissions(true);
        ui.pick(new java.io.File("stubs/backend/data/files/car2.png"));
        ui.tap("btnSave");

        // The failed replacement leaves the photos incomplete, so save raises a toast and sends no
        // resubmit.
        assertTrue(ui.newToasts().contains("图片上传不全"));
        assertTrue(requests("/app/v1/jzg/resubmit").isEmpty());
    }

    @Test
    public void aLargePhotoPickedAgainIsResubmittedWithItsOwnUpload() throws Exception {
        openReturned();
        java.io.File large = new java.io.File(ui.app().getCacheDir(), "large.png");
        java.nio.file.Files.copy(new java.io.File("stubs/backend/data/files/car2.png").toPath(), large.toPath());
        // car2.png with 6 × 1024 × 1024 = 6291456 zero bytes appended, to make the picked file
        // large.
        java.nio.file.Files.write(large.toPath(), new byte[6 * 1024 * 1024], java.nio.file.StandardOpenOption.APPEND);
        ui.tap("rlPhoneIDPositive1", 2);
        ui.tapText("从手机相册选择");
        ui.answerPermissions(true);
        ui.pick(large);
        ui.tap("btnSave");
        ui.settle(1000);

        JsonArray sent = JsonParser.parseString(requests("/app/v1/jzg/resubmit").get(0).body).getAsJsonObject().getAsJsonArray("image_list");
        // Even the large file is uploaded, so its slot is sent with an uploaded url.
        assertTrue(sent.get(2).getAsJsonObject().get("image_url").getAsString().contains("/uploads/image/"));
    }

    @Test
    public void aPhotoTakenAwayMustBeReplacedBeforeResubmitting() {
        JzgBackActivity back = openReturned();
        // The delete icon of the third slot removes its photo; with that slot empty, save is
        // refused.
        back.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(com.drarono.ycysj.R.id.ic_jzg_delete1).performClick();
        ui.settle(300);
        ui.tap("btnSave");

        assertTrue(ui.newToasts().contains("图片上传不全"));
        assertTrue(requests("/app/v1/jzg/resubmit").isEmpty());
    }

    @Test
    public void leavingAReturnedEvaluationUnbindsTheUploadService() {
        openReturned();
        // The upload service is bound while the returned evaluation is open and unbound once it is
        // left.
        assertTrue(ui.bound(JzgBackActivity.MyServiceConn.class));
        ui.back();
        on(MyassessmentListActivity.class);

        assertFalse(ui.bound(JzgBackActivity.MyServiceConn.class));
    }
}
