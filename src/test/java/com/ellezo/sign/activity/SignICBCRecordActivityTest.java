/*
 * Reaches the records screen through the order screen's "删除" entry. It checks the services called
 * by reading the last recorded e-sign body for each service id. S048 loads the records with a
 * resign flag that follows the selected tab, S049 hands a picked record back, and S076 re-signs.
 * Tests named lapsedSigning get an S076 failure whose code is 301030, along with its message.
 */
package com.ellezo.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.EsignData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * The order's signing records, opened from the signing list's menu; a record of the current
 * step is signed again (after a confirmation) and the signing list is reloaded; a record picked in
 * the list is handed back to the signing.
 */
public class SignICBCRecordActivityTest extends AppTestBase {

    @Rule
    public TestName test = new TestName();

    @Override
    protected File dataDir() {
        return test.getMethodName().startsWith("lapsedSigning")
                ? EsignData.with("esign/api/S076.json", "{\"code\":\"301030\",\"msg\":\"该签约已失效\",\"data\":null}")
                : super.dataDir();
    }

    private void openRecords() {
        Intent intent = new Intent(ui.app(), EnterActivity.class);
        intent.putExtra("orderNo", "LO202405160001");
        intent.putExtra("assurerNo", "AS1001");
        ui.launch(intent);
        on(EnterActivity.class);
        ui.settle(1000);
        // The menu entry that opens the records is found by its text.
        ui.tapText("删除");
        on(SignICBCRecordActivity.class);
        ui.settle(1000);
    }

    /**
     * Returns the body of the last request with this service id, or null when none was sent; a
     * caller that calls contains on it then throws.
     */
    private String lastCall(String serviceId) {
        String body = null;
        for (BackendServer.Recorded r : requests("/esign/api")) {
            if (r.body.contains("\"serviceId\":\"" + serviceId + "\"")) {
                body = r.body;
            }
        }
        return body;
    }

    private int calls(String serviceId) {
        int n = 0;
        for (BackendServer.Recorded r : requests("/esign/api")) {
            if (r.body.contains("\"serviceId\":\"" + serviceId + "\"")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void recordIsSignedAgain() {
        openRecords();
        // The first load asks for the records to re-sign (resign "true"), and exactly one record
        // offers the re-sign button.
        assertTrue(lastCall("S048").contains("\"resign\":\"true\""));
        assertTrue(ui.texts().contains("2024-05-16 10:21"));
        assertEquals(1, ui.find("ellezo_record_again").size());

        ui.tap("ellezo_record_again");
        on(AgainSignICBCActivity.class);
        ui.settle(1000);
        // The re-sign screen lists the signers' names joined by "、".
        assertTrue(ui.texts().contains("王建国、刘秀英"));
        ui.tap("tv_ellezo_goon_sign");
        // Re-signing asks for a confirmation before S076 goes out.
        ui.tapText("确定");

        String submitted = lastCall("S076");
        // The task id list must match exactly, including its order and the repeated 9001; the
        // assurer number from the order screen's intent is sent along with it.
        assertTrue(submitted, submitted.contains("\"taskIds\":[9001,9002,9001]"));
        assertTrue(submitted.contains("\"assurerNo\":\"AS1001\""));
        assertEquals("重签成功", ui.newToasts().get(0));
        on(EnterActivity.class);
        ui.settle(1000);
        // After the success toast, control returns to the order screen, which reloads with a
        // second S050.
        assertEquals(2, calls("S050"));
    }

    @Test
    public void pickedRecordGoesBackToTheSigning() {
        openRecords();
        // Picking a record sends its contract batch number through S049 and returns to the order
        // screen.
        ui.tapText("2024-05-10 15:02");
        assertTrue(lastCall("S049").contains("\"econtractBatchno\":\"EC20240510003\""));
        on(EnterActivity.class);
    }

    @Test
    public void recordPickedAfterATabSwitchGoesBackToTheSigning() {
        openRecords();
        ui.tapText("失效签署");
        ui.settle(1000);
        // The other tab reloads S048 with resign "false"; the pick after switching back must still
        // send the same batch number as in the test before.
        assertTrue(lastCall("S048").contains("\"resign\":\"false\""));
        ui.tapText("有效签署");
        ui.settle(1000);
        ui.tapText("2024-05-10 15:02");
        assertTrue(lastCall("S049").contains("\"econtractBatchno\":\"EC20240510003\""));
        on(EnterActivity.class);
    }

    @Test
    public void lapsedSigningClosesTheResigning() {
        openRecords();
        ui.tap("ellezo_record_again");
        on(AgainSignICBCActivity.class);
        ui.settle(1000);
        ui.tap("tv_ellezo_goon_sign");
        ui.tapText("确定");
        // The backend's message becomes the toast, and the flow falls back to the order screen.
        assertEquals("该签约已失效", ui.newToasts().get(0));
        on(EnterActivity.class);
    }
}
