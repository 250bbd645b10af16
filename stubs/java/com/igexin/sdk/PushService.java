// Stand-in for the Getui push SDK (not served by Maven Central here): only the members this app
// calls. The SDK's push service, which the app subclasses and names to PushManager.initialize;
// with no push server here it keeps no connection and binds to nobody.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
