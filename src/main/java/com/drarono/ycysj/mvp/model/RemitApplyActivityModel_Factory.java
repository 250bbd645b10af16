/*
 * Builds RemitApplyActivityModel instances in the order that Dagger injection needs. First comes
 * constructor injection of the IRepositoryManager through newInstance. After that, the Gson and
 * Application fields are set using RemitApplyActivityModel_MembersInjector. The static create only
 * captures providers, and every get() call asks each provider again.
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
public final class RemitApplyActivityModel_Factory implements Factory<RemitApplyActivityModel> {
  // Feeds newInstance, and newInstance passes the value to the BaseModel constructor.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemitApplyActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RemitApplyActivityModel get() {
    // The new instance's fields are null here and are set by the two following calls before the
    // model is returned.
    RemitApplyActivityModel instance = newInstance(repositoryManagerProvider.get());
    RemitApplyActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RemitApplyActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // No object is built at this point; the model is only constructed when get() is called.
  public static RemitApplyActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemitApplyActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RemitApplyActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new RemitApplyActivityModel(repositoryManager);
  }
}
