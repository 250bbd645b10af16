// Stand-in for the PictureSelector 2.x library (not served by Maven Central in this API): the
// external preview. Pages through the LocalMedia list from the given position, each picture drawn
// by the ImageEngine given to the selector (compressPath, else cutPath, else path), with
// "n/total" on top. Must be declared in the app's manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PicturePreviewActivity extends Activity {

    static final String EXTRA_POSITION = "picture.position";
    static final String EXTRA_THEME = "picture.theme";
    static final String EXTRA_MEDIAS = "picture.medias";

    private List<LocalMedia> medias;
    private ImageEngine engine;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        engine = PictureSelector.previewEngine;
        medias = getIntent().getParcelableArrayListExtra(EXTRA_MEDIAS);
        if (medias == null) {
            medias = new ArrayList<>();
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
        int start = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), medias.size() - 1));
        pager.setCurrentItem(start, false);
        showTitle(start);
    }

    private void showTitle(int position) {
        title.setText(medias.isEmpty() ? "0/0" : (position + 1) + "/" + medias.size());
    }

    private static String shownPath(LocalMedia media) {
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A plain ImageView, so a picture cannot be zoomed here, unlike PictureSelector's
            // external preview, which draws each picture in a zoomable photo view.
            ImageView image = new ImageView(PicturePreviewActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String path = shownPath(medias.get(position));
            if (engine != null) {
                engine.loadImage(PicturePreviewActivity.this, path, image);
            } else if (path != null && !path.startsWith("http")) {
                image.setImageBitmap(BitmapFactory.decodeFile(path));
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
