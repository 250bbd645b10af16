/*
 * Fills mGson and mApplication on an existing OrderCreditModel. injectMembers reads both providers
 * and calls the static setters, which OrderCreditModel_Factory also uses after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreditModel_MembersInjector implements MembersInjector<OrderCreditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderCreditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderCreditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first, then Application. A second call on the same model replaces both fields.
   */
  @Override
  public void injectMembers(OrderCreditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write; a null value is stored as is.
   */
  public static void injectMGson(OrderCreditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderCreditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
