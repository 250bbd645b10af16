/*
 * Looks up the toolbar parts and the web view of a CarLoanCalculatorActivity in a view tree,
 * stores them in the activity's fields, and clears those fields again on unbind. The one-argument
 * constructor searches the window's decor view, and unbind may run only once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CarLoanCalculatorActivity_ViewBinding implements Unbinder {
  private CarLoanCalculatorActivity target;

  public CarLoanCalculatorActivity_ViewBinding(CarLoanCalculatorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarLoanCalculatorActivity_ViewBinding(CarLoanCalculatorActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the tree or
    // the view has another type, so a layout that drops one of these ids breaks binding.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mywebView = Utils.findRequiredViewAsType(source, R.id.mywebView, "field 'mywebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CarLoanCalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.mywebView = null;
  }
}
