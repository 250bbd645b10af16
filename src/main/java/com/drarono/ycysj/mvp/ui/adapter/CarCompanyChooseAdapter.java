/*
 * Lists dealers to choose from, showing a name line and a type badge, and shows the check image
 * only on the row whose dealer id matches company_id. That id is set in the constructor, so the
 * mark stays on one dealer unless the field is changed.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;

import java.util.List;

public class CarCompanyChooseAdapter extends BaseQuickAdapter<CarCompanyChooseBean, BaseViewHolder> {
    Context mContext;

    String company_id;

    public CarCompanyChooseAdapter(List<CarCompanyChooseBean> datas, Context mContext, String company_id) {
        super(R.layout.item_car_company_choose, datas);
        this.mContext = mContext;
        this.company_id = company_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCompanyChooseBean item) {


        TextView textView = helper.getView(R.id.dealertype);
        // An empty or unrecognised dealer type skips the switch, leaving the name and badge views
        // as they were last bound.
        if (!TextUtils.isEmpty(item.getDealer_type())) {
            switch (item.getDealer_type()) {
                case "1":
                    // 自然人车商
                    if (!TextUtils.isEmpty(item.getPerson_name()) || !TextUtils.isEmpty(item.getPerson_idCard())) {
                        helper.setText(R.id.tvName, item.getPerson_name() + "  " + item.getPerson_idCard());
                    } else {
                        helper.setText(R.id.tvName, "--");
                    }
                    textView.setText("自然人车商");
                    textView.setTextColor(Color.parseColor("#00D196"));
                    textView.setBackgroundResource(R.drawable.bg_gree_btn);
                    break;
                case "2":
                    // 法人车商
                    if (!TextUtils.isEmpty(item.getCompany_name())) {
                        helper.setText(R.id.tvName, item.getCompany_name());
                    } else {
                        helper.setText(R.id.tvName, "--");
                    }
                    textView.setText("法人车商");
                    textView.setTextColor(Color.parseColor("#2A91F7"));
                    textView.setBackgroundResource(R.drawable.bg_blue_btn);
                    break;

            }
        }

        // Ids are compared ignoring case, so "ab12" matches "AB12"; a null company_id never
        // matches.
        if (item.getDealer_id().equalsIgnoreCase(company_id)){
            helper.setVisible(R.id.iv,true);
        }else {
            helper.setVisible(R.id.iv,false);
        }


    }
}
