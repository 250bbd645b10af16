/*
 * Starts activities with a shared slide-in transition, or routes to WebPublicActivity with H5 URLs
 * built from UrlManager, where the /callback/vip URL carries the user's token as a query
 * parameter.
 */
package com.pelvatec.utils.proUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

public class JumpActivityUtil {

    /**
     * overridePendingTransition comes right after startActivity so that it replaces the default
     * animation of this launch.
     */
    public static void jumpToActivity(Activity activity, Class clz, Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
    }

    /**
     * Both VerifyLogin overloads pass their arguments unchanged to jumpToActivity.
     */
    public static void jumpToActivityVerifyLogin(Activity activity, Class clz, Bundle bundle) {
        JumpActivityUtil.jumpToActivity(activity, clz, bundle);
    }

    public static void jumpToActivityVerifyLogin(Activity activity, Class clz) {
        JumpActivityUtil.jumpToActivity(activity, clz);
    }

    public static void jumpToActivity(Activity activity, Class clz) {
        activity.startActivity(new Intent(activity, clz));
        activity.overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
    }


    public static void jumpToFeiHuiyuan(Activity activity) {
        Bundle bundle = new Bundle();
        // The URL is the h5 base, then /#/callback/vip?token=, then the current token string,
        // opened through ActivityRouter.
        bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/callback/vip?token=" + UserManager.getInstance().getTokenString());
        ActivityRouter.routeTo(activity, WebPublicActivity.class, bundle);
    }

    public static void jumpToFeiHuiyuanForResult(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/callback/vip?token=" + UserManager.getInstance().getTokenString());
        Intent intent = new Intent(activity, WebPublicActivity.class);
        intent.putExtras(bundle);
        // Same URL as jumpToFeiHuiyuan but started directly with request code 0, so the caller's
        // onActivityResult receives the page's result.
        activity.startActivityForResult(intent, 0);
    }

    public static void jumpToHuiyuanXieYi(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/html5/vipAgreement");
        ActivityRouter.routeTo(activity, WebPublicActivity.class, bundle);
    }
}
