package com.pelvatec.network.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.drarono.ycysj.R;

/**
 * Base of the pelvatec fragments. The view comes from setLayoutId() and is bound here; the
 * presenter of createPresenter() is attached while the view lives. initData() runs once per view:
 * at once, or, when isLazyLoad() is true, the first time the fragment is resumed and visible to
 * the user (its page selected, not hidden). The host must be a BaseActivity (mActivity).
 */
public abstract class BaseLazyFragment extends Fragment {

    protected String TAG = getClass().getSimpleName();

    protected BaseActivity mActivity;
    protected BasePresenter mPresenter;
    protected ImmersionBar mImmersionBar;

    private Unbinder mUnbinder;
    private boolean isDataLoaded;
    private long lastClickTime;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
        if (!isLazyLoad()) {
            isDataLoaded = true;
            initData();
        } else {
            tryLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isLazyLoad() && !isDataLoaded && getView() != null && isResumed()
                && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            initData();
        }
    }

    protected abstract int setLayoutId();

    protected abstract void initData();

    protected abstract BasePresenter createPresenter();

    /**
     * True to wait with initData() until the fragment is first shown.
     */
    protected abstract boolean isLazyLoad();

    /**
     * True to let initImmersionBar() style the status bar when the view is created.
     */
    protected abstract boolean isImmersionBarEnabled();

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.keyboardEnable(true).init();
    }

    /**
     * Called when the view is created, before initData().
     */
    protected void initView() {
    }

    /**
     * True when the previous call came less than 500 ms ago, so a double tap acts once.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 500;
        if (!fast) {
            lastClickTime = time;
        }
        return fast;
    }

    public void showLoadingDialog() {
        if (mActivity != null) {
            mActivity.showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (mActivity != null) {
            mActivity.hideLoadingDialog();
        }
    }

    public void jumpToActivity(Class<? extends BaseActivity> targetActivity) {
        mActivity.jumpToActivity(targetActivity);
    }

    public void jumpToActivity(Class<? extends BaseActivity> targetActivity, Bundle bundle) {
        mActivity.jumpToActivity(targetActivity, bundle);
    }

    /**
     * The result comes back to this fragment's onActivityResult.
     */
    public void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, int requestCode) {
        jumpToActivityForResult(targetActivity, null, requestCode);
    }

    public void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mActivity, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        mActivity.overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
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
        isDataLoaded = false;
        super.onDestroyView();
    }
}
