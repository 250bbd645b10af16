/*
 * Returns a freshly built MianQianModel for every get. It calls the constructor with a repository
 * manager first, then writes mGson and mApplication through MianQianModel_MembersInjector's static
 * setters, drawing each value from its stored provider. The factory holds only the three providers
 * and no model.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MianQianModel_Factory implements Factory<MianQianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MianQianModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MianQianModel get() {
      // The object must exist before its fields can be set, so the constructor runs before the
      // setters.
      MianQianModel instance = newInstance(repositoryManagerProvider.get());
      MianQianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      MianQianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static MianQianModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MianQianModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used alone, this leaves mGson and mApplication null, because no setter runs.
   */
  public static MianQianModel newInstance(IRepositoryManager repositoryManager) {
      return new MianQianModel(repositoryManager);
  }
}
