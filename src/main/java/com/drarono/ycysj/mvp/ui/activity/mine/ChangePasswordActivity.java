/*
 * Lets the user change their password. The screen has three input fields, a show/hide checkbox for
 * each field, and a confirm button. A click runs isOkUP, which stops at the first failed check and
 * shows a toast. When all checks pass, the current and new passwords are trimmed, passed through
 * StringUtil.StringMD5 and handed to the presenter's changePassword. The presenter reports back
 * through the contract, which shows and hides a loading dialog and calls changeSuccess; that sends
 * the user to LoginActivity on a cleared task.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.di.component.DaggerChangePasswordComponent;
import com.drarono.ycysj.mvp.contract.ChangePasswordContract;
import com.drarono.ycysj.mvp.presenter.ChangePasswordPresenter;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

// 修改密码
public class ChangePasswordActivity extends BaseSupportActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ceNowPW)
    ClearEditText ceNowPW;
    @BindView(R.id.ceNewPW)
    ClearEditText ceNewPW;
    @BindView(R.id.ceNewPWAgain)
    ClearEditText ceNewPWAgain;
    @BindView(R.id.tvSureChangePW)
    TextView tvSureChangePW;
    @BindView(R.id.cbShowPassword)
    CheckBox cbShowPassword;
    @BindView(R.id.cbShowPassword1)
    CheckBox cbShowPassword1;
    @BindView(R.id.cbShowPassword2)
    CheckBox cbShowPassword2;

    /**
     * Builds the Dagger component from AppComponent with this activity as the View. This sets the
     * mPresenter that onViewClicked uses, so it must run before any click.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("修改密码");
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtilStance.getToastUtil().showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void setListeners() {
        // super runs first, so whatever listeners the base class registers stay in place.
        super.setListeners();
        // Each checkbox toggles only its own field. Checked shows plain text through
        // HideReturnsTransformationMethod, and unchecked masks the text through
        // PasswordTransformationMethod.
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ceNowPW.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ceNowPW.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method moves the cursor to the start, so it is put
                // back at the end of the text.
                ceNowPW.setSelection(ceNowPW.length());
            }
        });
        cbShowPassword1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ceNewPW.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ceNewPW.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ceNewPW.setSelection(ceNewPW.length());
            }
        });
        cbShowPassword2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ceNewPWAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ceNewPWAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                ceNewPWAgain.setSelection(ceNewPWAgain.length());
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 判断用户填写信息是否合法
     *
     * @return Boolean
     */
    private Boolean isOkUP() {
        String nowPW = ceNowPW.getText().toString();
        String newPW = ceNewPW.getText().toString();
        String newPWAgain = ceNewPWAgain.getText().toString();
        // The checks run in this order and return at the first failure, so only one toast shows.
        // For example, current "abc123", new "abc123x" and confirm "abc123y" pass the three empty
        // checks and fail at the mismatch check, so the complexity rule is never reached.
        if (TextUtils.isEmpty(nowPW)) {
            ToastUtilStance.getToastUtil().showToast(this, "当前密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(newPW)) {
            ToastUtilStance.getToastUtil().showToast(this, "新的密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(newPWAgain)) {
            ToastUtilStance.getToastUtil().showToast(this, "确认密码不能为空");
            return false;
        }
        // The comparison is exact and case-sensitive on the untrimmed text.
        if (!newPW.equals(newPWAgain)) {
            ToastUtilStance.getToastUtil().showToast(this, "新的密码和再次确认密码不一致");
            return false;
        }
        // The password rule itself lives in PatternUtils.iscomplex; the toast only describes it to
        // the user.
        if (!PatternUtils.iscomplex(newPW)) {
            ToastUtilStance.getToastUtil().showToast(this, "密码6-15位,字母数字结合,不能含有特殊字符");
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvSureChangePW)
    public void onViewClicked() {
        // isOkUP returns a boxed Boolean, which is unboxed here. It never returns null, since each
        // path returns true or false.
        if (isOkUP()) {
            // Both values are trimmed before StringUtil.StringMD5, so leading or trailing spaces
            // are not part of what is sent. The confirm field is only compared, never sent.
            mPresenter.changePassword(StringUtil.StringMD5(ceNowPW.getText().toString().trim()),
                    StringUtil.StringMD5(ceNewPW.getText().toString().trim()));
        }
    }

    @Override
    public void changeSuccess() {
        ToastUtilStance.getToastUtil().showToast(this, "修改密码成功，请重新登录");
        // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK removes every activity in
        // the current task, this one included, before LoginActivity starts. Back therefore cannot
        // return to earlier screens, and killMyself is not needed.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
