/*
 * Binds the single-circle detail screen: each view SingleCircleDetailActivity needs, including the
 * no-data and load-error panels, the list, the refresh layout, the comment input and the image
 * watcher, is found under a root view by id, checked for type and stored into the activity. Only
 * the comment send button gets a click listener, which forwards to the activity's onViewClicked.
 * The one-argument constructor roots the lookup at the window's decor view, so the layout must be
 * set first. unbind nulls every field and detaches that listener, and may run only once.
 */
package com.pelvatec.activity.circle;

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

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class SingleCircleDetailActivity_ViewBinding implements Unbinder {
  private SingleCircleDetailActivity target;

  /**
   * Retains the send button's view so unbind can clear its listener after the activity field is
   * nulled.
   */
  private View viewCommentSendTv;

  public SingleCircleDetailActivity_ViewBinding(SingleCircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public SingleCircleDetailActivity_ViewBinding(final SingleCircleDetailActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, naming the field in the message, so the
    // layout must contain all seventeen views.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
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
    View view;
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // carry the listener.
    view = Utils.findRequiredView(source, R.id.commentSendTv, "field 'commentSendTv' and method 'onViewClicked'");
    target.commentSendTv = Utils.castView(view, R.id.commentSendTv, "field 'commentSendTv'", RoundTextView.class);
    viewCommentSendTv = view;
    // The debouncing listener keeps quick repeat taps on the send button from each reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.image_watcher = Utils.findRequiredViewAsType(source, R.id.image_watcher, "field 'image_watcher'", ImageWatcher.class);
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleCircleDetailActivity target = this.target;
    // Calling unbind a second time reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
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
    target.commentSendTv = null;
    target.commentLayout = null;
    target.bodyLayout = null;
    target.image_watcher = null;
    target.title_rightTv = null;
    target.rootLinearLayout = null;

    // Detaching the listener drops its captured reference to the activity.
    viewCommentSendTv.setOnClickListener(null);
    viewCommentSendTv = null;
  }
}
