package com.drarono.ycysj.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Opening screens by their route path ("/app/...").
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * The app's route table (group "app"), generated for ARouter.
     */
    private static final String ROUTE_GROUP = "com.alibaba.android.arouter.routes.ARouter$$Group$$app";

    private static Map<String, RouteMeta> routes;

    /**
     * Opens the screen registered under the path in the app's route table; a path that isn't there
     * is logged and nothing opens.
     */
    public static void navigation(Activity activity, String path) {
        RouteMeta meta = routes().get(path);
        if (meta == null || meta.getDestination() == null) {
            Log.w(TAG, "no screen for route " + path);
            return;
        }
        activity.startActivity(new Intent(activity, meta.getDestination()));
    }

    private static synchronized Map<String, RouteMeta> routes() {
        if (routes == null) {
            Map<String, RouteMeta> map = new HashMap<>();
            try {
                IRouteGroup group = (IRouteGroup) Class.forName(ROUTE_GROUP).newInstance();
                group.loadInto(map);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                Log.w(TAG, "route table not available", e);
            }
            routes = map;
        }
        return routes;
    }
}
