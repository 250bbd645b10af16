/*
 * Binds the JzgBack screen's views into JzgBackActivity and gives btnSave, seeolder and
 * llmoreimage click listeners, all forwarding to the one onViewClicked. The constructor must run
 * before the activity touches these fields, and unbind, allowed once, nulls the fields and removes
 * the three listeners through the saved views.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class JzgBackActivity_ViewBinding implements Unbinder {
  private JzgBackActivity target;

  /**
   * Saved btnSave view; unbind needs it to remove the listener after target's fields are nulled.
   */
  private View view7f0900fc;

  /**
   * Saved seeolder view, kept for the same listener removal.
   */
  private View view7f090988;

  /**
   * Saved llmoreimage view, kept for the same listener removal.
   */
  private View view7f0905ef;

  public JzgBackActivity_ViewBinding(JzgBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of the wrong class, makes the lookup throw with the
   * quoted field name in the message.
   */
  public JzgBackActivity_ViewBinding(final JzgBackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageno = Utils.findRequiredViewAsType(source, R.id.imageno, "field 'imageno'", TextView.class);
    target.backreason = Utils.findRequiredViewAsType(source, R.id.backreason, "field 'backreason'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    // The untyped lookup keeps a View for the listener, while castView checks the type for the
    // field.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners reach the same method, so onViewClicked must branch on the clicked
        // view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeolder, "field 'seeolder' and method 'onViewClicked'");
    target.seeolder = Utils.castView(view, R.id.seeolder, "field 'seeolder'", TextView.class);
    view7f090988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvmoreimage is only assigned here; its parent-like row llmoreimage is the clickable view.
    target.tvmoreimage = Utils.findRequiredViewAsType(source, R.id.tvmoreimage, "field 'tvmoreimage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llmoreimage, "field 'llmoreimage' and method 'onViewClicked'");
    target.llmoreimage = Utils.castView(view, R.id.llmoreimage, "field 'llmoreimage'", LinearLayout.class);
    view7f0905ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JzgBackActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.imageno = null;
    target.backreason = null;
    target.recyclerView = null;
    target.btnSave = null;
    target.seeolder = null;
    target.tvmoreimage = null;
    target.llmoreimage = null;

    // Removing the listeners drops their references to the activity; the saved views are then
    // nulled too.
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f090988.setOnClickListener(null);
    view7f090988 = null;
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
  }
}
