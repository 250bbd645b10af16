/*
 * Calls the push service's message callback directly on a service built by Robolectric, passing a
 * hand-made transmit message whose payload is UTF-8 bytes. It then reads back the unread counter
 * in SystemPreferences and the notifications held by the shadow NotificationManager. The first
 * test follows the notification's tap intent to the forwarding screen and launches it, so the
 * payload has to reach the main screen unchanged. The second test shows that a payload with no
 * readable title or body posts nothing.
 */
package com.drarono.ycysj.mvp.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.drarono.ycysj.app.SystemPreferences;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.host.AppTestBase;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelvatec.activity.msg.AwakeTempActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPendingIntent;

import java.nio.charset.StandardCharsets;

/**
 * A pushed message posts a notification and counts as unread; tapping the notification goes
 * through the forwarding screen to the main screen with the push's data.
 */
public class DemoIntentServiceTest extends AppTestBase {

    @Test
    public void pushPostsANotificationThatOpensTheMainScreen() {
        DemoIntentService service = Robolectric.setupService(DemoIntentService.class);
        String payload = "{\"title\":\"新消息\",\"body\":\"您有一条新的订单消息\"}";
        GTTransmitMessage message = new GTTransmitMessage("app", "task1", "msg1", "payload1",
                "com.drarono.ycysj", "cid1", payload.getBytes(StandardCharsets.UTF_8));
        // The count is read before the call and compared as before + 1, so the test holds whatever
        // count was already stored.
        int before = SystemPreferences.getInt(IntentKeys.KEY_MESSAGE);

        service.onReceiveMessageData(ui.app(), message);

        assertEquals(before + 1, SystemPreferences.getInt(IntentKeys.KEY_MESSAGE));
        NotificationManager manager = (NotificationManager) ui.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) needs at least one posted notification; with none, the list throws before any
        // assertion can fail.
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        ShadowPendingIntent tap = Shadows.shadowOf(notification.contentIntent);
        // The saved intent is the one the PendingIntent wraps, so its target and extras can be
        // checked without sending it.
        Intent forward = tap.getSavedIntent();
        assertEquals(AwakeTempActivity.class.getName(), forward.getComponent().getClassName());
        // The whole raw JSON string travels as the "data" extra, not the parsed title or body.
        assertEquals(payload, forward.getStringExtra("data"));

        ui.launch(forward);
        // The forwarding screen starts the main screen by itself, so the test waits for it to
        // appear instead of checking at once.
        MainDraroNo2Activity main = ui.waitFor(MainDraroNo2Activity.class, 8000);
        assertEquals(payload, main.getIntent().getStringExtra("data"));
        // The "geTui" flag, with a default of false, shows that the main screen was reached from a
        // push.
        assertTrue(main.getIntent().getBooleanExtra("geTui", false));
    }

    @Test
    public void pushWithoutTitleOrBodyPostsNothing() {
        DemoIntentService service = Robolectric.setupService(DemoIntentService.class);
        GTTransmitMessage message = new GTTransmitMessage("app", "task2", "msg2", "payload2",
                "com.drarono.ycysj", "cid1", "not json".getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(ui.app(), message);
        NotificationManager manager = (NotificationManager) ui.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
    }
}
