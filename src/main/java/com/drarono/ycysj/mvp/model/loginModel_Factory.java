/*
 * Builds loginModel instances in two steps: constructor injection, then field injection. get takes
 * the repository manager from its provider for the constructor. It then uses
 * loginModel_MembersInjector's static setters to fill mGson and mApplication, so the returned
 * model has all three dependencies. create and the constructor only keep the three providers.
 * newInstance constructs without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class loginModel_Factory implements Factory<loginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public loginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public loginModel get() {
    // The instance must exist before the setters run because they write into it. Nothing is
    // cached, so each get returns a new object.
    loginModel instance = newInstance(repositoryManagerProvider.get());
    loginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    loginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static loginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new loginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers using this directly get a model whose mGson and mApplication are still null until they
   * inject those fields themselves.
   */
  public static loginModel newInstance(IRepositoryManager repositoryManager) {
    return new loginModel(repositoryManager);
  }
}
