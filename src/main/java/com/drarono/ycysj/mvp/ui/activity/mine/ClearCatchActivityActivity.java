/*
 * Shows five cache-size readings and lets the user wipe each cache after a confirmation dialog.
 * initData fills each size label from GlideUtils once, when the screen loads. A tap on any of the
 * five rows goes through onViewClicked to showClearDialog with that row's view id. The dialog's
 * confirm listener uses the id to pick the matching CacheUtil or file deletion, then writes a zero
 * size into the matching label. The presenter arrives through the Dagger component built in
 * setupActivityComponent, and the other View methods forward to the base activity's loading
 * dialog, a snackbar, an activity start or finish.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.utils.proUtil.FileUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.CacheUtil;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.di.component.DaggerClearCatchActivityComponent;
import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;
import com.drarono.ycysj.mvp.presenter.ClearCatchActivityPresenter;

public class ClearCatchActivityActivity extends BaseSupportActivity<ClearCatchActivityPresenter> implements ClearCatchActivityContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvPhotoSize)
    TextView tvPhotoSize;
    @BindView(R.id.rlClearPhoto)
    RelativeLayout rlClearPhoto;
    @BindView(R.id.tvLocationPhotoSize)
    TextView tvLocationPhotoSize;
    @BindView(R.id.rlClearLocationPhoto)
    RelativeLayout rlClearLocationPhoto;
    @BindView(R.id.tvVedioSize)
    TextView tvVedioSize;
    @BindView(R.id.rlClearVedio)
    RelativeLayout rlClearVedio;
    @BindView(R.id.tvPhotoSizeSmall)
    TextView tvPhotoSizeSmall;
    @BindView(R.id.rlClearPhotoSmall)
    RelativeLayout rlClearPhotoSmall;
    @BindView(R.id.tvVedioSize2)
    TextView tvVedioSize2;
    @BindView(R.id.rlClearVedio2)
    RelativeLayout rlClearVedio2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component, with this activity as
        // its view, then injects this activity into it.
        DaggerClearCatchActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_clear_catch;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up by id in the activity's window, so the content view must
        // already be in place when this line runs; a missing required view throws here.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("清除缓存");
        // Prefixing an empty string turns whatever GlideUtils returns into text, shown as returned
        // with no formatting here; sizes are read once, so they do not refresh unless initData
        // runs again.
        tvPhotoSize.setText("" + GlideUtils.getGlideUtils().getCacheSize(this));
        tvVedioSize.setText("" + GlideUtils.getGlideUtils().getVedioCacheSize(this));
        tvVedioSize2.setText("" + GlideUtils.getGlideUtils().getVedio2CacheSize(this));
        tvLocationPhotoSize.setText("" + GlideUtils.getGlideUtils().getPhotoCacheSize(this));
        tvPhotoSizeSmall.setText("" + GlideUtils.getGlideUtils().getPhotoSmallCacheSize(this));
    }

    /**
     * Holds the most recent confirmation dialog; the confirm listener reads this field when
     * clicked, so it dismisses whichever dialog the field holds at that moment.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    /**
     * One handler serves all five clear rows, and each case passes its own view id as the type
     * plus a label string; adding a row needs an id in this annotation, a case here and a case in
     * the confirm listener.
     */
    @OnClick({R.id.rlClearLocationPhoto, R.id.rlClearPhoto, R.id.rlClearVedio, R.id.rlClearPhotoSmall, R.id.rlClearVedio2})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rlClearLocationPhoto:
                showClearDialog(R.id.rlClearLocationPhoto, "图片拍摄缓存");
                break;
            case R.id.rlClearPhoto:
                showClearDialog(R.id.rlClearPhoto, "下载图片缓存");
                break;
            case R.id.rlClearVedio:
                showClearDialog(R.id.rlClearVedio, "压缩视频缓存");
                break;
            case R.id.rlClearVedio2:
                showClearDialog(R.id.rlClearVedio2, "拍摄视频临时文件缓存");
                break;
            case R.id.rlClearPhotoSmall:
                showClearDialog(R.id.rlClearPhotoSmall, "图片压缩缓存");
                break;
            default:
                break;
        }
    }

    /**
     * type must be one of the five row ids; an id with no matching case in the listener deletes
     * nothing but still dismisses the dialog.
     */
    private void showClearDialog(final int type, String charMana) {
        mCommonNoticeDialog = CommonNoticeDialog.createDialog("提醒", "确认清除吗？", "取消", "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: tapping rlClearVedio2 passes R.id.rlClearVedio2 as type, so
                        // confirming runs clearVedioCache2 and sets tvVedioSize2 to 0.00MB.
                        switch (type) {
                            case R.id.rlClearPhoto:
                                CacheUtil.getInstance().clearImageAllCache(getApplicationContext());
                                // The label is set to a fixed zero reading rather than
                                // re-measuring the cache after the clear call.
                                tvPhotoSize.setText("0.00MB");
                                break;
                            case R.id.rlClearLocationPhoto:
                                CacheUtil.getInstance().clearLocationPhoto(getApplicationContext());
                                tvLocationPhotoSize.setText("0.00MB");
                                break;
                            case R.id.rlClearVedio:
                                CacheUtil.getInstance().clearVedioCache(getApplicationContext());
                                tvVedioSize.setText("0.00MB");
                                break;
                            case R.id.rlClearPhotoSmall:
                                // This row also deletes the Luban/image directory under external
                                // storage before the CacheUtil call, so one confirmation empties
                                // both locations.
                                FileUtils.delete(Environment.getExternalStorageDirectory() + "/Luban/image/");
                                CacheUtil.getInstance().clearLocationPhotoSmall(getApplicationContext());
                                tvPhotoSizeSmall.setText("0.00MB");
                                break;
                            case R.id.rlClearVedio2:
                                CacheUtil.getInstance().clearVedioCache2(getApplicationContext());
                                tvVedioSize2.setText("0.00MB");
                                break;
                        }
                        // Dismissal comes after the switch, so the dialog stays up until the
                        // deletion call returns on this thread.
                        mCommonNoticeDialog.dismiss();
                    }
                });
        // Shows the dialog through the support fragment manager under the dialog's own tag.
        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails this check before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
