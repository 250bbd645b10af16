/*
 * Makes FindPassWordModel instances by constructing each with an IRepositoryManager and then
 * assigning its Gson and Application fields. The fields are assigned through the static setters of
 * FindPassWordModel_MembersInjector. A call to get() always creates a new model, reading each
 * provider once.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPassWordModel_Factory implements Factory<FindPassWordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPassWordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindPassWordModel get() {
    // Construction must precede the two setter calls, since they write fields on this new object.
    FindPassWordModel instance = newInstance(repositoryManagerProvider.get());
    FindPassWordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindPassWordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; none is called until get().
   */
  public static FindPassWordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindPassWordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model alone; without the injection in get(), mGson and mApplication remain
   * null.
   */
  public static FindPassWordModel newInstance(IRepositoryManager repositoryManager) {
    return new FindPassWordModel(repositoryManager);
  }
}
