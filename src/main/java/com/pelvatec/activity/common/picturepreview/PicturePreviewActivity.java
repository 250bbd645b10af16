package com.pelvatec.activity.common.picturepreview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen preview of a list of pictures. The starter passes the picture addresses under
 * "stringUrl" and the index to open under "postion"; the title shows "n/total". A tap on a picture
 * or on the back arrow closes the preview, leftTv and rightTv page to the previous and the next
 * picture.
 */
public class PicturePreviewActivity extends BaseActivity {

    @BindView(R.id.vp_img)
    PhotoViewPager vpImg;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    ArrayList<String> imagesUrl = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected boolean useImmersion() {
        return false;
    }

    @Override
    protected void initData() {
        int position = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ArrayList<String> urls = extras.getStringArrayList("stringUrl");
            if (urls != null) {
                imagesUrl = urls;
            }
            position = extras.getInt("postion", 0);
        }
        if (position < 0 || position >= imagesUrl.size()) {
            position = 0;
        }
        PicturePreviewAdapter adapter = new PicturePreviewAdapter(imagesUrl, mActivity, new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
        vpImg.setAdapter(adapter);
        vpImg.setCurrentItem(position, false);
        showTitle(position);
        vpImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showTitle(int position) {
        tvTitle.setText(imagesUrl.isEmpty() ? "" : (position + 1) + "/" + imagesUrl.size());
    }

    public void onClick(View view) {
        int current = vpImg.getCurrentItem();
        switch (view.getId()) {
            case R.id.leftTv:
                if (current > 0) {
                    vpImg.setCurrentItem(current - 1);
                }
                break;
            case R.id.rightTv:
                if (current < imagesUrl.size() - 1) {
                    vpImg.setCurrentItem(current + 1);
                }
                break;
        }
    }
}
