/*
 * Dagger Factory for SecondCarEvaluationModel: it keeps three providers, builds the model with the
 * repository manager and then sets Gson and Application via
 * SecondCarEvaluationModel_MembersInjector.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds no instance itself; no caching for the scope named on the model happens in
 * this class.
 */
public final class SecondCarEvaluationModel_Factory implements Factory<SecondCarEvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondCarEvaluationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a new model; fields are injected after the constructor because before it
   * there is no instance to write into.
   */
  @Override
  public SecondCarEvaluationModel get() {
    SecondCarEvaluationModel instance = newInstance(repositoryManagerProvider.get());
    SecondCarEvaluationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecondCarEvaluationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static SecondCarEvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application.
   */
  public static SecondCarEvaluationModel newInstance(IRepositoryManager repositoryManager) {
    return new SecondCarEvaluationModel(repositoryManager);
  }
}
