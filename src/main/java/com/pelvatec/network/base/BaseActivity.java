package com.pelvatec.network.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.network.dialog.LoadingDialog;
import com.pelvatec.network.dialog.NetworkProgressDialog;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

/**
 * Base of the pelvatec screens. onCreate sets the layout of getLayoutId(), binds the views,
 * styles the status bar, attaches the presenter of createPresenter() (as mPresenter) and then
 * calls initData(). It also offers the title bar, the loading dialogs and the jumps to other
 * screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Clicks closer together than this count as one, see isFastClick().
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;

    protected final String TAG = getClass().getSimpleName();

    protected BaseActivity mActivity;
    protected BasePresenter mPresenter;
    protected ImmersionBar mImmersionBar;

    private Unbinder mUnbinder;
    private NetworkProgressDialog mProgressDialog;
    private LoadingDialog mLoadingDialog;
    private long lastClickTime;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManager.getInstance().add(this);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        if (useImmersion()) {
            initImmersionBar();
        }
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * The presenter of this screen; none by default.
     */
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Whether onCreate gives the screen the default status bar: white with dark text above the
     * content. Screens that draw under the status bar return false and set mImmersionBar up
     * themselves.
     */
    protected boolean useImmersion() {
        return true;
    }

    /**
     * Whether the screen wants a customer service entry; screens that must not have one return
     * false. BaseActivity itself adds no such entry.
     */
    protected boolean showServiceIcon() {
        return true;
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Title bar with a back button that closes the screen.
     */
    public void initTitleBar(int leftImg, String centerText) {
        initTitleBar(leftImg, centerText, null);
    }

    /**
     * Title bar with a back button and a right text; the screen sets the listener of the right
     * text (R.id.title_rightTv) itself.
     */
    public void initTitleBar(int leftImg, String centerText, String rightText) {
        TitleBarView titleBarView = findViewById(R.id.titleBarView);
        if (titleBarView != null) {
            titleBarView.initTitleBar(leftImg, centerText, rightText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.title_finishTv) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Title bar with a back button and a right image.
     */
    public void initTitleBar(int leftImg, int rightImg, String centerText) {
        TitleBarView titleBarView = findViewById(R.id.titleBarView);
        if (titleBarView != null) {
            titleBarView.initTitleBar(leftImg, rightImg, centerText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.title_finishTv) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * True when the previous call came less than 500 ms ago, so a double tap acts once.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = time;
        }
        return fast;
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Shows the loading dialog with msg under the spinner; an empty msg shows the spinner alone.
     * A call while it is showing only changes the text. The loading-dialog methods may be called
     * from any thread (uploads call them from their own): the dialog work runs on the UI thread.
     */
    public void showLoadingDialog(String msg) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
            mLoadingDialog.setNetTv(msg == null ? "" : msg);
        });
    }

    /**
     * With isUpdate true only the text of the dialog already showing changes (a progress such as
     * "40%"); a dialog that is not showing stays closed. With false it is showLoadingDialog(msg).
     */
    public void showLoadingDialog(String msg, boolean isUpdate) {
        if (!isUpdate) {
            showLoadingDialog(msg);
        } else {
            runOnUiThread(() -> {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.setNetTv(msg == null ? "" : msg);
                }
            });
        }
    }

    public void hideLoadingDialog() {
        runOnUiThread(() -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * A second loading dialog, kept apart from showLoadingDialog so that a long upload and a
     * request made meanwhile do not close each other's dialog.
     */
    public void showLoadingDialog2() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                mProgressDialog = NetworkProgressDialog.createDialog(this);
                mProgressDialog.setNetTv("");
                mProgressDialog.show();
            }
        });
    }

    public void hideLoadingDialog2() {
        runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }

    public void jumpToActivity(Class<? extends BaseActivity> targetActivity) {
        jumpToActivity(targetActivity, null);
    }

    public void jumpToActivity(Class<? extends BaseActivity> targetActivity, Bundle bundle) {
        startActivity(buildIntent(targetActivity, bundle));
        overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
    }

    public void jumpToActivityAndFinish(Class<? extends BaseActivity> targetActivity) {
        jumpToActivityAndFinish(targetActivity, null);
    }

    public void jumpToActivityAndFinish(Class<? extends BaseActivity> targetActivity, Bundle bundle) {
        jumpToActivity(targetActivity, bundle);
        finish();
    }

    public void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, int requestCode) {
        jumpToActivityForResult(targetActivity, null, requestCode);
    }

    public void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, Bundle bundle, int requestCode) {
        startActivityForResult(buildIntent(targetActivity, bundle), requestCode);
        overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
    }

    private Intent buildIntent(Class<? extends BaseActivity> targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        hideLoadingDialog2();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
