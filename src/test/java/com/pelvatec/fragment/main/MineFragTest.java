package com.pelvatec.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.activity.invite.MyInviteListActivity;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;

import org.junit.Test;

/**
 * B7: the mine tab shows the user, the wallet balance and the counts of coupons and invitations,
 * and leads to the invitations (J4) and the wallet (J3); logged out it offers the log-in.
 */
public class MineFragTest extends AppTestBase {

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
    public void loggedOutTheHeaderOpensTheLogIn() {
        startApp();
        ui.tap("item5Layout");
        ui.tap("ll_click_login");
        on(LoginActivity.class);
    }
}
