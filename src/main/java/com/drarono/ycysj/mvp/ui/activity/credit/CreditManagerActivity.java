/*
 * Hosts a two-tab credit entry form, with a primary lender tab and an associated person tab, and
 * submits or resubmits what the tabs hold. The launching intent's extras steer it: the "flag"
 * extra separates a new entry ("1"), a returned credit entry ("2") and a returned e-signature
 * entry ("3"), and "order_id" names the order. The presenter first fetches the no-financial
 * product list and stores it as JSON. Only the callbacks for that list go on to request the order,
 * and the loaded CreditBean is pushed to both tab fragments through the observer list. The
 * toolbar's right button checks both tabs, builds a CreditBean and sends it through the presenter
 * call the flag picks. Each presenter result comes back here as a toast, a panel switch or a move
 * to another screen.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCreditManagerComponent;
import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.model.entity.FinancialBean;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.presenter.CreditManagerPresenter;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObservable;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.AssociatesFragment;
import com.drarono.ycysj.mvp.ui.fragment.BuyersFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 征信背景 主贷人，关联人
 */

public class CreditManagerActivity extends BaseSupportActivity<CreditManagerPresenter> implements CreditManagerContract.View, MyObservable<CreditBean>, SignListener, IListener5 {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate; vSuccess and vLoadError
     * are switched as a pair, so that only one of the content and the load-error panel shows.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.reason_text)
    TextView reasonText;
    /**
     * Built in initTablayoutAndViewPager and null until initData runs; initData and the submit
     * handler read its items back by position.
     */
    ItemTitlePagerAdapter mAdapter;
    /**
     * Set to the intent's order id only for flag "3", in loadOrderOnce.
     */
    private String mytrade_id;

    /**
     * Filled in initData with the two tab fragments; notifyAll pushes each loaded CreditBean to
     * them in list order.
     */
    private List<MyObserver> mObservers = new ArrayList<>();
    /**
     * Position 0 must be the BuyersFragment and position 1 the AssociatesFragment, because the
     * submit handler casts mAdapter.getItem(0) and getItem(1) to those types and would throw
     * ClassCastException if they were swapped.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    /**
     * Tab labels for the primary lender and associated person tabs, in the same order as
     * baseSupportFragments.
     */
    private String[] titles = {"主贷人", "关联人"};

    /**
     * Builds the Dagger component from the app-wide component with this activity as the contract
     * View, then injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreditManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_credit_manager; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    BroadcastReceiver mMessageReceiver;

    @Override
    public void initData(Bundle savedInstanceState) {

        // The product-list request goes out first, and the order itself is only requested later,
        // from that request's callbacks through loadOrderOnce.
        registerMessageReceiver();
        mPresenter.getnoFinancial();
        initTablayoutAndViewPager();
        // Must run after initTablayoutAndViewPager, because mAdapter is created there; each
        // adapter item is cast to MyObserver, so every tab fragment must implement it.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addObserver(((MyObserver) mAdapter.getItem(i)));
        }

        // A missing or empty "title" extra falls back to the fixed default heading.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("征信进件");
        }

        // Returned entries (flag "2" or "3") label the button as a resubmission; any other flag,
        // including "1", gets the plain submit label.
        if (getFlag().equals("2") || getFlag().equals("3")) {
            toolbarRight.setText("重新提交");
        } else {
            toolbarRight.setText("提交");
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


    /**
     * Creates both tabs and both fragments, wires them to the ViewPager and starts with tab 0
     * selected.
     */
    private void initTablayoutAndViewPager() {
        //初始化tablayout的2个TAB
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        tlTab.getTabAt(0).select();
        baseSupportFragments.add(new BuyersFragment());
        baseSupportFragments.add(new AssociatesFragment());
        // The adapter receives the fragment list and the titles in matching order.
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        tlTab.setupWithViewPager(vp, true);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here and never reaches the snackbar.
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
        // Registers with both listener managers so their callbacks reach notifyAllActivity and
        // notifyAllActivity5; onDestroy unregisters both.
        SignListenerManager.getInstance().registerListtener(this);
        ListenerManager5.getInstance().registerListtener(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BuyersFragment buyersFragment = (BuyersFragment) mAdapter.getItem(0);//主贷人
                final AssociatesFragment associatesFragment = (AssociatesFragment) mAdapter.getItem(1);//关联人

                /**
                 * 验证主贷人
                 */
                if (!buyersFragment.isEmptyBuyCatMen()) {
                    // Submission stops whenever isEmptyBuyCatMen() returns false, before any form
                    // data is read.
                    return;
                }

                /**
                 * 验证关联人
                 */
                if (associatesFragment.isCompleteGuarantee() && !associatesFragment.isEmptyListGuarantee()) {
                    // The associated person tab blocks submission only when isCompleteGuarantee()
                    // is true and isEmptyListGuarantee() is false; an incomplete tab passes this
                    // check.
                    return;
                }

                //主贷人
                CreditBean.PrimaryLenderInfoBean primaryLenderInfoBean = ((BuyersFragment) mAdapter.getItem(0)).getBuyCatMenFragmentData();
                //关联人
                CreditBean.AssociatedPersonInfoBean associatedPersonInfoBean = ((AssociatesFragment) mAdapter.getItem(1)).getGuaranteeFragmentData();
                final CreditBean creditBean = new CreditBean();

                //主贷人
                creditBean.setPrimary_lender_info(primaryLenderInfoBean);

                //关联人
                if (associatesFragment.isCompleteGuarantee()) {
                    // An incomplete associated tab is sent as an empty AssociatedPersonInfoBean
                    // rather than with its partial data.
                    creditBean.setAssociated_person_info(associatedPersonInfoBean);
                } else {
                    creditBean.setAssociated_person_info(new CreditBean.AssociatedPersonInfoBean());
                }

                // Example: flag "1" with an incomplete associated tab asks whether to ignore the
                // associated person; any other case, such as flag "2" with the same tab, just asks
                // to confirm the submit.
                final String msg = !associatesFragment.isCompleteGuarantee() && getFlag().equals("1")
                        ? "忽略关联人信息吗?" : "确认提交吗?";
                // Nothing is sent until the positive button is pressed; the negative button only
                // closes the dialog.
                new AlertDialog.Builder(CreditManagerActivity.this)
                        .setMessage(msg)
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // A flag other than "1", "2" or "3" matches no case and
                                        // sends nothing; flags "2" and "3" attach the intent's
                                        // order_id to the bean first, and flag "1" sends none.
                                        switch (getFlag()) {
                                            case "1"://征信进件，且未提交过
                                                // The primary lender's is_electronic_sign value goes
                                                // to the presenter as a separate argument next to
                                                // the bean.
                                                mPresenter.creditSubmit(creditBean, creditBean.getPrimary_lender_info().getIs_electronic_sign());
                                                break;
                                            case "2"://征信进件，且被打回重填
                                                creditBean.setOrder_id(getOrderId());
                                                mPresenter.creditEdit(creditBean);
                                                break;
                                            case "3"://电子签名被打回重填
                                                creditBean.setOrder_id(getOrderId());
                                                mPresenter.eSignResubmit(creditBean, creditBean.getPrimary_lender_info().getIs_electronic_sign());
                                                break;
                                        }
                                    }
                                })
                        .create()
                        .show();
            }
        });

        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry on the error panel repeats the getDetail request for the intent's
                // order_id.
                mPresenter.getDetail(getOrderId());
            }
        });

    }


    @Override
    public void setcreditSubmitSuccess(String title, String orderId) {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainDraroNo2Activity in the task and
        // finishes the activities above it, this one included.
        Intent intent = new Intent(this, MainDraroNo2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Shows the content panel and shows the denial reason only when it is non-empty;
     * getDenial_info() must not be null. It then tags the bean "2" before sending it to the
     * observers, which tells it apart from the "3" set by getSigncreditDetailSuccess.
     */
    @Override
    public void getDataSuccess(CreditBean creditBean) {
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(creditBean.getDenial_info().getDenial_reason())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText("回退原因：" + creditBean.getDenial_info().getDenial_reason());
        } else {
            reasonText.setVisibility(View.GONE);
        }
        creditBean.setDataType("2");
        notifyAll(creditBean);

    }

    @Override
    public void getDataFailed(String error) {
        // Hides the form and shows the error panel, whose tvLoadError retries the detail request.
        vSuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setcreditSubmitaFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void setcreditEditSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        // A successful edit of a returned credit entry goes to CreditListReturnActivity, with the
        // same clear-top, single-top pairing as the other success paths.
        Intent intent = new Intent(CreditManagerActivity.this, CreditListReturnActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void setcreditEditFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void getfinancialindexSuccess(FinancialBean financialBean) {
        // Caches the product index as JSON under "financial" in the "user" preferences.
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        sp.putString("financial", new Gson().toJson(financialBean));
        sp.getString("financial", "");
    }

    @Override
    public void getfinancialindexFailed(String msg) {

    }

    @Override
    public void getNOfinancialindexSuccess(FinancialNoProductsBean financialBean) {

        // Stores the no-financial list as JSON under "nofinancial" in the same "user" preferences
        // before the order load starts.
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        sp.putString("nofinancial", new Gson().toJson(financialBean));
        loadOrderOnce();
    }

    @Override
    public void getNOfinancialindexFailed(String msg) {
        // A failed list request still lets the order load, so that failure alone does not leave a
        // returned entry's form empty.
        loadOrderOnce();
    }

    /**
     * Becomes true on the first loadOrderOnce call and is never reset, so each activity instance
     * requests its order at most once, however often the product list answers.
     */
    private boolean orderRequested;

    /**
     * The forms name an order's product and bank from the "nofinancial" list, so the order is
     * asked for once that list has answered. The intent must carry a "flag" extra, because
     * getFlag() returns null without it and equals would throw. Flag "2" loads a returned credit
     * entry. Flag "3" loads a returned e-signature entry and keeps its id in mytrade_id. Any other
     * flag starts with an empty form.
     */
    private void loadOrderOnce() {
        if (orderRequested) {
            return;
        }
        orderRequested = true;
        if (getFlag().equals("2")) {
            mPresenter.getDetail(getOrderId());
        } else if (getFlag().equals("3")) {
            mytrade_id = getOrderId();
            mPresenter.getSigncreditDetail(getOrderId());
        }
    }

    /**
     * Same display steps as getDataSuccess, but tags the bean "3"; a failure of this request only
     * shows a toast and leaves the panels as they are.
     */
    @Override
    public void getSigncreditDetailSuccess(CreditBean creditBean) {
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(creditBean.getDenial_info().getDenial_reason())) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText("回退原因：" + creditBean.getDenial_info().getDenial_reason());
        } else {
            reasonText.setVisibility(View.GONE);
        }
        creditBean.setDataType("3");
        notifyAll(creditBean);

    }

    @Override
    public void getSigncreditDetailFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void eSignResubmitSuccess(String msg) {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        // A successful e-signature resubmit returns to MainDraroNo2Activity, just as a first
        // submit does.
        Intent intent = new Intent(this, MainDraroNo2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void eSignResubmitFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void seteSignEditSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        // Goes to ElectronicContractListActivity after an e-signature edit succeeds.
        Intent intent = new Intent(CreditManagerActivity.this, ElectronicContractListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void seteSignEditFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void addObserver(MyObserver observer) {
        // Duplicates are not filtered, so an observer added twice receives each update twice.
        mObservers.add(observer);
    }


    @Override
    public void removeObserver(MyObserver observer) {
        // Removes only the first matching entry, as List.remove(Object) does.
        mObservers.remove(observer);
    }

    @Override
    public void notifyAll(CreditBean creditBean) {
        // Calls update on each observer in registration order, passing every one the same bean
        // instance.
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).update(creditBean);
        }
    }

    /**
     * Read from the launching intent on every call; null when the "flag" extra is absent.
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }

    /**
     * Read the same way for "order_id"; null when absent, and that null is passed on to the
     * presenter unchanged.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    /**
     * Flag "1" relabels the right button as the next-step action; any other value sets the plain
     * submit label, replacing a resubmit label set in initData. flag must be non-null.
     */
    @Override
    public void notifyAllActivity(String flag) {
        if (flag.equals("1")) {
            toolbarRight.setText("下一步");
        } else {
            toolbarRight.setText("提交");
        }
    }


    public void registerMessageReceiver() {
        // The filter carries only a priority, SYSTEM_HIGH_PRIORITY; onDestroy unregisters the
        // receiver.
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        registerReceiver(mMessageReceiver, filter);
    }

    @Override
    public void notifyAllActivity5(String flag) {
        // Re-requests the no-financial list; after the first order request, the answer only
        // refreshes the stored JSON.
        mPresenter.getnoFinancial();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each cleanup step has its own try block, so an exception from unregisterReceiver does
        // not keep the listener managers from releasing this activity.
        try {
            unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {

        }
        try {
            SignListenerManager.getInstance().unRegisterListener(this);
            ListenerManager5.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }

    }
}
