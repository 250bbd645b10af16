/*
 * Drives the insurance-claim query screen, opened from the home grid, through three flows against
 * the stub backend. A query without a licence photo stops with a toast before any VIN check, and
 * the sample link opens report id 0. The history is requested with type 1. Its finished entry
 * opens a report by URL, and its failed entry shows the failure screen, whose retry returns to a
 * prefilled form. The photo flow grants permissions, sets a camera result, waits for the upload
 * PUT, and checks that the balance order carries the owner name and the uploaded image URL.
 */
package com.pelvatec.activity.identifyVin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * Insurance claims: the sample report, the licence photo a query needs, a query with the
 * licence shot by the app's camera going to the checkout, and the query history, whose finished
 * entry opens its report and whose failed entry tells why.
 */
public class BaoxianQueryActivityTest extends LoggedInTestBase {

    /**
     * Shared start for every test: logs in, reaches the claim query from the home grid and lets it
     * load.
     */
    private void openClaimQuery() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "保险查询");
        on(BaoxianQueryActivity.class);
        ui.settle(1000);
    }

    @Test
    public void sampleAndLicencePhotoRule() {
        openClaimQuery();
        ui.newToasts();
        ui.type("vinEdit", "LFV2A21K8K3004321");
        ui.tap("queryTv");
        assertEquals("请上传行驶证或登记证照片", lastToast());
        // The photo rule is applied before the VIN check request, so the backend must have
        // recorded none.
        assertTrue(requests("/app/v2_6/checkVin").isEmpty());

        ui.tap("lookSampleTv");
        WebPublicActivity sample = on(WebPublicActivity.class);
        assertEquals("0", requests("/app/v2_6/sanbaicar/detail").get(0).params.get("id"));
        assertTrue(String.valueOf(sample.getIntent().getExtras().get("url")).endsWith("/h5/report/0.html"));
    }

    @Test
    public void historyOpensReportsAndExplainsFailures() {
        openClaimQuery();
        ui.tap("title_rightTv");
        on(WeiBaoQueryListActivity.class);
        ui.settle(1500);
        assertEquals("1", requests("/app/v2_6/sanbaicar/list").get(0).params.get("type"));
        assertTrue(ui.describe(), shows("失败原因：车辆信息与车主不符"));

        // The finished entry opens its report page, whose URL carries the entry's id.
        ui.tapText("vin码：LFV2A21K8K3004321");
        WebPublicActivity report = on(WebPublicActivity.class);
        assertTrue(String.valueOf(report.getIntent().getExtras().get("url")).endsWith("/h5/report/7301.html"));
        ui.back();
        on(WeiBaoQueryListActivity.class);

        // The failed entry opens the failure screen instead of a report.
        ui.tapText("vin码：LSVNV2182K2070915");
        on(FailureActivity.class);
        assertTrue(ui.describe(), shows("查询异常车辆信息与车主不符,请重新发起，异常不扣费"));

        // query again: the form the history came from, filled in with the failed query
        ui.tap("sureTv");
        on(BaoxianQueryActivity.class);
        assertEquals("LSVNV2182K2070915", ((TextView) ui.view("vinEdit")).getText().toString());
        assertEquals("李四", ((TextView) ui.view("owner_nameEdit")).getText().toString());
        // One back from the refilled form must land on the main screen, so neither the history nor
        // the failure screen is left above it.
        ui.back();
        assertTrue(ui.current() instanceof MainDraroNo2Activity);
    }

    @Test
    public void claimQueryWithTheLicencePhotoGoesToTheCheckout() {
        openClaimQuery();
        // Grants the camera and storage permissions up front on the shadowed application.
        org.robolectric.Shadows.shadowOf(ui.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ui.tap("car_picIv");
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // The first choice of the latest dialog must lead to the camera screen.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity camera = on(com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity.class);
        // The camera screen is not driven. Its result is set directly with code 1004 and a shot
        // from cameraShot, and finishing it hands that result to the query screen.
        camera.setResult(1004, cameraShot("licence"));
        camera.finish();
        on(BaoxianQueryActivity.class);
        // Polls at most 150 times, 200 ms each, which is about 30 seconds of settling, until the
        // upload PUT is recorded. On timeout the loop just ends, and the drive_license_url check
        // below fails.
        for (int t = 0; t < 150 && !uploaded(); t++) {
            ui.settle(200);
        }
        ui.settle(1000);
        ui.type("vinEdit", "LFV2A21K8K3004321");
        ui.type("owner_nameEdit", "王五");
        ui.tap("queryTv");
        ui.settle(1000);
        assertEquals("LFV2A21K8K3004321", requests("/app/v2_6/checkVin").get(0).params.get("vin"));
        ui.tap("rightLayout");
        on(com.pelvatec.activity.member.PayMemberActivity.class);
        ui.settle(1000);
        ui.tap("payTv");
        ui.settle(4500);
        stubs.backend.BackendServer.Recorded order = requests("/app/v2_6/sanbaicar/check_insurance").get(0);
        assertEquals("王五", order.params.get("owner_name"));
        assertEquals("balance", order.params.get("pay_method"));
        // The order must point at an uploaded image path, which ties it to the PUT waited for
        // above.
        assertTrue(order.params.get("drive_license_url"), order.params.get("drive_license_url").contains("/uploads/image/"));
        // unpaid, the checkout goes on to the query history and opens no report
        on(WeiBaoQueryListActivity.class);
        assertTrue(requests("/app/v2_6/sanbaicar/detail").isEmpty());
        assertTrue(ui.newToasts().isEmpty());
    }

    /**
     * Scans every recorded request for a PUT under /uploads/image/. Any other method on that path
     * does not count.
     */
    private boolean uploaded() {
        for (stubs.backend.BackendServer.Recorded r : backend.requests()) {
            if ("PUT".equals(r.method) && r.path.startsWith("/uploads/image/")) {
                return true;
            }
        }
        return false;
    }
}
