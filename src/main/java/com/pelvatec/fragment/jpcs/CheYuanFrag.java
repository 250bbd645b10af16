/*
 * Shows a dealer's car list in pages of ten, fetched through CheyuanFragPresenter for the user id
 * passed in the arguments, with pull-to-refresh and load-more from a SmartRefreshLayout. initData
 * must run first: it builds the RecyclerView, the refresh listeners and the wrapped adapter, and
 * it creates sendBean, which every later fetch reuses with only its page changed. successList and
 * refreshFail take the results: they edit listDatas in place, notify the outermost wrapper and
 * close the refresh or load-more indicator. Tapping a row opens the car's detail screen for a
 * result, and any result that comes back reloads page one.
 */
package com.pelvatec.fragment.jpcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvatec.activity.proprietary.DealerCarDetailActivity;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.jpcs.CheyuanFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class CheYuanFrag extends BaseLazyFragment {
    /**
     * Same object as mPresenter from the base class, cast once in initData; it stays null until
     * then, and fetchData does nothing while it is.
     */
    CheyuanFragPresenter presenter;
    /**
     * Rows handed to the adapter; successList replaces them on page-one loads and appends on
     * load-more, and row clicks read from them by position.
     */
    ArrayList<ReleaseCarSendBean> listDatas;
    HeaderAndFooterWrapper  mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Request built once in initData and reused by every fetch; after that only its page changes,
     * with size fixed at 10 and the user id taken from the arguments.
     */
    DealerCarListSendBean sendBean;
    /**
     * Number of the last page shown: it returns to 1 on refresh and rises only when a load-more
     * page arrives, so a failed load-more asks for the same page again.
     */
    int page = 1;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.cheyuan_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CheyuanFragPresenter();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // A missing argument gives an empty user id rather than null.
        String gold_ycs_user_id = bundle.getString("gold_ycs_user_id", "");
        presenter = (CheyuanFragPresenter) mPresenter;
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        sendBean = new DealerCarListSendBean();
        page = 1;
        sendBean.setPage(page);
        sendBean.setSize(10);
        sendBean.setGold_ycs_user_id(gold_ycs_user_id);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The first load is page 1 and is neither load-more nor refresh, so successList replaces
        // the list and chooses between the list and the no-data view.
        fetchData(false,false);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        /**
         * 固定RecycleView宽高，可提升性能，前提是宽高是固定的
         */
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh resets both the field and the request to page 1, so the response
        // replaces the list instead of extending it.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            sendBean.setPage(1);
            fetchData(false,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page number is one past the last page loaded, which the page field holds.
            // The field only advances once that page arrives.
            sendBean.setPage(page + 1);
            fetchData(true,false);
        });
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<ReleaseCarSendBean>(mActivity, R.layout.dealer_car_list_item, listDatas) {

            @Override
            protected void convert(ViewHolder holder, ReleaseCarSendBean item, final int position) {

                // Rows are drawn by ProUtils.initDealerCarItem; a null item leaves the row's views
                // untouched.
                if (item != null) {
                    ProUtils.initDealerCarItem(mActivity, holder, item);
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The event is logged on every tap before the permission check, so taps that the
                // check turns away are counted too.
                MtaUtil.mtaEvent(getActivity(),"cscy_lbck");
                // The detail screen opens only when the permission check passes; it gets the
                // tapped row's car id and pfbzAndColor, and request code 0 brings its result back
                // to onActivityResult.
                if(CommonUtils.permissonUtil((AppCompatActivity) getActivity(),"cscy_lbck")){
                    Bundle bundle = new Bundle();
                    bundle.putString("carshop_car_id", listDatas.get(position).getCarshop_car_id());
                    bundle.putString("pfbzAndColor", listDatas.get(position).getPfbzAndColor());
                    jumpToActivityForResult(DealerCarDetailActivity.class, bundle, 0);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        // The adapters nest as item adapter, then header/footer, then load-more; the RecyclerView
        // holds the outermost one, which is the one successList notifies.
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * 自己刷新自己
     */
    public void refreshData(boolean isRefresh) {

        // sendBean is checked because it only exists after initData; before that, fetchData also
        // drops the call because presenter is still null.
        page = 1;
        if (sendBean != null) {
            sendBean.setPage(1);
        }
        fetchData(false,isRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page one after any returning activity, whatever the request or result code.
        refreshData(true);
    }

    // 网络请求
    public void fetchData(boolean isLoadMore,boolean isRefresh) {

        if (presenter != null) {
            // isLoadMore has to come back unchanged in successList, where it decides between
            // appending and replacing; isRefresh is only passed along.
            presenter.lookcar_list(sendBean,isLoadMore,isRefresh);
        }
    }

    public void successList(List<ReleaseCarSendBean> list, boolean isLoadMore) {
        // Only page-one loads switch between the list and the no-data view, so an empty load-more
        // page leaves the list on screen.
        if(isLoadMore==false) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore) {
            // Advances to the page just loaded: from page 2, load-more asked for page 3, and page
            // becomes 3 now that it has arrived.
            page++;
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();

        // finishRefresh runs on every success, load-more included; finishLoadMore runs only for
        // load-more.
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // A full page of 10 keeps load-more on; a shorter page, such as 7 rows, ends loading at
        // once with the no-more-data flag set, so the footer stops asking for further pages.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    public void refreshFail() {

        // Stops both indicators, whichever was running; the list and page stay as they were, so
        // the next pull sends the same request again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
