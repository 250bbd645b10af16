/*
 * Lets the user pick a car brand, then optionally a series and a model, and returns the choice to
 * the hosting activity. presenter.getBrand leads to successBrand, which builds the brand list.
 * That list is scrolled by the side index bar and filtered by the search dialog. A brand pick
 * passes through dismiss to the OnPickListener set in initData. That listener either returns at
 * once (type 1) or opens the right drawer and loads the brand's series into groupList and
 * seriesList through successChildBrand and successModelBrand. Each final choice finishes the
 * activity with result code 6. The callbacks share type, brandId, brandLogo, groupList and
 * seriesList.
 */
package com.pelvatec.fragment.carModelIdentify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.activity.carModel.CarModelListActivity;
import com.pelvatec.adapter.CarSeriesAdapter;
import com.pelvatec.choiceBrand.Brand;
import com.pelvatec.choiceBrand.BrandListAdapter;
import com.pelvatec.choiceBrand.InnerListener;
import com.pelvatec.choiceBrand.MyDividerItemDecoration;
import com.pelvatec.choiceBrand.OnPickListener;
import com.pelvatec.choiceBrand.SectionItemDecoration;
import com.pelvatec.choiceBrand.SideIndexBar;
import com.pelvatec.enity.ChildBrandInfo;
import com.pelvatec.javabean.receive.SeriesBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.frag.carModelIdentify.ChoiceCarModelFragPresenter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCarModelFrag extends BaseLazyFragment implements View.OnClickListener, SideIndexBar.OnIndexTouchedChangedListener, InnerListener {

    /**
     * Side letter index whose touches reach onIndexChanged, which scrolls the brand list to that
     * section.
     */
    private SideIndexBar mIndexBar;
    TextView mOverlayTextView;
    private BrandListAdapter mAdapter;
    /**
     * Receives the picks forwarded by dismiss and the locate requests forwarded by locate;
     * initData sets it.
     */
    private OnPickListener mOnPickListener;
    private PopupWindow popupWindow;
    /**
     * Holds the same object as mPresenter, cast in initData so the brand, series and model
     * requests can be made.
     */
    ChoiceCarModelFragPresenter presenter;
    @BindView(R.id.allBrandLayout)
    RelativeLayout allBrandLayout;
    @BindView(R.id.bxcxLayout)
    RelativeLayout bxcxLayout;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_drawer_layout)
    RelativeLayout right_drawer_layout;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.brandNameTv)
    TextView brandNameTv;

    @BindView(R.id.brandPicIv)
    ImageView brandPicIv;

    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Created once in initData; its search callback filters brandDatas.
     */
    private SearchFragment searchFragment;
    /**
     * Set on recyclerview in initRecy and also handed to the brand adapter in successBrand.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Last search text; it is set by the search callback and reset to empty by ivClear.
     */
    String keywords = "";
    /**
     * Unfiltered brand list from successBrand, kept so that search can filter it and ivClear can
     * restore it.
     */
    ArrayList<Brand>brandDatas;

    @Override
    protected BasePresenter createPresenter() {
        return new ChoiceCarModelFragPresenter();
    }

    @Override
    protected void initData() {
        // The status bar is styled only when the base class provides an immersion bar.
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                    .init();
        }
        searchFragment = SearchFragment.newInstance();

        // Keeps the brands whose name contains the text, using a case-sensitive String.contains.
        // For example, with "Audi" and "BMW" and the text "Au", only Audi remains, while "au"
        // matches nothing and shows vNoData.
        searchFragment.setOnSearchClickListener(text -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(text);
            keywords = text;
            // successBrand sets brandDatas and mAdapter together, so this check also keeps
            // mAdapter non-null. Before that, only the label and keywords change.
            if(brandDatas!=null){
                List<Brand> newDatas=new ArrayList<>();
                for (int i = 0; i < brandDatas.size(); i++) {
                    if(brandDatas.get(i).getName().contains(keywords)){
                        String id = brandDatas.get(i).getId();
                        String pinyin = brandDatas.get(i).getPinyin();
                        String name = brandDatas.get(i).getName();
                        String pic = brandDatas.get(i).getPic();
                        String brandId = brandDatas.get(i).getBrandId();
                        // The Brand constructor takes name, pic, pinyin, id, brandId in that
                        // order, which differs from the getter order above.
                        newDatas.add(new Brand(name,pic,pinyin,id,brandId));
                    }
                }
                mAdapter.updateData(newDatas);
                refreshBrandUi(newDatas);
            }


        });
        // Both shortcut rows start hidden, and nothing in this class makes them visible again.
        allBrandLayout.setVisibility(View.GONE);
        bxcxLayout.setVisibility(View.GONE);
        initRecy();
        // The drawer starts locked closed so it cannot be swiped open. onDrawerOpened unlocks it
        // and onDrawerClosed locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // These views are looked up directly, not bound, so getView() must already exist when
        // initData runs.
        mIndexBar = (SideIndexBar) getView().findViewById(R.id.cp_side_index_bar);
        mOverlayTextView = (TextView) getView().findViewById(R.id.cp_overlay);
        mIndexBar.setOverlayTextView(mOverlayTextView)
                .setOnIndexChangedListener(this);

        // The cast holds because mPresenter is the instance that createPresenter returned.
        presenter = (ChoiceCarModelFragPresenter) mPresenter;

        presenter.getBrand();

        setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, Brand brand) {
                // Type 1 returns the brand at once. Other types open the drawer, load the brand's
                // series, and keep its id and logo for the result and for CarModelListActivity.
                if (type != 1) {

                    drawerLayout.openDrawer(Gravity.RIGHT);
                    presenter.getChildBrand(brand.getId(),type);
                    brandNameTv.setText(brand.getName());
                    // Appending "" turns the String id into text; a null id becomes the text
                    // "null".
                    brandId = brand.getId() + "";
                    brandLogo = StringUtil.getString(brand.getPic());
                } else {
                    brandId = brand.getId() + "";
                    bxcxReturn(brand.getName());
                }


            }

            @Override
            public void onLocate() {

            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocking once the drawer is open lets the user swipe it closed again.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // 打开后解锁抽屉并使其可点击
                drawerLayout.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mDatas = new ArrayList<>();
        //设置默认状态下不显示indicator
        expandableListView.setGroupIndicator(null);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //这里判断当前车系项是展开/收起
                if (expandableListView.isGroupExpanded(groupPosition)) {//展开了
                    expandableListView.collapseGroup(groupPosition);//收起车系项
                } else {//收起了
                    if (type == 3) {
                        bxcxReturn(brandNameTv.getText().toString());
                    } else {
                        // Needs groupList from successChildBrand. groupPosition is passed along so
                        // that successModelBrand fills and expands that same group.
                        presenter.getModelList(groupList.get(groupPosition).getId(), groupPosition, type);
                    }
                }
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                //返回所选车型

                if (seriesList.get(groupPosition).get(childPosition).getName().equals("不限车型")) {
                    Intent intent = new Intent();
                    intent.putExtra("brand", groupList.get(groupPosition).getName());
                    intent.putExtra("brandGroup", brandNameTv.getText().toString());
                    intent.putExtra("modelName", "");
                    mActivity.setResult(6, intent);
                    mActivity.finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("brandGroup", brandNameTv.getText().toString());
                    intent.putExtra("brandId", brandId + "");
                    intent.putExtra("brand", groupList.get(groupPosition).getName());
                    intent.putExtra("seriesId", groupList.get(groupPosition).getId() + "");
                    intent.putExtra("modelName", seriesList.get(groupPosition).get(childPosition).getName());
                    intent.putExtra("modelId", seriesList.get(groupPosition).get(childPosition).getId() + "");
                    mActivity.setResult(6, intent);
                    mActivity.finish();
                }
                return false;
            }
        });

    }

    /**
     * Toggles the right drawer: it closes the drawer if it is open and opens it otherwise.
     */
    public void openRightLayout(View view) {
        if (drawerLayout.isDrawerOpen(right_drawer_layout)) {
            drawerLayout.closeDrawer(right_drawer_layout);
        } else {
            drawerLayout.openDrawer(right_drawer_layout);
        }
    }

    private void initRecy() {
        mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setHasFixedSize(true);

        LinearLayoutManager managerListFourTerminal = new LinearLayoutManager(mActivity);
        managerListFourTerminal.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRight.setLayoutManager(managerListFourTerminal);
        recyclerViewRight.setHasFixedSize(true);
    }

    /**
     * ButterKnife routes clicks on these five views here.
     */
    @OnClick({R.id.bxcxLayout, R.id.allBrandLayout, R.id.cp_list_item_layout, R.id.ivClear, R.id.cardView})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Clearing resets the label and keywords and gives the adapter back the full
            // brandDatas list.
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keywords = "";
                if (mAdapter != null) {
                    mAdapter.updateData(brandDatas);
                }
                // If brands have not loaded yet, brandDatas is null, so the no-data view is shown.
                refreshBrandUi(brandDatas);
                break;
            case R.id.cp_list_item_layout:
                // Only type 1 handles this row, and it returns an empty brand and modelName.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("brand", "");
                    intent.putExtra("brandGroup", brandNameTv.getText().toString());
                    intent.putExtra("modelName", "");
                    mActivity.setResult(6, intent);
                    mActivity.finish();
                }
                break;
            case R.id.bxcxLayout:
                bxcxReturn(brandNameTv.getText().toString());
                break;
            case R.id.cardView:
                if(!isFastClick()) {
                    searchFragment.show(mActivity.getSupportFragmentManager(),"SearchFragment");
                }

                break;
            case R.id.allBrandLayout:
                // Only type 1 handles this row, and it returns the fixed name "不限品牌" with whatever
                // brandId is current.
                if (type == 1) {
                    bxcxReturn("不限品牌");
                }
                break;
        }
    }

    /**
     * A null or empty list shows vNoData and hides the list; any other list does the reverse. For
     * example, a search with zero matches shows vNoData.
     */
    private void refreshBrandUi(List<Brand> data) {

        vNoData.setVisibility(data != null && data.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerview.setVisibility(data != null && data.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns only brandName and brandId with result code 6, then finishes the activity. If no
     * brand has been picked yet, brandId + "" yields the text "null".
     */
    private void bxcxReturn(String brandName) {
        Intent intent = new Intent();
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandId", brandId + "");
        mActivity.setResult(6, intent);
        mActivity.finish();
    }

    /**
     * 跳转
     *
     * @param position
     * @param str
     */
    @Override
    public void onIndexChanged(String str, int position) {
        if (mAdapter != null) {
            // Does nothing until successBrand has created the adapter.
            mAdapter.scrollToSection(str);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.car_model_list_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }


    @Override
    public void dismiss(int position, Brand brand) {
        // Called by BrandListAdapter through InnerListener, and forwards the pick to the listener
        // set in initData.
        if (null != mOnPickListener)
            mOnPickListener.onPick(position, brand);
    }

    @Override
    public void locate() {
        if (null != mOnPickListener)
            mOnPickListener.onLocate();
    }

    /**
     * 设置选择品牌的监听，获取选择的品牌
     *
     * @param listener
     */
    public void setOnPickListener(OnPickListener listener) {
        this.mOnPickListener = listener;
    }

    /**
     * 品牌
     */
    public void successBrand(ArrayList<Brand> brandList) {
        // SectionItemDecoration receives this full list. A later search updates only the adapter,
        // not this decoration.
        brandDatas=brandList;
        //如果add两个，那么按照先后顺序，依次渲染。
        recyclerview.addItemDecoration(new SectionItemDecoration(mActivity, brandList), 0);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new BrandListAdapter(mActivity, brandList);
        mAdapter.setInnerListener(this);
        // The adapter gets the same layout manager that initRecy set on recyclerview.
        mAdapter.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    /**
     * 车系
     */
    ArrayList<ChildBrandInfo> groupList;

    /**
     * Entry i holds the models of group i in groupList; onChildClick and successModelBrand both
     * index the two lists this way.
     */
    ArrayList<ArrayList<ChildBrandInfo>> seriesList;
    ArrayList<ChildBrandInfo> mDatas;

    CarSeriesAdapter adapter;

    /**
     * Adds the models only when the group's list is empty, so collapsing and expanding again does
     * not duplicate them. For example, a second load for group 2 keeps the first list. The group
     * is then expanded with animation and the adapter refreshed.
     */
    public void successModelBrand(ArrayList<ChildBrandInfo> modeList, int groupPosition) {

        if (seriesList.get(groupPosition).size() == 0) {
            seriesList.get(groupPosition).addAll(modeList);
        }
        expandableListView.expandGroup(groupPosition, true);
        adapter.notifyDataSetChanged();

    }

    /**
     * 为ExpandableListView视图组件设置适配器
     */
    public void successChildBrand(ArrayList<ChildBrandInfo> groupList1, ArrayList<ArrayList<ChildBrandInfo>> seriesList1) {
        // Replaces both lists and builds a new adapter, which drops the previous brand's groups.
        groupList = groupList1;
        seriesList = seriesList1;

        //新建一个适配器
        adapter = new CarSeriesAdapter(groupList, seriesList, mActivity);
        expandableListView.setAdapter(adapter);
    }

    /**
     * type 1 returns a brand directly. type 3 returns the brand name from series and group taps.
     * Other values continue on to model selection.
     */
    int type;
    String brandId;
    String brandLogo;

    /**
     * 车系
     */
    public void successSeries(List<SeriesBean.ResultBean.ListBean> resultBeans) {
        // One row per series group, each holding a nested vertical list of its series. A new
        // layout manager and adapter are built every time a row is bound.
        recyclerViewRight.setAdapter(new CommonAdapter<SeriesBean.ResultBean.ListBean>(mActivity, R.layout.series_list_item, resultBeans) {
            @Override
            protected void convert(ViewHolder holder, SeriesBean.ResultBean.ListBean holderBean, int position) {
                holder.setText(R.id.cp_list_item_name, holderBean.getGroup_name());
                RecyclerView itemRecyclerView = holder.getView(R.id.itemRecyclerView);
                LinearLayoutManager managerListFourTerminal = new LinearLayoutManager(mActivity);
                managerListFourTerminal.setOrientation(LinearLayoutManager.VERTICAL);
                itemRecyclerView.setLayoutManager(managerListFourTerminal);
                itemRecyclerView.setHasFixedSize(true);
                CommonAdapter<SeriesBean.ResultBean.ListBean.SeriesListBean> adapter = new CommonAdapter<SeriesBean.ResultBean.ListBean.SeriesListBean>(mActivity, R.layout.car_series_list_item, holderBean.getSeries_list()) {
                    @Override
                    protected void convert(ViewHolder holder, SeriesBean.ResultBean.ListBean.SeriesListBean holderBean, int position) {
                        // The arrow icon is hidden for type 3, where a tap returns the brand
                        // instead of opening CarModelListActivity.
                        holder.setVisible(R.id.rightIv, type != 3);
                        holder.setText(R.id.seriesNameTv, holderBean.getGroup_name());
                    }
                };
                itemRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // holderBean is the outer group captured from convert, and position
                        // indexes its series_list to choose the series passed on.
                        if (type != 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("brandId", brandId + "");
                            bundle.putString("brandName", brandNameTv.getText().toString());
                            bundle.putString("seriesName", holderBean.getSeries_list().get(position).getGroup_name());
                            bundle.putString("seriesId", holderBean.getSeries_list().get(position).getGroup_id());
                            bundle.putInt("type", type);
                            bundle.putString("brandLogo", brandLogo);
                            jumpToActivity(CarModelListActivity.class, bundle);
                        } else {
                            bxcxReturn(brandNameTv.getText().toString());
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

            }
        });
    }

    /**
     * The first back press closes an open drawer; with the drawer closed, back finishes the
     * activity.
     */
    public void onBackPressed(Activity activity) {
        if (drawerLayout.isDrawerOpen(right_drawer_layout)) {
            drawerLayout.closeDrawer(right_drawer_layout);
        } else {
            activity.finish();
        }
    }

}
