/*
 * Creates MateModel instances for the dependency graph. get constructs the model from the
 * repository manager provider and then injects Gson and Application through
 * MateModel_MembersInjector. The fields can only be written on an object that exists, so
 * construction comes first. An instance from newInstance alone keeps both fields null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MateModel_Factory implements Factory<MateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new MateModel is made on each call, and all three providers are queried each time.
   */
  @Override
  public MateModel get() {
    MateModel instance = newInstance(repositoryManagerProvider.get());
    MateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MateModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and sets no injected fields.
   */
  public static MateModel newInstance(IRepositoryManager repositoryManager) {
    return new MateModel(repositoryManager);
  }
}
