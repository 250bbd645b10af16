/*
 * Makes a new MyModel each time get is called: the constructor receives a repository manager, then
 * MyModel_MembersInjector's static setters assign mGson and mApplication from the stored
 * providers. The three providers are set once, through the constructor or create.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyModel get() {
      // Construction comes first because the setters write into the created object.
      MyModel instance = newInstance(repositoryManagerProvider.get());
      MyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      MyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static MyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Produces a model with no field injection, so mGson and mApplication stay null.
   */
  public static MyModel newInstance(IRepositoryManager repositoryManager) {
      return new MyModel(repositoryManager);
  }
}
