/*
 * Shows a list of applicant entries, lets the user start a query for each row, and opens a web
 * report for a row. Dagger injects the presenter, and initData builds the adapter before
 * registering with EventBus, which delivers a sticky WorkCreditBean whose list fills the adapter.
 * Row taps call the presenter's getTongDun with the row's applicant id and position. The results
 * arrive in showTongDunSuccess or showTongDunFailed, which rewrite that row's query_status string
 * and refresh the list. EventBus is unregistered in onDestroy.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerTongDunComponent;
import com.drarono.ycysj.mvp.contract.TongDunContract;
import com.drarono.ycysj.mvp.model.entity.WorkCreditBean;
import com.drarono.ycysj.mvp.presenter.TongDunPresenter;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.TongDunListAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TongDunActivity extends BaseSupportActivity<TongDunPresenter> implements TongDunContract.View {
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
    @BindView(R.id.rvList)
    RecyclerViewFinal rvList;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    /**
     * The last bean received from EventBus; only its list is used, and that list is handed to the
     * adapter.
     */
    private WorkCreditBean mWorkCreditBean;
    /**
     * Created in initData. The click listener and the presenter callbacks index into its data by
     * row position.
     */
    private TongDunListAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter into this activity.
        DaggerTongDunComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tong_dun;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("同盾数据");
        mAdapter = new TongDunListAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        rvList.addItemDecoration(builder.build());

        // Registration must come after mAdapter is created. The subscriber is sticky, so a
        // WorkCreditBean posted earlier can be delivered right away during registration, and
        // eventBusReceive dereferences mAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListeners() {
        // Relies on mAdapter already having been built by initData; a null adapter here would
        // throw.
        super.setListeners();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvTongDunText:
                        // Status "0" starts a query at once and "1" asks for confirmation first.
                        // Any other value, such as the "2" written by showTongDunSuccess, ignores
                        // the tap. getQuery_status() must not be null, or equals throws.
                        if (mAdapter.getData().get(position).getQuery_status().equals("0")) {
                            // The position goes along with the request so the row can be located
                            // again when the result reaches showTongDunSuccess or
                            // showTongDunFailed.
                            mPresenter.getTongDun(mAdapter.getData().get(position).getApplicant_id(), "2",position);
                        }else if (mAdapter.getData().get(position).getQuery_status().equals("1")){
                            new AlertDialog.Builder(TongDunActivity.this)
                                    .setMessage("是否再次查询")
                                    .setNegativeButton("取消",new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Issues the same request as the status "0" branch,
                                            // but only after the user confirms.
                                            mPresenter.getTongDun(mAdapter.getData().get(position).getApplicant_id(),"2",position);
                                        }
                                    }).create().show();
                        }
                        break;
                    case R.id.rl_go:
                        Bundle bundle = new Bundle();
                        // A debuggable build opens the beta report host and any other build opens
                        // the other host. Both URLs carry the row's applicant id and the current
                        // user's token as query parameters.
                        if (isApkDebugable(TongDunActivity.this)) {
                            bundle.putString("url", "https://report-beta.example/treport?id="+mAdapter.getData().get(position).getApplicant_id()+"&token="+UserManager.getInstance().getTokenString());
                        }else{
                            bundle.putString("url", "https://report.example/treport?id="+mAdapter.getData().get(position).getApplicant_id()+"&token="+UserManager.getInstance().getTokenString());
                        }
                        // MessageWebActivity receives the page through this bundle under the keys
                        // "url" and "Title".
                        bundle.putString("Title","同盾详情");
                        ActivityRouter.routeTo(TongDunActivity.this, MessageWebActivity.class,bundle);
                        break;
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
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar.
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
        // The Unbinder returned here is not kept, so the bound view fields stay set for the
        // activity's whole lifetime.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initData. Without it, EventBus would keep a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky with MAIN thread mode, so the latest WorkCreditBean reaches this activity even when
     * it was posted before registration, and the adapter is touched only on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventBusReceive(WorkCreditBean bean) {
        mWorkCreditBean = bean;
        // Replaces the adapter's list with the bean's list; the following notifyDataSetChanged
        // redraws every row.
        mAdapter.setNewData(mWorkCreditBean.getTongDun());
        mAdapter.notifyDataSetChanged();
    }

    protected String getOrderId() {
        Intent intent = getIntent();
        // Returns null when the starting intent has no "order_id" extra.
        return intent.getStringExtra("order_id");
    }

    @Override
    public void showTongDunSuccess(int position, String query_status, String message) {
        // A returned status of "0" marks the row "2", which makes later taps on it do nothing. Any
        // other status shows the message and marks the row "1", so the next tap asks for
        // confirmation. query_status must not be null.
        if (query_status.equals("0")){
            mAdapter.getData().get(position).setQuery_status("2");
            mAdapter.notifyDataSetChanged();
        }else {
            ToastUtil.showToast(message,Toast.LENGTH_SHORT);
            mAdapter.getData().get(position).setQuery_status("1");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTongDunFailed(String applicantId, int position) {
        // A failure marks the row "1", the same as a success with a non-"0" status, so the next
        // tap on it goes through the confirmation dialog.
        mAdapter.getData().get(position).setQuery_status("1");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags. Flags with that bit (value 2) set
     * give true, for example 3 gives true and 1 gives false.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info= context.getApplicationInfo();
            return (info.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        } catch (Exception e) {

        }
        // Reached only when reading the flags throws, in which case the build is treated as not
        // debuggable.
        return false;
    }
}
