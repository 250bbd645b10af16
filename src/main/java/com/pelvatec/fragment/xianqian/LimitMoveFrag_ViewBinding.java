/*
 * Binds LimitMoveFrag's three view fields by id from its inflated layout and clears them again.
 * The constructor looks up each view with findRequiredViewAsType, which fails when the id is
 * missing or the view has the wrong type. unbind nulls the fields and can run only once, because a
 * second call throws IllegalStateException.
 */
package com.pelvatec.fragment.xianqian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.choiceBrand.SideIndexBar;
import com.drarono.ycysj.R;

public class LimitMoveFrag_ViewBinding implements Unbinder {
  private LimitMoveFrag target;

  public LimitMoveFrag_ViewBinding(LimitMoveFrag target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mIndexBar'", SideIndexBar.class);
    target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mOverlayTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitMoveFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mIndexBar = null;
    target.mOverlayTextView = null;
  }
}
