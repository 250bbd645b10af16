/*
 * Creates JzgBackModel instances for the dependency graph. get builds the model from a repository
 * manager and then fills its Gson and Application fields through JzgBackModel_MembersInjector.
 * That order is required because the fields can only be written once the object exists. A model
 * made by newInstance alone still has both fields null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzgBackModel_Factory implements Factory<JzgBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model and reads all three providers again; this method reuses nothing.
   */
  @Override
  public JzgBackModel get() {
    JzgBackModel instance = newInstance(repositoryManagerProvider.get());
    JzgBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JzgBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JzgBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JzgBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Path that only calls the constructor; the caller must inject the fields afterwards.
   */
  public static JzgBackModel newInstance(IRepositoryManager repositoryManager) {
    return new JzgBackModel(repositoryManager);
  }
}
