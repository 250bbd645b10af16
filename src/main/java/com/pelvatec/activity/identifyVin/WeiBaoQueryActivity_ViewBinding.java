/*
 * Connects WeiBaoQueryActivity's fields and its click handler to views in a layout, and undoes
 * that on request. The constructor looks up each required view under source, which is the window's
 * decor view when only the activity is given. It stores views that have an injected field into the
 * activity and attaches a debouncing listener that forwards clicks to onViewClicked. The clickable
 * views are also kept in this object's own fields. unbind uses them to detach the listeners, and
 * it must be called at most once.
 */
package com.pelvatec.activity.identifyVin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class WeiBaoQueryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private WeiBaoQueryActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener.
   */
  private View view2131297839;

  private View view2131297601;

  private View view2131298433;

  private View view2131296594;

  private View view2131298984;

  private View view2131298758;

  private View view2131298328;

  public WeiBaoQueryActivity_ViewBinding(WeiBaoQueryActivity target) {
    // Uses the decor view as the search root, so every bound id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WeiBaoQueryActivity_ViewBinding(final WeiBaoQueryActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView fails with an exception naming the description string if an id is not
    // found, so a missing view stops binding at once.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.vinEdit = Utils.findRequiredViewAsType(source, R.id.vinEdit, "field 'vinEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.lookSampleTv, "field 'lookSampleTv' and method 'onViewClicked'");
    target.lookSampleTv = Utils.castView(view, R.id.lookSampleTv, "field 'lookSampleTv'", TextView.class);
    view2131297839 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceDescribeTv = Utils.findRequiredViewAsType(source, R.id.priceDescribeTv, "field 'priceDescribeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RoundRelativeLayout.class);
    view2131298433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_picIv, "field 'car_picIv' and method 'onViewClicked'");
    target.car_picIv = Utils.castView(view, R.id.car_picIv, "field 'car_picIv'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toAgreeMentTv, shibieIv and queryTv get a click listener only; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.toAgreeMentTv, "method 'onViewClicked'");
    view2131298984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shibieIv, "method 'onViewClicked'");
    view2131298758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.queryTv, "method 'onViewClicked'");
    view2131298328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiBaoQueryActivity target = this.target;
    // Guard against a double unbind: target is cleared just below, so a second call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.vinEdit = null;
    target.lookSampleTv = null;
    target.vipPriceTv = null;
    target.leftLayout = null;
    target.priceTv = null;
    target.priceDescribeTv = null;
    target.rightLayout = null;
    target.title_rightTv = null;
    target.car_picIv = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind; the view
    // references are then dropped.
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
    view2131298433.setOnClickListener(null);
    view2131298433 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131298984.setOnClickListener(null);
    view2131298984 = null;
    view2131298758.setOnClickListener(null);
    view2131298758 = null;
    view2131298328.setOnClickListener(null);
    view2131298328 = null;
  }
}
