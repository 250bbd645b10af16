// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/**
 * The steps of an MVPArms fragment: component in onCreate, view in onCreateView, data once the view
 * exists; setData hands the fragment data from its host.
 */
public interface IFragment {

    void setupFragmentComponent(AppComponent appComponent);

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setData(Object data);
}
