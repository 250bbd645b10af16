/*
 * Loads one order's collection details by the "order_id" intent extra and fills the screen with
 * customer, loan, process-time and photo data. It also routes the user to record lists, collection
 * screens, claim and unclaim actions, and a process-extension date picker. initData chooses which
 * sections show from the "type" extra and then asks the presenter for details. The presenter
 * answers through getCollectionDetailsuccess or getCollectionDetailError. A successful load stores
 * the order status, and onViewClicked later reads it to decide whether extension is allowed and
 * passes it to the close screen. Claim and unclaim results return to CollectionListActivity, while
 * a successful extension reloads the details.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCollectionDetailComponent;
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionDetailBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.CollectionDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * Acts as the View of CollectionDetailContract. The injected mPresenter performs the network calls
 * and reports back through the success and error callbacks below.
 */
public class CollectionDetailActivity extends BaseSupportActivity<CollectionDetailPresenter> implements CollectionDetailContract.View {


    public CollectionDetailActivity() {
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvStatu)
    TextView tvStatu;
    @BindView(R.id.tvStatu1)
    TextView tvStatu1;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.backSave1)
    Button backSave1;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnback1)
    Button btnback1;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.llCarType)
    LinearLayout llCarType;
    @BindView(R.id.cecarband)
    ClearEditText cecarband;
    @BindView(R.id.ceProcessstarted)
    ClearEditText ceProcessstarted;
    @BindView(R.id.llrecyclingrecord)
    LinearLayout llrecyclingrecord;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.llbtn1)
    LinearLayout llbtn1;
    @BindView(R.id.claimback)
    LinearLayout claimback;
    @BindView(R.id.claimrepove)
    LinearLayout claimrepove;
    @BindView(R.id.llbtn2)
    LinearLayout llbtn2;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.tvcarvin)
    TextView tvcarvin;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.tvcarno)
    TextView tvcarno;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvcarband)
    TextView tvcarband;
    @BindView(R.id.rlsalephone)
    RelativeLayout rlsalephone;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.tvcredit)
    TextView tvcredit;
    @BindView(R.id.cecredit)
    ClearEditText cecredit;
    @BindView(R.id.tvmyIssuing)
    TextView tvmyIssuing;
    @BindView(R.id.cemyIssuing)
    ClearEditText cemyIssuing;
    @BindView(R.id.tvmyvin)
    TextView tvmyvin;
    @BindView(R.id.cemyvin)
    ClearEditText cemyvin;
    @BindView(R.id.tvsaleman)
    TextView tvsaleman;
    @BindView(R.id.cesaleman)
    ClearEditText cesaleman;
    @BindView(R.id.tvfirstband)
    TextView tvfirstband;
    @BindView(R.id.cefirstband)
    ClearEditText cefirstband;
    @BindView(R.id.tvcarbandno)
    TextView tvcarbandno;
    @BindView(R.id.cecarbandno)
    ClearEditText cecarbandno;
    @BindView(R.id.tvused)
    TextView tvused;
    @BindView(R.id.ceused)
    ClearEditText ceused;
    @BindView(R.id.tveveryband)
    TextView tveveryband;
    @BindView(R.id.ceeveryband)
    ClearEditText ceeveryband;
    @BindView(R.id.tvProcessstarted)
    TextView tvProcessstarted;
    @BindView(R.id.tvResidualcirculation)
    TextView tvResidualcirculation;
    @BindView(R.id.ceResidualcirculation)
    ClearEditText ceResidualcirculation;
    @BindView(R.id.tvExtendcirculation)
    TextView tvExtendcirculation;
    @BindView(R.id.llExtendcirculation)
    LinearLayout llExtendcirculation;
    @BindView(R.id.tvcolor)
    TextView tvcolor;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.tvhomephone)
    TextView tvhomephone;
    @BindView(R.id.lltime)
    LinearLayout lltime;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.llhomephone)
    LinearLayout llhomephone;
    @BindView(R.id.lltimelimitrecord)
    LinearLayout lltimelimitrecord;
    @BindView(R.id.llcompensatoryrecord)
    LinearLayout llcompensatoryrecord;
    @BindView(R.id.tvtimelimitrecord)
    TextView tvtimelimitrecord;
    @BindView(R.id.tvrecyclingrecord)
    TextView tvrecyclingrecord;
    @BindView(R.id.tvcompensatoryrecord)
    TextView tvcompensatoryrecord;
    @BindView(R.id.claimdata)
    LinearLayout claimdata;
    @BindView(R.id.noclaimdata)
    LinearLayout noclaimdata;
    /**
     * Holds the picker built for the extension flow. Its custom submit and cancel buttons read
     * this field at click time, so it must refer to the picker currently shown.
     */
    private TimePickerView pvIDToTime;
    /**
     * Stores the picked extension deadline as epoch seconds in string form. The picker callback
     * writes it and the confirm button sends it to the presenter.
     */
    private String time;
    @BindView(R.id.llrecord)
    LinearLayout llrecord;
    @BindView(R.id.tvrecord)
    TextView tvrecord;
    private String myStatus;
    private ArrayList<UploadItemEntity> sfzList;
    /**
     * Holds the status from the last successful load. It is null until details arrive, and
     * onViewClicked reads it for the extension check and the close-screen bundle.
     */
    String status;

    /**
     * Builds the Dagger component from the app component and this view, then injects it. That
     * injection supplies the mPresenter used by initData and the click handlers.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCollectionDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_detail;
    }
    /**
     * Reads the extra anew on every call, so each presenter request and route uses the same id the
     * screen was opened with. It returns null if the extra is absent.
     */
    public String getOrderId(){
        return getIntent().getStringExtra("order_id");
    }
    /**
     * The caller must supply a "type" extra, since equals is called on it directly. A value of "1"
     * hides the four record entries and shows the noclaimdata block. Any other value shows
     * claimdata and all record entries.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("客户详情");
        if (getIntent().getStringExtra("type").equals("1")) {
            lltimelimitrecord.setVisibility(View.GONE);
            llcompensatoryrecord.setVisibility(View.GONE);
            llrecyclingrecord.setVisibility(View.GONE);
            llrecord.setVisibility(View.GONE);
            noclaimdata.setVisibility(View.VISIBLE);
            claimdata.setVisibility(View.GONE);
        } else {
            noclaimdata.setVisibility(View.GONE);
            claimdata.setVisibility(View.VISIBLE);
            lltimelimitrecord.setVisibility(View.VISIBLE);
            llcompensatoryrecord.setVisibility(View.VISIBLE);
            llrecyclingrecord.setVisibility(View.VISIBLE);
            llrecord.setVisibility(View.VISIBLE);
        }
        // Requests the details only after the sections are set. The result fills the views later
        // through getCollectionDetailsuccess.
        mPresenter.getDetailData(getOrderId());


    }

    public void showLoading() {
        showLoadingDialog();

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Preconditions.checkNotNull throws on a null message before the snackbar is shown.
     */
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * Status "dh-gbsh" shows the llbtn2 button group, and any other status shows llbtn1.
     * getBase_info, getLoan_info and getProcess_residence_time are dereferenced without checks, so
     * the bean must carry all three. For every text field, TextUtils.isEmpty counts null and ""
     * alike, and either one shows "--". View names do not match their content: ceID gets the name,
     * ceName the ID card number, ceArea the mobile number and ceIssuing the sex.
     */
    @Override
    public void getCollectionDetailsuccess(CollectionDetailBean bean) {
        myStatus = bean.getStatus();
        if (bean.getStatus().equals("dh-gbsh")) {
            llbtn1.setVisibility(View.GONE);
            llbtn2.setVisibility(View.VISIBLE);
        } else {
            llbtn1.setVisibility(View.VISIBLE);
            llbtn2.setVisibility(View.GONE);
        }
        status = bean.getStatus();
        if (!TextUtils.isEmpty(bean.getBase_info().getName())) {
            ceID.setText(bean.getBase_info().getName());
        } else {
            ceID.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getBase_info().getIdcard())) {
            ceName.setText(bean.getBase_info().getIdcard());
        } else {
            ceName.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getBase_info().getMobile())) {
            ceArea.setText(bean.getBase_info().getMobile());
        } else {
            ceArea.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getBase_info().getSex())) {
            ceIssuing.setText(bean.getBase_info().getSex());
        } else {
            ceIssuing.setText("--");
        }
        //婚否
        if (!TextUtils.isEmpty(bean.getBase_info().getMarriage_status())) {
            tvStart.setText(bean.getBase_info().getMarriage_status());
        } else {
            tvStart.setText("--");
        }
        //家庭地址
        if (!TextUtils.isEmpty(bean.getBase_info().getHome_address())) {
            tvend.setText(bean.getBase_info().getHome_address());
        } else {
            tvend.setText("--");
        }
        //家庭电话
        if (!TextUtils.isEmpty(bean.getBase_info().getHome_phone())) {
            tvhomephone.setText(bean.getBase_info().getHome_phone());
        } else {
            tvhomephone.setText("--");
        }
        //公司电话
        if (!TextUtils.isEmpty(bean.getBase_info().getCompany_phone())) {
            tvBankSelect.setText(bean.getBase_info().getCompany_phone());
        } else {
            tvBankSelect.setText("--");
        }
        //单位名称
        if (!TextUtils.isEmpty(bean.getBase_info().getCompany_name())) {
            cePhone.setText(bean.getBase_info().getCompany_name());
        } else {
            cePhone.setText("--");
        }
        //单位地址
        if (!TextUtils.isEmpty(bean.getBase_info().getCompany_address())) {
            tvCarType.setText(bean.getBase_info().getCompany_address());
        } else {
            tvCarType.setText("--");
        }
        //所属机构
        if (!TextUtils.isEmpty(bean.getBase_info().getMechanism_name())) {
            cePrice.setText(bean.getBase_info().getMechanism_name());
        } else {
            cePrice.setText("--");
        }
        //维护客户经理
        if (!TextUtils.isEmpty(bean.getBase_info().getAccount_manager())) {
            cecredit.setText(bean.getBase_info().getAccount_manager());
        } else {
            cecredit.setText("--");
        }
        //发卡银行
        if (!TextUtils.isEmpty(bean.getLoan_info().getBank_name())) {
            cemyIssuing.setText(bean.getLoan_info().getBank_name());
        } else {
            cemyIssuing.setText("--");
        }
        //银行卡号
        if (!TextUtils.isEmpty(bean.getLoan_info().getBank_card())) {
            cecarbandno.setText(bean.getLoan_info().getBank_card());
        } else {
            cecarbandno.setText("--");
        }
        //租借期限
        if (!TextUtils.isEmpty(bean.getLoan_info().getLoan_number_periods())) {
            // The unit suffix, such as "期" here or "元" below, is appended only when a value
            // exists, so the placeholder stays a bare "--".
            ceused.setText(bean.getLoan_info().getLoan_number_periods() + "期");
        } else {
            ceused.setText("--");
        }
        //首期租金
        if (!TextUtils.isEmpty(bean.getLoan_info().getFirst_monthly_supply())) {
            cefirstband.setText(bean.getLoan_info().getFirst_monthly_supply() + "元");
        } else {
            cefirstband.setText("--");
        }
        //融资租赁额度
        if (!TextUtils.isEmpty(bean.getLoan_info().getLoan_amount())) {
            tvcolor.setText(bean.getLoan_info().getLoan_amount());
        } else {
            tvcolor.setText("--");
        }
        //发卡行授信
        if (!TextUtils.isEmpty(bean.getLoan_info().getBank_lend_amount())) {
            cemyvin.setText(bean.getLoan_info().getBank_lend_amount() + "元");
        } else {
            cemyvin.setText("--");
        }
        //透支额度
        if (!TextUtils.isEmpty(bean.getLoan_info().getOverdraw_amount())) {
            cecarband.setText(bean.getLoan_info().getOverdraw_amount() + "元");
        } else {
            cecarband.setText("--");
        }
        //月供
        if (!TextUtils.isEmpty(bean.getLoan_info().getMonthly_supply())) {
            ceeveryband.setText(bean.getLoan_info().getMonthly_supply() + "元");
        } else {
            ceeveryband.setText("--");
        }
        //车型
        if (!TextUtils.isEmpty(bean.getLoan_info().getCar_model_name())) {
            cesaleman.setText(bean.getLoan_info().getCar_model_name());
        } else {
            cesaleman.setText("--");
        }
        //车价
        if (!TextUtils.isEmpty(bean.getLoan_info().getCar_price())) {
            tvperson.setText(bean.getLoan_info().getCar_price() + "元");
        } else {
            tvperson.setText("--");
        }
        //车牌号
        if (!TextUtils.isEmpty(bean.getLoan_info().getNumber_plate())) {
            tvcarno.setText(bean.getLoan_info().getNumber_plate());
        } else {
            tvcarno.setText("--");
        }
        //车架号
        if (!TextUtils.isEmpty(bean.getLoan_info().getVin())) {
            tvcarvin.setText(bean.getLoan_info().getVin());
        } else {
            tvcarvin.setText("--");
        }

        //流程时间区域
        if (TextUtils.isEmpty(bean.getProcess_residence_time().getProcess_start_time()) && TextUtils.isEmpty(bean.getProcess_residence_time().getProcess_remainder_time())) {
            lltime.setVisibility(View.GONE);
        } else {
            lltime.setVisibility(View.VISIBLE);

        }

        //流程开始时间
        if (!TextUtils.isEmpty(bean.getProcess_residence_time().getProcess_start_time())) {
            // The start time comes as epoch seconds in a string. It is multiplied by 1000 into
            // milliseconds for DateUtils. Long.valueOf throws NumberFormatException if the string
            // is not numeric.
            ceProcessstarted.setText(DateUtils.timestamp2StrDate(Long.valueOf(bean.getProcess_residence_time().getProcess_start_time()) * 1000));
        } else {
            ceProcessstarted.setText("--");
        }
        //流程剩余时间
        if (!TextUtils.isEmpty(bean.getProcess_residence_time().getProcess_remainder_time())) {
            Long timenow = System.currentTimeMillis() / 1000;
            // The "remainder" value is read as an absolute deadline in epoch seconds, not as a
            // duration.
            Long timestart = Long.valueOf(bean.getProcess_residence_time().getProcess_remainder_time());
            // Subtracting the current epoch seconds gives the seconds left. This is negative once
            // the deadline has passed.
            Long time = timestart - System.currentTimeMillis() / 1000;
            Long time1 = time * 1000;
            // Days are total ms / 86,400,000. Hours are total hours minus days × 24. Minutes are
            // total minutes minus days × 1440 minus hours × 60. For example, 90,061 seconds left
            // gives time1 = 90,061,000, days = 1, total hours = 25, so 1 hour, and total minutes =
            // 1501, so 1501 − 1440 − 60 = 1, showing "1天1小时1分". Leftover seconds are dropped, and
            // a past deadline yields negative parts because integer division truncates toward
            // zero.
            String times = (time1 / (60 * 60 * 24 * 1000)) + "天" + (time1 / (60 * 60 * 1000) - (time1 / (60 * 60 * 24 * 1000)) * 24) + "小时" + (time1 / (60 * 1000) - ((time1 / (60 * 60 * 24 * 1000)) * 24) * 60 - ((time1 / (60 * 60 * 1000) - (time1 / (60 * 60 * 24 * 1000)) * 24) * 60)) + "分";
            ceResidualcirculation.setText(times);
        } else {
            ceResidualcirculation.setText("--");
        }
        // Recreated on every successful load, so a reload after an extension does not append the
        // photos a second time.
        sfzList = new ArrayList<>();

        // Shows the photo count in parentheses. Each photo becomes an UploadItemEntity whose path
        // is the image URL and whose id is the file class id. The llmoreimage click passes this
        // list to ShowPhotoActivity.
        if (bean.getCustomer_photo() != null && bean.getCustomer_photo().size() > 0) {
            tvmoreimage.setText("(" + bean.getCustomer_photo().size() + ")");
            for (int i = 0; i < bean.getCustomer_photo().size(); i++) {
                String type = "";
                type = bean.getCustomer_photo().get(i).getFile_class_id();

                UploadItemEntity entity = new UploadItemEntity();
                entity.path = bean.getCustomer_photo().get(i).getImage_url();
                entity.id = bean.getCustomer_photo().get(i).getFile_class_id();
                sfzList.add(entity);

            }

        } else {
            tvmoreimage.setText("(0)");
        }


    }

    @Override
    public void getCollectionDetailError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);


    }

    /**
     * Called after a successful claim. CLEAR_TOP together with SINGLE_TOP reuses an existing list
     * instance and drops the screens above it, including this one, when the list is already in the
     * task. The "index" extra "0" is passed to the list.
     */
    @Override
    public void setcollectionPicksuccess() {
        Intent intent = new Intent(CollectionDetailActivity.this, CollectionListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("index", "0");
        startActivity(intent);

    }


    @Override
    public void setcollectionnPickError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Called after a successful return to unclaimed. It uses the same navigation as the claim case
     * but passes index "1".
     */
    @Override
    public void setcollectionnunPicksuccess() {
        Intent intent = new Intent(CollectionDetailActivity.this, CollectionListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("index", "1");
        startActivity(intent);


    }

    @Override
    public void setcollectionnunPickError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Reloads the details so the remaining time and status reflect the new deadline.
     */
    @Override
    public void setExtendcirculationsuccess() {
        mPresenter.getDetailData(getOrderId());
    }

    /**
     * Clears the date written into tvExtendcirculation by the picker, since the extension was not
     * applied.
     */
    @Override
    public void setExtendcirculationError(String msg) {
        tvExtendcirculation.setText("");
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One empty Bundle is created per click and filled only by the branches that route with
     * ActivityRouter. The three record entries all open RecordListActivity and differ only in the
     * "type" value: "1", "3" or "2".
     */
    @OnClick({R.id.llrecord, R.id.llmoreimage, R.id.btnSave, R.id.claimback, R.id.claimrepove, R.id.tvStatu, R.id.tvStatu1, R.id.btnback1, R.id.backSave1, R.id.llExtendcirculation, R.id.lltimelimitrecord, R.id.llcompensatoryrecord, R.id.llrecyclingrecord})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llmoreimage:
                // Passes the list built in the last successful load, which is null if details have
                // not arrived yet.
                startActivity(new Intent(this, ShowPhotoActivity.class).putExtra("list", sfzList).putExtra("Title", "客户照片"));
                break;
            case R.id.llcompensatoryrecord://代偿记录
                bundle.putSerializable("type", "1");
                bundle.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, RecordListActivity.class, bundle);

                break;
            case R.id.lltimelimitrecord://延期记录
                bundle.putSerializable("type", "3");
                bundle.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, RecordListActivity.class, bundle);

                break;
            case R.id.llrecyclingrecord://回收记录
                bundle.putSerializable("type", "2");
                bundle.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, RecordListActivity.class, bundle);


                break;
            case R.id.llrecord://催收记录
                bundle.putSerializable("order_id", getOrderId());

                ActivityRouter.routeTo(this, CollectionDetaillistActivity.class, bundle);


                break;
            case R.id.tvStatu://上门催收
                new Properties().setProperty("name", "OverdueDetailHome");
                bundle.putSerializable("type", "1");
                bundle.putSerializable("order_id", getOrderId());

                ActivityRouter.routeTo(this, TheDoorCollectionActivity.class, bundle);

                break;
            case R.id.tvStatu1://电话催收
                new Properties().setProperty("name", "OverdueDetailPhone");
                bundle.putSerializable("type", "1");
                bundle.putSerializable("order_id", getOrderId());

                ActivityRouter.routeTo(this, PhoneCollectionActivity.class, bundle);
                break;
            case R.id.llExtendcirculation://流程延期
                // Extension is offered only when the loaded status is "dh-fgscs" or "dh-wbcs". For
                // any other status, or before details load, the click does nothing.
                if ("dh-fgscs".equals(status) || "dh-wbcs".equals(status)) {
                    // Picking a date stores it as epoch seconds, shows it formatted, and opens a
                    // confirmation dialog. Only the confirm button sends the request, so
                    // cancelling leaves the picked date shown without sending anything.
                    pvIDToTime = newTimePickerInstance1(this, (date, v) -> {
                        time = date.getTime() / 1000 + "";

                        tvExtendcirculation.setText(DateUtils.toYYMMddHHmm(date));

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("是否确定延长流转时间");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mPresenter.setExtendcirculation(getOrderId(), time);

                            }
                        });
                        builder.create().show();
                    });
                    // Shows the picker only after the field is assigned, because its submit and
                    // cancel buttons read pvIDToTime when clicked.
                    pvIDToTime.show();
                }

                break;
            // Both the claimback block and the btnback1 button lead to the same confirmation
            // dialog. Only "是" calls setcollectionunpick, and the outcome arrives in
            // setcollectionnunPicksuccess or setcollectionnunPickError.
            case R.id.claimback://退回待认领
            case R.id.btnback1:
                new android.app.AlertDialog.Builder(this).setTitle("确认退回到待认领页面").setNegativeButton("否",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                new Properties().setProperty("name", "OverdueDetailUnclaimed");
                                mPresenter.setcollectionunpick(getOrderId());
                                dialogInterface.dismiss();


                            }
                        }).create().show();
                break;

            // Unlike returning to unclaimed, claiming sends the request at once with no
            // confirmation. The result comes back through setcollectionPicksuccess or
            // setcollectionnPickError.
            case R.id.btnSave://认领
                new Properties().setProperty("name", "OverdueDetailClaimed");
                mPresenter.setcollectionpick(getOrderId());

                break;
            // Both removal controls open the close screen with the order id and the status from
            // the last load. That status is null if the details have not loaded yet.
            case R.id.claimrepove://移除
            case R.id.backSave1:
                bundle.putSerializable("order_id", getOrderId());
                bundle.putSerializable("status", status);
                ActivityRouter.routeTo(this, CloseCoolectionActivity.class, bundle);

                break;
            default:
                break;
        }
    }

    /**
     * Builds a picker limited to the period from now until 2,592,000 seconds later (30 × 86,400).
     * It starts at the current moment, and the selected date is handed to selectListener.
     */
    public TimePickerView newTimePickerInstance1(Context context, TimePickerView.OnTimeSelectListener selectListener) {

        Calendar startDate = Calendar.getInstance();

        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minu = c.get(Calendar.MINUTE);
        // Adds the offset in seconds before converting, so the end date is exact to the second
        // relative to the current time.
        Long timeSeconds = System.currentTimeMillis() / 1000 + 2592000;  //时间戳，10位数

        Date date1 = new Date(timeSeconds * 1000);   //单位是毫秒，传一个13为数进去，这里乘了1000
        // The start bound is the current time, so past dates cannot be picked.
        startDate.setTime(new Date(System.currentTimeMillis()));
        endDate.setTime(date1);


        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(context, selectListener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Wires the buttons of the custom layout. Submit calls returnData, which
                        // hands the chosen date to the listener passed to the builder, and then
                        // closes the picker. Cancel only closes it.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvIDToTime.dismiss();
                            }
                        });
                    }
                })
                .build();

        return pvTime;

    }
}
