/*
 * Works one claimed overdue order, reached either through the workbench lists or opened directly
 * with type 2 and its id, and checks the requests that the detail screen and its sub-screens send.
 * Two tests get a failing answer chosen by name in dataDir(). After a failed detail, the extension
 * sends nothing. A refused extension is shown as a toast and leaves the extension field empty.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * One claimed overdue order worked: its detail, its collection and extension records, and the
 * order moved on to a next state with a remark.
 */
public class CollectionDetailJobTest extends StaffTestBase {

    @Rule
    public TestName test = new TestName();

    @Override
    protected File dataDir() {
        if (test.getMethodName().equals("theExtensionWaitsForTheOrdersDetail")) {
            return dataWith("app/overdue/detail/YQ202405040004.json", "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}");
        }
        if (test.getMethodName().equals("aRefusedExtensionIsToldAndNotShown")) {
            return dataWith("app/overdue/changeProcessDeadline.post.json", "{\"error_no\":500,\"error_msg\":\"延期失败\",\"result\":{}}");
        }
        return super.dataDir();
    }

    /**
     * Opens the detail directly for the claimed order, skipping the lists.
     */
    private void openClaimedOrder() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "2");
        extras.putSerializable("order_id", "YQ202405040004");
        open(CollectionDetailActivity.class, extras);
    }

    @Test
    public void readsTheRecordsThenClosesTheOrder() {
        openFromWorkbench("逾期催收");
        on(CollectionListActivity.class);
        ui.tapText("已认领列表");
        ui.settle(1000);
        ui.tapText("陈晓明");
        on(CollectionDetailActivity.class);
        assertEquals("YQ202405040004", last("/app/overdue/detail").params.get("order_id"));
        assertTrue(ui.describe(), ui.texts().contains("陈晓明"));
        // the process deadline is three days off
        String left = ((TextView) ui.view("ceResidualcirculation")).getText().toString();
        // Both forms are accepted because the countdown may already have lost a minute by the time
        // it is read.
        assertTrue(left, left.matches("3天0小时0分|2天23小时59分"));

        ui.tap("llrecord");
        on(CollectionDetaillistActivity.class);
        assertTrue(ui.describe(), ui.texts().contains("电话催收"));
        assertTrue(ui.describe(), ui.texts().contains("上门催收"));
        ui.back();

        ui.tap("lltimelimitrecord");
        on(RecordListActivity.class);
        // The extension records are asked for with model 3.
        assertEquals("3", last("/app/overdue/otherRecord").params.get("model"));
        assertTrue(ui.describe(), ui.texts().contains("流程延期10天"));
        ui.back();

        ui.tap("claimrepove");
        on(CloseCoolectionActivity.class);
        // The state is picked by its text, and its code dh-wbcs is what is later sent as
        // workflow_status.
        ui.tapText("转外包催收");
        // the remark box is the list's footer, below the states
        RecyclerView states = ui.current().findViewById(ui.id("rvList"));
        states.scrollToPosition(states.getAdapter().getItemCount() - 1);
        // The settle gives the scrolled-to footer time to lay out before edit_note is typed into.
        ui.settle(300);
        ui.type("edit_note", "电话多次未接通，转外包");
        ui.tap("btnSave");
        ui.settle(1000);

        BackendServer.Recorded next = last("/app/overdue/nextCollection");
        assertTrue(next.body, next.body.contains("\"order_id\":\"YQ202405040004\""));
        assertTrue(next.body, next.body.contains("\"workflow_status\":\"dh-wbcs\""));
        assertTrue(next.body, next.body.contains("\"remark\":\"电话多次未接通，转外包\""));
        on(CollectionListActivity.class);
    }

    @Test
    public void theExtensionWaitsForTheOrdersDetail() {
        openClaimedOrder();
        ui.tap("llExtendcirculation");
        // With the detail failed, the tap leads nowhere: the detail screen stays and no deadline
        // change is sent.
        ui.settle(300);
        on(CollectionDetailActivity.class);
        assertTrue(requests("/app/overdue/changeProcessDeadline").isEmpty());
    }

    @Test
    public void aRefusedExtensionIsToldAndNotShown() {
        openClaimedOrder();
        ui.tap("llExtendcirculation");
        ui.tapText("确定");
        // Reads away the toasts from the first confirm, so the later check sees only what followed
        // the second.
        ui.newToasts();
        ui.tapText("确认");
        ui.settle(1000);
        assertEquals("YQ202405040004", last("/app/overdue/changeProcessDeadline").params.get("order_id"));
        assertTrue(ui.newToasts().contains("延期失败"));
        // After the refusal the extension field stays empty.
        assertEquals("", ((TextView) ui.view("tvExtendcirculation")).getText().toString());
    }
}
