/*
 * Tests identity certification, reached from the mine tab's certification entry, which shows the
 * account's state before ShenfenCertifActivity opens. The refused account's test checks the
 * refusal reason and the stored ID number, company and name, then expects the submit to send
 * submit_type 2 with the stored ID number. The new account's test walks the checks in their order
 * (ID number, identity type, then licence or card) with nothing sent meanwhile. It then shoots
 * three image slots through the camera screen, waits for each upload's OCR request, and expects
 * submit_type 1 with the typed ID number and an uploaded back-side image URL.
 */
package com.pelvatec.activity.renzheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Identity certification: a refused dealer sees why, finds the stored record filled in and
 * submits it again; a new dealer is told what is missing before anything is sent, then shoots the
 * licence and both sides of the ID card (the OCR stand-in reads nothing, so the typed fields stay)
 * and submits.
 */
public class ShenfenCertifActivityTest extends LoggedInTestBase {

    @Test
    public void refusedDealerSubmitsTheStoredRecordAgain() {
        // REFUSED_DEALER and NEW_DEALER pick the logged-in account from LoggedInTestBase, and that
        // account decides the certification state shown.
        startLoggedIn(REFUSED_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        assertTrue(ui.describe(), shows("审核失败"));
        ui.tap("tv_geren_renz");
        on(ShenfenCertifActivity.class);
        ui.settle(1500);
        assertTrue(ui.texts().contains("身份认证"));

        assertEquals("身份证照片模糊，请重新上传", ((TextView) ui.view("reason_mytext")).getText().toString());
        assertEquals("110101199003071234", ((TextView) ui.view("idCardEdit")).getText().toString());
        assertEquals("示例二手车行", ((TextView) ui.view("companyNameEdit")).getText().toString());
        assertEquals("王强", ((TextView) ui.view("nameEdit")).getText().toString());

        ui.tap("submitTv");
        ui.settle(1500);

        BackendServer.Recorded sent = requests("/app/v3_1/user/authenticate").get(0);
        assertTrue(sent.body, sent.body.contains("\"submit_type\":\"2\""));
        assertTrue(sent.body, sent.body.contains("\"contact_type\":\"0\""));
        assertTrue(sent.body, sent.body.contains("\"idcard\":\"110101199003071234\""));
        assertTrue(ui.describe(), shows("提交成功"));
    }

    @Test
    public void newDealerIsToldWhatIsMissingThenSubmits() {
        startLoggedIn(NEW_DEALER);
        openMineTab();
        ui.tap("ll_click_renz");
        on(MyCertificationActivity.class);
        ui.settle(1000);
        assertTrue(ui.describe(), shows("立即认证"));
        ui.tap("tv_geren_renz");
        on(ShenfenCertifActivity.class);
        ui.newToasts();

        ui.tap("submitTv");
        // With every field empty the first complaint is the missing ID number; filling the fields
        // one step at a time shows the order of the checks.
        assertEquals("请输入身份证号", lastToast());

        ui.type("idCardEdit", "110101199201011234");
        ui.type("nameEdit", "李明");
        ui.type("companyNameEdit", "明远车行");
        ui.tap("submitTv");
        assertEquals("请选择身份类型", lastToast());

        // performItemClick fires the grid's item listener for position 0, choosing the first
        // identity type.
        GridView identities = (GridView) ui.view("gridview2");
        View first = identities.getChildAt(0);
        identities.performItemClick(first, 0, identities.getItemIdAtPosition(0));
        ui.settle(300);
        ui.tap("submitTv");
        assertEquals("请上传营业执照或名片", lastToast());
        assertTrue(requests("/app/v3_1/user/authenticate").isEmpty());

        // the licence and both sides of the ID card, shot with the app's camera; OCR finds nothing
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Slot 0 takes the licence and slots 2 and 3 take the two sides of the ID card; slot 1 is
        // left empty, and the submit below still passes.
        for (int slot : new int[] {0, 2, 3}) {
            ui.tap("imgIv", slot);
            // Tapping a slot opens a choice dialog, and its first entry leads to the app's camera
            // screen.
            android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
            choices.performItemClick(choices.getChildAt(0), 0, 0);
            PhotoNewXActivity camera = on(PhotoNewXActivity.class);
            // The camera screen is finished with result code 1004 and the shot's data, as if a
            // photo had been taken.
            camera.setResult(1004, cameraShot("slot" + slot));
            camera.finish();
            on(ShenfenCertifActivity.class);
            // compressed and uploaded in the background, then read by OCR
            String ocr = slot == 0 ? "/drarono/ocr/businessLicense" : "/drarono/ocr/idcard";
            // Polls up to 150 times, 200 ms each, 30 seconds of settled time, until the expected
            // OCR request arrives. Slot 0 waits for one licence request, slot 2 for the first
            // ID-card request and slot 3 for the second.
            for (int t = 0; t < 150 && requests(ocr).size() < (slot == 3 ? 2 : 1); t++) {
                ui.settle(200);
            }
            ui.settle(500);
        }
        assertEquals(1, requests("/drarono/ocr/businessLicense").size());
        assertEquals(2, requests("/drarono/ocr/idcard").size());
        // The ID number typed earlier must survive the OCR answers.
        assertEquals("110101199201011234", ((TextView) ui.view("idCardEdit")).getText().toString());
        ui.tap("submitTv");
        ui.settle(1500);
        BackendServer.Recorded sent = requests("/app/v3_1/user/authenticate").get(0);
        assertTrue(sent.body, sent.body.contains("\"submit_type\":\"1\""));
        assertTrue(sent.body, sent.body.contains("\"idcard\":\"110101199201011234\""));
        // The back-side URL must be an http address into an uploads/image path, so the uploaded
        // file's address is sent rather than a local path.
        assertTrue(sent.body, sent.body.matches(".*\"idcard_back_url\":\"http[^\"]*/uploads/image/.*"));
        assertTrue(ui.describe(), shows("提交成功"));
    }
}
