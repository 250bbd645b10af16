/*
 * Drives one screen that creates, edits or shows a merchant record, chosen by the "type" intent
 * extra: "1" for create, "2" for edit and "3" for read-only view. initData binds the upload
 * service, asks the presenter for the region tree, then either requests a new order id (create) or
 * loads the stored record and its material index (edit and view), and the presenter's callbacks
 * fill the fields. The region tree is cached as JSON in a file on external storage and turned into
 * three parallel lists that feed a cascading picker. Material entries are copied into the bound
 * upload service's maps, keyed by file class id, and copied back after the image screen returns.
 * In create mode, unfinished input is kept as a JSON draft in shared preferences and offered for
 * restore on the next entry.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerBusinessDetailsComponent;
import com.drarono.ycysj.mvp.contract.BusinessDetailsContract;
import com.drarono.ycysj.mvp.model.EventBusAccountBean;
import com.drarono.ycysj.mvp.model.entity.BussinessManagermentDetailBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.BusinessDetailsPresenter;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fields marked BindView are filled by ButterKnife.bind in onCreate, and mPresenter is filled
 * by the Dagger injection in setupActivityComponent, so none of them may be used before those run.
 */
public class BusinessDetailsActivity extends BaseSupportActivity<BusinessDetailsPresenter> implements BusinessDetailsContract.View {


    /**
     * Shows the record's remark, but only when getDealerdataDetailSuccess finds it non-empty;
     * otherwise the text is left as the layout sets it.
     */
    @BindView(R.id.reason_text)
    TextView reasonText;

    @BindView(R.id.ll99)
    LinearLayout ll99;

    @BindView(R.id.llname1)
    LinearLayout llname1;
    @BindView(R.id.llname2)
    LinearLayout llname2;
    @BindView(R.id.llname3)
    LinearLayout llname3;
    @BindView(R.id.llsave)
    LinearLayout llsave;
    @BindView(R.id.llname7)
    LinearLayout llname7;
    @BindView(R.id.llname8)
    LinearLayout llname8;

    @BindView(R.id.ceCompanyName)
    ClearEditText ceCompanyName;
    @BindView(R.id.ceBusiness_license)
    ClearEditText ceBusinessLicense;
    @BindView(R.id.cePersonName)
    ClearEditText cePersonName;
    /**
     * Despite its id, this field holds the contact's mobile number: getData sends it as mobile,
     * and checkData validates it with checkCellphone.
     */
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    /**
     * Despite its id, this field holds the detailed address: getData sends its text as
     * province_address.
     */
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.ceLegalName)
    ClearEditText ceLegalName;


    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    /**
     * Displays the region picked in the area picker, or the stored region name. checkData refuses
     * to submit while it is empty.
     */
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvBusiness_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvLegalId)
    TextView tvLegalId;
    @BindView(R.id.tvLegalName)
    TextView tvLegalName;


    @BindView(R.id.tvEstablish)
    TextView tvEstablish;
    @BindView(R.id.tvManageYear)
    TextView tvManageYear;
    @BindView(R.id.tvBusinessArea)
    TextView tvBusinessArea;
    @BindView(R.id.tvMonthlySales)
    TextView tvMonthlySales;
    @BindView(R.id.tvAnnualTurnover)
    TextView tvAnnualTurnover;
    @BindView(R.id.ceManageYear)
    ClearEditText ceManageYear;
    @BindView(R.id.ceBusinessArea)
    ClearEditText ceBusinessArea;
    @BindView(R.id.ceMonthlySales)
    ClearEditText ceMonthlySales;
    @BindView(R.id.ceAnnualTurnover)
    ClearEditText ceAnnualTurnover;
    @BindView(R.id.llIDNumber5)
    LinearLayout llIDNumber5;
    @BindView(R.id.llIDNumber4)
    LinearLayout llIDNumber4;
    @BindView(R.id.llIDNumber1)
    LinearLayout llIDNumber1;


    @BindView(R.id.ll9)
    LinearLayout ll9;

    @BindView(R.id.llIDNumber9)
    LinearLayout llIDNumber9;

    @BindView(R.id.llAccount)
    LinearLayout llAccount;

    @BindView(R.id.llEstablish)
    LinearLayout llEstablish;

    @BindView(R.id.llPhoto)
    LinearLayout llPhoto;

    @BindView(R.id.ceLegalId)
    ClearEditText ceLegalId;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.llStart)
    LinearLayout llStart;

    @BindView(R.id.btnSave)
    Button btnSave;

    /**
     * Request code for the image management screen; onActivityResult acts only on this code
     * together with RESULT_OK.
     */
    private static final int BACKDATA = 111;


    /**
     * Code of the innermost picked area. It is set by the picker callback, by a loaded record or
     * by a restored draft, and it is sent with every submit.
     */
    private  String address_code;


    /**
     * The picker callback indexes these three lists in step, so entry i of each must describe the
     * same province. newPvarea clears and refills all three together.
     */
    List<OpenCarAreaBean> provincelist = new ArrayList<>();
    List<List<OpenCarAreaBean.ChildrenBeanX>> citylist = new ArrayList<>();
    List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> districtist = new ArrayList<>();
    /**
     * Stays null until newPvarea builds it without an exception. Until then the region row shows a
     * failure toast instead of opening a picker.
     */
    private OptionsPickerView pvArea;
    /**
     * A fresh time picker is built on every click of the establish row, so no earlier selection is
     * kept in the picker itself.
     */
    private TimePickerView pvIDFromTime;

    /**
     * Comes from the intent in edit and view modes and from getDealerOrderIdSuccess in create
     * mode. getDealerdataDetailSuccess then overwrites it with the order id of the loaded record.
     */
    private String order_id;
    private String type;//1新增  2编辑  3详情

    /**
     * First element of the material index. It stays null until getMaterialindexSuccess gets a
     * non-empty list, and while it is null the photo row does nothing.
     */
    private ImageResultBean imageResultBean;

    /**
     * Connection handed to bindService. onDestroy passes this same instance to unbindService.
     */
    private MyServiceConn myServiceConn;
    /**
     * True after bindService reports success or the service connects, and false after a
     * disconnect. onDestroy unbinds only while it is true.
     */
    private boolean mBound;
    /**
     * Set in onServiceConnected and cleared on disconnect or in onDestroy. The material copy steps
     * skip the service maps while it is null.
     */
    private MyUploadService service;

    /**
     * The three bank fields start as empty strings so that getData and the draft never send null
     * for them before a record, a draft or an account event fills them.
     */
    private String bank_account_name="";
    private String bank_name="";
    private String bank_card_number="";
    /**
     * Created in initData on the "user" preferences file. The key "newBusiness" holds the
     * create-mode draft as JSON, and an empty string means there is no draft.
     */
    SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which is how
     * mPresenter gets its value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource to inflate for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_details;
    }

    /**
     * The order matters here. The service bind starts before any request, so material data can
     * land in its maps as early as possible, and the region request runs in every mode because the
     * area picker needs it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration lets onEvent receive the account data sent back from the account screen.
        // The check avoids registering twice, which EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initService();

        mPresenter.getcity();
        sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");

        if (getflag().equals("1") || getflag().equals("2")) {
            toolbarMytitle.setText("商户详情");
        } else {
            toolbarMytitle.setText("商户详情");
        }


        // Any type value other than "1", "2" or "3" matches no case, so nothing is loaded and the
        // save row keeps the visibility set in the layout.
        switch (getflag()) {
            case "1":
                // In create mode the material index can't be requested yet.
                // getDealerOrderIdSuccess requests it once the new order id arrives.
                mPresenter.getOrderId();
                llsave.setVisibility(View.VISIBLE);

                // Offers any saved draft for restore before the user starts typing.
                putSp();

                break;
            case "2":
                // In edit mode the record and its material index are loaded for the order id
                // passed in by the caller.
                order_id = getIntent().getStringExtra("order_id");
                mPresenter.getdataDetail(order_id);
                mPresenter.getMaterialindex(order_id,"edit");
                llsave.setVisibility(View.VISIBLE);

                break;
            case "3":
                order_id = getIntent().getStringExtra("order_id");
                mPresenter.getdataDetail(order_id);
                mPresenter.getMaterialindex(order_id,"view");
                // View mode disables the inputs and hides the save row. The account and photo rows
                // stay clickable: the account screen gets can_edit false, and the material items
                // are switched to "view" in getMaterialindexSuccess.
                ceCompanyName.setEnabled(false);
                ceBusinessLicense.setEnabled(false);
                cePersonName.setEnabled(false);
                ceArea.setEnabled(false);
                llStart.setEnabled(false);
                cePhone.setEnabled(false);
                ceLegalName.setEnabled(false);
                ceLegalId.setEnabled(false);
                llEstablish.setEnabled(false);
                ceManageYear.setEnabled(false);
                ceBusinessArea.setEnabled(false);
                ceMonthlySales.setEnabled(false);
                ceAnnualTurnover.setEnabled(false);
                llsave.setVisibility(View.GONE);

                break;
        }

        // Reads the cached region tree when the file exists. Whichever runs later, this read or
        // getcitySuccess, rebuilds the picker with its own data, since newPvarea clears the lists
        // first.
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/mycityarea.txt")) {
            bufferRead();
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
     * Checks that the message is non-null and shows it in a snackbar through ArmsUtils.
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
     * Wires the click handlers for the account, save, establish date, photo, back and region rows.
     */
    @Override
    protected void setListeners() {
        // Passes the current bank values to the account screen. Edited values come back through
        // the EventBus event handled in onEvent, not through onActivityResult.
        llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(BusinessDetailsActivity.this,AccountinformationActivity.class);
                intent.putExtra("bank_account_name",bank_account_name);
                intent.putExtra("bank_name",bank_name);
                intent.putExtra("bank_card_number",bank_card_number);
                if(getflag().equals("1") || getflag().equals("2")){
                    intent.putExtra("can_edit",true);
                }else{
                    intent.putExtra("can_edit",false);
                }
                startActivity(intent);
            }
        });
        // Submits only after checkData passes, sending getData, which carries order_id. In create
        // mode the draft is cleared as soon as the submit request is issued, without waiting for
        // setDealerDataSuccess.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkData()) {
                    mPresenter.creditSubmit(getData());
                  if (TextUtils.equals("1",getflag())){
                      sharedPreferencesUtil.putString("newBusiness","");
                  }

                }
            }
        });


        // The chosen date is written into tvEstablish in the format of DateUtils.toYYMMdd, and
        // getData later sends that text as setup_time.
        llEstablish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(BusinessDetailsActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvEstablish.setText(DateUtils.toYYMMdd(date));
                    }
                });
                pvIDFromTime.show();
            }


        });
        // Passes the whole material index to the image screen as JSON under the key "data" and
        // waits for its result under BACKDATA. Nothing happens before the index has arrived.
        llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageResultBean != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("data", new Gson().toJson(imageResultBean));
                    ActivityRouter.routeTo(BusinessDetailsActivity.this, BusinessManagementImageActivity.class, BACKDATA, bundle);

                }
            }
        });
        // In create mode, back goes through saveSp, which stores the draft and then finishes in
        // its finally block. Other modes just finish.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equalsIgnoreCase(getflag())) {
                    saveSp();
                } else {
                    finish();
                }
            }
        });
        // pvArea is null when neither the cached file nor getcitySuccess produced a picker, for
        // example when parsing threw in newPvarea.
        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pvArea != null) {
                    pvArea.show();
                } else {
                    Toast.makeText(BusinessDetailsActivity.this, "获取省市失败", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * System back follows the same rule as the toolbar back button, so a create-mode draft is
     * saved either way.
     */
    @Override
    public void onBackPressedSupport() {
        if ("1".equalsIgnoreCase(getflag())) {
            saveSp();
        } else {
            finish();
        }
    }

    /**
     * Reads the "type" extra on every call and returns null when the caller didn't set it.
     */
    public String getflag() {
        return getIntent().getStringExtra("type");
    }
    /**
     * Binds the BindView fields to the inflated layout after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Parses a JSON array of provinces, rebuilds the three picker lists and creates a new area
     * picker. Any exception is swallowed, and pvArea then keeps whatever picker it had before,
     * even if the lists were already cleared or partly refilled.
     */
    public void newPvarea(String newasd) {

        try {

            Gson gson = new Gson();
            // Gson needs the TypeToken to keep the element type ArrayList<OpenCarAreaBean>; a raw
            // class would not carry it.
            ArrayList<OpenCarAreaBean> usersList = gson.fromJson(newasd, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            ArrayList<String> provinceName = new ArrayList<String>();
            ArrayList<String> cityName = new ArrayList<String>();
            // Clearing first means a second call, cache then network, replaces the data instead of
            // appending a second copy of every province.
            provincelist.clear();
            citylist.clear();
            districtist.clear();

            // Builds three parallel lists for the picker: provincelist[i], citylist[i] (the cities
            // of province i) and districtist[i][j] (the districts of a city). Cities whose
            // children are null get an empty district entry.
            for (int i = 0; i < usersList.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> district = new ArrayList<>();

                String mprovince = usersList.get(i).getLabel();
                provincelist.add(usersList.get(i));
                // The city list is added even when it is null or empty, so that index i stays
                // aligned across provincelist, citylist and districtist.
                List<OpenCarAreaBean.ChildrenBeanX> city = usersList.get(i).getChildren();

                // For example, a province with two cities, the first with three districts and the
                // second with null children, gives the district entry [[d1, d2, d3], []].
                if (usersList.get(i).getChildren() != null && usersList.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < usersList.get(i).getChildren().size(); j++) {

                        if (usersList.get(i).getChildren().get(j).getChildren() != null) {
                            district.add(usersList.get(i).getChildren().get(j).getChildren());
                        } else {
                            district.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }
                    }
                }

                citylist.add(city);
                districtist.add(district);
            }

            // The callback receives one index per level, and those indexes point into the same
            // three lists that setPicker is given.
            pvArea = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province_name = provincelist.get(options1).getLabel();
                    // options1, option2 and options3 index straight into the parallel lists, so
                    // they must have been filled together by the loop above. A city without
                    // districts has an empty district list and is itself the innermost area.
                    String city_name = citylist.get(options1).get(option2).getLabel();
                    boolean noDistricts = districtist.get(options1).get(option2).isEmpty();
                    String area_name = noDistricts ? "" : " " + districtist.get(options1).get(option2).get(options3).getLabel();
                    // For example, picking province P, city C and district D shows "P C D", while
                    // a city with no districts shows "P C".
                    tvStart.setText(province_name + " " + city_name + area_name);
                     // Only the innermost area's value is kept as the address code; the province and
                     // city codes aren't stored separately.
                     address_code= noDistricts ? citylist.get(options1).get(option2).getValue() : districtist.get(options1).get(option2).get(options3).getValue();


                }
            });
            // Hands the picker the same list objects the callback reads, so a later newPvarea that
            // clears them also changes what this picker sees.
            pvArea.setPicker(provincelist, citylist, districtist);
        } catch (Exception e) {
        }
    }


    /**
     * Returns true unless the file is missing or building the File throws. Whether the file can be
     * read is left to bufferRead.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Reads the whole cache file line by line and adds "\n" after each line, then builds the
     * picker only when something was read. An IOException is printed and no picker is built.
     */
    public void bufferRead() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/mycityarea.txt"));
            String str = reader.readLine();
            StringBuilder stringBuilde = new StringBuilder();
            while (str != null) {
                stringBuilde.append(str).append("\n");
                str = reader.readLine();
            }
            reader.close();
            if (!TextUtils.isEmpty(stringBuilde.toString())) {
                newPvarea(stringBuilde.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the fresh region JSON to the cache file before building the picker, so the next
     * screen opening can show regions before its own request returns.
     */
    @Override
    public void getcitySuccess(String detailBean) {
        bufferSave(detailBean.toString());
        newPvarea(detailBean.toString());
    }

    @Override
    public void getcityFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts the list screen in a cleared task, which also
     * removes this activity. The list screen gets index 1.
     */
    @Override
    public void setDealerDataSuccess() {
        Intent intent = new Intent(BusinessDetailsActivity.this, BusinessManagementListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setDealerDataFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the form from the loaded record. The mobile number goes into ceArea and the detailed
     * address into cePhone, matching the field mapping used in getData.
     */
    @Override
    public void getDealerdataDetailSuccess(BussinessManagermentDetailBean detailBean) {
        order_id = detailBean.getOrder_id();// 订单编号
        ceCompanyName.setText(detailBean.getShop_name());//商家名称
        ceBusinessLicense.setText(detailBean.getBusiness_license_no());// 营业执照编号
        cePersonName.setText(detailBean.getName());// 联系人名称
        ceArea.setText(detailBean.getMobile()); // 联系电话
        tvStart.setText(detailBean.getProvince_city_name());// 地址
        // Keeps the stored area code so that resubmitting without opening the picker sends the
        // original code.
        address_code = detailBean.getProvince_city_code();
        cePhone.setText(detailBean.getProvince_address());// 地址详细
        ceLegalName.setText(detailBean.getLegal_name());// 法人
        ceLegalId.setText(detailBean.getLegal_idcard());// 法人id
        tvEstablish.setText(detailBean.getSetup_time());// 成立时间
        ceManageYear.setText(detailBean.getProvince_year());// 经营年限
        ceBusinessArea.setText(detailBean.getBusiness_area()); // 经营面积
        ceMonthlySales.setText(detailBean.getMonthly_sales_number());// 月销量
        ceAnnualTurnover.setText(detailBean.getYear_turnover());// 年营业额

        // Keeps the bank data in fields rather than views; it is shown only on the account screen.
        bank_account_name=detailBean.getBank_account_name();
        bank_name=detailBean.getBank_name();
        bank_card_number=detailBean.getBank_card_number();

        if (!detailBean.getRemark().isEmpty()) {
            reasonText.setText(detailBean.getRemark()); //审核失败原因
        }


    }

    @Override
    public void getDealerdataDetailFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The second step of the create flow: once the new order id is known, the material index is
     * fetched for it in edit mode.
     */
    @Override
    public void getDealerOrderIdSuccess(String orderId) {
        order_id = orderId;
        mPresenter.getMaterialindex(order_id, "edit");
    }

    @Override
    public void getDealerOrderIdFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps only the first index entry. The entries are copied into the service maps here if the
     * service is already bound; otherwise onServiceConnected does the same copy later, so the maps
     * are filled whichever of the two callbacks runs last.
     */
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> imageResultBeans) {
        if (imageResultBeans != null && imageResultBeans.size() > 0) {
            imageResultBean = imageResultBeans.get(0);

            // In view mode every material group is set to "view" before anything reads the list,
            // including the JSON handed to the image screen.
            if("3".equalsIgnoreCase(getflag())){
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    imageResultBean.getList().get(i).setMode("view");
                }
            }

            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList() != null) {
                    imageResultBean.getList().get(i).getList().size();
                }
            }
            if (imageResultBean != null && service != null) {
                for (int k = 0; k < imageResultBean.getList().size(); k++) {
                    switch (imageResultBean.getList().get(k).getType()) {
                        // Each image becomes an upload entry whose url and path hold the file url
                        // and whose name and file_id hold the file id, with itemType 2 and status
                        // 3.
                        case "image":
                            //照片
                            ArrayList<UploadItemEntity> uploadItemEntityList = new ArrayList<>();
                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(k).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.file_id = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    uploadItemEntityList.add(uploadItemEntity);

                                }
                            }
                            // put replaces any list already stored for this file class id. A group
                            // with no files stores an empty list.
                            service.getHashMap().put(imageResultBean.getList().get(k).getFile_class_id(), uploadItemEntityList);

                            break;
                        // For a video, url and path hold the cover url, while pathVideo and
                        // videoUrl hold the file url. file_id is not set on these entries.
                        case "video":
                            //视频
                            ArrayList<UploadItemEntity> uploadItemVideoEntityList = new ArrayList<>();
                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(k).getList().size(); j++) {

                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(k).getList().get(j).getCover_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(k).getList().get(j).getCover_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.pathVideo = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.videoUrl = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    uploadItemVideoEntityList.add(uploadItemEntity);

                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(k).getFile_class_id(), uploadItemVideoEntityList);

                            break;
                        // An audio entry carries the file url as url and path and the file id as
                        // name. file_id is not set.
                        case "audio":
                            //录音
                            ArrayList<UploadItemEntity> uploadItemAudioEntityList = new ArrayList<>();
                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(k).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    uploadItemAudioEntityList.add(uploadItemEntity);

                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(k).getFile_class_id(), uploadItemAudioEntityList);

                            break;

                    }

                }

            }
        }
    }

    /**
     * Does nothing, so imageResultBean stays null and the photo row stays inert.
     */
    @Override
    public void getMaterialindexFailed(String msg) {
    }

    /**
     * Overwrites the cache file on each call (append is false) and ends it with a newline. Write
     * errors are only printed.
     */
    public static void bufferSave(String asd) {
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/mycityarea.txt", false));
            writer.write(asd);
            writer.newLine();
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the checks in field order, and the first failing one shows a toast and returns false.
     * Only company name, license number, contact name, mobile, region and detailed address are
     * required.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(ceCompanyName.getText().toString())) {
            ToastUtil.showToast("请输入商家名称", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(ceBusinessLicense.getText().toString())) {
            ToastUtil.showToast("请输入营业执照号", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(cePersonName.getText().toString())) {
            ToastUtil.showToast("请输入联系人姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(ceArea.getText().toString())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return false;
        }
        // Runs only after the emptiness check above, so an empty mobile field gets the "input"
        // toast rather than the format toast.
        if (!VerificationUtils.checkCellphone(ceArea.getText().toString())) {
            Toast.makeText(this, "请检查手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showToast("请选择经营地区", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(cePhone.getText().toString())) {
            ToastUtil.showToast("请输入经营地址", Toast.LENGTH_SHORT);
            return false;
        }


        return true;
    }

    /**
     * Builds the submit payload from the current views and fields. It differs from getNotIdData
     * only in also carrying order_id.
     */
    public BussinessManagermentDetailBean getData() {
        BussinessManagermentDetailBean detailBean = new BussinessManagermentDetailBean();
        detailBean.setOrder_id(order_id);// 订单编号
        detailBean.setShop_name(ceCompanyName.getText().toString());//商家名称
        detailBean.setBusiness_license_no(ceBusinessLicense.getText().toString());// 营业执照编号
        detailBean.setName(cePersonName.getText().toString());// 联系人名称
        detailBean.setMobile(ceArea.getText().toString()); // 联系电话
        detailBean.setProvince_city_name(tvStart.getText().toString());// 地址
        detailBean.setProvince_city_code(address_code);
        detailBean.setProvince_address(cePhone.getText().toString());// 地址详细
        detailBean.setLegal_name(ceLegalName.getText().toString());// 法人
        detailBean.setLegal_idcard(ceLegalId.getText().toString());// 法人id
        detailBean.setSetup_time(tvEstablish.getText().toString());// 成立时间
        detailBean.setProvince_year(ceManageYear.getText().toString());// 经营年限
        detailBean.setBusiness_area(ceBusinessArea.getText().toString()); // 经营面积
        detailBean.setMonthly_sales_number(ceMonthlySales.getText().toString());// 月销量
        detailBean.setYear_turnover(ceAnnualTurnover.getText().toString());// 年营业额

        detailBean.setBank_account_name(bank_account_name);
        detailBean.setBank_name(bank_name);
        detailBean.setBank_card_number(bank_card_number);

        return detailBean;
    }

    /**
     * Builds the draft payload. It leaves out order_id, because a create-mode order id is
     * requested fresh on each entry.
     */
    public BussinessManagermentDetailBean getNotIdData() {
        BussinessManagermentDetailBean detailBean = new BussinessManagermentDetailBean();
        detailBean.setShop_name(ceCompanyName.getText().toString());//商家名称
        detailBean.setBusiness_license_no(ceBusinessLicense.getText().toString());// 营业执照编号
        detailBean.setName(cePersonName.getText().toString());// 联系人名称
        detailBean.setMobile(ceArea.getText().toString()); // 联系电话
        detailBean.setProvince_city_name(tvStart.getText().toString());// 地址
        detailBean.setProvince_city_code(address_code);
        detailBean.setProvince_address(cePhone.getText().toString());// 地址详细
        detailBean.setLegal_name(ceLegalName.getText().toString());// 法人
        detailBean.setLegal_idcard(ceLegalId.getText().toString());// 法人id
        detailBean.setSetup_time(tvEstablish.getText().toString());// 成立时间
        detailBean.setProvince_year(ceManageYear.getText().toString());// 经营年限
        detailBean.setBusiness_area(ceBusinessArea.getText().toString()); // 经营面积
        detailBean.setMonthly_sales_number(ceMonthlySales.getText().toString());// 月销量
        detailBean.setYear_turnover(ceAnnualTurnover.getText().toString());// 年营业额

        detailBean.setBank_account_name(bank_account_name);
        detailBean.setBank_name(bank_name);
        detailBean.setBank_card_number(bank_card_number);

        return detailBean;
    }

    /**
     * Baseline for saveSp's comparison. It copies the current address_code, so a picked code alone
     * never makes the form count as changed.
     */
    public BussinessManagermentDetailBean getEmptyData() {
        BussinessManagermentDetailBean detailBean = new BussinessManagermentDetailBean();
        detailBean.setShop_name("");//商家名称
        detailBean.setBusiness_license_no("");// 营业执照编号
        detailBean.setName("");// 联系人名称
        detailBean.setMobile(""); // 联系电话
        detailBean.setProvince_city_name("");// 地址
        detailBean.setProvince_city_code(address_code);
        detailBean.setProvince_address("");// 地址详细
        detailBean.setLegal_name("");// 法人
        detailBean.setLegal_idcard("");// 法人id
        detailBean.setSetup_time("");// 成立时间
        detailBean.setProvince_year("");// 经营年限
        detailBean.setBusiness_area(""); // 经营面积
        detailBean.setMonthly_sales_number("");// 月销量
        detailBean.setYear_turnover("");// 年营业额
        detailBean.setBank_account_name("");
        detailBean.setBank_name("");
        detailBean.setBank_card_number("");
        return detailBean;
    }

    /**
     * Stores the draft only when its fastjson text differs from the empty baseline. An untouched
     * form writes nothing and leaves any earlier draft as it was, while typing just a company name
     * is enough to store one.
     */
    public void saveSp(){
        try {
            String saveStr= JSON.toJSONString(getNotIdData());
            if (!saveStr.equals(JSON.toJSONString(getEmptyData()))){
                sharedPreferencesUtil.putString("newBusiness",saveStr);//保存本次操作

            }
        } catch (Exception e) {

        } finally {
            // finish runs in finally, so back always closes the screen, even when serialisation
            // throws.
            finish();
        }
    }

    /**
     * Shows the restore dialog only when a non-empty draft exists. "Give up" clears the key;
     * "Continue" parses the draft with Gson and refills every field, and a parse failure leaves
     * the form as it is.
     */
    public void putSp(){
        final String newBusiness= sharedPreferencesUtil.getString("newBusiness");
        if (newBusiness!=null&&!newBusiness.isEmpty()){
            new AlertDialog.Builder(BusinessDetailsActivity.this)
                    .setTitle("发现未编辑完成的数据，是否继续编辑")
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sharedPreferencesUtil.putString("newBusiness","");
                            dialog.dismiss();
                        }
                    }).setPositiveButton("继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    try{
                        BussinessManagermentDetailBean tempData= new Gson().fromJson(newBusiness.toString(), BussinessManagermentDetailBean.class);
                        ceCompanyName.setText(tempData.getShop_name());//商家名称
                        ceBusinessLicense.setText(tempData.getBusiness_license_no());// 营业执照编号
                        cePersonName.setText(tempData.getName());// 联系人名称
                        ceArea.setText(tempData.getMobile()); // 联系电话
                        tvStart.setText(tempData.getProvince_city_name());// 地址
                        // Restores the area code together with the region text, so that the two
                        // stay consistent when the user submits.
                        address_code = tempData.getProvince_city_code();
                        cePhone.setText(tempData.getProvince_address());// 地址详细
                        ceLegalName.setText(tempData.getLegal_name());// 法人
                        ceLegalId.setText(tempData.getLegal_idcard());// 法人id
                        tvEstablish.setText(tempData.getSetup_time());// 成立时间
                        ceManageYear.setText(tempData.getProvince_year());// 经营年限
                        ceBusinessArea.setText(tempData.getBusiness_area()); // 经营面积
                        ceMonthlySales.setText(tempData.getMonthly_sales_number());// 月销量
                        ceAnnualTurnover.setText(tempData.getYear_turnover());// 年营业额
                        bank_account_name=tempData.getBank_account_name();
                        bank_name=tempData.getBank_name();
                        bank_card_number=tempData.getBank_card_number();

                    }catch (Exception e){
                    }

                    dialog.dismiss();
                }
            }).create().show();

        }
    }

    // 服务⚠
    private void initService() {
        myServiceConn = new MyServiceConn();
        // mBound starts false, so a bind here can't be skipped on first entry; it records whether
        // bindService succeeded. BIND_AUTO_CREATE starts the service if it isn't running.
        if (!mBound) {
            Intent startIntent = new Intent(BusinessDetailsActivity.this, MyUploadService.class);
            mBound = bindService(startIntent, myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }


    /**
     * Unregisters from EventBus before the base teardown, then releases the service. Exceptions
     * from unbinding are swallowed so they cannot break destruction.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        try {
            // The handler is cleared and the reference dropped before unbinding. Unbinding happens
            // only if bindService succeeded.
            if (service != null) {
                service.clearHandler();
                service = null;
            }
            if (mBound) {
                unbindService(myServiceConn);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Each bank field is replaced by the event's value, empty ones included, so every event
     * carries the whole account state and not a partial update.
     */
    @Subscribe
    public void onEvent(EventBusAccountBean event) {
        if (event != null) {
            if (!event.getAccountInformationBean().getBank_account_name().isEmpty()){
                bank_account_name=event.getAccountInformationBean().getBank_account_name() ;
            }else {
                bank_account_name="";
            }

            if (!event.getAccountInformationBean().getBank_name().isEmpty()){
                bank_name= event.getAccountInformationBean().getBank_name();
            }else {
                bank_name="";
            }

            if (!event.getAccountInformationBean().getBank_card_number().isEmpty()){
                bank_card_number=event.getAccountInformationBean().getBank_card_number();
            }else {
                bank_card_number="";
            }
        }

    }

    /**
     * Fills the service maps when the connection arrives after the material index, using the same
     * conversion as getMaterialindexSuccess; if the index is still null, getMaterialindexSuccess
     * does the copy later.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // Set here as well as from the bindService result, so that a reconnect after
            // onServiceDisconnected marks the binding live again.
            mBound = true;
            service = ((MyUploadService.LocalBinder) iBinder).getService();
            if (imageResultBean != null) {
                for (int k = 0; k < imageResultBean.getList().size(); k++) {
                    switch (imageResultBean.getList().get(k).getType()) {
                        case "image":
                            //照片
                            ArrayList<UploadItemEntity> uploadItemEntityList = new ArrayList<>();
                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(k).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.file_id = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    uploadItemEntityList.add(uploadItemEntity);

                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(k).getFile_class_id(), uploadItemEntityList);

                            break;
                        case "video":
                            //视频
                            ArrayList<UploadItemEntity> uploadItemVideoEntityList = new ArrayList<>();
                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(k).getList().size(); j++) {

                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(k).getList().get(j).getCover_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(k).getList().get(j).getCover_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.pathVideo = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.videoUrl = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    uploadItemVideoEntityList.add(uploadItemEntity);

                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(k).getFile_class_id(), uploadItemVideoEntityList);

                            break;
                        case "audio":
                            //录音
                            ArrayList<UploadItemEntity> uploadItemAudioEntityList = new ArrayList<>();
                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(k).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(k).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(k).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    uploadItemAudioEntityList.add(uploadItemEntity);

                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(k).getFile_class_id(), uploadItemAudioEntityList);

                            break;

                    }

                }

            }

        }

        /**
         * Clearing service makes later material copies skip the maps until the service connects
         * again.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            service = null;
        }


    }
    /**
     * Copies the edited lists from the service maps back into imageResultBean, so the next photo
     * click sends the updated state. It runs only while both imageResultBean and service are
     * present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BACKDATA && resultCode == RESULT_OK) {
            if (imageResultBean != null && service != null) {
                for (int k = 0; k < imageResultBean.getList().size(); k++) {
                    switch (imageResultBean.getList().get(k).getType()) {
                        case "image":
                            //照片
                            ArrayList<UploadItemEntity> uploadItemEntityList = new ArrayList<>();
                            // Image groups are rebuilt whenever the map holds a non-empty list for
                            // the class id. A missing or empty list leaves the group unchanged.
                            uploadItemEntityList = service.getHashMap().get(imageResultBean.getList().get(k).getFile_class_id());
                            if (uploadItemEntityList != null && uploadItemEntityList.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listbeans = new ArrayList<>();
                                for (int j = 0; j < uploadItemEntityList.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean l = new ImageResultBean.ListBeanX.ListBean();
                                    l.setFile_url(uploadItemEntityList.get(j).url);
                                    l.setStatus(uploadItemEntityList.get(j).status);
                                    l.setFile_id(uploadItemEntityList.get(j).file_id);
                                    listbeans.add(l);
                                }
                                imageResultBean.getList().get(k).setList(listbeans);

                            }
                            break;
                        case "video":
                            //视频
                            ArrayList<UploadItemEntity> uploadItemVideoEntityList = new ArrayList<>();
                            // Video and audio groups are rebuilt only when they already held items
                            // before, and then only from a non-empty map list.
                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                uploadItemVideoEntityList = service.getVedioHashMap().get(imageResultBean.getList().get(k).getFile_class_id());
                                if (uploadItemVideoEntityList != null && uploadItemVideoEntityList.size() > 0) {
                                    List<ImageResultBean.ListBeanX.ListBean> listbeans = new ArrayList<>();
                                    for (int j = 0; j < uploadItemVideoEntityList.size(); j++) {
                                        ImageResultBean.ListBeanX.ListBean l = new ImageResultBean.ListBeanX.ListBean();
                                        // The cover url comes from the entry's url, and the file
                                        // url comes from videoUrl, the reverse of the mapping in
                                        // getMaterialindexSuccess.
                                        l.setCover_url(uploadItemVideoEntityList.get(j).url);
                                        l.setStatus(uploadItemVideoEntityList.get(j).status);
                                        l.setFile_id(uploadItemVideoEntityList.get(j).file_id);
                                        l.setFile_url(uploadItemVideoEntityList.get(j).videoUrl);
                                        listbeans.add(l);
                                    }
                                    imageResultBean.getList().get(k).setList(listbeans);
                                }
                            }
                            break;
                        case "audio":
                            //录音
                            ArrayList<UploadItemEntity> uploadItemAudioEntityList = new ArrayList<>();

                            if (imageResultBean.getList().get(k).getList() != null && imageResultBean.getList().get(k).getList().size() > 0) {
                                uploadItemAudioEntityList = service.getAudioHashMap().get(imageResultBean.getList().get(k).getFile_class_id());
                                if (uploadItemAudioEntityList != null && uploadItemAudioEntityList.size() > 0) {
                                    List<ImageResultBean.ListBeanX.ListBean> listbeans = new ArrayList<>();
                                    for (int j = 0; j < uploadItemAudioEntityList.size(); j++) {
                                        ImageResultBean.ListBeanX.ListBean l = new ImageResultBean.ListBeanX.ListBean();
                                        l.setFile_url(uploadItemAudioEntityList.get(j).url);
                                        l.setStatus(uploadItemAudioEntityList.get(j).status);
                                        l.setFile_id(uploadItemAudioEntityList.get(j).file_id);
                                        listbeans.add(l);
                                    }
                                    imageResultBean.getList().get(k).setList(listbeans);

                                }
                            }
                            break;
                    }

                    for (int i = 0; i < imageResultBean.getList().size(); i++) {
                        if (imageResultBean.getList().get(i).getList() != null) {
                            imageResultBean.getList().get(i).getList().size();
                        }
                    }
                }

                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    if (imageResultBean.getList().get(i).getList() != null) {
                        imageResultBean.getList().get(i).getList().size();
                    }
                }
            }


        }

    }
}
