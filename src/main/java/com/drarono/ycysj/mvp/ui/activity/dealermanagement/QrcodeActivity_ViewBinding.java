/*
 * Binds QrcodeActivity's seven view fields and wires the save button's click to onViewClicked,
 * then undoes both on unbind. The save button is looked up once, cast into its field and kept in
 * view7f090955 so unbind can detach its listener. Missing ids or wrong view types throw during
 * construction, and unbind throws if called a second time.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class QrcodeActivity_ViewBinding implements Unbinder {
  private QrcodeActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view7f090955;

  public QrcodeActivity_ViewBinding(QrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The description names both the field and the click method, so a missing id reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.save_image, "field 'saveImage' and method 'onViewClicked'");
    target.saveImage = Utils.castView(view, R.id.save_image, "field 'saveImage'", TextView.class);
    view7f090955 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts one permission request
    // and one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.text = null;
    target.image = null;
    target.saveImage = null;

    // Clearing the listener removes the view's last reference to the activity through the
    // anonymous click handler.
    view7f090955.setOnClickListener(null);
    view7f090955 = null;
  }
}
