/*
 * Supplies BaiRongActivity's presenter for Dagger. The component's inject call ends in
 * injectMembers, which takes a presenter from the provider and stores it through the base
 * activity's injector.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.BaiRongPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiRongActivity_MembersInjector implements MembersInjector<BaiRongActivity> {
  private final Provider<BaiRongPresenter> mPresenterProvider;

  public BaiRongActivity_MembersInjector(Provider<BaiRongPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaiRongActivity> create(
      Provider<BaiRongPresenter> mPresenterProvider) {
    return new BaiRongActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaiRongActivity instance) {
    // The activity's presenter is usable only once this call has run, which happens during
    // setupActivityComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
