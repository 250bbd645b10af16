/*
 * Produces CollectionDetaillistModel objects with their constructor and field dependencies filled.
 * Each get() calls newInstance with a repository manager from its Provider, then hands Gson and
 * Application to CollectionDetaillistModel_MembersInjector's static setters. The factory holds
 * only its three Providers and keeps no instance between calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetaillistModel_Factory implements Factory<CollectionDetaillistModel> {
    /**
     * Consumed by the constructor; mGsonProvider and mApplicationProvider below are used only for
     * field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CollectionDetaillistModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Order matters here. The model must be constructed before its fields can be set, and mGson is
     * written before mApplication. A fresh object is returned on every call.
     */
    @Override
    public CollectionDetaillistModel get() {
        CollectionDetaillistModel instance = newInstance(repositoryManagerProvider.get());
        CollectionDetaillistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CollectionDetaillistModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Wraps the three Providers in a new factory; it behaves the same as calling the constructor.
     */
    public static CollectionDetaillistModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CollectionDetaillistModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Gives an uninjected model whose mGson and mApplication stay null until set separately.
     */
    public static CollectionDetaillistModel newInstance(IRepositoryManager repositoryManager) {
        return new CollectionDetaillistModel(repositoryManager);
    }
}
