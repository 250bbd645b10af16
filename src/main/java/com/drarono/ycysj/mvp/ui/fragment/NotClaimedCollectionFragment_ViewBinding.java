/*
 * Binds the fifteen views of NotClaimedCollectionFragment to its fields and later releases them.
 * The constructor looks up each id in the given view tree and stores the typed result straight
 * into the fragment's field, covering the search bar, the no-data and load-error panels, the list
 * and its refresh layout. unbind must follow construction and may run only once: it drops the kept
 * fragment reference and sets each of those fields back to null.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class NotClaimedCollectionFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the same fragment; it becomes null once unbind has run, which
     * is how a second call is detected.
     */
    private NotClaimedCollectionFragment target;

    public NotClaimedCollectionFragment_ViewBinding(NotClaimedCollectionFragment target, View source) {
        // Stored before any lookup, so if a later lookup throws, the binding still points at the
        // fragment whose earlier fields were already set.
        this.target = target;

        // Each lookup throws IllegalStateException, quoting the field name, when the id is absent
        // from source or the view is not of the given class; a failure part way leaves the earlier
        // fields set and the later ones untouched.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
        target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llytSearch, "field 'llytSearch'", LinearLayout.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
        target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
        target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
        target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NotClaimedCollectionFragment target = this.target;
        // A second unbind finds target already null and fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment outlive its view tree without still holding these
        // views.
        target.ivSearch = null;
        target.tvSearchContent = null;
        target.llytSearch = null;
        target.ivClear = null;
        target.cardView = null;
        target.rlSearch = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.vNoData = null;
        target.ivLoadError = null;
        target.tvLoadErrorTitle = null;
        target.tvLoadError = null;
        target.vLoadError = null;
        target.rvList = null;
        target.smartRefreshLayout = null;
    }
}
