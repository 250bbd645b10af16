/*
 * Connects the senior authentication screen's layout to its activity. The constructor fills
 * sixteen activity fields with views looked up by id. Three of those views also get debounced
 * click listeners that pass the clicked view to the activity's onViewClicked. This object holds
 * the three clickable views in its own fields. unbind, allowed only once, nulls all sixteen
 * activity fields and then detaches the three listeners through those held references.
 */
package com.pelvatec.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.customview.MyClearEditText;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class SeniorAuthActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the views. It is cleared by unbind, which makes any later unbind call
     * throw.
     */
    private SeniorAuthActivity target;

    /**
     * This and the next two fields each hold a view with an attached click listener. unbind needs
     * them to remove those listeners.
     */
    private View view2131297273;

    private View view2131296495;

    private View view2131298308;

    /**
     * Binds against the window's decor view, which only contains these ids after the activity has
     * set its content view. Before that, every required lookup throws.
     */
    public SeniorAuthActivity_ViewBinding(SeniorAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SeniorAuthActivity_ViewBinding(final SeniorAuthActivity target,
                                          View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with the quoted field description if titleBarView is
        // missing or is not a TitleBarView. The same check applies to each lookup below.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.company_sizeTv = Utils.findRequiredViewAsType(source, R.id.company_sizeTv, "field 'company_sizeTv'", TextView.class);
        // The clickable view is fetched once untyped, cast for the activity field, and also stored
        // for unbind, so all three uses share one reference.
        view = Utils.findRequiredView(source, R.id.company_sizeLayout, "field 'company_sizeLayout' and method 'onViewClicked'");
        target.company_sizeLayout = Utils.castView(view, R.id.company_sizeLayout, "field 'company_sizeLayout'", RelativeLayout.class);
        view2131297273 = view;
        // The debounced listener ignores taps that arrive before the main thread has processed the
        // previous one. The clicked view passed to onViewClicked is the only thing that says which
        // of the three views was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.business_areaEdit = Utils.findRequiredViewAsType(source, R.id.business_areaEdit, "field 'business_areaEdit'", MyClearEditText.class);
        target.sale_monthEdit = Utils.findRequiredViewAsType(source, R.id.sale_monthEdit, "field 'sale_monthEdit'", MyClearEditText.class);
        target.half_year_business_moneyEdit = Utils.findRequiredViewAsType(source, R.id.half_year_business_moneyEdit, "field 'half_year_business_moneyEdit'", MyClearEditText.class);
        target.stock_numEdit = Utils.findRequiredViewAsType(source, R.id.stock_numEdit, "field 'stock_numEdit'", MyClearEditText.class);
        target.stock_total_moneyEdit = Utils.findRequiredViewAsType(source, R.id.stock_total_moneyEdit, "field 'stock_total_moneyEdit'", MyClearEditText.class);
        target.bank_nameEdit = Utils.findRequiredViewAsType(source, R.id.bank_nameEdit, "field 'bank_nameEdit'", ClearEditText.class);
        target.bank_accountEdit = Utils.findRequiredViewAsType(source, R.id.bank_accountEdit, "field 'bank_accountEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.llmyimage, "field 'llmyimage' and method 'onViewClicked'");
        // In this layout llmyimage must be a RelativeLayout, or castView throws.
        target.llmyimage = Utils.castView(view, R.id.llmyimage, "field 'llmyimage'", RelativeLayout.class);
        view2131296495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.reason_mytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reason_mytext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
        // submitTv must be a RoundTextView, so a plain TextView with this id makes castView throw.
        target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
        view2131298308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are found after the listeners are attached, but the constructor sets
        // every field before it returns.
        target.company_sizeIv = Utils.findRequiredViewAsType(source, R.id.company_sizeIv, "field 'company_sizeIv'", ImageView.class);
        target.myimageIv = Utils.findRequiredViewAsType(source, R.id.myimageIv, "field 'myimageIv'", ImageView.class);
        target.tvmyimage = Utils.findRequiredViewAsType(source, R.id.tvmyimage, "field 'tvmyimage'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the activity's fields can still be nulled after
        // this.target is cleared.
        SeniorAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.company_sizeTv = null;
        target.company_sizeLayout = null;
        target.business_areaEdit = null;
        target.sale_monthEdit = null;
        target.half_year_business_moneyEdit = null;
        target.stock_numEdit = null;
        target.stock_total_moneyEdit = null;
        target.bank_nameEdit = null;
        target.bank_accountEdit = null;
        target.llmyimage = null;
        target.reason_mytext = null;
        target.submitTv = null;
        target.company_sizeIv = null;
        target.myimageIv = null;
        target.tvmyimage = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // captures the activity and would otherwise keep it reachable from the view.
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131298308.setOnClickListener(null);
        view2131298308 = null;
    }
}
