/*
 * Creates CoordinatorViewModel objects. Each get() constructs one from the repository manager
 * Provider, then sets Gson and Application through CoordinatorViewModel_MembersInjector's static
 * methods. Only the Providers are stored; the factory keeps no model between calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoordinatorViewModel_Factory implements Factory<CoordinatorViewModel> {
    /**
     * Passed to the constructor; the Gson and Application Providers serve the fields.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CoordinatorViewModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CoordinatorViewModel get() {
        CoordinatorViewModel instance = newInstance(repositoryManagerProvider.get());
        CoordinatorViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CoordinatorViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same three Providers.
     */
    public static CoordinatorViewModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CoordinatorViewModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns the model before any field injection, leaving mGson and mApplication null.
     */
    public static CoordinatorViewModel newInstance(IRepositoryManager repositoryManager) {
        return new CoordinatorViewModel(repositoryManager);
    }
}
