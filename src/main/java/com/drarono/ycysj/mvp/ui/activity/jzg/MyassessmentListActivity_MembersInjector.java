/*
 * Supplies a MyassessmentListActivity with its presenter. It stores a presenter provider and, on
 * each injectMembers call, takes one presenter from it and passes it to the base activity's
 * presenter injection.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MyassessmentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyassessmentListActivity_MembersInjector implements MembersInjector<MyassessmentListActivity> {
  private final Provider<MyassessmentListPresenter> mPresenterProvider;

  public MyassessmentListActivity_MembersInjector(
      Provider<MyassessmentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyassessmentListActivity> create(
      Provider<MyassessmentListPresenter> mPresenterProvider) {
    return new MyassessmentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyassessmentListActivity instance) {
    // Taking the presenter at injection time leaves sharing across injections up to the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
