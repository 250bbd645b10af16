/*
 * Renders each service item of a workspace group as a grid cell with its name and an icon loaded
 * from a URL.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

public class WorkSpaceAdapter extends BaseQuickAdapter<WorkSpaceListBean.ListBean.GroupListBean, BaseViewHolder> {

    public WorkSpaceAdapter() {
        super(R.layout.item_service, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkSpaceListBean.ListBean.GroupListBean item) {

        holder.setText(R.id.tvTitle, item.getService_name());
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        ImageView ivHot = holder.getView(R.id.ivQuickly);

        // Loads icon_url into ivIcon through the shared GlideUtils instance, passing
        // R.drawable.moren along with it; mContext is the context held by the base adapter.
        GlideUtils.getGlideUtils().loadGlide(mContext, item.getIcon_url(), R.drawable.moren, ivIcon);
    }
}
