/*
 * Runs the settings screen: it toggles a location preference, shows the app version name, routes
 * each settings row to another screen or to the presenter's update check, and logs the user out
 * through a bottom popup. initData reads and writes the location flag through SpUtils, and
 * onResume shows or hides the logout text according to the login state. onViewClicked dispatches
 * taps by view id. Logout runs from the tvDownLogin tap to SelectExitPopupWindow and then to
 * onItemClick, which clears stored user data, signs out of the NIM client and opens LoginActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.pelvatec.dialog.SelectExitPopupWindow;
import com.pelvatec.network.utils.SpUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.SpUtils;
import com.drarono.ycysj.app.utils.Utils;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.di.component.DaggersettingComponent;
import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.presenter.settingPresenter;
import com.drarono.ycysj.mvp.ui.activity.login.FindPassWordActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

public class SettingActivity extends BaseSupportActivity<settingPresenter> implements settingContract.View {

    @BindView(R.id.rlChangePassWord)
    RelativeLayout rlChangePassWord;
    @BindView(R.id.sDingWei)
    Switch sDingWei;
    @BindView(R.id.sWifi)
    Switch sWifi;
    @BindView(R.id.rlCheckVersion)
    RelativeLayout rlCheckVersion;
    @BindView(R.id.rlVersionRecorid)
    RelativeLayout rlVersionRecorid;
    @BindView(R.id.tvVersionCode)
    TextView tvVersionCode;
    @BindView(R.id.rlVersionNumber)
    RelativeLayout rlVersionNumber;
    @BindView(R.id.rlClear)
    RelativeLayout rlClear;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDownLogin)
    TextView tvDownLogin;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    /**
     * Created anew on each logout tap; onItemClick dismisses this field, which is always assigned
     * before the popup that calls the listener is shown.
     */
    private SelectExitPopupWindow selectExitPopupWindow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggersettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so returning here after logging in or out
        // updates whether logout is offered.
        if (UserManager.getInstance().isLogin()) {
            tvDownLogin.setVisibility(View.VISIBLE);
        } else {
            tvDownLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("设置");
        Boolean isdingwei = false;
        // 1 = location on, 2 = location off
        int aBoolean = (int) SpUtils.get(BaseApp.getInstance().getApplicationContext(),
                IntentKeys.KEY_GPS, 1);
        // Only a stored 2 turns the switch off; the default of 1 when nothing is stored, or any
        // other value, leaves it on. Example: a stored 2 gives isdingwei false.
        if (aBoolean == 2) {
            isdingwei = false;
        } else {
            isdingwei = true;
        }
        sDingWei.setChecked(isdingwei);
        // The listener is attached after setChecked, so setting the initial state does not write
        // the preference back.
        sDingWei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int dingwei;
                // Writes the same 1/2 encoding that the read above expects: switching off stores
                // 2, switching on stores 1.
                if (isChecked) {
                    dingwei = 1;
                } else {
                    dingwei = 2;
                }
                SpUtils.put(BaseApp.getInstance().getApplicationContext(),
                        IntentKeys.KEY_GPS, dingwei);
            }
        });
        // Shows the version name string returned by VisionUtils.
        tvVersionCode.setText(VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext()));
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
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

    /**
     * setPassLayout, userAgreeLayout and serviceAgreeLayout have no bound fields and are matched
     * here only by id, so those views must still exist in the layout for binding to succeed.
     */
    @OnClick({R.id.rlVersionRecorid, R.id.rlChangePassWord, R.id.rlClear, R.id.rlCheckVersion, R.id.setPassLayout,
            R.id.userAgreeLayout, R.id.serviceAgreeLayout, R.id.tvDownLogin})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rlVersionRecorid:
                // The path string passed to Utils.navigation picks the destination screen.
                Utils.navigation(SettingActivity.this, "/app/VersionListActivity");
                break;
            case R.id.rlChangePassWord:
                Utils.navigation(SettingActivity.this, "/app/ChangePasswordActivity");
                break;
            case R.id.rlCheckVersion:
                // Hands the update check to the presenter instead of opening a screen; toUP is the
                // method on this view that accepts a version result.
                mPresenter.isUpVersion();
                break;
            case R.id.rlClear:
                Utils.navigation(SettingActivity.this, "/app/ClearCatchActivityActivity");
                break;
            case R.id.setPassLayout:
                // A user who is not logged in is sent to LoginActivity and the method returns
                // early, so FindPassWordActivity opens only for a logged-in user.
                if (!UserManager.getInstance().isLogin()) {
                    JumpActivityUtil.jumpToActivity(this, LoginActivity.class);
                    return;
                }
                bundle = new Bundle();
                // FindPassWordActivity gets type 1 in its bundle; this is the only value this
                // screen passes.
                bundle.putInt("type", 1);
                ActivityRouter.routeTo(SettingActivity.this, FindPassWordActivity.class, bundle);
                break;
            case R.id.userAgreeLayout:
                bundle = new Bundle();
                // The URL is the H5 base from UrlManager with a hash route appended, so the part
                // after # picks the page; the privacy case below differs only in that route.
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/register");
                ActivityRouter.routeTo(SettingActivity.this, WebPublicActivity.class, bundle);
                break;
            case R.id.serviceAgreeLayout:
                bundle = new Bundle();
                bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/privacy");
                ActivityRouter.routeTo(SettingActivity.this, WebPublicActivity.class, bundle);
                break;
            case R.id.tvDownLogin:
                // A new popup is built on each tap with onItemClick as its listener, and placed at
                // the bottom centre of the root layout with no offset.
                selectExitPopupWindow = new SelectExitPopupWindow(this, onItemClick);
                selectExitPopupWindow.showAtLocation(rlRoot,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Shared listener for the exit popup's buttons; it is a field so that every popup built from a
     * tvDownLogin tap gets the same handler.
     */
    View.OnClickListener onItemClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Dismissed first for any button, so the cancel case needs no work of its own.
            selectExitPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.cancelBtn:
                    break;
                case R.id.tv_real_back:
                    // The user name is read before clearAll and written back after it, so it is
                    // the one entry left in the user preferences.
                    String userName = UserManager.getInstance().getUserName();
                    SharedPreferencesUtil util = SharedPreferencesUtil.newInstance(SettingActivity.this, "user");
                    util.clearAll();
                    util.putString("user_name", userName);
                    // Permissions are reset to an empty string in a different store from the user
                    // preferences cleared above.
                    SpUtil.put("my_permissions", "");
                    // LoginActivity is started with type "333" before this activity finishes.
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class)
                            .putExtra("type", "333"));
                    RetrofitFactory.getSearchSankoService();
                    // Signs the NIM client out as part of the same logout step.
                    NIMClient.getService(AuthService.class).logout();
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void toUP(VersionUpBean versionBean) {
        CommonUtils.toUpdateActivity(versionBean, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("MAIN123", "onDestroysEE");
    }

    @Override
    public void showError(String s) {}
}
