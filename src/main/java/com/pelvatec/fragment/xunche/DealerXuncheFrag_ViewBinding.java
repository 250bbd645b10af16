/*
 * Binds a DealerXuncheFrag to its layout's views and unbinds it, with the same 21 fields and six
 * click targets as DealerCarFrag_ViewBinding; only the lookup order differs. The constructor
 * resolves each id under source into a fragment field. Clickable views also receive a debouncing
 * listener that calls target.onViewClicked, and they are remembered in the *Clickable fields.
 * unbind is valid once per instance: it nulls the fragment fields first, then strips those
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

public class DealerXuncheFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to reject a second call.
   */
  private DealerXuncheFrag target;

  /**
   * Each of these is the same object as the matching fragment field, kept so unbind can still
   * reach it after those fields are nulled.
   */
  private View choiceBrandClickable;
  private View choiceCityClickable;
  private View ivClearClickable;
  private View cardViewClickable;
  private View filterClickable;
  private View rightLayoutClickable;

  /**
   * source must contain every id below with a compatible type. A missing or mistyped view makes
   * the required lookup throw with its field description, and fields assigned before that point
   * stay set on the fragment.
   */
  public DealerXuncheFrag_ViewBinding(final DealerXuncheFrag target, View source) {
    this.target = target;

    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brandNameTv, "field 'brandNameTv'", TextView.class);
    View view;
    // Looked up untyped first so the same view can be cast into the field and also saved for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.choiceBrandLayout, "field 'choiceBrandLayout' and method 'onViewClicked'");
    target.choiceBrandLayout = Utils.castView(view, R.id.choiceBrandLayout, "field 'choiceBrandLayout'", LinearLayout.class);
    choiceBrandClickable = view;
    // Because the listener captures the final target parameter, this view references the fragment
    // until unbind clears it; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here and passes itself as the argument, so onViewClicked
        // must dispatch on that view.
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
    // Empty-state and error-state views are plain field bindings with no handlers.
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
    // Here filterLayout is bound after the search text, unlike in DealerCarFrag_ViewBinding. This
    // only changes which missing view would be reported first.
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onViewClicked'");
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    filterClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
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
    DealerXuncheFrag target = this.target;
    // Throws on a repeated call instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so even a call that fails midway counts as done and the next call
    // throws.
    this.target = null;

    target.brandNameTv = null;
    target.choiceBrandLayout = null;
    target.cityNameTv = null;
    target.choiceCityLayout = null;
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
    target.filterLayout = null;
    target.headLayout = null;
    target.filterTv = null;
    target.filterRecyclerView = null;
    target.rightLayout = null;

    // Detaching each listener releases the view's hold on the fragment that the listener captured;
    // the saved reference is dropped right after.
    choiceBrandClickable.setOnClickListener(null);
    choiceBrandClickable = null;
    choiceCityClickable.setOnClickListener(null);
    choiceCityClickable = null;
    ivClearClickable.setOnClickListener(null);
    ivClearClickable = null;
    cardViewClickable.setOnClickListener(null);
    cardViewClickable = null;
    filterClickable.setOnClickListener(null);
    filterClickable = null;
    rightLayoutClickable.setOnClickListener(null);
    rightLayoutClickable = null;
  }
}
