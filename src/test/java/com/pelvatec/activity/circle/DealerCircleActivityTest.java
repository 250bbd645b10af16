/*
 * Opens the dealers' circle as a certified dealer and acts on posts in its recommended feed: a
 * like, a comment, reports, an empty comment and a guest's comment. openFeed returns the feed
 * fragment's root view, and taps are looked up inside it so that ids also found elsewhere on
 * screen are not hit. Requests are read in the order recorded, so get(0) is the first call to that
 * endpoint in the test.
 */
package com.pelvatec.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvatec.fragment.circle.RecommendCircleFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * From the home services a dealer opens the dealers' circle, likes a post, comments on it
 * and reports it; an empty comment is not sent; a guest who starts a comment is sent to log in.
 */
public class DealerCircleActivityTest extends CertifiedDealerTestBase {

    private View openFeed() {
        openCircle();
        return fragment(RecommendCircleFrag.class).getView();
    }

    @Test
    public void likesCommentsOnAndReportsAPost() {
        View feed = openFeed();
        assertEquals("1", requests("/app/v2_2/circle/list").get(0).params.get("type"));
        assertTrue(shows("新到一批卡罗拉现车，批发价走量，欢迎同行来电。 #行情交流#"));
        assertTrue(shows("王五 回复 李四: 私信你了"));
        assertTrue(shows("2条新消息"));

        tapIn(feed, "praiseLayout");
        ui.settle(1000);
        BackendServer.Recorded like = requests("/app/v2_6/circle/like").get(0);
        assertEquals("6001", like.params.get("content_id"));
        assertEquals("1", like.params.get("type"));
        // After the like, post 6001 is fetched again from the info endpoint.
        assertEquals("6001", requests("/app/v2_2/circle/info").get(0).params.get("content_id"));

        tapIn(feed, "pinglunLayout");
        assertEquals(View.VISIBLE, feed.findViewById(ui.id("commentLayout")).getVisibility());
        ui.type("commentEdit", "多少钱一台？");
        ui.tap("commentSendTv");
        ui.settle(1000);
        BackendServer.Recorded comment = requests("/app/v2_2/circle/comment/send").get(0);
        assertEquals("6001", comment.params.get("content_id"));
        assertEquals("多少钱一台？", comment.params.get("content"));
        // A comment started from the post's own comment button replies to no user and sends 0.
        assertEquals("0", comment.params.get("to_user_id"));

        tapIn(feed, "jubaoIv");
        ui.tapText("确定");
        ui.settle(1000);
        assertEquals("6001", requests("/app/v2_2/circle/accusation").get(0).params.get("content_id"));
    }

    @Test
    public void aSecondReportIsSentForTheSecondPost() {
        View feed = openFeed();
        tapIn(feed, "jubaoIv");
        ui.tapText("确定");
        androidx.recyclerview.widget.RecyclerView list = feed.findViewById(ui.id("recyclerView"));
        // Scrolls so that the second row is laid out, because findViewByPosition returns only rows
        // that are currently laid out.
        list.scrollToPosition(1);
        ui.settle(500);
        tapIn(list.getLayoutManager().findViewByPosition(1), "jubaoIv");
        ui.tapText("确定");
        ui.settle(1000);
        // The second recorded report, index 1, carries the second post's id.
        assertEquals("6002", requests("/app/v2_2/circle/accusation").get(1).params.get("content_id"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        View feed = openFeed();
        tapIn(feed, "pinglunLayout");
        // A comment of only spaces counts as empty.
        ui.type("commentEdit", "  ");
        ui.tap("commentSendTv");
        assertEquals("评论内容不能为空", lastToast());
        assertTrue(requests("/app/v2_2/circle/comment/send").isEmpty());
    }

    @Test
    public void aGuestIsSentToLogInInsteadOfCommenting() {
        startApp();
        scrollListTo("rv_list_3", "车商圈");
        ui.tapText("车商圈");
        on(DealerCircleActivity.class);
        ui.settle(1000);
        assertTrue(shows("新到一批卡罗拉现车，批发价走量，欢迎同行来电。 #行情交流#"));
        View feed = fragment(RecommendCircleFrag.class).getView();
        tapIn(feed, "pinglunLayout");
        on(com.drarono.ycysj.mvp.ui.activity.login.LoginActivity.class);
        // The guest lands on the login screen, and the comment box in the feed stays hidden.
        assertEquals(View.GONE, feed.findViewById(ui.id("commentLayout")).getVisibility());
    }
}
