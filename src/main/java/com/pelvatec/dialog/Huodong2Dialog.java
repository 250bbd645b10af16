/*
 * Shows a centered dialog where the user enters a phone number and an SMS code, requests the code,
 * then submits both to the server. On success it stores the returned token and alias in the "user"
 * SharedPreferences file and fetches the user profile. doLogin hands off to doGetUserInfo, which
 * saves the profile, notifies the IClickListener, hides the keyboard and dismisses. The timer
 * built in initData only starts once the SMS request returns 200. The callbacks of sendSmsCode,
 * doLogin and doGetUserInfo check getDialog() first, so results arriving after the dialog is gone
 * touch no views.
 */
package com.pelvatec.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.bean.NewLoginBean;
import com.pelvatec.bean.SendCodeBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialog;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

public class Huodong2Dialog extends BaseDialog {

    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.codeTv)
    TextView codeTv;

    /**
     * Created in initData and started only by a successful SMS request. It is cancelled and nulled
     * in onDestroyView.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Optional callback, read only when doGetUserInfo succeeds.
     */
    private IClickListener mClickListener;
    /**
     * Phone number used to pre-fill mobileEdit. It stays empty when no arguments are supplied.
     */
    String mobile = "";

    /**
     * The dialog is shown before the caller receives it. Call setClickListener on the returned
     * instance, since the listener is only read later, on a successful profile fetch.
     */
    public static Huodong2Dialog getInstance(FragmentManager fm) {
        Huodong2Dialog menuDialog = new Huodong2Dialog();
        menuDialog.show(fm, "Huodong2Dialog");
        return menuDialog;
    }

    public void setClickListener(IClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            // The "" default keeps mobile non-null, so setText in initData always gets a string.
            mobile = getArguments().getString("mobile", "");
        }
    }

    @Override
    protected void initData() {
        mobileEdit.setText(mobile);
        // This only builds the timer; codeTv keeps its normal text and stays enabled until
        // sendSmsCode starts the countdown.
        downCount();
    }

    private void downCount() {
        // The extra 500 ms makes the first tick show 60s instead of 59s: the first onTick gets
        // about 60500 ms, and 60500 / 1000 = 60. Later ticks show 59, 58 and so on.
        mCountDownTimer = new CountDownTimer(60500, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the dialog is gone, so views are only touched while it
                // exists.
                if (getDialog() != null) {
                    codeTv.setEnabled(false);
                    codeTv.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // This restores the label and re-enables the button so another code can be
                // requested. onDestroyView cancels the timer so this does not run after the view
                // is torn down.
                codeTv.setText("获取验证码");
                codeTv.setEnabled(true);
            }
        };
    }

    @OnClick({R.id.codeTv, R.id.submitIv, R.id.cancelIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.codeTv:
                // The number is trimmed before validation, so surrounding spaces do not fail
                // PatternUtils.isPhoneNumber on this path.
                String phone = mobileEdit.getText().toString().trim();
                if (PatternUtils.isPhoneNumber(phone)) {
                    sendSmsCode(phone);
                }else {
                    ToastUtil.showToast("请检查你的手机号是否正确", 0);
                }
                break;
            case R.id.submitIv:
                doLogin();
                break;
            case R.id.cancelIv:
                hideSoft();
                dismiss();
                break;
        }
    }

    /**
     * Shows the loading dialog on subscribe and treats error_no 200 as success. On failure the
     * server's error_msg is toasted and the countdown is not started, so codeTv stays clickable.
     */
    private void sendSmsCode(String phone) {
        HttpUtil.getInstance().createService(LoginApiService.class)
                .sendCode(phone, "10")
                .compose(new CustomTransformer<SendCodeBean>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(bean -> {
                    if (getDialog()!=null) {
                        hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            // Starting the timer disables codeTv through onTick, which blocks
                            // repeat requests until onFinish.
                            mCountDownTimer.start();
                            ToastUtil.showToast("获取短信验证码成功", 0);
                        } else {
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getDialog()!=null) {
                            // Network or parse failures end up here. The loading dialog is hidden
                            // so the screen is not left blocked.
                            AppUtil.showException(e);
                            hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * The checks run in this order: empty number, number format, empty code. The first failure
     * shows a toast and returns before any request is made.
     */
    private void doLogin() {
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            ToastUtil.showToast("请输入手机号", 0);
            return;
        }
        if (!PatternUtils.isPhoneNumber(mobileEdit.getText().toString())) {
            ToastUtil.showToast("请检查你的手机号是否正确", 0);
            return;
        }
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            ToastUtil.showToast("请输入验证码", 0);
            return;
        }
        String mobiles = mobileEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        // Only the number and the code are sent here. A 200 response stores the session and chains
        // to doGetUserInfo; any other code shows the server message and leaves the dialog open.
        HttpUtil.getInstance().createService(LoginApiService.class)
                .doReset(mobiles, code, "")
                .compose(new CustomTransformer<NewLoginBean>())
                .doOnSubscribe(disposable -> {
                    if (getDialog()!=null) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getDialog()!=null) {
                        hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            // The three preference values are written before doGetUserInfo is
                            // called, so the token is stored by the time the profile request
                            // starts.
                            String token = bean.getResult().getToken().toString();
                            SharedPreferencesUtil sharedPreferencesUtil;
                            sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                            sharedPreferencesUtil.putString("gtAlias", (bean.getResult().getGtAlias()));
                            sharedPreferencesUtil.putString("user_name", mobileEdit.getText().toString());
                            sharedPreferencesUtil.putString("token", token);
                            doGetUserInfo();
                        } else {
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getDialog()!=null) {
                            hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Takes the same storage-then-profile path as doLogin, but authenticates with a password. On
     * success the loading dialog is left up here and is hidden by doGetUserInfo's callbacks.
     */
    private void passLogin(String mobile, String password) {
        HttpUtil.getInstance().createService(LoginApiService.class)
                .passlogin(mobile, password)
                .compose(new CustomTransformer<NewLoginBean>())
                .doOnSubscribe(disposable -> {
                    if (getDialog()!=null) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    // Success is checked before the dialog guard, so a 200 that arrives after
                    // dismissal stores nothing.
                    if (bean.getError_no() == 200) {
                        if (getDialog()!=null) {
                            String token = bean.getResult().getToken().toString();
                            SharedPreferencesUtil sharedPreferencesUtil;
                            sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                            sharedPreferencesUtil.putString("gtAlias", (bean.getResult().getGtAlias()));
                            sharedPreferencesUtil.putString("user_name", mobile);
                            sharedPreferencesUtil.putString("token", token);

                            doGetUserInfo();
                        }
                    } else {
                        if (getDialog()!=null) {
                            hideLoadingDialog();
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        hideLoadingDialog();
                        ToastUtil.showToast(e.getMessage(), 0);
                    }
                });
    }

    /**
     * The profile request reuses the loading dialog already shown by the caller, so doOnSubscribe
     * does nothing. Unlike the other calls, error_no is compared with the string "200" here. On
     * failure the message is toasted and the dialog stays open.
     */
    private void doGetUserInfo() {
        HttpUtil.getInstance().createService(LoginApiService.class)
                .doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {})
                .subscribe(bean -> {
                    if (getDialog()!=null) {
                        hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            ProUtils.saveUserInfo(bean.getResult());//保存用户信息

                            if (mClickListener != null) {
                                mClickListener.clickSuccess();
                            }
                            // The keyboard is hidden before dismiss() because hideSoft reads the
                            // dialog's current focus, which must still exist.
                            hideSoft();
                            MyToastUtil.showToast("领取成功");
                            dismiss();
                        } else {
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getDialog()!=null) {
                            hideLoadingDialog();
                            ToastUtil.showToast(e.getMessage(), 0);
                        }
                    }
                });
    }

    /**
     * Callback fired once after the profile has been saved and before the dialog dismisses.
     */
    public interface IClickListener {
        void clickSuccess();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops pending ticks and onFinish from reaching codeTv after the view is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        hideLoadingDialog();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is full width, sized to its content, centered, with a transparent background
        // so only the layout's own drawing shows. This assumes getDialog() is non-null at onStart.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.TopDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);

        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    //点击软键盘外面 隐藏软键盘
    private void initSoftInputListener() {
        try {
            // Any ACTION_DOWN on the window's decor view hides the keyboard of the focused field.
            // Returning false lets the touch continue to normal handling. The try block catches
            // failures, such as a missing dialog, instead of crashing.
            getDialog().getWindow().getDecorView().setOnTouchListener((v, event) -> {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The touch listener is installed before the base class handles view creation.
        initSoftInputListener();
        super.onViewCreated(view, savedInstanceState);
    }

    private void hideSoft() {
        // mActivity comes from the base class. The keyboard is hidden only when a focused view
        // with a window token exists, so calling this with nothing focused does nothing.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected boolean isCancelDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.huodong2_dialog;
    }

    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> cls, Bundle bundle, int requestCode) {

    }

    @Override
    public void showLoadingDialog(String string) {
    }
}
