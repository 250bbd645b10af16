// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library (not served by Maven Central here): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter: its type picks the row layout. */
public interface MultiItemEntity {
    int getItemType();
}
