/*
 * Builds fully injected CollectionDetailModel objects. Every get() constructs a new model from the
 * repository manager, then stores Gson and Application through the static setters on
 * CollectionDetailModel_MembersInjector. The three Providers are fixed at construction and asked
 * once each per get().
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetailModel_Factory implements Factory<CollectionDetailModel> {
    /**
     * Supplies the only constructor argument; the other two Providers feed fields after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CollectionDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CollectionDetailModel get() {
        CollectionDetailModel instance = newInstance(repositoryManagerProvider.get());
        CollectionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CollectionDetailModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that is equivalent to the constructor; it exists so callers need not use
     * new.
     */
    public static CollectionDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CollectionDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses field injection entirely. A model made this way keeps null mGson and mApplication
     * until the injector's setters are called.
     */
    public static CollectionDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new CollectionDetailModel(repositoryManager);
    }
}
