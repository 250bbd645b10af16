/*
 * Connects an OrderTagActivity to the views of its layout and routes clicks on six of those views
 * to the activity's onViewClicked. The constructor looks up each view by id under a source view,
 * checks its type and stores it in the matching activity field. Each clickable view is also kept
 * in a field of its own. That lets unbind detach the listeners later, after it has nulled every
 * activity field. Calling unbind a second time throws, because the target reference is cleared on
 * the first call.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.drarono.ycysj.R;

public class OrderTagActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderTagActivity target;

  /**
   * This field and the five below each hold one clickable view, so that unbind can remove its
   * listener without looking the view up again.
   */
  private View view7f0904ff;

  private View view7f090766;

  private View view7f090cc1;

  private View view7f090a87;

  private View view7f0900f5;

  private View view7f0900fc;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required-view lookups fail.
   */
  public OrderTagActivity_ViewBinding(OrderTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OrderTagActivity_ViewBinding(final OrderTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method. castView then checks that the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    view7f0904ff = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onViewClicked, so the activity has to tell the
        // sources apart by the clicked view p0, typically by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling go through findRequiredViewAsType, which does the lookup and
    // the type check in one call.
    target.etSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_search_keyword, "field 'etSearchKeyword'", EditText.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llytSearch, "field 'llytSearch'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    // The three CheckBoxes onetype, twotype and threetype are bound the same way, and each has its
    // own stored view so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.onetype, "field 'onetype' and method 'onViewClicked'");
    target.onetype = Utils.castView(view, R.id.onetype, "field 'onetype'", CheckBox.class);
    view7f090766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twotype, "field 'twotype' and method 'onViewClicked'");
    target.twotype = Utils.castView(view, R.id.twotype, "field 'twotype'", CheckBox.class);
    view7f090cc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threetype, "field 'threetype' and method 'onViewClicked'");
    target.threetype = Utils.castView(view, R.id.threetype, "field 'threetype'", CheckBox.class);
    view7f090a87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbutton = Utils.findRequiredViewAsType(source, R.id.llbutton, "field 'llbutton'", LinearLayout.class);
    // rvList must be a RecyclerViewFinal in the layout, while myrvList and rvchannelList only need
    // to be a plain RecyclerView; the wrong type makes the cast throw.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerViewFinal.class);
    target.myrvList = Utils.findRequiredViewAsType(source, R.id.myrvList, "field 'myrvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", Button.class);
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
    target.rvchannelList = Utils.findRequiredViewAsType(source, R.id.rvchannelList, "field 'rvchannelList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before doing any work, so the guard above
    // rejects any later unbind.
    OrderTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the views be released while the activity object lives on.
    target.ivSearchBack = null;
    target.etSearchKeyword = null;
    target.ivSearchSearch = null;
    target.llytSearch = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.onetype = null;
    target.twotype = null;
    target.threetype = null;
    target.llbutton = null;
    target.rvList = null;
    target.myrvList = null;
    target.btnChange = null;
    target.btnSave = null;
    target.llbtn = null;
    target.rvchannelList = null;

    // Listeners are removed before the stored views are dropped, because each listener still holds
    // the activity through its captured target.
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
    view7f090cc1.setOnClickListener(null);
    view7f090cc1 = null;
    view7f090a87.setOnClickListener(null);
    view7f090a87 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
