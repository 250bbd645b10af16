/*
 * Creates a TabMinePresenter for each get() call. The model and view providers feed the
 * constructor. The four remaining providers feed the static setters of
 * TabMinePresenter_MembersInjector, which write the presenter's injected fields. Every provider is
 * held from construction and queried again on every call; nothing is kept between calls. Any
 * sharing therefore comes only from the providers themselves.
 */
package com.pelvatec.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvatec.mvp.contract.TabMineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabMinePresenter_Factory implements Factory<TabMinePresenter> {
  private final Provider<TabMineContract.Model> modelProvider;

  private final Provider<TabMineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TabMinePresenter_Factory(
      Provider<TabMineContract.Model> modelProvider,
      Provider<TabMineContract.View> rootViewProvider,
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
  public TabMinePresenter get() {
    // Construction precedes injection, so mErrorHandler, mApplication, mImageLoader and
    // mAppManager are still null while the constructor runs.
    TabMinePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    TabMinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TabMinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TabMinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TabMinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a fresh factory; no provider is queried until get() runs.
   */
  public static TabMinePresenter_Factory create(
      Provider<TabMineContract.Model> modelProvider,
      Provider<TabMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TabMinePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from its constructor arguments alone and leaves the four fields for get()
   * to fill.
   */
  public static TabMinePresenter newInstance(TabMineContract.Model model,
      TabMineContract.View rootView) {
    return new TabMinePresenter(model, rootView);
  }
}
