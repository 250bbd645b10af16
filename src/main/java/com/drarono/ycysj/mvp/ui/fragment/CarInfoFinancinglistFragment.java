/*
 * Shows a car-financing information list screen whose presenter is supplied through a Dagger
 * component built from the app-wide component. The layout is inflated from
 * fragment_car_info_financinglist, and the fragment registers with the ListenerManagercar
 * singleton for the whole life of the instance. Loading, message and launch requests go to the
 * base class or ArmsUtils. Most contract and listener callbacks have empty bodies, so order-id
 * failures are the only listener event that shows anything.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerCarInfoFinancinglistComponent;
import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.CarInfoFinancinglistPresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.IListenercar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagercar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.MyObserverCar;

/**
 * 信息流
 */


public class CarInfoFinancinglistFragment extends BaseSupportFragment<CarInfoFinancinglistPresenter> implements CarInfoFinancinglistContract.View, MyObserverCar, View.OnClickListener, IListenercar {



    /**
     * Uses no arguments bundle, so the instance carries no state until the framework attaches it.
     */
    public static CarInfoFinancinglistFragment newInstance() {
        return new CarInfoFinancinglistFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component needs both the app component and this view before build; inject then fills
        // the presenter field through the members injector.
        DaggerCarInfoFinancinglistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    protected void setListeners() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_car_info_financinglist, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate happens once per fragment instance, not once per view
        // recreation; onDestroy unregisters it.
        ListenerManagercar.getInstance().registerListtener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateData(CarFinanceDetailBean bean) {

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
        // Throws at once on a null message rather than passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the singleton stops reaching this fragment
        // once it is destroyed.
        ListenerManagercar.getInstance().unRegisterListener(this);
    }

    @Override
    public void notifyAllCar(String orderId) {

    }

    @Override
    public void killMyself() {

    }

    public String getFlag(){
        // The cast works only while the host is a CarFinancingDetailActivity; any other host
        // throws ClassCastException, and a detached fragment gets null here.
        CarFinancingDetailActivity rechargeActivity= (CarFinancingDetailActivity) getActivity();
        return rechargeActivity.getFlag();
    }


    @Override
    public void getOrderIdSuccess(String CarorderId) {

    }

    @Override
    public void getOrderIdFailed(String message) {
        // Uses the host activity as context and the long duration, so the failure text stays
        // visible longer than a short toast.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

}
