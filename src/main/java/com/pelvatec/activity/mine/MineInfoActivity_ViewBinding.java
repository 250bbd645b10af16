/*
 * Connects the profile-info screen's layout to its activity. The constructor stores seventeen
 * views in fields of the activity. It also attaches debounced click listeners to four views, and
 * each listener sends the clicked view to the activity's onViewClicked. One of those four, the
 * avatar layout, is clicked but never stored on the activity. This object keeps the four clickable
 * views itself, and unbind uses them to detach the listeners once the activity's fields are
 * nulled.
 */
package com.pelvatec.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.customview.MyClearEditText;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class MineInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, so unbinding a second time throws instead
     * of passing silently.
     */
    private MineInfoActivity target;

    /**
     * This and the next three fields each hold a view with a click listener attached by the
     * constructor. unbind uses them to remove those listeners.
     */
    private View view2131297273;

    private View view2131297015;

    private View view2131296495;

    private View view2131296324;

    /**
     * Uses the decor view as the lookup root, so the activity needs its content view in place
     * before this constructor runs. Otherwise each required lookup fails.
     */
    public MineInfoActivity_ViewBinding(MineInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineInfoActivity_ViewBinding(final MineInfoActivity target,
                                        View source) {
        this.target = target;

        View view;
        // Any id that is missing from the layout, or that belongs to a view of another type, makes
        // this call throw IllegalStateException with the field description in the message. Binding
        // therefore never leaves a field silently null.
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
        target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.titleRightTv, "field 'titleRightTv'", TextView.class);
        target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
        // A view that is both a field and a click target is found once and then cast. The untyped
        // reference is reused for the listener and kept for unbind.
        view = Utils.findRequiredView(source, R.id.birthdayLayout, "field 'birthdayLayout' and method 'onViewClicked'");
        target.birthdayLayout = Utils.castView(view, R.id.birthdayLayout, "field 'birthdayLayout'", RelativeLayout.class);
        view2131297015 = view;
        // A debounced listener drops repeat taps until the main thread has handled the first one,
        // so a double tap on birthdayLayout calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.companySizeTv = Utils.findRequiredViewAsType(source, R.id.company_sizeTv, "field 'companySizeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.company_sizeLayout, "field 'companySizeLayout' and method 'onViewClicked'");
        target.companySizeLayout = Utils.castView(view, R.id.company_sizeLayout, "field 'companySizeLayout'", RelativeLayout.class);
        view2131297273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five fields use MyClearEditText, and the two bank fields use ClearEditText. A
        // layout element of the other class fails the type check and throws.
        target.businessAreaEdit = Utils.findRequiredViewAsType(source, R.id.business_areaEdit, "field 'businessAreaEdit'", MyClearEditText.class);
        target.saleMonthEdit = Utils.findRequiredViewAsType(source, R.id.sale_monthEdit, "field 'saleMonthEdit'", MyClearEditText.class);
        target.halfYearBusinessMoneyEdit = Utils.findRequiredViewAsType(source, R.id.half_year_business_moneyEdit, "field 'halfYearBusinessMoneyEdit'", MyClearEditText.class);
        target.stockNumEdit = Utils.findRequiredViewAsType(source, R.id.stock_numEdit, "field 'stockNumEdit'", MyClearEditText.class);
        target.stockTotalMoneyEdit = Utils.findRequiredViewAsType(source, R.id.stock_total_moneyEdit, "field 'stockTotalMoneyEdit'", MyClearEditText.class);
        target.bankNameEdit = Utils.findRequiredViewAsType(source, R.id.bank_nameEdit, "field 'bankNameEdit'", ClearEditText.class);
        target.bankAccountEdit = Utils.findRequiredViewAsType(source, R.id.bank_accountEdit, "field 'bankAccountEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.llmyimage, "field 'llmyimage' and method 'onViewClicked'");
        target.llmyimage = Utils.castView(view, R.id.llmyimage, "field 'llmyimage'", LinearLayout.class);
        view2131296495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvmyimage = Utils.findRequiredViewAsType(source, R.id.tvmyimage, "field 'tvmyimage'", TextView.class);
        // Only the click is bound for avatarLayout, so no activity field is set for it. The
        // description string names just the method. unbind therefore clears its listener but has
        // no field to null.
        view = Utils.findRequiredView(source, R.id.avatarLayout, "method 'onViewClicked'");
        view2131296324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local variable before this.target is cleared, so the activity's fields can
        // still be reached below.
        MineInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarIv = null;
        target.titleRightTv = null;
        target.title_rightTv = null;
        target.titleBarView = null;
        target.birthdayTv = null;
        target.birthdayLayout = null;
        target.companySizeTv = null;
        target.companySizeLayout = null;
        target.businessAreaEdit = null;
        target.saleMonthEdit = null;
        target.halfYearBusinessMoneyEdit = null;
        target.stockNumEdit = null;
        target.stockTotalMoneyEdit = null;
        target.bankNameEdit = null;
        target.bankAccountEdit = null;
        target.llmyimage = null;
        target.tvmyimage = null;

        // Each listener is removed and its view reference dropped, so the anonymous listeners,
        // which capture the activity, no longer tie it to these views.
        view2131297015.setOnClickListener(null);
        view2131297015 = null;
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131296324.setOnClickListener(null);
        view2131296324 = null;
    }
}
