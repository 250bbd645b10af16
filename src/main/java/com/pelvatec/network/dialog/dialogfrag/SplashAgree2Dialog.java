/*
 * Consent dialog with two buttons. Decline exits the app. Accept notifies the optional listener,
 * stores firstRun as false and dismisses. No views are bound as fields, and initData does nothing.
 */
package com.pelvatec.network.dialog.dialogfrag;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.network.base.BaseDialogFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.SpUtil;
import com.drarono.ycysj.R;

public class SplashAgree2Dialog extends BaseDialogFragment {

    private IClickListener mClickListener;

    public void setClickListener(IClickListener clickListener) {
        mClickListener = clickListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Centres the window at width mWidth, with the height wrapping its content.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.splash_agree2_dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An empty BitmapDrawable leaves the window background transparent, so only the layout's
        // own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new BitmapDrawable());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.leftTv, R.id.rightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftTv://不同意退出应用
                // Declining terminates the whole app. The listener's clickCancel is not called and
                // firstRun is left unchanged.
                ArmsUtils.exitApp();
                break;
            case R.id.rightTv://同意
                // The listener is optional. It runs before the flag is stored and before the
                // dialog closes.
                if (mClickListener != null) {
                    mClickListener.clickSubmit();
                }

                // Stores false under the firstRun key in SpUtil only on this accept path.
                SpUtil.put("firstRun",false);
                dismiss();
                break;
        }
    }

    public interface IClickListener {
        void clickSubmit();

        void clickCancel();
    }
}
