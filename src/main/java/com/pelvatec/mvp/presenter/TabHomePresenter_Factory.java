/*
 * Builds a TabHomePresenter on each get() call. The model and view from their providers go to the
 * constructor. The error handler, application, image loader and app manager are then written into
 * the new instance's fields through TabHomePresenter_MembersInjector's static setters. The six
 * providers are held from construction and nothing is cached here, so every call asks each
 * provider again, and whether two presenters share objects depends only on what the providers
 * return.
 */
package com.pelvatec.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvatec.mvp.contract.TabHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabHomePresenter_Factory implements Factory<TabHomePresenter> {
  private final Provider<TabHomeContract.Model> modelProvider;

  private final Provider<TabHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TabHomePresenter_Factory(
      Provider<TabHomeContract.Model> modelProvider,
      Provider<TabHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TabHomePresenter get() {
    // The constructor runs first and the four fields are set only afterwards, so the presenter's
    // constructor cannot rely on them yet.
    TabHomePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    TabHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TabHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TabHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TabHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory holding the providers; none of them is asked for a value until get()
   * runs.
   */
  public static TabHomePresenter_Factory create(
      Provider<TabHomeContract.Model> modelProvider,
      Provider<TabHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TabHomePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the two constructor arguments only and leaves the four injected
   * fields unset; get() fills them right after.
   */
  public static TabHomePresenter newInstance(TabHomeContract.Model model,
      TabHomeContract.View rootView) {
    return new TabHomePresenter(model, rootView);
  }
}
