/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of titles: page i shows
 * fragments[i], titled titles[i]. The page count comes from the fragments list alone, so titles
 * needs at least as many entries, or getPageTitle fails for the pages beyond it.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {


    private final List<String> mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);
        // The caller's list replaces the empty initial list, so changes made to it later change
        // the pages returned, though the count only refreshes when the pager is notified.
        this.mFragments = fragments;
        this.mTitles = titles;
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
