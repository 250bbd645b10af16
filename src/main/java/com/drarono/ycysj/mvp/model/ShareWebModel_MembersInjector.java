/*
 * Fills the two injectable fields of an already built ShareWebModel from providers stored at
 * construction. injectMembers asks each provider for one value per call and passes it to a static
 * setter that writes the model's package-visible field directly. The setters can also be called on
 * their own, which lets a factory set fields on a model it has just constructed.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWebModel_MembersInjector implements MembersInjector<ShareWebModel> {
  /**
   * Queried once for every injectMembers call, so whether models share one Gson depends on how
   * this provider is bound.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareWebModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareWebModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareWebModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so this order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field with no null check, so a provider that yields null leaves the model holding
   * null.
   */
  public static void injectMGson(ShareWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
