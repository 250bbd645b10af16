/*
 * Wires a MainCenterFrag to the views of its inflated layout: the constructor looks up each view
 * by id in the source view, stores most of them in the fragment's fields and routes six click
 * sources to the fragment's single onViewClicked handler. It keeps its own references to the
 * clickable views so that unbind can later clear the fragment's fields and detach every listener.
 * The constructor must run before unbind, and unbind may run only once.
 */
package com.pelvatec.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class MainCenterFrag_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. Unbind sets it to null and uses that to detect a
     * second call.
     */
    private MainCenterFrag target;

    /**
     * These six views are kept here, not only on the target, because three of them (kefyTv,
     * kefyTv2, title_finishTv) are never stored on the fragment, yet unbind still has to remove
     * their listeners.
     */
    private View toApplyInTvView;
    private View rightLayoutView;
    private View inviteTvView;
    private View kefyTvView;
    private View kefyTv2View;
    private View titleFinishTvView;

    public MainCenterFrag_ViewBinding(final MainCenterFrag target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception if the id is missing from the layout or the
        // view has another type. The quoted description is the text that appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.statusBarTv = Utils.findRequiredViewAsType(source, R.id.statusBarTv, "field 'statusBarTv'", TextView.class);
        // Lookup and cast are split into two steps because the same view object is needed for the
        // cast field, the retained reference and the listener.
        view = Utils.findRequiredView(source, R.id.toApplyInTv, "field 'toApplyInTv' and method 'onViewClicked'");
        target.toApplyInTv = Utils.castView(view, R.id.toApplyInTv, "field 'toApplyInTv'", RoundTextView.class);
        toApplyInTvView = view;
        // The debouncing listener ignores a click that arrives too soon after the previous one, so
        // a double tap calls onViewClicked once. The handler receives the clicked view and can
        // tell the sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.noInLayout = Utils.findRequiredViewAsType(source, R.id.noInLayout, "field 'noInLayout'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", TextView.class);
        target.imageViewIv = Utils.findRequiredViewAsType(source, R.id.imageViewIv, "field 'imageViewIv'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
        target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RelativeLayout.class);
        rightLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.inviteTv, "field 'inviteTv' and method 'onViewClicked'");
        target.inviteTv = Utils.castView(view, R.id.inviteTv, "field 'inviteTv'", RoundTextView.class);
        inviteTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only a click handler is bound here and no fragment field is set, so the fragment can
        // reach this view only through the clicked view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.kefyTv, "method 'onViewClicked'");
        kefyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.kefyTv2, "method 'onViewClicked'");
        kefyTv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_finishTv, "method 'onViewClicked'");
        titleFinishTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainCenterFrag target = this.target;
        // A second unbind throws because target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so an unbind that fails part way still blocks a
        // repeat.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.statusBarTv = null;
        target.toApplyInTv = null;
        target.noInLayout = null;
        target.titleText = null;
        target.leftText = null;
        target.imageViewIv = null;
        target.banner = null;
        target.contentLayout = null;
        target.rightLayout = null;
        target.inviteTv = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // fragment, so the views no longer keep it alive.
        toApplyInTvView.setOnClickListener(null);
        toApplyInTvView = null;
        rightLayoutView.setOnClickListener(null);
        rightLayoutView = null;
        inviteTvView.setOnClickListener(null);
        inviteTvView = null;
        kefyTvView.setOnClickListener(null);
        kefyTvView = null;
        kefyTv2View.setOnClickListener(null);
        kefyTv2View = null;
        titleFinishTvView.setOnClickListener(null);
        titleFinishTvView = null;
    }
}
