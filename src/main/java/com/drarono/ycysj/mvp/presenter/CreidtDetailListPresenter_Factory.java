/*
 * Builds CreidtDetailListPresenter instances the same way as the credit manager factory. get
 * constructs the presenter from the model and view providers, then sets the error handler,
 * application, image loader and app manager through CreidtDetailListPresenter_MembersInjector.
 * Every call to get asks each of the six providers for one value and returns a new presenter.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.mvp.contract.CreidtDetailListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreidtDetailListPresenter_Factory implements Factory<CreidtDetailListPresenter> {
  /**
   * The model and view providers supply constructor arguments, and the remaining four supply field
   * values assigned after construction.
   */
  private final Provider<CreidtDetailListContract.Model> modelProvider;

  private final Provider<CreidtDetailListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreidtDetailListPresenter_Factory(
      Provider<CreidtDetailListContract.Model> modelProvider,
      Provider<CreidtDetailListContract.View> rootViewProvider,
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
  public CreidtDetailListPresenter get() {
    // The constructor runs first, so the presenter's four fields are null until the setter calls
    // below complete.
    CreidtDetailListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    CreidtDetailListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreidtDetailListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CreidtDetailListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CreidtDetailListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards the six providers to the constructor in the same order.
   */
  public static CreidtDetailListPresenter_Factory create(
      Provider<CreidtDetailListContract.Model> modelProvider,
      Provider<CreidtDetailListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreidtDetailListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the error handler, application, image loader and app
   * manager stay null unless the caller sets them.
   */
  public static CreidtDetailListPresenter newInstance(
      CreidtDetailListContract.Model model, CreidtDetailListContract.View rootView) {
    return new CreidtDetailListPresenter(model, rootView);
  }
}
