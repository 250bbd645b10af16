package com.pelvatec.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pelvatec.mvp.contract.MyOrderListActivityContract;

import javax.inject.Inject;

/**
 * Presenter of MyOrderListActivityActivity. The screen asks it for nothing: its list is loaded by
 * the screen itself.
 */
@ActivityScope
public class MyOrderListActivityPresenter extends BasePresenter<MyOrderListActivityContract.Model, MyOrderListActivityContract.View> {

    @Inject
    public MyOrderListActivityPresenter(MyOrderListActivityContract.Model model, MyOrderListActivityContract.View rootView) {
        super(model, rootView);
    }
}
