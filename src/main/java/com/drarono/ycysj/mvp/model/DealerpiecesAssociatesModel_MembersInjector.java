/*
 * Performs field injection for DealerpiecesAssociatesModel: injectMembers reads one Gson and one
 * Application from its providers and hands them to the static setters, which write the model's
 * @Inject fields. The factory calls those static setters directly rather than creating an injector
 * instance.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesAssociatesModel_MembersInjector
    implements MembersInjector<DealerpiecesAssociatesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesAssociatesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealerpiecesAssociatesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealerpiecesAssociatesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealerpiecesAssociatesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment requires the target field to be accessible from this package; it stores
   * whatever is passed, null included.
   */
  public static void injectMGson(DealerpiecesAssociatesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DealerpiecesAssociatesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
