/*
 * Builds DealerpiecesPresenter for Dagger. get() creates the presenter from the model and view
 * providers, then fills its four field dependencies through the static helpers of
 * DealerpiecesPresenter_MembersInjector. Every get() reads each provider again and constructs a
 * new presenter, because this class keeps no instance of its own.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency: two for the constructor and four for field injection.
 */
public final class DealerpiecesPresenter_Factory implements Factory<DealerpiecesPresenter> {
  private final Provider<DealerpiecesContract.Model> modelProvider;
  private final Provider<DealerpiecesContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public DealerpiecesPresenter_Factory(Provider<DealerpiecesContract.Model> modelProvider,
      Provider<DealerpiecesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DealerpiecesPresenter get() {
    // Construction has to come first, because field injection needs an existing instance to write
    // into.
    DealerpiecesPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in declaration order, each with the value its provider returns at this
    // moment.
    DealerpiecesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DealerpiecesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DealerpiecesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DealerpiecesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point the component uses to bind the six providers.
   */
  public static DealerpiecesPresenter_Factory create(
      Provider<DealerpiecesContract.Model> modelProvider,
      Provider<DealerpiecesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DealerpiecesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone, so its four injected fields stay null
   * until the injector helpers run.
   */
  public static DealerpiecesPresenter newInstance(DealerpiecesContract.Model model,
      DealerpiecesContract.View rootView) {
    return new DealerpiecesPresenter(model, rootView);
  }
}
