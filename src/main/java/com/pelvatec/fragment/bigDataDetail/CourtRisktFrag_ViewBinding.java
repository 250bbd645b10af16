/*
 * Connects CourtRisktFrag's view fields to the views in an inflated layout and later releases
 * them. The constructor looks up each id in source and casts it to the field's type. unbind clears
 * the stored target first, then sets every view field back to null, so calling it a second time
 * finds no target and throws IllegalStateException.
 */
package com.pelvatec.fragment.bigDataDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CourtRisktFrag_ViewBinding implements Unbinder {
  private CourtRisktFrag target;

  public CourtRisktFrag_ViewBinding(CourtRisktFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is missing or its
    // view has another type, so the layout must contain all nine ids.
    target.untrustworthyRecyclerView = Utils.findRequiredViewAsType(source, R.id.untrustworthyRecyclerView, "field 'untrustworthyRecyclerView'", RecyclerView.class);
    target.executedRecyclerView = Utils.findRequiredViewAsType(source, R.id.executedRecyclerView, "field 'executedRecyclerView'", RecyclerView.class);
    target.untrustworthyTv = Utils.findRequiredViewAsType(source, R.id.untrustworthyTv, "field 'untrustworthyTv'", TextView.class);
    target.executedTv = Utils.findRequiredViewAsType(source, R.id.executedTv, "field 'executedTv'", TextView.class);
    target.customNameTv = Utils.findRequiredViewAsType(source, R.id.customNameTv, "field 'customNameTv'", TextView.class);
    target.customIDCardTv = Utils.findRequiredViewAsType(source, R.id.customIDCardTv, "field 'customIDCardTv'", TextView.class);
    target.customPhoneTv = Utils.findRequiredViewAsType(source, R.id.customPhoneTv, "field 'customPhoneTv'", TextView.class);
    target.netRiskLayout = Utils.findRequiredViewAsType(source, R.id.netRiskLayout, "field 'netRiskLayout'", LinearLayout.class);
    target.shuomingLayout = Utils.findRequiredViewAsType(source, R.id.shuomingLayout, "field 'shuomingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourtRisktFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view without keeping it in
    // memory.
    target.untrustworthyRecyclerView = null;
    target.executedRecyclerView = null;
    target.untrustworthyTv = null;
    target.executedTv = null;
    target.customNameTv = null;
    target.customIDCardTv = null;
    target.customPhoneTv = null;
    target.netRiskLayout = null;
    target.shuomingLayout = null;
  }
}
