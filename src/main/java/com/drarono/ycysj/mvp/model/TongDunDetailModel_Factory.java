/*
 * Creates TongDunDetailModel for Dagger. get() calls the constructor with a repository manager
 * taken from its provider, then sets Gson and Application through the members injector. Nothing is
 * cached here, so every get() returns a new model and queries each provider once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TongDunDetailModel_Factory implements Factory<TongDunDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TongDunDetailModel get() {
    // Field injection must follow construction, so the injected fields cannot be used inside the
    // constructor.
    TongDunDetailModel instance = newInstance(repositoryManagerProvider.get());
    TongDunDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TongDunDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry that only stores the three providers; they are not queried until get() is called.
   */
  public static TongDunDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TongDunDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor alone; mGson and mApplication stay null until they are
   * set separately.
   */
  public static TongDunDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TongDunDetailModel(repositoryManager);
  }
}
