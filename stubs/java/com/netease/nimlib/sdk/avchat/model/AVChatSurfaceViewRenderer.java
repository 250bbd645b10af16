// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls. A surface an AV chat draws its video into.
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.view.SurfaceView;

public class AVChatSurfaceViewRenderer extends SurfaceView {

    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }
}
