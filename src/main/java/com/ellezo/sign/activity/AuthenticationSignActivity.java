/*
 * Runs one signing step for the ElectronSignBean passed in the intent. On start it requests the
 * loan details (H017) and the contract list (H020). The user can request an SMS code (S008), and
 * on submit the screen either re-queries contracts (H022) or verifies the code (H016) before
 * handing over to Utils.signContract. Every request reuses the request field and reports to the
 * single httpListener, which switches on the request code; contractBeanList and total are
 * rewritten by both H020 and H022 replies. Result codes 256 and 257 from later screens are passed
 * back to the caller and close this screen.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.a.LoanAdapter;
import com.ellezo.sign.b.LeaveSigningDialog;
import com.ellezo.sign.b.NoticeDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.LoanBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.UpdateContract;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.ellezo.sign.view.MyICBCRecycleView;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权页面
 */

public class AuthenticationSignActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rebuilt by each request method before sending, so it only ever holds the most recently sent
     * request.
     */
    private StringRequest request;
    MyICBCRecycleView mLoanRv;
    TextView mSubmitTv, mLocationTv, mReadContractTv, mSmsSendPhoneTv, mLocalityContractTv;
    TextView mNoteCodeTv;
    LinearLayout mBoxLin;
    AppCompatCheckBox ContractCb;
    EditText mCodeEt;
    /**
     * Filled by the H017 reply and shown through loanAdapter in mLoanRv.
     */
    List<LoanBean> loanBeanList;
    LoanAdapter loanAdapter;
    /**
     * Assigned in findWidgets from the intent extra "data" and read by every request builder, so
     * it must be set before initComponent fires the first requests.
     */
    ElectronSignBean electronSignBean;
    /**
     * Set by submitJump when a contract still needs a handwritten excerpt, which stops the
     * hand-off to signing.
     */
    boolean ismake;

    /**
     * Request codes passed as the what argument of request() and matched again in httpListener's
     * switch to pick how each reply is handled.
     */
    public final static int REQUST_GET_LOAN = 1;
    public final static int REQUST_GET_LIST = 2;
    private final static int REQUST_SENDSMS = 3;
    private final static int REQUST_CHECKM_SMS = 4;
    public final static int REQUST_CHECK_COMPLETE = 6;
    /**
     * Countdown that locks the SMS button; replaced on each successful send and cancelled in
     * onDestroy.
     */
    TimeCount time;


    /**
     * Sends H022 with the same fields as getList. The reply replaces contractBeanList and total,
     * and moves on to submitJump only when issubmitCheck is set.
     */
    final void checkEmptyComplete() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "H022");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            jsonObject.put("userType", electronSignBean.getUserType());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECK_COMPLETE, request, httpListener, true, true, true, Config.Contractcreate);
    }

    /**
     * Sends H020; the reply fills contractBeanList and total and redraws the contract prompt
     * through setContractStyle.
     */
    private void getList() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
           jsonObject.put("serviceId","H020");
            jsonObject.put("orderNo",electronSignBean.getOrderNo());
            jsonObject.put("userId",electronSignBean.getUserId());
            jsonObject.put("processDefKey",electronSignBean.getProductCode());
            jsonObject.put("taskCode",electronSignBean.getTaskCode());
            jsonObject.put("assurerNo",electronSignBean.getAssurerNo());
            jsonObject.put("userType",electronSignBean.getUserType());
            jsonObject.toString();
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_GET_LIST, request, httpListener, true, true, true, Config.Contractcreate);
    }


    /**
     * Stores the bean under "data", the key findWidgets reads back, and starts this screen for a
     * result.
     */
    public static void launch(Activity activity, ElectronSignBean electronSignBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", electronSignBean);
        IntentUtil.startActivtyForResult(activity, AuthenticationSignActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_icbc_authentication_sign);
    }

    /**
     * 发送短信
     */
    public void Sendsms() {
        // Sends S008 with the order and task fields plus the account, branch and zone values from
        // SessionUtils. A successful reply restarts the 60-second countdown on mNoteCodeTv.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("serviceId", "S008");
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("sceneCode", electronSignBean.getSceneCode());
            jsonObject.put("mobileNo", electronSignBean.getPhone());
            jsonObject.put("authTaskId", electronSignBean.getAuthTaskId());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_SENDSMS, request, httpListener, true, true, true, Config.LoadWiat);
    }

    String smsCode;

    /**
     * check
     */
    public boolean checkSave() {
        // Returns true when submission must be blocked, so callers proceed only on false. The
        // contract box is checked first: with read true and an empty code, only the code toast
        // shows and true is returned.
        smsCode = mCodeEt.getText().toString();
        if (!read) {
            Toast.custom("请" + getString(R.string.ellezo_estage_pass_button));
            return true;
        } else if (TextUtils.isEmpty(smsCode)) {
            Toast.custom(getString(R.string.ellezo_please_input) + getString(R.string.ellezo_estage_verification_code));
            return true;
        }
        return false;
    }

    /**
     * Sends H016 with smsCode, which is captured by checkSave, so checkSave has to run first;
     * onClick keeps that order.
     */
    public void checkSms() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("serviceId", "H016");
            jsonObject.put("messageCode", smsCode);
            jsonObject.put("mobileNo", electronSignBean.getPhone());
            jsonObject.put("authTaskId", electronSignBean.getAuthTaskId());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            jsonObject.put("signTaskId", electronSignBean.getSignTaskId());
            // A missing authTaskId only raises a toast; the request is still built and sent.
            if (TextUtils.isEmpty(electronSignBean.getAuthTaskId())) {
                Toast.custom("authTaskId" + "为空");
            }
            request.setDefineRequestBodyForJson(jsonObject);
            jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECKM_SMS, request, httpListener, true, true, true, Config.LoadWiat);
    }

    @Override
    protected void findWidgets() {
        initToolbar("签约");
        // Created here so the REQUST_SENDSMS branch and onDestroy can cancel it without a null
        // check.
        time = new TimeCount(60000, 1000);
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        mBoxLin = findView(R.id.lin_box);
        mLoanRv = findView(R.id.recyclericbc_view);
        mSubmitTv = findView(R.id.tv_submit);
        mLoanRv.setLayoutManager(new LinearLayoutManager(this));
        mLoanRv.setNestedScrollingEnabled(false);
        mLocationTv = findView(R.id.tv_location);
        ContractCb = findView(R.id.cb_contract);
        mReadContractTv = findView(R.id.tv_read_contract);
        mSmsSendPhoneTv = findView(R.id.tv_sms_send_phone);
        mLocalityContractTv = findView(R.id.tv_locality_contract);
        mNoteCodeTv = findView(R.id.tv_note_code);
        mCodeEt = findView(R.id.et_code);
        // A null phone is shown as an empty string in the send-to text.
        mSmsSendPhoneTv.setText(getString(R.string.ellezo_send_phone, electronSignBean.getPhone() == null ? "" : electronSignBean.getPhone()));
        // Fixed local contract entries (id and title) that Utils.localityJumpProtocolView attaches
        // to mLocalityContractTv; they are separate from the server list in contractBeanList.
        localityList.add(new ContractBean("4", "中国工商银行牡丹信用卡章程"));
        localityList.add(new ContractBean("5", "牡丹信用卡领用合约（个人卡）"));
        localityList.add(new ContractBean("3", "自动还款业务协议书（个人卡）"));
        localityList.add(new ContractBean("2", "安全用卡须知"));
        Utils.localityJumpProtocolView(this, mLocalityContractTv, localityList);
    }

    @Override
    protected void initComponent() {
        mNoteCodeTv.setOnClickListener(this);//发送验证吗
        // The checkbox starts unchecked and its listener mirrors its state into read, which
        // checkSave tests.
        ContractCb.setChecked(false);
        ContractCb.setOnCheckedChangeListener((compoundButton, check) -> {
            read = check;
        });
        // Copies the image address from the session into the bean; an empty value hides the
        // location label.
        electronSignBean.setImageAddr(SessionUtils.getimageAddr());
        if (!TextUtils.isEmpty(electronSignBean.getImageAddr())) {
            mLocationTv.setText(electronSignBean.getImageAddr());
            mLocationTv.setVisibility(View.VISIBLE);
        } else {
            mLocationTv.setVisibility(View.GONE);
        }
        // Fires H017 and H020 one after the other. Their replies write different fields, so the
        // order they arrive in does not matter.
        loadData();
        getList();
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("serviceId", "H017");
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_GET_LOAN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * 1 借款信息   2  签约清单  分开请求
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {

        // Handles a reply only when its JSON code is "0"; any other code shows the server's msg as
        // a toast. A JSONException is printed and skips the rest of the branch, while
        // super.onSucceed still runs afterwards.
        @Override
        public void onSucceed(int what, Result<String> response) {
            String json = response.getResult();
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
                if ("0".equals(jsonObject.getString("code"))) {
                    switch (what) {
                        // Deserializes the data array as a list of LoanBean and installs a new
                        // LoanAdapter over it.
                        case REQUST_GET_LOAN: {
                            Gson gson = new Gson();
                            String data = jsonObject.getString("data");
                            Type type = new TypeToken<List<LoanBean>>() {
                            }.getType();
                            loanBeanList = gson.fromJson(data, type);
                            loanAdapter = new LoanAdapter(AuthenticationSignActivity.this, loanBeanList);
                            mLoanRv.setAdapter(loanAdapter);
                        }
                        break;
                        case REQUST_GET_LIST: {
                            Gson gson = new Gson();
                            String data = jsonObject.getString("data");
                            Type type = new TypeToken<List<ContractBean>>() {
                            }.getType();
                            contractBeanList = gson.fromJson(data, type);
                            // A null list leaves total at its previous value, but setContractStyle
                            // still runs with the null list.
                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }
                            setContractStyle();
                        }
                        break;
                        case REQUST_SENDSMS: {
                            // Cancels the running timer before replacing it, so two countdowns
                            // never write to the button at once.
                            time.cancel();
                            time = new TimeCount(1000 * 60, 1000);
                            time.start();
                        }
                        break;
                        case REQUST_CHECKM_SMS: {
                            // Reached after the SMS code is accepted. issubmitCheck is set only
                            // here, so an H022 sent straight from onClick just refreshes the
                            // contract list without going on to signing.
                            if (Utils.checkListUrl(contractBeanList)) {
                                issubmitCheck = true;
                                checkEmptyComplete();
                            } else {
                                submitJump();
                            }
                        }
                        break;
                        case REQUST_CHECK_COMPLETE:
                            Gson gson = new Gson();
                            String data = jsonObject.getString("data");
                            Type type = new TypeToken<List<ContractBean>>() {
                            }.getType();
                            contractBeanList = gson.fromJson(data, type);
                            if (contractBeanList != null) {
                                total = contractBeanList.size();
                            }
                            setContractStyle();
                            // Follows on to signing only when this H022 was started from the
                            // SMS-verified branch.
                            if (issubmitCheck) {
                                submitJump();
                            }
                            break;
                    }
                } else {
                    Toast.custom(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onSucceed(what, response);
        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }

        @Override
        public void onFinish(int what) {
            super.onFinish(what);
        }
    };

    /**
     * 时间
     */
    class TimeCount extends CountDownTimer {
        /**
         * Both values are in milliseconds; each construction in this class uses 60000 total with
         * 1000 between ticks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Makes the button clickable again and shows resend text once the 60 seconds run out.
            mNoteCodeTv.setText("重新验证");
            mNoteCodeTv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程时触发
            // Keeps the button disabled on every tick. Whole seconds come from integer division,
            // so 42500 ms remaining shows as 42.
            mNoteCodeTv.setClickable(false);
            mNoteCodeTv.setText("已发送" + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onClick(View v) {
        // Submit runs only after checkSave passes. It then either re-queries contracts (H022) or
        // verifies the SMS code (H016), depending on Utils.checkListUrl.
        if (v.getId() == R.id.tv_submit) {//提交
            if (!checkSave()) {
                if (Utils.checkListUrl(contractBeanList)) {
                    checkEmptyComplete();
                } else {
                    checkSms();
                }
            }
        } else if (v.getId() == R.id.tv_note_code) {//验证码
            // The code button only sends S008; the countdown starts in the success branch, not on
            // the click.
            Sendsms();
        }
    }

    /**
     * The local contracts added in findWidgets; the list is never sent to the server.
     */
    List<ContractBean> localityList = new ArrayList<>();
    List<ContractBean> contractBeanList;
    boolean issubmitCheck;

    /**
     * Count of contracts from the latest H020 or H022 reply, passed on to Utils.signContract.
     */
    int total;

    /**
     * 处理合同
     */
    public void setContractStyle() {
        (new UpdateContract(this, electronSignBean, () -> {
            // Callback handed to UpdateContract; whenever it is invoked, the read-contract label
            // is reset to a prompt asking the user to read the contracts first.
            mReadContractTv.setText("请先阅读合同");

        })).deelWithProtocolView(AuthenticationSignActivity.this, mReadContractTv, contractBeanList);
    }

    /**
     * 跳转
     */
    public void submitJump() {
        // For userType "0" only, scans the contracts for the first one with isNeedHand "1" whose
        // abstractStatus is not "1". A match shows a notice dialog and sets ismake, which blocks
        // signing. For example, a single contract with isNeedHand "1" and abstractStatus "0" shows
        // the dialog and does not call signContract.
        if (contractBeanList != null) {
            ismake = false;
            if ("0".equals(electronSignBean.getUserType())) {
                for (ContractBean temp : contractBeanList) {
                    if ("1".equals(temp.getIsNeedHand()) && !"1".equals(temp.getAbstractStatus())) {
                        ismake = true;
                        new NoticeDialog(this, () -> {
                        }).show("当前有需要客户手写摘抄的合同，请先完成需要摘抄的内容", "前往");
                        break;
                    }
                }
            }
        }
        // Signing starts only when no pending handwritten excerpt was found; total and the bean go
        // along with the joined contract text.
        if (!ismake)
            Utils.signContract(this, Utils.addContractText(contractBeanList), total, electronSignBean);
    }

    /**
     * Tracks the contract checkbox and stays false until the user ticks it.
     */
    boolean read = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes 257 or 256 back to the caller and closes this screen; any other result code
        // leaves the screen open.
        if (resultCode == 257) {
            setResult(257);
            finishActivity();
        } else if (resultCode == 256) {
            setResult(256);
            finishActivity();
        }
    }

    /**
     * Back shows LeaveSigningDialog instead of calling super, so pressing back alone never closes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        (new LeaveSigningDialog(AuthenticationSignActivity.this)).show();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks cannot update mNoteCodeTv after the activity is
        // destroyed.
        time.cancel();
        super.onDestroy();
    }
}
