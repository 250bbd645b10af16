/*
 * Dagger members injector for NotClaimedCollectionFragment: it holds the presenter provider passed
 * to the constructor or to create, and injectMembers takes one NotClaimedCollectionPresenter from
 * it and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.drarono.ycysj.mvp.presenter.NotClaimedCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotClaimedCollectionFragment_MembersInjector implements MembersInjector<NotClaimedCollectionFragment> {
    private final Provider<NotClaimedCollectionPresenter> mPresenterProvider;

    public NotClaimedCollectionFragment_MembersInjector(
            Provider<NotClaimedCollectionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<NotClaimedCollectionFragment> create(
            Provider<NotClaimedCollectionPresenter> mPresenterProvider) {
        return new NotClaimedCollectionFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NotClaimedCollectionFragment instance) {
        // The provider is asked again on every call, so reinjecting a fragment sets whatever
        // presenter the provider yields then.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
