/*
 * Builds a screen with a grid of seven selectable labels above a pager of seven LimitMoveFrag
 * pages. initData sets the title, asks the presenter to fetch data and fills the grid; tapping a
 * label marks it as the only selected one and moves the pager to the same index. successData
 * receives a brand list, builds the seven pages, each given the whole list plus its own key
 * string, and installs the pager adapter. The grid and the pager share indexes 0 to 6, so both
 * lists must keep the same order and length.
 */
package com.pelvatec.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.pelvatec.choiceBrand.Brand;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.fragment.xianqian.LimitMoveFrag;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.LimitMoveActivityPresenter;
import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LimitMoveActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;

    @BindView(R.id.gridview)
    GridView gridview;

    @BindView(R.id.viewPage)
    NoScrollViewPager viewPage;

    /**
     * Same object as mPresenter, cast to its concrete type in initData, so it stays null before
     * initData runs.
     */
    LimitMoveActivityPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_move;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new LimitMoveActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "限迁查询");
        presenter = (LimitMoveActivityPresenter) mPresenter;
        // The fetch starts before the grid is filled, and the pager has no adapter until
        // successData runs.
        presenter.getLimitMoveInfo();
        // Index 0 starts selected, matching the pager's first page; the other six start
        // unselected.
        ItemSelectInfo itemSelectInfo1 = new ItemSelectInfo();
        itemSelectInfo1.setInfo("全部");
        itemSelectInfo1.setSelect(true);
        ItemSelectInfo itemSelectInfo2 = new ItemSelectInfo();
        itemSelectInfo2.setInfo("国1");
        itemSelectInfo2.setSelect(false);
        ItemSelectInfo itemSelectInfo3 = new ItemSelectInfo();
        itemSelectInfo3.setInfo("国2");
        itemSelectInfo3.setSelect(false);
        ItemSelectInfo itemSelectInfo4 = new ItemSelectInfo();
        itemSelectInfo4.setInfo("国3");
        itemSelectInfo4.setSelect(false);
        ItemSelectInfo itemSelectInfo5 = new ItemSelectInfo();
        itemSelectInfo5.setInfo("国4");
        itemSelectInfo5.setSelect(false);
        ItemSelectInfo itemSelectInfo6 = new ItemSelectInfo();
        itemSelectInfo6.setInfo("国5");
        itemSelectInfo6.setSelect(false);
        ItemSelectInfo itemSelectInfo7 = new ItemSelectInfo();
        itemSelectInfo7.setInfo("国6");
        itemSelectInfo7.setSelect(false);

        List<ItemSelectInfo> itemSelectInfos = new ArrayList<>();
        itemSelectInfos.add(itemSelectInfo1);
        itemSelectInfos.add(itemSelectInfo2);
        itemSelectInfos.add(itemSelectInfo3);
        itemSelectInfos.add(itemSelectInfo4);
        itemSelectInfos.add(itemSelectInfo5);
        itemSelectInfos.add(itemSelectInfo6);
        itemSelectInfos.add(itemSelectInfo7);

        // convert styles each cell from its item: a selected item gets white text on color_theme,
        // any other gets COLOR_333333 text on color_eeeeee.
        CommonAdapter adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.national_standard_list_item, itemSelectInfos) {
            @Override
            protected void convert(ViewHolder holder, ItemSelectInfo item, int position) {
                RoundTextView itemTv = holder.getView(R.id.itemTv);
                holder.setText(R.id.itemTv, StringUtil.getString(item.getInfo()));
                itemTv.setTextColor(ContextCompat.getColor(mActivity, item.isSelect() ? R.color.white : R.color.COLOR_333333));
                RoundViewDelegate delegate = itemTv.getDelegate();
                delegate.setBackgroundColor(ContextCompat.getColor(mActivity, item.isSelect() ? R.color.color_theme : R.color.color_eeeeee));
            }
        };
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only when an unselected item is tapped are all flags cleared and the tapped one
                // set, so exactly one item stays selected and a repeat tap skips the redraw. For
                // example, tapping position 3 while 0 is selected leaves only item 3 selected.
                if (!itemSelectInfos.get(position).isSelect()) {
                    for (int i = 0; i < itemSelectInfos.size(); i++) {
                        itemSelectInfos.get(i).setSelect(false);
                    }
                    itemSelectInfos.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
                // The page index is the grid position, so label order must match fragment order in
                // successData.
                viewPage.setCurrentItem(position);
            }
        });

    }

    /**
     * Each call builds fresh fragments and a fresh adapter; every bundle puts the same list under
     * brandList, and only the key string differs.
     */
    public void successData(ArrayList<Brand> list) {
        List<Fragment> fragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("brandList", list);
        bundle.putString("key", "");

        LimitMoveFrag limitMoveFrag = new LimitMoveFrag();


        Bundle bundleI = new Bundle();
        bundleI.putParcelableArrayList("brandList", list);
        bundleI.putString("key", "国I");

        LimitMoveFrag limitMoveFragI = new LimitMoveFrag();


        Bundle bundleII = new Bundle();
        bundleII.putParcelableArrayList("brandList", list);
        bundleII.putString("key", "国II");

        LimitMoveFrag limitMoveFragII = new LimitMoveFrag();

        Bundle bundleIII = new Bundle();
        bundleIII.putParcelableArrayList("brandList", list);
        bundleIII.putString("key", "国III");

        LimitMoveFrag limitMoveFragIII = new LimitMoveFrag();

        Bundle bundleIV = new Bundle();
        bundleIV.putParcelableArrayList("brandList", list);
        bundleIV.putString("key", "国IV");

        LimitMoveFrag limitMoveFragIV = new LimitMoveFrag();

        Bundle bundleV = new Bundle();
        bundleV.putParcelableArrayList("brandList", list);
        bundleV.putString("key", "国V");

        LimitMoveFrag limitMoveFragV = new LimitMoveFrag();

        Bundle bundleVI = new Bundle();
        bundleVI.putParcelableArrayList("brandList", list);
        bundleVI.putString("key", "国VI");

        LimitMoveFrag limitMoveFragVI = new LimitMoveFrag();

        // Arguments are set before the fragments are handed to the adapter, so each page can read
        // them when it is created.
        limitMoveFrag.setArguments(bundle);
        limitMoveFragI.setArguments(bundleI);
        limitMoveFragII.setArguments(bundleII);
        limitMoveFragIII.setArguments(bundleIII);
        limitMoveFragIV.setArguments(bundleIV);
        limitMoveFragV.setArguments(bundleV);
        limitMoveFragVI.setArguments(bundleVI);


        fragments.add(limitMoveFrag);
        fragments.add(limitMoveFragI);
        fragments.add(limitMoveFragII);
        fragments.add(limitMoveFragIII);
        fragments.add(limitMoveFragIV);
        fragments.add(limitMoveFragV);
        fragments.add(limitMoveFragVI);

        // With seven pages and a limit of seven on each side of the current page, the pager keeps
        // every page once created, so switching labels keeps each page's state.
        viewPage.setOffscreenPageLimit(7);
        // getItem returns the prebuilt fragment at that index and getCount is seven, matching the
        // grid's seven labels.
        FragmentPagerAdapter myAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPage.setAdapter(myAdapter);
    }
}
