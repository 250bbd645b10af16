/*
 * Connects the send-form screen's widgets to fields on a XuncheSendActivity and routes taps to it.
 * The two-argument constructor finds each view under source by id and writes it into the target's
 * field. For the six tappable views it also keeps a private reference and attaches a debounced
 * listener that forwards the tap to target.onViewClicked. unbind reverses this: it nulls the
 * target's fields, detaches those six listeners and drops the references, so it must come after
 * construction and may run only once.
 */
package com.pelvatec.activity.xunche;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * 功    能  :寻车发布
 */
public class XuncheSendActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private XuncheSendActivity target;
    /**
     * Kept only so unbind can detach the click listener from this view; the same holds for the
     * five fields below.
     */
    private View carInfoLayoutView;
    private View emissionLayoutView;
    private View cityLayoutView;
    private View lookDaysTimeLayoutView;
    private View lookTypeLayoutView;
    private View toUploadTvView;

    /**
     * Binds against the window's decor view, so every id below is searched across the whole window
     * content; the activity's layout must already be set or the required lookups fail.
     */
    public XuncheSendActivity_ViewBinding(XuncheSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XuncheSendActivity_ViewBinding(final XuncheSendActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.carInfoTv, "field 'carInfoTv'", TextView.class);
        // Fetched as a plain View first because the same view is both stored in a field and given
        // a click listener.
        View view = Utils.findRequiredView(source, R.id.carInfoLayout, "field 'carInfoLayout' and method 'onViewClicked'");
        target.carInfoLayout = Utils.castView(view, R.id.carInfoLayout, "field 'carInfoLayout'", RelativeLayout.class);
        carInfoLayoutView = view;
        // The debouncing listener drops further taps that arrive right after one has been handled,
        // so a double tap calls onViewClicked once; every tappable view here calls the same target
        // method, which receives the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.appearanceEdit = Utils.findRequiredViewAsType(source, R.id.appearanceEdit, "field 'appearanceEdit'", ClearEditText.class);
        target.interiorEdit = Utils.findRequiredViewAsType(source, R.id.interiorEdit, "field 'interiorEdit'", ClearEditText.class);
        target.emissionTv = Utils.findRequiredViewAsType(source, R.id.emissionTv, "field 'emissionTv'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.emissionLayout, "field 'emissionLayout' and method 'onViewClicked'");
        target.emissionLayout = Utils.castView(view1, R.id.emissionLayout, "field 'emissionLayout'", RelativeLayout.class);
        emissionLayoutView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.cityLayout, "field 'cityLayout' and method 'onViewClicked'");
        target.cityLayout = Utils.castView(view2, R.id.cityLayout, "field 'cityLayout'", RelativeLayout.class);
        cityLayoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lookDaysTimeTv = Utils.findRequiredViewAsType(source, R.id.look_days_timeTv, "field 'lookDaysTimeTv'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.look_days_timeLayout, "field 'lookDaysTimeLayout' and method 'onViewClicked'");
        target.lookDaysTimeLayout = Utils.castView(view3, R.id.look_days_timeLayout, "field 'lookDaysTimeLayout'", RelativeLayout.class);
        lookDaysTimeLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lookTypeTv = Utils.findRequiredViewAsType(source, R.id.look_typeTv, "field 'lookTypeTv'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.look_typeLayout, "field 'lookTypeLayout' and method 'onViewClicked'");
        target.lookTypeLayout = Utils.castView(view4, R.id.look_typeLayout, "field 'lookTypeLayout'", RelativeLayout.class);
        lookTypeLayoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.contactNameEdit = Utils.findRequiredViewAsType(source, R.id.contact_nameEdit, "field 'contactNameEdit'", ClearEditText.class);
        target.contactMobileEdit = Utils.findRequiredViewAsType(source, R.id.contact_mobileEdit, "field 'contactMobileEdit'", ClearEditText.class);
        // remarkEdit is bound as a plain EditText while the other edit fields are ClearEditText,
        // so the layout must declare matching types or the cast check throws.
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
        // Same wiring as the layouts above, here for the upload button.
        View view5 = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
        target.toUploadTv = Utils.castView(view5, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
        toUploadTvView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the target field be cleared before the activity's fields are nulled.
        XuncheSendActivity target = this.target;
        // A second call finds target already null and throws rather than touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.carInfoTv = null;
        target.carInfoLayout = null;
        target.appearanceEdit = null;
        target.interiorEdit = null;
        target.emissionTv = null;
        target.emissionLayout = null;
        target.cityTv = null;
        target.cityLayout = null;
        target.lookDaysTimeTv = null;
        target.lookDaysTimeLayout = null;
        target.lookTypeTv = null;
        target.lookTypeLayout = null;
        target.contactNameEdit = null;
        target.contactMobileEdit = null;
        target.remarkEdit = null;
        target.toUploadTv = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        carInfoLayoutView.setOnClickListener(null);
        carInfoLayoutView = null;
        emissionLayoutView.setOnClickListener(null);
        emissionLayoutView = null;
        cityLayoutView.setOnClickListener(null);
        cityLayoutView = null;
        lookDaysTimeLayoutView.setOnClickListener(null);
        lookDaysTimeLayoutView = null;
        lookTypeLayoutView.setOnClickListener(null);
        lookTypeLayoutView = null;
        toUploadTvView.setOnClickListener(null);
        toUploadTvView = null;
    }
}
