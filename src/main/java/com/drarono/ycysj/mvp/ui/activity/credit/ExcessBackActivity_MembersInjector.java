/*
 * Supplies the activity's presenter field from a Dagger provider. The component's inject call
 * reaches injectMembers, which asks the provider for a presenter and stores it through the base
 * activity's setter.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ExcessBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcessBackActivity_MembersInjector implements MembersInjector<ExcessBackActivity> {
  private final Provider<ExcessBackPresenter> mPresenterProvider;

  public ExcessBackActivity_MembersInjector(Provider<ExcessBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExcessBackActivity> create(
      Provider<ExcessBackPresenter> mPresenterProvider) {
    return new ExcessBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExcessBackActivity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
