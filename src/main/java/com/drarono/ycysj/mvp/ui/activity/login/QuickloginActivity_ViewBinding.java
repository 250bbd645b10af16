/*
 * Looks up the quick-login screen's views under a given root view, stores them in the activity's
 * fields, and sends clicks on six of them to the activity's single onViewClicked handler. The
 * constructor does all lookups and listener wiring at once; unbind reverses this by nulling the
 * activity's view fields and detaching each listener. The six clickable views are also kept in
 * this object's own fields because unbind needs them to remove the listeners, including three
 * views the activity holds no field for. Calling unbind a second time throws.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

public class QuickloginActivity_ViewBinding implements Unbinder {
    /**
     * Set to the bound activity on construction and cleared to null by unbind, which treats that
     * null as its already-unbound marker.
     */
    private QuickloginActivity target;

    private View view7f090b3e;
    private View view7f0900f7;
    private View view7f0904d3;
    private View view7f0900fa;
    private View view7f09085c;
    private View view7f090819;

    public QuickloginActivity_ViewBinding(QuickloginActivity target) {
        // Binds against the activity window's decor view, so the layout must already be set on the
        // window or the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public QuickloginActivity_ViewBinding(final QuickloginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // absent under source; castView then checks the view type separately.
        view = Utils.findRequiredView(source, R.id.tvCutUrl, "field 'tvCutUrl' and method 'onViewClicked'");
        target.tvCutUrl = Utils.castView(view, R.id.tvCutUrl, "field 'tvCutUrl'", TextView.class);
        view7f090b3e = view;
        // Clicks pass through ButterKnife's debouncing listener, which drops further clicks until
        // the main thread's next pass, then forwards the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", ClearEditText.class);
        target.llytPhoneNumber = Utils.findRequiredViewAsType(source, R.id.llytPhoneNumber, "field 'llytPhoneNumber'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearEditText.class);
        // The layout id and the field name differ here; the description string names the field, so
        // a failure message points at the activity member.
        target.vSendSmsCode = Utils.findRequiredViewAsType(source, R.id.mvSendSmsCode, "field 'vSendSmsCode'", CountDownView.class);
        target.llytSmsCode = Utils.findRequiredViewAsType(source, R.id.llytSmsCode, "field 'llytSmsCode'", LinearLayout.class);
        target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
        target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
        view7f0904d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This view and the next two are wired for clicks only; the activity gets no field for
        // them, so the local view field is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.btnPassLogin, "method 'onViewClicked'");
        view7f0900fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.registerTv, "method 'onViewClicked'");
        view7f09085c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.quickLoginTv, "method 'onViewClicked'");
        view7f090819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuickloginActivity target = this.target;
        // A second call finds the target already null and throws rather than detaching listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCutUrl = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.etPhoneNumber = null;
        target.llytPhoneNumber = null;
        target.etPassword = null;
        target.vSendSmsCode = null;
        target.llytSmsCode = null;
        target.tvForgetPassword = null;
        target.btnLogin = null;
        target.ivClickBack = null;

        // Listeners are removed because each anonymous listener captures the activity, which would
        // otherwise stay reachable through the views.
        view7f090b3e.setOnClickListener(null);
        view7f090b3e = null;
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
        view7f0904d3.setOnClickListener(null);
        view7f0904d3 = null;
        view7f0900fa.setOnClickListener(null);
        view7f0900fa = null;
        view7f09085c.setOnClickListener(null);
        view7f09085c = null;
        view7f090819.setOnClickListener(null);
        view7f090819 = null;
    }
}
