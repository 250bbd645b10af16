/*
 * Sets the Gson and Application fields on an OrderInfoFinancinglistModel that has already been
 * constructed. injectMembers reads each stored provider once and routes the value to the matching
 * static setter. The factory uses those same static setters directly, so both entry points assign
 * the fields identically.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoFinancinglistModel_MembersInjector implements MembersInjector<OrderInfoFinancinglistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoFinancinglistModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderInfoFinancinglistModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderInfoFinancinglistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderInfoFinancinglistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Reaches the package-visible field directly, so the model and this class must share a package.
   */
  public static void injectMGson(OrderInfoFinancinglistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderInfoFinancinglistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
