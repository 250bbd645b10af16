/*
 * Walks the user through making a handwritten copy for each contract that still needs one, one
 * contract at a time. findWidgets filters the incoming list into makeContractList, LoadPdf
 * downloads and shows the current contract, and a tap on the submit label opens a SigningPad. The
 * pad's pictures go into listpic and are uploaded one per call by SignFileUpload through the
 * Submit and ossUpload chain; the returned names collect in netpic. SubmitSign then posts them
 * keyed by the contract's mark list, and a successful reply moves currentpos to the next contract
 * or, after the last, hands the whole list to Utils.signContract. listpic, netpic, markList and
 * currentpos are shared by these steps, so each contract's pad, uploads and post must finish
 * before the next contract starts.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.gson.Gson;
import com.ellezo.sign.R;
import com.ellezo.sign.b.LeaveSigningDialog;
import com.ellezo.sign.b.SigningPad;
import com.ellezo.sign.b.WaitingDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadCallback;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Tool;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交摘抄
 * 现在是阅读一份，摘抄一份
 */
public class MakeSignActivity extends BaseActivity implements View.OnClickListener, DownloadListener {
    public NBSTraceUnit _nbs_trace;
    SigningPad signDialog;
    /**
     * Count of all contracts passed in, including those that need no copying; it is handed to
     * Utils.signContract at the end.
     */
    int total;
    private PDFView pdfView;
    private DownloadRequest downloadRequest;
    Dialog mDialog;
    ElectronSignBean electronSignBean;
    private StringRequest request;

    SignFileUpload signFileUpload;
    private boolean isfirstcount, isfirstsign;
    private static final int NOHTTP_STATE = 1;
    /**
     * Request tag that httpListener checks, so only sign-submission replies advance the sequence.
     */
    private static final int REQUST_MAKE_SIGN = 4;
    public BottomSheetDialog mBottomSheetDialog;
    TextView mSubmitTv;
    TextView mCountTv, mContractNameTv;
    public final int REQUST_SAVEINFO = 239;
    private int signed = 0;
    /**
     * 临时已提交
     */
    int tempsigned = 0;

    /**
     * 当前列表是否需要手写签字
     */
    private String isNeedHand = "1";
    /**
     * Mark keys of the current contract, read when the pad opens; SubmitSign pairs its entries by
     * position with netpic, so it must have at least as many entries as there are uploaded
     * pictures.
     */
    private List<String> markList;
    private String contentHand;
    /**
     * Index into makeContractList, not contractBeanList; only a successful submission reply
     * advances it.
     */
    int currentpos = 0;
    /**
     * Local picture paths from the pad still waiting for upload; the head is the next one sent and
     * is removed once its upload succeeds.
     */
    List<String> listpic = new ArrayList<>();
    /**
     * Names returned by each successful upload, in the order the pictures were taken from listpic.
     */
    List<String> netpic = new ArrayList<>();
    public String MAKE_SIGN = "已阅读并摘抄";
    /**
     * Number of contracts that still need copying, fixed once findWidgets has filtered the list.
     */
    int makeCount;
    String contractBatchNo;
    List<ContractBean> contractBeanList;
    List<ContractBean> makeContractList = new ArrayList<>();
    String tempcontractBatchNo;


    /**
     * The contract name is shown at once, but the PDF appears only when the download reaches
     * onFinish; an empty URL leaves the previous PDF on screen under the new name.
     */
    void LoadPdf(String pdfurl, String name) {
        mContractNameTv.setText(name);
        if (!TextUtils.isEmpty(pdfurl)) {
            String substring1 = pdfurl.substring(pdfurl.lastIndexOf("/") + 1);
            // Same naming as the reading screen: the last URL segment, the current millis and a
            // random 0–999 suffix keep repeat downloads apart.
            String fileName = substring1 + System.currentTimeMillis() + ((int) (Math.random() * 1000));
            downloadRequest = NoHttp.createDownloadRequest(Utils.PicChange(pdfurl), getExternalCacheDir().getPath() + "/pdfFiles", fileName, true, false);
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);
        }
    }

    /**
     * 签字弹框
     */
    private void SignDialog() {
        // The callback runs when the pad hands back its pictures; they are appended to the freshly
        // cleared listpic before the upload chain starts.
        signDialog = new SigningPad(this, new SigningPad.CallBack() {
            @Override
            public void call() {
                listpic.addAll(signDialog.getPics());
                Submit();
            }


        });
        // Clearing both lists here keeps pictures from an earlier attempt out of this contract's
        // uploads and mark mapping.
        listpic.clear();
        netpic.clear();
        markList = makeContractList.get(currentpos).getMarkList();
        contentHand = makeContractList.get(currentpos).getContentHand();
        signDialog.setIsNeedHand(isNeedHand);
        signDialog.setContentHand(contentHand);

        signDialog.setMarkList(markList);
        signDialog.show();

    }


    /**
     * 先上传数据到oss
     */
    final void Submit() {

        // A new uploader is built for each submission; its callback works on the shared listpic
        // and netpic.
        signFileUpload = new SignFileUpload(this, new UploadCallback() {
            @Override
            public void onUploadSuccess(String data) {

                Gson gson = new Gson();
                UploadPicBean uploadPicBean = NBSGsonInstrumentation.fromJson(gson, data, UploadPicBean.class);
                String fileName = uploadPicBean.getFileName();

                // Removing the head after success means ossUpload always sends listpic.get(0);
                // with two pictures, the first success leaves one and triggers a second upload,
                // and the second leaves none and calls SubmitSign.
                listpic.remove(0); //删除上传的地址
                netpic.add(fileName);//线上地址
                if (listpic.size() == 0) {
                    SubmitSign();
                } else ossUpload();


            }

            // On failure nothing calls ossUpload again, so the chain stops with the unsent
            // pictures still in listpic and no submission is made.
            @Override
            public void onUploadFailed() {
            }
        });

        ossUpload();
    }

    /**
     * 提交
     */
    final void SubmitSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject data = new JSONObject();
        try {
            //serviceId码，为固定内容
            data.put("serviceId", "H018");
            data.put("orderNo", electronSignBean.getOrderNo());
            data.put("taskCode", electronSignBean.getTaskCode());
            data.put("processDefKey", electronSignBean.getProductCode());
            // signUserId is the id of the contract being copied, taken from makeContractList at
            // currentpos.
            data.put("signUserId", makeContractList.get(currentpos).getId());
            JSONObject markPic = new JSONObject();
            if (netpic.size() != 0) {
                // Each uploaded name is stored under the mark key at the same position; for
                // example, markList [m1, m2] and netpic [n1, n2] give {m1: n1, m2: n2}.
                for (int i = 0; i < netpic.size(); i++) {
                    markPic.put(markList.get(i), netpic.get(i));
                }
            }

            data.put("markPic", markPic);

            request.setDefineRequestBodyForJson(data);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // The reply goes to httpListener tagged REQUST_MAKE_SIGN; the remaining arguments are
        // passed through to the base class's request method.
        request(REQUST_MAKE_SIGN, request, httpListener, true, false, true, Config.LoadWiat);
    }


    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String json = response.getResult();


            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
                String code = jsonObject.getString("code");
                // Only code "0" counts as success; any other code shows the server's msg and
                // leaves currentpos unchanged, so tapping again retries the same contract.
                if ("0".equals(code)) {
                    if (what == REQUST_MAKE_SIGN) {

                        currentpos++;
                        // With makeCount 2 and tempsigned 0, the first success gives currentpos 1
                        // and loads the second contract; the second gives 2, which reaches
                        // makeCount, so the result is handed off and the button is hidden.
                        if (currentpos + tempsigned >= makeCount) {
                            //完成 返回合同信息
                            Utils.signContract(MakeSignActivity.this, Utils.addContractText(contractBeanList), total, electronSignBean);
                            mSubmitTv.setVisibility(View.GONE);
                        } else {

                            LoadPdf(makeContractList.get(currentpos).getContractPdfUrl(), makeContractList.get(currentpos).getTempName());

                        }
                    }
                } else {
                    Toast.custom(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);

        }
    };


    /**
     * Started for a result with request code 124; the bundle keys "data" and "contract_data" are
     * the ones findWidgets reads.
     */
    public static void launch(Activity context, ElectronSignBean object, List<ContractBean> contractBeanList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", object);
        bundle.putSerializable("contract_data", (Serializable) contractBeanList);
        IntentUtil.startActivtyForResult(context, MakeSignActivity.class, bundle, 124);
    }

    /**
     * 上传到oss
     */
    final void ossUpload() {
        // An empty list here means the pad produced no pictures; the toast ends the chain without
        // posting anything.
        if (listpic.size() <= 0) {
            Toast.custom("无图片上传");
            return;
        }
        signFileUpload.OssUpload(listpic.get(0), electronSignBean);
    }


    @Override
    protected void findWidgets() {
        initToolbar("内容摘抄");
        mSubmitTv = (TextView) findView(R.id.tv_submit);
        mCountTv = (TextView) findView(R.id.tv_count);
        mContractNameTv = (TextView) findView(R.id.tv_contract_name);
        pdfView = (PDFView) findView(R.id.pdfView);
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        contractBeanList = (List<ContractBean>) getIntent().getSerializableExtra("contract_data");

        total = contractBeanList.size();
        // A contract is queued for copying only when it requires handwriting ("1") and its
        // abstract status is not already "1"; the rest are skipped but still count in total.
        for (ContractBean contractBean : contractBeanList) {
            if ("1".equals(contractBean.getIsNeedHand())) {
                if (!"1".equals(contractBean.getAbstractStatus())) {
                    makeContractList.add(contractBean);
                }
            }

        }
        makeCount = makeContractList.size();
    }

    @Override
    protected void initComponent() {
        mDialog = WaitingDialog.create(this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);
        if (makeContractList.size() != 0) {
            LoadPdf(makeContractList.get(0).getContractPdfUrl(), makeContractList.get(0).getTempName());
            mSubmitTv.setText(MAKE_SIGN);
            mSubmitTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
        // Deletes everything under the external cache directory, which is also where LoadPdf
        // writes its pdfFiles downloads.
        if (new File(getExternalCacheDir().getPath()).exists())//清空外部缓存目录
            Tool.delAllFile(getExternalCacheDir().getPath());

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        // The back key opens a leave-confirmation dialog instead of closing the screen directly.
        new LeaveSigningDialog(this).show();//提示框
    }

    @Override
    public void onClick(final View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_submit) {
            listpic.clear();
            netpic.clear();
            // The pad opens only while the label reads MAKE_SIGN and isNeedHand is "1";
            // initComponent sets that label only when at least one contract needs copying.
            if (mSubmitTv.getText().toString().equals(MAKE_SIGN)) {
                if ("1".equals(isNeedHand)) {
                    SignDialog();
                }

            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_contractsign);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        // The waiting dialog is dismissed so it does not outlive the activity.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();

    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        // A failed download keeps the previous PDF on screen, while the name label already shows
        // the new contract.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Toast.custom("合同加载失败");

    }

    @Override
    public void onFinish(int what, String filePath) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The file is the one this finished download wrote, not the latest request's.
        File file = new File(filePath);
        pdfView.fromFile(file)
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProgress(int what, int progress, long fileCount, long speed) {

    }

    @Override
    public void onCancel(int what) {

    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
        // Each download start shows the shared waiting dialog, which onFinish or onDownloadError
        // later dismisses.
        if (mDialog != null)
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
