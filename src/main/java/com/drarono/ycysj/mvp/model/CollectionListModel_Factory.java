/*
 * Builds a new CollectionListModel on each get(). Construction comes first, with the
 * IRepositoryManager from its Provider. Gson and Application are then assigned through
 * CollectionListModel_MembersInjector's static setters. The three Providers are fixed when the
 * factory is made.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionListModel_Factory implements Factory<CollectionListModel> {
    /**
     * The constructor's sole dependency; the remaining Providers are for fields.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CollectionListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * No caching: every call asks each Provider once and returns a separate model. A caller that
     * expects one model per activity must hold the result or scope this factory.
     */
    @Override
    public CollectionListModel get() {
        CollectionListModel instance = newInstance(repositoryManagerProvider.get());
        CollectionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CollectionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Same result as the constructor, exposed as a static method.
     */
    public static CollectionListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CollectionListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the returned model has null mGson and mApplication.
     */
    public static CollectionListModel newInstance(IRepositoryManager repositoryManager) {
        return new CollectionListModel(repositoryManager);
    }
}
