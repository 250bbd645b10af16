/*
 * Supplies new CreatPhotoListModel objects. get() constructs one from the repository manager
 * Provider, then writes Gson and Application through CreatPhotoListModel_MembersInjector's static
 * setters. The factory keeps its three Providers and nothing else.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatPhotoListModel_Factory implements Factory<CreatPhotoListModel> {
    /**
     * Feeds the constructor; the other Providers are for the two fields.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CreatPhotoListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call asks all three Providers once and returns a distinct model. Injection happens
     * after construction, with Gson before Application.
     */
    @Override
    public CreatPhotoListModel get() {
        CreatPhotoListModel instance = newInstance(repositoryManagerProvider.get());
        CreatPhotoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CreatPhotoListModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * A static route to the constructor with identical arguments.
     */
    public static CreatPhotoListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CreatPhotoListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves the model uninjected; mGson and mApplication stay null until the setters run.
     */
    public static CreatPhotoListModel newInstance(IRepositoryManager repositoryManager) {
        return new CreatPhotoListModel(repositoryManager);
    }
}
