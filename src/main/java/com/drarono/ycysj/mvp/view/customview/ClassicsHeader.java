package com.drarono.ycysj.mvp.view.customview;

import android.content.Context;

/**
 * The pull-down header of the message lists: SmartRefreshLayout's classic header.
 */
public class ClassicsHeader extends com.scwang.smartrefresh.layout.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
