package com.pelvatec.activity.test;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the picked pictures inside a scrolling page. With a wrap_content height the grid measures
 * all its rows (RecyclerView's auto-measure), so the page, not the grid, scrolls.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
