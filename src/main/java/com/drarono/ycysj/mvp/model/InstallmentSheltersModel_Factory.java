/*
 * Produces InstallmentSheltersModel objects for Dagger. It passes the repository manager to the
 * constructor, then assigns the Gson and Application fields with
 * InstallmentSheltersModel_MembersInjector. All three providers are called again on every get(),
 * so sharing across calls depends only on how those providers are scoped.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentSheltersModel_Factory
    implements Factory<InstallmentSheltersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentSheltersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentSheltersModel get() {
    // The object is built before any field is set, because the static inject methods write into an
    // existing instance.
    InstallmentSheltersModel instance = newInstance(repositoryManagerProvider.get());
    InstallmentSheltersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InstallmentSheltersModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static InstallmentSheltersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentSheltersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication remain null until injection happens.
   */
  public static InstallmentSheltersModel newInstance(IRepositoryManager repositoryManager) {
    return new InstallmentSheltersModel(repositoryManager);
  }
}
