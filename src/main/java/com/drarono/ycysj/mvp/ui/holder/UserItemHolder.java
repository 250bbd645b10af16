package com.drarono.ycysj.mvp.ui.holder;

import android.view.View;

import com.drarono.ycysj.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;

/**
 * One row of the user list (R.layout.recycle_list). The row layout holds no views of its own, so
 * there is nothing to fill in.
 */
public class UserItemHolder extends BaseHolder<User> {

    public UserItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(User data, int position) {
    }
}
