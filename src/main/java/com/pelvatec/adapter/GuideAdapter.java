/*
 * Pages a ViewPager through a list of image resource ids, one image per page. instantiateItem
 * inflates the item layout, has Glide load the id into its ImageView, adds the view to the
 * container and returns that same view as the page key. isViewFromObject matches pages by identity
 * against that key, and destroyItem casts it back to a View to remove it.
 */
package com.pelvatec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarono.ycysj.R;

import java.util.List;

/**
 * 引导页适配器
 */

public class GuideAdapter extends PagerAdapter {
    /**
     * Integer values passed straight to Glide's load(Integer), which treats them as drawable
     * resource ids rather than URLs.
     */
    private List<Integer> imagesUrl;
    private Context context;
    private LayoutInflater inflater;

    public GuideAdapter(List<Integer> imagesUrl, Context context) {
        this.imagesUrl = imagesUrl;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero pages, so instantiateItem is never asked to read from
        // it.
        if (imagesUrl != null && imagesUrl.size() != 0)
            return imagesUrl.size();
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Integer imgUrl = imagesUrl.get(position);
        View inflate = inflater.inflate(R.layout.guide_adapter_item, container, false);
        ImageView imageView = inflate.findViewById(R.id.itemIv);

        // Shows the placeholder until the image is ready, skips the crossfade, and writes nothing
        // to the disk cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.load_wait)
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
        // The inflated view is both attached here and returned, so destroyItem later receives this
        // exact view as its object.
        container.addView(inflate, 0);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
