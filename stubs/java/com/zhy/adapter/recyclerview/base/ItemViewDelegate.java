// Stand-in for the base-rvadapter / base-adapter libraries (not served by Maven Central here): only the members this app calls.
package com.zhy.adapter.recyclerview.base;

/** One row type of a MultiItemTypeAdapter: its layout, which items it takes, how it binds them. */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
