package com.pelvatec.activity.xunche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A dealer subscribes to seek-car posts by keyword (his first subscription goes through the
 * introduction), manages his car-source keywords (a keyword is not added twice, spaces aside, and
 * one is removed) and sees the car sources and posts his keywords matched.
 */
public class SubscribeCarActivityTest extends CertifiedDealerTestBase {

    @Test
    public void firstSubscriptionGoesThroughTheIntroduction() {
        startAsCertifiedDealer();
        openCarSourceTab();
        ui.tap("subscribeTv");
        ui.tapText("订阅寻车");
        on(SubscribeCarIntroduceActivity.class);
        ui.tap("addSubscribeTv");
        on(SubscribeCarActivity.class);
        ui.settle(500);

        ui.type("addKeywordsEdit", "雅阁");
        ui.tap("addTv");
        ui.settle(1000);
        BackendServer.Recorded sent = requests("/app/v2_7/user_subscribe/submit").get(0);
        assertEquals("雅阁", sent.params.get("keyword"));
        assertEquals("2", sent.params.get("channel"));
        assertEquals("", ((android.widget.TextView) ui.view("addKeywordsEdit")).getText().toString());
        assertFalse(ui.view("addTv").isEnabled());
    }

    @Test
    public void aKeywordIsNotAddedTwiceAndOneIsRemoved() {
        startAsCertifiedDealer();
        openCarSourceTab();
        ui.tap("subscribeTv");
        ui.tapText("订阅车源");
        on(SubscribeCarActivity.class);
        ui.settle(1000);
        assertTrue(shows("#朗逸#"));

        ui.type("addKeywordsEdit", "朗 逸");
        assertTrue(ui.view("addTv").isEnabled());
        ui.tap("addTv");
        assertEquals("已添加过该关键词", lastToast());
        assertTrue(requests("/app/v2_7/user_subscribe/submit").isEmpty());

        ui.tap("deleteLayout");
        ui.settle(1000);
        assertEquals("1", requests("/app/v2_7/user_subscribe/del").get(0).params.get("id"));
    }

    @Test
    public void mySubscriptionsShowWhatTheKeywordsMatched() {
        startAsCertifiedDealer();
        openMineTab();
        ui.tap("mySubscribeLayout");
        on(MySubscribeCarListActivity.class);
        ui.settle(1500);
        assertTrue(shows("大众2021款 1.5L 自动舒适版"));
        assertTrue(shows("本田2020款 220TURBO 劲动版"));
        // the car-source tab asks for channel 1 (the wanted-car tab asks too, in either order)
        assertTrue(requests("/app/v2_7/user_subscribe/subscribe_list").stream()
                .anyMatch(r -> "1".equals(r.params.get("channel"))));
    }
}
