/*
 * Fills the fragment's view fields by looking up each id in the given root view. Clicks on the
 * clear icon and the search card are routed to the fragment's onViewClicked. unbind undoes both
 * steps, so the fragment and its old views stop holding references to each other. A binding must
 * be created with the inflated root view and unbound once.
 */
package com.pelvatec.fragment.hezuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class HezuoListFrag_ViewBinding implements Unbinder {
    private HezuoListFrag target;

    private View view5f7;
    private View view273;

    public HezuoListFrag_ViewBinding(final HezuoListFrag target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception when the layout has no view with that id or
        // the view has a different type, so the layout must contain all of these views.
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
        target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
        target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
        target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
        target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llytSearch, "field 'llytSearch'", LinearLayout.class);
        // The clear icon is found as a plain view so the same reference can serve both as the
        // field and as the click target. It is kept in view5f7 so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        view5f7 = view;
        // The debouncing listener ignores rapid repeated taps, so one tap does not start several
        // requests or open several dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search card is wired the same way as the clear icon, and view273 keeps it for
        // unbind.
        view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
        target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
        view273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HezuoListFrag target = this.target;
        // target is cleared first and then checked on every call, so a second unbind is caught and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are set to null so the fragment no longer holds on to views from a
        // destroyed layout.
        target.ivNoData = null;
        target.tvNoData = null;
        target.vNoData = null;
        target.ivLoadError = null;
        target.tvLoadErrorTitle = null;
        target.tvLoadError = null;
        target.vLoadError = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivSearch = null;
        target.tvSearchContent = null;
        target.llytSearch = null;
        target.ivClear = null;
        target.cardView = null;
        target.rlSearch = null;

        // Removing the listeners drops the anonymous classes that reference the fragment, so the
        // old views no longer keep it reachable.
        view5f7.setOnClickListener(null);
        view5f7 = null;
        view273.setOnClickListener(null);
        view273 = null;
    }
}
