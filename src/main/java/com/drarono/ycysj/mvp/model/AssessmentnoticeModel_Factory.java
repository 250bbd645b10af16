/*
 * Produces AssessmentnoticeModel instances. newInstance runs the constructor with the repository
 * manager, and then AssessmentnoticeModel_MembersInjector's static setters fill mGson and
 * mApplication. Because of this order, the constructor cannot rely on those fields. create and the
 * constructor only keep the three providers; values are drawn from them only inside get.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentnoticeModel_Factory implements Factory<AssessmentnoticeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public AssessmentnoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Every call yields a separate model and pulls one value from each provider. Whether the Gson
     * or Application is shared across models depends on the providers.
     */
    @Override
    public AssessmentnoticeModel get() {
        AssessmentnoticeModel instance = newInstance(repositoryManagerProvider.get());
        AssessmentnoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AssessmentnoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AssessmentnoticeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new AssessmentnoticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds without field injection; mGson and mApplication stay null unless set afterwards.
     */
    public static AssessmentnoticeModel newInstance(IRepositoryManager repositoryManager) {
        return new AssessmentnoticeModel(repositoryManager);
    }
}
