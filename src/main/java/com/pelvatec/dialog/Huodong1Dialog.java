/*
 * Shows a centered phone-number entry dialog. On submit, the trimmed input is checked with
 * PatternUtils.isPhoneNumber. A failing number shows a toast. A passing number hides the keyboard
 * and goes to the listener, and the dialog stays open. Cancel hides the keyboard, notifies the
 * listener and dismisses. A touch listener on the decor view, installed in onViewCreated, hides
 * the keyboard on each touch-down, and onStart sets the window size, gravity and TopDialog
 * animation.
 */
package com.pelvatec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BaseDialog;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.ToastUtil;

public class Huodong1Dialog extends BaseDialog {
    @BindView(R.id.cancelIv)
    ImageView cancelIv;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;

    public static Huodong1Dialog getInstance(FragmentManager supportFragmentManager) {
        Huodong1Dialog dialog = new Huodong1Dialog();
        // Uses a fixed tag, so FragmentManager.findFragmentByTag("Huodong1Dialog") can locate the
        // shown instance.
        dialog.show(supportFragmentManager, "Huodong1Dialog");
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.huodong1_dialog;
    }

    @Override
    public void jumpToActivityForResult(Class<? extends BaseActivity> clazz, Bundle bundle,
                                        int requestCode) {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected boolean isCancelDialog() {
        return false;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Sets the enter/exit animation style on the window before its layout attributes are
        // applied below.
        window.setWindowAnimations(R.style.TopDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initSoftInputListener() {
        try {
            // Any exception here, such as a missing dialog or window, is printed and the
            // keyboard-hiding listener is simply not installed; the dialog still works without it.
            getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    /***隐藏软键盘****/
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Reacting only to ACTION_DOWN hides the keyboard once per gesture instead of
                    // on every move event.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //获得当前得到焦点的View，一般情况下就是EditText
                        if (getDialog().getCurrentFocus() != null) {
                            // A focused view that is not attached has no window token, and
                            // hideSoftInputFromWindow needs one, so both checks are required.
                            if (getDialog().getCurrentFocus().getWindowToken() != null) {
                                imm.hideSoftInputFromWindow(
                                        getDialog().getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    }
                    // Returning false leaves the touch unconsumed, so taps on the dialog's own
                    // views still reach them.
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before the superclass hook, and it relies on getDialog() already having a window at
        // this point.
        initSoftInputListener();
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.submitIv, R.id.cancelIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitIv:
                String mobleStr = mobileEdit.getText().toString().trim();
                // An empty or non-matching number shows the toast and returns early, so the
                // keyboard stays up, the listener is not called and the dialog stays open.
                if (!PatternUtils.isPhoneNumber(mobleStr)) {
                    ToastUtil.showToast("请检查你的手机号是否正确", Toast.LENGTH_SHORT);
                    return;
                }
                hideSoft();
                if (mClickListener != null) {
                    // Submit never dismisses, so the listener decides whether to close the dialog
                    // after handling the number.
                    mClickListener.clickSubmit(mobleStr);
                }
                break;
            case R.id.cancelIv:
                // The keyboard is hidden before dismiss, while the focused EditText still has a
                // window token to pass.
                hideSoft();
                if (mClickListener != null) {
                    mClickListener.clickCancel();
                }
                dismiss();
                break;
        }
    }

    //隐藏键盘
    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because there is then no window token to hide the
        // keyboard from.
        if (getDialog().getCurrentFocus() != null) {
            if (getDialog().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Optional: both branches of onViewClicked skip the callback while this is null, and cancel
     * still dismisses.
     */
    private IClickListener mClickListener;

    public void setClickListener(IClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface IClickListener {
        void clickCancel();

        void clickSubmit(String mobileStr);
    }
}
