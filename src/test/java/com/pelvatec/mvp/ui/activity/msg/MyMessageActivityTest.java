package com.pelvatec.mvp.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.pelvatec.activity.coupons.CouponsListActivity;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * The message centre (opened from the message icon of the mine tab) lists the user's
 * messages; an unread one is marked read, then shown; a read message that names a page of the
 * app opens that page.
 */
public class MyMessageActivityTest extends AppTestBase {

    @Test
    public void messagesOpenByKindAndUnreadOnesAreMarkedRead() throws InterruptedException {
        startApp();
        TestSession.logIn(ui);
        TestSession.openStaffMain(ui);
        ui.tapText("我的");
        ui.tap("iv_click_tab_mine_message");
        on(MyMessageActivity.class);
        assertTrue(ui.texts().contains("通知中心"));
        assertTrue(ui.texts().contains("新车源推荐"));

        TestTaps.tapTextOf(ui, "statusTv", "认证审核通过");
        BackendServer.Recorded read = requests("/app/message/read").get(0);
        assertEquals("single", read.params.get("type"));
        assertEquals("401", read.params.get("message_id"));
        on(MessageInfoActivity.class);
        assertTrue(ui.texts().contains("您的实名认证已通过审核。"));
        ui.back();
        on(MyMessageActivity.class);

        // taps closer than half a second count as one
        Thread.sleep(600);
        TestTaps.tapTextOf(ui, "statusTv", "优惠券到账");
        assertEquals(1, requests("/app/message/read").size());
        on(CouponsListActivity.class);
    }
}
