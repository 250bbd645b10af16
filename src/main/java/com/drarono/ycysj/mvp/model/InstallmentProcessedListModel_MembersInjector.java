/*
 * Sets the Gson and Application fields on an InstallmentProcessedListModel that already exists.
 * This is done either all at once in injectMembers from the stored providers, or field by field
 * through the static methods that the matching factory calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentProcessedListModel_MembersInjector
    implements MembersInjector<InstallmentProcessedListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentProcessedListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentProcessedListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InstallmentProcessedListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InstallmentProcessedListModel instance) {
    // Every call reads the providers again, so injecting twice replaces the earlier Gson and
    // Application references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InstallmentProcessedListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      InstallmentProcessedListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
