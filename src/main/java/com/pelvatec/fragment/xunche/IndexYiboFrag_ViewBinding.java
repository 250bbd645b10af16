/*
 * Ties the fragment's recyclerView field to the RecyclerView with id recyclerView found in the
 * given view; unbind then nulls the field, and a binding can be unbound just once.
 */
package com.pelvatec.fragment.xunche;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.drarono.ycysj.R;

/**
 * Binds IndexYiboFrag's views by id; unbind clears them.
 */
public class IndexYiboFrag_ViewBinding implements Unbinder {
  private IndexYiboFrag target;

  @UiThread
  public IndexYiboFrag_ViewBinding(final IndexYiboFrag target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field when this id is absent from the layout or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexYiboFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a repeated unbind hits the check above and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
