/*
 * Connects BigDataqQueryActivity's thirteen bound fields and its single click handler to the views
 * of its layout. Plain fields are found and typed by id; the eight clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, four of them also stored as fields and
 * four kept only here for their listeners. unbind nulls every field, detaches every listener and
 * refuses to run twice.
 */
package com.pelvatec.activity.bigDataQuery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class BigDataqQueryActivity_ViewBinding implements Unbinder {
  private BigDataqQueryActivity target;

  /**
   * References to the clickable views, held so unbind can detach their listeners, including the
   * four with no activity field.
   */
  private View toolbarRightView;
  private View codeTvView;
  private View leftQueryTvView;
  private View rightQueryTvView;
  private View toolbarBackView;
  private View toZhuYiLayoutView;
  private View authorizationImgLayoutView;
  private View scsqsLayoutView;

  /**
   * Looks up views under the window's decor view, so the activity's content view must be set
   * first.
   */
  public BigDataqQueryActivity_ViewBinding(BigDataqQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when its id is missing from the layout or the view has another
   * type, naming the field or method in the message.
   */
  public BigDataqQueryActivity_ViewBinding(final BigDataqQueryActivity target, View source) {
    this.target = target;

    View view;
    // These views get a field only, no click handling.
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.infoRecyclerView, "field 'infoRecyclerView'", RecyclerView.class);
    target.sampleRecyclerView = Utils.findRequiredViewAsType(source, R.id.sampleRecyclerView, "field 'sampleRecyclerView'", RecyclerView.class);
    target.agreeIv = Utils.findRequiredViewAsType(source, R.id.agreeIv, "field 'agreeIv'", ImageView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
    target.authorizationImgTv = Utils.findRequiredViewAsType(source, R.id.authorizationImgTv, "field 'authorizationImgTv'", TextView.class);
    // castView checks the clickable view's type before it is stored, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'onViewClicked'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener drops rapid repeated clicks; every clickable view reaches the same
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeTv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.codeTv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code row and its input are bound without listeners.
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", RelativeLayout.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.leftQueryTv, "field 'leftQueryTv' and method 'onViewClicked'");
    target.leftQueryTv = Utils.castView(view, R.id.leftQueryTv, "field 'leftQueryTv'", TextView.class);
    leftQueryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightQueryTv, "field 'rightQueryTv' and method 'onViewClicked'");
    target.rightQueryTv = Utils.castView(view, R.id.rightQueryTv, "field 'rightQueryTv'", TextView.class);
    rightQueryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbar_back, toZhuYiLayout, authorizationImgLayout and scsqsLayout are click-only: found
    // for their listener and not stored on the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toZhuYiLayout, "method 'onViewClicked'");
    toZhuYiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.authorizationImgLayout, "method 'onViewClicked'");
    authorizationImgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scsqsLayout, "method 'onViewClicked'");
    scsqsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BigDataqQueryActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbind.
    target.toolbarMytitle = null;
    target.typeRecyclerView = null;
    target.infoRecyclerView = null;
    target.sampleRecyclerView = null;
    target.agreeIv = null;
    target.agreeTv = null;
    target.authorizationImgTv = null;
    target.toolbar_right = null;
    target.codeTv = null;
    target.codeLayout = null;
    target.codeEdit = null;
    target.leftQueryTv = null;
    target.rightQueryTv = null;

    // Clearing each listener removes the anonymous classes' reference to the activity before the
    // view references are dropped.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    leftQueryTvView.setOnClickListener(null);
    leftQueryTvView = null;
    rightQueryTvView.setOnClickListener(null);
    rightQueryTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toZhuYiLayoutView.setOnClickListener(null);
    toZhuYiLayoutView = null;
    authorizationImgLayoutView.setOnClickListener(null);
    authorizationImgLayoutView = null;
    scsqsLayoutView.setOnClickListener(null);
    scsqsLayoutView = null;
  }
}
