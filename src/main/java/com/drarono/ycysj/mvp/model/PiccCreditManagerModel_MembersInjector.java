/*
 * Sets the Gson and Application fields of an existing PiccCreditManagerModel. injectMembers draws
 * them from the stored providers, while the static methods take the values as arguments and are
 * what the factory calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PiccCreditManagerModel_MembersInjector implements MembersInjector<PiccCreditManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PiccCreditManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PiccCreditManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PiccCreditManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PiccCreditManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, which requires mGson to keep package access and this class to stay
  // in the model's package. Otherwise both this method and the factory fail to compile.
  public static void injectMGson(PiccCreditManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PiccCreditManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
