// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.mvp;

/**
 * A presenter: destroyed with its screen.
 */
public interface IPresenter {

    void onDestroy();
}
