/*
 * Fills the Gson and Application fields of a CheckPersonListModel that has already been
 * constructed. injectMembers gets both values from its stored providers. The static setters take
 * values passed in, as CheckPersonListModel_Factory does right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPersonListModel_MembersInjector implements MembersInjector<CheckPersonListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckPersonListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckPersonListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckPersonListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckPersonListModel instance) {
    // Provider values are fetched on each call and replace any earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the model's field is package-visible.
   */
  public static void injectMGson(CheckPersonListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckPersonListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
