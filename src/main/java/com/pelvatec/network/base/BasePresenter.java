package com.pelvatec.network.base;

import java.lang.ref.WeakReference;

/**
 * Presenter of one screen (an activity or a fragment). The screen attaches itself when its views
 * are ready and detaches when they go, so a reply that arrives later finds getContext() == null
 * and must leave the screen alone.
 */
public class BasePresenter<V> {

    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * The attached screen, or null once it has detached.
     */
    public V getContext() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
