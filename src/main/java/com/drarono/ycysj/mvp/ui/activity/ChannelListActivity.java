/*
 * Lists credit channels and opens the credit form that a tapped channel points to. The list comes
 * from one of two sources. A non-empty "data" extra is parsed into a group entry, whose name
 * becomes the title and whose children are shown directly. Otherwise the presenter's
 * getChannellist request runs and answers through getChannellist or getChannellistError. Every
 * source ends in showChannels, which toggles the empty view and replaces the adapter data. A tap
 * routes on the path part of the channel's Android jump address.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerChannelListComponent;
import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;
import com.drarono.ycysj.mvp.presenter.ChannelListPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.adapter.ChannelListAdapter;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;

import java.util.List;
import java.util.Map;

/**
 * The choice of a credit channel: the workbench opens it with the entry ("data", the entry as
 * JSON) whose channels it lists, or without one, and then it loads the channels the user may use.
 * A channel opens the credit form it leads to.
 */
public class ChannelListActivity extends BaseSupportActivity<ChannelListPresenter> implements ChannelListContract.View {

    /**
     * Created in initData; the click handler reads the tapped channel back from this adapter's
     * current data.
     */
    private ChannelListAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChannelListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_channel_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These views are looked up with findViewById because this class declares no bound fields.
        TextView title = findViewById(R.id.toolbar_mytitle);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChannelListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list most recently passed to showChannels through the
                // adapter.
                openChannel(mAdapter.getData().get(position));
            }
        });

        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            // In this branch no request is sent: the parsed entry's name and children fill the
            // screen directly.
            WorkSpaceListBean.ListBean.GroupListBean entry = new Gson().fromJson(data, WorkSpaceListBean.ListBean.GroupListBean.class);
            title.setText(entry.getService_name());
            showChannels(entry.getChildren());
        } else {
            // With no entry passed in, the presenter loads the list; its answer arrives in
            // getChannellist or getChannellistError.
            mPresenter.getChannellist();
        }
    }

    private void showChannels(List<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean> channels) {
        // A null list and an empty list both count as empty, which shows vNoData and hides it
        // otherwise.
        boolean empty = channels == null || channels.isEmpty();
        findViewById(R.id.vNoData).setVisibility(empty ? View.VISIBLE : View.GONE);
        mAdapter.setNewData(channels);
    }

    /**
     * Opens the credit form of the channel: "app/CreditCommit" or "app/CreditCommitRB", with the
     * title its address carries.
     */
    private void openChannel(WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean channel) {
        // A null address becomes "" and surrounding spaces are trimmed, so the split and the
        // switch below always get a string.
        String url = channel.getJump_android_url() == null ? "" : channel.getJump_android_url().trim();
        // The title is read from the address's parameters; when there is none, the bundle holds a
        // null "title".
        Map<String, String> params = WorkBenchFragment.urlSplit(url);
        Bundle bundle = new Bundle();
        bundle.putString("title", params.get("title"));
        // Only the part before the first '?' is matched; for example, "app/CreditCommitRB?title=A"
        // selects the second case. An empty address yields "" and falls to the default, which
        // opens nothing.
        switch (url.split("[?]")[0].trim()) {
            case "app/CreditCommit":
                // Only the CreditCommit route passes flag "1" to CreditManagerActivity; the RB
                // route passes the title alone.
                bundle.putString("flag", "1");
                ActivityRouter.routeTo(this, CreditManagerActivity.class, bundle);
                break;
            case "app/CreditCommitRB":
                ActivityRouter.routeTo(this, PiccCreditManagerActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void getChannellist(ChannellistBean channellistBean) {
        // A null response is treated like an empty list, so the empty view appears.
        showChannels(channellistBean == null ? null : channellistBean.getList());
    }

    @Override
    public void getChannellistError(String msg) {
        // A failed load clears the list and shows the empty view. The message is shown only when
        // it is non-empty.
        showChannels(null);
        if (!TextUtils.isEmpty(msg)) {
            ArmsUtils.snackbarText(msg);
        }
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
}
