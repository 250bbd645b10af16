/*
 * Account settings screen. onCreate inflates the layout, looks up the rows and attaches click
 * handlers. A tap on the back, password, customer or member row either closes the screen or starts
 * the matching activity with an explicit Intent. The logout row opens a confirmation popup that is
 * built on first use and kept in mLogoutPop for reuse; while it shows, the window is dimmed, and
 * the popup's dismiss listener undoes the dimming however it closes. Each click handler brackets
 * its work with NBS onClickEventEnter and onClickEventExit calls, and the lifecycle and key
 * overrides report to NBS around the superclass call.
 */
package com.ellezo.remotesign.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.account.customer.MyCustomerActivity;
import com.ellezo.remotesign.account.member.MemberManageActivity;
import com.ellezo.remotesign.account.password.ChangePasswordActivity;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 账户设置页面
 */
public class AccountInfoActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    private FrameLayout mBackRl;

    private TextView mNameTv, mAccountTv;

    private RelativeLayout mChangePasswordRl, mCustomerRl, mMembersManageRl, mLogoutRl;

    /**
     * Null until the first logout tap, so its click and dismiss listeners are registered only
     * once. Later taps show the same instance again.
     */
    private PopupWindow mLogoutPop;

    /**
     * initView must run before initEvent because the listeners attach to the views it looks up;
     * initData runs between them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        initView();
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each cast assumes the widget type in the layout; a different type under any of these ids
     * throws ClassCastException during onCreate.
     */
    private void initView() {
        mBackRl = (FrameLayout) findViewById(R.id.fl_account_back);
        mChangePasswordRl = (RelativeLayout) findViewById(R.id.rl_accountinfo_change_password);
        mCustomerRl = (RelativeLayout) findViewById(R.id.rl_accountinfo_my_customer);
        mMembersManageRl = (RelativeLayout) findViewById(R.id.rl_accountinfo_members_manage);
        mLogoutRl = (RelativeLayout) findViewById(R.id.rl_accountinfo_logout);
        mNameTv = (TextView) findViewById(R.id.tv_accountinfo_name);
        mAccountTv = (TextView) findViewById(R.id.tv_accountinfo_account);
    }

    private void initEvent() {
        // onClickEventEnter comes first and onClickEventExit last, so the instrumentation brackets
        // only the handler's own work.
        mBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mChangePasswordRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent();
                intent.setClass(AccountInfoActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mCustomerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent();
                intent.setClass(AccountInfoActivity.this, MyCustomerActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mMembersManageRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent();
                intent.setClass(AccountInfoActivity.this, MemberManageActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mLogoutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                showLogoutPop();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Anchors the popup to the root layout at the bottom with zero offsets; it spans the full
     * width set in initLogoutPop. Dimming is applied right after it is shown.
     */
    private void showLogoutPop() {
        if (mLogoutPop == null) {
            initLogoutPop();
        }
        mLogoutPop.showAtLocation((View) findViewById(R.id.ll_account_info), Gravity.BOTTOM, 0, 0);
        darkenBackground(0.4f);
    }

    /**
     * Changes the alpha of this activity's own window, not the popup's. 0.4f makes the screen
     * behind the popup 40% opaque and 1f restores it; FLAG_DIM_BEHIND is added on every call.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void initLogoutPop() {
        // Inflated with a null parent because the PopupWindow supplies the container; width and
        // height come from the PopupWindow constructor below.
        View popLogoutView = LayoutInflater.from(this).inflate(R.layout.pop_logout, null);
        popLogoutView.findViewById(R.id.rl_logout_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Dismissing first lets the dismiss listener restore full window alpha before
                // reLogin runs.
                mLogoutPop.dismiss();
                reLogin();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        popLogoutView.findViewById(R.id.rl_logout_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                mLogoutPop.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mLogoutPop = new PopupWindow(popLogoutView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Runs on every dismissal, whether from either button or from onBackPressed, so the reset
        // to alpha 1f happens in one place.
        mLogoutPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Back first closes a visible logout popup, which also restores the window alpha; only when no
     * popup is showing does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (mLogoutPop != null && mLogoutPop.isShowing()) {
            mLogoutPop.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private void initData() {

    }

    private void reLogin() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds no behaviour of its own; it only reports to NBS before and after the superclass call.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
