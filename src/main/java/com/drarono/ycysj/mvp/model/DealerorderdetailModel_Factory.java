/*
 * Builds DealerorderdetailModel objects for Dagger by combining constructor and field injection.
 * get() creates the model through newInstance with a repository manager taken from its provider,
 * then fills the Gson and Application fields by calling the members injector's static setters. The
 * three providers are kept from construction and queried on every get(), so each call returns a
 * new model wired with whatever those providers yield at that moment.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerorderdetailModel_Factory
    implements Factory<DealerorderdetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerorderdetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealerorderdetailModel get() {
    // The model must exist before its fields can be set, so inside the model's constructor mGson
    // and mApplication are still null.
    DealerorderdetailModel instance = newInstance(repositoryManagerProvider.get());
    DealerorderdetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealerorderdetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealerorderdetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerorderdetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealerorderdetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DealerorderdetailModel(repositoryManager);
  }
}
