// Stand-in for the Android-PickerView 3.x library (not served by Maven Central here): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Sets up the app's own top bar of a picker (see the Builders' setLayoutRes). */
public interface CustomListener {
    void customLayout(View v);
}
