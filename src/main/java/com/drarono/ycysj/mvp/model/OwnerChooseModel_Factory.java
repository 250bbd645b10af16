/*
 * Creates OwnerChooseModel instances for Dagger. get() constructs the model from the repository
 * manager through newInstance. It then fills the Gson and Application fields with the static
 * setters of OwnerChooseModel_MembersInjector. The three stored providers are queried anew on
 * every get(), so whether callers share one model depends on the bindings behind them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerChooseModel_Factory implements Factory<OwnerChooseModel> {
  /**
   * Supplies the constructor argument; it is the first provider read on each get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnerChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OwnerChooseModel get() {
    // The model has to be constructed before its two fields can be assigned on the next lines.
    OwnerChooseModel instance = newInstance(repositoryManagerProvider.get());
    OwnerChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OwnerChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without calling them, so nothing is resolved until get().
   */
  public static OwnerChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OwnerChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction only; the Gson and Application fields are left to the injector setters.
   */
  public static OwnerChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new OwnerChooseModel(repositoryManager);
  }
}
