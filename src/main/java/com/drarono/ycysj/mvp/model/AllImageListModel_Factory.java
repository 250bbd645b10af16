/*
 * Builds AllImageListModel instances in two steps. newInstance runs the constructor with the
 * repository manager, then the static setters of AllImageListModel_MembersInjector fill mGson and
 * mApplication. So those fields are still null while the constructor runs. The constructor and
 * create only store the three providers, and nothing is fetched from them until get.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllImageListModel_Factory implements Factory<AllImageListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AllImageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Returns a new model on every call and asks each provider once, Gson before Application. Any
     * sharing of those values between models depends on the providers, not on this factory.
     */
    @Override
    public AllImageListModel get() {
        AllImageListModel instance = newInstance(repositoryManagerProvider.get());
        AllImageListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AllImageListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AllImageListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new AllImageListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so mGson and mApplication stay null until something sets them.
     */
    public static AllImageListModel newInstance(IRepositoryManager repositoryManager) {
        return new AllImageListModel(repositoryManager);
    }
}
