/*
 * Relays RecyclerView drag gestures to an ItemTouchHelperAdapter. Rows may be dragged up, down,
 * left or right and can never be swiped, and each move, selection and release of a row is
 * forwarded to the adapter. Long-press dragging is off, so a drag only starts when a caller starts
 * it through the ItemTouchHelper.
 */
package com.pelvatec.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatec.adapter.ItemTouchHelperAdapter;

public class MyItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Set once in the constructor and receives every move, select and clear event; it must not be
     * null or each callback throws.
     */
    private ItemTouchHelperAdapter mAdapter;


    public MyItemTouchCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //是否可拖拽
       return  false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //是否可滑动
        return  false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // All four drag directions are allowed, so a row can move sideways in a grid as well as up
        // and down; a swipe value of 0 disables swiping.
        final  int drapFias = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;  //多方向操作
        final  int swipeFias = 0;
          return  makeMovementFlags(drapFias,swipeFias);   //标志位设置
    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder,target);
          // Returning true tells ItemTouchHelper the move was accepted; the result of onItemMove
          // is not checked.
          return  true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // When the gesture ends the state is ACTION_STATE_IDLE and the holder may be null, so only
        // real drag or swipe starts reach onItemSelect.
        if (actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
            mAdapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // skip while the RecyclerView is computing its layout
        if (!recyclerView.isComputingLayout()){
            // Calling adapter notify methods during a layout pass throws, so this matters if
            // onItemClear notifies the adapter.
            mAdapter.onItemClear(viewHolder);
        }


    }

    /**
     * Left empty because the swipe flags are 0, so no swipe is ever reported.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
