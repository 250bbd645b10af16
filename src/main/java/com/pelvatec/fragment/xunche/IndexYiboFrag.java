/*
 * Shows a news list inside one page of an enclosing ViewPagerForScrollView. initData wires the
 * presenter, builds a RecyclerView that does not scroll on its own and its adapter chain, then
 * asks the presenter for the list. The presenter reports back through successList, which refills
 * the shared listDatas in place and notifies the outermost wrapper. Tapping an item passes that
 * item's news id back to the presenter, and refreshData repeats the list request.
 */
package com.pelvatec.fragment.xunche;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.news.NewsListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.IndexYiboFragPresenter;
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

public class IndexYiboFrag extends BaseLazyFragment {


    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    IndexYiboFragPresenter presenter;

    /**
     * Enclosing pager; it stays null when the fragment is built with the no-argument constructor.
     */
    ViewPagerForScrollView vp;

    public IndexYiboFrag(ViewPagerForScrollView vp) {
        this.vp = vp;
    }

    public IndexYiboFrag() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the created root view to the pager under position 1; skipped when no pager was
        // supplied.
        if (vp != null) {
            vp.setObjectForPosition(view, 1);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new IndexYiboFragPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyclerview_frag;
    }

    @Override
    protected void initData() {
        // The cast relies on createPresenter returning this type. The field must be set before the
        // request below and before any item can be clicked.
        presenter = ((IndexYiboFragPresenter) mPresenter);
        initRecy();
        // Must run before get_news_list because it creates listDatas and mLoadMoreWrapper, and
        // successList uses both.
        initHeaderAndFooter();
        presenter.get_news_list();

    }


    public void refreshData() {
        presenter.get_news_list();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void initRecy() {
        // vertical scrolling is disabled; the enclosing ViewPagerForScrollView scrolls instead
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    ArrayList<NewsListBean.ResultBean.ListBean> listDatas;

    /**
     * Replaces the list rather than appending to it. The adapter was built around this same list
     * object, so the list is cleared and refilled in place. The change is announced on the wrapper
     * that is actually attached to the RecyclerView.
     */
    public void successList(List<NewsListBean.ResultBean.ListBean> list) {
        listDatas.clear();
        listDatas.addAll(list);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    private void initHeaderAndFooter() {

        listDatas = new ArrayList<>();
        // Rows are filled by ProUtils.initNewsListItem. A null entry is skipped, so its row keeps
        // whatever the recycled view last showed.
        CommonAdapter commonAdapter = new CommonAdapter<NewsListBean.ResultBean.ListBean>(mActivity, R.layout.index_news_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, final NewsListBean.ResultBean.ListBean res, int position) {
                if (res != null) {
                    ProUtils.initNewsListItem(holder, res, mActivity, true);
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Finds the clicked row in listDatas by its adapter position and sends that row's
                // news id to the presenter.
                presenter.news_detail(listDatas.get(position).getNews_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The item adapter is wrapped twice and only the outer LoadMoreWrapper is attached, so
        // change notifications must go to mLoadMoreWrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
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
