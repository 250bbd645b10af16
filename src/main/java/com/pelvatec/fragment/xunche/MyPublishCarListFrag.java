/*
 * Lists cars published by a user, using the pull-to-refresh and paging of a SmartRefreshLayout.
 * initData reads two arguments, "self" and "ycs_user_id", which pick the row layout and whose cars
 * are requested. It then builds the list and requests page 1 through fetchData. The presenter
 * answers through successList, refreshFail and successDock. The page and keyWords fields are
 * shared state: the refresh and load-more listeners, fetchData and refreshFail all read and change
 * them. Row buttons open the detail or edit screens, or ask the presenter to dock a car or change
 * its listing status, after confirmation where needed.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.activity.proprietary.DealerCarDetailActivity;
import com.pelvatec.activity.proprietary.ReleaseCarActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.send.ReleaseCarSendBean2;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.MyPublishCarListFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyPublishCarListFrag extends BaseLazyFragment {
    /**
     * The view fields below are filled when onCreateView binds the view and are set back to null
     * by onDestroyView.
     */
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
    MyPublishCarListFragPresenter presenter;
    private CommonNoticeDialog mCommonNoticeDialog;

    Unbinder unbinder;

    @Override
    protected BasePresenter createPresenter() {
        return new MyPublishCarListFragPresenter();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.news_list_frag;
    }


    @Override
    protected void initData() {
        // self must be read before initHeaderAndFooter, because the row layout is chosen once,
        // when the adapter is created.
        self = getArguments().getBoolean("self", true);
        ycs_user_id = getArguments().getString("ycs_user_id", "");
        rlSearch.setVisibility(View.GONE);
        presenter = ((MyPublishCarListFragPresenter) mPresenter);
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // The first load starts at page 1 with empty keywords and replaces the list.
        page = 1;
        fetchData(page, keyWords, false);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Last requested page number; it goes up on load-more and returns to 1 on refresh.
     */
    int page = 1;
    String keyWords = "";

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);

        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more stays off until successList receives a full page of at least 10 items.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);


        // Pull-to-refresh always reloads page 1 and replaces the list. Load-more asks for the next
        // page and appends to it.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            fetchData(page, keyWords, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            fetchData(page, keyWords, true);
        });
    }


    /**
     * Stores page and keyWords so that later refreshes and load-mores reuse them. The request is
     * skipped while presenter is still null, which is the case before initData has run.
     */
    public void fetchData(int page, String keyWords, boolean afterLoaded) {
        this.keyWords = keyWords;
        this.page = page;
        if (presenter != null)
            presenter.publish_car_list(this.page, this.keyWords, afterLoaded, ycs_user_id);


    }


    /**
     * Reloads page 1 with the current keywords and replaces the list; successDock uses it.
     */
    public void refreshData() {
        page = 1;
        if (presenter != null) {
            presenter.publish_car_list(page, keyWords, false, ycs_user_id);
        }
    }

    public void refreshFail() {
        // Rolls the page back only when the failure came during a load-more. For example, if page
        // 2 fails, page drops to 1, so the next load-more asks for page 2 again. During a refresh
        // the page is already 1, so nothing changes.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    ArrayList<ReleaseCarSendBean2> listDatas;

    boolean self = true;//判断 是自己还是别人 true 是自己的。
    /**
     * Sent with every publish_car_list request; it defaults to an empty string when the argument
     * is absent.
     */
    String ycs_user_id;//用户id

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // The adapter holds this same listDatas object, so successList changes it in place instead
        // of replacing it.
        CommonAdapter commonAdapter = new CommonAdapter<ReleaseCarSendBean2>(mActivity, self ? R.layout.publish_dealer_car_list_item : R.layout.publish_dealer_car_list_item2, listDatas) {

            @Override
            protected void convert(ViewHolder holder, final ReleaseCarSendBean2 res, int position) {
                if (res != null) {


                    if (self) {
                        String carImg = StringUtil.getString(res.getImg());
                        // Some IDs come from com.drarono.yichsh.R and others from this module's R.
                        // Each must exist in the inflated item layout.
                        ImageView carImgIv = holder.getView(com.drarono.yichsh.R.id.carImgIv);
                        // Uses the same drawable for the placeholder and the error image. The
                        // image is center-cropped first, and the 18-pixel rounded corners are then
                        // applied to the cropped image.
                        Glide.with(mActivity).load(carImg).apply(
                                new RequestOptions()
                                        .placeholder(R.mipmap.load_wait_item)
                                        .error(R.mipmap.load_wait_item)
                                        .transforms(new CenterCrop(), new RoundedCorners(18))).into(carImgIv);

                        String car_series_name = StringUtil.getString(res.getCar_series_name());
                        holder.setText(com.drarono.yichsh.R.id.carNameTv, car_series_name);
                        // Brand and model are joined with no separator, so brand "A" and model "B"
                        // show as "AB".
                        holder.setText(com.drarono.yichsh.R.id.carModelNameTv, StringUtil.getString(res.getCar_brand_name()) + StringUtil.getString(res.getCar_model_name()));
                        String appearance = StringUtil.getString(res.getAppearance());//外观
                        String car_type = StringUtil.getString(res.getCar_type());
                        holder.setVisible(R.id.isTopIv, res.getIs_top() == 1);//是否置顶。
                        holder.setText(com.drarono.yichsh.R.id.carPriceTv, StringUtil.getString(res.getPrice()));

                        String docking_status = StringUtil.getString(res.getDocking_status());
                        ImageView duijieIv = (ImageView) holder.getView(R.id.duijieIv);
                        // Sets a default drawable first; ProUtils.initMineSendCarBtnStatus then
                        // receives this view together with the status and docking status.
                        duijieIv.setImageResource(R.drawable.duijiechenggong);

                        //上下架
                        String status = StringUtil.getString(res.getStatus());
                        ProUtils.initMineSendCarBtnStatus(self, holder, status, docking_status, duijieIv);
                    } else {
                        // For someone else's cars only the detail button is shown. The edit, dock
                        // and status buttons are hidden, and initDealerCarItem2 fills the rest of
                        // the row.
                        holder.setVisible(R.id.lookDeatailTv, true);
                        holder.setVisible(R.id.editTv, false);
                        holder.setVisible(R.id.duijieTv, false);
                        holder.setVisible(R.id.statusTv, false);
                        ProUtils.initDealerCarItem2(mActivity, holder, res);
                    }

                    // Listeners are set again on every bind, even on hidden views. Each one
                    // captures the res being bound at that moment, so a recycled row acts on its
                    // current car.
                    holder.setOnClickListener(R.id.lookDeatailTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MtaUtil.mtaEvent(getActivity(), "cscy_lbck");
                            // The same key is logged as an event and then checked as a permission.
                            // The detail screen opens only if the check passes, with request code
                            // 0.
                            if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "cscy_lbck")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("carshop_car_id", "" + res.getCarshop_car_id());
                                jumpToActivityForResult(DealerCarDetailActivity.class, bundle, 0);
                            }
                        }
                    });

                    holder.setOnClickListener(R.id.editTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The id is turned into a string by concatenation. The type value 1 is
                            // passed to ReleaseCarActivity along with it.
                            bundle.putString("carId", "" + res.getCarshop_car_id());
                            bundle.putInt("type", 1);
                            jumpToActivity(ReleaseCarActivity.class, bundle);
                        }
                    });

                    //点击对接
                    holder.setOnClickListener(R.id.duijieTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The dialog is kept in a field because the confirm handler dismisses
                            // it through that field. That is the dialog created most recently,
                            // which is this one while it is showing.
                            mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", getString(R.string.docking_tip), "取消", "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.dealercar_docking("" + res.getCarshop_car_id());
                                    mCommonNoticeDialog.dismiss();
                                }
                            });
                            mCommonNoticeDialog.show(mActivity.getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                        }
                    });

                    holder.setOnClickListener(R.id.statusTv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A status of "1" asks for confirmation and then sends "2". Any other
                            // status, including an empty one, sends "1" at once without asking.
                            if (StringUtil.getString(res.getStatus()).equals("1")) {
                                mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "确认下架？", "取消", "确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.mycarshop_up("" + res.getCarshop_car_id(), "2");
                                        mCommonNoticeDialog.dismiss();
                                    }
                                });
                                mCommonNoticeDialog.show(mActivity.getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                            } else {
                                presenter.mycarshop_up("" + res.getCarshop_car_id(), "1");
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

        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Does the same as the detail button, but reads the id from listDatas by position
                // and passes it without string concatenation.
                MtaUtil.mtaEvent(getActivity(), "cscy_lbck");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "cscy_lbck")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("carshop_car_id", listDatas.get(position).getCarshop_car_id());
                    jumpToActivityForResult(DealerCarDetailActivity.class, bundle, 0);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Only the outer LoadMoreWrapper is attached to the RecyclerView, so successList notifies
        // that one.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void successList(List<ReleaseCarSendBean2> list, boolean afterLoaded) {

        // The empty view is decided only for first-page loads. A load-more that returns nothing
        // leaves the list visible.
        if (!afterLoaded) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

        if (afterLoaded) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }


        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (afterLoaded) {
            refreshLayout.finishLoadMore();
        }
        // A page of 10 or more items enables load-more. A shorter page finishes loading at once
        // and marks that no more data exists. For example, 10 items followed by 4 means page 2 is
        // appended and paging then stops.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);//完成加载并标记没有更多数据
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from the view that the base class inflated.
        // The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The fields are null from here until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * After a docking request succeeds, page 1 is reloaded so the row shows its new state.
     */
    public void successDock() {
        refreshData();
    }
}
