/*
 * Sets the Gson and Application fields on an OpenCarModel that already exists. injectMembers reads
 * both stored providers and hands each value to a public static setter, which OpenCarModel_Factory
 * also calls after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenCarModel_MembersInjector implements MembersInjector<OpenCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpenCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpenCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OpenCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. Repeating the call replaces both fields with fresh
   * provider values.
   */
  @Override
  public void injectMembers(OpenCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: a null argument leaves the field null.
   */
  public static void injectMGson(OpenCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OpenCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
