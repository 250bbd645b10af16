/*
 * Callbacks an adapter receives from a drag-and-swipe helper: a move between two holders,
 * selection, restoring the normal state, and swipe dismissal.
 */
package com.pelvatec.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    /**
     * 拖动状态改变回调
     */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * 选择状态改变回调
     */
    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    /**
     * 还原状态改变回调
     */
    void onItemClear(RecyclerView.ViewHolder viewHolder);

    /**
     * 滑动状态改变回调
     */
    void onItemDissmiss(RecyclerView.ViewHolder viewHolder);
}
