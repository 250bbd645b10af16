// Stand-in for the SmartRefreshLayout 1.x library (not served by Maven Central here): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

/** The pull-down header: "pull to refresh", "release to refresh", "refreshing". */
public class ClassicsHeader extends InternalClassics {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
