/*
 * Shows a paged list of entries loaded through DakaListActivityPresenter, with pull-to-refresh and
 * load-more. initData sets up the RecyclerView, the refresh layout and the adapter chain, then
 * requests page 1. successList and refreshFail are the public callbacks that apply a result or
 * roll back a failed request. The page and loadedPage fields track the page last requested and the
 * page last applied. Tapping an entry records an event and, if a permission check passes, opens a
 * web page for that entry.
 */
package com.pelvatec.activity.daka;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.javabean.receive.DakaListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daka.DakaListActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/*
 * 大咖列表
 * */
public class DakaListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Backs the CommonAdapter; successList changes it and then notifies the outermost wrapper.
     */
    ArrayList<DakaListBean.ResultBean.ListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    DakaListActivityPresenter presenter;
    /**
     * page is the page last requested and loadedPage the page last applied. For example, with
     * loadedPage 2, load-more sets page 3; if that fails, refreshFail sets page back to 2, so the
     * next load-more asks for 3 again.
     */
    int page = 1;
    int loadedPage = 1;
    /**
     * Sent with every request; in this class only fetchData's argument changes it.
     */
    String keyWords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daka_list;
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "大咖列表");
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // The cast expects mPresenter to be a DakaListActivityPresenter, which is what
        // createPresenter returns. If it is null, fetchData sends no request.
        presenter = (DakaListActivityPresenter) mPresenter;
        page = 1;
        fetchData(page, keyWords, false);

    }

    @Override
    protected BasePresenter createPresenter() {
        return new DakaListActivityPresenter();
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that list changes do not change its own size.
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        //这是头部
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        //这是尾部
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        //这是刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 with isLoadMore false, so successList
                // replaces the list.
                page = 1;
                fetchData(page, keyWords, false);
            }
        });
        //这是加载更多事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is made, and refreshFail steps it back
                // to the last loaded page.
                page++;
                fetchData(page, keyWords, true);
            }
        });
    }

    /**
     * Stores the arguments in the fields before the request, so successList's loadedPage = page
     * records this requested page.
     */
    public void fetchData(int page, String keyWords, boolean isLoadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null)
            presenter.getList(this.page, this.keyWords, isLoadMore);
    }

    /**
     * Puts page back to the last applied page and stops both the refresh and load-more indicators.
     */
    public void refreshFail() {
        page = loadedPage;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * CommonAdapter is wrapped first in HeaderAndFooterWrapper and then in LoadMoreWrapper. No
     * header views are added here, so a click position equals the index in listDatas.
     */
    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter commonAdapter = new CommonAdapter<DakaListBean.ResultBean.ListBean>(mActivity, R.layout.daka_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, DakaListBean.ResultBean.ListBean o, int position) {
                ImageView iv = holder.getView(R.id.headIv);
                // Loads the head image cropped to a circle, with load_wait as both placeholder and
                // error image.
                ProUtils.loadCircleCropImg(mActivity, StringUtil.getString(o.getHome_head_img()), iv, R.mipmap.load_wait, R.mipmap.load_wait);
                holder.setText(R.id.dakaNameTv, StringUtil.getString(o.getHome_username()));
                holder.setText(R.id.dakaSloganTv, StringUtil.getString(o.getSlogan()));
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The event is recorded before the permission check, so it is logged even when the
                // check fails.
                MtaUtil.mtaEvent(mActivity, StringUtil.getString(listDatas.get(position).getApp_key()));
                if (CommonUtils.permissonUtil(DakaListActivity.this, StringUtil.getString(listDatas.get(position).getApp_key()))) {
                    // 跳转到h5详情页面
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isDaka", true);
                    // Builds the page URL from the H5 base URL and the entry's dealer id. For
                    // example, id 42 ends the URL with "/#/ycsk/carBigShot?id=42".
                    bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/carBigShot?id=" + listDatas.get(position).getAce_car_dealer_id());
                    bundle.putString("unique_key", listDatas.get(position).getAce_car_dealer_id() + "");
                    ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        // The outermost wrapper is the RecyclerView's adapter, so change notifications go through
        // mLoadMoreWrapper.
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


    public void successList(List<DakaListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty view is toggled only for a fresh load, so an empty load-more page leaves the
        // current list on screen.
        if (!isLoadMore) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore)
            listDatas.addAll(list);
        else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        // Records the page set by fetchData as applied; refreshFail rolls back to this value.
        loadedPage = page;
        mLoadMoreWrapper.notifyDataSetChanged();
        // finishRefresh runs on both paths, while finishLoadMore runs only for a load-more result.
        refreshLayout.finishRefresh();
        if (isLoadMore)
            refreshLayout.finishLoadMore();
        // 暂定客户端每页显示10条数据，如果加载到的数据小于了10条，则不触发loadmore时间
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            // Ends loading at once and marks that there is no more data. For example, a page of 7
            // items stops further load-more, while a page of 10 keeps load-more on.
            refreshLayout.finishLoadMore(0, true, true);
        }
    }
}
