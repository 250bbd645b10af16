/*
 * Shows a paged, pull-to-refresh list of a user's published car-seeking entries, each with brand,
 * series, model, guide price and status and docking buttons. initData reads the fragment
 * arguments, sets up the RecyclerView, the refresh layout and the wrapped adapter, then asks the
 * presenter for page 1. successList and refreshFail are the public callbacks that apply a result
 * or undo a page step. The fields page, keyWords and listDatas are shared by the refresh
 * listeners, the adapter and these callbacks. Row buttons open the detail or edit screens or send
 * docking and status requests through the presenter, and successDock reloads the first page.
 */
package com.pelvatec.fragment.xunche;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvatec.activity.xunche.XunCheDetailActivity;
import com.pelvatec.activity.xunche.XuncheSendActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.xunche.XuncheListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.MyPublishXuncheListFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：我的寻车列表
 */
public class MyPublishXuncheListFrag extends BaseLazyFragment {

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

    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;

    MyPublishXuncheListFragPresenter presenter;
    private CommonNoticeDialog mCommonNoticeDialog;

    /**
     * One-based page number; load-more raises it before the request and refreshFail lowers it
     * again if that request fails.
     */
    int page = 1;
    /**
     * Backing list that the adapter and the click handlers read; it is replaced on a fresh load
     * and appended to on load-more.
     */
    ArrayList<XuncheListBean.ResultBean.ListBean> listDatas;
    Unbinder unbinder;

    /**
     * Last query, kept so that refresh and load-more reuse it; the search bar is hidden in
     * initData, so it stays empty unless fetchData is called with other keywords.
     */
    String keyWords = "";
    String ycs_user_id;
    /**
     * Passed to ProUtils.initMineSendCarBtnStatus to choose each row's button states; it defaults
     * to true when the argument is absent.
     */
    boolean self = true;

    @Override
    protected void initData() {
        // getArguments() must be non-null here; missing keys fall back to "" and true.
        ycs_user_id = getArguments().getString("ycs_user_id", "");
        self = getArguments().getBoolean("self", true);
        // The cast expects mPresenter to be the instance built by createPresenter.
        presenter = (MyPublishXuncheListFragPresenter) mPresenter;
        rlSearch.setVisibility(View.GONE);
        // The adapter must exist before fetchData, because successList writes to listDatas and
        // notifies mLoadMoreWrapper.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        page = 1;
        fetchData(page, keyWords, false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.news_list_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyPublishXuncheListFragPresenter();
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置为垂直布局，这也是默认的

        recyclerView.setLayoutManager(linearLayoutManager);//给recyclerview添加布局管理器
        recyclerView.setHasFixedSize(true);//添加固定大小
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more starts off and is switched on by successList only after a full page arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            fetchData(page, keyWords, false);
        });

        // The page is raised before the request, so a failed page 3 is rolled back to 2 by
        // refreshFail.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            page++;
            fetchData(page, keyWords, true);
        });
    }

    /**
     * Stores the page and keywords so that later refresh and load-more continue from them; with no
     * presenter the request is silently skipped.
     */
    public void fetchData(int page, String keyWords, boolean isReadMore) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null) {
            presenter.channelfund_list(this.page, this.keyWords, isReadMore, ycs_user_id);
        }
    }


    /**
     * Reloads page 1 with the current keywords without starting the pull-to-refresh animation.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null) {
            presenter.channelfund_list(page, keyWords, false, ycs_user_id);
        }
    }

    /**
     * Undoes the load-more increment, never going below page 1, and stops both indicators
     * whichever request failed.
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
        // Each row is bound from a bean in listDatas; the adapter is wrapped twice, and
        // notifications go through the outer mLoadMoreWrapper.
        CommonAdapter mAdapter = new CommonAdapter<XuncheListBean.ResultBean.ListBean>(mActivity, R.layout.publish_xunche_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, XuncheListBean.ResultBean.ListBean bean, int position) {
                if (bean != null) {
                    ImageView carLogoIv = holder.getView(R.id.carLogoIv);
                    GlideUtil.displayImageErrorAnimation(mActivity, bean.getCar_brand_logo(), carLogoIv, R.drawable.car_icon_err, R.drawable.car_icon_err);
                    //car_brand_name 品牌名称  car_series_name 车系名称
                    holder.setText(com.drarono.yichsh.R.id.carNameTv, StringUtil.getString(bean.getCar_brand_name()) + " " + StringUtil.getString(bean.getCar_series_name()) + " " + StringUtil.getString(bean.getCar_model_name()));

                    // The guide price goes through CommonUtils.doubleChange with 10000 and 2, and
                    // the result is shown with the 万元 unit.
                    holder.setText(R.id.car_guide_priceTv, "系统指导价：" + CommonUtils.doubleChange(bean.getCar_guide_price(), 10000, 2) + "万元");

                    String docking = StringUtil.getString(bean.getDocking_status());
                    ImageView duijieIv = holder.getView(R.id.duijieIv);
                    // The default icon is set on every bind so a recycled row does not keep the
                    // previous row's image; the util below receives the view along with status and
                    // docking.
                    duijieIv.setImageResource(R.drawable.duijiechenggong);
                    ProUtils.initMineSendCarBtnStatus(self, holder, StringUtil.getString(bean.getStatus()), docking, duijieIv);

                    // Logs the "sy_xc" event first, then opens the detail screen only if
                    // permissonUtil allows it, passing the id as a string under look_car_id.
                    holder.setOnClickListener(R.id.lookDeatailTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MtaUtil.mtaEvent(getActivity(), "sy_xc");
                            if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "sy_xc")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("look_car_id", "" + listDatas.get(position).getId());
                                jumpToActivity(XunCheDetailActivity.class, bundle);
                            }

                        }
                    });

                    // Opens the send screen with the entry id under carId and type 1.
                    holder.setOnClickListener(R.id.editTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("carId", "" + bean.getId());
                            bundle.putInt("type", 1);
                            jumpToActivity(XuncheSendActivity.class, bundle);
                        }
                    });

                    holder.setOnClickListener(R.id.duijieTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Docking requires confirmation; the dialog is kept in a field so its
                            // confirm listener can dismiss it after calling xunche_docking.
                            mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", getString(R.string.docking_tip), "取消", "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.xunche_docking("" + bean.getId());
                                    mCommonNoticeDialog.dismiss();
                                }
                            });
                            mCommonNoticeDialog.show(mActivity.getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                        }
                    });

                    holder.setOnClickListener(R.id.statusTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Status "1" asks for confirmation and then sends "2"; any other
                            // status sends "1" at once without a dialog.
                            if (StringUtil.getString(bean.getStatus()).equals("1")) {
                                mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "确认下架？", "取消", "确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.mycarshop_up("" + bean.getId(), "2");
                                        mCommonNoticeDialog.dismiss();
                                    }
                                });
                                mCommonNoticeDialog.show(mActivity.getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                            } else {
                                presenter.mycarshop_up("" + bean.getId(), "1");
                            }

                        }
                    });
                }
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };


        // A tap anywhere on the row follows the same event, permission and detail path as the
        // detail button.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MtaUtil.mtaEvent(getActivity(), "sy_xc");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "sy_xc")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("look_car_id", "" + listDatas.get(position).getId());
                    jumpToActivity(XunCheDetailActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On a fresh load, the empty-state view is shown instead of the list when the result is empty,
     * and listDatas is replaced; on load-more, the result is appended and the empty-state view is
     * left alone. list must not be null.
     */
    public void successList(List<XuncheListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        if (!isLoadMore) {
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
        // Ten is the full-page threshold: 10 or more items enable load-more, while 7 items call
        // finishLoadMore with no delay, success and no-more-data, which ends paging.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }


    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super has inflated the layout, and the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields through the generated binding once the view is gone.
        unbinder.unbind();
    }

    /**
     * Reloads from page 1 so the list shows the new docking state.
     */
    public void successDock() {
        refreshData();
    }
}
