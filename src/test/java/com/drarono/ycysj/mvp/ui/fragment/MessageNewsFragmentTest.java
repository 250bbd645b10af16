/*
 * Checks the staff message tab on MainActivity against the local backend. The data field is null
 * unless a test needs other answers; while it is null, dataDir returns the shared folder.
 * openMessages goes through app start, log-in and the staff main screen to the message tab. Read
 * and list requests are checked by their "model" parameter: 3 for notices and 2 for private
 * messages. The helpers noticeLists and notices count the notice list requests and find the notice
 * page among nested fragments.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.TestData;
import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import stubs.backend.BackendServer;

/**
 * The staff message tab lists the notices and the private messages with their unread
 * counts; reading one marks it read on the server and shows it; "all read" marks a whole kind.
 */
public class MessageNewsFragmentTest extends AppTestBase {

    /**
     * Set only by noNoticesShowTheEmptyView, and before the backend is restarted, so that the
     * restart serves the copy.
     */
    private File data;

    @Override
    protected File dataDir() {
        return data == null ? super.dataDir() : data;
    }

    /**
     * Logs in from the app's start, then opens the staff main screen (its caller, the e-contract
     * list, brings it to the front) and its message tab.
     */
    private MainActivity openMessages() {
        startApp();
        TestSession.logIn(ui);
        MainActivity main = TestSession.openStaffMain(ui);
        ui.tapText("消息");
        return main;
    }

    @Test
    public void unreadNoticeIsMarkedReadAndOpened() {
        MainActivity main = openMessages();
        assertTrue(ui.texts().contains("系统升级通知"));
        // two unread notices and one unread private message: the tab's badge shows
        View badge = main.findViewById(R.id.tvBadger);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Taps the item whose tvNew text is the notice title; this must send one read request
        // carrying the notice's id, type "single" and model 3.
        TestTaps.tapTextOf(ui, "tvNew", "系统升级通知");
        BackendServer.Recorded read = requests("/app/message/read").get(0);
        assertEquals("301", read.params.get("message_id"));
        assertEquals("single", read.params.get("type"));
        assertEquals("3", read.params.get("model"));
        MessageInfoActivity info = on(MessageInfoActivity.class);
        assertTrue(ui.texts().contains("通知详情"));
        assertTrue(ui.texts().contains("今晚22:00至23:00系统升级，期间暂停服务。"));
    }

    @Test
    public void allReadMarksTheShownKindRead() {
        openMessages();
        // The count before the tap, so that the request made again after "all read" shows up as a
        // larger count.
        long asked = noticeLists();
        ui.tap("allread");
        // Marking all read sends type "all" with the model of the kind on show; the notices are on
        // show by default.
        BackendServer.Recorded read = requests("/app/message/read").get(0);
        assertEquals("all", read.params.get("type"));
        assertEquals("3", read.params.get("model"));
        // the notices are asked for again once they are all read
        assertTrue(noticeLists() > asked);
    }

    private long noticeLists() {
        // Counts only model 3 list requests, so requests for private messages do not change the
        // comparison.
        return requests("/app/message/list").stream().filter(r -> "3".equals(r.params.get("model"))).count();
    }

    @Test
    public void privateMessageIsReadUnderItsOwnKind() {
        openMessages();
        // Switches to the private message page, so the read request carries model 2 instead of 3.
        ui.tapText("私信");
        TestTaps.tapTextOf(ui, "tvNew", "订单审核通过");
        BackendServer.Recorded read = requests("/app/message/read").get(0);
        assertEquals("201", read.params.get("message_id"));
        assertEquals("2", read.params.get("model"));
        on(MessageInfoActivity.class);
        assertTrue(ui.texts().contains("私信详情"));
    }

    @Test
    public void noNoticesShowTheEmptyView() throws IOException {
        // Makes the notice list answer an empty list with no unread items.
        data = TestData.withAnswer(super.dataDir(), "app/message/list/3.json",
                "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"list\":[],\"unread\":0}}");
        // Stopping and starting the backend makes it read dataDir again, which now returns the
        // copy.
        stopBackend();
        startBackend();
        MainActivity main = openMessages();
        // The notice page is nested inside other fragments, so it is looked up by recursion from
        // the activity's fragment manager.
        View page = notices(main.getSupportFragmentManager()).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.vNoData).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rvList).getVisibility());
    }

    /**
     * Depth-first search that checks each fragment and then its child fragments, and returns the
     * first MessageNewsFragment found; it returns null when there is none, and the caller's
     * getView then throws.
     */
    private static MessageNewsFragment notices(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            MessageNewsFragment found = f instanceof MessageNewsFragment ? (MessageNewsFragment) f
                    : notices(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void expiredSessionOpensTheLogIn() {
        TestSession.signIn();
        // Overwrites the token saved under "user" after sign-in, so the launch below runs with a
        // session the server rejects.
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").putString("token", "expired");
        ui.launch(MainActivity.class);
        // Waits 1.5 seconds for the rejected request to lead to LoginActivity.
        ui.settle(1500);
        on(LoginActivity.class);
    }
}
