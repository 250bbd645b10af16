/*
 * Shows an introduction image under a title bar and passes the incoming DJDBParameterBean on to
 * DJDBDetailActivity when the upload button is tapped. initData reads the bean from the intent and
 * the image address from SpAppUtil, then sizes the image view to the screen width. The bean field
 * only carries the value from initData to the click handler.
 */
package com.pelvatec.activity.Dingjin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.enity.model.DJDBParameterBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class DJDBIntroduceActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.imageViewIv)
    ImageView imageViewIv;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    /**
     * Set in initData and read only by onViewClicked, which forwards it unchanged.
     */
    DJDBParameterBean djdbParameterBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_djdbintroduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar( R.drawable.back,"定金担保");
        // A missing bean (the home grid and jump table open this screen without extras) comes back
        // null and is passed on as null.
        djdbParameterBean = (DJDBParameterBean)getIntent().getSerializableExtra("djdbParameterBean");
        String url= SpAppUtil.getDJDBIntroduceImg();
        // Only addresses beginning with "http" are loaded; for any other value the view stays
        // empty but is given a square size.
        if(url.startsWith("http")) {
            // The bitmap skips the memory cache but stays in the disk cache, and animation is off
            // so it shows at once.
            RequestOptions requestOptions = new RequestOptions().centerCrop().skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mActivity).asBitmap().load(url).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Keeps the image's aspect ratio at full screen width, multiplying before
                    // dividing to keep integer precision; for example, width 1080 and a 750x1500
                    // image give 1080*1500/750 = 2160.
                    int myHeight=ArmsUtils.getScreenWidth(mActivity)*resource.getHeight()/resource.getWidth();
                    imageViewIv.getLayoutParams().height=myHeight;
                    imageViewIv.setImageBitmap(resource);
                }
            });
        }
        else {
            imageViewIv.getLayoutParams().height=ArmsUtils.getScreenWidth(mActivity);
        }

    }

    @OnClick(R.id.toUploadTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toUploadTv:
                Bundle bundles = new Bundle();
                // Forwarded under the same key it was read from, so a missing bean is passed along
                // as null.
                bundles.putSerializable("djdbParameterBean",djdbParameterBean);
                jumpToActivity(DJDBDetailActivity.class, bundles);
                break;

        }
    }
}
