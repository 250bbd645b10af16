/*
 * Connects Huodong2Dialog's layout views to its fields by id and routes taps on codeTv, submitIv
 * and cancelIv to onViewClicked through debouncing listeners. The constructor does all lookups at
 * once, and unbind reverses them. The clicked views are kept in private fields so their listeners
 * can be detached later.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class Huodong2Dialog_ViewBinding implements Unbinder {
  private Huodong2Dialog target;

  /**
   * Kept so unbind can clear the click listener. submitIv and cancelIv have no field on the
   * dialog, so submitIvView and cancelIvView are the only references to those views.
   */
  private View codeTvView;

  private View submitIvView;

  private View cancelIvView;

  /**
   * ButterKnife's findRequired* helpers throw when an id is missing from the layout or has the
   * wrong type, so the layout must contain every id used here.
   */
  public Huodong2Dialog_ViewBinding(final Huodong2Dialog target, View source) {
    this.target = target;

    View view;
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeTv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.codeTv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts one request, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitIv, "method 'onViewClicked'");
    submitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelIv, "method 'onViewClicked'");
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a second unbind call throws instead of touching released
   * views.
   */
  @Override
  public void unbind() {
    Huodong2Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEdit = null;
    target.passwordEdit = null;
    target.codeEdit = null;
    target.codeTv = null;

    codeTvView.setOnClickListener(null);
    codeTvView = null;
    submitIvView.setOnClickListener(null);
    submitIvView = null;
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
  }
}
