package com.pelvatec.choiceBrand;

/**
 * What a brand list's row reports to the screen that holds the list: a brand was picked (with its
 * row), or the location row was tapped.
 */
public interface InnerListener {

    void dismiss(int position, Brand data);

    void locate();
}
