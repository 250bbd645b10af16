/*
 * Shows a pull-to-refresh list of posted demands, filtered by a type chosen in a picker, and opens
 * a screen for posting a new demand. initData loads the type labels and values from saved
 * preferences, sets up the refresh handlers and the adapter chain, and then requests page 1
 * through the presenter. The page, business_code and listDatas fields carry state between
 * requests. successList and refreshFail take in the outcome of a request and update the list, the
 * page counter, the empty view and the refresh indicators. Picking a type, or coming back from the
 * posting screen with result code 1, reloads page 1 with the current business_code.
 */
package com.pelvatec.fragment.DiyaJyDb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.pelvatec.daihou.SendThirdXuqiuActivity;
import com.pelvatec.javabean.receive.daihou.ThirdFbuxqListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.daihou.XuqiuFabuFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class XuqiuFabuFrag extends BaseLazyFragment {


    @BindView(R.id.xuanzeLeftTv)
    TextView xuanzeLeftTv;//第三方公司类型
    @BindView(R.id.businessCityLayout)
    RelativeLayout businessCityLayout;
    @BindView(R.id.businessCityLayoutTv)
    TextView businessCityLayoutTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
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
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;


    XuqiuFabuFragPresenter presenter;

    Unbinder unbinder;

    /**
     * Current page number, starting at 1. Load-more raises it before the request is sent, and
     * refreshFail lowers it again when that request fails.
     */
    int page = 1;

    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;

    private OptionsPickerView businessCity_pickView;

    /**
     * Filter value sent with every request. The empty string here matches the "全部" entry that
     * initData puts at index 0 of thirdServiceIdList.
     */
    private String  business_code= "";

    /**
     * Backing list shared with the adapter. It is created in initHeaderAndFooter, so it is null
     * until that runs.
     */
    ArrayList<ThirdFbuxqListBean.ResultBean.ListBean> listDatas;

    /*第三方公司类型名称及对应值*/
    List<String> thirdServiceList = new ArrayList<>();
    /**
     * Parallel to thirdServiceList: picker index i selects label i and value i, so both lists must
     * be appended in the same order.
     */
    List<String> thirdServiceIdList = new ArrayList<>();

     String thirdServiceId = "";

    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.weituo_daiban_frag;
    }


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initData() {
        // The cast holds because createPresenter returns an XuqiuFabuFragPresenter.
        presenter = (XuqiuFabuFragPresenter) mPresenter;

        xuanzeLeftTv.setText("第三方公司类型");
        businessCityLayoutTv.setText("全部");
        // The "全部" entry and its empty value are seeded first, so picker index 0 always means no
        // filter. Config entries follow from index 1.
        thirdServiceList.add("全部");
        thirdServiceIdList.add("");
        // If the "third_service_type" preference is empty, the picker offers only "全部".
        getSpData(SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user"), "third_service_type", thirdServiceList, thirdServiceIdList);
        initRefresh();

        // The adapter chain must exist before the first fetch, because successList writes into
        // listDatas and notifies mLoadMoreWrapper.
        initHeaderAndFooter();

        initRecy();

        page = 1;
        fetchData(page, business_code,false);

    }

    /**
     * Parses the JSON stored under the key type as a ConFigBean and appends each option's label to
     * list1 and its value to list2 at the same index. An empty or missing string leaves both lists
     * unchanged, and malformed JSON makes Gson throw.
     */
    private void getSpData(SharedPreferencesUtil preferencesUtil, String type, List<String> list1, List<String> list2) {
        String string = preferencesUtil.getString(type, "");
        if (!TextUtils.isEmpty(string)) {
            Gson gson = new Gson();
            ConFigBean configbean = gson.fromJson(string, ConFigBean.class);
            for (int i = 0; i < configbean.getOptions().size(); i++) {
                list1.add(configbean.getOptions().get(i).getLabel());
                list2.add(configbean.getOptions().get(i).getValue());
            }
        }
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //设置固定大小
        recyclerView.setHasFixedSize(true);


    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));


        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);

        // Load-more starts off. successList turns it on only after a page returns at least 10
        // items.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts from page 1 and keeps the current filter.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            fetchData(page, business_code,false);
        });
        // The page is raised before the request. If the request fails, refreshFail undoes the
        // increment, so the same page is asked for again next time.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            fetchData(page, business_code,true);
        });
    }


    @OnClick({R.id.businessCityLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessCityLayout: {
                // An existing picker that is not showing is reused. On the first click, or while a
                // picker is showing, a new one is built.
                if (businessCity_pickView != null && !businessCity_pickView.isShowing()) {
                    businessCity_pickView.show();
                } else {
                    // options1 indexes both parallel lists. For example, picking index 0 shows
                    // "全部", sets business_code to "", and reloads page 1.
                    businessCity_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                        businessCityLayoutTv.setText(thirdServiceList.get(options1));
                        businessCityLayoutTv.setTextColor(Color.parseColor("#000000"));
                        business_code= thirdServiceIdList.get(options1);
                        refreshData();
                    });

                    businessCity_pickView.setPicker(thirdServiceList);
                    businessCity_pickView.show();
                }
                break;
            }
            case R.id.toUploadTv:
                MtaUtil.mtaEvent(mActivity, "dsffw_fbxq");
                // Uses the same key as the tracking event. If the check fails, the posting screen
                // is not opened.
                if(!CommonUtils.permissonUtil(mActivity, "dsffw_fbxq")){
                    return;
                }
                // Request code 0. onActivityResult looks only at the result code.
                jumpToActivityForResult(SendThirdXuqiuActivity.class,0);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload, whatever the request code was.
        if (resultCode == 1) {
            //需要重新刷新数据
            refreshData();
        }
    }


    public void setOptions1Items(List<OpenCarAreaBean> options1Items) {
        this.options1Items = options1Items;
    }


    public void setOptions2Items(List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items) {
        this.options2Items = options2Items;
    }



    /**
     * Stores page and business_code in the fields before requesting, so later refreshes and
     * load-mores reuse them. No request is made while presenter is null.
     */
    public void fetchData(int page, String business_code,boolean isLoadMore) {
        this.business_code= business_code;
        this.page = page;
        if (presenter != null) {
            presenter.demandList(this.page, this.business_code,isLoadMore);
        }
    }

    /**
     * Resets to page 1 and reuses the stored filter. isLoadMore is false, so successList replaces
     * the list instead of appending to it.
     */
    public void refreshData() {
        this.page = 1;
        if (presenter != null) {
            presenter.demandList(this.page, this.business_code,false);
        }
    }


    /**
     * Rolls back a failed load-more. For example, if page 3 fails, page goes back to 2 and the
     * next load-more asks for page 3 again. Page 1 never drops below 1. Both finish calls stop
     * whichever indicator is running.
     */
    public void refreshFail() {
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }


    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();

        // Binds each ListBean to one row of the item layout, reading from listDatas, which the
        // adapter shares with successList.
        CommonAdapter mAdapter = new CommonAdapter<ThirdFbuxqListBean.ResultBean.ListBean>(mActivity, R.layout.weituo_daiban_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, ThirdFbuxqListBean.ResultBean.ListBean listBean, int position) {
                String headIconUrl = StringUtil.getString(listBean.getHead_url());
                ImageView headIconIv = holder.getView(R.id.headIconIv);
                // An empty URL skips Glide and shows the default icon directly.
                if (headIconUrl.isEmpty()) {
                    headIconIv.setImageResource(R.drawable.default_icon);
                } else {
                    // CenterCrop runs before CircleCrop, which gives a round avatar filled from
                    // the centre. The default icon is shown while loading and on error.
                    Glide.with(mActivity).load(headIconUrl)
                            .apply(new RequestOptions().placeholder(R.drawable.default_icon)
                                    .error(R.drawable.default_icon)
                                    .transforms(new CenterCrop(), new CircleCrop()))
                            .into(headIconIv);
                }
                holder.setText(R.id.nameTv, StringUtil.getString(listBean.getName()));

                holder.setText(R.id.timeTv, StringUtil.getString(listBean.getTime()));

                // The region and remark views are hidden on every row of this list.
                holder.setVisible(R.id.business_regionTv, false);
                holder.setVisible(R.id.remarkTv, false);
                holder.setText(R.id.contentTv, StringUtil.getString(listBean.getBusiness_type_content()));
                holder.setVisible(R.id.topTv, listBean.isTop());

                ImageView vipFlagIv = holder.getView(R.id.vipFlagIv);
                // A VIP level of 0 hides the badge, and any other value shows it.
                vipFlagIv.setVisibility(listBean.getVip_level() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onViewRecycled(@NonNull ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // The base adapter is wrapped twice. Changes are signalled on the outermost wrapper, which
        // is the one set on the RecyclerView.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void successList(List<ThirdFbuxqListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // The empty view is toggled only for a first-page load. An empty load-more page keeps the
        // existing rows visible.
        if (isLoadMore == false) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();

        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // A full page of 10 or more items keeps load-more on. A shorter page, for example 7 items,
        // calls finishLoadMore with the no-more-data flag, so the footer stops offering further
        // pages.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the view. The returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Calling unbind a second time throws, because the binding
        // records that it has already been cleared.
        unbinder.unbind();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    // 关键方法，创建的时候调用Presenter
    protected BasePresenter createPresenter() {
        return new XuqiuFabuFragPresenter();
    }


}
