/*
 * Supplies CollectionDetailActivity with its presenter. create wraps a Provider, and injectMembers
 * takes a CollectionDetailPresenter from it and passes it to the base activity's mPresenter
 * injection helper.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.drarono.ycysj.mvp.presenter.CollectionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailActivity_MembersInjector implements MembersInjector<CollectionDetailActivity> {
    private final Provider<CollectionDetailPresenter> mPresenterProvider;

    public CollectionDetailActivity_MembersInjector(Provider<CollectionDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CollectionDetailActivity> create(Provider<CollectionDetailPresenter> mPresenterProvider) {
        return new CollectionDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CollectionDetailActivity instance) {
        // get() runs once per injectMembers call. Whether a new or a shared presenter is set
        // depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
