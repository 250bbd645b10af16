/*
 * Shows a grid or list of ShowImageBean thumbnails loaded through GlideUtils, with a play icon
 * overlaid on every item whose type is not "1".
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.model.entity.ShowImageBean;

public class JzgImageAdapter extends BaseQuickAdapter<ShowImageBean, BaseViewHolder> {

    public JzgImageAdapter() {
        super(R.layout.item_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowImageBean item) {
        ImageView iv = helper.getView(R.id.iv_img);
        // mContext is the context field inherited from the base adapter, since this class declares
        // none of its own.
        GlideUtils.getGlideUtils().loadGlide(mContext, item.getImageurl(), R.drawable.moren, iv);


        ImageView ivplay = helper.getView(R.id.ivplay);
        // Type "1" is the only value that hides the play icon, and every other value, an empty one
        // included, shows it. getType() must not return null, or equals throws.
        if (item.getType().equals("1")) {
            ivplay.setVisibility(View.GONE);
        }else{
            ivplay.setVisibility(View.VISIBLE);
        }

    }
}
