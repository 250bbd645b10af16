// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.mvp;

/**
 * A model: it is told when its presenter goes away.
 */
public interface IModel {

    void onDestroy();
}
