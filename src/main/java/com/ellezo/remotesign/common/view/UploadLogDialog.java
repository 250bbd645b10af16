/*
 * Uploads every file in the app's log directory on external storage and closes itself once all
 * uploads succeed. Confirm calls findLogFile, which switches the view to a progress bar and calls
 * uploadAllLog. uploadAllLog enqueues one multipart request per file, and all of them share one
 * callback. Each success counts toward fileCounts, while any failure restores the message view so
 * the user can retry. Cancel closes the dialog at any time.
 */
package com.ellezo.remotesign.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadLogDialog extends Dialog {

    private TextView mContentTv;
    private TextView mConfirmTv, mCancleTv;
    private ProgressBar mUploadPb;

    private String userName;
    /**
     * Blocks a second batch while one is running. It is set in findLogFile and cleared only when
     * every file has succeeded or when any failure occurs.
     */
    private boolean isUploading = false;

    private int fileCounts = 0;
    private int uploadedCounts = 0;

    /**
     * Leaves userName null, and string concatenation in uploadLog then prefixes each file name
     * with "null".
     */
    public UploadLogDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    public UploadLogDialog(Context context, String userName) {
        super(context);
        this.userName = userName;
        initDialog();
    }

    protected UploadLogDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    /**
     * The field initializer runs before any constructor body, so the callback exists before
     * initDialog. One instance serves every request in a batch.
     */
    private Callback<BaseResult> callback = new Callback<BaseResult>() {
        @Override
        public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
            BaseResult result = response.body();
            // Success needs a 2xx status, a non-null body and a code of "0". Calling equals on the
            // literal avoids a NullPointerException when getCode returns null.
            if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                handleUploadResult();
            } else {
                handleUploadFailure();
            }
        }

        @Override
        public void onFailure(Call<BaseResult> call, Throwable t) {
            handleUploadFailure();
        }
    };

    private synchronized void handleUploadResult() {
        // With fileCounts at 3, the first two successes only raise the count. The third reaches 3,
        // clears isUploading and closes the dialog.
        uploadedCounts ++;
        if (uploadedCounts >= fileCounts) {
            isUploading = false;
            dismiss();
        }
    }

    private synchronized void handleUploadFailure() {
        isUploading = false;
        // Hides the progress bar and shows the message text again, which puts the dialog back to
        // its pre-upload look.
        mUploadPb.setVisibility(View.GONE);
        mContentTv.setVisibility(View.VISIBLE);
    }


    private void initDialog() {
        isUploading = false;
        requestWindowFeature(Window.FEATURE_NO_TITLE);//使dialog去掉标题栏
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(R.layout.dialog_update_log);
        // The dialog ignores the back key and touches outside it, so the user must close it with
        // cancel or by a finished upload.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mUploadPb = (ProgressBar) findViewById(R.id.pb_uploadlog);
        mContentTv = (TextView) findViewById(R.id.tv_uploadlog_dialog_info);
        mConfirmTv = (TextView) findViewById(R.id.tv_uploadlog_ok);
        mCancleTv = (TextView) findViewById(R.id.tv_uploadlog_cancle);
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (!isUploading) {
                        findLogFile();
                    }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void findLogFile() {
        mContentTv.setVisibility(View.GONE);
        mUploadPb.setVisibility(View.VISIBLE);
        isUploading = true;
        uploadAllLog();
    }


    private void uploadAllLog() {
        // Adding a File to a string calls its toString, which gives the path
        // external-root/package-name/nim/log.
        String logDirPath = Environment.getExternalStorageDirectory() + File.separator +
                getContext().getPackageName() + File.separator + "nim" + File.separator + "log";
        File logDir = new File(logDirPath);
        if (logDir.exists() && logDir.isDirectory()) {
            File[] logFiles = logDir.listFiles();
            // If the directory is missing or empty, nothing is sent and the dialog returns to its
            // idle state so confirm can be pressed again.
            if (logFiles != null && logFiles.length != 0) {
                // Resets both counters for each new batch, so the completion check in
                // handleUploadResult compares against this batch's file count.
                fileCounts = logFiles.length;
                uploadedCounts = 0;
                for (int i = 0; i < fileCounts; i++) {
                    uploadLog(logFiles[i]);
                }
                // Returning here skips the failure handling below, which applies only when nothing
                // was enqueued.
                return;
            }
        }
        handleUploadFailure();
    }

    private void uploadLog(File logFile) {
        // Only files that exist are sent.
        if (logFile != null && logFile.exists()) {
            // Each request carries a text/plain part made of userName followed by the file name,
            // plus the file under the form field "img" with its original name.
            String param = userName + logFile.getName();
            RequestBody paramBody = RequestBody.create(MediaType.parse("text/plain"), param);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), logFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("img", logFile.getName(), fileBody);
            RetrofitHelper.getInstance().create(RequestService.class)
                    .uploadUserLog(paramBody, filePart).enqueue(callback);
        }
    }
}
