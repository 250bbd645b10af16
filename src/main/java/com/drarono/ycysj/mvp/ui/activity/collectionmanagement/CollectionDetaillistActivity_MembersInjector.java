/*
 * Dagger members injector that supplies CollectionDetaillistActivity with its presenter from a
 * provider.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CollectionDetaillistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetaillistActivity_MembersInjector
    implements MembersInjector<CollectionDetaillistActivity> {
  /**
   * Held for the injector's lifetime; get() is called once per injectMembers.
   */
  private final Provider<CollectionDetaillistPresenter> mPresenterProvider;

  public CollectionDetaillistActivity_MembersInjector(
      Provider<CollectionDetaillistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionDetaillistActivity> create(
      Provider<CollectionDetaillistPresenter> mPresenterProvider) {
    return new CollectionDetaillistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionDetaillistActivity instance) {
    // Takes a presenter from the provider and hands it to the base activity injector, which writes
    // the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
