/*
 * Builds TheDoorCollectionModel for Dagger in two steps: constructor injection with the repository
 * manager, then field injection of Gson and Application through the members injector's static
 * setters. The three providers are held from construction, and nothing is resolved until get()
 * runs. Each get() call makes a fresh model and asks each provider once, so any reuse of instances
 * must come from scoping outside this class.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TheDoorCollectionModel_Factory implements Factory<TheDoorCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TheDoorCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TheDoorCollectionModel get() {
    // The constructor runs before the fields are set, so mGson and mApplication are still null
    // inside it.
    TheDoorCollectionModel instance = newInstance(repositoryManagerProvider.get());
    TheDoorCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TheDoorCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TheDoorCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only wraps the three providers; no dependency is requested yet.
    return new TheDoorCollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: callers using it must set the two injected fields themselves.
   */
  public static TheDoorCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new TheDoorCollectionModel(repositoryManager);
  }
}
