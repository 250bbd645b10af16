package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.MessageNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into the fragment's mPresenter field through the base fragment's injector.
 */
public final class MessageNewsFragment_MembersInjector implements MembersInjector<MessageNewsFragment> {
  private final Provider<MessageNewsPresenter> mPresenterProvider;

  public MessageNewsFragment_MembersInjector(Provider<MessageNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageNewsFragment> create(
      Provider<MessageNewsPresenter> mPresenterProvider) {
    return new MessageNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageNewsFragment instance) {
    // A new provider.get() call is made per injection; the provider decides scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
