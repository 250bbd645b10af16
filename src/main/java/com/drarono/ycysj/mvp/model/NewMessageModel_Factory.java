/*
 * Builds NewMessageModel objects for Dagger. The repository manager goes into the constructor,
 * then Gson and Application are set through the static setters in NewMessageModel_MembersInjector.
 * create bundles the three providers into a factory. newInstance performs only the constructor
 * step, so a model made by it alone has both injected fields null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageModel_Factory implements Factory<NewMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before field injection, so it cannot use mGson or mApplication. Every
   * call builds a new model and pulls once from each provider; the scope annotation is applied by
   * the component, not here.
   */
  @Override
  public NewMessageModel get() {
    NewMessageModel instance = newInstance(repositoryManagerProvider.get());
    NewMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new NewMessageModel(repositoryManager);
  }
}
