package com.drarono.ycysj.mvp.getui;

import com.igexin.sdk.PushService;

/**
 * The push service the app hands to the Getui SDK (PushManager.initialize); the messages it
 * receives reach DemoIntentService.
 */
public class DemoPushService extends PushService {
}
