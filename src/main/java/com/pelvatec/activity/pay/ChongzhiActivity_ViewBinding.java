/*
 * Binds ChongzhiActivity's view fields and one click handler from a root view, and clears them
 * again on unbind. The constructor looks up each required view by id, assigns it to the activity's
 * field, and gives the chongzhiTv view a debouncing listener that calls the activity's
 * onViewClicked. unbind nulls those fields and detaches the listener, and it may run only once per
 * binding.
 */
package com.pelvatec.activity.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class ChongzhiActivity_ViewBinding implements Unbinder {
  private ChongzhiActivity target;

  /**
   * Keeps the chongzhiTv view so unbind can detach its click listener.
   */
  private View view2131296491;

  public ChongzhiActivity_ViewBinding(ChongzhiActivity target) {
    // The one-argument form roots every lookup at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChongzhiActivity_ViewBinding(final ChongzhiActivity target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.priceEdit, "field 'priceEdit'", EditText.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Only a listener is attached here and no field is assigned; the lookup still throws if the
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.chongzhiTv, "method 'onViewClicked'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChongzhiActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.priceEdit = null;
    target.mobileTv = null;
    target.listView = null;
    target.banner = null;

    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
