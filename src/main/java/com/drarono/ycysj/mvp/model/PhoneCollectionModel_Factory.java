/*
 * Dagger Factory that builds a PhoneCollectionModel in two steps. First it calls the constructor
 * with the IRepositoryManager, then it fills the Gson and Application fields through the static
 * setters of PhoneCollectionModel_MembersInjector. This class keeps no instance, so each get()
 * repeats both steps and returns a new model.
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
public final class PhoneCollectionModel_Factory implements Factory<PhoneCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneCollectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneCollectionModel get() {
    // The model must exist before the two inject calls, because those calls write into an existing
    // object; each provider is asked for a value on every get().
    PhoneCollectionModel instance = newInstance(repositoryManagerProvider.get());
    PhoneCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the three providers; no model is built until get() is called.
  public static PhoneCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so a model from here has null mGson and mApplication until the two
  // inject methods are applied to it.
  public static PhoneCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneCollectionModel(repositoryManager);
  }
}
