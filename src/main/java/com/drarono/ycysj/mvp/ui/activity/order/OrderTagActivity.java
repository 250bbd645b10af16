/*
 * Presents an order filter screen with three mutually exclusive dropdown panels, each toggled by a
 * checkbox: a single-choice business list, a single-choice channel list, and a multi-level
 * organization tree whose levels are held in newlist1. initData wires the three RecyclerViews and
 * asks the presenter for data. showInfo then fills them, putting an "all" entry with an empty
 * value first in each flat list. Tree selection changes arrive through update, which adds or
 * prunes lower levels. The reset button restores the stored JSON and the default selections, and
 * save returns keyword, organization ids, channel id and business id to the caller with RESULT_OK.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.DataObserver;
import com.drarono.ycysj.di.component.DaggerOrderTagComponent;
import com.drarono.ycysj.mvp.contract.OrderTagContract;
import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.presenter.OrderTagPresenter;
import com.drarono.ycysj.mvp.ui.adapter.BusinessTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.ChannelTagAdapter;
import com.drarono.ycysj.mvp.ui.adapter.LvAdapter;
import com.drarono.ycysj.mvp.ui.adapter.OrderTagAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract view for the injected presenter and DataObserver, whose update method
 * keeps the organization tree levels in step with selections.
 */
public class OrderTagActivity extends BaseSupportActivity<OrderTagPresenter> implements OrderTagContract.View, DataObserver {

    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @BindView(R.id.iv_search_search)
    ImageView ivSearchSearch;
    @BindView(R.id.llytSearch)
    LinearLayout llytSearch;
    @BindView(R.id.rvList)
    RecyclerViewFinal rvList;
    @BindView(R.id.rvchannelList)
    RecyclerView rvchannelList;
    @BindView(R.id.myrvList)
    RecyclerView myrvList;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    @BindView(R.id.onetype)
    CheckBox onetype;
    @BindView(R.id.twotype)
    CheckBox twotype;
    @BindView(R.id.threetype)
    CheckBox threetype;
    @BindView(R.id.llbutton)
    LinearLayout llbutton;


    private OrderTagAdapter mAdapter;
    private LvAdapter lvAdapter;

    /**
     * Organization tree by level: index 0 is the parsed top-level list, and each later index holds
     * the children of the items selected one level above, concatenated in selection order.
     */
    List<List<OrderSearchBean>> newlist1 = new ArrayList<>();
    /**
     * Backing list for businessTagAdapter; index 0 is always the prepended "all" entry that reset
     * and getBusinessId rely on.
     */
    List<OrderTagBean.BusinessBean> list1 = new ArrayList<>();
    /**
     * Backing list for channelListAdapter, laid out the same way as list1 with the "all" entry at
     * index 0.
     */
    List<OrderTagBean.ChannelBean> list2 = new ArrayList<>();
    BusinessTagAdapter businessTagAdapter;
    ChannelTagAdapter channelListAdapter;
    /**
     * Raw JSON of the top-level organization list from the last showInfo call, kept so reset can
     * rebuild level 0 as fresh, unselected objects.
     */
    String meessage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Stretches the window to full width and height; the returned id is the layout to inflate.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return R.layout.activity_order_tag;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens and pans the content instead of resizing
        // it when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mAdapter = new OrderTagAdapter(this, this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);


        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // The tree list uses the builder's default spacing, while the other two lists get header,
        // divider and footer heights of the y1 dimension.
        rvList.addItemDecoration(builder.build());

        businessTagAdapter = new BusinessTagAdapter((this));
        rvchannelList.setLayoutManager(new LinearLayoutManager(this));
        rvchannelList.setAdapter(businessTagAdapter);
        HeaderDividerFooterItemDecoration.Builder builder2 = new HeaderDividerFooterItemDecoration.Builder();
        builder2.setHeaderHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(this.getResources().getDimensionPixelSize(R.dimen.y1));
        rvchannelList.addItemDecoration(builder2.build());


        channelListAdapter = new ChannelTagAdapter((this));
        myrvList.setLayoutManager(new LinearLayoutManager(this));
        myrvList.setAdapter(channelListAdapter);
        HeaderDividerFooterItemDecoration.Builder builder3 = new HeaderDividerFooterItemDecoration.Builder();
        builder3.setHeaderHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(this.getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(this.getResources().getDimensionPixelSize(R.dimen.y1));
        myrvList.addItemDecoration(builder3.build());

        // The presenter's answer comes back through showInfo, which fills all three lists.
        mPresenter.list();
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message even though the parameter is annotated non-null.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        etSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the keyword collapses all three panels and puts every checkbox back
                // to unchecked, black and up-arrow, the same state as closing a panel by hand.
                rvchannelList.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
                myrvList.setVisibility(View.GONE);
                onetype.setTextColor(Color.parseColor("#000000"));
                onetype.setText("工行e分期▲");
                twotype.setTextColor(Color.parseColor("#000000"));
                twotype.setText("业务品种▲");
                threetype.setTextColor(Color.parseColor("#000000"));
                threetype.setText("公司组织▲");
                onetype.setChecked(false);
                twotype.setChecked(false);
                threetype.setChecked(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        channelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single choice: clicking the item that is already checked does nothing, so
                // exactly one item stays checked. Otherwise all items are cleared and the clicked
                // one is checked; for example [all*, A, B] with B clicked becomes [all, A, B*].
                if (!channelListAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);
                    }
                    channelListAdapter.getData().get(position).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();
                }
            }
        });

        businessTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Same single-choice rule as the channel list: an already-checked click is
                // ignored, otherwise everything is cleared before the clicked entry is checked.
                if (!businessTagAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);
                    }
                    businessTagAdapter.getData().get(position).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showInfo(OrderTagBean orderTagBean, String meessage) {
        // Stored before parsing so the reset button can re-parse the same JSON later.
        this.meessage = meessage;
        List<OrderSearchBean> list = JSON.parseArray(meessage, OrderSearchBean.class);
        // A null or empty parse hides the tree panel and the reset button; otherwise the list is
        // appended to newlist1 as a level.
        if (list != null && list.size() > 0) {
            newlist1.add(list);
            btnChange.setVisibility(View.VISIBLE);
            mAdapter.setNewData(newlist1);
        } else {
            btnChange.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
        }
        // The "all" entries start checked with an empty value, so getBusinessId and getChannelId
        // return an empty string until a concrete item is picked.
        OrderTagBean.BusinessBean bean = new OrderTagBean.BusinessBean();
        bean.setCheck(true);
        bean.setLabel("全部");
        bean.setValue("");
        list1.add(bean);
        // Server entries are appended after the "all" entry so it stays at index 0.
        list1.addAll(orderTagBean.getBusiness());

        OrderTagBean.ChannelBean channelBean = new OrderTagBean.ChannelBean();
        channelBean.setCheck(true);
        channelBean.setLabel("全部");
        channelBean.setValue("");
        list2.add(channelBean);
        list2.addAll(orderTagBean.getChannel());
        businessTagAdapter.setNewData(list1);
        channelListAdapter.setNewData(list2);
    }

    @Override
    public void showInfoError(String arg) {
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Called with a tree level index, that level's current list and the clicked position.
     * Selecting an item with children appends them to level type+1, creating that level if absent.
     * Deselecting removes its children from level type+1, first deselecting any selected child
     * recursively so their descendants are pruned too. Example: [[A,B]], select A with children
     * [a1,a2] gives [[A,B],[a1,a2]]; select B with [b1] gives [[A,B],[a1,a2,b1]]; deselect A gives
     * [[A,B],[b1]].
     */
    @Override
    public void update(int type, List<OrderSearchBean> beans, int position) {
        //更新当前已选的列表
        newlist1.set(type, beans);
        // The level is replaced first so the clicked bean is read from the adapter's latest list.
        OrderSearchBean searchBean = newlist1.get(type).get(position);

        //点击的是“选中”：添加一个下一级列表
        if (searchBean.isSelected() && searchBean.getChildren() != null && searchBean.getChildren().size() > 0) {
            List<OrderSearchBean> children = searchBean.getChildren();
            // A size of type+1 or less means no level exists below the clicked one yet.
            if (newlist1.size() <= type + 1) {//集合还没加入下级列表，直接加入
                newlist1.add(children);
            } else {//如果已经加入后续列表，需另添加至原列表后面，生成新列表
                // A new list is built from the existing level plus the children instead of
                // mutating the list the adapter may still hold.
                List<OrderSearchBean> newBeans = new ArrayList<>();
                newBeans.addAll(newlist1.get(type + 1));
                newBeans.addAll(children);
                newlist1.set(type + 1, newBeans);
            }
        }
        //点击的是“不选”：在下一级列表中，找到已存在的对应的children，将其从列表中删除
        if (!searchBean.isSelected()) {
            //如果下级列表存在，抽出下级的children，删除列表中对应的已删除选择项
            if (newlist1.size() > type + 1) {
                if (searchBean.getChildren() != null && searchBean.getChildren().size() > 0) {
                    List<OrderSearchBean> children = searchBean.getChildren();
                    for (OrderSearchBean child : children) {
                        // indexOf matches by OrderSearchBean's equals, so a child is found only if
                        // an equal object sits in the next level.
                        int index = newlist1.get(type + 1).indexOf(child);
                        if (index >= 0 && newlist1.get(type + 1).get(index).isSelected()) {
                            newlist1.get(type + 1).get(index).setSelected(false);
                            // Recursing while the child is still in level type+1 prunes its own
                            // descendants from type+2 before the child itself is removed below.
                            update(type + 1, newlist1.get(type + 1), index);
                        }
                    }
                    List<OrderSearchBean> newBeans = new ArrayList<>();
                    newBeans.addAll(newlist1.get(type + 1));
                    // removeAll drops every element equal to any of the deselected item's
                    // children.
                    newBeans.removeAll(children);
                    if(newBeans.size()>0){
                        newlist1.set(type + 1, newBeans);
                    }else{
                        // Walks from the deepest level back to type+1 so each remove does not
                        // shift a level still to be visited. Items are deselected before their
                        // level is dropped, so they show as unselected if they are added again.
                        for(int i=newlist1.size()-1;i>=type+1;i--){
                            for (int k = 0; k < newlist1.get(i).size(); k++) {
                                newlist1.get(i).get(k).setSelected(false);
                            }
                            newlist1.remove(i);
                        }

                    }
                }

            }

        }
        // Re-renders the whole tree even when nothing changed, for example when an item without
        // children was selected.
        mAdapter.setNewData(newlist1);
    }

    /**
     * The three checkboxes act as exclusive tabs. Checking one turns it green with a down arrow
     * and shows its panel, and it unchecks and resets the other two. Unchecking it hides all three
     * panels.
     */
    @OnClick({R.id.iv_search_back,R.id.btnSave,R.id.btnChange,R.id.onetype,R.id.threetype,R.id.twotype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onetype:
                if (onetype.isChecked()) {
                    onetype.setTextColor(Color.parseColor("#00D196"));
                    onetype.setText("工行e分期▼");
                    // rvchannelList holds businessTagAdapter, so the first checkbox opens the
                    // business list.
                    rvchannelList.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                    twotype.setChecked(false);
                    threetype.setChecked(false);
                    twotype.setTextColor(Color.parseColor("#000000"));
                    twotype.setText("业务品种▲");
                    threetype.setTextColor(Color.parseColor("#000000"));
                    threetype.setText("公司组织▲");
                } else {
                    onetype.setTextColor(Color.parseColor("#000000"));
                    onetype.setText("工行e分期▲");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            case R.id.twotype:
                if (twotype.isChecked()) {
                    twotype.setTextColor(Color.parseColor("#00D196"));
                    twotype.setText("业务品种▼");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    // myrvList holds channelListAdapter, so the second checkbox opens the channel
                    // list.
                    myrvList.setVisibility(View.VISIBLE);
                    onetype.setChecked(false);
                    threetype.setChecked(false);
                    onetype.setTextColor(Color.parseColor("#000000"));
                    onetype.setText("工行e分期▲");
                    threetype.setTextColor(Color.parseColor("#000000"));
                    threetype.setText("公司组织▲");
                } else {
                    twotype.setTextColor(Color.parseColor("#000000"));
                    twotype.setText("业务品种▲");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            case R.id.threetype:
                if (threetype.isChecked()) {
                    onetype.setChecked(false);
                    twotype.setChecked(false);
                    threetype.setTextColor(Color.parseColor("#00D196"));
                    threetype.setText("公司组织▼");
                    rvchannelList.setVisibility(View.GONE);
                    // rvList shows the organization tree.
                    rvList.setVisibility(View.VISIBLE);
                    myrvList.setVisibility(View.GONE);
                    onetype.setTextColor(Color.parseColor("#000000"));
                    onetype.setText("工行e分期▲");
                    twotype.setTextColor(Color.parseColor("#000000"));
                    twotype.setText("业务品种▲");
                } else {
                    threetype.setTextColor(Color.parseColor("#000000"));
                    threetype.setText("公司组织▲");
                    rvchannelList.setVisibility(View.GONE);
                    rvList.setVisibility(View.GONE);
                    myrvList.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.btnChange:
                // Runs only after showInfo stored JSON. Re-parsing gives unselected objects, the
                // tree collapses to level 0, and both flat lists go back to their "all" entry.
                if (!TextUtils.isEmpty(meessage)) {
                    List<OrderSearchBean> list = JSON.parseArray(meessage.toString(), OrderSearchBean.class);
                    newlist1.clear();
                    newlist1.add(list);
                    mAdapter.setNewData(newlist1);
                    for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                        businessTagAdapter.getData().get(i).setCheck(false);
                    }
                    // Index 0 is the "all" entry placed first in showInfo.
                    businessTagAdapter.getData().get(0).setCheck(true);
                    businessTagAdapter.notifyDataSetChanged();
                    for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                        channelListAdapter.getData().get(i).setCheck(false);
                    }
                    channelListAdapter.getData().get(0).setCheck(true);
                    channelListAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.btnSave:
                // Results ride on the launching intent under the keys "keyword", "Powerid",
                // "channelid" and "businessid".
                Intent intent = getIntent();
                intent.putExtra("keyword", getKeyWord());
                intent.putExtra("Powerid", getPowerid());
                intent.putExtra("channelid", getChannelId());
                intent.putExtra("businessid", getBusinessId());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Returns the keyword text as typed, without trimming, or an empty string when nothing was
     * entered.
     */
    public String getKeyWord() {
        String name = etSearchKeyword.getText().toString();
        if (TextUtils.isEmpty(name)) {
            name = "";
            return name;
        }
        return name;
    }

    /**
     * Returns the value of the first checked channel entry, or an empty string when the list is
     * empty or nothing is checked. The "all" entry also yields an empty string.
     */
    public String getChannelId() {
        if (channelListAdapter != null && channelListAdapter.getData() != null && channelListAdapter.getData().size() > 0) {
            for (int i = 0; i < channelListAdapter.getData().size(); i++) {
                if (channelListAdapter.getData().get(i).isCheck()) {
                    return channelListAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getChannelId over the business list: the first checked entry's value,
     * otherwise an empty string.
     */
    public String getBusinessId() {
        if (businessTagAdapter != null && businessTagAdapter.getData() != null && businessTagAdapter.getData().size() > 0) {
            for (int i = 0; i < businessTagAdapter.getData().size(); i++) {
                if (businessTagAdapter.getData().get(i).isCheck()) {
                    return businessTagAdapter.getData().get(i).getValue();
                }
            }
        }
        return "";
    }

    /**
     * Joins with commas the ids of the selected items in the deepest level. If none there are
     * selected, it uses the level above; with a single level it reads level 0. Levels further up
     * are never read. Example: [[A*,B],[a1*,a2*]] gives "a1,a2" by id, and with nothing selected
     * in level 1 it gives A's id.
     */
    public String getPowerid() {
        String Powerid = "";
        if (newlist1 != null && newlist1.size() > 0) {
            if (newlist1.size() == 1 ) {
                for (int i = 0; i < newlist1.get(0).size(); i++) {
                    if (newlist1.get(0).get(i).isSelected()) {
                        Powerid = Powerid + newlist1.get(newlist1.size() - 1).get(i).getId() + ",";
                    }
                }
            } else {
                Boolean isselecet = false;
                for (int i = 0; i < newlist1.get(newlist1.size() - 1).size(); i++) {
                    if (newlist1.get(newlist1.size() - 1).get(i).isSelected()) {
                        Powerid = Powerid + newlist1.get(newlist1.size() - 1).get(i).getId() + ",";
                        isselecet = true;
                    }
                }
                if (!isselecet) {
                    for (int i = 0; i < newlist1.get(newlist1.size() - 2).size(); i++) {
                        if (newlist1.get(newlist1.size() - 2).get(i).isSelected()) {
                            Powerid = Powerid + newlist1.get(newlist1.size() - 2).get(i).getId() + ",";
                            isselecet = true;
                        }
                    }

                }

            }
        }
        if (!Powerid.equals("")) {
            Powerid = Powerid.trim();
            // Drops the trailing comma added after the last id.
            Powerid = Powerid.substring(0, Powerid.length() - 1);
        }
        return Powerid;
    }


}
