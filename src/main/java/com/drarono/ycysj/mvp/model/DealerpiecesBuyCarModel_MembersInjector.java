/*
 * Injects the Gson and Application fields of a DealerpiecesBuyCarModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter; the factory reuses those same setters right after construction, so both paths leave the
 * fields set the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesBuyCarModel_MembersInjector
    implements MembersInjector<DealerpiecesBuyCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesBuyCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealerpiecesBuyCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealerpiecesBuyCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealerpiecesBuyCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DealerpiecesBuyCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the Application in the package-visible field; the model's onDestroy later sets it back
   * to null.
   */
  public static void injectMApplication(
      DealerpiecesBuyCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
