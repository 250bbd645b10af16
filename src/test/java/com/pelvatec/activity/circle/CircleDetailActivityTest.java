/*
 * Opens the poster's circle page from the first post of the recommended feed, then follows him,
 * opens his followers and blocks him. Each step is checked against the request the page sends.
 * After the block the app is back on the dealers' circle.
 */
package com.pelvatec.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.fragment.circle.RecommendCircleFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * From a post of the circle a dealer opens the poster's circle page, follows him, looks at
 * his followers and blocks him.
 */
public class CircleDetailActivityTest extends CertifiedDealerTestBase {

    @Test
    public void followsAPosterAndSeesHisFollowers() {
        openCircle();
        // The tap is looked up only within the recommended feed's view, so the first post's header
        // is the one hit.
        tapIn(fragment(RecommendCircleFrag.class).getView(), "toCircleDetailLayout");
        on(CircleDetailActivity.class);
        ui.settle(1000);
        assertEquals("10004", requests("/app/v2_2/circle/centre/userInfo").get(0).params.get("user_id"));
        assertTrue(shows("公司名称：鑫源汽车（金牌车商）"));
        assertTrue(shows("新到一批卡罗拉现车，批发价走量，欢迎同行来电。"));

        ui.tap("is_followTv");
        ui.settle(1000);
        assertEquals("2", requests("/app/v2_2/circle/follow").get(0).params.get("type"));
        assertEquals("10004", requests("/app/v2_2/circle/follow").get(0).params.get("f_user_id"));
        assertEquals("取消关注成功", lastToast());

        ui.tap("toFollowMeListLayout");
        on(MyFollowListActivity.class);
        ui.settle(1000);
        assertEquals("10004", requests("/app/v2_6/circle/followMeList").get(0).params.get("user_id"));
        assertTrue(shows("华北汽车贸易"));

        ui.back();
        on(CircleDetailActivity.class);
        ui.tap("title_rightTv");
        ui.tapText("确定");
        ui.settle(1000);
        // The block is confirmed in a dialog, sent as type 1, and closes the page.
        assertEquals("1", requests("/app/v2_6/circle/block").get(0).params.get("type"));
        assertEquals("屏蔽成功", lastToast());
        on(DealerCircleActivity.class);
    }
}
