/*
 * Shows one vehicle's details: initData parses the JSON string in the intent extra "data" into a
 * CarInfoBean with Gson, copies its fields into the bound views and loads its GPS entries into a
 * RecyclerView. ButterKnife binds the views in onCreate, and the presenter is supplied through the
 * Dagger component built in setupActivityComponent. The activity stays registered with the shared
 * ListenerManagercar from onCreate until onDestroy, so a notifyAllCar call made in that span
 * closes it.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCarDetailMessageComponent;
import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.presenter.CarDetailMessagePresenter;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.IListenercar;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface.ListenerManagercar;
import com.drarono.ycysj.mvp.ui.adapter.GpsDataAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;

public class CarDetailMessageActivity extends BaseSupportActivity<CarDetailMessagePresenter> implements CarDetailMessageContract.View, IListenercar {

    private static final int BACKDATA = 100;

    @BindView(R.id.ivfico2)
    ImageView ivfico2;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.companyID)
    TextView companyID;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.cemoney)
    ClearEditText cemoney;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.llend)
    LinearLayout llend;

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llmycompany)
    LinearLayout llmycompany;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.rlcompany)
    RelativeLayout rlcompany;
    @BindView(R.id.llalldata)
    LinearLayout llalldata;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivfico4)
    ImageView ivfico4;
    @BindView(R.id.llbusinesstype)
    LinearLayout llbusinesstype;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.tvloanamount)
    TextView tvloanamount;
    @BindView(R.id.celoanamount)
    ClearEditText celoanamount;
    @BindView(R.id.tvbusinesstype)
    TextView tvbusinesstype;
    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;
    @BindView(R.id.llLoanperiods)
    LinearLayout llLoanperiods;
    @BindView(R.id.llphoneData)
    LinearLayout llphoneData;
    private CarFinanceDetailBean.CarInfoBean carInfoBean;
    @BindView(R.id.llcarData)
    LinearLayout llcarData;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ceowner)
    TextView ceowner;
    @BindView(R.id.tvowner)
    TextView tvowner;

    @BindView(R.id.llbtsave)
    LinearLayout llbtsave;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    /**
     * Created in initData around an empty list, so the RecyclerView always has an adapter even
     * when the bean carries no GPS entries.
     */
    GpsDataAdapter gpsDataAdapter;
    String flag;
    /**
     * position is read from the intent extra "position" and Car_id from the parsed bean; each
     * stays null when its source is absent.
     */
    String position;
    String Car_id;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.rlphoneno)
    RelativeLayout rlphoneno;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.cecolor)
    ClearEditText cecolor;
    @BindView(R.id.tvcolor)
    TextView tvcolor;
    @BindView(R.id.cePhonePrice)
    ClearEditText cePhonePrice;
    @BindView(R.id.tvPhonePrice)
    TextView tvPhonePrice;
    /**
     * Receives clicks from llmoreimage and btnSave, which the binding class wires to this method;
     * the clicked view's id selects the branch.
     */
    @OnClick({R.id.llmoreimage, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                break;

        }
    }


    /**
     * Supplies this screen's layout as a resource id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_detail_message;
    }

    /**
     * Builds the component from the app-wide component plus this view, then inject(this) sets the
     * presenter through CarDetailMessageActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarDetailMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before anything is shown; otherwise the text goes to a
     * snackbar.
     */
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


    /**
     * Returns null when the launching intent carries no "order_id" extra.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with the shared manager is what lets notifyAllCar reach this instance;
        // onDestroy unregisters it.
        ListenerManagercar.getInstance().registerListtener(this);
        // Fills every @BindView field and attaches the two click handlers; before this call those
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("车辆信息");

        position = getIntent().getStringExtra("position");
        // A LinearLayoutManager created with only a context lays the GPS rows out vertically.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        gpsDataAdapter = new GpsDataAdapter(new ArrayList<>());
        rvList.setAdapter(gpsDataAdapter);
        String str = getIntent().getStringExtra("data");
        // With no "data" extra, fromJson receives null and returns null, so the guard below skips
        // all filling; malformed JSON instead throws JsonSyntaxException, which nothing here
        // catches.
        CarFinanceDetailBean.CarInfoBean carInfoBean = new Gson().fromJson(str, CarFinanceDetailBean.CarInfoBean.class);
        if (carInfoBean != null) {
            Car_id = carInfoBean.getCar_id();
            // View names do not match the data they show: ceowner gets the VIN, ceName the car
            // address, ceID the car number, companyID the model, ceArea the assessed price and
            // ceIssuing the registration date.
            ceowner.setText(carInfoBean.getVin());
            ceName.setText(carInfoBean.getCar_address());
            ceID.setText(carInfoBean.getCar_number());
            companyID.setText(carInfoBean.getCar_model());
            ceArea.setText(carInfoBean.getAssess_price());
            ceIssuing.setText(carInfoBean.getRegistration_date());
            cecolor.setText(carInfoBean.getCar_color());

            // Only a non-empty GPS list replaces the adapter data; a null or empty one leaves the
            // empty list created above in place.
            if (carInfoBean.getGps_info() != null && carInfoBean.getGps_info().size() > 0) {
                if (gpsDataAdapter != null) {
                    gpsDataAdapter.setNewData(carInfoBean.getGps_info());
                }
            }
        }


    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    /**
     * Closes the screen directly instead of running the base class's back handling.
     */
    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the manager stops reaching this activity
        // once it is destroyed.
        ListenerManagercar.getInstance().unRegisterListener(this);
    }

    @Override
    public void notifyAllCar(String position) {
        finish();
    }
}
