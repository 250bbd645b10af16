/*
 * Dagger factory for AddMiddleModel. get() constructs the model with the repository manager, then
 * fills Gson and Application via AddMiddleModel_MembersInjector. create() wraps the providers, and
 * newInstance() builds without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMiddleModel_Factory implements Factory<AddMiddleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMiddleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new instance per call; each provider is asked once, in constructor-then-field order.
   */
  @Override
  public AddMiddleModel get() {
    AddMiddleModel instance = newInstance(repositoryManagerProvider.get());
    AddMiddleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddMiddleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddMiddleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMiddleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The two injected fields remain null after this call.
   */
  public static AddMiddleModel newInstance(IRepositoryManager repositoryManager) {
    return new AddMiddleModel(repositoryManager);
  }
}
