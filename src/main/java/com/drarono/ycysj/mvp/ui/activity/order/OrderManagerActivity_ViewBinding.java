/*
 * Binds the views of an order-management screen to fields of an OrderManagerActivity and sends
 * clicks on six of them to that activity's single onViewClicked method. The constructor looks up
 * each view by id under a root view, casts it to the field's type and stores it on the activity.
 * It also fits each clickable view with a DebouncingOnClickListener and keeps its own reference to
 * that view. unbind then clears every activity field and detaches each listener, and it can
 * succeed only once per instance.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class OrderManagerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and nulled by unbind, and that null is what
   * marks the bindings as already cleared.
   */
  private OrderManagerActivity target;

  /**
   * This and the five fields below hold the same objects that are assigned to the activity's
   * clickable fields. They are kept here so unbind can still remove the listeners after it has
   * nulled the activity's fields.
   */
  private View llonetextView;

  private View btnChangeView;

  private View btnSaveView;

  private View lltwotextView;

  private View llthreetextView;

  private View myviewView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below find nothing and throw.
   */
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is searched for under source. The quoted string only names the field, and the
   * method where one applies, in the exception that ButterKnife's required lookups throw when an
   * id is missing or the view has the wrong type.
   */
  public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the untyped view can be stored and given
    // a listener in addition to being cast.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llytSearch, "field 'llytSearch'", LinearLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.onetext = Utils.findRequiredViewAsType(source, R.id.onetext, "field 'onetext'", TextView.class);
    target.onetype = Utils.findRequiredViewAsType(source, R.id.onetype, "field 'onetype'", CheckBox.class);
    // Clickable views take three steps instead of one: find the untyped view, cast it for the
    // activity field, and keep the untyped view for later cleanup.
    view = Utils.findRequiredView(source, R.id.llonetext, "field 'llonetext' and method 'onViewClicked'");
    target.llonetext = Utils.castView(view, R.id.llonetext, "field 'llonetext'", LinearLayout.class);
    llonetextView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread. A rapid double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must tell
        // them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.twotype = Utils.findRequiredViewAsType(source, R.id.twotype, "field 'twotype'", CheckBox.class);
    target.threetype = Utils.findRequiredViewAsType(source, R.id.threetype, "field 'threetype'", CheckBox.class);
    target.llbutton = Utils.findRequiredViewAsType(source, R.id.llbutton, "field 'llbutton'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.myrvList = Utils.findRequiredViewAsType(source, R.id.myrvList, "field 'myrvList'", RecyclerView.class);
    target.rvchannelList = Utils.findRequiredViewAsType(source, R.id.rvchannelList, "field 'rvchannelList'", RecyclerView.class);
    target.llcheck = Utils.findRequiredViewAsType(source, R.id.llcheck, "field 'llcheck'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerViewFinal.class);
    // Same three-step pattern as llonetext: both buttons are cast to Button, stored for cleanup
    // and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
    target.llcheck1 = Utils.findRequiredViewAsType(source, R.id.llcheck1, "field 'llcheck1'", LinearLayout.class);
    target.twotext = Utils.findRequiredViewAsType(source, R.id.twotext, "field 'twotext'", TextView.class);
    // The second and third text rows are clickable in the same way as the first, while their
    // CheckBoxes, twotype and threetype, were bound above without listeners.
    view = Utils.findRequiredView(source, R.id.lltwotext, "field 'lltwotext' and method 'onViewClicked'");
    target.lltwotext = Utils.castView(view, R.id.lltwotext, "field 'lltwotext'", LinearLayout.class);
    lltwotextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threetext = Utils.findRequiredViewAsType(source, R.id.threetext, "field 'threetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llthreetext, "field 'llthreetext' and method 'onViewClicked'");
    target.llthreetext = Utils.castView(view, R.id.llthreetext, "field 'llthreetext'", LinearLayout.class);
    llthreetextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myview is assigned with no cast because its activity field accepts any View; it is still
    // required, so a missing id throws.
    view = Utils.findRequiredView(source, R.id.myview, "field 'myview' and method 'onViewClicked'");
    target.myview = view;
    myviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the activity stays reachable for the clearing below after
    // this.target has been nulled.
    OrderManagerActivity target = this.target;
    // A second call to unbind, or a call after clearing, fails here rather than quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is touched, so the object counts as cleared from this point on.
    this.target = null;

    // Nulling each field leaves the activity holding no views once unbinding is done. Any later
    // read of these fields in the activity yields null, so code that runs after unbind must not
    // use them.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivSearch = null;
    target.tvSearchContent = null;
    target.llytSearch = null;
    target.ivClear = null;
    target.cardView = null;
    target.rlSearch = null;
    target.onetext = null;
    target.onetype = null;
    target.llonetext = null;
    target.twotype = null;
    target.threetype = null;
    target.llbutton = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.myrvList = null;
    target.rvchannelList = null;
    target.llcheck = null;
    target.rvList = null;
    target.btnChange = null;
    target.btnSave = null;
    target.llbtn = null;
    target.llcheck1 = null;
    target.twotext = null;
    target.lltwotext = null;
    target.threetext = null;
    target.llthreetext = null;
    target.myview = null;

    // The anonymous listeners capture target, so removing them means the views no longer reference
    // the activity. This step relies on the private copies, because the activity's own fields were
    // already nulled above. Each copy is then dropped as well.
    llonetextView.setOnClickListener(null);
    llonetextView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    lltwotextView.setOnClickListener(null);
    lltwotextView = null;
    llthreetextView.setOnClickListener(null);
    llthreetextView = null;
    myviewView.setOnClickListener(null);
    myviewView = null;
  }
}
