// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.mvp;

import android.content.Intent;

/**
 * What a presenter may ask of its screen.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
