/*
 * Dagger members injector that supplies the fragment's presenter. It keeps a presenter provider,
 * and injectMembers takes one presenter from it and passes it to the base fragment injector, which
 * sets mPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BusinessManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessManagementFragment_MembersInjector implements MembersInjector<BusinessManagementFragment> {
  private final Provider<BusinessManagementPresenter> mPresenterProvider;

  public BusinessManagementFragment_MembersInjector(
      Provider<BusinessManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessManagementFragment> create(
      Provider<BusinessManagementPresenter> mPresenterProvider) {
    return new BusinessManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessManagementFragment instance) {
    // Calls get on each injection; whether that returns a new or a shared presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
