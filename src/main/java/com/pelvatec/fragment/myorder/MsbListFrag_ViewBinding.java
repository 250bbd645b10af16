/*
 * Binds the views of an MsbListFrag layout to the fragment's fields and sends clicks on ivClear
 * and cardView to its onViewClicked. The constructor looks up each id in the source view and fails
 * if a required one is missing or has the wrong type. It keeps the two clickable views so that
 * unbind can later drop their listeners. unbind may run only once, because a second call throws.
 */
package com.pelvatec.fragment.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

public class MsbListFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the binding has already been released.
   */
  private MsbListFrag target;

  /**
   * Holds the ivClear view only so that unbind can remove the click listener attached to it below.
   */
  private View view7f090495;

  private View view7f090159;

  public MsbListFrag_ViewBinding(final MsbListFrag target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view7f090495 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cardView shares the onViewClicked handler with ivClear, so the fragment gets the clicked
    // view and can tell the two apart by its id.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MsbListFrag target = this.target;
    // A second unbind fails at once instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
    target.ivClear = null;
    target.cardView = null;
    target.tvSearchContent = null;

    // The listeners are removed so the views no longer point back to the fragment through the
    // anonymous listener classes.
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}
