/*
 * Shows an update prompt whose isCancelDialog hook returns false, filled with the release remark
 * from a VersionUpBean read from the arguments under "versionBean". Views are bound through
 * ButterKnife in onCreateView and released in onDestroyView, and clicks on the exit, tvFinsh and
 * tvUp views all arrive in onViewClicked. Pressing tvUp creates the download directory, then
 * starts an APK download given a timestamped temp path and a final path beside it, and swaps the
 * button for a progress bar while progress arrives. Each download callback posts its view change
 * to the UI thread and skips it once the dialog is detached. On success the final file is
 * installed; on failure the stack trace is logged and a toast is shown.
 */
package com.pelvatec.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialog;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.update.DownloadUtils;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.view.widget.FlikerProgressBar;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class UpdateDialog extends BaseDialog {
    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContext)
    TextView tvContext;
    @BindView(R.id.tvFinsh)
    TextView tvFinsh;
    @BindView(R.id.tvUp)
    TextView tvUp;
    @BindView(R.id.flikerbar)
    FlikerProgressBar flikerbar;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Set in onCreateView and used by onDestroyView to clear the bound view fields and click
     * listeners.
     */
    Unbinder unbinder;
    /**
     * Filled by initArguments; initData and the exit/tvFinsh click path both read its force_update
     * value.
     */
    VersionUpBean versionUpBean;
    /**
     * Optional; in this class only clickCancel is ever called on it, and only on the forced-update
     * path.
     */
    private IClickListener mClickListener;

    public interface IClickListener {
        void clickSubmit(String text);

        void clickCancel();
    }

    /**
     * Creates the dialog and shows it at once under the fixed tag "UpdateDialog", returning it so
     * the caller can attach a listener.
     */
    public static UpdateDialog getInstance(final FragmentManager activity) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.show(activity, "UpdateDialog");
        return dialog;
    }

    public void setClickListener(IClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    protected void initArguments() {
        // Expects a Serializable VersionUpBean under "versionBean"; the cast throws if a different
        // type is stored under that key.
        versionUpBean = (VersionUpBean) getArguments().getSerializable("versionBean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.update_dialog;
    }

    @Override
    protected boolean isCancelDialog() {
        return false;
    }

    @Override
    protected void initData() {
        // Without a bean, the remark text and both buttons stay as the layout inflated them.
        if (versionUpBean != null) {
            tvContext.setText(StringUtil.getString(versionUpBean.getNewversion().getRemark()));
            // A force_update of exactly "1" hides tvFinsh, leaving only the exit icon and the
            // update button.
            if (StringUtil.getString(versionUpBean.getForce_update()).equals(
                    "1")) {
                tvFinsh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, once the dialog window exists: full width, content height, centered,
        // with a transparent window background so only the layout's own drawing shows.
        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super has produced the root view fills the @BindView fields; onDestroyView
        // undoes it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references and click listeners so the dialog holds no destroyed views.
        unbinder.unbind();
    }

    @Override
    public void showLoadingDialog(String msg) {

    }


    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> activity, Bundle bundle, int requestCode) {

    }

    @OnClick({R.id.exit, R.id.tvFinsh, R.id.tvUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No break here: a click on exit falls through and is handled exactly like tvFinsh.
            case R.id.exit:

            case R.id.tvFinsh:
                // clickCancel runs before dismissing only when a listener is set and force_update
                // is "1"; otherwise the dialog just dismisses. Because initData hides tvFinsh for
                // forced updates, that branch is reached through the exit icon.
                if (mClickListener != null && StringUtil.getString(versionUpBean.getForce_update()).equals(
                        "1")) {
                    mClickListener.clickCancel();
                    dismiss();
                } else
                    dismiss();
                break;
            case R.id.tvUp:
                // The target directory has to exist before the download writes into it.
                mkdirs(downloadPath);
                // guessFileName takes the name from the URL's last path segment and uses the APK
                // MIME type to supply an extension when the segment has none.
                String fileName = URLUtil.guessFileName(
                        "https://update-bucket.example/app-huawei-debug.apk", "", mimeType);
                // The temp name is the current time in milliseconds, e.g. downloadPath + "12345",
                // passed together with the final destPath.
                String temp = downloadPath + System.currentTimeMillis();
                String destPath = downloadPath + fileName;
                DownloadUtils.download("https://update-bucket.example/app-huawei-debug.apk", temp, destPath, new DownloadUtils.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String filePath) {
                        // Each callback posts its view work through mActivity to the UI thread and
                        // returns early if the fragment is no longer added, because the bound
                        // views may already be cleared.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                tvUp.setVisibility(View.VISIBLE);
                                flikerbar.setVisibility(View.GONE);
                                // Restores the button and hides the bar before installing from the
                                // destPath computed above.
                                install(getActivity(), destPath);
                            }
                        });
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                // While progress arrives, the update button is hidden and the bar
                                // shows the reported value.
                                tvUp.setVisibility(View.GONE);
                                flikerbar.setVisibility(View.VISIBLE);
                                flikerbar.setProgress(progress);
                            }
                        });

                    }

                    @Override
                    public void onDownloadFailed(final Exception e) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                tvUp.setVisibility(View.VISIBLE);
                                flikerbar.setVisibility(View.GONE);
                                // getTrace turns the exception into its full stack-trace text for
                                // the log.
                                LogUtil.d(getTrace(e));
                                MyToastUtil.showToast("异常");
                            }
                        });
                    }
                });
                break;
        }
    }


    /**
     * 获取堆栈信息
     */
    public static String getTrace(Throwable e) {
        // printStackTrace writes into the StringWriter's buffer, and that buffer's text becomes
        // the result.
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        e.printStackTrace(writer);
        StringBuffer buffer = stringWriter.getBuffer();
        return buffer.toString();
    }

    /**
     * 安装apk
     *
     * @param context  上下文
     * @param filePath 文件路径
     * @return 文件存在并已调起安装 or 文件不存在
     */
    private boolean install(Context context, String filePath) {
        // Starts installation only when a file exists at filePath; otherwise it returns false and
        // does nothing else.
        File file = new File(filePath);
        if (file.exists()) {
            DownloadUtils.install(context, filePath);
            return true;
        }
        return false;
    }

    /**
     * 创建文件夹(如果文件夹不存在)
     *
     * @param path 路径
     */
    private void mkdirs(String path) {
        // Creates the whole missing directory chain; an existing path is left untouched.
        File dirFirstFile = new File(path);
        if (!dirFirstFile.exists()) {
            dirFirstFile.mkdirs();
        }
    }

    /**
     * Ends with a separator so file names append directly: a DOWNLOAD_PATH of "/data" gives
     * "/data/Download/".
     */
    private String downloadPath = DownloadUtils.DOWNLOAD_PATH + File.separator + "Download"
            + File.separator;

    /**
     * APK MIME type handed to guessFileName to pick the extension.
     */
    private String mimeType = "application/vnd.android.package-archive";


}
