package com.drarono.ycysj.app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Window;
import android.widget.ProgressBar;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.io.File;

/**
 * Base of the app's screens. On top of the MVPArms steps (component, layout, initData) it calls
 * setListeners once the data is set up, sets the status bar when useImmersionBar() says so, shows a
 * blocking loading indicator on request, and routes the back key through onBackPressedSupport().
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL_MS = 800;

    private static long lastClickTime;

    protected ImmersionBar mImmersionBar;

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useImmersionBar()) {
            initImmersionBar();
        }
        setListeners();
    }

    /**
     * Whether this screen sets up the status bar through initImmersionBar().
     */
    public boolean useImmersionBar() {
        return false;
    }

    /**
     * Dark status-bar text on the screen's own background.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
    }

    /**
     * Where a screen hooks up its listeners; runs after initData.
     */
    protected void setListeners() {
    }

    /**
     * True when called again less than 800 ms after the previous call (from any screen).
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL_MS;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /**
     * Shows a spinner over the screen that the user can't dismiss, until hideLoadingDialog().
     */
    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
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

    /**
     * Folder on external storage where compressed pictures are written (made when missing).
     */
    protected String getLubanPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * True when the device's GPS or network location is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * The back key; closes the screen unless a screen handles it itself.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        loadingDialog = null;
        super.onDestroy();
    }
}
