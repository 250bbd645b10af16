/*
 * Shows an order-information form inside CarFinancingDetailActivity and copies values pushed by
 * other screens into three of its fields. setupFragmentComponent builds the Dagger component from
 * the app component and this view, then injects the presenter. initView inflates the form layout,
 * and onCreateView binds every @BindView field in the view the base class returns before the
 * listener registration. notifyAllActivity6 then writes into ceArea, ceIssuing and tvend while the
 * views are bound. showMessage and launchActivity reject null and pass through to ArmsUtils.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerOrderInfoFinancinglistComponent;
import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.OrderInfoFinancinglistPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.IListenermoney;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagermoney;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObserverCar;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Order-info form fragment. It also receives updates as MyObserverCar and IListenermoney. It
 * registers with ListenerManagermoney in onCreateView and unregisters in onDestroyView.
 */
public class OrderInfoFinancinglistFragment extends BaseSupportFragment<OrderInfoFinancinglistPresenter>
        implements OrderInfoFinancinglistContract.View, MyObserverCar, IListenermoney {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.tvPhonePrice)
    TextView tvPhonePrice;
    @BindView(R.id.cePhonePrice)
    ClearEditText cePhonePrice;
    @BindView(R.id.ivfico2)
    ImageView ivfico2;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.tvowner)
    TextView tvowner;
    @BindView(R.id.ceowner)
    TextView ceowner;
    @BindView(R.id.ivfico4)
    ImageView ivfico4;
    @BindView(R.id.companyID)
    TextView companyID;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.rlcompany)
    RelativeLayout rlcompany;
    @BindView(R.id.tvbusinesstype)
    TextView tvbusinesstype;
    @BindView(R.id.llbusinesstype)
    LinearLayout llbusinesstype;
    @BindView(R.id.llFormerName)
    LinearLayout llFormerName;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.llcarData)
    LinearLayout llcarData;
    @BindView(R.id.llphoneData)
    LinearLayout llphoneData;
    @BindView(R.id.llmycompany)
    LinearLayout llmycompany;
    @BindView(R.id.celoanamount)
    ClearEditText celoanamount;
    @BindView(R.id.tvloanamount)
    TextView tvloanamount;
    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;
    @BindView(R.id.rlbankcardno)
    RelativeLayout rlbankcardno;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.llalldata)
    LinearLayout llalldata;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.llLoanperiods)
    LinearLayout llLoanperiods;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.llarea)
    RelativeLayout llarea;


    String owner_id = "";
    String company_id = "";


    /**
     * Takes no arguments, so the fragment starts with no Bundle and each field at its declared
     * default.
     */
    public static OrderInfoFinancinglistFragment newInstance() {
        return new OrderInfoFinancinglistFragment();
    }

    @Override
    public void updateData(CarFinanceDetailBean bean) {

    }


    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.ceID)
    ClearEditText ceID;

    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;


    @BindView(R.id.rlphoneno)
    RelativeLayout rlphoneno;

    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;

    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;


    /**
     * Set in onCreateView and used in onDestroyView to release the views bound for that view
     * creation.
     */
    Unbinder unbinder;
    public static final int REQUEST_CODE_OWNER = 666;
    public static final int REQUEST_CODE_COMPANY = 777;

    @Override
    public void setData(Object data) {

    }


    /**
     * Delegates to the host activity: the cast throws ClassCastException under any other host, and
     * when the fragment is detached getActivity returns null, so the call throws
     * NullPointerException.
     */
    public String getFlag() {
        return ((CarFinancingDetailActivity) getActivity()).getFlag();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // inject(this) is what sets mPresenter, through the presenter's members injector, so it
        // has to run before the presenter is used.
        DaggerOrderInfoFinancinglistComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        return inflater.inflate(R.layout.fragment_order_info_financinglist, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws NullPointerException before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view has to exist before ButterKnife runs, since binding looks up each @BindView id
        // inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes before registration, so the fields are already set by the time the manager
        // can call back.
        unbinder = ButterKnife.bind(this, view);
        ListenerManagermoney.getInstance().registerListtener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; this unbinder belongs to one view creation and cannot be used
        // again.
        unbinder.unbind();

        ListenerManagermoney.getInstance().unRegisterListener(this);
    }


    @Override
    public void notifyAllActivity6(String area, String issuing,String end) {
        // Each argument is applied on its own, and null or empty leaves that field's current text.
        // For example, ("", "X", null) changes only ceIssuing to X and leaves ceArea and tvend as
        // they were.
        if (!TextUtils.isEmpty(area)) {
            ceArea.setText(area);
        }
        if (!TextUtils.isEmpty(issuing)) {
            ceIssuing.setText(issuing);
        }
        if (!TextUtils.isEmpty(end)) {
        tvend.setText(end);
        }

    }



}
