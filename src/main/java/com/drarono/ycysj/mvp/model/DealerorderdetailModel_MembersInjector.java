/*
 * Sets the injected Gson and Application fields on an existing DealerorderdetailModel.
 * injectMembers pulls one value from each provider and passes it to the two static setters, which
 * the model's factory also calls directly after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerorderdetailModel_MembersInjector
    implements MembersInjector<DealerorderdetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerorderdetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealerorderdetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealerorderdetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealerorderdetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the model's field must stay non-private and in
   * this package; a null argument is stored as is.
   */
  public static void injectMGson(DealerorderdetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DealerorderdetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
