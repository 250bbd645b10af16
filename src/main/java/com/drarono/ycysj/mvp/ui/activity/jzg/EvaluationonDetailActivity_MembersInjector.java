/*
 * Supplies EvaluationonDetailActivity with its presenter: create wraps a presenter provider, and
 * each injectMembers call asks that provider for a presenter and stores it in the activity's
 * presenter field through the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.EvaluationonDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationonDetailActivity_MembersInjector implements MembersInjector<EvaluationonDetailActivity> {
    private final Provider<EvaluationonDetailPresenter> mPresenterProvider;

    public EvaluationonDetailActivity_MembersInjector(Provider<EvaluationonDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EvaluationonDetailActivity> create(Provider<EvaluationonDetailPresenter> mPresenterProvider) {
        return new EvaluationonDetailActivity_MembersInjector(mPresenterProvider);

    }

    @Override
    public void injectMembers(EvaluationonDetailActivity instance) {
        // A presenter is fetched from the provider on every call, and the activity keeps whichever
        // one the provider returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
