/*
 * Starts a certified dealer on the home hot item, which opens the web page, and feeds it a bridge
 * message asking for the gold dealer shop of user 10004. The shop must send that id in the
 * photo-wall and circle requests. It must show the dealer's name, company and a 1/3 counter, with
 * the personal certification shown and the senior one hidden. Tapping follow sends follow type 2
 * for that user, and tapping chat asks for his IM info and toasts that chat is not logged in.
 */
package com.pelvatec.activity.jpcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A web page of the app opens a gold dealer's shop; the shop shows the dealer, his
 * certifications and photo wall and his car sources, seek-car posts and circle posts; the visitor
 * unfollows him and writes to him.
 */
public class DealerShopActivityTest extends CertifiedDealerTestBase {

    @Test
    public void aWebPageOpensTheShopOfAGoldDealer() {
        startAsCertifiedDealer();
        ui.tap("hotItem1Iv");
        on(WebPublicActivity.class);
        // The message is the page's call into the app, and its dealer id is the one every later
        // request must carry.
        pageCallsTheApp("{\"type\":\"openGoldCarShopDetail\",\"param\":{\"userId\":\"10004\"}}");
        DealerShopActivity shop = on(DealerShopActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("详情"));
        assertEquals("10004", requests("/app/v2_8/goldCarshop/goldPhotoList").get(0).params.get("gold_ycs_user_id"));
        assertTrue(shows("王五"));
        assertTrue(shows("公司名称：鑫源汽车（金牌车商）"));
        assertTrue(shows("1/3"));
        assertEquals(View.VISIBLE, shop.findViewById(ui.id("person_certLayout")).getVisibility());
        assertEquals(View.GONE, shop.findViewById(ui.id("senior_certLayout")).getVisibility());
        assertEquals("10004", requests("/app/v2_2/circle/list").get(0).params.get("gold_ycs_user_id"));
        assertTrue(shows("新到一批卡罗拉现车，批发价走量，欢迎同行来电。"));

        // The button already reads 取消关注, and the tap below must then send type 2 for this dealer.
        assertTrue(shows("取消关注"));
        ui.tap("is_followTv");
        ui.settle(1000);
        BackendServer.Recorded follow = requests("/app/v2_2/circle/follow").get(0);
        assertEquals("2", follow.params.get("type"));
        assertEquals("10004", follow.params.get("f_user_id"));

        ui.tap("toP2PTv");
        ui.settle(1000);
        assertEquals("10004", requests("/app/v2_4/User/getImInfo").get(0).params.get("user_id"));
        assertEquals("聊天服务未登录，请稍后再试", lastToast());
    }
}
