/*
 * Checks the customers' signing report list on MyCustomerActivity, which is opened from
 * AccountInfoActivity with a token set directly on RetrofitHelper instead of logging in. One test
 * follows a report from the list to its details and on to LaunchSignActivity, checking the request
 * bodies along the way. The other test clears the token and expects the log-in screen with its
 * toast.
 */
package com.ellezo.remotesign.account.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.remotesign.account.AccountInfoActivity;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;

import org.junit.Test;

/**
 * The customers' signing reports: listed page by page, one opened with its details and signed
 * again for the same customer; a lapsed log-in leads back to the log-in screen.
 */
public class MyCustomerActivityTest extends AppTestBase {

    @Test
    public void reportIsOpenedAndSignedAgain() {
        RetrofitHelper.getInstance().setToken("t13800000011");
        ui.launch(AccountInfoActivity.class);
        ui.tap("rl_accountinfo_my_customer");
        on(MyCustomerActivity.class);
        ui.settle(500);
        assertTrue(ui.texts().contains("陈芳"));
        // The first list request asks for page 1 with 20 items a page.
        String asked = requests("/remotesign/report/list").get(0).body;
        assertTrue(asked, asked.contains("\"pageNum\":\"1\"") && asked.contains("\"pageSize\":\"20\""));

        // fl_click is the first report row; its details include the customer's ID number and the
        // signing manager.
        ui.tap("fl_click");
        on(ReportDetailActivity.class);
        assertTrue(ui.texts().contains("110101198805061234"));
        assertTrue(ui.texts().contains("签约经理：李明"));

        ui.tap("btn_report_detail_resign");
        on(LaunchSignActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("王建国"));
        assertTrue(ui.texts().contains("中国工商银行"));
        assertEquals(View.VISIBLE, ui.view("ll_launch_other").getVisibility());
        // Signing again asks for the sign info with the report's signOn number, and the form is
        // filled from that answer.
        assertTrue(requests("/remotesign/sign/info").get(0).body.contains("\"signOn\":\"SO202405150001\""));
    }

    @Test
    public void lapsedLogInLeadsToTheLogIn() {
        // An empty token makes the list screen fall back to LoginActivity with the lapsed log-in
        // toast.
        RetrofitHelper.getInstance().setToken("");
        ui.launch(MyCustomerActivity.class);
        on(LoginActivity.class);
        assertEquals("登录已失效，请重新登录", ui.newToasts().get(0));
    }
}
