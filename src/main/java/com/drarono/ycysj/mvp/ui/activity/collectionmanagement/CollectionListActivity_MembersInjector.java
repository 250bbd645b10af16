/*
 * Dagger members injector that supplies CollectionListActivity with its presenter from a provider.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CollectionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionListActivity_MembersInjector
    implements MembersInjector<CollectionListActivity> {
  /**
   * Held for the injector's lifetime; get() is called once per injectMembers.
   */
  private final Provider<CollectionListPresenter> mPresenterProvider;

  public CollectionListActivity_MembersInjector(
      Provider<CollectionListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionListActivity> create(
      Provider<CollectionListPresenter> mPresenterProvider) {
    return new CollectionListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionListActivity instance) {
    // Takes a presenter from the provider and hands it to the base activity injector, which writes
    // mPresenter on the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
