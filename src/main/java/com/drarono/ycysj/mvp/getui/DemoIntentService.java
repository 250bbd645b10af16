/*
 * Receives callbacks from the push SDK's GTIntentService and turns pass-through payloads into
 * local notifications. onReceiveMessageData decodes the payload into the shared data field,
 * increments a stored message counter and checks the JSON for a body or title. Only when one is
 * present does it call showNotification and send a "MessageReceiver" broadcast. showNotification
 * parses data again and builds a notification whose tap action comes from getDefalutIntent, which
 * also puts data into the launched activity; on Android O and later it first registers a channel
 * through createNotificationChannel. The other callbacks only log or show a toast.
 */
package com.drarono.ycysj.mvp.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pelvatec.activity.msg.AwakeTempActivity;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.SystemPreferences;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    /**
     * Latest non-null payload, decoded with the platform default charset. showNotification and
     * getDefalutIntent both read it, so it must be set before either runs, as onReceiveMessageData
     * does.
     */
    private String data;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.i("onReceiveClientId", clientid);
    }

    /**
     * Handles one pass-through message. A null payload is only logged and changes nothing, so data
     * keeps the previous message.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Logger.i("onReceiveClientId2", msg.getPayload());
        Logger.i("onReceiveClientId2", msg.getMessageId());
        Logger.i("onReceiveClientId2", msg.getPayloadId());
        Logger.i("onReceiveClientId2", msg.getTaskId());
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        if (payload == null) {
            Logger.i("onReceiveClientId", "null");
        } else {
            data = new String(payload);
            // Read-modify-write of the stored count: a stored 3 is saved as 4. Every non-null
            // payload is counted, including ones whose JSON then fails to parse or carries no
            // text.
            int num = SystemPreferences.getInt(IntentKeys.KEY_MESSAGE);
            SystemPreferences.save(IntentKeys.KEY_MESSAGE, ++num);

            Logger.i("onReceiveClientId", data + "====" + appid + "====" + taskid + "====" + messageid + "====" + pkg + "====" + cid);
            String title = "";
            String body = "";
            // getString throws when a key is missing, and body is read first. So {"title":"A"}
            // leaves both strings empty and shows nothing, while {"body":"B"} sets body before the
            // title lookup throws and is still shown.
            try {
                JSONObject jsonObject = new JSONObject(data.toString().trim());
                body = jsonObject.getString("body");
                title = jsonObject.getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Either field being non-empty is enough. The broadcast only signals that a message
            // arrived: its "key" extra is empty and it does not carry the payload.
            if (!TextUtils.isEmpty(body)||!TextUtils.isEmpty(title)) {
                showNotification();
                Intent mIntent = new Intent();
                mIntent.putExtra("key", "");
                mIntent.setAction("MessageReceiver");
                sendBroadcast(mIntent);
            }
        }

    }

    /**
     * Takes no parameters and reads the data field set by onReceiveMessageData, so it must run
     * after that assignment.
     */
    private void showNotification() {

        String text = "亿车商";
        String title = "有新的通知来啦！";

        // The variable names are crossed. title holds the JSON body and text holds the JSON title;
        // below, text becomes the content title and title becomes the content text. With only
        // {"body":"B"}, B is shown as the text and the default title stays, because the title
        // lookup throws after body is assigned.
        try {
            JSONObject jsonObject = new JSONObject(data.toString().trim());
            title = jsonObject.getString("body");
            if (title==null)title="嘿嘿！";
            text = jsonObject.getString("title");
            if (text==null) text="亿车商";
        } catch (JSONException e) {
            Logger.i("onReceiveClientId", e.getMessage());
            e.printStackTrace();
        }

        // On O and later the notification is built with the channel id returned by
        // createNotificationChannel, so the channel is registered before the builder uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), createNotificationChannel(getApplicationContext()))
                .setContentTitle(text)
                .setContentText(title)
                .setSmallIcon(R.mipmap.ic_drarono_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),R.mipmap.ic_drarono_logo))
                .setAutoCancel(true)
                .setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL))
                .setDefaults(Notification.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
        // The fixed id 1 makes each new message replace the previous notification instead of
        // adding another one.
        NotificationManagerCompat.from(getApplicationContext()).notify(1, notification);
        } else {

            // The pre-O path also posts under a fixed id, 0, so only the newest message stays in
            // the shade.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);

            mBuilder.setContentTitle(text)//设置通知栏标题
                    .setContentText(title)
                    .setContentIntent(getDefalutIntent(Notification.FLAG_AUTO_CANCEL)) //设置通知栏点击意图
                    .setTicker(title) //通知首次出现在通知栏，带上升动画效果的
                    .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
                    .setPriority(Notification.PRIORITY_DEFAULT) //设置该通知优先级
                    .setOngoing(false)//false，不是一个正在进行的通知
                    .setDefaults(Notification.DEFAULT_VIBRATE)//使用用户默认的振动效果
                    .setAutoCancel(true)//点击通知后通知栏自动消除
                    .setSmallIcon(R.mipmap.ic_drarono_logo);//设置通知小ICON
            mNotificationManager.notify(0, mBuilder.build());
        }

    }



    /**
     * Registers the one channel used here and returns its id for the builder. Below O there are no
     * channels, so it returns null. Registering the same id again does not add a second channel,
     * so it can be called for every notification.
     */
    public static String createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建一个NotificationChannel对象
            NotificationChannel channel = new NotificationChannel("channelId", "channelName", NotificationManager.IMPORTANCE_DEFAULT);
            // 设置通知描述
            channel.setDescription("channelDescription");
            // 开启振动
            channel.enableVibration(true);
            // 将此渠道上的通知设置为在锁屏上显示
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            return "channelId";
        }
        return null;
    }

    /**
     * Builds the tap action, which launches AwakeTempActivity in a new, cleared task with TYPE 2,
     * the geTui flag and the current data. Request code 0 with FLAG_UPDATE_CURRENT reuses one
     * PendingIntent and replaces its extras with the latest data.
     */
    public PendingIntent getDefalutIntent(int flags) {
        Intent intent = new Intent(this, DemoPushService.class);
        intent.putExtra("data", data);
        Intent awakeIntent = new Intent(this, AwakeTempActivity.class);
        awakeIntent.putExtra("TYPE", 2);
        awakeIntent.putExtra("data", data);
        awakeIntent.putExtra("geTui", true);
        awakeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(this, 0, awakeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.i("onReceiveClientId3", online);

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.i("onReceiveClientId4", cmdMessage);

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d("MAIN123", "onNotificationMessageArrived");
    }

    /**
     * Shows a toast, then logs the message fields; a null message is logged without calling any of
     * its getters.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        MyToastUtil.showToast("onNotificationMessageClicked");
        if (msg == null) {
            Log.d("MAIN123", "onNotificationMessageClickednull");
        } else {
            Log.d("GTIntentService", "MAIN123 -> appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId()
                    + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName()
                    + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
        }
    }
}
