/*
 * Fills each item_message row with a MessageBean's title, formatted add time and result text. An
 * unread marker is shown only for status "0".
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tvNew, item.getTitle());
        // add_time must be a numeric string, or Long.parseLong throws and the row is not finished.
        helper.setText(R.id.mytime, StringUtil.formatTime(Long.parseLong(item.getAdd_time()),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvContext, item.getResult());

        ImageView ivRead=helper.getView(R.id.ivRead);

        // Only status "0" shows ivRead. Any other status hides it, which also clears the marker
        // left on a recycled view, and a null status throws.
        if (item.getStatus().equals("0")){
            ivRead.setVisibility(View.VISIBLE);
        }else {
            ivRead.setVisibility(View.GONE);
        }


    }

}
