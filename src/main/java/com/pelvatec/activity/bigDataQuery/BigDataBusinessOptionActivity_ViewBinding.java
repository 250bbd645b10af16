/*
 * Binds five views of the business option screen into the activity's fields, looking each one up
 * by id. When only the activity is passed, the lookup starts from its window decor view. unbind
 * sets all five fields and target to null so the activity is no longer held.
 */
package com.pelvatec.activity.bigDataQuery;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

public class BigDataBusinessOptionActivity_ViewBinding implements Unbinder {
  private BigDataBusinessOptionActivity target;

  public BigDataBusinessOptionActivity_ViewBinding(BigDataBusinessOptionActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BigDataBusinessOptionActivity_ViewBinding(BigDataBusinessOptionActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the named type; the quoted
    // string names the field in that error.
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BigDataBusinessOptionActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are cleared so the activity no longer refers to these views after unbind.
    target.toolbarMytitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
    target.vLoadError = null;
  }
}
