/*
 * Lists face-signing entries from MianQianListBean with apply time, name and masked ID. Each
 * face_status is turned into a row state that sets the status label, the button text, whether the
 * button is enabled, and its background.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.order.MianQianListBean;

import java.util.List;

public class MianQianListAdapter extends BaseQuickAdapter<MianQianListBean, BaseViewHolder> {

    int type=-1;
    public MianQianListAdapter(List<MianQianListBean> data) {
        super(R.layout.item_mianqian,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MianQianListBean item) {

        helper.setText(R.id.tvTime, StringUtil.formatTime(Long.parseLong(item.getApply_time()),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvName, item.getName());
        if (item.getIdcard().length()==18){
            helper.setText(R.id.tvNumber, item.getIdcard().substring(0, 6) + "********" + item.getIdcard().substring(14, 18));
        }else{
            helper.setText(R.id.tvNumber, item.getIdcard());
        }
        TextView tvStatu=helper.getView(R.id.tvStatu);

        // face_status values "1" to "4" map to states 0 to 3, so "3" becomes state 2, a failed
        // signing that may be retried. Any other value keeps -1, matches no case below, and leaves
        // tvType and tvStatu unset for this bind. A null face_status throws in the string switch.
        int status=-1;
        switch (item.getFace_status()){
            case "1":
                status=0;break;
            case "2":
                status=1;break;
            case "3":
                status=2;break;
            case "4":
                status=3;break;
        }
        //0面签点击 1面签成功（不能点击）  2面签失败(再次面签)  3面签审核中 (不能点击）
        switch (status){
            case 0:
                //未面签
                helper.setText(R.id.tvType, "未面签");
                tvStatu.setText("去面签");
                // Only states 0 and 2 register tvStatu for the child-click callback, so taps reach
                // the screen only when signing can start or be retried.
                helper.addOnClickListener(R.id.tvStatu);
                // Enabled is set again explicitly because a recycled view may have been disabled
                // by state 1 or 3.
                tvStatu.setEnabled(true);
                tvStatu.setBackgroundResource(R.drawable.bg_btn);
                break;
            case 1:
                //已面签
                helper.setText(R.id.tvType, "面签成功");
                tvStatu.setText("面签完成");
                // States 1 and 3 disable the button and switch it to the gray background, so it
                // cannot be tapped.
                tvStatu.setEnabled(false);
                tvStatu.setBackgroundResource(R.drawable.bg_gray);
                break;
            case 2:
                //未通过
                helper.setText(R.id.tvType, "面签失败");
                tvStatu.setText("再次面签");
                helper.addOnClickListener(R.id.tvStatu);
                tvStatu.setEnabled(true);
                tvStatu.setBackgroundResource(R.drawable.bg_btn);
                break;
            case 3:
                //审核中
                helper.setText(R.id.tvType, "审核中");
                tvStatu.setText("面签审核中");
                tvStatu.setEnabled(false);
                tvStatu.setBackgroundResource(R.drawable.bg_gray);
                break;

        }

    }

}
