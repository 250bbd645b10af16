package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;
import java.util.Arrays;

import stubs.backend.BackendServer;

/**
 * The dealers by status from the workbench, and a natural-person dealer added through the
 * "add" choice.
 */
public class DealermanagementJobTest extends StaffTestBase {

    @Rule
    public TestName test = new TestName();

    /**
     * For the city without districts: one province whose first city has no district list. For the
     * group without a list: a licence group of one file and a video group whose list is null.
     */
    @Override
    protected File dataDir() {
        if (test.getMethodName().equals("aMaterialGroupWithNoListCountsAsEmpty")) {
            return dataWith("app/v1/material/index.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":[{\"title\":\"车商材料\",\"list\":["
                    + "{\"file_class_id\":\"212\",\"name\":\"营业执照\",\"type\":\"image\",\"mode\":\"edit\",\"min\":\"1\",\"max\":\"9\","
                    + "\"list\":[{\"file_class_id\":\"212\",\"file_id\":\"212_0\",\"file_url\":\"{{base}}/files/car1.png\",\"status\":3}]},"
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
    public void addsANaturalPersonDealer() {
        openFromWorkbench("车商管理");
        on(DealermanagementActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("张卫东"));

        ui.tap("toolbar_right");
        on(AddMiddleActivity.class);
        ui.tapText("自然人车商");
        on(AddNaturalPersonDealermanagementActivity.class);
        assertEquals(1, requests("/app/vendorManager/preId").size());

        fillAndSave();

        BackendServer.Recorded create = last("/app/vendorManager/create");
        assertTrue(create.body, create.body.contains("\"name\":\"赵刚\""));
        assertTrue(create.body, create.body.contains("\"order_id\":\"V4099\""));
        assertTrue(create.body, create.body.contains("\"associated_person_relationship\":\"2\""));
        on(DealermanagementActivity.class);
    }

    /** Opened again, with the area list kept from the first time and fetched anew: each province shows once. */
    @Test
    public void eachProvinceShowsOnceWhenTheAreaListIsKept() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("order_id", "V4001");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        ui.back();
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        ui.tap("llStart");
        assertEquals("[北京市, 河北省]", Arrays.toString(ui.shownWheel(0).getDisplayedValues()));
    }

    /** A city without districts keeps the next city's districts in their place, in both area pickers. */
    @Test
    public void aCityWithoutDistrictsLeavesTheNextCitysDistrictsInPlace() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("order_id", "V4001");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        ui.tap("llStart");
        ui.wheel(1, 1);
        ui.tapText("确定");
        assertEquals("广东省 广州市 天河区", ((TextView) ui.view("tvStart")).getText().toString());
        ui.tap("llCensusStart");
        ui.tapText("确定");
        assertEquals("广东省 东莞市", ((TextView) ui.view("tvCensusStart")).getText().toString());
    }

    /**
     * A material group that comes without a list counts as empty: on opening, on the way back from
     * the photos and in the save's checks.
     */
    @Test
    public void aMaterialGroupWithNoListCountsAsEmpty() {
        openFromWorkbench("车商管理");
        ui.tap("toolbar_right");
        ui.tapText("自然人车商");
        on(AddNaturalPersonDealermanagementActivity.class);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());
        ui.tap("llmyimage");
        on(DealermanagementPhotoActivity.class);
        ui.back();
        on(AddNaturalPersonDealermanagementActivity.class);
        assertEquals("(1)", ((TextView) ui.view("tvmyimage")).getText().toString());

        fillAndSave();
        BackendServer.Recorded create = last("/app/vendorManager/create");
        assertTrue(create.body, create.body.contains("\"name\":\"赵刚\""));
    }

    /** A natural-person dealer's form left: its connection to the upload service is let go. */
    @Test
    public void leavingTheFormUnbindsTheUploadService() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "3");
        extras.putSerializable("order_id", "V4001");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        assertTrue(ui.bound(AddNaturalPersonDealermanagementActivity.MyServiceConn.class));
        ui.back();
        ui.settle(500);

        assertFalse(ui.bound(AddNaturalPersonDealermanagementActivity.MyServiceConn.class));
    }

    /** Fills the natural-person dealer's form as a user would and saves it. */
    private void fillAndSave() {
        ui.type("ceID", "赵刚");
        ui.type("ceID1", "11010519491231002X");
        ui.type("ceArea", "13822221111");
        ui.tap("llStart");
        ui.tapText("确定");
        ui.type("cePhone", "朝阳路100号");
        ui.type("ceContactID", "赵敏");
        ui.type("ceContactArea", "13822223333");
        // the relation, from the relationship_picc dictionary the workbench stored
        ui.tap("llRelationStart");
        TestTaps.pick(ui, 1);
        ui.tap("llLinkedStart");
        ui.tapText("确定");
        ui.type("ceName", "顺达车行");
        ui.tap("btnSave");
        ui.settle(1000);
    }
}
