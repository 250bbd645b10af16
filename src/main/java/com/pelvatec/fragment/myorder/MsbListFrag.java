/*
 * Shows a searchable, paged, pull-to-refresh list of customer orders and lets the user reach
 * salesmen for an order. initData reads the type argument, sets up the search dialog,
 * RecyclerView, refresh layout and adapter, then loads page 1 through the presenter's
 * msb_customer_list. Each row's contact and sqjj buttons request a salesman list.
 * successSalesmanList then offers a call or an assignment, and after an assignment successFenpei
 * reloads page 1. page and keyWords are shared by the search, clear, refresh and load-more paths,
 * and listDatas backs the adapter.
 */
package com.pelvatec.fragment.myorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.activity.Dingjin.MSBDetailActivity;
import com.pelvatec.dialog.ChoiceItemDialog;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.MsbCustomerListBean;
import com.pelvatec.javabean.receive.msb.SalesmanListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.myorder.MsbListFragPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class MsbListFrag extends BaseLazyFragment {
    @BindView(R.id.tvSearchContent)
    TextView tvSearchContent;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.cardView)
    CardView cardView;
    MsbListFragPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * The integer type argument kept as a string; for example, 3 becomes "3", and a missing
     * argument becomes "0".
     */
    String type;
    /**
     * The type travels in the arguments Bundle so initData can read it back after the fragment is
     * created.
     */
    public static MsbListFrag newInstance(int type) {
        MsbListFrag msbListFrag=new MsbListFrag();
        Bundle args = new Bundle();
        args.putInt("type",type);
        msbListFrag.setArguments(args);
        return msbListFrag;
    }
    @Override
    protected BasePresenter createPresenter() {
        return new MsbListFragPresenter();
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
    protected int setLayoutId() {
        return R.layout.msb_list_frag;
    }

    /**
     * Paging and search state; keyWords is empty when no search is active and is resent with each
     * page request.
     */
    int page=1;
    String keyWords="";
   @Override
   protected void initData() {
       type=""+ getArguments().getInt("type",0);
       presenter= (MsbListFragPresenter) mPresenter;

       // The search dialog is created once and reused. A submitted key shows the clear icon and
       // the key text, then reloads from page 1 with that key.
       searchFragment = SearchFragment.newInstance();
       searchFragment.setOnSearchClickListener(key -> {
           ivClear.setVisibility(View.VISIBLE);
           tvSearchContent.setText(key);
           keyWords = key;
           page = 1;
           fetchData(page, keyWords, false);
       });
       initRecy();
       initRefresh();
       initHeaderAndFooter();
       // By this point initRecy has set page to 1, so the first request is page 1 with empty
       // keywords.
       fetchData(page,keyWords,false);
   }
   private SearchFragment searchFragment;

    /**
     * Tapping the card opens the search dialog. Tapping the clear icon restores the "搜索" hint,
     * empties the keywords and reloads page 1 unfiltered.
     */
    @OnClick({R.id.cardView, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardView:
                searchFragment.show(mActivity.getSupportFragmentManager(), "SearchFragment");
                break;
            case R.id.ivClear:
                ivClear.setVisibility(View.GONE);
                tvSearchContent.setText("搜索");
                keyWords = "";
                page = 1;
                fetchData(page, keyWords, false);
                break;
        }
    }

    private void initRecy() {
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Resets paging before the first fetch in initData.
        page=1;
    }
    /**
     * A pull-down reloads page 1 and replaces the list. A pull-up increments page first, and
     * refreshFail steps it back if that request fails.
     */
    private void initRefresh() {
        ClassicsHeader classicsHeader=new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter=new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page=1;
            fetchData(page,keyWords,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            fetchData(page,keyWords,true);
        });
    }
    /**
     * Stores page and keywords before the request so the listeners and refreshFail work from the
     * values sent. With no presenter yet, only the fields change.
     */
    public void fetchData(int page,String keyWords,boolean isLoadMore){
        this.keyWords=keyWords;
        this.page=page;
        if (presenter!=null){
            presenter.msb_customer_list(this.page,this.keyWords,isLoadMore);
        }
    }
    /**
     * Reloads page 1 with the current keywords, calling the presenter directly rather than through
     * fetchData.
     */
    public void refreshData(){
        page=1;
        if (presenter!=null){
            presenter.msb_customer_list(page,keyWords,false);
        }
    }

    /**
     * Steps back any page above 1 so a retry asks for the same page again; page 1 is never
     * lowered. It then stops both the refresh and load-more spinners.
     */
    public void refreshFail(){
        if (page>1){
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    /**
     * Same list instance as the adapter's data, so successList clears and refills it in place.
     */
    ArrayList<MsbCustomerListBean.ResultBean.ListBean> listDatas;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    private void initHeaderAndFooter() {
        listDatas=new ArrayList<>();
        // 初始化装配器
        //初始化adapter
        final CommonAdapter adapter = new CommonAdapter<MsbCustomerListBean.ResultBean.ListBean>(mActivity,R.layout.msb_list_item,listDatas) {
            @Override
            protected void convert(ViewHolder holder, MsbCustomerListBean.ResultBean.ListBean item, int position) {
                holder.setText(R.id.timeTv,StringUtil.getString(item.getCreated_at()));
                holder.setText(R.id.statusTv,StringUtil.getString(item.getStatus_title()));
                holder.setText(R.id.nameTv,StringUtil.getString(item.getName()));
                holder.setText(R.id.mobileTv,StringUtil.getString(item.getMobile()));
                // The sqjj button is shown only for rows whose status is "1".
                holder.setVisible(R.id.sqjjTv,StringUtil.getString(item.getStatus()).equals("1"));
                // Logs the "wddd_hjywy" event and, if permissonUtil allows that key, asks for the
                // order's salesmen with isSqjj false, which leads to the call dialogs in
                // successSalesmanList.
                holder.setOnClickListener(R.id.contactTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MtaUtil.mtaEvent(getActivity(),"wddd_hjywy");
                        if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(),"wddd_hjywy")){
                            presenter.msb_salesman_list(item.getOrder_id(),false);
                        }
                    }
                });
                // Same flow under the "wddd_sqdj" key, but with isSqjj true, which leads to the
                // assign dialog in successSalesmanList.
                holder.setOnClickListener(R.id.sqjjTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MtaUtil.mtaEvent(getActivity(),"wddd_sqdj");
                        if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(),"wddd_sqdj")){
                            presenter.msb_salesman_list(item.getOrder_id(),true);
                        }
                    }
                });
            }
            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);

            }
        };
        // Opens MSBDetailActivity with the tapped row's order_id. The position indexes listDatas
        // directly because no headers are added.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                {
                    Bundle bundle=new Bundle();
                    bundle.putString("order_id",listDatas.get(position).getOrder_id());
                    jumpToActivity(MSBDetailActivity.class,bundle);
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Wraps the adapter twice and attaches the outermost one; successList notifies that same
        // wrapper.
        mHeaderAndFooterWrapper=new HeaderAndFooterWrapper(adapter);
        mLoadMoreWrapper=new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }


   @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The parameter shadows the field and holds only the new page. Empty/no-data visibility is
     * switched only on first-page loads, and load-more results are appended.
     */
    public void successList(List<MsbCustomerListBean.ResultBean.ListBean> listDatas,boolean isLoadMore){
        if (!isLoadMore){
            if (listDatas.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            }else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore){
            this.listDatas.addAll(listDatas);
        }else {
            this.listDatas.clear();
            this.listDatas.addAll(listDatas);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore){
            refreshLayout.finishLoadMore();
        }
        // A page of 10 or more rows keeps load-more enabled. Fewer rows mark the footer as having
        // no more data.
        if (listDatas.size()>=10){
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.finishLoadMore(0,true,true);
        }
    }

    /**
     * Kept in a field so the click listener created in the same statement can dismiss the dialog.
     */
    private CommonNoticeDialog mCommonNoticeDialog;
    /**
     * Picks the dialog from the mode and the number of salesmen. In call mode, more than one
     * salesman gives a list whose pick dials that mobile; exactly one gives a cancel/call dialog;
     * none shows nothing. In assign mode, any salesmen give a list whose pick assigns the order.
     */
    public void successSalesmanList(final List<SalesmanListBean.ResultBean.ListBean> mDatas, boolean isSqjj, final String order_id){
        if (!isSqjj){
            // Each salesman becomes an ItemSelectInfo with the name as the label, the salesman id
            // in extraField1 and the mobile in extraField2.
            if (mDatas.size()>1){
                ChoiceItemDialog choiceItemDialog=new ChoiceItemDialog();
                Bundle bundle=new Bundle();
                ArrayList<ItemSelectInfo> arrayList=new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    ItemSelectInfo itemSelectInfo=new ItemSelectInfo();
                    itemSelectInfo.setInfo(mDatas.get(i).getName());
                    itemSelectInfo.setExtraField1(mDatas.get(i).getSalesman_id());
                    itemSelectInfo.setExtraField2(mDatas.get(i).getMobile());
                    arrayList.add(itemSelectInfo);
                }
                bundle.putParcelableArrayList("mDatas",arrayList);
                choiceItemDialog.setArguments(bundle);
                choiceItemDialog.setClickListener(new ChoiceItemDialog.IClickListener() {
                    @Override
                    public void clickItem(ItemSelectInfo item) {
                        CommonUtils.toCallPhone(mActivity,item.getExtraField2());
                        choiceItemDialog.dismiss();
                    }
                });
                choiceItemDialog.show(getFragmentManager(),choiceItemDialog.getTag());

            }else if (mDatas.size()==1){
                // With one salesman, the dialog shows the name and mobile, and the "呼叫" button
                // dials that mobile.
                mCommonNoticeDialog=CommonNoticeDialog.createDialog(mDatas.get(0).getName(), mDatas.get(0).getMobile(), "取消", "呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.toCallPhone(mActivity,mDatas.get(0).getMobile());
                        mCommonNoticeDialog.dismiss();
                    }
                });
                mCommonNoticeDialog.show(getFragmentManager(),mCommonNoticeDialog.getTag());
            }
        }else {
            // Assignment needs at least one salesman; with an empty list no dialog appears.
            if (mDatas.size()>0){
                ChoiceItemDialog choiceItemDialog=new ChoiceItemDialog();
                Bundle bundle=new Bundle();
                ArrayList<ItemSelectInfo> arrayList=new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    ItemSelectInfo itemSelectInfo=new ItemSelectInfo();
                    itemSelectInfo.setInfo(mDatas.get(i).getName());
                    itemSelectInfo.setExtraField1(mDatas.get(i).getSalesman_id());
                    itemSelectInfo.setExtraField2(mDatas.get(i).getMobile());
                    arrayList.add(itemSelectInfo);
                }
                bundle.putParcelableArrayList("mDatas",arrayList);
                choiceItemDialog.setArguments(bundle);
                choiceItemDialog.setClickListener(new ChoiceItemDialog.IClickListener() {
                    @Override
                    public void clickItem(ItemSelectInfo item) {
                        // Sends the kept order_id with the chosen salesman id from extraField1.
                        presenter.msb_order_assign(order_id,item.getExtraField1());
                        choiceItemDialog.dismiss();
                    }
                });
                choiceItemDialog.show(getFragmentManager(),choiceItemDialog.getTag());
            }
        }
    }

    /**
     * After an assignment succeeds, shows the confirmation toast and reloads page 1 so the row's
     * new status is shown.
     */
    public void successFenpei(){
        MyToastUtil.showToast("已成功对接业务员，请耐心等待进件结果");
        refreshData();
    }






}
