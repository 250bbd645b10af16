/*
 * Shows a list of car listings in a RecyclerView that does not scroll on its own, and can register
 * its root view with a ViewPagerForScrollView. initData sets up the layout manager and the adapter
 * chain over listDatas, then asks the presenter for page 1 of 10 with empty filters. Results come
 * back through successList, which replaces or extends listDatas and notifies the outermost
 * wrapper; refreshData sends the same request again. Tapping an item sends tracking events and, if
 * the permission check passes, opens that car's detail screen.
 */
package com.pelvatec.fragment.xunche;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.activity.proprietary.DealerCarDetailActivity;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.javabean.send.MainDianSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.IndexJXCYFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.customerview.ViewPagerForScrollView;
import com.drarono.ycysj.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class IndexJXCYFrag extends BaseLazyFragment {
    ViewPagerForScrollView vp;
    DealerCarListSendBean sendBean;
    IndexJXCYFragPresenter presenter;
    ArrayList<ReleaseCarSendBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * vp should be supplied before the view is created, so onViewCreated can register the view with
     * it. The no-arg constructor leaves it null, and registration is then skipped.
     */
    public IndexJXCYFrag(ViewPagerForScrollView vp) {
        this.vp = vp;
    }

    public IndexJXCYFrag() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (vp != null) {
            // Registers the root view at pager index 0; the index is fixed, so this fragment is
            // always recorded as that page.
            vp.setObjectForPosition(view, 0);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyclerview_frag;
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
    protected BasePresenter createPresenter() {
        return new IndexJXCYFragPresenter();
    }

    @Override
    protected void initData() {
        // The cast holds as long as mPresenter is the object built by createPresenter, which
        // returns this type.
        presenter = (IndexJXCYFragPresenter) mPresenter;
        // Both setup steps must come before the request below, because successList writes into
        // listDatas and notifies mLoadMoreWrapper, which are created in initHeaderAndFooter.
        initRecy();
        initHeaderAndFooter();
        sendBean = new DealerCarListSendBean();
        // The request is kept in a field and reused by refreshData. Nothing here changes its page,
        // so every call asks for page 1.
        sendBean.setPage(1);
        sendBean.setSize(10);
        sendBean.setCar_brand_id("");
        sendBean.setProvince_code("");
        sendBean.setCity_code("");
        sendBean.setKeyword("");
        presenter.lookcar_list(sendBean, false);
    }

    public void refreshData() {
        presenter.lookcar_list(sendBean, false);
    }

    private void initRecy() {
        // Returning false keeps the list from taking vertical scroll gestures, so scrolling is
        // left to whatever contains it.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * isLoadMore chooses between appending and replacing. With 10 items held, a load-more of 10
     * gives 20, while a refresh of 10 gives 10. list must be non-null, and listDatas must already
     * exist.
     */
    public void successList(List<ReleaseCarSendBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<ReleaseCarSendBean>(mActivity, R.layout.index_jxcy_car_list_item, listDatas) {

            @Override
            protected void convert(ViewHolder holder, ReleaseCarSendBean releaseCarSendBean, final int position) {
                // A null entry leaves the row without item data bound.
                if (releaseCarSendBean != null)
                    ProUtils.initDealerCarItem(mActivity, holder, releaseCarSendBean);
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MainDianSendBean.ExtraParamsBean bean=new MainDianSendBean.ExtraParamsBean();
                bean.setExtra_field1(listDatas.get(position).getCarshop_car_id());
                bean.setExtra_field2(listDatas.get(position).getCar_brand_name());
                bean.setExtra_field3(listDatas.get(position).getCar_series_name());
                MainDianSendBean sendBean= MaiDianUtil.getMainDianBean3("点击精选车源列表页",
                        "点击事件", "dj_jxcylby", "精选车源", bean);
                MaiDianUtil.maidian(sendBean);
                //MTA
                MtaUtil.mtaEvent(getActivity(), "cscy_lbck");
                // Tracking fires on every tap; only the navigation depends on the permission check
                // for the same event code.
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "cscy_lbck")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("carshop_car_id", listDatas.get(position).getCarshop_car_id());
                    bundle.putString("pfbzAndColor",listDatas.get(position).getPfbzAndColor());
                    // Uses request code 0; the detail screen receives the listing id and its
                    // pfbzAndColor string.
                    jumpToActivityForResult(DealerCarDetailActivity.class, bundle, 0);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });

        // The base adapter is wrapped twice, and the RecyclerView gets the outer wrapper, which is
        // the one successList notifies.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

}
