/*
 * Assigns the two @Inject fields of an existing SecondCarEvaluationModel, either from stored
 * providers through injectMembers or from values passed to the static helpers, which the factory
 * calls directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondCarEvaluationModel_MembersInjector implements MembersInjector<SecondCarEvaluationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecondCarEvaluationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecondCarEvaluationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SecondCarEvaluationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on each call, Gson first then Application.
   */
  @Override
  public void injectMembers(SecondCarEvaluationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a package-private field; this only compiles because both classes are in one
   * package.
   */
  public static void injectMGson(SecondCarEvaluationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecondCarEvaluationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
