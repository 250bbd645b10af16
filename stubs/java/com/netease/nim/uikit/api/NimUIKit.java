// Stand-in for the NetEase IM UI kit (a source module, not served here): only the members this
// app calls. There is no IM server to reach: a login answers through onException, on the main thread,
// unless it is aborted first.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;

public final class NimUIKit {

    private NimUIKit() {
    }

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        final boolean[] aborted = {false};
        final boolean[] answered = {false};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!aborted[0]) {
                    answered[0] = true;
                    callback.onException(new IOException("IM server not reachable"));
                }
            }
        });
        return new AbortableFuture<LoginInfo>() {
            @Override
            public boolean abort() {
                if (answered[0] || aborted[0]) {
                    return false;
                }
                aborted[0] = true;
                return true;
            }
        };
    }

    /**
     * Opens the 1:1 chat with account. There is no IM server, so no login ever succeeds and there
     * is no conversation to show: nothing opens.
     */
    public static void startP2PSession(Context context, String account) {
    }

    /**
     * Opens the chat of the team tid; as with startP2PSession there is no conversation to show.
     */
    public static void startTeamSession(Context context, String tid) {
    }
}
