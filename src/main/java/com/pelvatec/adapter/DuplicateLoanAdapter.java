/*
 * Shows each detected multi-lender rule with its count and a multi-line detail text joined from
 * the rule's detail entries.
 */
package com.pelvatec.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvatec.javabean.receive.BigDataDetailBean;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

import java.util.List;

//检测到多头
public class DuplicateLoanAdapter extends BaseQuickAdapter<BigDataDetailBean.ResultBean.DuplicateLoanDataBean.DuplicateLoanBean, BaseViewHolder> {
    public DuplicateLoanAdapter() {
        super(R.layout.duplicate_loan_list_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, BigDataDetailBean.ResultBean.DuplicateLoanDataBean.DuplicateLoanBean bean) {
        // Rule, detail names and values all pass through StringUtil.getReplaceString before
        // display.
        holder.setText(R.id.ruleTv, StringUtil.getReplaceString(bean.getRule()));
        // Concatenating with "" turns the count into text before it is passed to setText.
        holder.setText(R.id.countTv, bean.getCount() + "");
        List<BigDataDetailBean.ResultBean.DuplicateLoanDataBean.DuplicateLoanBean.DetailBean> detail = bean.getDetail();
        String string = "";
        // With null detail, detailTv is set to "", so a recycled row drops its previous text.
        if (detail != null) {
            for (int i = 0; i < detail.size(); i++) {
                String title = StringUtil.getReplaceString(detail.get(i).getDetail());
                String content = StringUtil.getReplaceString(detail.get(i).getValue());
                // Only the last entry has no trailing newline, e.g. entries (a,1) and (b,2) give
                // "a：1\nb：2".
                if (i == detail.size() - 1) {
                    string = string + title + "：" + content;
                } else {
                    string = string + title + "：" + content + "\n";
                }
            }
        }
        holder.setText(R.id.detailTv, string);

    }
}
