/*
 * Builds WarkCardRecordModel objects: get constructs one with the repository manager, then fills
 * its Gson and Application fields through the members injector's static setters.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarkCardRecordModel_Factory implements Factory<WarkCardRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WarkCardRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection has to follow construction because the fields live on the instance. Each call
   * returns a new model and pulls fresh values from all three providers, reading the repository
   * manager first.
   */
  @Override
  public WarkCardRecordModel get() {
    WarkCardRecordModel instance = newInstance(repositoryManagerProvider.get());
    WarkCardRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WarkCardRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WarkCardRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WarkCardRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so Gson and Application stay null unless they are injected
   * afterwards.
   */
  public static WarkCardRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new WarkCardRecordModel(repositoryManager);
  }
}
