/*
 * Binds ElectronicContractListBean entries to item_electronic_contract_list rows. Each row shows a
 * signing status label, formatted apply time, name and masked ID number, and a tvStatu view is
 * registered for child clicks.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.ElectronicContractListBean;

import java.util.List;

public class ElectronicContractListAdapter extends BaseQuickAdapter<ElectronicContractListBean, BaseViewHolder> {

    public ElectronicContractListAdapter(List<ElectronicContractListBean> data) {
        super(R.layout.item_electronic_contract_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectronicContractListBean item) {
        // Status "1" shows pending signing and "2" shows signing in progress. Any other value
        // shows signing failed, including null, because the literal is the receiver of
        // equalsIgnoreCase.
        if ("1".equalsIgnoreCase(item.getElectronic_sign_status())) {
            helper.setText(R.id.tvRongZhiDH, "待签约");
        } else if ("2".equalsIgnoreCase(item.getElectronic_sign_status())) {
            helper.setText(R.id.tvRongZhiDH, "签约中");
        } else {
            helper.setText(R.id.tvRongZhiDH, "签约失败");
        }
        // Long.parseLong throws NumberFormatException unless apply_time holds a decimal long.
        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getApply_time()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        // IDs of exactly 18 characters keep their first 6 and last 4 characters with 8 asterisks
        // between. Other lengths appear unmasked.
        if (item.getIdcard().length() == 18) {
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        } else {
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        helper.addOnClickListener(R.id.tvStatu);

    }
}
