/*
 * Binds the views of an XunCheDetailActivity layout to that activity's fields and routes clicks on
 * three RoundTextViews to its onViewClicked method. The constructor finds each view by resource id
 * under a source view, casts it to the field's type and stores it on the target. It also keeps its
 * own references to the three clickable views. unbind reverses all of this once: it nulls every
 * bound field, detaches the three listeners and drops the target reference, so a second call
 * throws.
 */
package com.pelvatec.activity.xunche;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class XunCheDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private XunCheDetailActivity target;

    /**
     * Each of these three fields holds one clickable view, so unbind can remove its listener
     * without looking the view up again.
     */
    private View view2131296712;
    private View view2131296714;
    private View view2131296716;

    /**
     * Searches the window's decor view, so the required lookups can only succeed once the
     * activity's layout has been set into its window.
     */
    public XunCheDetailActivity_ViewBinding(XunCheDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XunCheDetailActivity_ViewBinding(final XunCheDetailActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing under source or the view has another type, this throws, and the
        // quoted text names the field in the message; a layout lacking any of these ids therefore
        // fails here, not later on first use.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.carNameTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.carNameTv, "field 'carNameTv'", TextView.class);
        target.carGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.car_guide_priceTv, "field 'carGuidePriceTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.appearanceEdit = Utils.findRequiredViewAsType(source, R.id.appearanceEdit, "field 'appearanceEdit'", ClearEditText.class);
        target.interiorEdit = Utils.findRequiredViewAsType(source, R.id.interiorEdit, "field 'interiorEdit'", ClearEditText.class);
        target.emissionTv = Utils.findRequiredViewAsType(source, R.id.emissionTv, "field 'emissionTv'", TextView.class);
        target.emissionLayout = Utils.findRequiredViewAsType(source, R.id.emissionLayout, "field 'emissionLayout'", RelativeLayout.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
        target.cityLayout = Utils.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", RelativeLayout.class);
        target.lookDaysTimeTv = Utils.findRequiredViewAsType(source, R.id.look_days_timeTv, "field 'lookDaysTimeTv'", TextView.class);
        target.lookDaysTimeLayout = Utils.findRequiredViewAsType(source, R.id.look_days_timeLayout, "field 'lookDaysTimeLayout'", RelativeLayout.class);
        target.lookTypeTv = Utils.findRequiredViewAsType(source, R.id.look_typeTv, "field 'lookTypeTv'", TextView.class);
        target.lookTypeLayout = Utils.findRequiredViewAsType(source, R.id.look_typeLayout, "field 'lookTypeLayout'", RelativeLayout.class);
        target.contactNameEdit = Utils.findRequiredViewAsType(source, R.id.contact_nameEdit, "field 'contactNameEdit'", ClearEditText.class);
        target.contactMobileEdit = Utils.findRequiredViewAsType(source, R.id.contact_mobileEdit, "field 'contactMobileEdit'", ClearEditText.class);
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
        // The view is found and then cast in two steps because the same uncast reference is also
        // stored for listener removal; the description names both the field and the click method
        // for error messages.
        view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
        target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
        view2131296714 = view;
        // The debouncing listener drops clicks that arrive before its posted reset runs, so a
        // quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three buttons share this handler, so onViewClicked must tell them apart by
                // the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        // Same find, cast, store and listen sequence as the upload view, for the toP2PTv button.
        view = Utils.findRequiredView(source, R.id.toP2PTv, "field 'toP2PTv' and method 'onViewClicked'");
        target.toP2PTv = Utils.castView(view, R.id.toP2PTv, "field 'toP2PTv'", RoundTextView.class);
        view2131296716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Third clickable view, bound the same way; its stored field is view2131296712.
        view = Utils.findRequiredView(source, R.id.dockingTv, "field 'dockingTv' and method 'onViewClicked'");
        target.dockingTv = Utils.castView(view, R.id.dockingTv, "field 'dockingTv'", RoundTextView.class);
        view2131296712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomLayout2 = Utils.findRequiredViewAsType(source, R.id.bottomLayout2, "field 'bottomLayout2'", LinearLayout.class);
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
        target.pvTv = Utils.findRequiredViewAsType(source, R.id.pvTv, "field 'pvTv'", TextView.class);
        target.contract_numTv = Utils.findRequiredViewAsType(source, R.id.contract_numTv, "field 'contract_numTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so the
        // null check below rejects every call after the first.
        XunCheDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views after unbinding; each field
        // bound in the constructor is cleared here.
        target.titleBarView = null;
        target.carNameTv = null;
        target.carGuidePriceTv = null;
        target.timeTv = null;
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
        target.title_rightTv = null;
        target.bottomLayout = null;
        target.toP2PTv = null;
        target.dockingTv = null;
        target.bottomLayout2 = null;
        target.rootLinearLayout = null;
        target.pvTv = null;
        target.contract_numTv = null;

        // The listeners capture target, so they are removed before the references are dropped;
        // otherwise these views would keep the activity reachable.
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131296716.setOnClickListener(null);
        view2131296716 = null;
        view2131296712.setOnClickListener(null);
        view2131296712 = null;
    }
}
