package com.pelvatec.network.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvatec.network.dialog.LoadingDialog;

/**
 * Base of the pelvatec dialogs: a DialogFragment without a title whose view comes from
 * getLayoutId() and is bound here. initArguments() reads the arguments when the dialog is
 * created, initData() fills the views once they exist. isCancelDialog() decides whether back and
 * a tap outside close it.
 */
public abstract class BaseDialog extends DialogFragment {

    protected Activity mActivity;

    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(isCancelDialog());
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(isCancelDialog());
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initArguments();

    protected abstract void initData();

    /**
     * True (the default) lets back and a tap outside close the dialog.
     */
    protected boolean isCancelDialog() {
        return true;
    }

    public void showLoadingDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public abstract void showLoadingDialog(String msg);

    public abstract void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, Bundle bundle, int requestCode);

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        mLoadingDialog = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
