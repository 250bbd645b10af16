/*
 * Produces QuickResetActivityModel objects for Dagger in two stages. The model is constructed with
 * the IRepositoryManager from the first provider. Its Gson and Application fields are then set
 * through QuickResetActivityModel_MembersInjector. create only wraps the three providers; nothing
 * is built until get() runs, and every get() returns a new model object.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickResetActivityModel_Factory implements Factory<QuickResetActivityModel> {
  // Supplies the single constructor argument, which newInstance passes on to BaseModel.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuickResetActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuickResetActivityModel get() {
    // Constructor injection has to finish before field injection can run, because the setters need
    // an instance to write to.
    QuickResetActivityModel instance = newInstance(repositoryManagerProvider.get());
    QuickResetActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuickResetActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; no provider is called until get().
  public static QuickResetActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuickResetActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QuickResetActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new QuickResetActivityModel(repositoryManager);
  }
}
