/*
 * Dagger factory for AddNaturalPersonDealermanagementModel. get() constructs the model with the
 * repository manager and then sets its Gson and Application fields through the matching members
 * injector, so the fields are filled only after construction. create() stores the three providers,
 * and newInstance() returns a model without field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNaturalPersonDealermanagementModel_Factory implements Factory<AddNaturalPersonDealermanagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNaturalPersonDealermanagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Produces a new model on each call, querying every provider once. Whether the Gson and
   * Application values are shared between models depends on how the providers are scoped.
   */
  @Override
  public AddNaturalPersonDealermanagementModel get() {
    AddNaturalPersonDealermanagementModel instance = newInstance(repositoryManagerProvider.get());
    AddNaturalPersonDealermanagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddNaturalPersonDealermanagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddNaturalPersonDealermanagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddNaturalPersonDealermanagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has null mGson and mApplication until the members injector sets them.
   */
  public static AddNaturalPersonDealermanagementModel newInstance(IRepositoryManager repositoryManager) {
    return new AddNaturalPersonDealermanagementModel(repositoryManager);
  }
}
