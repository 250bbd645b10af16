/*
 * Builds injected CreditListReturnModel objects. Each get() constructs a model with the
 * IRepositoryManager from its Provider, then passes Gson and Application to
 * CreditListReturnModel_MembersInjector's static setters. The factory stores only the three
 * Providers.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditListReturnModel_Factory implements Factory<CreditListReturnModel> {
    /**
     * Used for the constructor argument; the Gson and Application Providers supply fields.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CreditListReturnModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * A fresh model is returned per call and nothing is cached. Its fields are usable only after
     * both inject calls have run, Gson first.
     */
    @Override
    public CreditListReturnModel get() {
        CreditListReturnModel instance = newInstance(repositoryManagerProvider.get());
        CreditListReturnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CreditListReturnModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor, taking the same Providers.
     */
    public static CreditListReturnModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new CreditListReturnModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose mGson and mApplication are still null, since no field injection runs
     * here.
     */
    public static CreditListReturnModel newInstance(IRepositoryManager repositoryManager) {
        return new CreditListReturnModel(repositoryManager);
    }
}
