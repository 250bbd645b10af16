package com.ellezo.remotesign.sign.cars.view;

/**
 * Told which row of a list was tapped.
 */
public interface OnAdapterClickListener {
    void onItemClick(int position);
}
