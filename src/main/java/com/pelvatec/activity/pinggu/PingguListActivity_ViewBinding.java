/*
 * Finds the four view fields of PingguListActivity in a root view and sets them to null again on
 * unbind.
 */
package com.pelvatec.activity.pinggu;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class PingguListActivity_ViewBinding implements Unbinder {
  private PingguListActivity target;

  public PingguListActivity_ViewBinding(PingguListActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public PingguListActivity_ViewBinding(PingguListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type,
    // and the field name goes into the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PingguListActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleBarView = null;
    target.refreshLayout = null;
    target.backIv = null;
  }
}
