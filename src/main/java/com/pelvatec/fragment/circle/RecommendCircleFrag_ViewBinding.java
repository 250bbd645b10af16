/*
 * Connects a RecommendCircleFrag to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and routes clicks on two views to the fragment's
 * onViewClicked. unbind reverses this by clearing those fields and detaching both listeners, and
 * it can run only once per binding.
 */
package com.pelvatec.fragment.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class RecommendCircleFrag_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private RecommendCircleFrag target;

  /**
   * Kept only so unbind can remove this view's click listener; the same view is also stored in the
   * fragment's toMyCircleLayout field.
   */
  private View viewToMyCircleLayout;

  /**
   * The send view is held in no fragment field, so this reference is the only way unbind can
   * detach its listener.
   */
  private View viewCommentSendTv;

  public RecommendCircleFrag_ViewBinding(final RecommendCircleFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has another type, so a layout mismatch fails here rather than leaving a null field.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.commentEdit, "field 'commentEdit'", EditText.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toMyCircleLayout, "field 'toMyCircleLayout' and method 'onViewClicked'");
    target.toMyCircleLayout = Utils.castView(view, R.id.toMyCircleLayout, "field 'toMyCircleLayout'", RelativeLayout.class);
    viewToMyCircleLayout = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. Both listeners call the same onViewClicked, which tells them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.commentSendTv, "method 'onViewClicked'");
    viewCommentSendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendCircleFrag target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.commentEdit = null;
    target.commentLayout = null;
    target.toMyCircleLayout = null;
    target.bodyLayout = null;

    // Removing the listeners drops the fragment reference they captured, so these views no longer
    // keep the fragment reachable.
    viewToMyCircleLayout.setOnClickListener(null);
    viewToMyCircleLayout = null;
    viewCommentSendTv.setOnClickListener(null);
    viewCommentSendTv = null;
  }
}
