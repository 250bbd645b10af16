/*
 * Checks the mine tab's figures, the invitations, the wallet and the log-in entry. One test writes
 * its own consume-list answer of 21 records, then makes a page-2 load fail once. It checks that
 * the next pull asks for page 2 again and that the list ends with 21 rows. dataDir returns that
 * written directory once it is set.
 */
package com.pelvatec.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.TestData;
import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.activity.invite.MyInviteListActivity;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;
import com.pelvatec.mvp.ui.fragment.bill.ExpenseCalendarFragmentFragment;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The mine tab shows the user, the wallet balance and the counts of coupons and invitations,
 * and leads to the invitations and the wallet; logged out it offers the log-in.
 */
public class MineFragTest extends AppTestBase {

    /**
     * Null until the paging test writes its own data; the other tests use the base data.
     */
    private File data;

    @Override
    protected File dataDir() {
        return data == null ? super.dataDir() : data;
    }

    /**
     * The view must be a TextView, or the cast fails.
     */
    private String text(String idName) {
        return ((TextView) ui.view(idName)).getText().toString();
    }

    @Test
    public void mineShowsTheAccountAndOpensTheInvitations() {
        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        assertEquals(TestSession.LOGIN_NAME + ", 你好", text("tv_my_name"));
        assertEquals("100.00", text("balanceTv"));
        assertEquals("5", text("couponsTv"));
        assertEquals("1", text("myInviteTv"));

        ui.tap("myInviteLayout");
        on(MyInviteListActivity.class);
        assertTrue(ui.texts().contains("我的邀请"));
        assertTrue(ui.texts().contains("李四 13800000003"));
        assertTrue(ui.texts().contains("未认证"));
    }

    @Test
    public void walletShowsTheBalanceAndThePagesOfUse() {
        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_data");
        on(MyBillActivityActivity.class);
        assertEquals("100.00", text("balanceTv"));
        assertTrue(!requests("/app/v1/data/consumeList").isEmpty());
        assertTrue(ui.texts().contains("VIN查询"));
    }

    @Test
    public void useRecordsPageThatFailedIsAskedForAgain() throws IOException {
        StringBuilder uses = new StringBuilder();
        // Builds 21 use records, 车1 to 车21, into one JSON list answer.
        for (int i = 1; i <= 21; i++) {
            uses.append(i > 1 ? "," : "").append("{\"server_name\":\"VIN查询\",\"use_subject\":\"车").append(i)
                    .append("\",\"remark\":\"查询成功\",\"use_status_count\":\"-1次\",\"use_time\":\"2024-01-05 10:20\"}");
        }
        String list = "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"use_list\":[" + uses + "]}}";
        // The answer is placed in a copy of the base data. Restarting the backend makes it serve
        // that directory before the app starts.
        data = TestData.withAnswer(super.dataDir(), "app/v1/data/consumeList.json", list);
        stopBackend();
        startBackend();
        startApp();
        TestSession.logIn(ui);
        ui.tap("item5Layout");
        ui.tap("ll_click_data");
        MyBillActivityActivity bill = on(MyBillActivityActivity.class);
        ui.settle(500);
        View records = null;
        // Finds the records page among the bill screen's fragments. If none is there, records
        // stays null and the pulls fail.
        for (Fragment f : bill.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpenseCalendarFragmentFragment) {
                records = f.getView().findViewById(R.id.smartRefreshLayout);
            }
        }

        File answer = new File(data, "app/v1/data/consumeList.json");
        // The failing answer is written straight into the served file, so the next request gets
        // error 500.
        Files.write(answer.toPath(), "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}".getBytes(StandardCharsets.UTF_8));
        pullUp(records);
        // After the answer is restored, the second pull must ask for the same page again. The last
        // two recorded requests show page 2 both times.
        Files.write(answer.toPath(), list.getBytes(StandardCharsets.UTF_8));
        pullUp(records);

        List<BackendServer.Recorded> asked = requests("/app/v1/data/consumeList");
        assertEquals("2", asked.get(asked.size() - 2).params.get("page"));
        assertEquals("2", asked.get(asked.size() - 1).params.get("page"));
        // The row count must be 21 after one failed and one repeated load.
        assertEquals(21, ((RecyclerView) records.findViewById(R.id.rv_order_List)).getAdapter().getItemCount());
    }

    /** Scrolls the list to its end and pulls the layout up, as a user loads more. */
    private void pullUp(View layout) {
        // Scrolling to the last row first puts the list at its end, so the pull-up acts as loading
        // more.
        RecyclerView list = layout.findViewById(R.id.rv_order_List);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(300);
        ui.pullUp(layout);
    }

    @Test
    public void loggedOutTheHeaderOpensTheLogIn() {
        startApp();
        ui.tap("item5Layout");
        // When logged out, the header's log-in entry leads to the log-in screen.
        ui.tap("ll_click_login");
        on(LoginActivity.class);
    }
}
