/*
 * Injects a presenter into ShowMediaActivity. create wraps the presenter provider, and each
 * injectMembers call fetches one ShowMediaPresenter from it and passes it to the base activity
 * injector, which sets the activity's presenter field.
 */
package com.drarono.ycysj.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ShowMediaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowMediaActivity_MembersInjector implements MembersInjector<ShowMediaActivity> {
  private final Provider<ShowMediaPresenter> mPresenterProvider;

  public ShowMediaActivity_MembersInjector(Provider<ShowMediaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShowMediaActivity> create(
      Provider<ShowMediaPresenter> mPresenterProvider) {
    return new ShowMediaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShowMediaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
