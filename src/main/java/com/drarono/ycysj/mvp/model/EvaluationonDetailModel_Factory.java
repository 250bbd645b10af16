/*
 * Builds EvaluationonDetailModel instances in two steps. It first constructs the model with an
 * IRepositoryManager, then fills its Gson and Application fields through the static setters of
 * EvaluationonDetailModel_MembersInjector. Each get() produces a fresh model and reads each of the
 * three providers once, and the factory keeps no instance itself.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationonDetailModel_Factory implements Factory<EvaluationonDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluationonDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluationonDetailModel get() {
    // Construction has to come first, because the two inject calls below write fields on the
    // object it returns.
    EvaluationonDetailModel instance = newInstance(repositoryManagerProvider.get());
    EvaluationonDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EvaluationonDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no provider is read until get() runs.
   */
  public static EvaluationonDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluationonDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets a caller that holds its own IRepositoryManager build the model without the factory. Used
   * alone, it skips field injection, so mGson and mApplication stay null.
   */
  public static EvaluationonDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new EvaluationonDetailModel(repositoryManager);
  }
}
