/*
 * Supplies a new MianQianListModel on each get: the model is constructed with a repository
 * manager, then its mGson and mApplication are written through MianQianListModel_MembersInjector's
 * static setters. The repository, Gson and Application providers are captured once, in the
 * constructor or through create, and queried again on every get.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MianQianListModel_Factory implements Factory<MianQianListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MianQianListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MianQianListModel get() {
      // Construction has to precede injection because the setters write into the new object.
      MianQianListModel instance = newInstance(repositoryManagerProvider.get());
      MianQianListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      MianQianListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static MianQianListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new MianQianListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, leaving mGson and mApplication null.
   */
  public static MianQianListModel newInstance(IRepositoryManager repositoryManager) {
      return new MianQianListModel(repositoryManager);
  }
}
