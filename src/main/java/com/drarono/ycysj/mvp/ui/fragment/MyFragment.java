package com.drarono.ycysj.mvp.ui.fragment;

import com.pelvatec.mvp.ui.fragment.TabMineFragment;

/**
 * The "mine" tab of the staff main screen: the app's mine tab (TabMineFragment) under the name the
 * main screen uses.
 */
public class MyFragment extends TabMineFragment {
}
