// Stand-in for the (customised) ImagePicker library (not served by Maven Central here): pages
// through the pictures of ImagePicker.EXTRA_IMAGE_ITEMS (the app's ImageItem, see
// MediaPickActivity) starting at EXTRA_SELECTED_IMAGE_POSITION, each drawn by
// ImagePicker's ImageLoader, with "n/total" on top. Must be declared in the app's manifest.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarono.camerax.video.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each intent entry that is not an ImageItem becomes a null path and so an empty page, which still
 * counts toward the total shown on top. The start position is clamped into range, so 5 with three
 * pictures opens the third. Pages are built as the pager asks for them and removed when it drops
 * them. With no ImageLoader set, the file is decoded at half its width and height.
 */
public class ImagePreviewDelActivity extends Activity {

    private final List<String> paths = new ArrayList<>();
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable items = getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items instanceof List) {
            for (Object item : (List<?>) items) {
                paths.add(item instanceof ImageItem ? ((ImageItem) item).path : null);
            }
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);

        pager.setAdapter(new PreviewAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int start = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        start = Math.max(0, Math.min(start, paths.size() - 1));
        pager.setCurrentItem(start, false);
        showTitle(start);
    }

    private void showTitle(int position) {
        title.setText(paths.isEmpty() ? "0/0" : (position + 1) + "/" + paths.size());
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(ImagePreviewDelActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String path = paths.get(position);
            if (path != null) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                ImageLoader loader = ImagePicker.getInstance().getImageLoader();
                if (loader != null) {
                    loader.displayImagePreview(ImagePreviewDelActivity.this, path, image,
                            metrics.widthPixels, metrics.heightPixels);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    image.setImageBitmap(BitmapFactory.decodeFile(path, options));
                }
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
