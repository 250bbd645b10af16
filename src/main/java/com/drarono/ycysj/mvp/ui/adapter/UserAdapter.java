/*
 * Lists User items through DefaultAdapter, with every row inflated from recycle_list and bound by
 * a UserItemHolder.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.User;
import com.drarono.ycysj.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        // viewType is ignored, so every row gets the same holder type and layout.
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }
}
