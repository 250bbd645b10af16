/*
 * Looks up the activity's view pager and bottom navigation bar by id and stores them on the
 * activity's fields; unbind clears them again. Each lookup is required, so a missing id or a view
 * of another type throws an exception that names the field.
 */
package com.pelvatec.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.bottonbarex.BottomNavigationViewEx;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class MainDraroNoActivity_ViewBinding implements Unbinder {
    private MainDraroNoActivity target;

    @UiThread
    public MainDraroNoActivity_ViewBinding(MainDraroNoActivity target) {
        // Without an explicit root, lookups search the window's decor view, so the content view
        // must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainDraroNoActivity_ViewBinding(MainDraroNoActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.bnveIconSelector = Utils.findRequiredViewAsType(source, R.id.bnve_icon_selector, "field 'bnveIconSelector'", BottomNavigationViewEx.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainDraroNoActivity target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.bnveIconSelector = null;
    }
}
