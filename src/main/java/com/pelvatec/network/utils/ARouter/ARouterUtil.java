package com.pelvatec.network.utils.ARouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.utils.ActivityManager;
import com.drarono.ycysj.app.base.BaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a screen by its route path (e.g. "/app/SAASCompanySet") with the app's route table,
 * ARouter$$Group$$app. The path must match a key of the table exactly; an unknown path is only
 * logged. The screen is started from the top activity, or as a new task when there is none.
 */
public class ARouterUtil {

    private static Map<String, RouteMeta> routes;

    public static void jumpToActivity(String path) {
        jumpToActivity(path, null);
    }

    public static void jumpToActivity(String path, Bundle bundle) {
        RouteMeta meta = getRoutes().get(path);
        if (meta == null || meta.getType() != RouteType.ACTIVITY) {
            LogUtil.d("ARouterUtil: no route for " + path);
            return;
        }
        Activity top = ActivityManager.getInstance().getTopActivity();
        Context context = top != null ? top : BaseApp.getInstance();
        Intent intent = new Intent(context, meta.getDestination());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static synchronized Map<String, RouteMeta> getRoutes() {
        if (routes == null) {
            routes = new HashMap<>();
            new ARouter$$Group$$app().loadInto(routes);
        }
        return routes;
    }
}
