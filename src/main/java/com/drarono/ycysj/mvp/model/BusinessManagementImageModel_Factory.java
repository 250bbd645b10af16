/*
 * Creates BusinessManagementImageModel objects: get() calls the constructor with a repository
 * manager from its provider, then assigns Gson and Application through
 * BusinessManagementImageModel_MembersInjector's static setters. A new model is built on every
 * get(), and each provider is asked again.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessManagementImageModel_Factory implements Factory<BusinessManagementImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessManagementImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessManagementImageModel get() {
    // Construction has to come before the two setter calls because they write fields of this very
    // instance.
    BusinessManagementImageModel instance = newInstance(repositoryManagerProvider.get());
    BusinessManagementImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessManagementImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessManagementImageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessManagementImageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so mGson and mApplication remain null until the
   * injector's setters are called.
   */
  public static BusinessManagementImageModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessManagementImageModel(repositoryManager);
  }
}
