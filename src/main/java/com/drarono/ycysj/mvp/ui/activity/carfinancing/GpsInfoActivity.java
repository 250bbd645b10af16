/*
 * Collects one GPS device record for an order and hands it to the presenter for submission. The
 * vendor is chosen from a picker, location and number are typed in, and the install date is
 * picked. Vendor labels and ids are read in initData from JSON stored under "gps_vendor" in the
 * "user" preferences. They are kept in two index-aligned lists, so a picker position maps to both.
 * Save checks that a vendor id is set and the three text fields are non-blank before building a
 * GpsInfoBean. The presenter then calls addGpsSubmitSuccess, which returns the record as JSON and
 * closes, or addGpsSubmitFailed, which only shows the message.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerGpsInfoComponent;
import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.model.entity.GpsInfoBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.presenter.GpsInfoPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：  gps信息添加
 */

public class GpsInfoActivity extends BaseSupportActivity<GpsInfoPresenter> implements GpsInfoContract.View {


    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_gps_company)
    TextView tvGpsCompany;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_gps_company)
    RelativeLayout rlGpsCompany;
    @BindView(R.id.rl_gps_location)
    RelativeLayout rlGpsLocation;
    @BindView(R.id.rl_gps_num)
    RelativeLayout rlGpsNum;
    @BindView(R.id.rl_add_time)
    RelativeLayout rlAddTime;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Free-text input despite the tv prefix; its value is trimmed before the blank check and
     * before submission.
     */
    @BindView(R.id.tv_gps_location)
    EditText tvGpsLocation;
    @BindView(R.id.tv_gps_num)
    EditText tvGpsNum;

    /**
     * Rebuilt on every tap of the vendor row, so each picker shows the lists as they are at that
     * moment.
     */
    private OptionsPickerView gps_company_pickView;
    /**
     * Labels shown in the vendor picker; index i here and index i in gpsVendorIdList describe the
     * same vendor because both are filled in one loop.
     */
    List<String> gpsVendorList = new ArrayList<>();
    List<String> gpsVendorIdList = new ArrayList<>();
    /**
     * Set only by the vendor picker callback, so it stays null until a vendor is chosen, and the
     * save check treats that as incomplete.
     */
    private String gps_company_id;
    /**
     * Left null when the intent carries no "order_id"; the bean is then submitted with a null
     * order id.
     */
    private String order_id;
    private TimePickerView pvIDFromTime;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gps_info;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into mPresenter, which the save handler relies on.
        DaggerGpsInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("GPS信息");

        if (getIntent().getStringExtra("order_id")!=null){
            order_id = getIntent().getStringExtra("order_id");
        }

        // The empty default means nothing was stored; both lists then stay empty and the vendor
        // picker opens with no options.
        String gps_vendor = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("gps_vendor", "");
        if (!TextUtils.isEmpty(gps_vendor)){
            ConFigBean conFigBean = new Gson().fromJson(gps_vendor, ConFigBean.class);
            // Fills both lists in step: options [{label "A", value "7"}, {label "B", value "9"}]
            // give labels [A, B] and ids [7, 9].
            for (int i = 0; i <conFigBean.getOptions().size() ; i++) {
                gpsVendorList.add(conFigBean.getOptions().get(i).getLabel());
                gpsVendorIdList.add(conFigBean.getOptions().get(i).getValue());
            }
        }
        setClickListeners();
    }

    private void setClickListeners() {
        //gps公司
        rlGpsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gps_company_pickView = PickerViewFactory.newOptionsPickerInstance(GpsInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvGpsCompany.setText(gpsVendorList.get(options1));
                        // options1 is the row picked in gpsVendorList, so the same index yields
                        // that vendor's id; picking row 1 above shows "B" and stores "9".
                        gps_company_id = gpsVendorIdList.get(options1);
                    }
                });

                //条件选择器
                gps_company_pickView.setPicker(gpsVendorList);
                gps_company_pickView.show();
            }
        });
        //添加时间
        rlAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(GpsInfoActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        // Whatever text DateUtils.toYYMMdd produces here is submitted unchanged as
                        // gps_addtime.
                        tvAddTime.setText(DateUtils.toYYMMdd(date));
                    }
                });
                pvIDFromTime.show();
            }
        });
        //保存
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A vendor counts as chosen only through its id, not the label text; location and
                // number must hold non-space characters, so "   " fails; the date only has to be
                // non-empty.
                if (gps_company_id!=null&&!gps_company_id.isEmpty()&&tvGpsLocation.getText().toString()!=null&&!tvGpsLocation.getText().toString().trim().equalsIgnoreCase("")&&
                        tvGpsNum.getText().toString()!=null&&!tvGpsNum.getText().toString().trim().equalsIgnoreCase("")&&tvAddTime.getText().toString()!=null&&!tvAddTime.getText().toString().trim().equalsIgnoreCase("")){
                    GpsInfoBean gpsInfoBen = new GpsInfoBean();
                    gpsInfoBen.setOrder_id(order_id);
                    // The label comes from the text view, which only the picker writes, so it
                    // matches gps_company_id.
                    gpsInfoBen.setGps_company(tvGpsCompany.getText().toString());
                    gpsInfoBen.setGps_company_id(gps_company_id);
                    gpsInfoBen.setGps_location(tvGpsLocation.getText().toString().trim());
                    gpsInfoBen.setGps_number(tvGpsNum.getText().toString().trim());
                    gpsInfoBen.setGps_addtime(tvAddTime.getText().toString());
                    // The outcome comes back through addGpsSubmitSuccess or addGpsSubmitFailed.
                    mPresenter.addGpsSubmit(gpsInfoBen);
                }else {
                    ToastUtil.showToast("请填写完整所有选项",Toast.LENGTH_LONG);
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
        // Throws on a null message before the snackbar is shown.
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
        // Fills the @BindView fields through GpsInfoActivity_ViewBinding once the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void addGpsSubmitSuccess(GpsInfoBean gpsInfoBean) {
        ToastUtil.showToast("GPS添加成功",Toast.LENGTH_SHORT);
        Intent intent = new Intent();
        // Copies into the detail screen's nested GPS type, which receives only add time, company,
        // location and number; the order id and company id are not passed back.
        CarFinanceDetailBean.CarInfoBean.GpsInfoBean gpsInfoBean1 = new CarFinanceDetailBean.CarInfoBean.GpsInfoBean();
        gpsInfoBean1.setGps_addtime(gpsInfoBean.getGps_addtime());
        gpsInfoBean1.setGps_company(gpsInfoBean.getGps_company());
        gpsInfoBean1.setGps_location(gpsInfoBean.getGps_location());
        gpsInfoBean1.setGps_number(gpsInfoBean.getGps_number());
        Gson gson = new Gson();
        String json = gson.toJson(gpsInfoBean1);
        intent.putExtra("data",json);
        // The caller reads the new GPS record as JSON from the "data" extra.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void addGpsSubmitFailed(String message) {
        // The screen stays open with its inputs intact, so the user can correct them and save
        // again.
        ToastUtil.showToast(message,Toast.LENGTH_SHORT);

    }
}
