/*
 * Creates AddDealermanagementPresenter instances for Dagger. get constructs the presenter from the
 * model and view providers, then sets its error handler, application, image loader and app manager
 * through the static setters of AddDealermanagementPresenter_MembersInjector. Each call to get
 * asks every provider again, so whether these parts are shared follows the providers' own
 * bindings.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, whose get returns a presenter with all its injected fields set.
 */
public final class AddDealermanagementPresenter_Factory implements Factory<AddDealermanagementPresenter> {
  private final Provider<AddDealermanagementContract.Model> modelProvider;

  private final Provider<AddDealermanagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; none is resolved before get runs.
   */
  public AddDealermanagementPresenter_Factory(
      Provider<AddDealermanagementContract.Model> modelProvider,
      Provider<AddDealermanagementContract.View> rootViewProvider,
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
  public AddDealermanagementPresenter get() {
    // The constructor runs before field injection, so the presenter's four injected fields are
    // still null inside it. The request methods need them set afterwards, for example the error
    // handler passed to each subscriber.
    AddDealermanagementPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddDealermanagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddDealermanagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddDealermanagementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddDealermanagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static AddDealermanagementPresenter_Factory create(
      Provider<AddDealermanagementContract.Model> modelProvider,
      Provider<AddDealermanagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddDealermanagementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without setting its injected fields. A caller that uses only this gets a
   * null error handler, application, image loader and app manager.
   */
  public static AddDealermanagementPresenter newInstance(
      AddDealermanagementContract.Model model, AddDealermanagementContract.View rootView) {
    return new AddDealermanagementPresenter(model, rootView);
  }
}
