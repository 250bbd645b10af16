/*
 * Sets the injected Gson and Application on a RemitApplyActivityModel. injectMembers pulls one
 * value from each provider and stores it through the matching static setter. The factory uses
 * those static setters directly after construction. Both fields stay set until the model's
 * onDestroy clears them.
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
public final class RemitApplyActivityModel_MembersInjector implements MembersInjector<RemitApplyActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemitApplyActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RemitApplyActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemitApplyActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RemitApplyActivityModel instance) {
    // The providers are called on every invocation, so calling this twice can replace the fields
    // with new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment to the package-visible field, with no null check.
  public static void injectMGson(RemitApplyActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RemitApplyActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
