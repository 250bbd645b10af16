// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application: it owns the app-wide component.
 */
public interface App {

    AppComponent getAppComponent();
}
