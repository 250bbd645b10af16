// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe, not served here for androidx): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** What a menu click tells its listener: which side, which row, which item; and a way to close the menu. */
public class SwipeMenuBridge {

    private final SwipeMenuRecyclerView recyclerView;
    private final int direction;
    private final int adapterPosition;
    private final int position;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int direction, int adapterPosition, int position) {
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    /** SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() {
        return direction;
    }

    /** The row's position in the adapter. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The item's position in its menu. */
    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        recyclerView.closeMenu();
    }
}
