/*
 * Binds and releases the log list screen's ListView for Butter Knife. The one-argument constructor
 * searches from the window decor view, and unbind nulls the field and target.
 */
package com.pelvatec.activity.HttpLog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class HttpLogListActivity_ViewBinding implements Unbinder {
  private HttpLogListActivity target;

  public HttpLogListActivity_ViewBinding(HttpLogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HttpLogListActivity_ViewBinding(HttpLogListActivity target, View source) {
    this.target = target;

    // The lookup fails if the layout has no listView of ListView type, so the layout must supply
    // it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    HttpLogListActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
