/*
 * Starts the order screen with an order number and an assurer number and drives it through the UI
 * driver against the stub backend. It then checks the service ids found in recorded e-sign request
 * bodies. Before each test the app is granted camera and storage permission, and a front camera is
 * registered with the camera shadow so the capture screen can open. dataDir swaps single replies
 * by test-name prefix. One test points the static Urls.HOST at a local server that breaks off its
 * reply, and restores the host afterwards.
 */
package com.ellezo.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.EsignData;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.util.Urls;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * The main borrower signs the order's contracts: the order's signers are listed, the borrower
 * is checked by a face photo (real-name), confirms the SMS code and the agreements, then signs each
 * contract on the pad (copying the required text first).
 */
public class EnterActivityTest extends AppTestBase {

    @Rule
    public TestName test = new TestName();

    @Override
    protected File dataDir() {
        // H021 lists faceContrastAuth among the checks for the faceComparison tests, which sends
        // the signer through the face photo screen first. The S035 reply for orderWithoutContracts
        // carries a task code and nothing else.
        return test.getMethodName().startsWith("faceComparison")
                ? EsignData.with("esign/api/H021.json", "{\"code\":\"0\",\"msg\":\"\",\"data\":\"faceContrastAuth,mobileAuth\"}")
                : test.getMethodName().startsWith("orderWithoutContracts")
                ? EsignData.with("esign/api/S035.json", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"taskCode\":\"contractSign\"}}")
                : super.dataDir();
    }

    @Before
    public void device() {
        // Granting both permissions up front keeps a permission dialog from interrupting the flow.
        shadowOf(ui.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers camera 0 as front-facing.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    private EnterActivity openOrder() {
        Intent intent = new Intent(ui.app(), EnterActivity.class);
        intent.putExtra("orderNo", "LO202405160001");
        intent.putExtra("assurerNo", "AS1001");
        ui.launch(intent);
        EnterActivity enter = on(EnterActivity.class);
        ui.settle(1000);
        return enter;
    }

    /** Writes a stroke on the signing pad that is open. */
    private void write() {
        // Down, move and up at 10 ms steps make one stroke from (10,10) through (60,40) to
        // (90,70).
        View pad = ((ViewGroup) ui.view("ellezo_sign_pad_box")).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 70, 0));
    }

    /**
     * Counts e-sign requests whose body carries exactly this quoted serviceId.
     */
    private int serviceCalls(String serviceId) {
        int n = 0;
        for (stubs.backend.BackendServer.Recorded r : requests("/esign/api")) {
            if (r.body.contains("\"serviceId\":\"" + serviceId + "\"")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void borrowerSignsTheContracts() {
        openOrder();
        assertTrue(ui.texts().contains("LO202405160001"));
        assertTrue(ui.texts().contains("个人汽车消费借款合同"));
        // Opening the order loads the signers once through S050; a second S050 is expected only
        // when the flow returns to this screen.
        assertEquals(1, serviceCalls("S050"));

        // With the default H021 data, tapping the borrower's row goes straight to the face capture
        // without the face photo screen.
        ui.tapText("王建国");
        on(EllezoFdActivity.class);
        ui.tap("ellezo_fd_capture");
        AuthenticationSignActivity auth = on(AuthenticationSignActivity.class);
        ui.settle(1000);
        // After the capture, S072 is sent once and at least one request goes out whose body
        // contains "H02", which any H02x service id satisfies.
        assertEquals(1, serviceCalls("S072"));
        assertTrue(requests("/esign/api").stream().anyMatch(r -> r.body.contains("H02")));
        // The loan amount is shown with thousands separators and two decimals.
        assertTrue(ui.texts().contains("120,000.00元"));

        ui.tap("tv_note_code");
        // Requesting the SMS code sends S008 once.
        assertEquals(1, serviceCalls("S008"));
        // a check box toggles on its own click; the driver's tap would click it twice
        ui.view("cb_contract").performClick();
        ui.type("et_code", "123456");
        ui.tap("tv_submit");
        // Submitting with the box ticked and a six-digit code sends H016 once.
        assertEquals(1, serviceCalls("H016"));
        ui.tapText("去签署");

        on(ContractSignActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("阅读并签署"));
        // The loop assumes exactly two contracts, each taking two rounds of a stroke followed by a
        // confirm before "下一步签署" appears; submit then moves on to the next contract.
        for (int contract = 0; contract < 2; contract++) {
            ui.tap("tv_submit");
            write();
            ui.tap("ellezo_sign_confirm");
            write();
            ui.tap("ellezo_sign_confirm");
            ui.settle(1500);
            assertTrue(ui.texts().contains("下一步签署"));
            ui.tap("tv_submit");
            ui.settle(1000);
        }
        // S018 goes out once per contract. The last body must carry both the clientSignImg field
        // and the copied mark borrowerCopy.
        assertEquals(2, serviceCalls("S018"));
        String submitted = "";
        for (stubs.backend.BackendServer.Recorded r : requests("/esign/api")) {
            if (r.body.contains("S018")) {
                submitted = r.body;
            }
        }
        assertTrue(submitted.contains("\"clientSignImg\""));
        assertTrue(submitted.contains("\"borrowerCopy\""));
        assertTrue(ui.texts().contains("签约完成"));
        // Finishing returns to the order screen, which reloads its signers with a second S050.
        ui.tapText("完成");

        on(EnterActivity.class);
        ui.settle(1000);
        assertEquals(2, serviceCalls("S050"));
    }

    @Test
    public void coBorrowerSignsAfterTheMainBorrower() {
        openOrder();
        ui.tapText("刘秀英");
        // The co-borrower cannot start first: a toast appears, no H021 check is sent, and the
        // order screen stays on top.
        assertEquals("请先完成主借人签约", ui.newToasts().get(0));
        assertEquals(0, serviceCalls("H021"));
        on(EnterActivity.class);
    }

    @Test
    public void faceComparisonComesBeforeTheSigning() {
        openOrder();
        ui.tapText("王建国");
        on(FaceActivity.class);
        assertTrue(ui.texts().contains("拍摄人脸"));
        ui.tap("tv_submit");
        on(EllezoFdActivity.class);
        ui.tap("ellezo_fd_capture");
        on(AuthenticationSignActivity.class);
        // When face comparison is required, the photo is uploaded once and the comparison service
        // S010 is called instead of S072.
        assertEquals(1, serviceCalls("S010"));
        assertEquals(0, serviceCalls("S072"));
        assertEquals(1, requests("/esign/upload/file").size());
    }

    @Test
    public void faceComparisonPhotoWhoseAnswerBreaksOffIsReportedAsFailed() throws IOException {
        // a file store that sends the answer's head, then drops the line within its body
        HttpServer store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler promises a 100-byte body, writes only the eight bytes of "{"code":" and then
        // closes, so the client sees a reply stream that ends early.
        store.createContext("/", ex -> {
            // Reading the request fully first lets the client finish sending the photo before the
            // answer starts.
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, 100);
            ex.getResponseBody().write("{\"code\":".getBytes());
            ex.close();
        });
        store.start();
        // Urls.HOST is a shared static. Saving it and restoring it in finally keeps the broken
        // server from reaching later tests.
        String host = Urls.HOST;
        try {
            openOrder();
            ui.tapText("王建国");
            on(FaceActivity.class);
            // The host is switched only once the face screen is open, so the order and signer
            // loading still hit the stub backend and only the photo upload goes to the broken
            // server.
            Urls.HOST = "http://" + store.getAddress().getHostString() + ":" + store.getAddress().getPort() + "/";
            ui.tap("tv_submit");
            on(EllezoFdActivity.class);
            ui.tap("ellezo_fd_capture");
            on(FaceActivity.class);
            ui.settle(1500);
            // After the failed upload, the screen must have cleared its uploading text and shown
            // the network failure toast.
            assertFalse(ui.texts().contains("上传中…"));
            assertEquals("上传失败，请检查网络后重试", ui.newToasts().get(0));
        } finally {
            Urls.HOST = host;
            store.stop(0);
        }
    }

    @Test
    public void orderWithoutContractsStillListsTheSigners() {
        openOrder();
        // Even with no contracts in S035, the signers are loaded once and listed.
        assertEquals(1, serviceCalls("S050"));
        assertTrue(ui.texts().contains("王建国"));
    }
}
