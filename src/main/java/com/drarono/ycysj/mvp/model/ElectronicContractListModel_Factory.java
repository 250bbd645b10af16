/*
 * Supplies ElectronicContractListModel instances to Dagger by chaining constructor and field
 * injection. get() constructs the model through newInstance with a repository manager from its
 * provider, then sets the Gson and Application fields via the static setters of
 * ElectronicContractListModel_MembersInjector. Each call reads every provider once and returns a
 * new model; create only stores the three providers in a new factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicContractListModel_Factory
    implements Factory<ElectronicContractListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicContractListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectronicContractListModel get() {
    // The constructor runs before the fields are assigned, so code in the model's constructor sees
    // mGson and mApplication as null.
    ElectronicContractListModel instance = newInstance(repositoryManagerProvider.get());
    ElectronicContractListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectronicContractListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectronicContractListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicContractListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ElectronicContractListModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectronicContractListModel(repositoryManager);
  }
}
