/*
 * Binds DealerCircleActivity's view fields and click handlers to views found under a root view,
 * and undoes this on unbind. Every lookup is required, so a layout missing any of these ids throws
 * at construction rather than leaving a null field. The three clickable views share one handler,
 * onViewClicked, through debouncing listeners. Their references are kept so unbind can detach
 * those listeners.
 */
package com.pelvatec.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.NoScrollViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class DealerCircleActivity_ViewBinding implements Unbinder {
    private DealerCircleActivity target;

    private View toNoticeTvView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public DealerCircleActivity_ViewBinding(DealerCircleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DealerCircleActivity_ViewBinding(final DealerCircleActivity target, View source) {
        this.target = target;

        target.tvLoa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tvLoa'", TextView.class);
        target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'",
            ScrollIndicatorView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", RelativeLayout.class);
        View view;
        // toNoticeTv is both a field and a click source, so one lookup serves the field cast and
        // the listener.
        view = Utils.findRequiredView(source, R.id.toNoticeTv, "field 'toNoticeTv' and method 'onViewClicked'");
        target.toNoticeTv = Utils.castView(view, R.id.toNoticeTv, "field 'toNoticeTv'", TextView.class);
        toNoticeTvView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to the shared
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_finishTv, "method 'onViewClicked'");
        titleFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_rightTv, "method 'onViewClicked'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DealerCircleActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLoa = null;
        target.fragmentTabmainIndicator = null;
        target.viewPager = null;
        target.noticeLayout = null;
        target.toNoticeTv = null;
        target.titleBarLayout = null;
        target.banner = null;
        target.searchEdit = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the anonymous listeners' captured target.
        toNoticeTvView.setOnClickListener(null);
        toNoticeTvView = null;
        titleFinishView.setOnClickListener(null);
        titleFinishView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }

    private View titleFinishView;
    private View titleRightView;
}
