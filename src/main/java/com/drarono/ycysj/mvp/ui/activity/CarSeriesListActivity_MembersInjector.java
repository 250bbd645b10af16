/*
 * Gives a CarSeriesListActivity its CarSeriesListPresenter: injectMembers pulls one presenter from
 * the provider and passes it to the base activity's presenter setter. create is a static factory
 * for the same injector, and each injection calls get again, so sharing depends on the provider.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CarSeriesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSeriesListActivity_MembersInjector implements MembersInjector<CarSeriesListActivity> {
  private final Provider<CarSeriesListPresenter> mPresenterProvider;

  public CarSeriesListActivity_MembersInjector(Provider<CarSeriesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarSeriesListActivity> create(
      Provider<CarSeriesListPresenter> mPresenterProvider) {
    return new CarSeriesListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarSeriesListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
