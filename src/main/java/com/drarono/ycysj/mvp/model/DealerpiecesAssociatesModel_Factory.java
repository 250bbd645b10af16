/*
 * Supplies DealerpiecesAssociatesModel instances to Dagger. Each get() call constructs a fresh
 * model from the repository manager provider via newInstance and then sets its Gson and
 * Application fields through DealerpiecesAssociatesModel_MembersInjector's static methods, reading
 * each of the three providers once per call. The static create method wires the providers into a
 * new factory, and the factory keeps no model between calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerpiecesAssociatesModel_Factory
    implements Factory<DealerpiecesAssociatesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesAssociatesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealerpiecesAssociatesModel get() {
    // Construction comes before the two field writes, so the model's constructor cannot use mGson
    // or mApplication; both are null until these lines run.
    DealerpiecesAssociatesModel instance = newInstance(repositoryManagerProvider.get());
    DealerpiecesAssociatesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealerpiecesAssociatesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealerpiecesAssociatesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealerpiecesAssociatesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealerpiecesAssociatesModel newInstance(IRepositoryManager repositoryManager) {
    return new DealerpiecesAssociatesModel(repositoryManager);
  }
}
