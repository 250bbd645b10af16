/*
 * Shows a list of order read-power entries that the presenter loads, and opens the order manager
 * for the entry the user taps. Dagger injection supplies the presenter. initView names the layout,
 * and initData sets the title, builds the adapter and list decoration, then asks the presenter for
 * data. The presenter answers through showInfo or showInfoError, which switch between the list,
 * the no-data view and the load-error view. setListeners adds retry on the error text and the tap
 * that routes on to OrderManagerActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerOrderTypeComponent;
import com.drarono.ycysj.mvp.contract.OrderTypeContract;
import com.drarono.ycysj.mvp.model.entity.main.ReadPowerBean;
import com.drarono.ycysj.mvp.presenter.OrderTypePresenter;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderReadPowerAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

public class OrderTypeActivity extends BaseSupportActivity<OrderTypePresenter> implements OrderTypeContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Created in initData; setListeners and showInfo both use it, so both depend on initData
     * having run first.
     */
    private OrderReadPowerAdapter mAdapter;

    /**
     * Builds the component from the app-wide component and this view, then injects this activity;
     * this is how mPresenter is set before initData calls it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "title" extra overrides the default heading. A missing extra gives null and falls
        // back to "订单查询". An empty string is not null, so it is shown as given.
        String title = getIntent().getStringExtra("title");
        if (title != null) {

            toolbarMytitle.setText(title);
        } else {

            toolbarMytitle.setText("订单查询");
        }
        mAdapter = new OrderReadPowerAdapter();
        // Items fade in (ALPHAIN) as they are first shown.
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // The list gets a 1-unit header gap and 20-unit gaps between rows and after the last row,
        // taken from the y1 and y20 dimensions and converted to pixels.
        HeaderDividerFooterItemDecoration.Builder builder =
                new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());
        // Starts the first load; the list stays unchanged until showInfo or showInfoError is
        // called.
        mPresenter.getorderReadPower();

    }

    @Override
    protected void setListeners() {
        // Tapping the error text repeats the same request as initData.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getorderReadPower();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_go child react. The entry at position in the adapter's
                // current data supplies the next screen's title and its orderReadPowerId.
                if (view.getId() == R.id.rl_go) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mAdapter.getData().get(position).getOrder_read_power_describe());
                    bundle.putString("orderReadPowerId", mAdapter.getData().get(position).getOrder_read_power_id());
                    ActivityRouter.routeTo(OrderTypeActivity.this, OrderManagerActivity.class, bundle);
                }
            }
        });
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
    public void showMessage(String message) {
        // checkNotNull throws on a null message or intent instead of passing it on.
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
    public void showInfo(ReadPowerBean bean) {
        // Replaces the whole list and hides the error view. The size check picks between the list
        // and the no-data view: an empty result hides rvList and shows vNoData, while three
        // entries show the list.
        mAdapter.setNewData(bean.getList());
        vLoadError.setVisibility(View.GONE);
        if (mAdapter.getData().size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInfoError(String s) {
        // The message s is not displayed; only the error layout appears and the list is hidden,
        // and vNoData keeps its current state.
        vLoadError.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields once the base class's onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
