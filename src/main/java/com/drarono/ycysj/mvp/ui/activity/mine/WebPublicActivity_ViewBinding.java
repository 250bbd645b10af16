/*
 * Binds the seven view fields of WebPublicActivity by id and clears them again. The one-argument
 * constructor searches the activity's decor view. findRequiredViewAsType fails when an id is
 * missing or its view has the wrong type, naming the field in the message. unbind sets every field
 * to null.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class WebPublicActivity_ViewBinding implements Unbinder {
  private WebPublicActivity target;

  @UiThread
  public WebPublicActivity_ViewBinding(WebPublicActivity target) {
    // The decor view holds the whole inflated layout, so every id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPublicActivity_ViewBinding(WebPublicActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mywebView = Utils.findRequiredViewAsType(source, R.id.mywebView, "field 'mywebView'", WebView.class);
    target.toolbar_rightIv = Utils.findRequiredViewAsType(source, R.id.toolbar_rightIv, "field 'toolbar_rightIv'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPublicActivity target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.mywebView = null;
    target.toolbar_rightIv = null;
    target.loadingLayout = null;
  }
}
