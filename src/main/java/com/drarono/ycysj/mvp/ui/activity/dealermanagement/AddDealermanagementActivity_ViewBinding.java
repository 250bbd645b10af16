/*
 * Binds the AddDealermanagementActivity form's views into the activity's fields with ButterKnife,
 * and sends nine of them to one click handler. The constructor looks up each id under a root view
 * and stores the view in the matching field. For clickable views it also keeps the plain View in
 * view1..view9 and installs a debouncing listener that forwards to target.onViewClicked. unbind
 * may run only once: it clears every field and listener, and binding again needs a new instance.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Unbinder returned to whoever creates the binding; it must call unbind when these views are no
 * longer used.
 */
public class AddDealermanagementActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; non-null from construction until unbind, which treats null as the
     * already-unbound marker.
     */
    private AddDealermanagementActivity target;

    /**
     * Clickable views as plain View references, one per click-bound id in lookup order (view1 is
     * toolbar_right, view9 is sfzfmIv), so unbind can detach their listeners after it has already
     * nulled the activity fields.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup finds nothing and throws.
     */
    public AddDealermanagementActivity_ViewBinding(AddDealermanagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife's
     * Utils throw IllegalStateException with the quoted field in its message, so source must
     * contain all ids below. target is final because the anonymous listeners capture it.
     */
    public AddDealermanagementActivity_ViewBinding(final AddDealermanagementActivity target, View source) {
        this.target = target;

        // Lookup and cast happen in one call; the quoted string only feeds the error message.
        target.myback = Utils.findRequiredViewAsType(source, R.id.myback, "field 'myback'", ImageView.class);
        target.toolbarMyback = Utils.findRequiredViewAsType(source, R.id.toolbar_myback, "field 'toolbarMyback'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
        // Click-bound views are found untyped first, so the same View object can be cast into the
        // field and also given the listener; the message names the method because a failure here
        // leaves the handler unbound too.
        view1 = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view1, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // DebouncingOnClickListener passes a click to doClick only while enabled, then disables
        // itself until a re-enable posted to the main thread runs, so a rapid double tap reaches
        // onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same onViewClicked with the clicked view, so the
                // activity must tell them apart by v's id; any new clickable view needs its id
                // handled there.
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.reasonMytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
        target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
        target.ceName = Utils.findRequiredViewAsType(source, R.id.ceName, "field 'ceName'", ClearEditText.class);
        target.jzgSerch = Utils.findRequiredViewAsType(source, R.id.jzg_serch, "field 'jzgSerch'", ImageView.class);
        target.tvIDNumber = Utils.findRequiredViewAsType(source, R.id.tvIDNumber, "field 'tvIDNumber'", TextView.class);
        target.llIDNumber = Utils.findRequiredViewAsType(source, R.id.llIDNumber, "field 'llIDNumber'", LinearLayout.class);
        target.ceID = Utils.findRequiredViewAsType(source, R.id.ceID, "field 'ceID'", ClearEditText.class);
        target.llarea = Utils.findRequiredViewAsType(source, R.id.llarea, "field 'llarea'", RelativeLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        target.llIDNumber1 = Utils.findRequiredViewAsType(source, R.id.llIDNumber1, "field 'llIDNumber1'", LinearLayout.class);
        target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
        target.tvIssuing = Utils.findRequiredViewAsType(source, R.id.tvIssuing, "field 'tvIssuing'", TextView.class);
        target.llIDNumber2 = Utils.findRequiredViewAsType(source, R.id.llIDNumber2, "field 'llIDNumber2'", LinearLayout.class);
        target.ceIssuing = Utils.findRequiredViewAsType(source, R.id.ceIssuing, "field 'ceIssuing'", ClearEditText.class);
        target.tvaccount = Utils.findRequiredViewAsType(source, R.id.tvaccount, "field 'tvaccount'", TextView.class);
        target.llaccount = Utils.findRequiredViewAsType(source, R.id.llaccount, "field 'llaccount'", LinearLayout.class);
        target.ceaccount = Utils.findRequiredViewAsType(source, R.id.ceaccount, "field 'ceaccount'", ClearEditText.class);
        // jzg_account gets a listener while jzg_serch above is bound as a field only, so taps on
        // jzg_serch do not reach onViewClicked through this binding.
        view2 = Utils.findRequiredView(source, R.id.jzg_account, "field 'jzgAccount' and method 'onViewClicked'");
        target.jzgAccount = Utils.castView(view2, R.id.jzg_account, "field 'jzgAccount'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llIDNumber4 = Utils.findRequiredViewAsType(source, R.id.llIDNumber4, "field 'llIDNumber4'", LinearLayout.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
        // The whole llStart row takes the click, not tvStart inside it.
        view3 = Utils.findRequiredView(source, R.id.llStart, "field 'llStart' and method 'onViewClicked'");
        target.llStart = Utils.castView(view3, R.id.llStart, "field 'llStart'", LinearLayout.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
        target.llIDNumber5 = Utils.findRequiredViewAsType(source, R.id.llIDNumber5, "field 'llIDNumber5'", LinearLayout.class);
        target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
        target.llIDNumber3 = Utils.findRequiredViewAsType(source, R.id.llIDNumber3, "field 'llIDNumber3'", LinearLayout.class);
        target.ceBankCard = Utils.findRequiredViewAsType(source, R.id.ceBankCard, "field 'ceBankCard'", ClearEditText.class);
        target.tvmyimage = Utils.findRequiredViewAsType(source, R.id.tvmyimage, "field 'tvmyimage'", TextView.class);
        view4 = Utils.findRequiredView(source, R.id.llmyimage, "field 'llmyimage' and method 'onViewClicked'");
        target.llmyimage = Utils.castView(view4, R.id.llmyimage, "field 'llmyimage'", LinearLayout.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvperson = Utils.findRequiredViewAsType(source, R.id.tvperson, "field 'tvperson'", TextView.class);
        target.ceperson = Utils.findRequiredViewAsType(source, R.id.ceperson, "field 'ceperson'", ClearEditText.class);
        target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
        target.cecompany = Utils.findRequiredViewAsType(source, R.id.cecompany, "field 'cecompany'", ClearEditText.class);
        target.tvcartype = Utils.findRequiredViewAsType(source, R.id.tvcartype, "field 'tvcartype'", TextView.class);
        target.cecartype = Utils.findRequiredViewAsType(source, R.id.cecartype, "field 'cecartype'", ClearEditText.class);
        target.tvlibrary = Utils.findRequiredViewAsType(source, R.id.tvlibrary, "field 'tvlibrary'", TextView.class);
        target.celibrary = Utils.findRequiredViewAsType(source, R.id.celibrary, "field 'celibrary'", ClearEditText.class);
        target.tvtotallibrary = Utils.findRequiredViewAsType(source, R.id.tvtotallibrary, "field 'tvtotallibrary'", TextView.class);
        target.cetotallibrary = Utils.findRequiredViewAsType(source, R.id.cetotallibrary, "field 'cetotallibrary'", ClearEditText.class);
        // btnSave goes through the same debounced path, so a rapid double tap on save yields a
        // single onViewClicked call.
        view5 = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view5, R.id.btnSave, "field 'btnSave'", Button.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvIDNumber1 = Utils.findRequiredViewAsType(source, R.id.tvIDNumber1, "field 'tvIDNumber1'", TextView.class);
        target.llIDNumber11 = Utils.findRequiredViewAsType(source, R.id.llIDNumber11, "field 'llIDNumber11'", LinearLayout.class);
        target.ceID1 = Utils.findRequiredViewAsType(source, R.id.ceID1, "field 'ceID1'", ClearEditText.class);
        target.llarea1 = Utils.findRequiredViewAsType(source, R.id.llarea1, "field 'llarea1'", RelativeLayout.class);
        target.llsave = Utils.findRequiredViewAsType(source, R.id.llsave, "field 'llsave'", LinearLayout.class);
        // The rl_click_contact_type row takes the click; tvContactType below is bound for display
        // only.
        view6 = Utils.findRequiredView(source, R.id.rl_click_contact_type, "field 'rlClickContactType' and method 'onViewClicked'");
        target.rlClickContactType = Utils.castView(view6, R.id.rl_click_contact_type, "field 'rlClickContactType'", RelativeLayout.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvContactType = Utils.findRequiredViewAsType(source, R.id.tv_contact_type, "field 'tvContactType'", TextView.class);
        target.ivJiantou1 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou_1, "field 'ivJiantou1'", ImageView.class);
        target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou_2, "field 'ivJiantou2'", ImageView.class);
        target.idCardIv = Utils.findRequiredViewAsType(source, R.id.idCardIv, "field 'idCardIv'", ImageView.class);
        // yyzzIv, sfzzmIv and sfzfmIv get listeners, while idCardIv just above is bound without
        // one.
        view7 = Utils.findRequiredView(source, R.id.yyzzIv, "field 'yyzzIv' and method 'onViewClicked'");
        target.yyzzIv = Utils.castView(view7, R.id.yyzzIv, "field 'yyzzIv'", ImageView.class);
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view8 = Utils.findRequiredView(source, R.id.sfzzmIv, "field 'sfzzmIv' and method 'onViewClicked'");
        target.sfzzmIv = Utils.castView(view8, R.id.sfzzmIv, "field 'sfzzmIv'", ImageView.class);
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view9 = Utils.findRequiredView(source, R.id.sfzfmIv, "field 'sfzfmIv' and method 'onViewClicked'");
        target.sfzfmIv = Utils.castView(view9, R.id.sfzfmIv, "field 'sfzfmIv'", ImageView.class);
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings; a second call throws because the first one cleared target.
     */
    @Override
    public void unbind() {
        AddDealermanagementActivity target = this.target;
        // A null target means unbind already ran; the call fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, and the local copy is used for the rest, so this binding stops
        // referencing the activity.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so code that touches
        // them after unbind gets a NullPointerException instead of a stale view.
        target.myback = null;
        target.toolbarMyback = null;
        target.toolbarMytitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.reasonMytext = null;
        target.reasonText = null;
        target.tvName = null;
        target.llname = null;
        target.ceName = null;
        target.jzgSerch = null;
        target.tvIDNumber = null;
        target.llIDNumber = null;
        target.ceID = null;
        target.llarea = null;
        target.tvArea = null;
        target.llIDNumber1 = null;
        target.ceArea = null;
        target.tvIssuing = null;
        target.llIDNumber2 = null;
        target.ceIssuing = null;
        target.tvaccount = null;
        target.llaccount = null;
        target.ceaccount = null;
        target.jzgAccount = null;
        target.llIDNumber4 = null;
        target.tvStart = null;
        target.llStart = null;
        target.tvphone = null;
        target.llIDNumber5 = null;
        target.cePhone = null;
        target.tvBankCard = null;
        target.llIDNumber3 = null;
        target.ceBankCard = null;
        target.tvmyimage = null;
        target.llmyimage = null;
        target.tvperson = null;
        target.ceperson = null;
        target.tvcompany = null;
        target.cecompany = null;
        target.tvcartype = null;
        target.cecartype = null;
        target.tvlibrary = null;
        target.celibrary = null;
        target.tvtotallibrary = null;
        target.cetotallibrary = null;
        target.btnSave = null;
        target.tvIDNumber1 = null;
        target.llIDNumber11 = null;
        target.ceID1 = null;
        target.llarea1 = null;
        target.llsave = null;
        target.rlClickContactType = null;
        target.tvContactType = null;
        target.ivJiantou1 = null;
        target.ivJiantou2 = null;
        target.idCardIv = null;
        target.yyzzIv = null;
        target.sfzzmIv = null;
        target.sfzfmIv = null;

        // Each anonymous listener holds the activity through the captured target, so a view that
        // outlives the binding would keep the activity reachable until its listener is removed.
        // The view fields are then nulled so the binding holds no views either.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
    }
}
