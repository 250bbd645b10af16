/*
 * Creates RecordListModel instances for Dagger. get() constructs the model with a repository
 * manager, then sets mGson and mApplication through RecordListModel_MembersInjector's static
 * setters. create and the constructor only store providers; the three providers are called on each
 * get(), so separate calls can produce distinct models.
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
public final class RecordListModel_Factory implements Factory<RecordListModel> {
  // Used only for the constructor argument; Gson and Application are set on the fields afterwards.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordListModel get() {
    // Fields can only be injected into an existing object, so this step must precede the two
    // setter calls.
    RecordListModel instance = newInstance(repositoryManagerProvider.get());
    RecordListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RecordListModel newInstance(IRepositoryManager repositoryManager) {
    return new RecordListModel(repositoryManager);
  }
}
