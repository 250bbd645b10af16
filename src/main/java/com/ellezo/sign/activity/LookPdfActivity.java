/*
 * Shows a list of contract PDFs one at a time; the list arrives as a serializable extra through
 * launch. initComponent starts the first contract through loadContract. loadContract either queues
 * a file download, whose onStart, onFinish and onDownloadError callbacks drive the waiting dialog
 * and the PDFView, or shows a bundled blank PDF when the URL is empty. Each tap on the submit
 * label advances index and loads the next contract. checkFinish relabels the button once the last
 * contract has been shown, and the next tap closes the screen. The pending download is held in one
 * field so it can be cancelled on each new load and on destroy.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.ellezo.sign.R;
import com.ellezo.sign.b.WaitingDialog;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Utils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**看pdf文件
 * 当前是直接点击阅读下一份直接跳入下一份pdf，保证所有的pdf都能阅读
 */
public class LookPdfActivity extends BaseActivity implements View.OnClickListener, DownloadListener {
    private static final int NOHTTP_STATE = 1;
    public NBSTraceUnit _nbs_trace;
    TextView mSubmitTv;
    String pdfname;
    private PDFView pdfView;
    private DownloadRequest downloadRequest;
    Dialog mDialog;
    String type;
    /**
     * The button text doubles as state: onClick compares it with NEXT to choose between loading
     * another contract and closing the screen.
     */
    public final String NEXT = "阅读下一份";
    public final String READ_COMPLETED = "已阅读完";
    List<ContractBean> contractBeanList;
    /**
     * Position in contractBeanList of the contract now shown; it starts at 0 and only onClick
     * increments it.
     */
    int index = 0;


    /**
     * Switches the label to READ_COMPLETED once index points at the last entry or beyond; with 3
     * contracts this happens at index 2, after the third PDF is shown or replaced by the blank
     * one.
     */
    private void checkFinish() {
        if (index >= contractBeanList.size() - 1) {//通知是否阅读完毕
            mSubmitTv.setText(READ_COMPLETED);
        }
    }

    /**
     * Packs the toolbar title and contract list under the bundle keys "name" and "data", which
     * findWidgets reads back; the list must be Serializable at runtime for the cast to succeed.
     */
    public static void launch(Activity context, String name, List<ContractBean> contractBeans) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putSerializable("data", (Serializable) contractBeans);
        IntentUtil.start_activity(context, LookPdfActivity.class, bundle);
    }

    /**
     * 加载合同pdf，地址为空时显示空白pdf
     */
    private void loadContract(String url, String name) {
        if (!TextUtils.isEmpty(url)) {
            // The file name is the URL's last path segment plus the current millis and a random
            // 0–999 suffix, so loading the same URL twice writes a separate file in the pdfFiles
            // cache folder.
            String substring1 = url.substring(url.lastIndexOf("/") + 1);
            String fileName = substring1 + System.currentTimeMillis() + ((int) (Math.random() * 1000));
            // Cancelling the earlier request leaves only the newest contract's download running
            // when the user advances before the previous one finished.
            if (downloadRequest != null) {
                downloadRequest.cancel();
            }
            downloadRequest = NoHttp.createDownloadRequest(Utils.PicChange(url), getExternalCacheDir().getPath() + "/pdfFiles", fileName, true, false);
            // The request is queued under NOHTTP_STATE with this activity as listener; the dialog
            // appears in onStart and the PDF in onFinish.
            CallServer.getDownloadInstance().add(NOHTTP_STATE, downloadRequest, this);
        } else {
            // An empty URL means the contract could not be generated, so a blank asset page is
            // shown and the user can still move past it.
            pdfView.fromAsset("blank.pdf")
                    .defaultPage(0)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .enableAnnotationRendering(true)
                    .load();
            checkFinish();
            Toast.custom("《"+name+"》合同生成失败。无法查看。");
            checkFinish();
        }

    }

    @Override
    protected void findWidgets() {
        pdfname = getIntent().getStringExtra("name");
        // The unchecked cast relies on launch having stored a List under "data"; a missing extra
        // leaves the list null, which initComponent checks.
        contractBeanList = (List<ContractBean>) getIntent().getSerializableExtra("data");
        initToolbar(pdfname);
        pdfView = (PDFView) findView(R.id.pdfView);
        mSubmitTv = (TextView) findView(R.id.tv_submit);
        mSubmitTv.setText(NEXT);
    }

    @Override
    protected void initComponent() {
        mDialog = WaitingDialog.create(this, Config.ContractSign);
        mDialog.setCanceledOnTouchOutside(false);
        // With a null or empty list nothing is loaded and the button keeps the visibility the
        // layout gives it.
        if (contractBeanList != null && contractBeanList.size() != 0) {
            mSubmitTv.setVisibility(View.VISIBLE);
            String pdfUrl = contractBeanList.get(0).getContractPdfUrl();
            loadContract(pdfUrl, contractBeanList.get(index).getTempName());
        }
    }

    @Override
    protected void initListener() {
        mSubmitTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(final View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_submit) {
            // index is advanced before the bounds check, so with 3 contracts the fourth tap makes
            // index 3, fails the check and closes the screen.
            index++;
            if (index < contractBeanList.size()) {
                // While the label still reads NEXT, the toolbar title and PDF switch to the
                // contract at the new index; the label itself changes only after that contract
                // loads, through checkFinish.
                if(mSubmitTv.getText().toString().equals(NEXT)){
                    SetToolbar(contractBeanList.get(index).getTempName());
                    loadContract(contractBeanList.get(index).getContractPdfUrl(), contractBeanList.get(index).getTempName());
                }else {//提交
                    finishActivity();
                }
            } else{//返回
                finishActivity();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_lookpdf);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so it does not outlive the activity, and the request is
        // cancelled so no further download callbacks arrive.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (downloadRequest != null) {
            downloadRequest.cancel();
        }
        super.onDestroy();

    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        // A failed download leaves the previous PDF on screen and the label unchanged, so the user
        // can still tap on.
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
        // The file is located from the path of the finished download.
        File file = new File(filePath);
        pdfView.fromFile(file)
                .defaultPage(0)
                .scrollHandle(new DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .load();
        // Reaching the last contract through a completed download is what lets the button switch
        // to READ_COMPLETED.
        checkFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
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
        // The dialog is shown only while the activity is not finishing, so a download that starts
        // as the screen closes does not open it.
        if (!isFinishing() && mDialog != null)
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
