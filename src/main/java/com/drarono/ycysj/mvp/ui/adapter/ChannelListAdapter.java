/*
 * Shows workspace service entries as cards. Each row gets the service name and two images loaded
 * by URL through the app's GlideUtils helper, using the context given to the constructor; no list
 * is given at construction.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

public class ChannelListAdapter extends BaseQuickAdapter<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean,
        BaseViewHolder> {

    Context mContext1;

    public ChannelListAdapter(Context context) {
        super(R.layout.item_channel, null);
        mContext1 = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean item) {
        ImageView icon = helper.getView(R.id.icon);

        helper.setText(R.id.name, item.getService_name());

        CardView mCardView = helper.getView(R.id.cardview);
        LinearLayout mLinearLayout = helper.getView(R.id.llphone);

        // The icon view takes left_top_icon_url and the image view takes icon_url; both loads go
        // through the helper returned by getGlideUtils.
        GlideUtils.getGlideUtils().loadGlide(mContext1, item.getLeft_top_icon_url(), icon);

        ImageView image = helper.getView(R.id.image);
        GlideUtils.getGlideUtils().loadGlide(mContext1, item.getIcon_url(), image);


    }
}
