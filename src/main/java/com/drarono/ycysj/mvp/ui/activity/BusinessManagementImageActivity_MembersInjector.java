/*
 * Dagger members injector that gives BusinessManagementImageActivity its presenter, taking one
 * from a provider and passing it to the base activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BusinessManagementImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManagementImageActivity_MembersInjector implements MembersInjector<BusinessManagementImageActivity> {
  private final Provider<BusinessManagementImagePresenter> mPresenterProvider;

  public BusinessManagementImageActivity_MembersInjector(
      Provider<BusinessManagementImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BusinessManagementImageActivity> create(
      Provider<BusinessManagementImagePresenter> mPresenterProvider) {
    return new BusinessManagementImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessManagementImageActivity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on that
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
