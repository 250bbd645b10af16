/*
 * Builds ICBCSignModel objects for Dagger in two steps: the repository manager goes to the
 * constructor, then the Gson and Application fields are set through ICBCSignModel_MembersInjector.
 * Each get() pulls fresh values from all three providers, so whether objects are shared depends on
 * the providers handed to create().
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ICBCSignModel_Factory implements Factory<ICBCSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ICBCSignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ICBCSignModel get() {
    // Construction must come first, because the two field assignments below need an existing
    // instance to write into.
    ICBCSignModel instance = newInstance(repositoryManagerProvider.get());
    ICBCSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ICBCSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ICBCSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ICBCSignModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null; only get() fills them.
   */
  public static ICBCSignModel newInstance(IRepositoryManager repositoryManager) {
    return new ICBCSignModel(repositoryManager);
  }
}
