/*
 * Supplies AssociatesModel instances. The constructor runs first with the repository manager, then
 * AssociatesModel_MembersInjector's static setters fill mGson and mApplication. create and the
 * constructor just store the three providers; no value is requested until get runs.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociatesModel_Factory implements Factory<AssociatesModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AssociatesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A new model comes back on each call, with one value taken from every provider, Gson before
     * Application. Reuse of those values is decided by the providers.
     */
    @Override
    public AssociatesModel get() {
        AssociatesModel instance = newInstance(repositoryManagerProvider.get());
        AssociatesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AssociatesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AssociatesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new AssociatesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves both injected fields null; only the constructor runs.
     */
    public static AssociatesModel newInstance(IRepositoryManager repositoryManager) {
        return new AssociatesModel(repositoryManager);
    }
}
