/*
 * Builds CreditManagerPresenter instances for Dagger. get constructs the presenter with the model
 * and view from their providers, then assigns the four field dependencies through the static
 * setters of CreditManagerPresenter_MembersInjector. Each provider is asked for one value per get
 * call, and the constructor always runs before any field is set.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.mvp.contract.CreditManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditManagerPresenter_Factory implements Factory<CreditManagerPresenter> {
  /**
   * The model and view providers supply constructor arguments, and the other four supply field
   * values set after construction.
   */
  private final Provider<CreditManagerContract.Model> modelProvider;

  private final Provider<CreditManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreditManagerPresenter_Factory(
      Provider<CreditManagerContract.Model> modelProvider,
      Provider<CreditManagerContract.View> rootViewProvider,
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
  public CreditManagerPresenter get() {
    // Construction comes first so the setters have an instance to write to. Fields are then set in
    // the order error handler, application, image loader, app manager, and the presenter is
    // complete only when this method returns.
    CreditManagerPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    CreditManagerPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreditManagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreditManagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CreditManagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards the six providers unchanged to the constructor.
   */
  public static CreditManagerPresenter_Factory create(
      Provider<CreditManagerContract.Model> modelProvider,
      Provider<CreditManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreditManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection. A presenter made only through this has all four
   * injected fields null until the setters are called on it.
   */
  public static CreditManagerPresenter newInstance(
      CreditManagerContract.Model model, CreditManagerContract.View rootView) {
    return new CreditManagerPresenter(model, rootView);
  }
}
