/*
 * Lists messages with title, formatted add time, result text and a marker that is visible only for
 * status "0".
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import java.util.List;

public class DirectMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public DirectMessageAdapter(List<MessageBean> data) {
        super(R.layout.item_direct_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        helper.setText(R.id.tvNew, item.getTitle());
        // add_time must hold a whole number; Long.parseLong throws on anything else, including
        // null, before formatting with the given pattern.
        helper.setText(R.id.mytime, StringUtil.formatTime(Long.parseLong(item.getAdd_time()),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvContext, item.getResult());
        ImageView ivRead = helper.getView(R.id.ivRead);
        // Any status other than "0" hides ivRead.
        if (item.getStatus().equals("0")) {
            ivRead.setVisibility(View.VISIBLE);
        } else {
            ivRead.setVisibility(View.GONE);
        }

    }



}
