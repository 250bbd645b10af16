/*
 * Renders car-finance orders: apply time, dealer name chosen by dealer type, requested loan and
 * assessed total in ten-thousands, the holder's name and a status badge. Most text fields fall
 * back to "--" when their source is empty, and the status code, matched as a string, picks one of
 * eight label, color and drawable sets. convert runs for each bound row on a reused holder.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;

import java.text.DecimalFormat;
import java.util.List;

public class CarFinanceStateAdapter extends BaseQuickAdapter<CarFinancelistBean, BaseViewHolder> {

    int type = 0;
    Context mContext;

    public CarFinanceStateAdapter(List<CarFinancelistBean> datas, int type, Context mContext) {
        super(R.layout.item_carfinanace_list, datas);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarFinancelistBean item) {
        // "0.00" always prints two decimals, unlike the "#.##" in CarChooseAdapter: "125000"
        // becomes "12.50" and "5000" becomes "0.50".
        DecimalFormat df = new DecimalFormat("0.00");

        // An empty field shows "--", so a recycled row never keeps the previous order's time. The
        // same holds for both amounts below.
        if (!TextUtils.isEmpty(item.getApply_time())) {
            helper.setText(R.id.tvTime, item.getApply_time());
        } else {
            helper.setText(R.id.tvTime, "--");
        }
        // Type "1" shows the person's name and "2" the company name; an empty or other type skips
        // both, so countryName keeps its previous text.
        if (!TextUtils.isEmpty(item.getDealer_type())) {
            switch (item.getDealer_type()) {
                case "1":
                    // 自然人车商
                    if (!TextUtils.isEmpty(item.getPerson_name())) {
                        helper.setText(R.id.countryName, item.getPerson_name());
                    } else {
                        helper.setText(R.id.countryName, "--");
                    }
                    break;
                case "2":
                    // 法人车商
                    if (!TextUtils.isEmpty(item.getCompany_name())) {
                        helper.setText(R.id.countryName, item.getCompany_name());
                    } else {
                        helper.setText(R.id.countryName, "--");
                    }
                    break;

            }
        }


        // The string is parsed with Float.valueOf and divided by 10000, so "380000" shows "38.00";
        // text that is not a number makes the parse throw NumberFormatException.
        if (!TextUtils.isEmpty(item.getLoan_apply_amount())) {
            helper.setText(R.id.money1, "贷款金额：" + (df.format(Float.valueOf(item.getLoan_apply_amount()) / 10000)) + "万");
        } else {
            helper.setText(R.id.money1, "贷款金额：--");
        }

        if (!TextUtils.isEmpty(item.getAssess_price())) {
            helper.setText(R.id.money2, "评估总额：" + (df.format(Float.valueOf(item.getAssess_price()) / 10000)) + "万");
        } else {
            helper.setText(R.id.money2, "评估总额：--");
        }

        if (!TextUtils.isEmpty(item.getOwner_name())) {
            // The holder label is always written, with "--" when there is no owner name.
            helper.setText(R.id.Manager, "代持人：" + item.getOwner_name());
        } else {
            helper.setText(R.id.Manager, "代持人：--");
        }


        TextView textView = helper.getView(R.id.tvstatus);

        // "1" and "3" share bg_jzg_blue and one text color, "2" and "8" share bg_jzg_yellow, "4"
        // and "7" share bg_jzg_red, and "5" and "6" each have their own look. A code outside "1"
        // to "8" sets nothing, and a null status throws, as any switch on a null String does.
        switch (item.getOrder_status()) {
            case "1":
                textView.setText("授信申请");
                textView.setTextColor(Color.parseColor("#2A91F7"));
                textView.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "2":
                textView.setText("审批中");
                textView.setTextColor(Color.parseColor("#FD9925"));
                textView.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;

            case "3":
                textView.setText("车辆交易");
                textView.setTextColor(Color.parseColor("#2A91F7"));
                textView.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;

            case "4":
                textView.setText("审批退回");
                textView.setTextColor(Color.parseColor("#F71515"));
                textView.setBackgroundResource(R.drawable.bg_jzg_red);
                break;

            case "5":
                textView.setText("订单完成");
                textView.setTextColor(Color.parseColor("#00D196"));
                textView.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;

            case "6":
                textView.setText("订单关闭");
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setBackgroundResource(R.drawable.bg_jzg_gray);
                break;

            case "7":
                textView.setText("额度复议");
                textView.setTextColor(Color.parseColor("#F71515"));
                textView.setBackgroundResource(R.drawable.bg_jzg_red);
                break;


            case "8":
                textView.setText("申请请款");
                textView.setTextColor(Color.parseColor("#FD9925"));
                textView.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
        }


    }
}
