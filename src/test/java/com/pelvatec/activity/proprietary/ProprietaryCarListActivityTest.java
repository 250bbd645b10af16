/*
 * Follows the home services list to the self-operated car list and one car's detail as a certified
 * dealer. Prices arrive in yuan and appear as 万 values, so 289000 shows as 28.9 and 321800 as
 * 32.18万. The call button must fire a DIAL intent, and the chat button asks for the IM account of
 * the seller named in the detail.
 */
package com.pelvatec.activity.proprietary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * From the home services a dealer browses the platform's self-operated cars (prices in yuan
 * shown in 万), opens one and calls the platform about it.
 */
public class ProprietaryCarListActivityTest extends CertifiedDealerTestBase {

    {
        // the car's detail names its seller, user 10003
        answer("/app/v2_5/selfCarGoods/info/5001.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":{"
                + "\"car_goods_id\":\"5001\",\"user_id\":\"10003\",\"car_brand_name\":\"奥迪\",\"car_series_name\":\"A4L\","
                + "\"car_model_name\":\"2023款 40 TFSI 时尚动感型\",\"price\":289000,\"car_guide_price\":321800,"
                + "\"contact_mobile\":\"400-000-0000\",\"feature_desc\":\"平台自营车源，手续齐全，支持全国发车。\"}}");
    }

    @Test
    public void browsesTheSelfOperatedCarsAndCallsAboutOne() {
        startAsCertifiedDealer();
        // The entry sits in the rv_list_3 list and has to be scrolled into view before it can be
        // tapped by its text.
        scrollListTo("rv_list_3", "自营车源");
        ui.tapText("自营车源");
        on(ProprietaryCarListActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("自营车源"));
        assertTrue(shows("A4L"));
        assertTrue(shows("28.9"));
        // The list's first request asks for page 1.
        assertEquals("1", requests("/app/v2_5/selfCarGoods/list").get(0).params.get("page"));

        ui.tapText("A4L");
        on(ZYCarDetailActivity.class);
        ui.settle(1000);
        assertEquals("5001", requests("/app/v2_5/selfCarGoods/info").get(0).params.get("car_goods_id"));
        assertTrue(shows("厂商指导价：32.18万"));
        assertTrue(shows("平台自营车源，手续齐全，支持全国发车。"));

        ui.tap("toCallTv");
        // Calling leaves the app as an outside DIAL intent, so the check looks at the intents sent
        // out rather than at any screen.
        assertTrue(ui.outsideIntents().toString(), ui.outsideIntents().toString().contains("android.intent.action.DIAL"));
    }

    @Test
    public void theChatAsksForTheSellersImAccount() {
        startAsCertifiedDealer();
        scrollListTo("rv_list_3", "自营车源");
        ui.tapText("自营车源");
        on(ProprietaryCarListActivity.class);
        ui.settle(1000);
        ui.tapText("A4L");
        on(ZYCarDetailActivity.class);
        ui.settle(1000);

        ui.tap("toP2PTv");
        ui.settle(1000);
        // The user id sent is the detail's user_id 10003, answered in the initializer above.
        assertEquals("10003", requests("/app/v2_4/User/getImInfo").get(0).params.get("user_id"));
        assertEquals("聊天服务未登录，请稍后再试", lastToast());
    }
}
