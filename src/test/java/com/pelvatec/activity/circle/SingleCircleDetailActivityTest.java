/*
 * Scrolls the recommended feed to the dealer's own post, opens his circle page from his name, then
 * opens the post and deletes it. His own page is opened with type 1 and shows no follow or message
 * buttons. A count of centre requests taken before the delete shows that returning to the page
 * loads his posts again. The second test opens another dealer's post, which has a report button
 * but no delete button.
 */
package com.pelvatec.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvatec.fragment.circle.RecommendCircleFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * A dealer opens one of his own posts from his circle page (which offers him no follow or
 * message) and deletes it; the page then loads his posts again. Another dealer's post offers no
 * deletion.
 */
public class SingleCircleDetailActivityTest extends CertifiedDealerTestBase {

    @Test
    public void opensHisOwnPostAndDeletesIt() {
        openCircle();
        View feed = fragment(RecommendCircleFrag.class).getView();
        scrollListTo("recyclerView", "店里速腾降价了，需要的联系我。");
        tapTextIn(feed, "赵六");
        CircleDetailActivity page = on(CircleDetailActivity.class);
        assertEquals(1, page.getIntent().getExtras().getInt("type"));
        ui.settle(1000);
        assertTrue(ui.find("is_followTv").isEmpty());
        assertTrue(ui.find("toP2PTv").isEmpty());

        // The count is taken before the post is opened, so any later load of the page's posts
        // shows up as a larger count.
        int loads = requests("/app/v2_2/circle/centre").size();
        tapTextIn(ui.current().getWindow().getDecorView(), "店里速腾降价了，需要的联系我。");
        on(SingleCircleDetailActivity.class);
        ui.settle(1000);
        assertEquals("6003", requests("/app/v2_2/circle/info").get(0).params.get("content_id"));
        assertTrue(shows("店里速腾降价了，需要的联系我。"));

        ui.tap("deleteTv");
        ui.tapText("确定");
        ui.settle(1000);
        assertEquals("6003", requests("/app/v2_2/circle/del").get(0).params.get("content_id"));
        assertEquals("删除成功", lastToast());
        on(CircleDetailActivity.class);
        ui.settle(1000);
        assertTrue(requests("/app/v2_2/circle/centre").size() > loads);
    }

    @Test
    public void anotherDealersPostCannotBeDeleted() {
        openCircle();
        tapIn(fragment(RecommendCircleFrag.class).getView(), "toCircleDetailLayout");
        on(CircleDetailActivity.class);
        ui.settle(1000);
        // The post's text and its topic are matched as one string with a line break between them.
        tapTextIn(ui.current().getWindow().getDecorView(), "新到一批卡罗拉现车，批发价走量，欢迎同行来电。\n#行情交流#");
        on(SingleCircleDetailActivity.class);
        ui.settle(1000);
        assertTrue(shows("王五"));
        assertTrue(ui.find("deleteTv").isEmpty());
        assertFalse(ui.find("jubaoIv").isEmpty());
    }
}
