/*
 * Builds an AccountinformationPresenter for Dagger. get pulls the model and view from their
 * providers, constructs the presenter, then fills its four injected fields through the members
 * injector's static methods. Each call to get asks every provider again, so whether these parts
 * are shared depends on how the providers are bound.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.mvp.contract.AccountinformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so each call to get returns a ready presenter.
 */
public final class AccountinformationPresenter_Factory implements Factory<AccountinformationPresenter> {
  private final Provider<AccountinformationContract.Model> modelProvider;

  private final Provider<AccountinformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling them; nothing is resolved until get runs.
   */
  public AccountinformationPresenter_Factory(Provider<AccountinformationContract.Model> modelProvider,
      Provider<AccountinformationContract.View> rootViewProvider,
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
  public AccountinformationPresenter get() {
    // Construction comes first, so inside the presenter's constructor the error handler,
    // application, image loader and app manager are still null.
    AccountinformationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccountinformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountinformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountinformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountinformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point, equal to calling the constructor with the same six providers.
   */
  public static AccountinformationPresenter_Factory create(
      Provider<AccountinformationContract.Model> modelProvider,
      Provider<AccountinformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AccountinformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only constructs the presenter. A caller that uses this directly must set the four fields
   * itself, for example with AccountinformationPresenter_MembersInjector.injectMembers.
   */
  public static AccountinformationPresenter newInstance(AccountinformationContract.Model model,
      AccountinformationContract.View rootView) {
    return new AccountinformationPresenter(model, rootView);
  }
}
