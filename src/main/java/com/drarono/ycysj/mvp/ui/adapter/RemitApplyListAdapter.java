/*
 * Fills one list row per remit application with the formatted apply time, the applicant's name, an
 * ID number masked when it is 18 characters long, and a business-type label. It also registers a
 * row button so that its taps reach the adapter's child-click listener instead of the row click.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.RemitApplyBean;

import java.util.List;

public class RemitApplyListAdapter extends BaseQuickAdapter<RemitApplyBean, BaseViewHolder> {
    public RemitApplyListAdapter(List<RemitApplyBean> data) {
        super(R.layout.item_remit_apply_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemitApplyBean item) {
        // apply_time is held as a numeric string, so it is parsed to long before
        // StringUtil.formatTime renders it with a seconds-level pattern.
        helper.setText(R.id.tv_time, StringUtil.formatTime(Long.parseLong(item.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_name, item.getName());
        // An 18-character ID keeps its first 6 and last 4 characters, and eight asterisks cover
        // indexes 6 to 13, so the length stays 18; IDs of any other length are shown unmasked.
        if (item.getIdcard().length()==18) {
            helper.setText(R.id.tv_card, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        } else {
            helper.setText(R.id.tv_card, item.getIdcard());
        }
        // Business type "0" shows the new-car label and "1" the used-car label; every other value,
        // including null, falls through to the phone label.
        if ("0".equalsIgnoreCase(item.getBusiness_type())) {
            helper.setText(R.id.tv_type, "新车");
        } else if ("1".equalsIgnoreCase(item.getBusiness_type())) {
            helper.setText(R.id.tv_type, "二手车");
        } else {
            helper.setText(R.id.tv_type, "手机");
        }
        helper.addOnClickListener(R.id.tvbutton3);
    }
}
