/*
 * Shows captured ImageItem pictures loaded through GlideUtils, each with a corner icon registered
 * for the child-click callback. The icon reflects the item's isSelect flag.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;

import java.util.ArrayList;

public class PhotoXAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
    public PhotoXAdapter(ArrayList<ImageItem> datas) {
        super(R.layout.item_test, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView ivSelect = helper.getView(R.id.ivSelect);

        // Registering ivSelect sends taps on the corner icon to the child-click callback and not
        // to the item-click callback.
        helper.addOnClickListener(R.id.ivSelect);

        GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv);

        // Only isSelect == 1 shows select_delet. Any other value, 0 included, shows photo_delet,
        // so the icon is reset on recycled views too.
        if (item.isSelect == 1) {
            ivSelect.setImageResource(R.mipmap.select_delet);
        } else {
            ivSelect.setImageResource(R.mipmap.photo_delet);
        }

    }
}
