/*
 * Binds the views of the car-model choice fragment. The constructor finds each required view in
 * the inflated layout by id, casts it to the field's type and stores it on the target fragment. It
 * also wires five clickable views to the fragment's single onViewClicked handler through
 * Butterknife's debouncing listener, and keeps those views in its own fields so unbind can remove
 * their listeners later. The constructor needs an already inflated layout, and unbind may run only
 * once, after which the fragment's view fields are null.
 */
package com.pelvatec.fragment.carModelIdentify;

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

import com.drarono.ycysj.R;

public class ChoiceCarModelFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private ChoiceCarModelFrag target;

  /**
   * These keep the views that got click listeners, only so unbind can detach them;
   * cpListItemLayoutClick has no matching fragment field.
   */
  private View allBrandLayoutClick;
  private View bxcxLayoutClick;
  private View ivClearClick;
  private View cardViewClick;
  private View cpListItemLayoutClick;

  public ChoiceCarModelFrag_ViewBinding(final ChoiceCarModelFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view has another type, so a layout that drops one of these ids fails at
    // binding time rather than leaving a null field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.right_drawer_layout = Utils.findRequiredViewAsType(source, R.id.right_drawer_layout, "field 'right_drawer_layout'", RelativeLayout.class);
    target.brandPicIv = Utils.findRequiredViewAsType(source, R.id.brandPicIv, "field 'brandPicIv'", ImageView.class);
    target.brandNameTv = Utils.findRequiredViewAsType(source, R.id.brandNameTv, "field 'brandNameTv'", TextView.class);
    View view;
    // Views that are both fields and click targets are looked up once and then cast, so the field
    // and the listener share the same View instance.
    view = Utils.findRequiredView(source, R.id.allBrandLayout, "field 'allBrandLayout' and method 'onViewClicked'");
    target.allBrandLayout = Utils.castView(view, R.id.allBrandLayout, "field 'allBrandLayout'", RelativeLayout.class);
    allBrandLayoutClick = view;
    // Every click target calls the same onViewClicked, which must tell the views apart by id; the
    // debouncing wrapper drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.bxcxLayout, "field 'bxcxLayout' and method 'onViewClicked'");
    target.bxcxLayout = Utils.castView(view, R.id.bxcxLayout, "field 'bxcxLayout'", RelativeLayout.class);
    bxcxLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    // cp_list_item_layout only gets a listener and has no fragment field, so apart from this it
    // appears only in the listener cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.cp_list_item_layout, "method 'onViewClicked'");
    cpListItemLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceCarModelFrag target = this.target;
    // Clearing target first means a repeated unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerViewRight = null;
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

    // Detaching the listeners stops the anonymous listeners, which capture the fragment, from
    // keeping it reachable or calling it after unbinding.
    allBrandLayoutClick.setOnClickListener(null);
    allBrandLayoutClick = null;
    bxcxLayoutClick.setOnClickListener(null);
    bxcxLayoutClick = null;
    ivClearClick.setOnClickListener(null);
    ivClearClick = null;
    cardViewClick.setOnClickListener(null);
    cardViewClick = null;
    cpListItemLayoutClick.setOnClickListener(null);
    cpListItemLayoutClick = null;
  }
}
