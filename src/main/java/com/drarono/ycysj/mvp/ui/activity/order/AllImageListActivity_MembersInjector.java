/*
 * Fills AllImageListActivity's presenter for Dagger. When the component's inject runs,
 * injectMembers takes one presenter from the provider and stores it through the base activity's
 * injector.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.AllImageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllImageListActivity_MembersInjector implements MembersInjector<AllImageListActivity> {
  private final Provider<AllImageListPresenter> mPresenterProvider;

  public AllImageListActivity_MembersInjector(Provider<AllImageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllImageListActivity> create(
      Provider<AllImageListPresenter> mPresenterProvider) {
    return new AllImageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllImageListActivity instance) {
    // Each call takes a presenter from the provider, so the provider's scope decides whether the
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
