/*
 * Binds the GPS entries of a car finance detail to item_gps_list rows, showing company, location,
 * device number and added time as plain text with no formatting or checks.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

import java.util.ArrayList;

public class GpsDataAdapter extends BaseQuickAdapter<CarFinanceDetailBean.CarInfoBean.GpsInfoBean, BaseViewHolder> {
    Context mContext;

    /**
     * No Context is taken here; the view holder's setText calls in convert need none.
     */
    public GpsDataAdapter(ArrayList<CarFinanceDetailBean.CarInfoBean.GpsInfoBean> data) {
        super(R.layout.item_gps_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarFinanceDetailBean.CarInfoBean.GpsInfoBean item) {
        helper.setText(R.id.tv_gps_company, item.getGps_company());
        helper.setText(R.id.tv_gps_location, item.getGps_location());
        helper.setText(R.id.tv_gps_num, item.getGps_number());
        helper.setText(R.id.tv_add_time, item.getGps_addtime());
    }
}
