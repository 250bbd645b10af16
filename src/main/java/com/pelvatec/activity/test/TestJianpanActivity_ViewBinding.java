/*
 * Binds the five views that TestJianpanActivity uses into its fields by id, and clears them again
 * on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws when the
 * id is missing or the view has another type.
 */
package com.pelvatec.activity.test;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.drarono.ycysj.R;

public class TestJianpanActivity_ViewBinding implements Unbinder {
  private TestJianpanActivity target;

  public TestJianpanActivity_ViewBinding(TestJianpanActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestJianpanActivity_ViewBinding(TestJianpanActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.commentEdit, "field 'commentEdit'", EditText.class);
    target.commentSendTv = Utils.findRequiredViewAsType(source, R.id.commentSendTv, "field 'commentSendTv'", RoundTextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestJianpanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above instead of clearing
    // the fields again.
    this.target = null;

    target.recyclerView = null;
    target.bodyLayout = null;
    target.commentEdit = null;
    target.commentSendTv = null;
    target.commentLayout = null;
  }
}
