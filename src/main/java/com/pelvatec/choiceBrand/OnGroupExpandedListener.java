package com.pelvatec.choiceBrand;

/**
 * Told which group of an expandable list has just been opened.
 */
public interface OnGroupExpandedListener {

    void onGroupExpanded(int groupPosition);
}
