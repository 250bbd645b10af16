/*
 * Binds and releases the detail screen's one text view for Butter Knife. The one-argument
 * constructor looks the view up under the activity's window decor view, and unbind clears both the
 * field and target so the activity stops being held.
 */
package com.pelvatec.activity.HttpLog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class HttpLogDetailActivity_ViewBinding implements Unbinder {
  private HttpLogDetailActivity target;

  public HttpLogDetailActivity_ViewBinding(HttpLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HttpLogDetailActivity_ViewBinding(HttpLogDetailActivity target, View source) {
    this.target = target;

    target.logInfoTv = Utils.findRequiredViewAsType(source, R.id.logInfoTv, "field 'logInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HttpLogDetailActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logInfoTv = null;
  }
}
