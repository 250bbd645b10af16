/*
 * Connects a DealerCarFrag to the views of its inflated layout, and later disconnects it. The
 * constructor looks up every view by id under source and stores it in the matching fragment field.
 * Six of these views also get a debouncing click listener that forwards the clicked view to
 * target.onViewClicked, and are kept in the private *Clickable fields. unbind must follow
 * construction and may run only once: it nulls the fragment's fields, then removes those six
 * listeners.
 */
package com.pelvatec.fragment.xunche;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class DealerCarFrag_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how unbind detects a repeated
   * call.
   */
  private DealerCarFrag target;

  /**
   * These keep the views that received listeners, so unbind can still detach them after it has
   * nulled the fragment's own fields.
   */
  private View choiceBrandClickable;
  private View choiceCityClickable;
  private View filterClickable;
  private View ivClearClickable;
  private View cardViewClickable;
  private View rightLayoutClickable;

  /**
   * Every lookup is required. If source lacks one of these ids, or the view has another type,
   * ButterKnife throws an exception whose message includes the quoted field description, so this
   * list and the layout must change together.
   */
  public DealerCarFrag_ViewBinding(final DealerCarFrag target, View source) {
    this.target = target;

    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brandNameTv, "field 'brandNameTv'", TextView.class);
    View view;
    // Found untyped first because the same view fills the typed field, receives the listener and
    // is saved for unbind.
    view = Utils.findRequiredView(source, R.id.choiceBrandLayout, "field 'choiceBrandLayout' and method 'onViewClicked'");
    target.choiceBrandLayout = Utils.castView(view, R.id.choiceBrandLayout, "field 'choiceBrandLayout'", LinearLayout.class);
    choiceBrandClickable = view;
    // The listener captures the final target parameter, so this view keeps the fragment reachable
    // until unbind removes the listener; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked has to tell the sources apart
        // by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.cityNameTv = Utils.findRequiredViewAsType(source, R.id.cityNameTv, "field 'cityNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choiceCityLayout, "field 'choiceCityLayout' and method 'onViewClicked'");
    target.choiceCityLayout = Utils.castView(view, R.id.choiceCityLayout, "field 'choiceCityLayout'", LinearLayout.class);
    choiceCityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onViewClicked'");
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    filterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-data and load-error views are bound as fields only, with no listeners attached here.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filterRecyclerView, "field 'filterRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", LinearLayout.class);
    rightLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealerCarFrag target = this.target;
    // A second call fails loudly instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call, even if this one
    // stops partway.
    this.target = null;

    target.brandNameTv = null;
    target.choiceBrandLayout = null;
    target.cityNameTv = null;
    target.choiceCityLayout = null;
    target.filterLayout = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivClear = null;
    target.cardView = null;
    target.tvSearchContent = null;
    target.filterTv = null;
    target.headLayout = null;
    target.filterRecyclerView = null;
    target.rightLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment; the saved view is then released as well.
    choiceBrandClickable.setOnClickListener(null);
    choiceBrandClickable = null;
    choiceCityClickable.setOnClickListener(null);
    choiceCityClickable = null;
    filterClickable.setOnClickListener(null);
    filterClickable = null;
    ivClearClickable.setOnClickListener(null);
    ivClearClickable = null;
    cardViewClickable.setOnClickListener(null);
    cardViewClickable = null;
    rightLayoutClickable.setOnClickListener(null);
    rightLayoutClickable = null;
  }
}
