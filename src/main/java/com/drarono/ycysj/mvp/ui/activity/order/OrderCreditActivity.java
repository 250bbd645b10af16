/*
 * Shows the credit report entries of one order in a list and opens a report for a tapped entry.
 * The intent extras "order_id", "type" and "business_channel" drive it. initData sets the title
 * from type and channel, builds the adapter and asks the presenter for data. The presenter answers
 * through showGetDataSuccess or showGetDataFailed, which switch between the list, the empty view
 * and the error view. setListeners wires item taps and the retry control and relies on mAdapter
 * already having been built in initData.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerOrderCreditComponent;
import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.model.entity.NewWorkCreditBean;
import com.drarono.ycysj.mvp.presenter.OrderCreditPresenter;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.adapter.OrderCreditListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;

public class OrderCreditActivity extends BaseSupportActivity<OrderCreditPresenter> implements OrderCreditContract.View {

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

    /**
     * Created in initData with the type extra. The click handler reads applicant ids from its
     * current data by position, so the positions must match this adapter's list.
     */
    private OrderCreditListAdapter mAdapter;


    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout whose ids the @BindView fields above refer to.
        return R.layout.activity_order_credit;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger supplies mPresenter here, with this activity as the contract's view.
        DaggerOrderCreditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The type and business_channel extras must be present, because equals is called on them
        // directly. Type "1" with channel "picc_av" gives the 人保 title, type "1" with any other
        // channel gives 人行, and any other type gives 第三方.
        if (getType().equals("1")) {
            if (getBusinessId().equals("picc_av")) {
                toolbarMytitle.setText("人保征信");
            } else {
                toolbarMytitle.setText("人行征信");
            }

        } else {
            toolbarMytitle.setText("第三方征信");
        }
        // The adapter receives the same type string, so list rows can differ between the two
        // report kinds.
        mAdapter = new OrderCreditListAdapter(getType());
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // Pixel sizes come from the y1 and y20 dimension resources: a thin gap before the first
        // row, and equal gaps between rows and after the last one.
        HeaderDividerFooterItemDecoration.Builder itemDecorationBuilder = new HeaderDividerFooterItemDecoration.Builder();
        itemDecorationBuilder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));

        rvList.addItemDecoration(itemDecorationBuilder.build());
        // Starts the first load. The result arrives later through showGetDataSuccess or
        // showGetDataFailed.
        mPresenter.getData(getOrderId(), getBusinessId());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showGetDataSuccess(ArrayList<NewWorkCreditBean> data) {
        // Any exception while updating the views is caught and dropped, which leaves whatever
        // views were visible before.
        try {
            vLoadError.setVisibility(View.GONE);
            // Replaces the adapter's list. The error view is hidden first, so a successful retry
            // clears it.
            mAdapter.setNewData(data);
            // Example: a response with 3 entries shows rvList and hides vNoData, while an empty
            // list hides rvList and shows vNoData.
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
        } catch (Exception E) {

        }
    }

    @Override
    public void showGetDataFailed(String message) {
        // The message argument is not displayed. Only the error view is shown, and the list and
        // the empty view are hidden.
        vLoadError.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.rl_go:
                        // Type "1" opens the in-app detail screen with the tapped entry's
                        // applicant id and the channel. Other types open a web page.
                        if (getType().equals("1")) {  //人保 人行
                            Bundle extras = new Bundle();
                            extras.putString("applicant_id", mAdapter.getData().get(position).getApplicant_id());
                            extras.putString("business_channel", getBusinessId());
                            ActivityRouter.routeTo(OrderCreditActivity.this, OrderCreditDetailActivity.class, extras);
                        } else { //第三方
                            // If there is no h5 base URL, the tap does nothing.
                            if (!TextUtils.isEmpty(UrlManager.getInstance().geth5Url())) {
                                Bundle extras = new Bundle();
                                extras.putString("Title", "第三方征信");
                                // The URL is the h5 base followed by the credit report route, with
                                // the current user's token and the tapped entry's applicant id as
                                // query values.
                                extras.putString("url", UrlManager.getInstance().geth5Url() + "/#/credit/report?token=" + UserManager.getInstance().getTokenString() + "&id=" + mAdapter.getData().get(position).getApplicant_id());
                                ActivityRouter.routeTo(OrderCreditActivity.this, WebPublicActivity.class, extras);
                            }
                        }

                        break;
                }
            }
        });

        // Retrying repeats the initial request with the same order id and channel.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getData(getOrderId(), getBusinessId());
            }
        });

    }


    /**
     * Each getter reads the launching intent's extra on every call and returns null if that extra
     * was not supplied.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    public String getType() {
        return getIntent().getStringExtra("type");
    }

    public String getBusinessId() {
        return getIntent().getStringExtra("business_channel");
    }

}
