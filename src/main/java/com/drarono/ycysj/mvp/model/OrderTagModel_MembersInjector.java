/*
 * Fills the Gson and Application fields of an OrderTagModel that already exists. injectMembers
 * obtains one value per stored provider and passes it to the matching static setter. The factory
 * invokes those static setters directly, so both paths set the fields the same way.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTagModel_MembersInjector implements MembersInjector<OrderTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderTagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderTagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderTagModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Accesses the package-visible field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(OrderTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
