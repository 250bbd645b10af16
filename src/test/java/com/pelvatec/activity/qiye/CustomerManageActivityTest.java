/*
 * Drives the SaaS customer screens through the test UI driver and the recorded backend requests.
 * Each test first logs in and opens the customer list through openCustomers, then works on
 * CustomerDetailActivity. The first test views and edits an existing customer and checks the JSON
 * body of the save. The next three check what stops or lets through a new customer's save. The
 * last two write the cached area file on external storage before the new-customer form opens, and
 * check the home-area text the picker leaves.
 */
package com.pelvatec.activity.qiye;

import com.drarono.ycysj.host.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The SaaS customers, from the workbench's "客户列表": the list, one customer's file and
 * saving an edit of it; then the checks a new customer's file must pass before it is sent.
 */
public class CustomerManageActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    /**
     * Shared first step of every test here: it leaves the customer list as the current screen, so
     * the taps that follow act on it.
     */
    private void openCustomers() {
        TraderFlows.logIn(ui);
        TraderFlows.openSaasService(ui, "客户列表");
        on(CustomerManageActivity.class);
    }

    @Test
    public void aCustomerOpensFromTheWorkbenchAndItsEditIsSaved() {
        openCustomers();
        assertTrue(ui.texts().contains("客户姓名：李明"));
        // The list request is sent with the logged-in company's id, 20001.
        assertEquals("20001", requests("/app/v2_2/customer/list").get(0).params.get("company_id"));

        // Index 0 picks the first row's detail link, for the customer 李明 checked above.
        ui.tap("toCustomerDetailTv", 0);
        CustomerDetailActivity viewing = on(CustomerDetailActivity.class);
        ui.settle(1000);
        assertEquals("30001", last("/app/v2_2/customer/detail").params.get("customer_id"));
        assertTrue(ui.texts().contains("李明"));
        assertTrue(ui.texts().contains("13900000011"));

        // On the viewing screen the title's right text opens a second, editable detail screen
        // rather than switching the same one, which assertNotSame checks; on the editing screen
        // the same view id saves.
        ui.tap("title_rightTv");
        CustomerDetailActivity editing = on(CustomerDetailActivity.class);
        assertNotSame(viewing, editing);
        ui.settle(1000);
        ui.type("monthly_incomeEdit", "15000");
        ui.tap("title_rightTv");
        ui.settle(1500);

        List<BackendServer.Recorded> saves = requests("/app/v2_2/customer/save");
        assertEquals(1, saves.size());
        // The save is a JSON body, not form parameters, so it is parsed. Besides the edited
        // income, it must still hold the unchanged name, relationship list and bank account list,
        // so the whole record is sent back.
        JsonObject sent = JsonParser.parseString(saves.get(0).body).getAsJsonObject();
        assertEquals("20001", sent.get("company_id").getAsString());
        assertEquals("30001", sent.get("customer_id").getAsString());
        assertEquals("李明", sent.getAsJsonObject("basic_info").get("name").getAsString());
        assertEquals("15000", sent.getAsJsonObject("basic_info").get("monthly_income").getAsString());
        assertEquals("刘丽", sent.getAsJsonArray("cial_relationship_list").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("6217000010001234567", sent.getAsJsonArray("bank_account_list").get(0).getAsJsonObject().get("bank_card_no").getAsString());
        // The edit screen closes; the viewing screen reloads the saved customer.
        assertTrue(ui.current() == viewing);
        // Requires exactly three detail requests by the end, not only the first one.
        assertEquals(2, requests("/app/v2_2/customer/detail").size() - 1);
    }

    @Test
    public void aNewCustomerWithoutANameIsNotSent() {
        openCustomers();
        ui.tapText("新增");
        on(CustomerDetailActivity.class);
        // The result is thrown away so that the newToasts() check after the tap is measured
        // against what the tap raised.
        ui.newToasts();
        ui.tap("title_rightTv");
        assertTrue(ui.newToasts().contains("请输入客户姓名"));
        // No save request may be recorded when the check fails.
        assertTrue(requests("/app/v2_2/customer/save").isEmpty());
    }

    @Test
    public void aNewCustomerWithAWrongIdNumberIsNotSent() {
        openCustomers();
        ui.tapText("新增");
        on(CustomerDetailActivity.class);
        ui.type("nameEdit", "周杰");
        // This number and the one typed below differ only in the last, check digit. Under the
        // national ID rule the first 17 digits weighted 7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2 sum to
        // 221. 221 mod 11 is 1, which maps to check digit 0, so ...1230 is well formed and ...1234
        // is not. This matches the rejection here and the acceptance below.
        ui.type("idcardEdit", "110105198805061234");
        ui.newToasts();
        ui.tap("title_rightTv");
        assertTrue(ui.newToasts().contains("请输入合法的身份证号"));
        assertTrue(requests("/app/v2_2/customer/save").isEmpty());

        // Typing again replaces the rejected number; the name typed above is kept, so this save
        // goes through.
        ui.type("idcardEdit", "110105198805061230");
        ui.tap("title_rightTv");
        ui.settle(1000);
        List<BackendServer.Recorded> saves = requests("/app/v2_2/customer/save");
        assertEquals(1, saves.size());
        JsonObject sent = JsonParser.parseString(saves.get(0).body).getAsJsonObject();
        assertEquals("", sent.get("customer_id").getAsString());
        assertEquals("周杰", sent.getAsJsonObject("basic_info").get("name").getAsString());
    }

    @Test
    public void aNewCustomerTypedAfterTheScreenTurnsIsSent() {
        openCustomers();
        ui.tapText("新增");
        CustomerDetailActivity before = on(CustomerDetailActivity.class);
        // recreate() must return a different instance, the screen rebuilt as on a rotation. The
        // fields are typed only afterwards, on the rebuilt screen, and the save must still carry
        // them.
        assertNotSame(before, ui.recreate());
        on(CustomerDetailActivity.class);
        ui.type("nameEdit", "周杰");
        ui.type("idcardEdit", "110105198805061230");
        ui.tap("title_rightTv");
        ui.settle(1000);
        List<BackendServer.Recorded> saves = requests("/app/v2_2/customer/save");
        assertEquals(1, saves.size());
        assertEquals("周杰", JsonParser.parseString(saves.get(0).body).getAsJsonObject().getAsJsonObject("basic_info").get("name").getAsString());
    }

    /**
     * Returns the most recent request recorded for a path; with none recorded, list.get(-1) throws
     * IndexOutOfBoundsException and the test fails there.
     */
    private BackendServer.Recorded last(String path) {
        List<BackendServer.Recorded> list = requests(path);
        return list.get(list.size() - 1);
    }

    @Test
    public void theHomeAreaIsPickedWhenTheCachedAreaFileIsCutShort() throws Exception {
        openCustomers();
        // a save of the area list that stopped half-way, e.g. on a full storage
        Files.write(new File(android.os.Environment.getExternalStorageDirectory(), "opencararea.txt").toPath(),
                "[{\"label\": \"北京市\", \"value\": \"110000\", \"chil".getBytes(StandardCharsets.UTF_8));
        // The file is written before 新增 opens the form, so the new form's area picker meets the
        // cut-short JSON. Tapping 确定 without choosing confirms whatever the picker starts on, and
        // the test expects a full province, city and district text.
        ui.tapText("新增");
        on(CustomerDetailActivity.class);
        ui.settle(1000);
        ui.tap("home_pccLayout");
        ui.tapText("确定");
        assertTrue(ui.texts().contains("北京市 北京市 朝阳区"));
    }

    @Test
    public void aCityWithoutDistrictsIsPickedAsTheHomeArea() throws Exception {
        openCustomers();
        // Here the file is complete, but its one city carries no children key, so the confirmed
        // text has two parts, province and city, with no district.
        Files.write(new File(android.os.Environment.getExternalStorageDirectory(), "opencararea.txt").toPath(),
                "[{\"label\": \"广东省\", \"value\": \"440000\", \"children\": [{\"label\": \"东莞市\", \"value\": \"441900\"}]}]"
                        .getBytes(StandardCharsets.UTF_8));
        ui.tapText("新增");
        on(CustomerDetailActivity.class);
        ui.settle(1000);
        ui.tap("home_pccLayout");
        ui.tapText("确定");
        assertTrue(ui.texts().contains("广东省 东莞市"));
    }
}
