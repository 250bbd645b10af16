/*
 * Dagger factory for AddDealermanagementModel. get() builds the model from the repository manager
 * and then sets Gson and Application through AddDealermanagementModel_MembersInjector. create()
 * just stores the providers, and newInstance() skips field injection.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDealermanagementModel_Factory implements Factory<AddDealermanagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDealermanagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model is returned on every call, with each provider queried once, constructor argument
   * first and then the two fields.
   */
  @Override
  public AddDealermanagementModel get() {
    AddDealermanagementModel instance = newInstance(repositoryManagerProvider.get());
    AddDealermanagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddDealermanagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddDealermanagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddDealermanagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields stay null here, so a model from this method needs separate member injection before
   * use.
   */
  public static AddDealermanagementModel newInstance(IRepositoryManager repositoryManager) {
    return new AddDealermanagementModel(repositoryManager);
  }
}
