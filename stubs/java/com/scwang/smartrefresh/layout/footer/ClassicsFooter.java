// Stand-in for the SmartRefreshLayout 1.x library (not served by Maven Central here): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

/** The pull-up footer: "pull to load more", "release to load", "loading", "no more data". */
public class ClassicsFooter extends InternalClassics {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
