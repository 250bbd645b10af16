/*
 * Sets the two injected fields of a DealerpiecesModel after it has been built. injectMembers reads
 * Gson and Application from the held providers and forwards them to the static setters, which
 * DealerpiecesModel_Factory also calls directly.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerpiecesModel_MembersInjector
    implements MembersInjector<DealerpiecesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealerpiecesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealerpiecesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealerpiecesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, so repeated injection of the same model can assign
   * different objects if the providers hand out new ones.
   */
  @Override
  public void injectMembers(DealerpiecesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; the model's onDestroy later clears this same field.
   */
  public static void injectMGson(DealerpiecesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DealerpiecesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
