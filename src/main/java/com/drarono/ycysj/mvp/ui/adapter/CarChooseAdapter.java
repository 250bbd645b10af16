/*
 * Binds each candidate car to a row: model name, VIN, and assessed price shown in units of ten
 * thousand.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.CarChooseBean;

import java.text.DecimalFormat;
import java.util.List;

public class CarChooseAdapter extends BaseQuickAdapter<CarChooseBean, BaseViewHolder> {

    Context mContext;

    public CarChooseAdapter(List<CarChooseBean> datas, Context mContext) {
        super(R.layout.item_car_choose, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarChooseBean item) {
        // "#.##" keeps at most two decimals and drops trailing zeros: "125000" shows "12.5" and
        // "100000" shows "10". An empty price shows the label alone.
        DecimalFormat df = new DecimalFormat("#.##");
        if (!TextUtils.isEmpty(item.getAssess_price())) {
            helper.setText(R.id.tvMoney, "评估价格：" + (df.format(Float.valueOf(item.getAssess_price()) / 10000)) + "万");
        } else {
            helper.setText(R.id.tvMoney, "评估价格：");
        }

        helper.setText(R.id.tvName, item.getCar_model());
        helper.setText(R.id.tvNum, item.getVin());

    }
}
