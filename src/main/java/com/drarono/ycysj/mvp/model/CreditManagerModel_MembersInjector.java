/*
 * Writes the Gson and Application from its providers into an existing CreditManagerModel's
 * package-private fields. injectMembers serves instances built elsewhere, while
 * CreditManagerModel_Factory calls the static setters directly after construction; that field
 * access is why this class shares the model's package.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditManagerModel_MembersInjector
    implements MembersInjector<CreditManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreditManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreditManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreditManagerModel instance) {
    // Gson is set before Application, and each is taken fresh from its provider on this call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreditManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreditManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
