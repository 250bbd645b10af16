/*
 * Produces TongDunModel for Dagger by calling the constructor with the repository manager and then
 * injecting Gson and Application through the static setters of the members injector. No instance
 * is kept, so each get() yields a new model and draws each provider once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TongDunModel_Factory implements Factory<TongDunModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TongDunModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TongDunModel get() {
    // The constructor runs first; the two fields are only filled on the following lines.
    TongDunModel instance = newInstance(repositoryManagerProvider.get());
    TongDunModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TongDunModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; their values are fetched later in get().
   */
  public static TongDunModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TongDunModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only route for callers that inject the two fields themselves.
   */
  public static TongDunModel newInstance(IRepositoryManager repositoryManager) {
    return new TongDunModel(repositoryManager);
  }
}
