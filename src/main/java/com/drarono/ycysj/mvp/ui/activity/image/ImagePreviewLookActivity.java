/*
 * Builds its whole screen in code: a full-size ViewPager on a black background, with a title bar
 * laid over its top. The path list is filled once in onCreate and is then read by both the adapter
 * and the title. Each page is a new ImageView that Glide loads, and the pager removes it again
 * when it drops the page.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.drarono.camerax.video.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Look-only preview of pictures: pages through the ImageItems of the "extra_image_items" extra
 * (local paths or addresses), starting at "selected_image_position", with "n/total" on top. A tap
 * on a picture closes the preview.
 */
public class ImagePreviewLookActivity extends AppCompatActivity {

    /**
     * Filled only in onCreate; getCount and the title both read it, so they always agree on the
     * total.
     */
    private final List<String> paths = new ArrayList<>();
    private TextView title;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entries that are not ImageItem are skipped, and a missing or non-list extra leaves paths
        // empty.
        Serializable items = getIntent().getSerializableExtra("extra_image_items");
        if (items instanceof List) {
            for (Object item : (List<?>) items) {
                if (item instanceof ImageItem) {
                    paths.add(((ImageItem) item).path);
                }
            }
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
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
        int start = getIntent().getIntExtra("selected_image_position", 0);
        // Clamps the start page into range. With 5 paths, 9 becomes 4 and -3 becomes 0; with no
        // paths, min gives -1 and max lifts it to 0.
        start = Math.max(0, Math.min(start, paths.size() - 1));
        pager.setCurrentItem(start, false);
        // Setting the page that is already current (0) fires no onPageSelected, so without this
        // call the title would stay empty at start.
        showTitle(start);
    }

    /**
     * The page shown, counted from 0.
     */
    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    private void showTitle(int position) {
        // Shows the position counted from 1: page 2 of 7 reads "3/7". With no paths it reads "0/0"
        // rather than "1/0".
        title.setText(paths.isEmpty() ? "0/0" : (position + 1) + "/" + paths.size());
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(ImagePreviewLookActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> finish());
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide loads from either a local path or an address, and tying the request to this
            // activity makes it follow the activity's lifecycle.
            Glide.with(ImagePreviewLookActivity.this).load(paths.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is dropped outright; if that page comes back, instantiateItem builds and
            // loads a new one.
            container.removeView((View) object);
        }
    }
}
