/*
 * Runs a signing session over several contracts: it registers the client with the signing service,
 * fetches the contracts still unsigned, shows each one's PDF, collects signature pictures, uploads
 * them one at a time and submits them, then moves on to the next contract. Every server step is a
 * POST to Urls.SIGNHOST, and every reply comes back to the single httpListener, which uses the
 * request code to start the next step. The chain is credittask, then loadData, then NextStep, with
 * LookSign added for user type "0". The submit button's text also acts as state: while it shows
 * the read-and-sign string, a tap opens a signing pad; while it shows the next-step string, a tap
 * opens the next contract. PDFs are downloaded with NoHttp into the external cache, and the shared
 * counters currentpos, tempsigned, signed and total decide when every contract is done.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.Html;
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
import com.ellezo.sign.b.AllSignedDialog;
import com.ellezo.sign.b.WaitingDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadCallback;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractSignBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.LookSignBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.SessionUtils;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the NoHttp DownloadListener for each PDF download queued by LoadPdf, and as the
 * click listener, which reacts only to the submit button.
 */
public class ContractSignActivity extends BaseActivity implements View.OnClickListener, DownloadListener {

    public NBSTraceUnit _nbs_trace;
    /**
     * Shared by every server call; each step stores a new StringRequest here before sending, so it
     * only ever holds the latest request.
     */
    private StringRequest request;
    TextView mSubmitTv;
    ElectronSignBean electronSignBean;
    public BottomSheetDialog mBottomSheetDialog;
    Dialog mDialog;
    private PDFView pdfView;
    TextView mCountTv;
    /**
     * drawDialog is built on every read-and-sign tap; signDialog is the plain pad opened when no
     * handwriting is needed.
     */
    SigningPad drawDialog;
    SigningPad signDialog;
    /**
     * These are the request codes passed as what; onSucceed switches on them to decide the next
     * step.
     */
    private static final int NOHTTP_STATE = 1;
    private static final int REQUST_Auth = 94;//鉴权
    private static final int REQUST_CHECK_SIGN = 2;//是否需要签名
    private static final int REQUST_CREDITTASK = 3;//上传核身
    private static final int REQUST_LOOKSIGN = 4;//查看签名
    private static final int REQUST_SUBMIT_SIGN = 5;//提交签名
    private static final int REQUST_NEWPDF = 6;//获取新pdf
    public final int REQUST_SAVEINFO = 239;//保存个人信息
    TextView mContractNameTv;
    /**
     * Set by NextStep, by the U004 reply and by contractPdfUrl in the S018 reply. LoadPdf reads it
     * and downloads nothing while it is empty.
     */
    String pdfUrl = "";
    /**
     * total and signed come from the U003 reply. signed is then raised locally after each accepted
     * submit, for the counter text. tempsigned keeps the server's starting count, and completion
     * is tested as currentpos + tempsigned >= total.
     */
    int total = 0;
    int signed = 0;
    int tempsigned = 0;
    ContractSignBean contractSignBean;
    private DownloadRequest downloadRequest;
    /**
     * "1" makes a tap open the pad with handwriting content and marks; any other value opens the
     * plain pad. It is set from the S017 reply, or forced to "0" in NextStep when the user type is
     * not "0".
     */
    String isNeedHand = "1";
    /**
     * contractBatchNo is the batch number of the contract on screen; NextStep sets it and S017,
     * S018 and U004 send it.
     */
    String contentHand, contractBatchNo, tempcontractBatchNo;
    /**
     * Index in the not-signed list of the next contract to open. NextStep reads the entry at
     * currentpos and then raises it, either at once or in the S017 reply, so once the first
     * contract is open it is already 1.
     */
    int currentpos = 0;
    /**
     * listpic holds local picture paths waiting for upload and is consumed from the front; netpic
     * collects the uploaded file names in the same order.
     */
    List<String> listpic = new ArrayList<>();
    List<String> netpic = new ArrayList<>();
    /**
     * Keys from the S017 reply; entry i names the i-th uploaded picture inside markPic.
     */
    List<String> markList;
    SignFileUpload signFileUpload;
    boolean isfirstsign;
    boolean isfirstcount;
    /**
     * One listener serves every request. The reply is parsed as JSON with a "code" field, and for
     * code "0" the request code chooses what to do with "data".
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String result = response.getResult();
            JSONObject obj = null;
            try {
                obj = NBSJSONObjectInstrumentation.init(result);
                // Any code other than "0" only shows msg, and a JSONException shows a message, so
                // a bad reply stops the step chain with a notice to the user.
                if ("0".equals(obj.getString("code"))) {
                    switch (what) {
                        case REQUST_Auth://鉴权
                            Gson gsonauth = new Gson();
                            // Replaces any earlier contract list; total, signed and tempsigned are
                            // all reset from it.
                            contractSignBean = NBSGsonInstrumentation.fromJson(gsonauth, obj.getString("data"), ContractSignBean.class);

                            if (contractSignBean != null) {
                                total = contractSignBean.getTotal();
                                signed = contractSignBean.getSigned();
                                tempsigned = contractSignBean.getSigned();

                                // Only when contracts remain does it open the one at currentpos (0
                                // on the first reply) and show the submit button. LoadPdf below
                                // runs either way, but with pdfUrl still empty it downloads
                                // nothing.
                                if (contractSignBean.getNotSignList().size() != 0) {
                                    tempcontractBatchNo = contractSignBean.getNotSignList().get(currentpos).getEcontractBatchno();
                                    ContractCount();
                                    NextStep();
                                    mSubmitTv.setVisibility(View.VISIBLE);
                                }
                            }
                            LoadPdf();
                            break;
                        case REQUST_SAVEINFO://保存个人信息
                            break;
                        case REQUST_CHECK_SIGN://是否需要签名
                            // The U001 reply leads into credittask, which is the same first step
                            // initComponent starts.
                            credittask();
                            break;
                        case REQUST_CREDITTASK://上传核身
                            // U003 is only sent after U002 succeeds, so the contract list always
                            // follows client registration.
                            loadData();
                            break;
                        case REQUST_NEWPDF:
                            // The U004 data is the URL of the regenerated PDF, and it is
                            // downloaded at once.
                            pdfUrl = obj.getString("data");
                            LoadPdf();
                            break;
                        case REQUST_LOOKSIGN://查看签名
                            Gson gson = new Gson();
                            LookSignBean lookSignBean = NBSGsonInstrumentation.fromJson(gson, obj.getString("data"), LookSignBean.class);
                            // Stores how the next pad must be set up. The button returns to
                            // read-and-sign, and currentpos moves past the contract NextStep just
                            // opened.
                            isNeedHand = lookSignBean.getIsNeedHand();
                            contentHand = lookSignBean.getContentHand();
                            markList = lookSignBean.getMarkList();
                            mSubmitTv.setText(getString(R.string.ellezo_estage_read_sign));
                            currentpos++;
                            isfirstcount = true;
                            break;
                        case REQUST_SUBMIT_SIGN://提交签名
                            // The S018 data is itself a JSON string. Without busiCode nothing
                            // changes and no message appears.
                            JSONObject objchild = NBSJSONObjectInstrumentation.init(obj.getString("data"));
                            if (objchild.has("busiCode")) {
                                if ("0".equals(objchild.getString("busiCode"))) {
                                    // With this text, the next tap opens the next contract instead
                                    // of reopening a pad.
                                    mSubmitTv.setText(getString(R.string.ellezo_estage_next_step_sign));
                                    if (!isfirstsign) {
                                        isfirstsign = true;
                                    }
                                    //重新获取pdf链接
                                    getNewSignPDF();
                                    // U004 was just sent for the contract still held in
                                    // contractBatchNo. If contractPdfUrl is also present, a second
                                    // download starts here; the time-and-random file names keep
                                    // the two files apart, and each onFinish renders its own file.
                                    if (objchild.has("contractPdfUrl")) {
                                        pdfUrl = objchild.getString("contractPdfUrl");
                                        LoadPdf();
                                    }
                                    // Example: total=3, tempsigned=1 and two contracts in the
                                    // list. After the first submit, currentpos+tempsigned=2, so no
                                    // broadcast. After the second, 2+1=3>=3, so SendSignStatus
                                    // fires.
                                    signed++;
                                    ContractCount();
                                    if (currentpos + tempsigned >= total) {
                                        SendSignStatus();
                                    }
                                }
                                // busiMsg is shown on success and on a business refusal alike. On
                                // refusal the button keeps read-and-sign, so the user can sign
                                // again.
                                Toast.custom(objchild.getString("busiMsg"));
                            }
                            break;
                    }

                } else {

                    Toast.custom(obj.getString("msg"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.custom("数据解析失败");
            }

        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }
    };

    /**
     * Starts the screen for a result with request code 124 and puts the bean under key "data",
     * which findWidgets reads back.
     */
    public static void launch(Activity activity, ElectronSignBean electronSignBean) {

        Bundle data = new Bundle();
        data.putSerializable("data", electronSignBean);
        IntentUtil.startActivtyForResult(activity, ContractSignActivity.class, data, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_contractsign);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void findWidgets() {
        initToolbar("客户签名");
        mSubmitTv = (TextView) findView(R.id.tv_submit);
        mCountTv = (TextView) findView(R.id.tv_count);
        mContractNameTv = (TextView) findView(R.id.tv_contract_name);
        pdfView = (PDFView) findView(R.id.pdfView);
        // Every request body below reads its order, task and client fields from this bean, so it
        // must be present before initComponent sends anything.
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");

    }

    /**
     * Sends a broadcast with action MESSAGE_UPLOAD_PIC and no extras. Only the S018 reply calls
     * it, once currentpos + tempsigned reaches total.
     */
    final void SendSignStatus() {
        Intent intent = new Intent("MESSAGE_UPLOAD_PIC");
        sendBroadcast(intent);

    }

    /**
     * Rebuilds the counter line with both numbers in red. With total=3 and signed=1, it says 3
     * agreements must be signed this time and 1 is signed.
     */
    final void ContractCount() {

        mCountTv.setText(Html.fromHtml("<font color='#282828'>本次签约，需要签署</font><font color='#FF0000'>" + total + "</font><font color='#282828'>份协议,已签署</font><font color='#FF0000'>" + signed + "</font><font color='#282828'>份</font>"));
    }

    /**
     * Queues a download of pdfUrl into pdfFiles under the external cache. The name is the last
     * path segment plus the current milliseconds plus a random 0–999, so repeated loads of one URL
     * get separate files, e.g. "a.pdf" followed by the millis and 457.
     */
    final void LoadPdf() {
        if (!TextUtils.isEmpty(pdfUrl)) {
            int lastIndex = pdfUrl.lastIndexOf("/");
            String fileName = pdfUrl.substring(lastIndex + 1);
            fileName = fileName + System.currentTimeMillis() + (int) (Math.random() * 1000);
            downloadRequest = NoHttp.createDownloadRequest(Utils.PicChange(pdfUrl), getExternalCacheDir().getPath() + "/pdfFiles", fileName, true, false);
            // Download what is NOHTTP_STATE; the listener methods below do not check it.
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);
        }
    }

    @Override
    protected void initComponent() {
        // The waiting dialog is shown and hidden by the download callbacks, and touching outside
        // it does not close it.
        mDialog = WaitingDialog.create(this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);
        // Starts the request chain. If the bank code is empty, it stops at once and nothing is
        // loaded.
        credittask();
    }


    @Override
    protected void initListener() {

        mSubmitTv.setOnClickListener(this);
        // The external cache directory, where LoadPdf writes its downloads, is passed to
        // Tool.delAllFile only when it exists.
        File f = new File(getExternalCacheDir().getPath());
        if (f.exists()) {
            Tool.delAllFile(getExternalCacheDir().getPath());
        }

    }

    /**
     * Download start: the isShowing check keeps overlapping downloads from showing the dialog
     * twice.
     */
    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders,
                        long allCount) {
        if (mDialog != null) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    @Override
    public void onProgress(int what, int progress, long fileCount, long speed) {


    }

    /**
     * Download end: hides the waiting dialog and renders the file from page 0, with a scroll
     * handle and annotations drawn.
     */
    @Override
    public void onFinish(int what, String filePath) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        // downloadRequest is replaced by every LoadPdf, so this opens filePath, the file that
        // has just finished downloading.
        File file = new File(filePath);
        pdfView.fromFile(file)
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();
    }

    /**
     * On failure the dialog is hidden and a "contract load failed" toast appears; pdfView is left
     * untouched, so the earlier PDF stays on screen.
     */
    @Override
    public void onDownloadError(int what, Exception exception) {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
        Toast.custom("合同加载失败");
    }

    @Override
    public void onCancel(int what) {

    }

    /**
     * Plain pad: no handwriting, no marks and empty content. Only the first returned picture is
     * kept, so the submit carries a single picture, which becomes clientSignImg.
     */
    final void SignDialog() {
        signDialog = new SigningPad(ContractSignActivity.this, new SignCallBacksImpl() {
            @Override
            public void onConfirmCallBack(List<String> pics) {
                listpic.clear();
                listpic.add(pics.get(0));
                Submit();
            }
        });
        signDialog.setIsNeedHand("0");
        signDialog.setMarkList(null);
        signDialog.setContentHand("");
        signDialog.show();
    }

    /**
     * The success callback moves the head of listpic into netpic and uploads the next picture, so
     * uploads run one at a time in order. Example: [p1,p2] gives netpic [n1] then [n1,n2], then
     * SubmitSign. onUploadFailed does nothing, so a failed upload ends the chain with the button
     * unchanged.
     */
    final void Submit() {
        signFileUpload = new SignFileUpload(ContractSignActivity.this, new UploadCallback() {
            @Override
            public void onUploadFailed() {
            }

            @Override
            public void onUploadSuccess(String content) {
                Gson gsonauth = new Gson();
                UploadPicBean picbean = NBSGsonInstrumentation.fromJson(gsonauth, content, UploadPicBean.class);
                String filename = picbean.getFileName();
                listpic.remove(0);
                netpic.add(filename);
                if (listpic.size() == 0) {
                    SubmitSign();
                } else {
                    ossUpload();
                }
            }
        });
        ossUpload();
    }

    /**
     * Builds the S018 submit, with order, session and client fields, paramJson listing each result
     * contract with its signer types, and markPic. Keys put twice carry the same source value, and
     * JSONObject.put keeps the second one.
     */
    final void SubmitSign() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S018");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("bankCode", electronSignBean.getBankCode());
            jsonObject.put("sceneCode", electronSignBean.getSceneCode());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("name", electronSignBean.getName());
            jsonObject.put("idCard", electronSignBean.getIdcard());
            jsonObject.put("reserveMobile", electronSignBean.getPhone());
            jsonObject.put("location", electronSignBean.getImageAddr());
            jsonObject.put("sceneCode", electronSignBean.getSceneCode());
            jsonObject.put("econtractBatchno", contractBatchNo);
            jsonObject.put("isBack", electronSignBean.getIsBack());
            JSONArray array = new JSONArray();
            for (ElectronSignBean.ResultBean bean : electronSignBean.getResult()) {
                JSONObject data = new JSONObject();
                data.put("econtractBatchno", bean.getContractNo());
                data.put("userTypes", bean.getSignObjs());
                array.put(data);
            }
            jsonObject.put("paramJson", array);
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            // the last uploaded picture is the client signature, the others belong to the marks in order
            JSONObject markObject = new JSONObject();
            // Example: netpic [n1,n2,n3] with markList [m1,m2] gives {m1:n1, m2:n2,
            // clientSignImg:n3}. With one picture, markList is never read.
            if (netpic.size() != 0) {
                for (int i = 0; i < netpic.size(); i++) {
                    if (netpic.size() - 1 == i) {
                        markObject.put("clientSignImg", netpic.get(i));
                    } else {
                        markObject.put(markList.get(i), netpic.get(i));
                    }
                }
            }
            jsonObject.put("markPic", markObject);

            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in the REQUST_SUBMIT_SIGN case, which updates the counters and the
        // PDF.
        request(REQUST_SUBMIT_SIGN, request, httpListener, true, false, true, Config.LoadWiat);
    }

    /**
     * Uploads the head of listpic. With an empty list it shows a "no picture to upload" toast and
     * returns, so no submit is sent.
     */
    final void ossUpload() {
        if (listpic.size() <= 0) {
            Toast.custom("无图片上传");
            return;
        }
        signFileUpload.OssUpload(listpic.get(0), electronSignBean);
    }

    /**
     * Opens the contract at currentpos: sets pdfUrl, the batch number, the name label and the
     * counter. It downloads nothing itself, so callers run LoadPdf afterwards. User type "0"
     * fetches the pad setup through S017 and advances currentpos in that reply; every other type
     * gets no handwriting and advances at once.
     */
    final void NextStep() {
        if (contractSignBean.getNotSignList() == null) {
            return;
        }
        if (contractSignBean.getNotSignList().size() != 0) {
            pdfUrl = contractSignBean.getNotSignList().get(currentpos).getContractPdfUrl();
            contractBatchNo = contractSignBean.getNotSignList().get(currentpos).getEcontractBatchno();
            mContractNameTv.setText(contractSignBean.getNotSignList().get(currentpos).getTempName());
            ContractCount();
            if ("0".equals(electronSignBean.getUserType())) {
                LookSign();
            } else {
                isNeedHand = "0";
                mSubmitTv.setText(getString(R.string.ellezo_estage_read_sign));
                currentpos++;
                isfirstcount = true;
            }
        } else {
            return;
        }

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,
                this);
        if (v.getId() == R.id.tv_submit) {
            // Both picture lists start empty for each tap, so leftovers from an earlier round are
            // never sent.
            listpic.clear();
            netpic.clear();

            // The button text picks the branch. With total=3, tempsigned=1 and currentpos=2,
            // 2+1>=3, so the all-signed dialog shows "3" and "3" instead of opening another
            // contract.
            if (mSubmitTv.getText().toString().equals(getString(R.string.ellezo_estage_next_step_sign))) {
                if (currentpos + tempsigned >= total) {
                    new AllSignedDialog(this).show(total + "", total + "");
                } else {
                    NextStep();
                    LoadPdf();
                }
            } else {
                // This pad keeps every returned picture in order; with marks, SubmitSign pairs
                // them with markList and treats the last one as the client signature.
                drawDialog = new SigningPad(ContractSignActivity.this, new SignCallBacksImpl() {
                    @Override
                    public void onConfirmCallBack(List<String> pics) {
                        listpic.clear();
                        listpic.addAll(pics);
                        Submit();
                    }
                });
                // The handwriting pad gets the content text and marks from the last S017 reply.
                if ("1".equals(isNeedHand)) {//有手写
                    listpic.clear();
                    netpic.clear();
                    drawDialog.setIsNeedHand(isNeedHand);
                    drawDialog.setContentHand(contentHand);
                    drawDialog.setMarkList(markList);
                    drawDialog.show();

                } else {//无手写
                    SignDialog();
                }

            }
        }
        NBSActionInstrumentation.onClickEventExit();

    }

    /**
     * 获取新pdf
     */
    final void getNewSignPDF() {
        // U004 asks for the PDF of contractBatchNo, and the reply replaces pdfUrl and downloads
        // it.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "U004");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("econtractBatchno", contractBatchNo);
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_NEWPDF, request, httpListener, true, false, true, Config.LoadWiat);
    }

    /**
     * 查看签名
     */
    private void LookSign() {
        // S017 sends the current batch number; the reply sets isNeedHand, contentHand and markList
        // and advances currentpos.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S017");
            jsonObject.put("contractBatchNo", contractBatchNo);
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_LOOKSIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * 是否需要签名
     */
    private void checkSign() {
        // U001; its success reply calls credittask.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("serviceId", "U001");
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CHECK_SIGN, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * 上传核身
     */
    final void credittask() {
        // Without a bank code, a "bankcode is empty" toast appears and the chain never starts.
        // U002 sends the client's identity, phone, location and the paramJson contract list.
        if (TextUtils.isEmpty(electronSignBean.getBankCode())) {
            Toast.custom("bankcode为空");
            return;
        }
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("bankCode", electronSignBean.getBankCode());
            jsonObject.put("sceneCode", electronSignBean.getSceneCode());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("serviceId", "U002");
            jsonObject.put("clientName", electronSignBean.getName());
            jsonObject.put("credentialType", "0");
            jsonObject.put("credentialNumber", electronSignBean.getIdcard());
            jsonObject.put("phoneNumber", electronSignBean.getPhone());
            jsonObject.put("location", electronSignBean.getImageAddr());
            JSONArray array = new JSONArray();
            for (ElectronSignBean.ResultBean bean : electronSignBean.getResult()) {
                JSONObject data = new JSONObject();
                data.put("econtractBatchno", bean.getContractNo());
                data.put("userTypes", bean.getSignObjs());
                array.put(data);
            }
            jsonObject.put("paramJson", array);
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_CREDITTASK, request, httpListener, true, true, true, Config.LoadWiat);
    }

    @Override
    public void loadData() {
        // U003 is tagged REQUST_Auth, so its reply lands in the case that builds contractSignBean
        // and opens the first contract.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operator", electronSignBean.getUserId());
            jsonObject.put("userType", electronSignBean.getUserType());
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("serviceId", "U003");
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_Auth, request, httpListener, true, true, true, com.ellezo.sign.config.Config.LoadWiat);
    }


    @Override
    public void onBackPressed() {
        new LeaveSigningDialog(ContractSignActivity.this).show();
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
