/*
 * Looks up the nine views a GangsRiskFrag reads and writes by resource id, and stores each one
 * straight into the fragment's package-visible fields. unbind later sets those same fields back to
 * null. The constructor takes the fragment and the root view of its inflated layout. Every lookup
 * fails at once if a view is absent or has the wrong type, and unbind may run only once per
 * instance.
 */
package com.pelvatec.fragment.bigDataDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class GangsRiskFrag_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it turns null after unbind, and that null is what
   * marks the bindings as cleared.
   */
  private GangsRiskFrag target;

  public GangsRiskFrag_ViewBinding(GangsRiskFrag target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field, if
    // the id is missing from source or the view cannot be cast to the given class.
    target.suspectedTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.suspectedTeamRecyclerView, "field 'suspectedTeamRecyclerView'", RecyclerView.class);
    target.suspectedTeamTv = Utils.findRequiredViewAsType(source, R.id.suspectedTeamTv, "field 'suspectedTeamTv'", TextView.class);
    target.customNameTv = Utils.findRequiredViewAsType(source, R.id.customNameTv, "field 'customNameTv'", TextView.class);
    target.customIDCardTv = Utils.findRequiredViewAsType(source, R.id.customIDCardTv, "field 'customIDCardTv'", TextView.class);
    target.customPhoneTv = Utils.findRequiredViewAsType(source, R.id.customPhoneTv, "field 'customPhoneTv'", TextView.class);
    target.scanScore2Tv = Utils.findRequiredViewAsType(source, R.id.scanScore2Tv, "field 'scanScore2Tv'", TextView.class);
    target.suggestTv = Utils.findRequiredViewAsType(source, R.id.suggestTv, "field 'suggestTv'", TextView.class);
    target.duplicate_loan_dataLayout = Utils.findRequiredViewAsType(source, R.id.duplicate_loan_dataLayout, "field 'duplicate_loan_dataLayout'", LinearLayout.class);
    target.shuomingLayout = Utils.findRequiredViewAsType(source, R.id.shuomingLayout, "field 'shuomingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GangsRiskFrag target = this.target;
    // A second unbind lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suspectedTeamRecyclerView = null;
    target.suspectedTeamTv = null;
    target.customNameTv = null;
    target.customIDCardTv = null;
    target.customPhoneTv = null;
    target.scanScore2Tv = null;
    target.suggestTv = null;
    target.duplicate_loan_dataLayout = null;
    target.shuomingLayout = null;
  }
}
