/*
 * Dagger members injector for PhoneCollectionActivity: injectMembers takes a presenter from the
 * provider on each call and hands it to BaseActivity_MembersInjector.injectMPresenter, which
 * assigns mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.PhoneCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PhoneCollectionActivity_MembersInjector implements MembersInjector<PhoneCollectionActivity> {
  private final Provider<PhoneCollectionPresenter> mPresenterProvider;

  public PhoneCollectionActivity_MembersInjector(Provider<PhoneCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneCollectionActivity> create(Provider<PhoneCollectionPresenter> mPresenterProvider) {
    return new PhoneCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneCollectionActivity instance) {
    // Calls get each time, so whether a fresh or shared presenter is injected depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
