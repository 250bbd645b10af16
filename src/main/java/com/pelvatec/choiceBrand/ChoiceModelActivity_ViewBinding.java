/*
 * Binds ChoiceModelActivity's annotated fields to views found by ID under a root view, and routes
 * clicks on five views to onViewClicked through debounced listeners. unbind undoes this, clearing
 * the fields and detaching the listeners, and can run only once per binding.
 */
package com.pelvatec.choiceBrand;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class ChoiceModelActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ChoiceModelActivity target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View allBrandLayoutClickView;
  private View bxcxLayoutClickView;
  private View ivClearClickView;
  private View cardViewClickView;
  private View listItemLayoutClickView;

  public ChoiceModelActivity_ViewBinding(ChoiceModelActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceModelActivity_ViewBinding(final ChoiceModelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // description is used in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.right_drawer_layout = Utils.findRequiredViewAsType(source, R.id.right_drawer_layout, "field 'right_drawer_layout'", RelativeLayout.class);
    target.brandPicIv = Utils.findRequiredViewAsType(source, R.id.brandPicIv, "field 'brandPicIv'", ImageView.class);
    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brandNameTv, "field 'brandNameTv'", TextView.class);
    View view;
    // Views that are both fields and click targets are found once, cast for the field, kept for
    // unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.allBrandLayout, "field 'allBrandLayout' and method 'onViewClicked'");
    target.allBrandLayout = Utils.castView(view, R.id.allBrandLayout, "field 'allBrandLayout'", RelativeLayout.class);
    allBrandLayoutClickView = view;
    // A debouncing listener ignores a click that comes right after another, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.bxcxLayout, "field 'bxcxLayout' and method 'onViewClicked'");
    target.bxcxLayout = Utils.castView(view, R.id.bxcxLayout, "field 'bxcxLayout'", RelativeLayout.class);
    bxcxLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    // This view is only a click target with no field, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.cp_list_item_layout, "method 'onViewClicked'");
    listItemLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceModelActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no view references after unbind.
    target.recyclerview = null;
    target.recyclerViewRight = null;
    target.titleBarView = null;
    target.drawerLayout = null;
    target.right_drawer_layout = null;
    target.brandPicIv = null;
    target.brandNameTv = null;
    target.allBrandLayout = null;
    target.expandableListView = null;
    target.bxcxLayout = null;
    target.ivClear = null;
    target.cardView = null;
    target.tvSearchContent = null;
    target.vNoData = null;

    // Listeners are removed so the views no longer point back at the activity.
    allBrandLayoutClickView.setOnClickListener(null);
    allBrandLayoutClickView = null;
    bxcxLayoutClickView.setOnClickListener(null);
    bxcxLayoutClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
    cardViewClickView.setOnClickListener(null);
    cardViewClickView = null;
    listItemLayoutClickView.setOnClickListener(null);
    listItemLayoutClickView = null;
  }
}
