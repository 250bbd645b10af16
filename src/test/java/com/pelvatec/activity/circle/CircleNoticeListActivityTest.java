package com.pelvatec.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * The circle's notice bar opens the dealer's notices, which are then marked read; a notice
 * opens the post it is about.
 */
public class CircleNoticeListActivityTest extends CertifiedDealerTestBase {

    @Test
    public void readsTheNoticesAndOpensTheirPost() {
        openCircle();
        ui.tapText("2条新消息");
        on(CircleNoticeListActivity.class);
        ui.settle(1000);
        assertTrue(shows("这台车还在吗？"));
        assertTrue(shows("赞了你的动态"));
        assertEquals(1, requests("/app/v2_2/circle/comment/readAll").size());

        ui.tapText("这台车还在吗？");
        on(SingleCircleDetailActivity.class);
        ui.settle(1000);
        assertEquals("6003", requests("/app/v2_2/circle/info").get(0).params.get("content_id"));
        assertTrue(shows("店里速腾降价了，需要的联系我。"));
    }
}
