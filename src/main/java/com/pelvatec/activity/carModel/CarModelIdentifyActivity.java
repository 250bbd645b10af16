/*
 * Shows two tabs in a ViewPager with a sliding tab strip: a VIN query fragment and a car model
 * chooser fragment. initData creates each fragment once and holds them in a fixed list that the
 * adapter indexes. The back key is handed to the chooser fragment at position 1, and the activity
 * does not run the default back handling itself.
 */
package com.pelvatec.activity.carModel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelvatec.fragment.carModelIdentify.ChoiceCarModelFrag;
import com.pelvatec.fragment.carModelIdentify.VinQueryFrag;
import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型识别
 */

public class CarModelIdentifyActivity extends BaseActivity {

    /**
     * Titles are matched to pages by index, so their order must follow the order of the adds in
     * initData.
     */
    String[] mTitles = {"vin码查询", "车型库"};
    @BindView(R.id.tabViewPager)
    ViewPager tabViewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    FragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_model_identify;
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车型库");
        VinQueryFrag vinFrag = new VinQueryFrag();
        ChoiceCarModelFrag choiceFrag = new ChoiceCarModelFrag();


        List<Fragment> fragments = new ArrayList<>();
        fragments.add(vinFrag);
        fragments.add(choiceFrag);

        // The limit equals the page count, so neither fragment's view is torn down when the user
        // switches tabs.
        tabViewPager.setOffscreenPageLimit(fragments.size());
         adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Both the tab strip and the adapter read these titles by the same position.
                return mTitles[position];
            }
        };

        tabViewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(tabViewPager);
    }

    @Override
    public void onBackPressed() {
        // Until initData has set the adapter, back presses do nothing. getItem(1) returns the
        // chooser instance that the list holds.
        if (adapter!=null){
            ChoiceCarModelFrag fragment  =(ChoiceCarModelFrag) adapter.getItem(1);
            fragment.onBackPressed(CarModelIdentifyActivity.this);
        }

    }
}
