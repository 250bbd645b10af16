/*
 * Shows a brand list filtered by a key in a RecyclerView with sticky section headers, dividers and
 * a side letter index. initData copies the brands passed in the arguments and keeps only child
 * entries whose standard equals the key, or all of them when the key is empty. Brands left with no
 * children are dropped, and the layout manager is set up before successBrand builds the adapter
 * from the filtered list. Touching the side index scrolls the adapter to that section once the
 * adapter exists.
 */
package com.pelvatec.fragment.xianqian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.choiceBrand.Brand;
import com.pelvatec.choiceBrand.BrandListAdapter2;
import com.pelvatec.choiceBrand.MyDividerItemDecoration;
import com.pelvatec.choiceBrand.OnPickListener;
import com.pelvatec.choiceBrand.SectionItemDecoration;
import com.pelvatec.choiceBrand.SideIndexBar;
import com.pelvatec.enity.LimitMoveChildInfo;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.R;

import java.util.ArrayList;

public class LimitMoveFrag extends BaseLazyFragment implements View.OnClickListener, SideIndexBar.OnIndexTouchedChangedListener {
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar mIndexBar;
    @BindView(R.id.cp_overlay)
    TextView mOverlayTextView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until successBrand runs, which is why onIndexChanged checks it before scrolling.
     */
    private BrandListAdapter2 mAdapter;
    private OnPickListener mOnPickListener;

    @Override
    protected int setLayoutId() {
        return R.layout.limit_move_frag;
    }

    @Override
    protected void initData() {
    // The arguments must carry a non-null "key"; an empty key turns filtering off.
    String key = getArguments().getString("key");
    // 传入的品牌列表数据
    ArrayList<Brand> brandList = getArguments().getParcelableArrayList("brandList");

    ArrayList<Brand> newBrandList=new ArrayList<>();
    if(brandList!=null){
        for (int i = 0; i < brandList.size() ; i++) {
            // Each brand is copied so that the open flag and the filtered child list below do not
            // touch the objects passed in; open is true whenever a key is given.
            Brand brand=new Brand(brandList.get(i).getName(),brandList.get(i).getPic(),brandList.get(i).getPinyin(),brandList.get(i).getId(),brandList.get(i).getBrandId());
            if(key.isEmpty()){
                brand.setOpen(false);
            }else {
                brand.setOpen(true);
            }
            ArrayList<LimitMoveChildInfo> childList =brandList.get(i).getChildList();
            ArrayList<LimitMoveChildInfo> newChildList=new ArrayList<>();
            // Each brand in the arguments is expected to carry a non-null child list.
            for (int j = 0; j < childList.size(); j++) {
                // For key "A" and children with standards "A" and "B", only the "A" child is kept;
                // with an empty key both are kept.
                if (childList.get(j).getStandard().equals(key)||key.isEmpty()){
                    newChildList.add(new LimitMoveChildInfo( childList.get(j).getCityName(),childList.get(j).getStandard(),childList.get(j).getInfo()));
                }
            }
            // A brand with no matching child is left out entirely, so its section and index letter
            // never appear.
            if (newChildList.size()>0){
                brand.setChildList(newChildList);
                newBrandList.add(brand);
            }
        }
    }
    // Must run before successBrand, which hands mLayoutManager to the adapter.
    initRecy();
    mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this);
    successBrand(newBrandList);
    }
    // 设置recyclerviewAdapter 布局等
    private void initRecy() {
        mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setHasFixedSize(true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIndexChanged(String text, int position) {
        if (mAdapter != null) {
            mAdapter.scrollToSection(text);
        }
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        mOnPickListener = onPickListener;
    }

    // 用品牌数据填充adapter
    public void successBrand(ArrayList<Brand> carDataList) {
        //悬停标签
        recyclerview.addItemDecoration(new SectionItemDecoration(mActivity, carDataList), 0);
        //分段线
        recyclerview.addItemDecoration(new MyDividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new BrandListAdapter2(mActivity, carDataList);
        mAdapter.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }
    @Override
    protected boolean isLazyLoad() {
        return false;
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
