/*
 * Creates BaiRongCourModel instances. newInstance runs the constructor with the repository
 * manager, after which BaiRongCourModel_MembersInjector's static setters assign mGson and
 * mApplication. The constructor and create only keep the three providers, and get is the only
 * place values are drawn from them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiRongCourModel_Factory implements Factory<BaiRongCourModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BaiRongCourModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Builds a new model on each call and asks each provider once. Whether models share a Gson or
     * Application depends on what the providers return.
     */
    @Override
    public BaiRongCourModel get() {
        BaiRongCourModel instance = newInstance(repositoryManagerProvider.get());
        BaiRongCourModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaiRongCourModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BaiRongCourModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new BaiRongCourModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs, so both injected fields stay null until set.
     */
    public static BaiRongCourModel newInstance(IRepositoryManager repositoryManager) {
        return new BaiRongCourModel(repositoryManager);
    }
}
