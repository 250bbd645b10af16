/*
 * Serves a fixed list of prebuilt views as ViewPager pages, with each position's title taken from
 * a parallel list. A view is added to the container when its page is instantiated and removed when
 * the page is destroyed, so the same view objects come back each time.
 */
package com.ellezo.sign.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of given views, each with its title.
 */
public class RecordPagerAdapter extends PagerAdapter {

    private final List<View> views;
    private final List<String> titles;

    public RecordPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by page position, so the list needs an entry for each view.
        return titles.get(position);
    }
}
