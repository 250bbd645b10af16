/*
 * Sets the Gson and Application fields of an InstallmentapplicationManagerModel that already
 * exists, so field injection runs apart from construction. The providers are stored once, through
 * the constructor or create. injectMembers then takes one value from each provider and passes it
 * to the two static setters, which write into the model's package-visible fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallmentapplicationManagerModel_MembersInjector implements MembersInjector<InstallmentapplicationManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentapplicationManagerModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentapplicationManagerModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InstallmentapplicationManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InstallmentapplicationManagerModel instance) {
    // Both providers are read again on every call, so whether the same Gson comes back depends on
    // how that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InstallmentapplicationManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InstallmentapplicationManagerModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
