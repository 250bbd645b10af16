package com.drarono.ycysj.mvp.view.tagflow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a TagFlowLayout and the view of each; notifyDataSetChanged makes the layout show
 * them again.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> tags = new ArrayList<>();
    private OnDataChangedListener listener;

    public TagAdapter(Context context) {
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * Makes the given tags the adapter's tags (replacing those it had).
     */
    public void addAllTags(List<T> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
    }

    public int getCount() {
        return tags.size();
    }

    public T getItem(int position) {
        return tags.get(position);
    }

    List<T> getTags() {
        return tags;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }
}
