package com.pelvatec.choiceBrand;

/**
 * What a brand picker reports to whoever opened it: the brand picked (with its row), or that the
 * location row was tapped.
 */
public interface OnPickListener {

    void onPick(int position, Brand data);

    void onLocate();
}
