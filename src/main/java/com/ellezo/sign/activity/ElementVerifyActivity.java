/*
 * Shows a form screen whose back action asks for confirmation before the activity closes. Each
 * back press builds a new themed dialog, sizes it to 80% of the screen width and wires its confirm
 * and cancel buttons to the activity's own onClick. onClick tells dialog buttons apart by view id:
 * confirm dismisses the dialog and finishes the activity, while cancel only dismisses it. The
 * lifecycle and key overrides wrap the framework calls with tracing calls.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.util.IntentUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ElementVerifyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holder used by the tracing instrumentation. Nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * Replaced on every back press by showback. The confirm and cancel branches in onClick
     * dereference it, so they rely on showback having run first.
     */
    Dialog exitDialog;
    EditText mNameEt;
    EditText mCardNoEt;
    EditText mBankNoEt;
    EditText mPhoneEt;
    EditText mVerificationCodeEt;
    TextView mNoteCodeTv;
    TextView mSubmitTv;

    /**
     * Starts the screen with an empty bundle and expects no result back.
     */
    public static void launch(Activity activity) {
        Bundle bundle = new Bundle();
        IntentUtil.start_activity(activity, ElementVerifyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing begins before super.onCreate and ends after the layout is set, so the whole
        // creation step falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        onCreateView(R.layout.ellezo_icbc_activity_elementverify);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void findWidgets() {
        initToolbar("征信查询授权");

        mNameEt = findView(R.id.et_name);
        mCardNoEt = findView(R.id.et_cardno);
        mBankNoEt = findView(R.id.et_bank_no);
        mPhoneEt = findView(R.id.et_phone);
        mVerificationCodeEt = findView(R.id.et_verification_code);
        mNoteCodeTv = findView(R.id.tv_note_code);
        mSubmitTv = findView(R.id.tv_submit);

    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {
        // The dialog's buttons are not registered here. initIsSave registers them each time the
        // dialog is built.
        mNoteCodeTv.setOnClickListener(this);
        mSubmitTv.setOnClickListener(this);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the activity stays open until the user confirms
        // in the dialog.
        showback(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);

        // The dialog buttons share this listener with the activity's own views, so ids from the
        // dialog layout are checked here.
        if (v.getId() == R.id.tv_confrim) {
            exitDialog.dismiss();
            finishActivity();
        } else if (v.getId() == R.id.tv_cancel) {
            exitDialog.dismiss();
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    public Dialog createDialog(Context context, int theme) {
        return new Dialog(context, theme);
    }


    /**
     * 显示返回
     */
    public void showback(Context activity) {
        // Builds a fresh dialog on each call and overwrites the previous reference.
        exitDialog = createDialog(activity, R.style.Dialog_ellezo_back);

        View inflate = View.inflate(exitDialog.getContext(), R.layout.ellezo_estage_popwindow_loan_back, null);
        exitDialog.setContentView(inflate);

        // Touching outside the dialog or pressing back cancels only the dialog and leaves the
        // activity open.
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.setCancelable(true);

        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = exitDialog.getWindow()
                .getAttributes(); // 获取对话框当前的参数值
        // For example, a display 1080 px wide gives a dialog 864 px wide.
        params.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        exitDialog.getWindow().setAttributes(params);
        // 初始化数据及事件
        initIsSave(activity, exitDialog, inflate);

        // Shown last, after the size and the button listeners are in place.
        exitDialog.show();
    }

    /**
     * Looks up the confirm, cancel and hint views in the inflated dialog layout and sets the hint
     * text. Both buttons report to this activity's onClick.
     */
    private void initIsSave(final Context mContext, final Dialog dialog,
                            View mView) {


        TextView mTv_confrim = mView.findViewById(R.id.tv_confrim);

        TextView mTv_cancel = mView.findViewById(R.id.tv_cancel);

        TextView mHintTv = mView.findViewById(R.id.tv_hint);
        mHintTv.setText(getString(R.string.ellezo_estage_elementverify_dialog_name));

        mTv_confrim.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is reported for tracing and then handled normally by super.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart is bracketed by begin and end tracing calls around super.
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
        // The stop is reported before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
