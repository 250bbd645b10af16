/*
 * Pages through a list of image URLs in a ViewPager, each page an ImageView loaded through
 * GlideUtil. Tapping a page opens PicturePreviewActivity with the tapped index and the whole URL
 * list. Each page's key is the inflated view itself, which isViewFromObject and destroyItem rely
 * on.
 */
package com.pelvatec.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtil;

import java.util.ArrayList;

public class CarDetailImgAdapter extends PagerAdapter {
    private ArrayList<String> imagesUrl;
    private LayoutInflater inflater;
    private BaseActivity context;

    public CarDetailImgAdapter(ArrayList<String> imagesUrl, BaseActivity context) {
        this.imagesUrl = imagesUrl;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // A null or empty list gives zero pages.
        return (imagesUrl != null && imagesUrl.size() != 0) ? imagesUrl.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String imageUrl = imagesUrl.get(position);
        View view = inflater.inflate(R.layout.guide_adapter_item, container, false);
        ImageView itemIv = (ImageView) view.findViewById(R.id.itemIv);
        // The same wait drawable is passed twice, so it stands in both while loading and when
        // loading fails.
        GlideUtil.displayImageErrorAnimation(context, imageUrl, itemIv, R.mipmap.load_wait_item, R.mipmap.load_wait_item);
        itemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index goes under the key "postion", spelled as it stands, so anything
                // reading this bundle must use that exact key.
                Bundle bundle = new Bundle();
                bundle.putInt("postion", position);
                bundle.putStringArrayList("stringUrl", imagesUrl);
                context.jumpToActivity(PicturePreviewActivity.class, bundle);
            }
        });
        // The page view is added to the container and returned as the page's key object.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returned the view itself as the key.
        container.removeView((View) object);
    }
}
