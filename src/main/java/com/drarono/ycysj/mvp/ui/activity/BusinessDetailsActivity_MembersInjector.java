/*
 * Injects a BusinessDetailsPresenter into a BusinessDetailsActivity. Each injectMembers call takes
 * one value from the provider and hands it on.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BusinessDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailsActivity_MembersInjector implements MembersInjector<BusinessDetailsActivity> {
  private final Provider<BusinessDetailsPresenter> mPresenterProvider;

  public BusinessDetailsActivity_MembersInjector(Provider<BusinessDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that use the MembersInjector
   * type.
   */
  public static MembersInjector<BusinessDetailsActivity> create(
      Provider<BusinessDetailsPresenter> mPresenterProvider) {
    return new BusinessDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessDetailsActivity instance) {
    // Calls get() once per injection and delegates the assignment to
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
