/*
 * Shows a paged list of past queries: VIN records when type is 0, and violation records for any
 * other type. Results are fetched through the presenter, optionally filtered by a keyword.
 * initData reads the type, sets up the list, refresh layout and adapter, then fetches page 1.
 * Searching, clearing the search and pull-to-refresh all restart at page 1, while pulling up
 * advances the page. The presenter answers through successList or refreshFail, which update
 * listDatas, the empty view and the refresh indicators. The type also picks each row's label and
 * which detail screen a row's link opens.
 */
package com.pelvatec.activity.identifyVin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.activity.weizhang.IllegalDetailActivity;
import com.pelvatec.javabean.receive.VinWeiZhangListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.VinQueryListActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class VinQueryListActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Backing list shared with the adapter built in initHeaderAndFooter. successList changes it in
     * place so the adapter sees the changes, which means it must not be reassigned after that
     * method runs.
     */
    ArrayList<VinWeiZhangListBean.ResultBean.ListBean> listDatas;

    /**
     * Current 1-based page. fetchData overwrites it, load-more increments it before fetching, and
     * refreshFail undoes a failed increment.
     */
    int page=1;
    /**
     * Search term sent with every fetch. It is empty until a search is submitted, and the clear
     * icon sets it back to empty.
     */
    String keyWords="";
    VinQueryListActivityPresenter presenter;

    private SearchFragment searchFragment;

    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Read from the intent extra "type", defaulting to 0. 0 selects the VIN list request, the
     * "vin" row label and VinResultSampleActivity. Any other value selects the violation list, the
     * plate label and IllegalDetailActivity.
     */
    int type=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected BasePresenter createPresenter() {
        return new VinQueryListActivityPresenter();
    }


    @Override
    protected void initData() {
        // Without extras, type stays 0 and the screen behaves as the VIN list.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            type=getIntent().getExtras().getInt("type",0);
        }
        initTitleBar(R.drawable.back, "查询记录");
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        searchFragment = SearchFragment.newInstance();
        // A submitted search shows the clear icon and echoes the term in the search bar. It then
        // reloads from page 1, so results from an earlier keyword are replaced rather than
        // appended.
        searchFragment.setOnSearchClickListener(keyWords -> {
            ivClear.setVisibility(View.VISIBLE);
            tvSearchContent.setText(keyWords);
            this.keyWords=keyWords;
            page=1;
            fetchData(page,this.keyWords,false);
        });
        // fetchData does nothing while presenter is null, so this cast must come before the first
        // fetch below.
        presenter=(VinQueryListActivityPresenter)mPresenter;
        page=1;
        fetchData(page,keyWords,false);
    }
    @OnClick({R.id.ivClear, R.id.cardView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing hides the icon, restores the placeholder label, drops the keyword and
            // reloads page 1 without a filter term.
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keyWords="";
                page=1;
                fetchData(page,keyWords,false);
                break;
            case R.id.cardView:
                // Skipped when isFastClick reports a rapid repeat tap, so quick double taps do not
                // show the dialog twice.
                if(!isFastClick()){
                    searchFragment.show(getSupportFragmentManager(),"SearchFragment");
                }
                break;
        }
    }
    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Handles one page from the presenter. A fresh load (loadMore false) replaces the rows, and a
     * load-more appends them. A page of 10 or more rows enables pulling up; fewer marks the end.
     * For example, a first page of 7 rows shows the no-more-data footer, while 10 rows let a
     * pull-up request page 2.
     */
    public void successList(List<VinWeiZhangListBean.ResultBean.ListBean> list, boolean loadMore){
        // The empty view is only decided on a fresh load, so an empty load-more page keeps the
        // existing rows visible.
        if(!loadMore){
            if(list.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            }else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }

        if(loadMore){
            listDatas.addAll(list);
        }else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        // The recycler's adapter is the outermost wrapper, so that is the one notified.
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();

        if(loadMore){
            refreshLayout.finishLoadMore();
        }
        if(list.size()>=10){
            refreshLayout.setEnableLoadMore(true);
        }else {
            // The arguments are delay 0, success and noMoreData, which stops further load-more
            // triggers until a later full page turns it back on.
            refreshLayout.finishLoadMore(0,true,true);
        }
    }
    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more stays off until successList sees a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page=1;
            fetchData(page,keyWords,false);
        });
        // The page is raised before the request. refreshFail lowers it again if that request
        // fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            fetchData(page,keyWords,true);
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vin_query_list;
    }

    /**
     * Stores page and keyword on the activity so later refresh and load-more calls reuse them,
     * then picks the presenter request by type.
     */
    public void fetchData(int page,String keyWords,boolean loadMore) {
        this.keyWords=keyWords;
        this.page=page;
        if(presenter!=null){
            if(type==0){
                presenter.getVinList(this.page,this.keyWords,loadMore);
            }else {
                presenter.getIllegalList(this.page,this.keyWords,loadMore);
            }

        }
    }

    /**
     * Only a failed load-more (state Loading with page above 1) rolls the page back, so the next
     * pull-up retries it. For example, a failure on page 3 sets page to 2, and the next pull-up
     * asks for 3 again. Both finish calls end whichever indicator is running.
     */
    public void refreshFail(){
        if(refreshLayout.getState()==RefreshState.Loading&&page>1){
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    private void initHeaderAndFooter() {
        //初始化头部和底部数据源

        listDatas = new ArrayList<>();
        // Each row shows the inquiry time and, depending on type, the VIN or the plate number. Its
        // detail link opens the matching screen with the row's inquiry_id.
        CommonAdapter adapter=new CommonAdapter<VinWeiZhangListBean.ResultBean.ListBean>(mActivity,R.layout.vin_query_list_item,listDatas) {
            @Override
            protected void convert(ViewHolder holder, VinWeiZhangListBean.ResultBean.ListBean item, int position) {
                holder.setText(R.id.inquiry_timeTv, StringUtil.getString(item.getInquiry_time()));

                if(type==0){
                    holder.setText(R.id.vinTv,"vin码："+StringUtil.getString(item.getVin()));
                }else {
                    holder.setText(R.id.vinTv,"车牌号："+StringUtil.getString(item.getPlate_number()));
                }

                holder.setOnClickListener(R.id.toDetalTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        // type 1 makes VinResultSampleActivity load this inquiry_id instead of its
                        // sample.
                        bundle.putInt("type",1);
                        bundle.putString("inquiry_id",item.getInquiry_id());
                        if(type==0){
                            jumpToActivity(VinResultSampleActivity.class,bundle);
                        }else {
                            jumpToActivity(IllegalDetailActivity.class,bundle);
                        }

                    }
                });
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // The adapter is wrapped twice; mLoadMoreWrapper is the one attached to the list and
        // notified in successList.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


}
