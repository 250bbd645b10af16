/*
 * Dagger injector for ImageListFragment that works like the one for DirectmessagesFragment. Each
 * injectMembers call takes a presenter from the provider and stores it as the fragment's
 * mPresenter through the base fragment's injector.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.ImageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageListFragment_MembersInjector implements MembersInjector<ImageListFragment> {
  // Supplies the ImageListPresenter, once per injectMembers call.
  private final Provider<ImageListPresenter> mPresenterProvider;

  public ImageListFragment_MembersInjector(Provider<ImageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<ImageListFragment> create(
      Provider<ImageListPresenter> mPresenterProvider) {
    return new ImageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
