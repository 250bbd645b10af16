/*
 * Looks up every view the activity declares with @BindView, casts it and stores it in the
 * activity's field, and wires the two status buttons' clicks to onViewClicked. Construction must
 * come after the layout is set, since each lookup is required and fails when an id is missing or
 * has the wrong type. The two clickable views are also kept here so unbind can detach their
 * listeners after clearing all the activity's view fields; unbind may run only once.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ExcessBackActivity_ViewBinding implements Unbinder {
    private ExcessBackActivity target;

    /**
     * Keep the tvStatu and tvStatu1 views so unbind can remove the listeners set on them.
     */
    private View view7f090b97;
    private View view7f090b98;

    @UiThread
    public ExcessBackActivity_ViewBinding(ExcessBackActivity target) {
        // Uses the window's decor view as the lookup root, so views anywhere in the activity's
        // content, including the toolbar, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExcessBackActivity_ViewBinding(final ExcessBackActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class; the
        // description names the field so a failure message points at the right member.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.cesalesman = Utils.findRequiredViewAsType(source, R.id.cesalesman, "field 'cesalesman'", ClearEditText.class);
        target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
        target.cephone = Utils.findRequiredViewAsType(source, R.id.cephone, "field 'cephone'", ClearEditText.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
        target.ceIdCard = Utils.findRequiredViewAsType(source, R.id.ceIdCard, "field 'ceIdCard'", ClearEditText.class);
        target.tvbairong = Utils.findRequiredViewAsType(source, R.id.tvbairong, "field 'tvbairong'", TextView.class);
        target.cebairong = Utils.findRequiredViewAsType(source, R.id.cebairong, "field 'cebairong'", TextView.class);
        target.rlIDNumberPhoto = Utils.findRequiredViewAsType(source, R.id.rlIDNumberPhoto, "field 'rlIDNumberPhoto'", RelativeLayout.class);
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
        target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
        target.tvCreditresults = Utils.findRequiredViewAsType(source, R.id.tvCreditresults, "field 'tvCreditresults'", TextView.class);
        target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tvProductType, "field 'tvProductType'", TextView.class);
        target.tvnote = Utils.findRequiredViewAsType(source, R.id.tvnote, "field 'tvnote'", TextView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", ImageView.class);
        target.rlProductType = Utils.findRequiredViewAsType(source, R.id.rlProductType, "field 'rlProductType'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvCreditreport = Utils.findRequiredViewAsType(source, R.id.tvCreditreport, "field 'tvCreditreport'", TextView.class);
        target.imgo = Utils.findRequiredViewAsType(source, R.id.imgo, "field 'imgo'", ImageView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
        target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
        View view;
        // tvStatu needs both a field and a click handler, so the view is looked up once, cast for
        // the field and stored for later listener removal.
        view = Utils.findRequiredView(source, R.id.tvStatu, "field 'tvStatu' and method 'onViewClicked'");
        target.tvStatu = Utils.castView(view, R.id.tvStatu, "field 'tvStatu'", TextView.class);
        view7f090b97 = view;
        // ButterKnife's debouncing listener ignores further clicks until the next main-thread
        // frame, so a fast double tap opens only one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as tvStatu, and both listeners call the same onViewClicked, which tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.tvStatu1, "field 'tvStatu1' and method 'onViewClicked'");
        target.tvStatu1 = Utils.castView(view, R.id.tvStatu1, "field 'tvStatu1'", TextView.class);
        view7f090b98 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining plain fields are bound after the clickable ones; the order has no effect
        // because every lookup is independent.
        target.tvAttachmoney = Utils.findRequiredViewAsType(source, R.id.tvAttachmoney, "field 'tvAttachmoney'", TextView.class);
        target.tvAttachCreditresults = Utils.findRequiredViewAsType(source, R.id.tvAttachCreditresults, "field 'tvAttachCreditresults'", TextView.class);
        target.rlAttachSource = Utils.findRequiredViewAsType(source, R.id.rlAttachSource, "field 'rlAttachSource'", RelativeLayout.class);
        target.tvAttchProductType = Utils.findRequiredViewAsType(source, R.id.tvAttchProductType, "field 'tvAttchProductType'", TextView.class);
        target.tvAttchnote = Utils.findRequiredViewAsType(source, R.id.tvAttchnote, "field 'tvAttchnote'", TextView.class);
        target.ivAttchGo = Utils.findRequiredViewAsType(source, R.id.ivAttchGo, "field 'ivAttchGo'", ImageView.class);
        target.rlAttchProductType = Utils.findRequiredViewAsType(source, R.id.rlAttchProductType, "field 'rlAttchProductType'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means a second unbind call hits the null check and throws
        // IllegalStateException instead of running twice.
        ExcessBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views, so any use of a bound
        // field after unbind throws a NullPointerException.
        target.toolbarBack = null;
        target.toolbarMytitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.tvName = null;
        target.cesalesman = null;
        target.tvphone = null;
        target.cephone = null;
        target.tvIdCard = null;
        target.ceIdCard = null;
        target.tvbairong = null;
        target.cebairong = null;
        target.rlIDNumberPhoto = null;
        target.llCustomer = null;
        target.tvmoney = null;
        target.tvCreditresults = null;
        target.rlSource = null;
        target.tvProductType = null;
        target.tvnote = null;
        target.ivGo = null;
        target.rlProductType = null;
        target.tvPrice = null;
        target.tvCreditreport = null;
        target.imgo = null;
        target.rlPrice = null;
        target.llProductInfo = null;
        target.tvStatu = null;
        target.tvStatu1 = null;
        target.tvAttachmoney = null;
        target.tvAttachCreditresults = null;
        target.rlAttachSource = null;
        target.tvAttchProductType = null;
        target.tvAttchnote = null;
        target.ivAttchGo = null;
        target.rlAttchProductType = null;

        // Removing the listeners breaks the link from the views back to the activity through the
        // anonymous click handlers.
        view7f090b97.setOnClickListener(null);
        view7f090b97 = null;
        view7f090b98.setOnClickListener(null);
        view7f090b98 = null;
    }
}
