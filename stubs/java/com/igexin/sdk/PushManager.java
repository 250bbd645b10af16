// Stand-in for the Getui push SDK (not served by Maven Central here): only the members this app
// calls. There is no push service to reach: nothing is started or registered with one, and an
// alias cannot be bound (bindAlias answers false).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> pushServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
    }

    /** Whether the alias was accepted for binding. */
    public boolean bindAlias(Context context, String alias) {
        return false;
    }
}
