/*
 * Shows one car-financing order across two tabs, car information and order information. It acts as
 * a simple subject: observers registered through addObserver receive each loaded
 * CarFinanceDetailBean. The presenter reports back through the contract callbacks. A successful
 * load shows the content and notifies the observers, and a failed one swaps in the error panel.
 * After a close or submit succeeds, the activity starts CarFinancingActivity in a fresh task with
 * index 2. The order id and flag are read from the launching intent.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCarFinancingDetailComponent;
import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.CarFinancingDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObservableCar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObserverCar;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.CarInfoFinancinglistFragment;
import com.drarono.ycysj.mvp.ui.fragment.OrderInfoFinancinglistFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CarFinancingDetailActivity extends BaseSupportActivity<CarFinancingDetailPresenter> implements CarFinancingDetailContract.View, MyObservableCar<CarFinanceDetailBean> {
    @BindView(R.id.reason_text)
    TextView reasonText;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right1)
    TextView toolbarRight1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;

    /**
     * 缺省页相关
     */
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    /**
     * Pager adapter over the two tab fragments, built in initTablayoutAndViewPager.
     */
    ItemTitlePagerAdapter mAdapter;
    AlertDialog alertDialog;
    String old_data;
    private String mytrade_id;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarFinancingDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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


    /**
     * Call this at most once, because each call appends two more fragments to
     * baseSupportFragments.
     */
    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        tlTab.getTabAt(0).select();
        baseSupportFragments.add(new CarInfoFinancinglistFragment());
        baseSupportFragments.add(new OrderInfoFinancinglistFragment());
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        // Passing true lets TabLayout rebuild its tabs from the adapter's page titles. Those tabs
        // replace the two added above and follow later adapter changes.
        tlTab.setupWithViewPager(vp, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_financing_detail;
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
    public void setCarFinanceCloseSuccess() {
        // The two flags together clear the current task, this activity included, and start the
        // list as the new root.
        Intent intent = new Intent(CarFinancingDetailActivity.this, CarFinancingActivity.class);
        intent.putExtra("index", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setCarFinanceCloseFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);

    }

    //接口请求成功
    @Override
    public void getDataSuccess(CarFinanceDetailBean carFinanceDetailBean) {
        // The success and error views are kept mutually exclusive. The bean is passed on to the
        // registered observers.
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        notifyAll(carFinanceDetailBean);
    }

    //网络请求失败
    @Override
    public void getDataFailed(String msg) {
        // Mirror of getDataSuccess: the content is hidden and the error panel shown. Observers are
        // not notified, so the tabs keep whatever they last received.
        vSuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setdataSubmitSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent intent = new Intent(CarFinancingDetailActivity.this, CarFinancingActivity.class);
        intent.putExtra("index", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setdataSubmitaFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);

    }

    /**
     * Observers are kept in registration order; adding the same observer twice gets it notified
     * twice.
     */
    private List<MyObserverCar> mObservers = new ArrayList<>();
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    private String[] titles = {"车辆信息", "订单信息"};

    @Override
    public void addObserver(MyObserverCar o) {
        mObservers.add(o);
    }

    @Override
    public void removeObserver(MyObserverCar o) {
        // Removes only the first matching entry when an observer was added more than once.
        mObservers.remove(o);
    }

    /**
     * Takes a bean argument, so it is a separate overload and not Object's final no-argument
     * notifyAll. A null bean is passed on unchanged.
     */
    @Override
    public void notifyAll(CarFinanceDetailBean bean) {
        // The loop re-reads the size on each pass, so an observer added during notification is
        // also called.
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).updateData(bean);
        }
    }

    /**
     * Returns null when the launcher set no "flag" string extra.
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }

    /**
     * Returns null when the launcher set no "order_id" string extra.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open dialog so that it does not outlive the activity's window.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    //解决快速点击
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms

    /**
     * Keeps its own static state, separate from CarFinancingActivity's copy, so taps on one screen
     * don't count against the other. For example, calls at 2000 ms and 2400 ms make the second
     * return true.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


}
