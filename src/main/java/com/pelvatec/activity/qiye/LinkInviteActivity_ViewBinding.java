/*
 * Binds LinkInviteActivity's title bar, company name text and link text, and sends clicks on the
 * copy and share views to onViewClicked, which switches on the view id. The lookups throw if a
 * view is absent or of the wrong type. unbind clears the three fields and both listeners, and a
 * second call throws.
 */
package com.pelvatec.activity.qiye;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class LinkInviteActivity_ViewBinding implements Unbinder {
  private LinkInviteActivity target;

  private View view2131296841;

  private View view2131298757;

  @UiThread
  public LinkInviteActivity_ViewBinding(LinkInviteActivity target) {
    // The decor view serves as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkInviteActivity_ViewBinding(final LinkInviteActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_nameTv, "field 'companyNameTv'", TextView.class);
    target.linkUrlTv = Utils.findRequiredViewAsType(source, R.id.linkUrlTv, "field 'linkUrlTv'", TextView.class);
    // The copy and share views are bound only for their clicks; their references are kept so
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.copyTv, "method 'onViewClicked'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTv, "method 'onViewClicked'");
    view2131298757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkInviteActivity target = this.target;
    // Fails if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.companyNameTv = null;
    target.linkUrlTv = null;

    // Removing both listeners releases the activity they capture.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131298757.setOnClickListener(null);
    view2131298757 = null;
  }
}
