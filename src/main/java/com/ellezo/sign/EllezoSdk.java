package com.ellezo.sign;

import android.content.Context;

import com.ellezo.sign.tools.LocationService;
import com.ellezo.sign.util.Urls;

/**
 * The e-sign module's shared state: the application context its helpers use and the location
 * service the sign screens register with. Set up by every e-sign screen as it opens (see
 * {@link com.ellezo.sign.base.BaseActivity}); the server addresses are read anew at the same time.
 */
public final class EllezoSdk {

    public static LocationService locationService;

    private static Context context;

    private EllezoSdk() {
    }

    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        if (app != context) {
            context = app;
            locationService = new LocationService(app);
        }
        Urls.load();
    }

    public static Context getContext() {
        return context;
    }
}
