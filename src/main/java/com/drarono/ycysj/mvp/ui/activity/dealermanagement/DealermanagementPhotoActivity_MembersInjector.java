/*
 * Dagger members injector for DealermanagementPhotoActivity. It keeps a provider of
 * DealermanagementPhotoPresenter, and injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it in the base activity. create is a
 * static factory that does the same as the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.DealermanagementPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealermanagementPhotoActivity_MembersInjector implements MembersInjector<DealermanagementPhotoActivity> {
  private final Provider<DealermanagementPhotoPresenter> mPresenterProvider;

  public DealermanagementPhotoActivity_MembersInjector(
      Provider<DealermanagementPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DealermanagementPhotoActivity> create(
      Provider<DealermanagementPhotoPresenter> mPresenterProvider) {
    return new DealermanagementPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DealermanagementPhotoActivity instance) {
    // The provider's get() is called on each injection, so the provider's scope decides whether
    // the presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
