/*
 * Writes the Gson and Application fields into a JzgBackModel that has already been constructed.
 * The factory calls the static setters directly after construction. injectMembers serves instances
 * that were built some other way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzgBackModel_MembersInjector implements MembersInjector<JzgBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JzgBackModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JzgBackModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JzgBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, one provider read each, and neither value is checked for null.
   */
  @Override
  public void injectMembers(JzgBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JzgBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JzgBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
