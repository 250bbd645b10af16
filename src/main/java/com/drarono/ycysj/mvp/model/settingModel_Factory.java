/*
 * Produces settingModel instances by calling the constructor with a repository manager taken from
 * its provider. It then sets mGson and mApplication through settingModel_MembersInjector's static
 * setters. create and the constructor merely keep the three providers, so no provider is queried
 * until get runs. newInstance constructs without touching the injected fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class settingModel_Factory implements Factory<settingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public settingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public settingModel get() {
    // Construction has to come before the setters, which write into the new object. No instance is
    // cached, so each get returns a separate model.
    settingModel instance = newInstance(repositoryManagerProvider.get());
    settingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    settingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static settingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new settingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; a caller using only this must inject them separately.
   */
  public static settingModel newInstance(IRepositoryManager repositoryManager) {
    return new settingModel(repositoryManager);
  }
}
