/*
 * Binds the activity's two annotated views by id, either from the window decor view or from a
 * given root. Each lookup requires the view to exist and to have the expected type. unbind nulls
 * both fields and the target.
 */
package com.pelvatec.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.bottonbarex.BottomNavigationViewEx;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class DraroNoMainActivity_ViewBinding implements Unbinder {
    private DraroNoMainActivity target;

    @UiThread
    public DraroNoMainActivity_ViewBinding(DraroNoMainActivity target) {
        // Without a root, the views are looked up in the whole window, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DraroNoMainActivity_ViewBinding(DraroNoMainActivity target, View source) {
        this.target = target;

        target.bnveIconSelector = Utils.findRequiredViewAsType(source, R.id.bnve_icon_selector, "field 'bnveIconSelector'", BottomNavigationViewEx.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DraroNoMainActivity target = this.target;
        // target is cleared below, so calling unbind a second time throws instead of doing nothing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnveIconSelector = null;
        target.viewPager = null;
    }
}
