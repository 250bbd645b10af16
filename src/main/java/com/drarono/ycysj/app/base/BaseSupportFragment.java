package com.drarono.ycysj.app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import java.io.File;

/**
 * Base of the app's fragments: keeps its host activity in _mActivity, sets up the status bar when
 * useImmersionBar() says so, and shows a blocking loading indicator on request.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> {

    protected AppCompatActivity _mActivity;

    protected ImmersionBar mImmersionBar;

    private Dialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (useImmersionBar()) {
            initImmersionBar();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Whether this fragment sets up the status bar through initImmersionBar().
     */
    public boolean useImmersionBar() {
        return true;
    }

    /**
     * Dark status-bar text.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
    }

    /**
     * Where a fragment hooks up its listeners; each fragment calls it itself once its views and
     * adapters exist.
     */
    protected void setListeners() {
    }

    /**
     * Shows a spinner over the screen that the user can't dismiss, until hideLoadingDialog().
     */
    public void showLoadingDialog() {
        if (_mActivity == null || _mActivity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(_mActivity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(_mActivity));
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }

    /**
     * The folder on external storage where the photo pages put their Luban-compressed copies;
     * made when missing.
     */
    protected String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        new File(path).mkdirs();
        return path;
    }
}
