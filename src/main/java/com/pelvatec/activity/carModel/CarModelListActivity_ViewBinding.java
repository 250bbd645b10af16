/*
 * Binds five views of the car model list screen to fields of its activity, and can clear them
 * again. The constructor finds each view by id in a source view and assigns it to the activity. It
 * fails at once if a view is missing or has the wrong type. unbind releases the activity and nulls
 * the same five fields, and may run only once.
 */
package com.pelvatec.activity.carModel;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class CarModelListActivity_ViewBinding implements Unbinder {
  private CarModelListActivity target;

  /**
   * Uses the window's decor view as the source, so all ids are looked up in the whole content of
   * the activity.
   */
  public CarModelListActivity_ViewBinding(CarModelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarModelListActivity_ViewBinding(CarModelListActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.seriesNameTv = Utils.findRequiredViewAsType(source, R.id.seriesNameTv, "field 'seriesNameTv'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CarModelListActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.seriesNameTv = null;
    target.gridview = null;
    target.recyclerView = null;
    target.vNoData = null;
  }
}
