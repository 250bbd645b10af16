/*
 * Supplies RecordListActivity with its presenter. create wraps a provider, and each injectMembers
 * call takes a value from it and hands it to the base activity's presenter setter.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.RecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListActivity_MembersInjector implements MembersInjector<RecordListActivity> {
  private final Provider<RecordListPresenter> mPresenterProvider;

  public RecordListActivity_MembersInjector(Provider<RecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordListActivity> create(
      Provider<RecordListPresenter> mPresenterProvider) {
    return new RecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordListActivity instance) {
    // The presenter goes through the base activity's injector, since the field it fills belongs to
    // the base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
