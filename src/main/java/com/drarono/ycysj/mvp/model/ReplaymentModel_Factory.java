/*
 * Creates ReplaymentModel instances for Dagger. get() obtains a repository manager and constructs
 * the model through newInstance. It then sets the Gson and Application fields through
 * ReplaymentModel_MembersInjector. create and the constructor only keep the providers, and each
 * get() call reads all three of them again.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplaymentModel_Factory implements Factory<ReplaymentModel> {
  // Provides the constructor argument; Gson and Application are set after construction, never
  // through the constructor.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReplaymentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReplaymentModel get() {
    // Construction must come before the setters, because they write into this instance.
    ReplaymentModel instance = newInstance(repositoryManagerProvider.get());
    ReplaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReplaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReplaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReplaymentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReplaymentModel newInstance(IRepositoryManager repositoryManager) {
    return new ReplaymentModel(repositoryManager);
  }
}
