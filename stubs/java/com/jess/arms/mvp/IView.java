// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * What a presenter may ask of its screen. Only showMessage must be written by every screen; some
 * screens (e.g. CarFianceImageActivity) leave the others to these defaults.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
