/*
 * Looks up the seven views NetRiskFrag uses by resource id and assigns them to its fields. unbind
 * nulls the same fields, so the fragment no longer holds the views. A lookup fails at once if a
 * view is missing or has the wrong type, and unbind may be called only once.
 */
package com.pelvatec.fragment.bigDataDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class NetRiskFrag_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; once it is null, a second unbind throws.
   */
  private NetRiskFrag target;

  public NetRiskFrag_ViewBinding(NetRiskFrag target, View source) {
    this.target = target;

    target.specialRecyclerView = Utils.findRequiredViewAsType(source, R.id.specialRecyclerView, "field 'specialRecyclerView'", RecyclerView.class);
    target.specialTv = Utils.findRequiredViewAsType(source, R.id.specialTv, "field 'specialTv'", TextView.class);
    target.customNameTv = Utils.findRequiredViewAsType(source, R.id.customNameTv, "field 'customNameTv'", TextView.class);
    target.customIDCardTv = Utils.findRequiredViewAsType(source, R.id.customIDCardTv, "field 'customIDCardTv'", TextView.class);
    target.customPhoneTv = Utils.findRequiredViewAsType(source, R.id.customPhoneTv, "field 'customPhoneTv'", TextView.class);
    // courtRiskLayout is bound here, but NetRiskFrag only ever hides it.
    target.courtRiskLayout = Utils.findRequiredViewAsType(source, R.id.courtRiskLayout, "field 'courtRiskLayout'", LinearLayout.class);
    target.shuomingLayout = Utils.findRequiredViewAsType(source, R.id.shuomingLayout, "field 'shuomingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NetRiskFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specialRecyclerView = null;
    target.specialTv = null;
    target.customNameTv = null;
    target.customIDCardTv = null;
    target.customPhoneTv = null;
    target.courtRiskLayout = null;
    target.shuomingLayout = null;
  }
}
