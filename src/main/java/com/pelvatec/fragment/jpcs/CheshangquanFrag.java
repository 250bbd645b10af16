/*
 * Shows a dealer's circle posts, each with collapsible text, a relative post time and a grid of
 * images or video thumbnails, loaded through CheshangquanPresenter with pull-to-refresh and
 * load-more. Paging follows a cursor rather than a page number: last_id starts at "0", each fetch
 * records the cursor it sends, and each successful response moves it to the content id of the last
 * row held. initData builds the view, the listeners and the wrapped adapter, then fetches from
 * "0". successList and refreshFail take the results and close the indicators. Tapping a grid cell
 * plays the video or previews the images, and tapping a row opens the post's detail screen.
 */
package com.pelvatec.fragment.jpcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.activity.circle.SingleCircleDetailActivity;
import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.jpcs.CheshangquanPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 车商圈列表
 */
public class CheshangquanFrag extends BaseLazyFragment {
    /**
     * Same object as mPresenter, cast in initData; it is null before that, and fetchData sends
     * nothing while it is.
     */
    CheshangquanPresenter presenter;
    /**
     * Rows handed to the adapter; successList replaces them on cursor-"0" loads and appends on
     * load-more, and both the row click and the cursor read from them.
     */
    ArrayList<CircleListBean.ResultBean.ListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    int page = 1;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Cursor sent with each request: "0" on the first load and on refresh, otherwise the content
     * id of the last row held, so load-more continues after it.
     */
    String last_id = "0";
    String type = "1";
    /**
     * User id from the arguments, empty when absent, sent with every request.
     */
    String gold_ycs_user_id;
    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        // Reuses the dealer car list layout, which is why this fragment binds the same four view
        // ids.
        return R.layout.cheyuan_frag;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CheshangquanPresenter();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        gold_ycs_user_id = bundle.getString("gold_ycs_user_id", "");
        presenter = (CheshangquanPresenter) mPresenter;
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        page = 1;

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts on the no-data view until a first response with rows switches it over.
        vNoData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        fetchData(last_id,false);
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
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh goes back to the "0" cursor; load-more sends the current one unchanged.
            last_id = "0";
            fetchData(last_id,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            fetchData(last_id,true);
        });
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<CircleListBean.ResultBean.ListBean>(mActivity, R.layout.jpcy_circle_list_item, listDatas) {

            @Override
            protected void convert(ViewHolder holder, CircleListBean.ResultBean.ListBean item, final int position) {
                TextView contentTv = holder.getView(R.id.contentTv);
                TextView zhedieTv = holder.getView(R.id.zhedieTv);
                // A recycled row starts again as the layout has it: full text, labelled "收起".
                zhedieTv.setText("收起");
                contentTv.setMaxLines(Integer.MAX_VALUE);
                // The label names the action the next tap takes: "全文" means collapsed, so a tap
                // lifts the limit to 999 lines and relabels it "收起"; any other label collapses the
                // text to 4 lines and relabels it "全文".
                zhedieTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contentTv.setMaxLines(zhedieTv.getText().toString().equals("全文")?999:4);
                        if(zhedieTv.getText().toString().equals("全文")){
                            zhedieTv.setText("收起");
                        }else{
                            zhedieTv.setText("全文");
                        }
                    }
                });
                // The line count is only known after layout, so the check is posted and runs after
                // convert has set this item's text below; the toggle shows only for text longer
                // than 4 lines, so 6 lines show it and 3 hide it.
                contentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = contentTv.getLineCount();
                        zhedieTv.setVisibility(lineCount > 4 ? View.VISIBLE : View.GONE);
                    }
                });
                holder.setText(R.id.contentTv, StringUtil.getString(item.getContent()));
                // created_at is scaled to milliseconds as a long; the L suffix keeps the product
                // in long range, since for example 3,000,000 × 1000 = 3,000,000,000 is above
                // Integer.MAX_VALUE.
                holder.setText(R.id.created_atTv, CommonUtils.calculateTime(item.getCreated_at() * 1000L));
                GridView gridView = holder.getView(R.id.myGridView);
                // Each bind creates a new grid adapter over the item's image list, so a recycled
                // row never shows the previous post's images.
                gridView.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<String>(mActivity, R.layout.circle_grid_item, item.getImgs()) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, String s, int position) {
                        ImageView imageView = holder.getView(R.id.itemIv);
                        // The bofangIv overlay shows only on type "2" items.
                        holder.setVisible(R.id.bofangIv,item.getType().equals("2"));
                        // Type "2" URLs get the ImgUtil.getVideoCover suffix and all others the
                        // compress_parameter suffix, both for 178 by 178.
                        String imageUrl = StringUtil.getString(item.getType().equals("2")?StringUtil.getString(s) + ImgUtil.getVideoCover(178,178):StringUtil.getString(s) + ImgUtil.compress_parameter(178, 178));
                        // Crops to fill first, then rounds the corners with radius 18;
                        // load_wait_item shows while loading and on error.
                        Glide.with(mActivity).load(imageUrl).apply(new RequestOptions().
                                placeholder(R.mipmap.load_wait_item).error(R.mipmap.load_wait_item).transforms(new CenterCrop(),new RoundedCorners(18))).into(imageView);
                    }
                });
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                        // Type "2" opens the player on the tapped URL as a non-live video; any
                        // other type opens the preview at the tapped index with the whole image
                        // list, under the keys "postion" and "stringUrl".
                        if(StringUtil.getString(item.getType()).equals("2")){
                            Intent intent = new Intent(mActivity, SimplePlayer.class);
                            intent.putExtra("url",item.getImgs().get(postion));
                            intent.putExtra("isLive",false);
                            intent.putExtra("title","视频播放");
                            mActivity.startActivity(intent);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("postion", postion);
                            bundle.putStringArrayList("stringUrl", item.getImgs());
                            mActivity.jumpToActivity(PicturePreviewActivity.class,bundle);
                        }
                    }
                });
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The detail screen opens only when permissonUtil2 passes for "circle_login"; the
                // content id goes along as a string.
                if(CommonUtils.permissonUtil2(mActivity,"circle_login")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contentId", listDatas.get(position).getContent_id() + "");
                    jumpToActivity(SingleCircleDetailActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        // A blank 66 dp TextView is added as a footer, which leaves space after the last post; it
        // comes after the items, so it does not shift their positions.
        TextView footView =new TextView(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,CommonUtils.dpToPx(66));
        footView.setLayoutParams(params);
        mHeaderAndFooterWrapper.addFootView(footView);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    // 网络请求
    public void fetchData(String last_id,boolean isLoadMore) {
        // Records the cursor that was sent, so after a failed load-more last_id is unchanged and a
        // retry asks for the same posts.
        this.last_id = last_id;
        if (presenter != null) {
            presenter.circle_list(last_id,isLoadMore,type,"",gold_ycs_user_id);
        }
    }

    public void successList(List<CircleListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // Only cursor-"0" loads switch between the list and the no-data view, so an empty
        // load-more page leaves the list on screen.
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
        // A full batch of 10 keeps load-more on; a shorter one, such as 4 posts, ends loading at
        // once with the no-more-data flag set.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
        // Moves the cursor to the last row held after every success, while an empty list keeps the
        // cursor that was just sent; if the rows end with content id 512, the next load-more sends
        // "512".
        if (listDatas.size()>0){
            last_id = listDatas.get(listDatas.size()-1).getContent_id()+"";
        }
    }

    public void refreshFail() {

        // Stops both indicators, whichever was running; the rows and last_id stay as they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
