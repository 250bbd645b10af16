/*
 * Dagger members injector for BusinessManagementListActivity. It keeps the presenter provider and,
 * on each injectMembers call, obtains a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BusinessManagementListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManagementListActivity_MembersInjector implements MembersInjector<BusinessManagementListActivity> {
  private final Provider<BusinessManagementListPresenter> mPresenterProvider;

  public BusinessManagementListActivity_MembersInjector(
      Provider<BusinessManagementListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessManagementListActivity> create(
      Provider<BusinessManagementListPresenter> mPresenterProvider) {
    return new BusinessManagementListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessManagementListActivity instance) {
    // The provider is asked on every injection, so whether instances share a presenter depends on
    // how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
