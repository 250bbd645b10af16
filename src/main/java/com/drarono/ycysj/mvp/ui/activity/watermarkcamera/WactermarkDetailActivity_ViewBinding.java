/*
 * Looks up the detail activity's views under a given root view, stores them in the activity's
 * fields, and wires both card views to the activity's onViewClicked handler. The one-argument
 * constructor uses the window's decor view as the root, and the two-argument one does the work.
 * The two cards are also kept in view7f090159 and view7f09015a so that unbind can detach their
 * listeners later. unbind is meant to run once after binding: it clears every field it set and
 * both listeners, and a second call throws.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class WactermarkDetailActivity_ViewBinding implements Unbinder {
  private WactermarkDetailActivity target;

  private View view7f090159;

  private View view7f09015a;

  public WactermarkDetailActivity_ViewBinding(WactermarkDetailActivity target) {
    // Binding from the decor view means the activity's content view must already be set, or the
    // required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public WactermarkDetailActivity_ViewBinding(final WactermarkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view has another
    // type, so a layout that drops one of these ids fails at bind time.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivFooter = Utils.findRequiredViewAsType(source, R.id.ivFooter, "field 'ivFooter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    view7f090159 = view;
    // Both cards share one handler, and onViewClicked receives the clicked view, so it must tell
    // them apart by id; the debouncing listener drops a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFooter1 = Utils.findRequiredViewAsType(source, R.id.ivFooter1, "field 'ivFooter1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cardView1, "field 'cardView1' and method 'onViewClicked'");
    target.cardView1 = Utils.castView(view, R.id.cardView1, "field 'cardView1'", CardView.class);
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivimage = Utils.findRequiredViewAsType(source, R.id.ivimage, "field 'ivimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    WactermarkDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivFooter = null;
    target.cardView = null;
    target.ivFooter1 = null;
    target.cardView1 = null;
    target.ivimage = null;

    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
  }
}
