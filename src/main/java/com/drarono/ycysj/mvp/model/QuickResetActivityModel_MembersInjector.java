/*
 * Fills the two @Inject fields of a QuickResetActivityModel. injectMembers takes one value from
 * each provider and passes it to a static setter. The factory skips injectMembers and calls those
 * setters itself after construction, but the fields end up set the same way. The model's onDestroy
 * later sets both fields back to null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickResetActivityModel_MembersInjector implements MembersInjector<QuickResetActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuickResetActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuickResetActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuickResetActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuickResetActivityModel instance) {
    // Gson is set before Application. Neither setter depends on the other, so the order does not
    // affect the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain field assignment with no null check; a null value is stored as given.
  public static void injectMGson(QuickResetActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuickResetActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
