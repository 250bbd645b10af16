/*
 * Connects DuplicateLoanFrag's view fields to the views in an inflated layout and later releases
 * them. The constructor looks up each id in source and casts it to the field's type. unbind clears
 * the stored target before nulling every view field, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.pelvatec.fragment.bigDataDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class DuplicateLoanFrag_ViewBinding implements Unbinder {
  private DuplicateLoanFrag target;

  public DuplicateLoanFrag_ViewBinding(DuplicateLoanFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is missing or its
    // view has another type, so tongdun_frag must contain all nine ids.
    target.duplicateLoanRecyclerView = Utils.findRequiredViewAsType(source, R.id.duplicateLoanRecyclerView, "field 'duplicateLoanRecyclerView'", RecyclerView.class);
    target.duplicateLoanTv = Utils.findRequiredViewAsType(source, R.id.duplicateLoanTv, "field 'duplicateLoanTv'", TextView.class);
    target.customNameTv = Utils.findRequiredViewAsType(source, R.id.customNameTv, "field 'customNameTv'", TextView.class);
    target.customIDCardTv = Utils.findRequiredViewAsType(source, R.id.customIDCardTv, "field 'customIDCardTv'", TextView.class);
    target.customPhoneTv = Utils.findRequiredViewAsType(source, R.id.customPhoneTv, "field 'customPhoneTv'", TextView.class);
    target.scanScore2Tv = Utils.findRequiredViewAsType(source, R.id.scanScore2Tv, "field 'scanScore2Tv'", TextView.class);
    target.suggestTv = Utils.findRequiredViewAsType(source, R.id.suggestTv, "field 'suggestTv'", TextView.class);
    target.gangs_riskLayout = Utils.findRequiredViewAsType(source, R.id.gangs_riskLayout, "field 'gangs_riskLayout'", LinearLayout.class);
    target.shuomingLayout = Utils.findRequiredViewAsType(source, R.id.shuomingLayout, "field 'shuomingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DuplicateLoanFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of running twice.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without keeping it in
    // memory.
    target.duplicateLoanRecyclerView = null;
    target.duplicateLoanTv = null;
    target.customNameTv = null;
    target.customIDCardTv = null;
    target.customPhoneTv = null;
    target.scanScore2Tv = null;
    target.suggestTv = null;
    target.gangs_riskLayout = null;
    target.shuomingLayout = null;
  }
}
