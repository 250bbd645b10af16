/*
 * Checks the home page. It covers the service column request and its category screen, a hot
 * product's H5 link carrying the token, a news article page without a share button, and a
 * broadcast opening its message. The broadcasts rotate in a flipper, so the last test steps
 * through it until a known text is on show.
 */
package com.pelvatec.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.TestSession;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.activity.pinggu.PingguListActivity;
import com.pelvatec.activity.weizhang.IllegalQueryActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/**
 * The home page loads its services and broadcasts, and opens what they lead to.
 */
public class IndexFragTest extends AppTestBase {

    @Test
    public void homeServiceOpensItsCategoryAndTheCategoryOpensAService() {
        startApp();
        TestSession.logIn(ui);
        assertTrue(ui.texts().contains("车辆估值"));
        // At least one column-list request must ask for types 1 and 2 together, matched in the raw
        // JSON body.
        assertTrue(requests("/app/v2_5/service/columnList").stream()
                .anyMatch(r -> r.body.contains("\"type\":[\"1\",\"2\"]")));

        ui.tapText("车辆估值");
        on(PingguListActivity.class);
        assertTrue(ui.texts().contains("车辆评估"));
        assertTrue(ui.texts().contains("违章查询"));

        TestTaps.tapListRow(ui, "违章查询");
        on(IllegalQueryActivity.class);
    }

    @Test
    public void hotProductOpensItsPageWithTheToken() {
        startApp();
        TestSession.logIn(ui);
        ui.tap("hotItem1Iv");
        WebPublicActivity web = on(WebPublicActivity.class);
        String url = web.getIntent().getStringExtra("url");
        // The URL is passed as the failure message, so a mismatch shows it.
        assertTrue(url, url.startsWith(backend.baseUrl() + "/h5/#/product/1"));
        assertTrue(url, url.endsWith("?token=" + UserManager.getInstance().getTokenString()));
    }

    @Test
    public void newsItemOpensItsPage() {
        startApp();
        TestSession.logIn(ui);
        TestTaps.tapTextOf(ui, "news_titleTv", "二手车市场周报");
        ShareWebActivity page = on(ShareWebActivity.class);
        assertEquals("5001", requests("/app/v2_2/article/appDetail").get(0).params.get("news_id"));
        WebView web = page.findViewById(R.id.mywebView);
        // The web view's last loaded URL, read through Robolectric's shadow, must be the article's
        // H5 page.
        assertEquals(backend.baseUrl() + "/h5/#/news/5001", Shadows.shadowOf(web).getLastLoadedUrl());
        // this article is not to be shared
        assertTrue(ui.find("toolbar_rightIv").isEmpty());
    }

    @Test
    public void broadcastOfKindOneOpensTheMessageText() {
        startApp();
        TestSession.logIn(ui);
        List<String> texts = Arrays.asList("欢迎使用车商工作台", "新车源已上架");
        TextView shown = null;
        // Takes at most 20 steps, with showNext advancing the flipper until its current item shows
        // one of the two known texts. If none appears, shown stays null and the next line fails.
        for (int i = 0; shown == null && i < 20; i++) {
            android.widget.ViewFlipper flipper = (android.widget.ViewFlipper) ui.view("viewFlipper_ywgb");
            TextView current = flipper.getCurrentView().findViewById(R.id.flipperTv);
            if (texts.contains(current.getText().toString())) {
                shown = current;
            } else {
                flipper.showNext();
            }
        }
        String text = shown.getText().toString();
        shown.performClick();
        ui.settle(500);
        MessageInfoActivity info = on(MessageInfoActivity.class);
        assertEquals("消息详情", info.getIntent().getStringExtra("title"));
        // The message screen must receive the clicked text as its data, with the title 消息详情.
        assertEquals(text, info.getIntent().getStringExtra("message_data"));
    }
}
