/*
 * Fills the Gson and Application fields of an already constructed CarCompanyChooseModel.
 * injectMembers reads one value from each provider and passes it through the two public static
 * setters, the same ones CarCompanyChooseModel_Factory calls right after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompanyChooseModel_MembersInjector
    implements MembersInjector<CarCompanyChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCompanyChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarCompanyChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarCompanyChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarCompanyChooseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the package-visible field and stores a null argument as is.
   */
  public static void injectMGson(CarCompanyChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarCompanyChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
