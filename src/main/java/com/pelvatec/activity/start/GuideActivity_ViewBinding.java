/*
 * Binds GuideActivity's ten view fields from the layout and routes start-button clicks to
 * onViewClicked through a debouncing listener. Every lookup is required, so a layout missing any
 * of these ids fails binding with an exception naming the field. unbind may be called once: it
 * nulls every field and detaches the one listener, and a second call throws.
 */
package com.pelvatec.activity.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View startTvView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.botTv = Utils.findRequiredViewAsType(source, R.id.botTv, "field 'botTv'", TextView.class);
    target.indicator1Iv = Utils.findRequiredViewAsType(source, R.id.indicator1Iv, "field 'indicator1Iv'", ImageView.class);
    target.indicator2Iv = Utils.findRequiredViewAsType(source, R.id.indicator2Iv, "field 'indicator2Iv'", ImageView.class);
    target.indicator3Iv = Utils.findRequiredViewAsType(source, R.id.indicator3Iv, "field 'indicator3Iv'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // startTv is both a field and a click target, so the raw view is kept for clearing its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.startTv, "field 'startTv' and method 'onViewClicked'");
    target.startTv = Utils.castView(view, R.id.startTv, "field 'startTv'", TextView.class);
    startTvView = view;
    // The debouncing listener drops further clicks until the main thread has finished handling the
    // current one, on top of the activity's own isFastClick guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titile1Tv = Utils.findRequiredViewAsType(source, R.id.titile1Tv, "field 'titile1Tv'", TextView.class);
    target.titile2Tv = Utils.findRequiredViewAsType(source, R.id.titile2Tv, "field 'titile2Tv'", TextView.class);
    target.titile3Tv = Utils.findRequiredViewAsType(source, R.id.titile3Tv, "field 'titile3Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Guards against a double unbind. Because target is cleared first, the check trips on any
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.botTv = null;
    target.indicator1Iv = null;
    target.indicator2Iv = null;
    target.indicator3Iv = null;
    target.viewPager = null;
    target.startTv = null;
    target.titile1Tv = null;
    target.titile2Tv = null;
    target.titile3Tv = null;

    // Only startTv has a listener to detach; the other views were bound as fields only.
    startTvView.setOnClickListener(null);
    startTvView = null;
  }
}
