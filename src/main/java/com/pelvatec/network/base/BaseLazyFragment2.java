package com.pelvatec.network.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Lazy base for fragments whose host is not a BaseActivity: mActivity is any activity, and the
 * subclass binds its views and answers the jumps itself. The view comes from setLayoutId();
 * initData() runs once per view, the first time the fragment is resumed and visible to the user.
 */
public abstract class BaseLazyFragment2 extends Fragment {

    protected Activity mActivity;
    protected BasePresenter mPresenter;

    private boolean isDataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayoutId(), container, false);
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
        tryLazyLoad();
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
        if (!isDataLoaded && getView() != null && isResumed() && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            initData();
        }
    }

    protected abstract int setLayoutId();

    protected abstract BasePresenter createPresenter();

    /**
     * Runs once per view, when the page is first shown; the base has nothing to load.
     */
    protected void initData() {
    }

    public abstract void jumpToActivity(Class<? extends BaseActivity> targetActivity);

    public abstract void jumpToActivity(Class<? extends BaseActivity> targetActivity, Bundle bundle);

    public abstract void jumpToActivityAndFinish(Class<? extends BaseActivity> targetActivity);

    public abstract void jumpToActivityAndFinish(Class<? extends BaseActivity> targetActivity, Bundle bundle);

    public abstract void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, int requestCode);

    public abstract void jumpToActivityForResult(Class<? extends BaseActivity> targetActivity, Bundle bundle, int requestCode);

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        isDataLoaded = false;
        super.onDestroyView();
    }
}
