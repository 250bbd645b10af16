/*
 * Checks the workbench order list, its filter by the organisation tree and an order's detail, plus
 * the order views screen and its retry after a failed load. dataDir is overridden to keep the data
 * folder in a field, so tests can rewrite answer files before the screens ask for them. Recorded
 * requests show the page and the branch filter that the list sent.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The order list from the workbench, filtered by the organisation tree, an
 * order's detail with its QR code, and the order views.
 */
public class OrderQueryTest extends StaffTestBase {

    /**
     * Holds the folder that the last dataDir call returned; the tests that edit answers write into
     * it.
     */
    private File data;

    @Override
    protected File dataDir() {
        // The assignment both records the folder and returns it, so every call refreshes the
        // field.
        return data = super.dataDir();
    }

    @Test
    public void workbenchOrderListThenDetail() {
        openFromWorkbench("订单管理");
        on(OrderManagerActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
        // The first list request asks for page 1.
        assertEquals("1", requests("/app/trade/list").get(0).params.get("page"));

        // A branch of the organisation tree filters the list
        ui.tap("llthreetext");
        // Choosing a parent, then one of its branches, and saving filters the list by that branch.
        ui.tapText("北京总部");
        ui.tapText("朝阳营业部");
        ui.tap("btnSave");
        ui.settle(1000);
        // The second list request carries the chosen branch as order_read_power_id.
        assertEquals("11", requests("/app/trade/list").get(1).params.get("order_read_power_id"));

        ui.tapText("李明");
        on(OrderDetailActivity.class);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("张三"));
        assertTrue(ui.texts().contains("二手车分期36期"));
        // The detail loads its log by the id of the order that was tapped.
        assertEquals("5001", requests("/app/trade/log").get(0).params.get("order_id"));
        assertEquals(View.VISIBLE, ui.view("rlQrcode").getVisibility());
    }

    @Test
    public void orderViewsOpenTheList() {
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), OrderTypeActivity.class));
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("部门订单"));
        // The second row (index 1) opens the list with that view's name as its title.
        ui.tap("rl_go", 1);
        on(OrderManagerActivity.class);
        assertEquals("部门订单", ((android.widget.TextView) ui.view("toolbar_mytitle")).getText().toString());
    }

    @Test
    public void aRetryAfterAFailedLoadHidesTheError() throws IOException {
        // The answer file is replaced with a 400 before launch, so the first load fails and shows
        // the error view.
        Path views = data.toPath().resolve("app/menu/orderpowers.json");
        byte[] answer = Files.readAllBytes(views);
        Files.write(views, "{\"error_no\":400,\"error_msg\":\"网络繁忙\",\"result\":null}".getBytes(StandardCharsets.UTF_8));
        TestSession.signIn();
        ui.launch(new Intent(ui.app(), OrderTypeActivity.class));
        ui.settle(1500);

        // The original bytes are put back before the retry, so the second load succeeds.
        Files.write(views, answer);
        ui.tap("tvLoadError");
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("部门订单"));
        // After the retry the error view is no longer in the view tree.
        assertTrue(ui.describe(), ui.find("vLoadError").isEmpty());
    }

    @Test
    public void deselectingABranchDropsItsDeeperChoice() throws IOException {
        // Rewrites the tree answer so that the first branch of the first organisation gains a
        // child (id 111) and the second organisation gains a branch (id 21). This makes a
        // three-level choice possible.
        Path tree = data.toPath().resolve("pub/admin/organizeTree.json");
        JsonObject answer = JsonParser.parseString(new String(Files.readAllBytes(tree), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray organize = answer.getAsJsonObject("result").getAsJsonArray("organize");
        organize.get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject()
                .add("children", JsonParser.parseString("[{\"id\":\"111\",\"name\":\"朝阳一组\",\"children\":[]}]"));
        organize.get(1).getAsJsonObject().add("children", JsonParser.parseString("[{\"id\":\"21\",\"name\":\"河西营业部\",\"children\":[]}]"));
        // Written before the screen opens, so the tree it loads already has the new levels.
        Files.write(tree, answer.toString().getBytes(StandardCharsets.UTF_8));
        openFromWorkbench("订单管理");
        on(OrderManagerActivity.class);
        ui.settle(1500);

        ui.tap("llthreetext");
        ui.tapText("北京总部");
        ui.tapText("天津分公司");
        ui.tapText("朝阳营业部");
        ui.tapText("朝阳一组");
        // Tapping 北京总部 again deselects it, which also drops 朝阳营业部 and 朝阳一组 beneath it and leaves
        // only the 天津分公司 choice.
        ui.tapText("北京总部");
        ui.tap("btnSave");
        ui.settle(1000);
        // last() is used because the list has been requested more than once by this point.
        assertEquals("2", last("/app/trade/list").params.get("order_read_power_id"));
    }
}
