/*
 * Bridges a WebView to the device camera: file-chooser requests from web pages launch a photo or
 * video capture in the host Activity, and the captured Uri is handed back to the page. The pending
 * chooser callback is kept in uploadFile (single-Uri overloads) or uploadFiles (onShowFileChooser)
 * until the host forwards the capture result to onActivityResult, which answers and clears it; a
 * cancel answers null. It also hides an optional loading layout when page progress reaches 100,
 * and asks the user in a dialog before granting a page's camera or microphone request.
 */
package com.pelvatec.utils.proUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class PaxWebChromeClient extends WebChromeClient {
    RelativeLayout loadingLayout;//加载中的占位布局
    private static final String TAG = "PaxWebChromeClient";

    private static final int PHOTO_REQUEST = 34;// 拍照
    private static final int VIDEO_REQUEST = 17;// 录像
    private String title;
    private String order_id;
    TextView toolbarMytitle;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public TextView getToolbarMytitle() {
        return toolbarMytitle;
    }

    public void setToolbarMytitle(TextView toolbarMytitle) {
        this.toolbarMytitle = toolbarMytitle;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    /**
     * Pending chooser callbacks; each is set back to null once answered, so a later result cannot
     * reply to the same request twice.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private Activity mActivity; // 当前Activity的引用
    /**
     * Output Uri of the last photo capture, kept so that a photo result carrying no data can still
     * report the file the camera wrote to.
     */
    private Uri imageUri = null;

    /**
     * With this constructor loadingLayout stays null, so onProgressChanged hides nothing.
     */
    public PaxWebChromeClient(Activity mActivity) {
        super();
        this.mActivity = mActivity;
    }

    public PaxWebChromeClient(Activity mActivity, RelativeLayout loadingLayout) {
        super();
        this.mActivity = mActivity;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // 加载完毕
        if (progress == 100 && mActivity != null) {
            if (loadingLayout != null)
                loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // Without a live Activity no dialog can be shown, so the request is denied at once rather
        // than left unanswered.
        if (mActivity == null || mActivity.isFinishing()) {
            request.deny();
            return;
        }
        // Allow grants every resource the page asked for; cancelling the dialog counts as a
        // refusal, so each way out of the dialog answers the request.
        new AlertDialog.Builder(mActivity)
                .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风，是否允许？")
                .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                .setOnCancelListener(dialog -> request.deny())
                .show();
    }

    /**
     * 低版本WebView的文件选择回调，参数不同的几个重载都需要提供
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        this.uploadFile = uploadFile;
    }

    /**
     * The accept type decides which capture openCamera starts; the capture argument is not used.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String AcceptType, String capture) {
        this.uploadFile = uploadFile;
        openCamera(AcceptType);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFiles, FileChooserParams fileChooserParams) {
        // Returning true below tells the WebView that this client will answer uploadFiles itself.
        this.uploadFiles = uploadFiles;
        // 按接受的类型打开摄像头
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < acceptTypes.length; i++) {
            types.append(acceptTypes[i]).append(',');
        }
        openCamera(types.toString());
        return true;
    }

    /**
     * js上传文件的<input type="file" />事件捕获，按acceptType打开摄像头
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        this.uploadFile = uploadFile;
        openCamera(acceptType);
    }

    /**
     * 打开摄像头拍照或录像
     */
    private void openCamera(String acceptType){
        // The accept type is matched by substring. A type containing neither "image" nor "video"
        // starts nothing, and the callback is answered with null.
        if (acceptType.contains("image")) {
            // 存放照片的文件夹路径
            String savePath = Environment.getExternalStorageDirectory() + File.separator + Environment
                    .DIRECTORY_PICTURES + File.separator;
            // 获取系统时间 并以此来定义照片名
            CharSequence timeStamp = DateFormat.format("yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA));
            String imageName = "IMG_" + timeStamp + ".jpg";
            // 存放拍照获得的图片
            File imageFile = new File(savePath + imageName);
            // 获得URI
            imageUri = getUriForFile(mActivity, imageFile);
            // 开启Intent的ACTION_IMAGE_CAPTURE
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 将拍照结果保存至imageUri
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The result arrives in the host Activity under PHOTO_REQUEST; the host must pass it
            // to onActivityResult for the pending callback to be answered.
            mActivity.startActivityForResult(cameraIntent, PHOTO_REQUEST);
        } else if (acceptType.contains("video")) {
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5);
            // The duration limit is in seconds, so recordings stop after 5 seconds.
            videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);
            // Answered later by the VIDEO_REQUEST branch of onActivityResult, which sends back the
            // returned data Uri.
            mActivity.startActivityForResult(videoIntent, VIDEO_REQUEST);
        } else {
            answerNothing();
        }
    }

    /**
     * 以null回复待处理的文件选择回调
     */
    private void answerNothing() {
        // Both callbacks are checked because either kind of chooser may be pending.
        if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }
    }

    /**
     * Must be called from the host Activity's own onActivityResult, since both captures are
     * started on mActivity and nothing else routes their results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {//回调成功
            switch (requestCode) {
                case VIDEO_REQUEST://视频回调
                    if (uploadFile != null) {
                        // When data is null the page receives null on the single-Uri path, or a
                        // one-element array holding null on the array path.
                        Uri result = data == null || resultCode != Activity.RESULT_OK ? null
                                : data.getData();
                        uploadFile.onReceiveValue(result);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        Uri result = data == null || resultCode != Activity.RESULT_OK ? null
                                : data.getData();
                        uploadFiles.onReceiveValue(new Uri[]{result});
                        uploadFiles = null;
                    }
                    break;
                case PHOTO_REQUEST://拍照回调
                    //支持低版本
                    if (uploadFile == null && uploadFiles == null) {
                        return;
                    }
                    Uri result = data == null || resultCode != Activity.RESULT_OK ? null
                            : data.getData();
                    if (uploadFiles != null) {
                        // The array callback goes through onActivityResultAboveL, which can fall
                        // back to imageUri. The single-Uri path falls back to imageUri too.
                        onActivityResultAboveL(requestCode, resultCode, data);
                    } else if (uploadFile != null) {
                        // For example, a camera that saved to EXTRA_OUTPUT and returned no data
                        // still yields imageUri.
                        uploadFile.onReceiveValue(result != null ? result : imageUri);
                        uploadFile = null;
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {//回调取消
            // A cancelled capture answers whichever callback is pending with null, so the page is
            // not left waiting.
            answerNothing();
        }
    }

    // android 5.0+
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != PHOTO_REQUEST || uploadFiles == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                results = new Uri[] { imageUri };
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Several picked items give one Uri each.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string, when present, replaces any clip data results: two clip items plus
                // a data string give a one-element array. When both are absent the saved imageUri
                // is used.
                if (dataString != null)
                    results = new Uri[] { Uri.parse(dataString) };
                if (results == null)
                    results = new Uri[] { imageUri };
            }
        }
        // results stays null only for a non-OK resultCode, which the current caller never passes.
        uploadFiles.onReceiveValue(results);
        uploadFiles = null;
    }

    /**
     * 对于Android7.0及以后的版本，对于直接共享文件的方式是被严格禁止的
     */
    private static Uri getUriForFile(Context context, File file) {
        // Fails fast before either Uri builder runs; openCamera reaches this if the client was
        // built with a null Activity.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.drarono.ycysj" + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

}
