/*
 * Supplies a ViewPager with one zoomable image page per URL in the given list. Each page is a new
 * BGAImageView wrapped by a photo-view attacher. The attacher forwards single taps to the listener
 * from the constructor and long presses to the optional PhotoViewClickListener. The image is
 * loaded into the view with a dark placeholder and the screen size as its target size. The page
 * view itself serves as the page key, so destroyItem only removes it and isViewFromObject compares
 * by identity.
 */
package com.pelvatec.activity.common.picturepreview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.bingoogolapple.photopicker.util.BGABrowserPhotoViewAttacher;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;

import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览适配器
 */
public class PicturePreviewAdapter extends PagerAdapter {
    private List<String> imagesUrl;
    private Context context;
    private LayoutInflater inflater;
    private PhotoViewAttacher.OnViewTapListener mOnViewTapListener;
    /**
     * May stay null; the long-press handler checks it before calling.
     */
    PhotoViewClickListener photoViewClickListener;//长按监听

    public PicturePreviewAdapter(List<String> imagesUrl, Context context, PhotoViewAttacher.OnViewTapListener listener) {
        this.imagesUrl = imagesUrl;
        this.context = context;
        this.mOnViewTapListener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks instantiateItem to read from it by
        // position.
        if (imagesUrl == null || imagesUrl.size() == 0) {
            return 0;
        }
        return imagesUrl.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final BGAImageView view = new BGAImageView(container.getContext());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final BGABrowserPhotoViewAttacher attacher = new BGABrowserPhotoViewAttacher(view);
        attacher.setOnViewTapListener(mOnViewTapListener);
        view.setDelegate(new BGAImageView.Delegate() {
            @Override
            public void onNecessityLoadLongImage(Drawable drawable) {
                if (drawable != null && drawable.getIntrinsicHeight() > drawable.getIntrinsicWidth() && drawable.getIntrinsicHeight() > BGAPhotoPickerUtil.getScreenHeight()) {
                    attacher.setIsSetTopCrop(true);
                    attacher.setUpdateBaseMatrix();
                } else {
                    attacher.update();
                }
            }
        });
        // The listener is set on this page's attacher, so it reports this page. It returns false, so the long
        // press is not consumed.
        attacher.setOnLongClickListener(v -> {
            MyToastUtil.showToast("我长按了");
            if (photoViewClickListener != null) {
                photoViewClickListener.OnLongListener(view, position);
            }
            return false;
        });
        // position must be a valid index into imagesUrl, which holds as long as the list is not
        // changed without notifying the pager.
        BGAImage.display(view, R.mipmap.bga_pp_ic_holder_dark, imagesUrl.get(position), BGAPhotoPickerUtil.getScreenWidth(), BGAPhotoPickerUtil.getScreenHeight());
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public void setPhotoViewClickListener(PhotoViewClickListener photoViewClickListener) {
        this.photoViewClickListener = photoViewClickListener;
    }

    public interface PhotoViewClickListener {
        void OnLongListener(View view, int pos);
    }

}
