/*
 * Shows a QR code image with a greeting for a name passed in the launching Intent, and lets the
 * user save that image to external storage. initData reads the "name" and "qr_url" extras, fills
 * the title and text, and loads the URL into the image view. Tapping the save button asks for
 * WRITE_EXTERNAL_STORAGE through RxPermissions; when granted and the URL is non-empty,
 * initDwonload downloads the same URL with a single thread into the external storage root and then
 * asks the media scanner to index the file. The presenter comes from Dagger in
 * setupActivityComponent, and the contract's view callbacks map onto loading dialogs, snackbars
 * and startActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.Manifest;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lijunhuayc.downloader.downloader.DownloadProgressListener;
import com.lijunhuayc.downloader.downloader.DownloaderConfig;
import com.lijunhuayc.downloader.downloader.WolfDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.di.component.DaggerQrcodeComponent;
import com.drarono.ycysj.mvp.contract.QrcodeContract;
import com.drarono.ycysj.mvp.presenter.QrcodePresenter;

import io.reactivex.functions.Consumer;

import java.io.File;

public class QrcodeActivity extends BaseSupportActivity<QrcodePresenter> implements QrcodeContract.View {

    /**
     * Replaced with a fresh downloader on every save; the previous reference is simply dropped.
     */
    WolfDownloader wolfDownloader;
    /**
     * Serves both as the displayed image source and as the download source; if the "qr_url" extra
     * is absent it stays null and saving does nothing.
     */
    String url;
    /**
     * Used in the greeting and in the saved file name; if the extra is absent, Java string
     * concatenation inserts the text "null".
     */
    String name;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.save_image)
    TextView saveImage;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, so the injected
        // presenter talks back to this screen.
        DaggerQrcodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("二维码");
        name = getIntent().getStringExtra("name");
        text.setText(name + "你好，请扫码申请网商车秒贷授信");
        url = getIntent().getStringExtra("qr_url");
        GlideUtils.getGlideUtils().loadGlide(QrcodeActivity.this, url, image);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void initDwonload(String downloadUrl) {
        // The dialog opened here is closed on the storage-missing branch, on success and on
        // failure, but not on pause or stop.
        showLoadingDialog();
        System.out.println(Environment.getExternalStorageState() + "------mounted");
        File saveDir = null;
        // Any state other than MEDIA_MOUNTED, including a read-only mount, ends here with a toast.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveDir = Environment.getExternalStorageDirectory();
        } else {
            Toast.makeText(this, "SDCard不存在或者写保护", Toast.LENGTH_SHORT).show();
            hideLoadingDialog();
            return;
        }

        // A final copy is needed because the anonymous listener below captures it.
        final File finalSaveDir = saveDir;
        // One thread, the storage root as target directory, and a file name of the person's name
        // plus a fixed suffix ending in .png.
        wolfDownloader = new DownloaderConfig()
                .setThreadNum(1)
                .setDownloadUrl(downloadUrl)
                .setSaveDir(saveDir)//设置下载路径
                .setFileName(name + "车秒贷授信.png")//设置文件名
                //设置监听器
                .setDownloadListener(new DownloadProgressListener() {
                    @Override
                    public void onDownloadTotalSize(int totalSizeValue) {

                    }

                    @Override
                    public void updateDownloadProgress(int threadId, float currentSize, float downloadSize) {

                    }

                    @Override
                    public void onDownloadSuccess(String savePath) {
                        Toast.makeText(QrcodeActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                        // Rebuilds the path from the same directory and name given to the config
                        // rather than using the savePath argument.
                        File savedFile = new File(finalSaveDir, name + "车秒贷授信.png");
                        // From API 18 the scan request is a broadcast sent through the application
                        // instance; older versions go through refreshFile.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(savedFile));
                            BaseApp.getInstance().sendBroadcast(intent);
                        } else {
                            //版本小于4.3
                            refreshFile(savedFile.getAbsolutePath());
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onDownloadFailed() {
                        Toast.makeText(QrcodeActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onPauseDownload() {
                        Toast.makeText(QrcodeActivity.this, "下载暂停", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStopDownload() {
                        Toast.makeText(QrcodeActivity.this, "下载停止", Toast.LENGTH_SHORT).show();
                    }
                }).buildWolf(this);
        wolfDownloader.startDownload();//开始下载
    }

    /**
     * Takes the MIME type from the text after the last dot, so "x.png" gives "png" and then
     * "image/png"; a path without a dot makes lastIndexOf return -1 and the whole path is used as
     * the extension.
     */
    private void refreshFile(String folder) {
        File file = new File(folder);
        //取得MimeTypeMap单例对象
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        MediaScannerConnection.scanFile(QrcodeActivity.this,
                new String[]{file.toString()},
                new String[]{mime.getMimeTypeFromExtension(file.toString().substring(file.toString().lastIndexOf(".") + 1))},
                new MediaScannerConnection.OnScanCompletedListener() {
                    // The scan result is ignored; nothing waits for indexing to finish.
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View fields are null until this runs, and the lookup relies on the layout already being
        // attached by the time super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.save_image)
    public void onViewClicked() {
        // A new RxPermissions instance is created on each tap; the result arrives asynchronously
        // in accept.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {

                            // With permission granted but an empty or null URL, the tap does
                            // nothing and shows no message.
                            if (!TextUtils.isEmpty(url)) {
                                initDwonload(url);
                            }
                        } else {
                            // 未获取权限
                            Toast.makeText(QrcodeActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
