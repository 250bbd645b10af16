/*
 * Dagger Factory for PiccCreditManagerModel. It builds the model through its constructor with the
 * IRepositoryManager, then sets the Gson and Application fields via
 * PiccCreditManagerModel_MembersInjector's static methods. Nothing is cached, so each get() yields
 * a new model and asks every provider for a fresh value.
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
public final class PiccCreditManagerModel_Factory implements Factory<PiccCreditManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PiccCreditManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PiccCreditManagerModel get() {
    // Constructing first is required because the injectors only write fields of an existing model.
    PiccCreditManagerModel instance = newInstance(repositoryManagerProvider.get());
    PiccCreditManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PiccCreditManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers only; building is deferred to get().
  public static PiccCreditManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PiccCreditManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: the returned model's mGson and mApplication stay null until the inject
  // methods run on it.
  public static PiccCreditManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new PiccCreditManagerModel(repositoryManager);
  }
}
