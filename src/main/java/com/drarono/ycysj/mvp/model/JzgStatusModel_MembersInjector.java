/*
 * Fills the Gson and Application fields of a JzgStatusModel that has already been built. Provider
 * values are fetched in injectMembers, and the static setters write them into the package-visible
 * fields. The factory calls those setters directly, so constructor-built and externally built
 * instances get the same fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgStatusModel_MembersInjector implements MembersInjector<JzgStatusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgStatusModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JzgStatusModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JzgStatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written before Application, and a null provider result is stored as it is.
   */
  @Override
  public void injectMembers(JzgStatusModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JzgStatusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JzgStatusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
