/*
 * Supplies ElectronicContractListActivity with its presenter. The Dagger component's inject call
 * reaches injectMembers, which takes a value from the provider and passes it to the base
 * activity's injector to set mPresenter.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ElectronicContractListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicContractListActivity_MembersInjector
    implements MembersInjector<ElectronicContractListActivity> {
  /**
   * Whether each get returns the same presenter depends on how the component scopes it.
   */
  private final Provider<ElectronicContractListPresenter> mPresenterProvider;

  public ElectronicContractListActivity_MembersInjector(
      Provider<ElectronicContractListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectronicContractListActivity> create(
      Provider<ElectronicContractListPresenter> mPresenterProvider) {
    return new ElectronicContractListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectronicContractListActivity instance) {
    // Reads the provider once for each injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
