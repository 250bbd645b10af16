package com.pelvatec.msgIm.session;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.pelvatec.msgIm.DemoCache;
import com.pelvatec.utils.MyToastUtil;

/**
 * Opens IM conversations: a 1:1 chat with an account, or the chat of a team (group). A chat needs
 * the IM login that happens with the app login; without it the user is told so and nothing opens.
 */
public class SessionHelper {

    public static void startP2PSession(Context context, String account) {
        if (!isImLoggedIn()) {
            return;
        }
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        if (!isImLoggedIn()) {
            return;
        }
        NimUIKit.startTeamSession(context, tid);
    }

    private static boolean isImLoggedIn() {
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            MyToastUtil.showToast("聊天服务未登录，请稍后再试");
            return false;
        }
        return true;
    }
}
