/*
 * Finds each view that ReleaseCircleActivity uses under a root view by its id, checks its type and
 * writes it into the activity's fields, then sends clicks on the two image views to the activity's
 * onViewClicked. The one-argument constructor takes the window's decor view as root, so the
 * activity's layout must already be set. unbind undoes this work once: it nulls the fields and
 * removes the click listeners, and a second call throws.
 */
package com.pelvatec.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReleaseCircleActivity_ViewBinding implements Unbinder {
  private ReleaseCircleActivity target;

  /**
   * Held so unbind can still remove the listener from this view after the activity's own field has
   * been nulled.
   */
  private View viewReleaseImgIv;

  private View viewReleaseVideoIv;

  public ReleaseCircleActivity_ViewBinding(ReleaseCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseCircleActivity_ViewBinding(final ReleaseCircleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name goes into the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.releaseImgIv, "field 'releaseImgIv' and method 'onViewClicked'");
    target.releaseImgIv = Utils.castView(view, R.id.releaseImgIv, "field 'releaseImgIv'", ImageView.class);
    viewReleaseImgIv = view;
    // Both image views call the same onViewClicked, so the activity must tell them apart by the id
    // of the clicked view; the debouncing listener keeps rapid repeat taps from each reaching it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.releaseVideoIv, "field 'releaseVideoIv' and method 'onViewClicked'");
    target.releaseVideoIv = Utils.castView(view, R.id.releaseVideoIv, "field 'releaseVideoIv'", ImageView.class);
    viewReleaseVideoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.releaseLayout, "field 'releaseLayout'", LinearLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.recyclerView = null;
    target.title_rightTv = null;
    target.titleBarView = null;
    target.contentEdit = null;
    target.releaseImgIv = null;
    target.releaseVideoIv = null;
    target.releaseLayout = null;
    target.tagFlowLayout = null;

    // Listeners are removed because each one captures the activity, which would otherwise stay
    // reachable from the view.
    viewReleaseImgIv.setOnClickListener(null);
    viewReleaseImgIv = null;
    viewReleaseVideoIv.setOnClickListener(null);
    viewReleaseVideoIv = null;
  }
}
