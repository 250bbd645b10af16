/*
 * Creates JzgStatusModel instances for the dependency graph. get first constructs the model with
 * the repository manager from its provider. It then sets the Gson and Application fields through
 * JzgStatusModel_MembersInjector. The fields can only be set after the object exists, so a model
 * taken from newInstance alone keeps both fields null until something injects them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzgStatusModel_Factory implements Factory<JzgStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgStatusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call returns a new instance and reads each of the three providers once more.
   */
  @Override
  public JzgStatusModel get() {
    JzgStatusModel instance = newInstance(repositoryManagerProvider.get());
    JzgStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JzgStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JzgStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JzgStatusModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and injects no fields.
   */
  public static JzgStatusModel newInstance(IRepositoryManager repositoryManager) {
    return new JzgStatusModel(repositoryManager);
  }
}
