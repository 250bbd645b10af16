/*
 * Creates quickloginModel instances by first calling the constructor with a repository manager
 * from its provider. It then fills mGson and mApplication through
 * quickloginModel_MembersInjector's static setters. The returned model therefore carries all three
 * dependencies. create and the constructor only store the providers and fetch nothing. newInstance
 * alone builds the object without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class quickloginModel_Factory implements Factory<quickloginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public quickloginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public quickloginModel get() {
    // The setters need an existing instance, so construction comes first. Each get builds a fresh
    // model because nothing here keeps the result.
    quickloginModel instance = newInstance(repositoryManagerProvider.get());
    quickloginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    quickloginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static quickloginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new quickloginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null unless the caller sets them.
   */
  public static quickloginModel newInstance(IRepositoryManager repositoryManager) {
    return new quickloginModel(repositoryManager);
  }
}
