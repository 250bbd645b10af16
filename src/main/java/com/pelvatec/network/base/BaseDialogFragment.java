package com.pelvatec.network.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pelvatec dialog fragments with a presenter. The view comes from setLayoutId() and is
 * bound here; calling onCreateView again while the view lives returns the same view. In onStart
 * mWindow is the dialog's window and mWidth the width a centred dialog takes (85 % of the
 * screen), for the subclass to lay the window out.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Activity mActivity;
    protected BasePresenter mPresenter;
    protected Window mWindow;
    protected int mWidth;

    private View mRootView;
    private Unbinder mUnbinder;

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
        if (mRootView == null) {
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(isCancelDialog());
            }
            mRootView = inflater.inflate(setLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            mWindow = getDialog().getWindow();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mWidth = (int) (metrics.widthPixels * 0.85f);
    }

    protected abstract int setLayoutId();

    protected abstract void initData();

    protected abstract BasePresenter createPresenter();

    /**
     * Reads the arguments when the dialog is created; none by default.
     */
    public void initArguments() {
    }

    /**
     * True (the default) lets back and a tap outside close the dialog.
     */
    protected boolean isCancelDialog() {
        return true;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        mRootView = null;
        super.onDestroyView();
    }
}
