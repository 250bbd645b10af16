/*
 * Abstract activity that adds nothing to BaseActivity yet; its onCreate just forwards to the
 * superclass.
 */
package com.pelvatec.network.base.child;

import android.os.Bundle;

import com.pelvatec.network.base.BaseActivity;

public abstract class ImAliasActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
