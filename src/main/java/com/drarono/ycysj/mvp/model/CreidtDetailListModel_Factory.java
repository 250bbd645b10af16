/*
 * Produces a CreidtDetailListModel by constructing it with the repository manager and then setting
 * mGson and mApplication through CreidtDetailListModel_MembersInjector. The providers are queried
 * on every get(), so whether the result is shared depends on the providers handed to create().
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreidtDetailListModel_Factory implements Factory<CreidtDetailListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreidtDetailListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreidtDetailListModel get() {
    // The constructor runs before the fields are set, so neither injected field is available
    // inside it.
    CreidtDetailListModel instance = newInstance(repositoryManagerProvider.get());
    CreidtDetailListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreidtDetailListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreidtDetailListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreidtDetailListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null until they are
   * assigned.
   */
  public static CreidtDetailListModel newInstance(IRepositoryManager repositoryManager) {
    return new CreidtDetailListModel(repositoryManager);
  }
}
