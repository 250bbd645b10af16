/*
 * Fills the Gson and Application fields of an InstallmentSheltersModel that has already been
 * created. injectMembers sets both from the stored providers, and the static per-field methods let
 * InstallmentSheltersModel_Factory do the same work right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentSheltersModel_MembersInjector
    implements MembersInjector<InstallmentSheltersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentSheltersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentSheltersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InstallmentSheltersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InstallmentSheltersModel instance) {
    // The providers are queried on each call, so any later injection overwrites these fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InstallmentSheltersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      InstallmentSheltersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
