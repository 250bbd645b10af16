/*
 * Lets the user pick a car brand, and optionally a series or model, then hands the choice back to
 * the caller through setResult with code 6 and finishes. The integer "type" extra read in initData
 * picks the path: type 1 returns as soon as a brand is picked, type 3 returns at series level, and
 * other values open the right drawer and drill down to series and models. The presenter loads data
 * and calls back into successBrand, successChildBrand, successModelBrand and successSeries, which
 * install adapters on the lists. Between those steps, brandId, brandLogo and the text of
 * brandNameTv carry the chosen brand.
 */
package com.pelvatec.choiceBrand;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.activity.carModel.CarModelListActivity;
import com.pelvatec.adapter.CarSeriesAdapter;
import com.pelvatec.enity.ChildBrandInfo;
import com.pelvatec.javabean.receive.SeriesBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.ChoiceModelActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChoiceModelActivity extends BaseActivity implements View.OnClickListener,
        SideIndexBar.OnIndexTouchedChangedListener, InnerListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_drawer_layout)
    RelativeLayout right_drawer_layout;
    @BindView(R.id.brandPicIv)
    ImageView brandPicIv;
    @BindView(R.id.brandNameTv)
    TextView brandNameTv;
    @BindView(R.id.allBrandLayout)
    RelativeLayout allBrandLayout;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.bxcxLayout)
    RelativeLayout bxcxLayout;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    private SideIndexBar mIndexBar;
    private PopupWindow popupWindow;
    TextView mOverlayTextView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until successBrand runs, so every use outside the load path either checks for null or
     * runs only after brands have arrived.
     */
    private BrandListAdapter mAdapter;

    /**
     * Mode taken from the "type" extra; stays 0 when the intent has no extras or no such key.
     */
    int type;
    private SearchFragment searchFragment;
    String keywords = "";
    /**
     * Full brand list from the presenter. Search results are built as new lists, so this one stays
     * whole and is put back when the search is cleared.
     */
    ArrayList<Brand> brandDatas;


    ChoiceModelActivityPresenter presenter;
    /**
     * groupList and seriesList are parallel: seriesList.get(i) holds the loaded children of
     * groupList.get(i). Both are replaced together in successChildBrand.
     */
    ArrayList<ChildBrandInfo> groupList;
    ArrayList<ArrayList<ChildBrandInfo>> seriesList;
    ArrayList<ChildBrandInfo> mDatas;
    CarSeriesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ChoiceModelActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_model;
    }

    @Override
    protected void initData() {



        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true)
                    .transparentStatusBar()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .init();
        }


        initTitleBar(R.drawable.back, "车型库");

        // The mode must be known before the visibility and click logic below, since both branch on
        // type.
        Intent intentBrand = getIntent();
        if (intentBrand != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                type = extras.getInt("type", 0);
            }
        }



        searchFragment = SearchFragment.newInstance();
        // Keeps brands whose name contains the query as a substring; for example, query "A" over
        // names "A1" and "B2" yields only "A1", copied into a new Brand. If brands have not loaded
        // yet, the query is only shown, not applied.
        searchFragment.setOnSearchClickListener(keywords -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keywords);
            this.keywords = keywords;
            if (brandDatas != null) {
                List<Brand> tempList = new ArrayList<>();
                for (int i = 0; i < brandDatas.size(); i++) {
                    if (brandDatas.get(i).getName().contains(this.keywords)) {
                        String id = brandDatas.get(i).getId();
                        String pinyin = brandDatas.get(i).getPinyin();
                        String name = brandDatas.get(i).getName();
                        String pic = brandDatas.get(i).getPic();
                        String brandId = brandDatas.get(i).getBrandId();
                        tempList.add(new Brand(name, pic, pinyin, id, brandId));
                    }
                }
                // An empty filter result hides the list and shows vNoData through refreshBrandUi.
                mAdapter.updateData(tempList);
                refreshBrandUi(tempList);
            }
        });
        // The "all brands" and "any series" shortcut rows exist only for modes 1 and 3, the modes
        // that can return without a full model choice.
        allBrandLayout.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);
        bxcxLayout.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);
        initRecy();

        // Locked closed so the drawer cannot be swiped open; it opens only from code when a brand
        // is picked, and the listener below unlocks it while open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mIndexBar = (SideIndexBar) findViewById(R.id.cp_side_index_bar);
        mOverlayTextView = (TextView) findViewById(R.id.cp_overlay);
        mIndexBar.setOverlayTextView(mOverlayTextView)
                .setOnIndexChangedListener(this);

        // mPresenter is the object built by createPresenter, so the cast holds.
        presenter = (ChoiceModelActivityPresenter) mPresenter;
        // Runs after initRecy because successBrand hands mLayoutManager to the adapter.
        presenter.getBrand();


        // Reached through dismiss, which the brand adapter calls when a row is chosen.
        setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, Brand data) {
                // Outside mode 1, opens the drawer and asks for the brand's children; brandId and
                // brandLogo are kept for the later result or the jump to the model list.
                if (type != 1) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    presenter.getChildBrand(data.getId(), type);
                    brandNameTv.setText(data.getName());
                    brandId = "" + data.getId();
                    brandLogo = StringUtil.getString(data.getPic());
                } else {
                    brandId = "" + data.getId();
                    bxcxReturn(data.getName(), "", "");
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
                // Unlocked while open so the user can swipe the drawer shut.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerLayout.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Relocked on close so it cannot be swiped open again without a brand pick.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mDatas = new ArrayList<ChildBrandInfo>();

        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // A collapsed group is not expanded here: mode 3 returns the group as the chosen
                // series, other modes request its models and successModelBrand expands it once
                // data arrives. Returning true stops the list's own toggle.
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    expandableListView.collapseGroup(groupPosition);
                } else {
                    if (type == 3) {
                        bxcxReturn(brandNameTv.getText().toString(), groupList.get(groupPosition).getId(), groupList.get(groupPosition).getName());
                    } else {
                        presenter.getModelList(groupList.get(groupPosition).getId(), groupPosition, type);
                    }
                }

                return true;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // The literal "不限车型" child returns names only, with no brandId, seriesId or
                // modelId; any other child returns brand, series and model names plus their IDs.
                // Both paths use result code 6 and finish.
                if (seriesList.get(groupPosition).get(childPosition).getName().equals("不限车型")) {
                    Intent intent = new Intent();
                    intent.putExtra("brand", groupList.get(groupPosition).getName());
                    intent.putExtra("brandGroup", brandNameTv.getText().toString());
                    intent.putExtra("modelName", "");
                    setResult(6, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("brandGroup", brandNameTv.getText().toString());
                    intent.putExtra("brandId", "" + brandId);
                    intent.putExtra("brand", groupList.get(groupPosition).getName());
                    intent.putExtra("seriesId", "" + groupList.get(groupPosition).getId());
                    intent.putExtra("modelName", seriesList.get(groupPosition).get(childPosition).getName());
                    intent.putExtra("modelId", "" + seriesList.get(groupPosition).get(childPosition).getId());
                    setResult(6, intent);
                    finish();
                }
                return false;
            }
        });

    }

    /**
     * Toggles the right drawer open or shut.
     */
    public void openRightLayout(View view) {
        if (drawerLayout.isDrawerOpen(right_drawer_layout)) {
            drawerLayout.closeDrawer(right_drawer_layout);
        } else {
            drawerLayout.openDrawer(right_drawer_layout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first; the activity finishes only on a back press with the drawer
        // already closed.
        if (drawerLayout.isDrawerOpen(right_drawer_layout)) {
            drawerLayout.closeDrawer(right_drawer_layout);
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * mLayoutManager is kept in a field because successBrand passes it to the brand adapter for
     * scrollToSection.
     */
    private void initRecy() {
        // 使用线性布局且是纵向，也可以是横向
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setHasFixedSize(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRight.setLayoutManager(layoutManager);
        recyclerViewRight.setHasFixedSize(true);

    }


    /**
     * Called through the debounced click listeners set up by the view binding.
     */
    @OnClick({R.id.allBrandLayout, R.id.bxcxLayout, R.id.ivClear, R.id.cardView, R.id.cp_list_item_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allBrandLayout:
                // Clearing brandId makes the returned brandId an empty string.
                brandId = "";
                bxcxReturn("不限品牌", "", "");
                break;
            case R.id.bxcxLayout:
                // Returns the brand shown in the drawer header, with no series.
                bxcxReturn(brandNameTv.getText().toString(), "", "");
                break;
            // Puts the full list back; if brands never loaded, refreshBrandUi gets null and shows
            // the empty view.
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keywords = "";
                if (mAdapter != null) {
                    mAdapter.updateData(brandDatas);
                }
                refreshBrandUi(brandDatas);
                break;
            case R.id.cardView:
                // The fast-click check keeps a quick double tap from showing the search dialog
                // twice.
                if (!isFastClick()) {
                    searchFragment.show(mActivity.getSupportFragmentManager(), "SearchFragment");
                }
                break;
            // Acts only in mode 1, returning an empty brand.
            case R.id.cp_list_item_layout:
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("brand", "");
                    intent.putExtra("brandGroup", brandNameTv.getText().toString());
                    intent.putExtra("modelName", "");
                    setResult(6, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Null or empty shows vNoData and hides the list; any item reverses that.
     */
    private void refreshBrandUi(List<Brand> tempList) {
        vNoData.setVisibility(tempList != null && tempList.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerview.setVisibility(tempList != null && tempList.size() > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Shared exit for brand- and series-level choices: packs names and IDs with result code 6 and
     * finishes.
     */
    private void bxcxReturn(String brandName, String seriesId, String seriesName) {
        Intent intent = new Intent();
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandId", "" + brandId);
        intent.putExtra("seriesId", seriesId);
        intent.putExtra("seriesName", seriesName);
        setResult(6, intent);
        finish();
    }

    // 触摸字母索引改变后调用
    @Override
    public void onIndexChanged(String selectStr, int position) {
        // Jumps the brand list to the touched letter's section; ignored before brands load.
        if (null != mAdapter) {
            mAdapter.scrollToSection(selectStr);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void dismiss(int position, Brand choose) {
        if (null != mOnPickListener) {
            mOnPickListener.onPick(position, choose);
        }
    }

    @Override
    public void locate() {
        if (null != mOnPickListener) {
            mOnPickListener.onLocate();
        }
    }


    public void setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
    }

    private OnPickListener mOnPickListener;


    /**
     * Adds the section decoration at index 0 so it is applied ahead of the divider, then builds
     * the adapter over the same list used for search.
     */
    public void successBrand(ArrayList<Brand> list) {
        brandDatas = list;
        recyclerview.addItemDecoration(new SectionItemDecoration(this, list), 0);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new BrandListAdapter(this, list);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }


    /**
     * Needs successChildBrand to have run. Children are added only while the group is still empty,
     * so reopening a group does not duplicate its models; the group is then expanded with
     * animation.
     */
    public void successModelBrand(ArrayList<ChildBrandInfo> list, int groupPosition) {

        if (seriesList.get(groupPosition).size() == 0) {
            seriesList.get(groupPosition).addAll(list);
        }

        expandableListView.expandGroup(groupPosition, true);
        adapter.notifyDataSetChanged();

    }

    /**
     * A new adapter is built on each call, so groups expanded for an earlier brand come back
     * collapsed.
     */
    public void successChildBrand(ArrayList<ChildBrandInfo> groupList, ArrayList<ArrayList<ChildBrandInfo>> seriesList) {
        this.groupList = groupList;
        this.seriesList = seriesList;
        adapter = new CarSeriesAdapter(groupList, this.seriesList, this);
        expandableListView.setAdapter(adapter);
    }

    String brandId;
    String brandLogo;

    /**
     * Each group row holds its own vertical RecyclerView of that group's series, built as the row
     * binds.
     */
    public void successSeries(List<SeriesBean.ResultBean.ListBean> seriesList) {
        recyclerViewRight.setAdapter(new CommonAdapter<SeriesBean.ResultBean.ListBean>(mActivity, R.layout.series_list_item, seriesList) {
            @Override
            protected void convert(ViewHolder holder, SeriesBean.ResultBean.ListBean listBean, int position) {

                holder.setText(R.id.cp_list_item_name, listBean.getGroup_name());

                RecyclerView rc = holder.getView(R.id.itemRecyclerView);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rc.setLayoutManager(layoutManager);
                rc.setHasFixedSize(true);

                CommonAdapter<SeriesBean.ResultBean.ListBean.SeriesListBean> adapter = new CommonAdapter<SeriesBean.ResultBean.ListBean.SeriesListBean>(mActivity, R.layout.car_series_list_item,
                        listBean.getSeries_list()) {
                    @Override
                    protected void convert(ViewHolder holder, SeriesBean.ResultBean.ListBean.SeriesListBean s,
                                           int position) {
                        // The arrow is hidden in mode 3, where tapping a series returns at once
                        // instead of opening the model list.
                        holder.setVisible(R.id.rightIv, type != 3);
                        holder.setText(R.id.seriesNameTv, s.getGroup_name());
                    }
                };

                rc.setAdapter(adapter);

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        // position indexes the captured listBean's series_list, not the outer
                        // group list.
                        if (type != 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("brandId", "" + brandId);
                            bundle.putString("brandName", brandNameTv.getText().toString());
                            bundle.putString("seriesName", listBean.getSeries_list().get(position).getGroup_name());
                            bundle.putString("seriesId", listBean.getSeries_list().get(position).getGroup_id());
                            bundle.putInt("type", type);
                            bundle.putString("brandLogo", brandLogo);
                            jumpToActivity(CarModelListActivity.class, bundle);
                        } else {
                            bxcxReturn(brandNameTv.getText().toString(), listBean.getSeries_list().get(position).getGroup_id(),
                                    listBean.getSeries_list().get(position).getGroup_name());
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


}
