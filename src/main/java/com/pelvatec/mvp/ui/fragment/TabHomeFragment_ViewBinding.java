/*
 * Binds the home tab fragment's views to its fields by resource id and wires two clickable views,
 * the message icon and the call layout, to the fragment's onViewClicked method. The constructor
 * needs the fragment's view to exist already. Unbind reverses everything: it nulls the fields,
 * detaches both listeners and drops the held views. Every lookup is required, so a missing id or a
 * wrong view type throws with the field name in the message.
 */
package com.pelvatec.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class TabHomeFragment_ViewBinding implements Unbinder {
    private TabHomeFragment target;

    /**
     * The raw views are kept here so unbind can detach their listeners after the fragment's own
     * fields have been nulled.
     */
    private View messageClickView;
    private View callKefuClickView;

    @UiThread
    public TabHomeFragment_ViewBinding(TabHomeFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // A plain lookup followed by castView is used instead of the typed lookup because the
        // untyped View is also needed to attach the listener.
        View viewTemp = Utils.findRequiredView(source, R.id.iv_click_tab_home_message, "field 'ivClickTabHomeMessage' and method 'onViewClicked'");
        target.ivClickTabHomeMessage = Utils.castView(viewTemp, R.id.iv_click_tab_home_message, "field 'ivClickTabHomeMessage'", ImageView.class);
        messageClickView = viewTemp;

        // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick. The
        // instrumentation enter and exit calls bracket the fragment's handler.
        viewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These remaining fields are display-only views, so they use the single typed lookup and
        // get no listener.
        target.tvOrderMun = Utils.findRequiredViewAsType(source, R.id.tv_order_mun, "field 'tvOrderMun'", TextView.class);
        target.tvLoanMun = Utils.findRequiredViewAsType(source, R.id.tv_loan_mun, "field 'tvLoanMun'", TextView.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.rvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list_1, "field 'rvList1'", RecyclerView.class);
        target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
        target.tvHotHelp = Utils.findRequiredViewAsType(source, R.id.tv_hot_help, "field 'tvHotHelp'", TextView.class);
        target.rvList2 = Utils.findRequiredViewAsType(source, R.id.rv_list_2, "field 'rvList2'", RecyclerView.class);
        target.llHotHelp = Utils.findRequiredViewAsType(source, R.id.ll_hot_help, "field 'llHotHelp'", LinearLayout.class);
        target.tvRenZheng = Utils.findRequiredViewAsType(source, R.id.tv_ren_zheng, "field 'tvRenZheng'", TextView.class);
        target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list_3, "field 'rvList3'", RecyclerView.class);
        target.llRenZheng = Utils.findRequiredViewAsType(source, R.id.ll_ren_zheng, "field 'llRenZheng'", LinearLayout.class);
        target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
        // viewTemp is reused for the second clickable view. The first one is already saved in
        // messageClickView, so overwriting the local changes nothing.
        viewTemp = Utils.findRequiredView(source, R.id.ll_click_call_kefu, "field 'llClickCallKefu' and method 'onViewClicked'");
        target.llClickCallKefu = Utils.castView(viewTemp, R.id.ll_click_call_kefu, "field 'llClickCallKefu'", LinearLayout.class);
        callKefuClickView = viewTemp;

        // Both listeners pass the clicked view to the same fragment method, so any difference in
        // handling has to come from that view.
        viewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onViewClicked(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.frgFirstHead = Utils.findRequiredViewAsType(source, R.id.frg_first_head, "field 'frgFirstHead'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabHomeFragment target = this.target;
        // Target is nulled before the fields are cleared, so a second unbind fails here instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.ivClickTabHomeMessage = null;
        target.tvOrderMun = null;
        target.tvLoanMun = null;
        target.llOrder = null;
        target.tvHot = null;
        target.rvList1 = null;
        target.llHot = null;
        target.tvHotHelp = null;
        target.rvList2 = null;
        target.llHotHelp = null;
        target.tvRenZheng = null;
        target.rvList3 = null;
        target.llRenZheng = null;
        target.rr = null;
        target.llClickCallKefu = null;
        target.smartRefreshLayout = null;
        target.frgFirstHead = null;

        // The anonymous listeners capture target, so they are removed from the views before the
        // view references are released.
        messageClickView.setOnClickListener(null);
        messageClickView = null;
        callKefuClickView.setOnClickListener(null);
        callKefuClickView = null;
    }
}
