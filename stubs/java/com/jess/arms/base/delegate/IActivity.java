// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/**
 * The steps of an MVPArms activity's creation, called in this order from onCreate.
 */
public interface IActivity {

    /**
     * Builds the screen's component and injects the screen (its presenter).
     */
    void setupActivityComponent(AppComponent appComponent);

    /**
     * The layout to show, or 0 when the screen sets its content itself.
     */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
