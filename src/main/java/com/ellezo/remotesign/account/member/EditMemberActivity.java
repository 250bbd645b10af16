/*
 * Provides a form that either adds a member or edits an existing one, chosen by an intent extra,
 * and sends the trimmed name and phone through MemberManager. onCreate binds the views, wires the
 * back and confirm clicks and the two text watchers, then reads the extras and builds the Retrofit
 * callback that both requests share. The confirm button is enabled only while the name has at
 * least one character and the phone at least eleven. A confirm click runs doEdit and then
 * submitEditInfo; the callback either opens a success dialog that closes the screen when tapped,
 * or shows an error message.
 */
package com.ellezo.remotesign.account.member;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.utils.Commons;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditMemberActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    private TextView mEditTitleTv;
    private EditText mNameEt;
    private EditText mPhoneEt;
    private Button mEditConfirmBtn;

    /**
     * True when an existing member is edited; read once from the member_edit_type extra in
     * initData, and used both to pick the request and to pick the success text.
     */
    private boolean isEdit = false;
    /**
     * Set only in edit mode and passed to editMember; it stays null when adding.
     */
    private String memberId;
    private String memberName;

    private Dialog editResultDialog;

    /**
     * Shared by the add and edit requests; it is built in initData, which still runs inside
     * onCreate, so it exists before any confirm click can send a request.
     */
    private Callback<BaseResult> callback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_edit);

        // initView must run first because initEvent and initData both use the view fields it
        // assigns.
        initView();
        initEvent();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {

        mEditTitleTv = (TextView) findViewById(R.id.tv_member_edit_title);
        mNameEt = (EditText) findViewById(R.id.et_edit_name);
        mPhoneEt = (EditText) findViewById(R.id.et_edit_phone);
        mEditConfirmBtn = (Button) findViewById(R.id.btn_edit_confirm);

    }

    private void initData() {

        callback = new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                final BaseResult body = response.body();
                // When handleTokenResult returns true this callback does nothing more; otherwise
                // success needs an HTTP success, a non-null body and the code "0".
                if (!Commons.handleTokenResult(body)) {
                    if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                        showEditSuccessDialog();
                    } else {
                        // A server-side failure shows the server's own message, and a missing body
                        // falls back to the default request error text.
                        showErrorInfo(body != null ? body.getMsg() : getResources().getString(R.string.request_error_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        };

        isEdit = getIntent().getBooleanExtra("member_edit_type", false);
        if (isEdit) {
            memberName = getIntent().getStringExtra("member_edit_name");
            memberId = getIntent().getStringExtra("member_edit_id");
            // An empty or missing name leaves both the name field and the title unchanged.
            if (!TextUtils.isEmpty(memberName)) {
                mNameEt.setText(memberName);
                // For a name "ABC" the title becomes the modify string followed by "(ABC)".
                mEditTitleTv.setText(getResources().getString(R.string.member_manage_modify) + "(" + memberName + ")");
            }
        } else {
            mEditTitleTv.setText(getResources().getString(R.string.member_manage_add));
        }

    }

    private void showEditSuccessDialog() {

        editResultDialog = new Dialog(this);
        // With both flags off, the dialog closes only through the tap handler below, which also
        // finishes the activity, so the form cannot be reached again after a save.
        editResultDialog.setCanceledOnTouchOutside(false);
        editResultDialog.setCancelable(false);
        editResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (editResultDialog.getWindow() != null) {
            editResultDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        final View dialogView = View.inflate(this, R.layout.dialog_edit_client, null);
        ((TextView) dialogView.findViewById(R.id.tv_edit_info)).setText(isEdit ? getResources().getString(R.string.edit_update_success)
                : getResources().getString(R.string.edit_add_success));
        // The whole inflated view is the tap target, not one button inside it.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                editResultDialog.dismiss();
                EditMemberActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        editResultDialog.setContentView(dialogView);

        editResultDialog.show();
    }

    private void initEvent() {

        findViewById(R.id.fl_edit_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                EditMemberActivity.this.finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mEditConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                doEdit();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Sets the starting state from the fields as they are now; in edit mode the later setText
        // in initData fires nameWatcher, which checks the state again.
        ConfirmBtnStatus();

        final TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty name only re-checks both fields, because the phone may still be too
                // short; an empty name disables the button at once.
                if (s.length() >= 1) {
                    ConfirmBtnStatus();
                } else {
                    mEditConfirmBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        final TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ten characters disable the button, while eleven or more defer to
                // ConfirmBtnStatus, which also requires a name.
                if (s.length() >= 11) {
                    ConfirmBtnStatus();
                } else {
                    mEditConfirmBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mNameEt.addTextChangedListener(nameWatcher);
        mPhoneEt.addTextChangedListener(phoneWatcher);
    }

    private void doEdit() {

        // Trimming here means a name made only of spaces passes the watcher's length check but
        // fails the emptiness check below.
        final String name = mNameEt.getText().toString().trim();
        final String phone = mPhoneEt.getText().toString().trim();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            showErrorInfo("请输入完整信息");
            return;
        }

        submitEditInfo(name, phone);
    }

    /**
     * Both branches reuse the single callback, so the result is handled the same way for an add
     * and for an edit.
     */
    private void submitEditInfo(String name, String phone) {

        // Edit sends memberId, name and phone. Add sends name and phone.
        if (isEdit) {
            MemberManager.getInstance().editMember(memberId, name, phone, callback);
        } else {
            MemberManager.getInstance().addMember(name, phone, callback);
        }
    }

    private void ConfirmBtnStatus() {

        // Uses untrimmed lengths, e.g. name "A" with phone "12345678901" (11 characters) enables
        // the button, while a 10-character phone does not.
        mEditConfirmBtn.setEnabled(mNameEt.getText().toString().length() >= 1 && mPhoneEt.getText().toString().length() >= 11);
    }

    /**
     * Each key and lifecycle override below wraps the superclass call with NBS instrumentation
     * calls and otherwise keeps the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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
