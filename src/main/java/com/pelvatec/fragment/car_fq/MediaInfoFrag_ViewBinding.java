/*
 * Fills MediaInfoFrag's recyclerView field from the layout when constructed and sets it back to
 * null in unbind.
 */
package com.pelvatec.fragment.car_fq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

/**
 * Binds the list of MediaInfoFrag.
 */
public class MediaInfoFrag_ViewBinding implements Unbinder {
  private MediaInfoFrag target;

  public MediaInfoFrag_ViewBinding(MediaInfoFrag target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerView id or the view there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MediaInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
