/*
 * Checks the staff workbench, reached from the mine tab, against the local backend. The same
 * null-or-copy data field as the other tests lets a test serve a failing or changed menu answer;
 * the test then restarts the backend before opening the workbench. openWorkBench logs in, taps
 * through the mine tab to WorkBenchActivity and waits for the menu and notices. The tests check
 * the menu request, where an entry leads, the notice bar, the error view and an entry without a
 * link.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarono.ycysj.app.TestData;
import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.ChannelListActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.activity.workbench.WorkBenchActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The staff workbench opened from the mine tab shows the menu the server allows and
 * the notices; an entry with several channels asks which, a link entry opens the web page.
 */
public class WorkBenchFragmentTest extends AppTestBase {

    private File data;

    @Override
    protected File dataDir() {
        // Falls back to the shared folder until a test sets data to its modified copy.
        return data == null ? super.dataDir() : data;
    }

    private WorkBenchActivity openWorkBench() {
        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("workBenchLayout");
        WorkBenchActivity bench = on(WorkBenchActivity.class);
        // Half a second for the menu and notice requests to be answered.
        ui.settle(500);
        return bench;
    }

    @Test
    public void creditEntryWithTwoChannelsOpensTheChosenChannel() {
        openWorkBench();
        assertTrue(ui.texts().contains("业务办理"));
        // The menu is asked for exactly once when the workbench opens.
        assertEquals(1, requests("/app/auth/menu").size());

        ui.tapText("征信提交");
        on(ChannelListActivity.class);
        assertTrue(ui.texts().contains("工行征信"));

        // The credit form itself is another job's: only where the channel leads is checked here.
        clickRowOf("工行征信");
        // Peeks at the intent of the next started activity, so the credit screen's class and
        // extras can be checked without running that screen.
        Intent next = Shadows.shadowOf(ui.app()).peekNextStartedActivity();
        assertEquals(CreditManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("工行征信", next.getStringExtra("title"));
        assertEquals("1", next.getStringExtra("flag"));
    }

    @Test
    public void linkEntryOpensTheWebPage() {
        openWorkBench();
        ui.tapText("帮助中心");
        WebPublicActivity web = on(WebPublicActivity.class);
        // The entry's link is the backend's base URL followed by the path held in the menu answer.
        assertEquals(backend.baseUrl() + "/h5/#/ycsk/help", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void noticeOfTheBarOpensItsText() {
        openWorkBench();
        // The workbench asks for the notices (model 3) that fill its bar.
        assertTrue(requests("/app/message/list").stream().anyMatch(r -> "3".equals(r.params.get("model"))));
        ui.tapText("系统升级通知");
        MessageInfoActivity info = on(MessageInfoActivity.class);
        assertEquals("今晚22:00至23:00系统升级，期间暂停服务。", info.getIntent().getStringExtra("message_data"));
        assertTrue(ui.texts().contains("通知详情"));
    }

    @Test
    public void menuThatFailsToLoadShowsTheErrorView() throws IOException {
        // A menu answer of error 500 must show vLoadError and leave no recyclerView in the view
        // tree.
        data = TestData.withAnswer(super.dataDir(), "app/auth/menu.json",
                "{\"error_no\":500,\"error_msg\":\"服务异常\",\"result\":{}}");
        stopBackend();
        startBackend();
        openWorkBench();
        assertEquals(View.VISIBLE, ui.view("vLoadError").getVisibility());
        assertTrue(ui.find("recyclerView").isEmpty());
    }

    @Test
    public void entryWithoutLinkLeavesTheWorkbenchOpen() throws IOException {
        // Reads the shared menu answer and removes one entry's link text, so that the calculator
        // entry has no link.
        String menu = new String(Files.readAllBytes(
                new File(super.dataDir(), "app/auth/menu.json").toPath()), "UTF-8");
        data = TestData.withAnswer(super.dataDir(), "app/auth/menu.json",
                menu.replace("app/CarLoanCalculator?title=车贷计算器", ""));
        stopBackend();
        startBackend();
        openWorkBench();
        ui.tapText("车贷计算器");
        // Tapping an entry without a link keeps WorkBenchActivity in front.
        on(WorkBenchActivity.class);
        assertTrue(ui.texts().contains("业务办理"));
    }

    /**
     * Finds the channel name view with the given text and climbs its parents until one is
     * clickable, because the row rather than the text view takes the click; if no channel matches,
     * it fails with a dump of the screen.
     */
    private void clickRowOf(String text) {
        for (View v : ui.find("name")) {
            if (text.equals(((TextView) v).getText().toString())) {
                View row = v;
                while (!row.isClickable()) {
                    row = (View) row.getParent();
                }
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no channel " + text + "\n" + ui.describe());
    }
}
