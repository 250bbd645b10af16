// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe, not served here for androidx): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** Fills the left and right menus of the rows of one view type. */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
