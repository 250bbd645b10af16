/*
 * Writes the Gson and Application fields of an EvaluationonDetailModel. injectMembers takes one
 * value from each stored provider and passes it to the static setters.
 * EvaluationonDetailModel_Factory calls those same setters directly after construction, so both
 * paths assign the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationonDetailModel_MembersInjector implements MembersInjector<EvaluationonDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluationonDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EvaluationonDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluationonDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EvaluationonDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class must sit in the model's
   * package.
   */
  public static void injectMGson(EvaluationonDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EvaluationonDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
