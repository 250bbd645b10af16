/*
 * Sets MessageInfoActivity's presenter. injectMembers takes a MessageInfoPresenter from the
 * provider and hands it to the base activity's injector, which stores it as mPresenter. create is
 * a static factory that does the same as the constructor.
 */
package com.drarono.ycysj.mvp.ui.activity.message;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MessageInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageInfoActivity_MembersInjector implements MembersInjector<MessageInfoActivity> {
  private final Provider<MessageInfoPresenter> mPresenterProvider;

  public MessageInfoActivity_MembersInjector(Provider<MessageInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageInfoActivity> create(
      Provider<MessageInfoPresenter> mPresenterProvider) {
    return new MessageInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageInfoActivity instance) {
    // get() is called on every injection, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
