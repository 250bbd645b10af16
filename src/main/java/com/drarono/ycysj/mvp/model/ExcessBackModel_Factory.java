/*
 * Creates ExcessBackModel objects by constructing each with an IRepositoryManager and then setting
 * its Gson and Application fields. The fields are set through the static setters of
 * ExcessBackModel_MembersInjector. Every get() yields a new model and reads each provider once,
 * and no instance is cached here.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcessBackModel_Factory implements Factory<ExcessBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExcessBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExcessBackModel get() {
    // The model must exist before the setters can write its fields, so construction precedes
    // injection.
    ExcessBackModel instance = newInstance(repositoryManagerProvider.get());
    ExcessBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExcessBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; the first reads happen in get().
   */
  public static ExcessBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExcessBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a repository manager alone; used this way, mGson and mApplication stay
   * null because no injection follows.
   */
  public static ExcessBackModel newInstance(IRepositoryManager repositoryManager) {
    return new ExcessBackModel(repositoryManager);
  }
}
