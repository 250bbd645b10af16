/*
 * Injects Gson and Application into an existing OrderCreditDetailModel. The instance method reads
 * one value from each provider; the static setters do the assignment and are shared with
 * OrderCreditDetailModel_Factory.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreditDetailModel_MembersInjector implements MembersInjector<OrderCreditDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCreditDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderCreditDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderCreditDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is Gson, then Application. Each call makes one request to each provider and
   * overwrites any earlier values.
   */
  @Override
  public void injectMembers(OrderCreditDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible from this package. No null check is
   * made.
   */
  public static void injectMGson(OrderCreditDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderCreditDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
