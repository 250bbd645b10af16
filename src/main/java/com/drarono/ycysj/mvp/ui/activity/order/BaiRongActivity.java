/*
 * Lists an applicant's credit-check entries that arrive as a sticky WorkCreditBean event, and lets
 * the user run or repeat a query for each entry. initData builds the list and registers on
 * EventBus, and eventBusReceive then fills the adapter and switches between the list and the empty
 * view. A tap on an entry's text starts the presenter's getBaiRong request. The request reports
 * back through showGetBairongSuccess or showGetBairongFailed, which rewrite that row's query
 * status. A tap on rl_go opens a web page for the applicant.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerBaiRongComponent;
import com.drarono.ycysj.mvp.contract.BaiRongContract;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;
import com.drarono.ycysj.mvp.presenter.BaiRongPresenter;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.BaiRongListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaiRongActivity extends BaseSupportActivity<BaiRongPresenter> implements BaiRongContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private BaiRongListAdapter mAdapter;
    /**
     * Holds the last WorkCreditBean received from EventBus.
     */
    private WorkCreditBean data;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBaiRongComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bai_rong;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("百融失信");
        mAdapter = new BaiRongListAdapter();
        mAdapter.openLoadAnimation(1);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());
        // Registering a sticky subscriber can deliver the stored WorkCreditBean straight away, so
        // this runs after mAdapter and rvList are ready.
        EventBus.getDefault().register(this);
    }

    /**
     * The listener is set on mAdapter, so initData must already have created the adapter.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvBaiRongText:
                        // Status "0" sends the query at once, and "1" asks for confirmation first.
                        // Any other value, such as "2", does nothing. A null status throws on
                        // equals.
                        if (mAdapter.getData().get(position).getQuery_status().equals("0")) {
                            mPresenter.getBaiRong(mAdapter.getData().get(position).getApplicant_id(), "1", position);
                        }else if(mAdapter.getData().get(position).getQuery_status().equals("1")){
                            new AlertDialog.Builder(BaiRongActivity.this)
                                    .setMessage("是否再次查询")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            return;
                                        }
                                    })
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The row is read by position when the user confirms,
                                            // so it is the entry at that index at that moment.
                                            mPresenter.getBaiRong(mAdapter.getData().get(position).getApplicant_id(), "1", position);
                                        }
                                    })
                                    .create().show();
                        }
                        break;
                    case R.id.rl_go:
                        Bundle bundle = new Bundle();
                        // Debuggable builds open one web address and other builds another. Both
                        // addresses carry the applicant id and the current session token as query
                        // parameters.
                        if (isApkDebugable(BaiRongActivity.this)) {
                            bundle.putString("url", "https://staging.web.example/breport?id=" + mAdapter.getData().get(position).getApplicant_id() + "&token=" + UserManager.getInstance().getTokenString());
                        } else {
                            bundle.putString("url", "https://web.example/breport?id=" + mAdapter.getData().get(position).getApplicant_id() + "&token=" + UserManager.getInstance().getTokenString());
                        }
                        bundle.putString("Title", "百融详情");
                        ActivityRouter.routeTo(BaiRongActivity.this, MessageWebActivity.class, bundle);
                        break;
                }
            }
        });

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread because it touches views. As a sticky subscriber it also receives an
     * event posted before this screen registered.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBusReceive(WorkCreditBean data) {
        this.data = data;
        // Any exception, such as the NullPointerException from a null event, is caught and
        // ignored, which leaves the list and the empty view unchanged.
        try {
            mAdapter.setNewData(this.data.getBank100extend());
            // A non-empty list shows rvList and hides vNoData; zero entries does the opposite.
            if (mAdapter.getData().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
            }

            if (mAdapter.getData().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showGetBairongSuccess(int position, String data, String message) {
        if (data.equals("0")){
            mAdapter.getData().get(position).setQuery_status("2");
            mAdapter.notifyDataSetChanged();
        }else{
            ToastUtil.showToast(message, Toast.LENGTH_SHORT);
            mAdapter.getData().get(position).setQuery_status("1");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGetBairongFailed(String message, int position) {
        mAdapter.getData().get(position).setQuery_status("1");
        mAdapter.notifyDataSetChanged();
    }

    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application's flags. If reading the flags throws, it
     * reports false.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

}
