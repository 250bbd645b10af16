/*
 * Shows an app-update prompt built from a VersionUpBean passed in the launching intent, showing
 * its remark text and hiding the dismiss option when the bean marks the update as forced. A forced
 * update ("1") blocks the back key and makes the close icon exit the whole app; otherwise both
 * just finish the screen. The update button opens the download URL in an external viewer. A
 * download callback is built in onCreate and re-attached in onResume while InstallUtils reports a
 * download in progress. It swaps the button for a progress bar, records the finished file path and
 * starts installation, and the install button reuses that recorded path.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.maning.updatelibrary.InstallUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.view.widget.FlikerProgressBar;

public class UpVersionActivity extends BaseSupportActivity {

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
    @BindView(R.id.tvInstallation)
    TextView tvInstallation;
    @BindView(R.id.flikerbar)
    FlikerProgressBar flikerbar;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Holds the path from the last completed download; it stays null until onComplete runs, and
     * the install button passes whatever it holds to installApk.
     */
    private String apkDownloadPath;
    public static final String APK_SAVE_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/lrspAPK/lrsp2.1.24.apk";
    private VersionUpBean mVersionAll;

    /**
     * 下载回调 - 每次进入页面都刷新 由于回调需要对UI进行操作，所以在Activity中定义
     */
    private InstallUtils.DownloadCallBack downloadCallBack;


    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the callback only while a download is running, so progress and completion
        // reach this instance's views after it returns to the foreground.
        if (InstallUtils.isDownloading()) {
            InstallUtils.setDownloadCallBack(downloadCallBack);
        }
    }

    /**
     * 初始化回调
     */
    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                Log.i(TAG, "InstallUtils---onStart");
                tvUp.setVisibility(View.GONE);
                flikerbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(String path) {
                Log.i(TAG, "InstallUtils---onComplete:" + path);
                apkDownloadPath = path;
                tvInstallation.setVisibility(View.VISIBLE);
                flikerbar.setVisibility(View.GONE);
                installApk(apkDownloadPath);
            }

            @Override
            public void onLoading(long total, long current) {
                Log.i(TAG,"InstallUtils----onLoading:"+"-----total:"+total+",current:"+current);
                //apk下载进度监听
                int p=0;
                try {
                    // Multiplies before dividing so integer math keeps the percentage, e.g.
                    // current 512 of total 2048 gives 51200/2048 = 25. A total of 0 throws
                    // ArithmeticException, which the empty catch absorbs, leaving the bar
                    // unchanged.
                    p =(int) (current*100/total);
                    flikerbar.setProgress(p);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.showToast("下载失败:" + e.toString(), Toast.LENGTH_SHORT);
                Log.i(TAG, "InstallUtils---onFail:" + e.getMessage());
                // Restores the update button as visible and clickable so the user can retry after
                // a failed download.
                tvUp.setVisibility(View.VISIBLE);
                tvUp.setClickable(true);
                tvUp.setBackgroundResource(R.color.colorPrimary);
            }

            @Override
            public void cancle() {
                Log.i(TAG, "InstallUtils---cancle");
            }
        };
    }

    /**
     * 安装应用
     *
     * @param apkPath apk 的本地路径
     */
    private void installApk(String apkPath) {
        InstallUtils.installAPK(UpVersionActivity.this, apkPath, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(UpVersionActivity.this, "正在安装程序", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Exception e) {

                ToastUtil.showToast("安装失败:" + e.toString(), Toast.LENGTH_SHORT);

            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects the bean under the extra key "versionBean"; the force flag is compared as the
        // string "1", and any other value leaves the dismiss option visible.
        mVersionAll = (VersionUpBean) getIntent().getSerializableExtra("versionBean");
        tvContext.setText(mVersionAll.getNewversion().getRemark());
        if (mVersionAll.getForce_update().equals("1")) {
            //强制更新
            tvFinsh.setVisibility(View.GONE);
        } else {
            tvFinsh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (mVersionAll.getForce_update().equals("1")) {
            //强制更新，不允许返回
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the required views already exist in the window; the
        // callback is created afterwards and only reads the bound fields when it fires.
        ButterKnife.bind(this);
        initCallBack();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_upversion;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    @OnClick({R.id.exit, R.id.tvFinsh, R.id.tvInstallation, R.id.tvUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit:
                if (mVersionAll.getForce_update().equals("1")) {
                    //表示强制更新,退出app
                    ArmsUtils.exitApp();
                } else {
                    finish();
                }
                break;
            case R.id.tvFinsh:
                // Reports result code 333 to the caller and marks the bean with need_update "2"
                // before closing.
                setResult(333);
                mVersionAll.setNeed_update("2");
                finish();
                break;
            case R.id.tvUp:
                /*以浏览器打开*/
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with the URL hands the download to whatever app handles that link,
                // such as a browser, rather than to InstallUtils.
                intent.setData(Uri.parse(mVersionAll.getNewversion().getDownload_url()));
                startActivity(intent);
                break;
            case R.id.tvInstallation:
                // Before any download has completed, this passes a null path.
                installApk(apkDownloadPath);
                break;
        }
    }
}
