/*
 * Builds QrcodeModel instances for Dagger. get() takes a repository manager from its provider and
 * constructs the model through newInstance. It then sets the Gson and Application fields through
 * the static setters on QrcodeModel_MembersInjector. Each get() call queries all three providers
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrcodeModel_Factory implements Factory<QrcodeModel> {
  // Only this provider feeds the constructor; the other two are used after construction for field
  // injection.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrcodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrcodeModel get() {
    // The object must exist before its fields can be set, so construction comes first; until the
    // next two lines run, mGson and mApplication are still null.
    QrcodeModel instance = newInstance(repositoryManagerProvider.get());
    QrcodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QrcodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QrcodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QrcodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QrcodeModel newInstance(IRepositoryManager repositoryManager) {
    return new QrcodeModel(repositoryManager);
  }
}
