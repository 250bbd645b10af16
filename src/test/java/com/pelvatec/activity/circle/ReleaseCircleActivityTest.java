/*
 * Opens the post form from the circle's title button, submits it three ways and reads the publish
 * request body as JSON. The topics shown on the form come from the server, and the picked one goes
 * into the body's topic array by its id. A photo is picked through the permission prompt and the
 * file chooser, and the body then carries its uploaded address.
 */
package com.pelvatec.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.activity.status.SendSuccessActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * A dealer posts to the circle a text with a topic picked from the server's topics, or with a
 * photo once it is uploaded; a post without text is refused.
 */
public class ReleaseCircleActivityTest extends CertifiedDealerTestBase {

    private void openForm() {
        openCircle();
        ui.tap("title_rightTv");
        on(ReleaseCircleActivity.class);
        ui.settle(1000);
    }

    @Test
    public void postsATextWithATopic() {
        openForm();
        assertTrue(shows("#行情交流#"));
        ui.tapText("#求购#");
        ui.type("contentEdit", "收一台两年内的凯美瑞，价格好谈");
        ui.tap("title_rightTv");
        ui.settle(1000);

        JsonObject post = JsonParser.parseString(requests("/app/v2_2/circle/publish").get(0).body).getAsJsonObject();
        assertEquals("收一台两年内的凯美瑞，价格好谈", post.get("content").getAsString());
        // Only the tapped topic is sent, not the others shown, and its id is 2.
        assertEquals(1, post.getAsJsonArray("topic").size());
        assertEquals("2", post.getAsJsonArray("topic").get(0).getAsString());
        on(SendSuccessActivity.class);
    }

    @Test
    public void postsATextWithAPhotoOnceItIsUploaded() throws Exception {
        openForm();
        ui.type("contentEdit", "出一台白色途观，车况好");
        ui.tap("releaseImgIv");
        ui.tapText("从手机相册选择");
        ui.answerPermissions(true);
        ui.pick(new java.io.File("stubs/backend/data/files/car2.png"));
        ui.tap("title_rightTv");
        on(SendSuccessActivity.class);

        JsonObject post = JsonParser.parseString(requests("/app/v2_2/circle/publish").get(0).body).getAsJsonObject();
        // The image entry is an http address and not the local file path, so the upload has
        // finished before the post is published.
        assertTrue(post.getAsJsonArray("imgs").get(0).getAsString().startsWith("http"));
    }

    @Test
    public void aPostWithoutTextIsRefused() {
        openForm();
        ui.tap("title_rightTv");
        assertEquals("发布内容不能为空", lastToast());
        assertTrue(requests("/app/v2_2/circle/publish").isEmpty());
    }
}
