/*
 * Shows a paged list of chat groups of one type in a lazily loaded fragment, with pull-to-refresh,
 * a join or enter button on each row, and an empty-state view. initData reads the "type" and
 * "position" arguments, sets up the RecyclerView, the refresh layout and the adapter chain, and
 * then asks the presenter for page 1. The presenter replies through successList, which replaces or
 * appends rows and ends the refresh animations, or through refreshFail. listDatas backs the
 * adapter, so every change to it is followed by notifyDataSetChanged on mLoadMoreWrapper.
 */
package com.pelvatec.fragment.myorder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.pelvatec.activity.im.IMGroupIntroduceActivity;
import com.pelvatec.javabean.receive.im.ImGroupListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.im.NationalGroupListFragPresenter;
import com.pelvatec.utils.proUtil.ProUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

public class NationalGroupListFrag extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * Wraps the item adapter and is itself wrapped by mLoadMoreWrapper, which is the adapter
     * actually set on the RecyclerView.
     */
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * The adapter receives this list by reference, and successList changes it in place rather than
     * replacing it, so the adapter always sees the current rows.
     */
    ArrayList<ImGroupListBean.ResultBean.ListBean> listDatas;
    NationalGroupListFragPresenter presenter;
    /**
     * One-based page index: reset to 1 on refresh and increased before a load-more request.
     */
    int page = 1;
    /**
     * Group type from the arguments. The value "0" changes the second text line of each row and
     * lets a row tap open the group without joining.
     */
    String type = "";

    @Override
    protected BasePresenter createPresenter() {
        return new NationalGroupListFragPresenter();
    }

    @Override
    protected void initData() {
        // getArguments() is used directly, so the fragment must be created with an arguments
        // Bundle; missing keys fall back to "" and 0.
        type = getArguments().getString("type", "");
        position = getArguments().getInt("position", 0);
        // initRecy, initRefresh and initHeaderAndFooter must run before the first fetch, because
        // successList writes into listDatas and into the views they set up.
        presenter = (NationalGroupListFragPresenter) mPresenter;
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        page =1;
        fetchData(page,type, false);
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Set from the arguments in initData. The button handler in convert uses convert's own
     * position parameter, which hides this field.
     */
    int position;

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Load-more starts disabled and nothing in this class turns it on, so only pull-to-refresh
        // starts requests from the layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            fetchData(page,type, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is increased before the request is sent.
            page = page + 1;
            fetchData(page,type, true);
        });
    }

    /**
     * Stores page and type before delegating, so later refreshes reuse the last type. While
     * presenter is null, nothing is requested.
     */
    public void fetchData(int page, String type, boolean isLoadMore) {
        this.type = type;
        this.page = page;
        if (presenter != null) {
            presenter.waitClaimList(this.page, this.type, isLoadMore);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.not_used_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    public void refreshAdapterData() {
        if (mLoadMoreWrapper != null) {
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    public void refreshFail() {
        // Both are ended because a failure may come from either a refresh or a load-more request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<ImGroupListBean.ResultBean.ListBean>();
        CommonAdapter adapter = new CommonAdapter<ImGroupListBean.ResultBean.ListBean>(mActivity
                , R.layout.national_grop_list_item
                , listDatas) {
            @Override
            protected void convert(ViewHolder holder, ImGroupListBean.ResultBean.ListBean item, int position) {
                ImageView head_imgIv = holder.getView(R.id.head_imgIv);
                ProUtils.loadCircleCropImg(mActivity,StringUtil.getString(item.getHead_img()),head_imgIv,R.mipmap.load_wait,R.mipmap.load_wait);
                holder.setText(R.id.nameTv,StringUtil.getString(item.getName()));
                // The paid marker shows only when need_charge is exactly "1".
                holder.setVisible(R.id.need_chargeTv,StringUtil.getString(item.getNeed_charge()).equals("1"));
                RoundTextView add = holder.getView(R.id.addTv);
                // For any type other than "0", the second line shows "人数：" followed by
                // member_num/limit_num, for example "人数：12/50". For type "0" it shows the
                // description.
                if (!type.equals("0")) {
                    holder.setText(R.id.numTv,"人数："+StringUtil.getString(item.getMember_num())+"/"+StringUtil.getString(item.getLimit_num()));
                }else{
                    holder.setText(R.id.numTv,StringUtil.getString(item.getDescript()));
                }
                String is_join=StringUtil.getString(item.getIs_join());

                boolean mEnabled = true;
                String addStr="";
                // Joined rows ("1") show "已加入" and stay enabled. Otherwise a group counts as full
                // only when member_num and limit_num are equal as strings: "50"/"50" gives a
                // disabled "已满", and "12"/"50" gives an enabled "+ 加群".
                if(is_join.equals("1")){
                    mEnabled=true;
                    addStr="已加入";
                }else{//0：未加入，则需要判断名额是否已满；已满的话，按钮置灰；
                    //未满，按钮启用，显示+ 加群

                    if(StringUtil.getString(item.getMember_num()).equals(StringUtil.getString(item.getLimit_num()))){
                        addStr="已满";
                        mEnabled=false;
                    }else{
                        addStr="+ 加群";
                        mEnabled=true;
                    }
                }
                add.setEnabled(mEnabled);
                //名额已满，需要置灰
                RoundViewDelegate addDelegate = add.getDelegate();
                // A disabled button gets the grey background and grey text; an enabled one gets
                // the light background and theme-colored text.
                addDelegate.setBackgroundColor(ContextCompat.getColor(mActivity, !mEnabled  ? R.color.ysf_grey_f7f7f7 : R.color.COLOR_F0F6FF));
                add.setTextColor(ContextCompat.getColor(mActivity, !mEnabled ? R.color.color_999999 : R.color.color_theme));
                add.setText(addStr);
                // A new listener is set every time a row is bound, so a recycled holder always
                // acts on its current item.
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A joined group opens the team screen by tid. An unjoined free group
                        // opens the introduction screen with the row position and group id. An
                        // unjoined paid group asks the presenter to join directly. Full groups
                        // never get here, because their button is disabled.
                        if(is_join.equals("1")){
                            ProUtils.toTeam(mActivity, StringUtil.getString(item.getTid()));
                        }else{
                            if(!StringUtil.getString(item.getNeed_charge()).equals("1")){
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", position);
                                bundle.putString("groupId", StringUtil.getString(item.getGroup_id()));
                                jumpToActivity(IMGroupIntroduceActivity.class, bundle);
                            }else{
                                presenter.imgroup_join(StringUtil.getString(item.getGroup_id()),type);
                            }
                        }
                    }
                });
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);

            }
        };
        // Tapping the row itself, not the button, opens the team only for type "0" or for a group
        // already joined. Any other row tap does nothing.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //类型为0的群无需加群即可进入，其余的群需加群后才能进入
                if(type.equals("0") ||StringUtil.getString(listDatas.get(position).getIs_join()).equals("1")){
                    ProUtils.toTeam(mActivity, StringUtil.getString(listDatas.get(position).getTid()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The RecyclerView gets the outer mLoadMoreWrapper, so list changes are signalled on it
        // and not on the inner adapter.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * 反显显示参数
     */
    public String initOptionSelect(TextView textView, String id, List<String> option, List<String> option_id) {
        //判断参数是否为空处理
        id = StringUtil.getString(id);
        // Finds id in option_id and shows the label at the same index of option, in the fixed
        // highlight color. For example, id "2" with option_id ["1","2"] and option ["A","B"] shows
        // "B" and returns "2". An empty id or no match leaves textView unchanged and returns "".
        String string = "";
        if (!id.isEmpty()) {
            for (int i = 0; i < option.size(); i++) {
                if (id.equals(option_id.get(i))) {
                    string = option.get(i);
                    textView.setText(string);
                    textView.setTextColor(Color.parseColor("#006cff"));
                    return id;
                }
            }
        }
        return "";
    }

    /**
     * Works like a pull-to-refresh, but is skipped entirely, page reset included, while presenter
     * is null.
     */
    public void reFreshData() {
        if (presenter != null) {
            page = 1;
            fetchData(page,type, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The empty state is decided only from first-page results, so an empty load-more page leaves
     * the current rows visible.
     */
    public void successList(List<ImGroupListBean.ResultBean.ListBean> listData, boolean isLoadMore) {
        if (!isLoadMore) {
            if (listData.size()>0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore) {
            listDatas.addAll(listData);
        } else {
            // A refresh replaces the rows in place, while load-more appends: 20 rows plus a page
            // of 10 gives 30.
            listDatas.clear();
            listDatas.addAll(listData);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // After every response, loading ends with no delay and is marked as having no more data.
        refreshLayout.finishLoadMore(0, true, true);
    }
}
