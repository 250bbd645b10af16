/*
 * Turns each OrderSearchBean into a MutSelectedTagView for the TagFlowLayout. The tag text comes
 * from the bean's name, and the view's selected state comes from the bean's own isSelected flag.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.view.tagflow.TagAdapter;
import com.drarono.ycysj.mvp.view.tagflow.tags.MutSelectedTagView;

public class MyTagAdapter extends TagAdapter<OrderSearchBean> {
    private Context context;

    public MyTagAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new tag view is made on every call. The selected state is
        // therefore read again from the bean each time and never carried over from an older view.
        MutSelectedTagView recyclingView = new MutSelectedTagView(context);
        if (getItem(position).isSelected()) {
            recyclingView.setSelected(true);
        } else {
            recyclingView.setSelected(false);
        }
        recyclingView.setText(getItem(position).getName());
        return recyclingView;
    }


}
