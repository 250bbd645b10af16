/*
 * Dagger member injector that fills a QrcodeActivity's presenter field: the constructor or create
 * stores a presenter provider, and each injectMembers call takes a presenter from it and hands it
 * to the base activity's injection helper.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.QrcodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeActivity_MembersInjector implements MembersInjector<QrcodeActivity> {
  private final Provider<QrcodePresenter> mPresenterProvider;

  public QrcodeActivity_MembersInjector(Provider<QrcodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QrcodeActivity> create(
      Provider<QrcodePresenter> mPresenterProvider) {
    return new QrcodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrcodeActivity instance) {
    // get() is called on every injection; whether it returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
