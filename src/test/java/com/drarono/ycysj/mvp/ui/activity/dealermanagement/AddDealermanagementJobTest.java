package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import stubs.backend.BackendServer;

/**
 * A company dealer added through the "add" choice of the dealer list; its licence and ID card
 * photos are already among the dealer's materials on the server, or a licence uploaded on the form is.
 */
public class AddDealermanagementJobTest extends StaffTestBase {

    @Rule
    public TestName test = new TestName();

    /**
     * For the licence upload: a dealer whose materials hold no licence yet. For the audio case:
     * the licence and ID card groups, then an audio group. For the group without a list: the
     * licence and ID card groups, a photo group of one file and a video group whose list is null.
     * For the city without districts: one province whose first city has no district list.
     */
    @Override
    protected File dataDir() {
        if (test.getMethodName().equals("anUploadedLicenceCounts")) {
            return dataWith("app/v1/material/index.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"车商材料\","
                    + "\"list\":[{\"file_class_id\":\"212\",\"name\":\"营业执照\",\"type\":\"image\",\"list\":[]}]}]}");
        }
        if (test.getMethodName().equals("anAddedAudioCountsOnTheForm")) {
            return dataWith("app/v1/material/index.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"车商材料\",\"list\":["
                    + "{\"file_class_id\":\"212\",\"name\":\"营业执照\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]},"
                    + "{\"file_class_id\":\"210\",\"name\":\"身份证正面\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]},"
                    + "{\"file_class_id\":\"211\",\"name\":\"身份证反面\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]},"
                    + "{\"file_class_id\":\"215\",\"name\":\"门店录音\",\"type\":\"audio\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]}]}]}");
        }
        if (test.getMethodName().equals("aMaterialGroupWithNoListCountsAsEmpty")) {
            return dataWith("app/v1/material/index.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"车商材料\",\"list\":["
                    + "{\"file_class_id\":\"212\",\"name\":\"营业执照\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]},"
                    + "{\"file_class_id\":\"210\",\"name\":\"身份证正面\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]},"
                    + "{\"file_class_id\":\"211\",\"name\":\"身份证反面\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":[]},"
                    + "{\"file_class_id\":\"213\",\"name\":\"门店照片\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\","
                    + "\"list\":[{\"file_class_id\":\"213\",\"file_id\":\"213_0\",\"file_url\":\"{{base}}/files/car1.png\",\"status\":3}]},"
                    + "{\"file_class_id\":\"214\",\"name\":\"门店视频\",\"type\":\"video\",\"mode\":\"edit\",\"min\":\"0\",\"max\":\"9\",\"list\":null}]}]}");
        }
        if (test.getMethodName().equals("aCityWithoutDistrictsLeavesTheNextCitysDistrictsInPlace")) {
            return dataWith("common/region.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"label\":\"广东省\",\"value\":\"440000\",\"children\":["
                    + "{\"label\":\"东莞市\",\"value\":\"441900\"},"
                    + "{\"label\":\"广州市\",\"value\":\"440100\",\"children\":[{\"label\":\"天河区\",\"value\":\"440106\"}]}]}]}");
        }
        return super.dataDir();
    }

    @Test
    public void submitsACompanyDealer() {
        openFromWorkbench("车商管理");
        on(DealermanagementActivity.class);
        ui.tap("toolbar_right");
        on(AddMiddleActivity.class);
        ui.tapText("企业车商");
        on(AddDealermanagementActivity.class);
        assertEquals("app.car_shop", last("/app/v1/material/index").params.get("modules"));
        // a new application starts with the user's own mobile
        assertEquals("13800000001", ((TextView) ui.view("ceArea")).getText().toString());

        ui.type("ceName", "顺达汽车贸易有限公司");
        // the contact type, from the contact_type dictionary the workbench stored
        ui.tap("rl_click_contact_type");
        TestTaps.pick(ui, 1);
        ui.type("ceID", "刘建华");
        ui.type("ceID1", "11010519491231002X");
        ui.tap("btnSave");
        ui.settle(1000);

        BackendServer.Recorded submit = last("/app/v1/carShop/submit");
        assertTrue(submit.body, submit.body.contains("\"company_name\":\"顺达汽车贸易有限公司\""));
        assertTrue(submit.body, submit.body.contains("\"contact_type\":\"1\""));
        assertTrue(submit.body, submit.body.contains("\"submit_type\":\"1\""));
        // the user's status is read again, then the screen closes
        assertEquals(1, requests("/app/v1/user/info").size() - 1);
        assertTrue(ui.describe(), !(ui.current() instanceof AddDealermanagementActivity));
    }

    /** The licence bound to the dealer comes back in its materials, and the form's check counts it. */
    @Test
    public void anUploadedLicenceCounts() throws IOException {
        openFromWorkbench("车商管理");
        ui.tap("toolbar_right");
        ui.tapText("企业车商");
        on(AddDealermanagementActivity.class);
        ui.tap("yyzzIv");
        ui.tapText("从手机相册选择");
        ui.answerPermissions(true);
        ui.pick(new File("stubs/backend/data/files/car1.png"));
        ui.settle(1500);

        ui.newToasts();
        ui.tap("btnSave");
        // the checks go on to the ID card: the licence counts
        assertEquals("[请上传身份证正面]", ui.newToasts().toString());
    }

    /** A dealer opened with its order: the order goes with its materials to the upload screen. */
    @Test
    public void theMaterialsCarryTheDealersOrder() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "3");
        extras.putSerializable("order_id", "V4001");
        open(AddDealermanagementActivity.class, extras);
        ui.tap("llmyimage");
        on(DealermanagementPhotoActivity.class);
        ui.tapText("门店照片(2/9)");
        OrderAliImageUpActivity upload = on(OrderAliImageUpActivity.class);
        assertEquals("V4001", upload.getIntent().getStringExtra("orderId"));
    }

    /** An audio added to the dealer's audio group counts on the form once the photo screen is left. */
    @Test
    public void anAddedAudioCountsOnTheForm() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bundle extras = new Bundle();
        extras.putSerializable("type", "3");
        extras.putSerializable("order_id", "V4001");
        open(AddDealermanagementActivity.class, extras);
        assertEquals("(0)", ((TextView) ui.view("tvmyimage")).getText().toString());
        ui.tap("llmyimage");
        ui.tapText("门店录音(0/9)");
        on(OrderAudioUpActivity.class);
        ui.tap("numberRingProgressBar", 0);
        ui.answerPermissions(true);
        ui.pick(new File("stubs/backend/data/files/voice1.wav"));
        ui.settle(3000);
        ui.back();
        on(DealermanagementPhotoActivity.class);
        ui.back();
        on(AddDealermanagementActivity.class);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());
    }

    /** Opened again, with the area list kept from the first time and fetched anew: each province shows once. */
    @Test
    public void eachProvinceShowsOnceWhenTheAreaListIsKept() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "3");
        extras.putSerializable("order_id", "V4001");
        open(AddDealermanagementActivity.class, extras);
        ui.back();
        open(AddDealermanagementActivity.class, extras);
        ui.tap("llStart");
        assertEquals("[北京市, 河北省]", Arrays.toString(ui.shownWheel(0).getDisplayedValues()));
    }

    /** A city without districts keeps the next city's districts in their place. */
    @Test
    public void aCityWithoutDistrictsLeavesTheNextCitysDistrictsInPlace() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "3");
        extras.putSerializable("order_id", "V4001");
        open(AddDealermanagementActivity.class, extras);
        ui.tap("llStart");
        ui.wheel(1, 1);
        ui.tapText("确定");
        assertEquals("广东省 广州市 天河区", ((TextView) ui.view("tvStart")).getText().toString());
        ui.tap("llStart");
        ui.wheel(0, 1);
        ui.tapText("确定");
        assertEquals("广东省 东莞市", ((TextView) ui.view("tvStart")).getText().toString());
    }

    /** A material group that comes without a list counts as empty, on opening and on the way back from the photos. */
    @Test
    public void aMaterialGroupWithNoListCountsAsEmpty() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "3");
        extras.putSerializable("order_id", "V4001");
        open(AddDealermanagementActivity.class, extras);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());
        ui.tap("llmyimage");
        on(DealermanagementPhotoActivity.class);
        ui.back();
        on(AddDealermanagementActivity.class);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());
    }

    /**
     * The form left: its connection to the upload service is let go. The form binds it from both
     * onCreate and onStart; on a device one unbind lets go of both.
     */
    @Test
    public void leavingTheFormUnbindsTheUploadService() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "3");
        extras.putSerializable("order_id", "V4001");
        open(AddDealermanagementActivity.class, extras);
        assertTrue(ui.bound(AddDealermanagementActivity.MyServiceConn.class));
        ui.back();
        ui.settle(500);

        assertTrue(ui.unbound(AddDealermanagementActivity.MyServiceConn.class));
    }
}
