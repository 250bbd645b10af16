/*
 * Connects the company authentication screen's layout to its activity. The constructor finds ten
 * views by id and stores each one in a field of the activity. Five of those views also get
 * debounced click listeners that all call the activity's single onViewClicked(View) handler. This
 * object keeps its own references to those five views so that unbind, which may run only once, can
 * remove the listeners and null every activity field it set.
 */
package com.pelvatec.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this object fills. unbind sets it to null, and that null is how a
     * repeated unbind call is detected.
     */
    private CompanyAuthActivity target;

    /**
     * This field and the four after it each hold one view that got a click listener. They exist
     * only so unbind can remove that listener again.
     */
    private View view2131296499;

    private View view2131298266;

    private View view2131298267;

    private View view2131298268;

    private View view2131298308;

    /**
     * Looks views up under the window's decor view, so the activity's content view must already be
     * set. Otherwise every required lookup below fails and throws.
     */
    public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyAuthActivity_ViewBinding(final CompanyAuthActivity target,
                                           View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // the view has the wrong type. The error message includes the quoted description, so a
        // layout that lacks any of these ids makes binding fail at once instead of leaving a null
        // field.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.reasonMytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
        target.contactTypeTv = Utils.findRequiredViewAsType(source, R.id.contact_typeTv, "field 'contactTypeTv'", TextView.class);
        target.contact_typeIv = Utils.findRequiredViewAsType(source, R.id.contact_typeIv, "field 'contact_typeIv'", ImageView.class);
        // Clickable views are looked up untyped and then cast, because the same View reference is
        // needed for the typed field, the listener and the field that unbind uses.
        view = Utils.findRequiredView(source, R.id.car_typeLayout, "field 'carTypeLayout' and method 'onViewClicked'");
        target.carTypeLayout = Utils.castView(view, R.id.car_typeLayout, "field 'carTypeLayout'", RelativeLayout.class);
        view2131296499 = view;
        // Ignores further clicks until the main thread is ready again, so a fast double tap
        // reaches onViewClicked once. All five listeners pass on only the clicked view, which is
        // the handler's sole way to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.yyzzIv, "field 'yyzzIv' and method 'onViewClicked'");
        target.yyzzIv = Utils.castView(view, R.id.yyzzIv, "field 'yyzzIv'", ImageView.class);
        view2131298267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sfzzmIv, "field 'sfzzmIv' and method 'onViewClicked'");
        target.sfzzmIv = Utils.castView(view, R.id.sfzzmIv, "field 'sfzzmIv'", ImageView.class);
        view2131298266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sfzfmIv, "field 'sfzfmIv' and method 'onViewClicked'");
        target.sfzfmIv = Utils.castView(view, R.id.sfzfmIv, "field 'sfzfmIv'", ImageView.class);
        view2131298268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
        view2131298308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyAuthActivity target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.reasonMytext = null;
        target.contactTypeTv = null;
        target.contact_typeIv = null;
        target.carTypeLayout = null;
        target.mobileEdit = null;
        target.yyzzIv = null;
        target.sfzzmIv = null;
        target.sfzfmIv = null;
        target.submitTv = null;

        // The listeners are removed as well, because each anonymous listener captures the activity
        // and would keep it reachable for as long as the view lives.
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131298267.setOnClickListener(null);
        view2131298267 = null;
        view2131298266.setOnClickListener(null);
        view2131298266 = null;
        view2131298268.setOnClickListener(null);
        view2131298268 = null;
        view2131298308.setOnClickListener(null);
        view2131298308 = null;
    }
}
