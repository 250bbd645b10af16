/*
 * Looks up SoftwareServiceActivity's list, title bar and refresh layout views by id and assigns
 * them to its fields, then sets those fields to null on unbind. The one-argument constructor
 * searches the window's decor view, and a view that is missing or of the wrong type makes the
 * lookup throw. unbind can succeed once; a second call throws IllegalStateException.
 */
package com.pelvatec.activity.qiye;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class SoftwareServiceActivity_ViewBinding implements Unbinder {
  private SoftwareServiceActivity target;

  public SoftwareServiceActivity_ViewBinding(SoftwareServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SoftwareServiceActivity_ViewBinding(SoftwareServiceActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SoftwareServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.listView = null;
    target.titleBarView = null;
    target.refreshLayout = null;
  }
}
