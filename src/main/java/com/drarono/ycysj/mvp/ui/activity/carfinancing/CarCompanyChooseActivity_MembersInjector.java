/*
 * Supplies the car-dealer activity's presenter. injectMembers takes a value from the provider and
 * hands it to the base activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarCompanyChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompanyChooseActivity_MembersInjector implements MembersInjector<CarCompanyChooseActivity> {
    /**
     * Source of the presenter, kept for every later injection.
     */
    private final Provider<CarCompanyChoosePresenter> mPresenterProvider;

    public CarCompanyChooseActivity_MembersInjector(Provider<CarCompanyChoosePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarCompanyChooseActivity> create(Provider<CarCompanyChoosePresenter> mPresenterProvider) {
        return new CarCompanyChooseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarCompanyChooseActivity instance) {
        // Calls get() on each injection, so the provider's scope decides whether activities share
        // a presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
