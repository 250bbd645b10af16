/*
 * Creates a StaginginformationModel by constructing it through newInstance with a repository
 * manager, then injecting mGson and mApplication through StaginginformationModel_MembersInjector's
 * static setters. Each get call queries each of the three providers once and returns a new model.
 * The model's request methods go through RetrofitFactory, so the injected fields affect only what
 * onDestroy clears.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaginginformationModel_Factory implements Factory<StaginginformationModel> {
  /**
   * Supplies the single constructor argument, which is passed on to BaseModel.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StaginginformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StaginginformationModel get() {
    // Constructed before injection because the setters need an existing instance.
    StaginginformationModel instance = newInstance(repositoryManagerProvider.get());
    StaginginformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StaginginformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StaginginformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StaginginformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication on the result stay null unless injected
   * afterward.
   */
  public static StaginginformationModel newInstance(IRepositoryManager repositoryManager) {
    return new StaginginformationModel(repositoryManager);
  }
}
