/*
 * Dagger members injector that supplies TheDoorCollectionActivity with its presenter, taking a
 * fresh value from the provider on each injection.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.TheDoorCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TheDoorCollectionActivity_MembersInjector implements MembersInjector<TheDoorCollectionActivity> {
  private final Provider<TheDoorCollectionPresenter> mPresenterProvider;

  public TheDoorCollectionActivity_MembersInjector(
      Provider<TheDoorCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TheDoorCollectionActivity> create(
      Provider<TheDoorCollectionPresenter> mPresenterProvider) {
    return new TheDoorCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TheDoorCollectionActivity instance) {
    // Delegates to the base activity injector, which sets the mPresenter field inherited from the
    // base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
