/*
 * Sends one analytics event through MaiDianUtil without logging in, then parses the JSON body the
 * stub backend recorded for the event path. It checks the source, name, tag and user id, and that
 * the last argument lands in extra_field1.
 */
package com.pelvatec.activity.maidian;

import static org.junit.Assert.assertEquals;

import com.drarono.ycysj.host.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * An analytics event is posted to /common/bury/add as JSON: where from, what, and (not logged
 * in) user "0".
 */
public class MaiDianUtilTest extends AppTestBase {

    @Test
    public void eventIsPostedAsJson() {
        startApp();
        // Of the five arguments, the first must become event_name, the third event_tag and the
        // fifth extra_params.extra_field1; the second and fourth are not checked.
        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("点击首页banner入口", "点击事件", "sybanner_rkdj", "banner", "车商服务"));
        ui.settle(1000);
        BackendServer.Recorded event = requests("/common/bury/add").get(0);
        JsonObject body = JsonParser.parseString(event.body).getAsJsonObject();
        assertEquals("Android", body.get("source").getAsString());
        assertEquals("点击首页banner入口", body.get("event_name").getAsString());
        assertEquals("sybanner_rkdj", body.get("event_tag").getAsString());
        assertEquals("0", body.get("user_id").getAsString());
        assertEquals("车商服务", body.getAsJsonObject("extra_params").get("extra_field1").getAsString());
    }
}
