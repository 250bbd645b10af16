// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls. There is no AV chat server, so no call runs and no video reaches the renderers; they are only
// kept (a null renderer detaches the local one).
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import java.util.HashMap;
import java.util.Map;

public final class AVChatManager {

    private static final AVChatManager INSTANCE = new AVChatManager();

    private AVChatSurfaceViewRenderer localRender;
    private final Map<String, AVChatSurfaceViewRenderer> remoteRenders = new HashMap<>();

    private AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public void setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        localRender = render;
    }

    public void setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror,
                                       int scalingType) {
        remoteRenders.put(account, render);
    }
}
