/*
 * Binds car-finance repayment records to list rows. Each row shows the apply time, a dealer name
 * picked by dealer type, the loan and assessed amounts in units of ten thousand, the holder name,
 * the contract repayment date and a coloured status badge. Empty text fields are shown as "--".
 * The badge's text, colour and background are all chosen from the order status.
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

public class ReplaymentStateAdapter extends BaseQuickAdapter<CarFinancelistBean, BaseViewHolder> {
    int type = 0;
    Context mContext;

    public ReplaymentStateAdapter(List<CarFinancelistBean> data, int type, Context mContext) {
        super(R.layout.item_replayment_list, data);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarFinancelistBean item) {
        // "0.00" always prints two decimals and at least one integer digit, so 0.5 is shown as
        // "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        if (!TextUtils.isEmpty(item.getApply_time())) {
            helper.setText(R.id.tvTime, item.getApply_time());
        } else {
            helper.setText(R.id.tvTime, "--");
        }
        if (!TextUtils.isEmpty(item.getDealer_type())) {
           //经销商类型1-个人，2-公司
            switch (item.getDealer_type()) {
                // Only "1" and "2" write a name; any other non-empty dealer type leaves
                // countryName as the view already holds it.
                case "1":

                    if (!TextUtils.isEmpty(item.getPerson_name())){
                        helper.setText(R.id.countryName, item.getPerson_name());
                    } else {
                        helper.setText(R.id.countryName, "--");
                    }
                    break;
                case "2":
                    if (!TextUtils.isEmpty(item.getCompany_name())){
                        helper.setText(R.id.countryName, item.getCompany_name());
                    } else {
                        helper.setText(R.id.countryName, "--");
                    }
                    break;
            }

        }
        // The amount string is parsed as a float and divided by 10000, so "250000" gives 25.0,
        // which is shown as "贷款金额：25.00万".
        if (!TextUtils.isEmpty(item.getLoan_apply_amount()))
            helper.setText(R.id.money1, "贷款金额：" + df.format(Float.valueOf(item.getLoan_apply_amount()) / 10000) + "万");
        else
            helper.setText(R.id.money1, "贷款金额：--");
        // The assessed price uses the same conversion, so "123456" gives 12.3456, which is shown
        // as "12.35万".
        if (!TextUtils.isEmpty(item.getAssess_price()))
            helper.setText(R.id.money2, "评估总额：" + df.format(Float.valueOf(item.getAssess_price()) / 10000) + "万");
        else
            helper.setText(R.id.money2, "评估总额：--");
        if (!TextUtils.isEmpty(item.getOwner_name())) {
            helper.setText(R.id.Manager, "代持人：" + item.getOwner_name());
        }else {
            helper.setText(R.id.Manager, "代持人：--" );
        }
        if (!TextUtils.isEmpty(item.getContract_time())) {
            helper.setText(R.id.area, "合同还款日：" + item.getContract_time());
        }else {
            helper.setText(R.id.area, "合同还款日：--");
        }
        // The status TextView is fetched directly because each case sets its text colour and
        // background drawable as well as its text.
        TextView status = helper.getView(R.id.tvstatus);
        // Statuses "1" to "4" each pair a label with a matching hex colour and badge drawable; any
        // other status leaves the badge unchanged.
        switch (item.getOrder_status()) {
            case "1":
                status.setText("待还款");
                status.setTextColor(Color.parseColor("#2A91F7"));
                status.setBackgroundResource(R.drawable.bg_jzg_blue);
                break;
            case "2":
                status.setText("审批中");
                status.setTextColor(Color.parseColor("#FD9925"));
                status.setBackgroundResource(R.drawable.bg_jzg_yellow);
                break;
            case "3":
                status.setText("还款成功");

                status.setTextColor(Color.parseColor("#00D196"));
                status.setBackgroundResource(R.drawable.bg_jzg_gree);
                break;
            case "4":
                status.setText("还款退回");

                status.setTextColor(Color.parseColor("#F71515"));
                status.setBackgroundResource(R.drawable.bg_jzg_red);
                break;
        }
    }
}
