/*
 * Displays one order's repayment record, loaded by the order_id Intent extra. For flags "1" and
 * "4" the user can also pick an actual repayment date and enter a new plate number, then submit
 * through the presenter. initData binds MyUploadService and starts three presenter requests:
 * detail, media materials and province short names. The presenter answers through the View
 * callbacks, which fill the views, build the province picker and copy existing media into the
 * service's image, video and audio maps, keyed by file_class_id. The service maps and the
 * imageResultBean field are kept in step in both directions. Overdue days, late fee and total are
 * recomputed whenever a date is picked, and once on load with today's date for a new repayment.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerReplaymentdDetailComponent;
import com.drarono.ycysj.mvp.contract.ReplaymentdDetailContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.ProvinceBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.ReplaymentdDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <p>Description: 还款的详情  </p>
 */
public class ReplaymentdDetailActivity extends BaseSupportActivity<ReplaymentdDetailPresenter> implements ReplaymentdDetailContract.View {

    /**
     * go1 and go2 are hidden for every flag that initData handles; go3 is shown only for flags "1"
     * and "4", where the date row is clickable.
     */
    @BindView(R.id.go1)
    ImageView go1;
    @BindView(R.id.go2)
    ImageView go2;
    @BindView(R.id.go3)
    ImageView go3;
    @BindView(R.id.claimback)
    LinearLayout claimback;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.imagego)
    ImageView imagego;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.claimrepove)
    LinearLayout claimrepove;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvarea)
    TextView tvarea;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.companyID)
    TextView companyID;
    @BindView(R.id.llmycompany)
    LinearLayout llmycompany;
    @BindView(R.id.rlcompany)
    RelativeLayout rlcompany;
    @BindView(R.id.bandID)
    TextView bandID;
    @BindView(R.id.tvband)
    TextView tvband;
    @BindView(R.id.llmyband)
    LinearLayout llmyband;
    @BindView(R.id.rlband)
    RelativeLayout rlband;
    @BindView(R.id.tvvin)
    TextView tvvin;
    @BindView(R.id.vinID)
    TextView vinID;
    @BindView(R.id.vindetail)
    TextView vindetail;
    @BindView(R.id.llmyvin)
    LinearLayout llmyvin;
    @BindView(R.id.rlvin)
    LinearLayout rlvin;
    @BindView(R.id.tvloan)
    TextView tvloan;
    @BindView(R.id.celoan)
    ClearEditText celoan;
    @BindView(R.id.rlloan)
    RelativeLayout rlloan;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.cetime)
    ClearEditText cetime;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.cemoney)
    ClearEditText cemoney;
    @BindView(R.id.llbtn1)
    LinearLayout llbtn1;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    /**
     * Despite its name, this field first shows the order's saleman and is then overwritten with
     * the late-fee amount, either from the server or from the date calculation. setData submits
     * its text as penalty_amount.
     */
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    /**
     * Shows the product name first, then the overdue day count. setData reads it back as
     * penalty_days.
     */
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.cearea)
    ClearEditText cearea;
    @BindView(R.id.llalldata)
    LinearLayout llalldata;
    @BindView(R.id.lldetail)
    LinearLayout lldetail;
    @BindView(R.id.ivfico4)
    ImageView ivfico4;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    TextView reasonText, tvYuan; // bound by ReplaymentdDetailActivity_ViewBinding
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.llsuccess)
    LinearLayout llsuccess;
    @BindView(R.id.ivfico2)
    ImageView ivfico2;
    @BindView(R.id.ivfico)
    ImageView ivfico;

    @BindView(R.id.ceowner)
    TextView ceowner;
    @BindView(R.id.tvowner)
    TextView tvowner;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    /**
     * Starts with auth_organize, then is overwritten with total_repayment, either from the server
     * or from the computed late fee + remaining principal + remaining interest. setData submits it
     * as total_repayment.
     */
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.rlbankcardno)
    RelativeLayout rlbankcardno;
    @BindView(R.id.celoanamount)
    ClearEditText celoanamount;
    @BindView(R.id.tvloanamount)
    TextView tvloanamount;
    @BindView(R.id.llFormerName)
    LinearLayout llFormerName;
    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;
    @BindView(R.id.llLoanperiods)
    LinearLayout llLoanperiods;
    @BindView(R.id.tvbusinesstype)
    TextView tvbusinesstype;
    @BindView(R.id.llbusinesstype)
    LinearLayout llbusinesstype;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    /**
     * Holds the actual repayment date text. getDataSuccess and the date picker write it;
     * isCheckData requires it to be non-empty, and setData submits it as actual_repayment_date.
     */
    @BindView(R.id.GPSID)
    TextView GPSID;
    @BindView(R.id.llmyGPS)
    LinearLayout llmyGPS;
    @BindView(R.id.rlGPS)
    RelativeLayout rlGPS;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.llphoneData)
    LinearLayout llphoneData;
    @BindView(R.id.tvPhonePrice)
    TextView tvPhonePrice;
    /**
     * Holds the actual repayment day count. It comes from the server when present, or from
     * DateUtils.getTimeExpend between lend_day and the chosen date. setData submits it as
     * actual_repayment_days.
     */
    @BindView(R.id.cePhonePrice)
    ClearEditText cePhonePrice;
    @BindView(R.id.tvGPS)
    TextView tvGPS;
    @BindView(R.id.rlphoneno)
    RelativeLayout rlphoneno;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.llcarData)
    LinearLayout llcarData;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    /**
     * Made visible only for flag "4" when the detail carries a non-empty denial reason. Otherwise
     * it is hidden, or left as the layout sets it.
     */
    @BindView(R.id.reason_text)
    TextView reason_text;
    @BindView(R.id.tvStatu1)
    TextView tvStatu1;
    @BindView(R.id.toolbar_right1)
    TextView toolbarRight1;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;
    @BindView(R.id.tvArea)
    TextView tvArea;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvprovince)
    TextView tvprovince;
    /**
     * The first element of the material response. onResume and isCheckData mutate its category
     * lists in place from the service maps, and its JSON is what the more-images screen receives.
     */
    private ImageResultBean imageResultBean;//影像资料的数据

    /**
     * Rebuilt on every rlGPS click. The custom submit and cancel buttons in newTimePickerInstance1
     * refer to this field, so it must be assigned before the picker is shown.
     */
    private TimePickerView pvIDFromTime;//选择时间的控件
    private MyServiceConn myServiceConn;
    /**
     * Set true in onServiceConnected and false in onServiceDisconnected. initService binds only
     * while it is false.
     */
    private boolean mBound;
    /**
     * Null until the binding connects, and null again after a disconnect or in onDestroy. Every
     * sync step checks it before touching the maps.
     */
    private MyUploadService service;//上传的service
    /**
     * Read once in initData and reused by the detail retry, the material request and setData.
     */
    String order_id;//订单id，重要
    /**
     * Null until getProvinceSuccess arrives; a tvprovince click before then shows a failure toast
     * instead.
     */
    private OptionsPickerView pvProvince;
    /**
     * Decides which name goes into companyID: "1" uses person_name and "2" uses company_name. Any
     * other value leaves companyID unchanged.
     */
    private String dealer_type;
    /**
     * Both beans are kept from the last detail response. carInfoBean is passed as JSON to the car
     * detail screen and submitted as is; orderInfoBean feeds the fee calculation and is mutated by
     * setData.
     */
    CarFinanceDetailBean.CarInfoBean carInfoBean;
    CarFinanceDetailBean.OrderInfoBean orderInfoBean;
    AlertDialog alertDialog;

    /**
     * Holds the plate text after its first character; the first character lives in tvprovince.
     */
    @BindView(R.id.ceArea)
    ClearEditText ceArea;//车牌号
    /**
     * Builds the Dagger component with this activity as the contract View and injects it, which is
     * how mPresenter gets its value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReplaymentdDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_replaymentd_detail;
    }

    /**
     * Binds the upload service before any request goes out, so the service connection and the
     * material response can arrive in either order. order_id must be read before the presenter
     * calls that use it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initService();
        toolbarMytitle.setText("还款管理");
        order_id = getIntent().getStringExtra("order_id");

        // These three requests run independently; their results come back through
        // getDataSuccess/getDataFailed, getMaterialindexSuccess/getMaterialindexFailed and
        // getProvinceSuccess/getProvinceFailed.
        mPresenter.getDetail(order_id);

        mPresenter.getMaterialindex(order_id);//请求影像资料的数据

        mPresenter.getProvince();//请求省简称

        toolbarRight.setText("提交");
        /*1：新还款，2：复核未通过，3：查询，4：还款录入驳回*/
        switch (getFlag()) {
            // Flags "4" and "1" lock the loaded order fields but keep the date row, province
            // picker and plate field usable, and they show the submit button. Flag "1" also hides
            // toolbarRight1.
            case "4"://还款录入驳回
                toolbarRight.setVisibility(View.VISIBLE);//右上角的提交
                //初始化状态为不可点击
                llarea.setEnabled(false);//
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(false);//发行
                cetime.setFocusable(false);//时间
                celoan.setFocusable(false);//借款金额
                llbtn1.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);//上一笔，下一笔，可以切换
                go1.setVisibility(View.GONE);//箭头隐藏
                go2.setVisibility(View.GONE);//箭头隐藏

                rlGPS.setEnabled(true);//所选日期
                tvprovince.setEnabled(true);//省简称
                ceArea.setFocusable(true);//车牌号
                go3.setVisibility(View.VISIBLE);//箭头
                break;
            // Flags "3" and "2" are read-only: submit is hidden and the date row, province picker
            // and plate field are disabled too.
            case "3"://查询
                toolbarRight.setVisibility(View.GONE);//右上角的提交
                llarea.setEnabled(false);//
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(false);//发行
                cetime.setFocusable(false);//时间
                celoan.setFocusable(false);//借款金额
                llbtn1.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);//上一笔，下一笔，可以切换
                go1.setVisibility(View.GONE);//三个箭头都隐藏
                go2.setVisibility(View.GONE);//三个箭头都隐藏

                tvprovince.setEnabled(false);//省简称
                ceArea.setFocusable(false);//车牌号
                rlGPS.setEnabled(false);//所选日期
                go3.setVisibility(View.GONE);//箭头
                break;
            case "2"://复核未通过
                toolbarRight.setVisibility(View.GONE);//右上角的提交
                llarea.setEnabled(false);//
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(false);//发行
                cetime.setFocusable(false);//时间
                celoan.setFocusable(false);//借款金额
                llbtn1.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);//上一笔，下一笔，可以切换
                go1.setVisibility(View.GONE);//三个箭头都隐藏
                go2.setVisibility(View.GONE);//三个箭头都隐藏

                ceArea.setFocusable(false);//车牌号
                rlGPS.setEnabled(false);//所选日期
                tvprovince.setEnabled(false);//省简称
                go3.setVisibility(View.GONE);//箭头
                break;
            case "1"://新还款
                toolbarRight1.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.VISIBLE);//右上角的提交
                //初始化状态为不可点击
                llarea.setEnabled(false);//
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(false);//发行
                cetime.setFocusable(false);//时间
                celoan.setFocusable(false);//借款金额
                llbtn1.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);//上一笔，下一笔，可以切换
                go1.setVisibility(View.GONE);//箭头隐藏
                go2.setVisibility(View.GONE);//箭头隐藏

                rlGPS.setEnabled(true);//所选日期
                tvprovince.setEnabled(true);//省简称
                ceArea.setFocusable(true);//车牌号
                go3.setVisibility(View.VISIBLE);//箭头
                break;
            // Any other flag value leaves every view in its layout default state.
            default:
                break;
        }
    }


    /**
     * Rebuilds imageResultBean's category lists from the service maps, so media added or removed
     * through the shared service shows up after returning to this screen. A category whose service
     * list is missing or empty keeps its current bean list. The image and audio cases copy url,
     * status and file_id; the video case also maps url to cover_url and videoUrl to file_url.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (imageResultBean != null && service != null) {
            ArrayList<UploadItemEntity> list;
            ArrayList<UploadItemEntity> videolist;
            ArrayList<UploadItemEntity> audiolist;
            // Walks each category in order and picks the service map that matches its type
            // ("image", "video" or "audio"). Types other than these three are not synced.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {

                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        list = new ArrayList<>();
                        list = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (list != null && list.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> listbeanlist = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean listbean = new ImageResultBean.ListBeanX.ListBean();
                                listbean.setFile_url(list.get(j).url);
                                listbean.setStatus(list.get(j).status);
                                listbean.setFile_id(list.get(j).file_id);
                                listbeanlist.add(listbean);
                            }
                            imageResultBean.getList().get(i).setList(listbeanlist);
                        }
                        break;
                    case "video":
                        if (imageResultBean.getList() != null && imageResultBean.getList().size() > 0) {
                            videolist = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());

                            if (videolist != null && videolist.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listbeanlist = new ArrayList<>();
                                for (int j = 0; j < videolist.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listbean = new ImageResultBean.ListBeanX.ListBean();
                                    listbean.setCover_url(videolist.get(j).url);
                                    listbean.setStatus(videolist.get(j).status);
                                    listbean.setFile_id(videolist.get(j).file_id);
                                    listbean.setFile_url(videolist.get(j).videoUrl);
                                    listbeanlist.add(listbean);
                                }
                                imageResultBean.getList().get(i).setList(listbeanlist);
                            }
                        }
                        break;
                    case "audio":
                        list = new ArrayList<>();
                        audiolist = new ArrayList<>();
                        audiolist = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());

                        if (audiolist != null && audiolist.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> listbeanlist = new ArrayList<>();
                            for (int j = 0; j < audiolist.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean listbean = new ImageResultBean.ListBeanX.ListBean();
                                listbean.setFile_url(audiolist.get(j).url);
                                listbean.setStatus(audiolist.get(j).status);
                                listbean.setFile_id(audiolist.get(j).file_id);
                                listbeanlist.add(listbean);
                            }
                            imageResultBean.getList().get(i).setList(listbeanlist);
                        }
                        break;
                }
                // Sums the item counts of all categories into the "(n)" label; for example, lists
                // of 2, 0 and 4 items show "(6)".
                int count = 0;
                for (int j = 0; j < imageResultBean.getList().size(); j++) {
                    count = count + imageResultBean.getList().get(j).getList().size();

                }
                tvmoreimage.setText("(" + count + ")");
            }
            // Recomputes the same total once more after the loop, so the label is also set when
            // imageResultBean has no categories.
            int count = 0;
            for (int j = 0; j < imageResultBean.getList().size(); j++) {
                count = count + imageResultBean.getList().get(j).getList().size();

            }
            tvmoreimage.setText("(" + count + ")");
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

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * One handler serves five views and switches on the clicked view's id.
     */
    @OnClick({R.id.llmoreimage, R.id.rlGPS, R.id.toolbar_right, R.id.tvprovince, R.id.vindetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Serialises the stored car info with Gson and passes it as the "data" extra to
            // CarDetailMessageActivity.
            case R.id.vindetail://车辆详情
                Intent intent = new Intent(ReplaymentdDetailActivity.this, CarDetailMessageActivity.class);
                intent.putExtra("data", new Gson().toJson(carInfoBean));
                startActivity(intent);
                break;
            // Province short names arrive asynchronously, so the picker may not exist yet; in that
            // case a toast is shown instead.
            case R.id.tvprovince://选择省份
                if (pvProvince != null) {
                    pvProvince.show();
                } else {
                    Toast.makeText(ReplaymentdDetailActivity.this, "获取省简称失败", Toast.LENGTH_SHORT).show();
                }

                break;
            // Only flags "1" and "4" can submit. Flag "1" sends submit_type "1" and flag "4" sends
            // "2", and only after isCheckData passes; other flags do nothing here.
            case R.id.toolbar_right:
                if (getFlag().equals("1")) {
                    if (isCheckData()) {//判断所有的数据是否填写
                        mPresenter.creditSubmit(setData("1"));//请求
                    }
                } else if (getFlag().equals("4")) {
                    if (isCheckData()) {//判断所有的数据是否填写
                        mPresenter.creditSubmit(setData("2"));//请求
                    }
                }
                break;
            // Creates a fresh date picker whose callback rewrites the date and the four fee fields
            // each time a date is confirmed.
            case R.id.rlGPS://所选日期的点击事件
                pvIDFromTime = newTimePickerInstance1(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is formatted by DateUtils.toYYMMdd before it is
                        // displayed, diffed and compared, so all three steps use the same string.
                        GPSID.setText(DateUtils.toYYMMdd(date));

                        if (orderInfoBean != null) {
                            // 实际还款天数
                            cePhonePrice.setText(DateUtils.getTimeExpend(orderInfoBean.getLend_day(), DateUtils.toYYMMdd(date)));
                            // The strict > means a date equal to repay_day goes to the else branch
                            // with zero overdue days. For example, 3 overdue days, penalty_value
                            // "0.0007" and remaining_amount "10001" give 3 × 0.0007 × 10001 =
                            // 21.0021.
                            if (DateUtils.toTimestamp(DateUtils.toYYMMdd(date)) > DateUtils.toTimestamp(orderInfoBean.getRepay_day())) {
                                String date1 = DateUtils.getTimeExpend(orderInfoBean.getRepay_day(), DateUtils.toYYMMdd(date));
                                cePrice.setText(date1);
                                BigDecimal day = new BigDecimal(date1);
                                BigDecimal rato = new BigDecimal(orderInfoBean.getPenalty_value());
                                BigDecimal money = new BigDecimal(orderInfoBean.getRemaining_amount());
                                // ROUND_UP raises any fractional part to the next whole unit, so
                                // 21.0021 becomes "22". The result is then parsed again as the
                                // late fee.
                                String mon = day.multiply(rato).multiply(money).setScale(0, BigDecimal.ROUND_UP).toString();
                                cePhone.setText(mon);
                                BigDecimal lateFee = new BigDecimal(mon);
                                BigDecimal remainingPrincipal = new BigDecimal(orderInfoBean.getRemaining_amount());
                                BigDecimal remainingInterest = new BigDecimal(orderInfoBean.getRemaining_interest());
                                // Total = late fee + remaining principal + remaining interest;
                                // continuing the example with remaining_interest "300", 22 + 10001
                                // + 300 gives "10323".
                                String totalRepayment = lateFee.add(remainingPrincipal).add(remainingInterest).toString();
                                ceBankCard.setText(totalRepayment);
                            } else {//提前还款，逾期天数为0，滞纳金为0
                                // Early or on-time repayment writes literal "0" for both the
                                // overdue days and the late fee before the total is summed.
                                cePrice.setText("0");
                                cePhone.setText("0");
                                // On this branch the amounts are also parsed as BigDecimal, so
                                // remaining_amount and remaining_interest must be plain numeric
                                // strings here.
                                String all = new BigDecimal(orderInfoBean.getRemaining_amount())
                                        .add(new BigDecimal(orderInfoBean.getRemaining_interest())).toString();
                                ceBankCard.setText(all);
                            }

                        }

                    }
                });
                pvIDFromTime.show();
                break;
            // Does nothing until the material data has loaded. Otherwise it passes the bean as
            // JSON together with the current flag, so the image screen can apply the same edit
            // rules.
            case R.id.llmoreimage://更多影像资料
                if (imageResultBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data",new Gson().toJson(imageResultBean));
                    bundle.putString("flag",getFlag());
                    ActivityRouter.routeTo(this, CarFianceImageActivity.class, bundle);
                }
                break;
        }
    }


    public void newPvProvince(ProvinceBean provinceBean) {
        pvProvince = PickerViewFactory.newOptionsPickerInstance(ReplaymentdDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String value = provinceBean.getList().get(options1);
                tvprovince.setText(value);
            }
        });
        pvProvince.setPicker(provinceBean.getList());
    }


    /**
     * Replaces any earlier picker with one built from the new list.
     */
    @Override
    public void getProvinceSuccess(ProvinceBean provinceBean) {
        //获取车辆省简称成功
        newPvProvince(provinceBean);
    }

    /**
     * On failure pvProvince stays null, so later province clicks show the fallback toast.
     */
    @Override
    public void getProvinceFailed(String message) {
        //获取车辆省简称失败
        Toast.makeText(ReplaymentdDetailActivity.this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Switches from the error view to the content view, stores the two beans and fills the fields.
     * Several fields are written more than once, and the last write wins: base order data first,
     * then saved repayment values, then, for flag "1", values computed from today's date.
     */
    @Override
    public void getDataSuccess(CarFinanceDetailBean carFinanceDetailBean) {
        //获取数据成功
        llsuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);

        // The denial reason is only relevant for flag "4"; for other flags reason_text keeps its
        // layout visibility.
        if (getFlag().equals("4")) {
            if (!TextUtils.isEmpty(carFinanceDetailBean.getDenial_reason())) {
                reason_text.setVisibility(View.VISIBLE);
                reason_text.setText("回退原因："+carFinanceDetailBean.getDenial_reason());
            } else {
                reason_text.setVisibility(View.GONE);
            }

        }


        // Stored for later use by the date picker, the car detail screen and setData.
        orderInfoBean = carFinanceDetailBean.getOrder_info();//各种数据
        carInfoBean = carFinanceDetailBean.getCar_info();
        //数据绑定
        ceowner.setText(carFinanceDetailBean.getOrder_info().getOwner_name());
        ceName.setText(carFinanceDetailBean.getOrder_info().getOwner_mobile());
        ceID.setText(carFinanceDetailBean.getOrder_info().getOwner_idcard());

        // A null or empty dealer_type skips the switch and leaves companyID as it was.
        dealer_type = carFinanceDetailBean.getOrder_info().getDealer_type();

        //判断公司是个人还是公司
        if (!TextUtils.isEmpty(dealer_type)) {
            switch (dealer_type) {
                case "1":
                    companyID.setText(carFinanceDetailBean.getOrder_info().getPerson_name());
                    break;
                case "2":
                    companyID.setText(carFinanceDetailBean.getOrder_info().getCompany_name());
                    break;
            }
        }

        vinID.setText(carFinanceDetailBean.getCar_info().getVin());
        bandID.setText(carFinanceDetailBean.getCar_info().getCar_model());
        cearea.setText(carFinanceDetailBean.getCar_info().getCar_address());
        cemoney.setText(carFinanceDetailBean.getCar_info().getAssess_price());

        // These base values come straight from the order and car info. cePrice, cePhone and
        // ceBankCard are overwritten below when the server already has repayment values.
        ceIssuing.setText(carFinanceDetailBean.getOrder_info().getCar_amount());
        cetime.setText(carFinanceDetailBean.getOrder_info().getLoan_applied_time());
        celoan.setText(carFinanceDetailBean.getOrder_info().getLoan_applied_amout());
        cePrice.setText(carFinanceDetailBean.getOrder_info().getProduct_name());
        cePhone.setText(carFinanceDetailBean.getOrder_info().getSaleman());
        ceBankCard.setText(carFinanceDetailBean.getOrder_info().getAuth_organize());
        celoanamount.setText(carFinanceDetailBean.getOrder_info().getLend_day());
        tvLoanperiods.setText(carFinanceDetailBean.getOrder_info().getRepay_day());
        tvbusinesstype.setText(carFinanceDetailBean.getOrder_info().getRemaining_amount());
        tvBankSelect.setText(carFinanceDetailBean.getOrder_info().getRemaining_interest());

        // Shows any saved repayment date; for flag "1" this is replaced by today's date further
        // down.
        GPSID.setText(carFinanceDetailBean.getOrder_info().getActual_repayment_date());
        if (getFlag().equals("1") || getFlag().equals("4")) {
            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getCar_number_new())) {
                // Only plates longer than two characters are split; shorter or empty values leave
                // tvprovince and ceArea with their previous text.
                if (carFinanceDetailBean.getOrder_info().getCar_number_new().length() > 2) {
                    tvprovince.setText(carFinanceDetailBean.getOrder_info().getCar_number_new().substring(0, 1) + "\u25BC");
                    ceArea.setText(carFinanceDetailBean.getOrder_info().getCar_number_new().substring(1));
                }
            }
        } else {
            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getCar_number_new())) {
                if (carFinanceDetailBean.getOrder_info().getCar_number_new().length() > 2) {
                    tvprovince.setText(carFinanceDetailBean.getOrder_info().getCar_number_new().substring(0, 1));
                    ceArea.setText(carFinanceDetailBean.getOrder_info().getCar_number_new().substring(1));
                }

            }
        }

        // Each saved repayment value overrides the base field only when it is non-empty, so a
        // first-time repayment keeps the base texts until a date is chosen.
        if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getActual_repayment_days())) {
            cePhonePrice.setText(carFinanceDetailBean.getOrder_info().getActual_repayment_days());
        }
        if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getPenalty_days())) {
            cePrice.setText(carFinanceDetailBean.getOrder_info().getPenalty_days());
        }
        if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getPenalty_amount())) {
            cePhone.setText(carFinanceDetailBean.getOrder_info().getPenalty_amount());
        }
        if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getTotal_repayment())) {
            ceBankCard.setText(carFinanceDetailBean.getOrder_info().getTotal_repayment());
        }

        /**新还款时实际还款日期默认为当前系统时间**/
        if (getFlag().equals("1")) {
            // For a new repayment the date defaults to the current system time and the fee fields
            // are computed exactly as in the date picker callback, overwriting whatever saved
            // values were set above.
            Date date1 = new Date(System.currentTimeMillis());
            GPSID.setText(DateUtils.toYYMMdd(date1));
            if (orderInfoBean != null) {
                // 实际还款天数
                cePhonePrice.setText(DateUtils.getTimeExpend(orderInfoBean.getLend_day(), DateUtils.toYYMMdd(date1)));
                // Same overdue rule as the picker: only a date strictly after repay_day produces
                // overdue days and a late fee. The diff string is parsed as BigDecimal, so it must
                // be numeric.
                if (DateUtils.toTimestamp(DateUtils.toYYMMdd(date1)) > DateUtils.toTimestamp(orderInfoBean.getRepay_day())) {
                    String date = DateUtils.getTimeExpend(orderInfoBean.getRepay_day(), DateUtils.toYYMMdd(date1));
                    cePrice.setText(date);
                    BigDecimal day = new BigDecimal(date);
                    BigDecimal rato = new BigDecimal(orderInfoBean.getPenalty_value());
                    BigDecimal money = new BigDecimal(orderInfoBean.getRemaining_amount());
                    // Multiplies day count × penalty_value × remaining_amount and rounds up to a
                    // whole number, so any positive fraction adds one unit.
                    String mon = day.multiply(rato).multiply(money).setScale(0, BigDecimal.ROUND_UP).toString();
                    cePhone.setText(mon);
                    BigDecimal lateFee = new BigDecimal(mon);
                    BigDecimal remainingPrincipal = new BigDecimal(orderInfoBean.getRemaining_amount());
                    BigDecimal remainingInterest = new BigDecimal(orderInfoBean.getRemaining_interest());
                    String totalRepayment = lateFee.add(remainingPrincipal).add(remainingInterest).toString();
                    ceBankCard.setText(totalRepayment);
                } else {//提前还款，逾期天数为0，滞纳金为0
                    cePrice.setText("0");
                    cePhone.setText("0");
                    // Early or on-time repayment: overdue days and fee are "0", and the total is
                    // principal + interest parsed as BigDecimal. For example, 10001 + 300 gives "10301".
                    String all = new BigDecimal(orderInfoBean.getRemaining_amount())
                            .add(new BigDecimal(orderInfoBean.getRemaining_interest())).toString();
                    ceBankCard.setText(all);
                }

            }
        }
    }

    /**
     * Shows the error view with the server message; tapping tvLoadError (see setListeners) retries
     * the detail request.
     */
    @Override
    public void getDataFailed(String message) {
        //获取数据失败
        Toast.makeText(ReplaymentdDetailActivity.this, message, Toast.LENGTH_SHORT).show();
        llsuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * After a successful submit, ReplaymentActivity opens with index 2.
     */
    @Override
    public void setdataSubmitSuccess() {
        //提交成功
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent intent = new Intent(ReplaymentdDetailActivity.this, ReplaymentActivity.class);
        intent.putExtra("index", 2);
        // CLEAR_TASK together with NEW_TASK clears the current task before the new activity
        // starts, so this screen and the ones below it are removed from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Fields keep their values after a failed submit, so the user can retry from the same state.
     */
    @Override
    public void setdataSubmitaFailed(String message) {
        //提交失败
        ToastUtil.showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * Only the first element of the response is used; a null or empty response leaves
     * imageResultBean unchanged.
     */
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> imageResultBean) {
        /**影像资料数据**/
        if (imageResultBean != null && imageResultBean.size() > 0) {
            this.imageResultBean = imageResultBean.get(0);

            // Shows the total number of existing files across all categories, counted before
            // anything is synced with the service.
            int count = 0;
            for (int j = 0; j < this.imageResultBean.getList().size(); j++) {
                count = count + this.imageResultBean.getList().get(j).getList().size();

            }
            tvmoreimage.setText("(" + count + ")");

            //将影像原来已经上传的图片放入service,所有互相同步都用service
            if (this.imageResultBean != null && service != null) {
                // This runs only if the service is already bound; if the binding arrives later,
                // onServiceConnected does the same seeding. Each category puts an entry into the
                // matching service map, even an empty one, which replaces any list already stored
                // under that file_class_id.
                ArrayList<UploadItemEntity> audiolist;//上传几个集合
                ArrayList<UploadItemEntity> list;
                ArrayList<UploadItemEntity> videolist;
                for (int i = 0; i < this.imageResultBean.getList().size(); i++) {

                    switch (this.imageResultBean.getList().get(i).getType()) {
                        case "image":

                            list = new ArrayList<>();
                            if (this.imageResultBean.getList().get(i).getList() != null && this.imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < this.imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = this.imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = this.imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = this.imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    // itemType 2 and status 3 mark these entries as already
                                    // uploaded server files; isCheckData accepts only status 3, so
                                    // preloaded files pass its upload check.
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    list.add(uploadItemEntity);
                                }
                            }
                            service.getHashMap().put(this.imageResultBean.getList().get(i).getFile_class_id(), list);

                            break;
                        case "video":
                            videolist = new ArrayList<>();
                            if (this.imageResultBean.getList().get(i).getList() != null && this.imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < this.imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity1 = new UploadItemEntity();
                                    uploadItemEntity1.url = this.imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity1.path = this.imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity1.name = this.imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    // Video entries use cover_url for url and path, and file_url
                                    // for both pathVideo and videoUrl; onResume maps them back the
                                    // same way.
                                    uploadItemEntity1.pathVideo = this.imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity1.videoUrl = this.imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity1.itemType = 2;
                                    uploadItemEntity1.status = 3;
                                    videolist.add(uploadItemEntity1);
                                }
                            }
                            service.getVedioHashMap().put(this.imageResultBean.getList().get(i).getFile_class_id(), videolist);
                            break;

                        case "audio":
                            audiolist = new ArrayList<>();
                            if (this.imageResultBean.getList().get(i).getList() != null && this.imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < this.imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity2 = new UploadItemEntity();
                                    uploadItemEntity2.url = this.imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity2.path = this.imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity2.name = this.imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity2.itemType = 2;
                                    uploadItemEntity2.status = 3;
                                    audiolist.add(uploadItemEntity2);
                                }
                            }
                            service.getAudioHashMap().put(this.imageResultBean.getList().get(i).getFile_class_id(), audiolist);
                            break;
                        default:
                            break;
                    }
                }

            }
        }
    }

    @Override
    public void getMaterialindexFailed(String message) {
        //请求影像资料失败
        ToastUtil.showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * 判断必填项
     *
     * @return
     */
    public boolean isCheckData() {
        // Checks run in order and stop at the first failure with a toast: date present, plate
        // present, material lists synced from the service, each category's minimum count, then
        // every item fully uploaded.
        if (TextUtils.isEmpty(GPSID.getText().toString())) {
            Toast.makeText(this, "请选择请选择实际还款日", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Both parts of the plate are required. An empty ceArea fails even when tvprovince still
        // shows a province.
        if (TextUtils.isEmpty(tvprovince.getText().toString()) || TextUtils.isEmpty(ceArea.getText().toString())) {
            Toast.makeText(this, "请输入新车牌号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Copies the service lists back into imageResultBean, in the same way as onResume, so the
        // checks below see media that was added or removed elsewhere.
        if (imageResultBean != null && service != null) {
            ArrayList<UploadItemEntity> list;
            ArrayList<UploadItemEntity> videolist;
            ArrayList<UploadItemEntity> audiolist;
            for (int i = 0; i < imageResultBean.getList().size(); i++) {

                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        list = new ArrayList<>();
                        list = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (list != null && list.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> listbeanlist = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean listbean = new ImageResultBean.ListBeanX.ListBean();
                                listbean.setFile_url(list.get(j).url);
                                listbean.setStatus(list.get(j).status);
                                listbean.setFile_id(list.get(j).file_id);
                                listbeanlist.add(listbean);
                            }
                            imageResultBean.getList().get(i).setList(listbeanlist);
                        }
                        break;
                    case "video":
                        videolist = new ArrayList<>();
                        videolist = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (videolist != null && videolist.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> listbeanlist = new ArrayList<>();
                            for (int j = 0; j < videolist.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean listbean = new ImageResultBean.ListBeanX.ListBean();
                                listbean.setCover_url(videolist.get(j).url);
                                listbean.setStatus(videolist.get(j).status);
                                listbean.setFile_id(videolist.get(j).file_id);
                                listbean.setFile_url(videolist.get(j).videoUrl);
                                listbeanlist.add(listbean);
                            }
                            imageResultBean.getList().get(i).setList(listbeanlist);
                        }
                        break;
                    case "audio":
                        list = new ArrayList<>();
                        audiolist = new ArrayList<>();
                        audiolist = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (audiolist != null && audiolist.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> listbeanlist = new ArrayList<>();
                            for (int j = 0; j < audiolist.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean listbean = new ImageResultBean.ListBeanX.ListBean();
                                listbean.setFile_url(audiolist.get(j).url);
                                listbean.setStatus(audiolist.get(j).status);
                                listbean.setFile_id(audiolist.get(j).file_id);
                                listbeanlist.add(listbean);
                            }
                            imageResultBean.getList().get(i).setList(listbeanlist);
                        }
                        break;
                }
                int count = 0;
                for (int j = 0; j < imageResultBean.getList().size(); j++) {
                    count = count + imageResultBean.getList().get(j).getList().size();

                }
                tvmoreimage.setText("(" + count + ")");
            }
        }

        /**判断影像数据是否到达最小值*/

        if (imageResultBean != null && imageResultBean.getList().size() > 0) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                // getMin is a string parsed with Integer.valueOf, so it must be numeric. For
                // example, min "2" with 1 item shows the category name + "不能少于2" and blocks the
                // submit.
                if (imageResultBean.getList().get(i).getList().size() < Integer.valueOf(imageResultBean.getList().get(i).getMin())) {
                    ToastUtil.showToast(imageResultBean.getList().get(i).getName() + "不能少于" + imageResultBean.getList().get(i).getMin(), Toast.LENGTH_SHORT);
                    return false;
                }

            }
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList().size() > 0) {
                    for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                        // Any item whose status is not 3 blocks the submit; preloaded files were
                        // seeded with 3.
                        if (imageResultBean.getList().get(i).getList().get(j).getStatus() != 3) {
                            ToastUtil.showToast("有照片没上传完成,请等待", Toast.LENGTH_SHORT);
                            return false;
                        }
                    }
                }

            }
        }
        return true;

    }

    /**
     * Receives the bound service and, if the material data is already loaded, seeds the service's
     * three maps from it. This covers the case where the material response arrived before the
     * binding.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service1) {
            //服务被绑定成功之后
            MyUploadService.LocalBinder binder = (MyUploadService.LocalBinder) service1;
            // mBound and service are set before the seeding so that later checks such as onResume
            // find the service.
            mBound = true;
            service = binder.getService();//获取具体的服务
            // When imageResultBean is still null, seeding is left to getMaterialindexSuccess.
            if (imageResultBean != null) {
                //将影像原来已经上传的图片放入service
                ArrayList<UploadItemEntity> audiolist;//上传几个集合
                ArrayList<UploadItemEntity> list;
                ArrayList<UploadItemEntity> videolist;
                for (int i = 0; i < imageResultBean.getList().size(); i++) {


                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":

                            list = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    list.add(uploadItemEntity);
                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), list);

                            break;
                        case "video":
                            videolist = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity1 = new UploadItemEntity();
                                    uploadItemEntity1.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity1.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity1.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity1.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity1.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity1.itemType = 2;
                                    uploadItemEntity1.status = 3;
                                    videolist.add(uploadItemEntity1);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videolist);
                            break;

                        case "audio":
                            audiolist = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity2 = new UploadItemEntity();
                                    uploadItemEntity2.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity2.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity2.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity2.itemType = 2;
                                    uploadItemEntity2.status = 3;
                                    audiolist.add(uploadItemEntity2);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audiolist);
                            break;
                        default:
                            break;
                    }
                }

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection is lost; clearing service stops onResume and isCheckData
            // from syncing until a new binding sets it again.
            mBound = false;
            service = null;
        }
    }

    /**
     * 注册服务
     */
    private void initService() {
        // A new connection object is created on each call. Because mBound starts false, the first
        // call always binds, and BIND_AUTO_CREATE creates the service if it is not running.
        myServiceConn = new MyServiceConn();
        // The binding is started only while not connected; the result arrives in MyServiceConn.
        if (!mBound) {
            Intent intent = new Intent(ReplaymentdDetailActivity.this, MyUploadService.class);
            bindService(intent, myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // A retry reloads only the order detail; the material and province requests are not
        // repeated.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getDetail(order_id);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the dialog and the service link when the activity is destroyed.
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Exceptions are swallowed, including the IllegalArgumentException that unbindService
        // throws for a connection that is not registered.
        try {
            if (service != null) {
                service.clearHandler();
                service = null;
            }
            if (myServiceConn != null) {
                unbindService(myServiceConn);
            }
        } catch (Exception e) {

        }

    }


    /**
     * Reads the "flag" extra on every call instead of caching it; the extra's values are listed in
     * the comment inside initData.
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }


    /**
     * Static, so the timestamp is shared by all instances of this activity and survives between
     * screens in the same process.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  //2次点击间隔不能少于1000ms

    /**
     * Returns true when less than MIN_DELAY_TIME ms have passed since the previous call, and
     * updates lastClickTime on every call. For example, calls at 5000, 5500 and 6400 ms return
     * false, true, true, because the third is measured from 5500.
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

    /**
     * 获取提交的bean
     *
     * @return
     */
    public CarFinanceDetailBean setData(String submit_type) {
        // Builds the submit payload: order_id, submit_type, the stored car info, and the stored
        // order info updated with the edited repayment fields.
        CarFinanceDetailBean carFinanceDetailBean = new CarFinanceDetailBean();
        carFinanceDetailBean.setOrder_id(order_id);
        carFinanceDetailBean.setSubmit_type(submit_type);

        // If the detail never loaded, an empty order bean is used so the edited fields can still
        // be set.
        if (orderInfoBean == null) {
            orderInfoBean = new CarFinanceDetailBean.OrderInfoBean();
        }

        orderInfoBean.setCar_number_new(tvprovince.getText().toString().replace("\u25BC", "") + ceArea.getText().toString());
        orderInfoBean.setActual_repayment_date(GPSID.getText().toString());
        orderInfoBean.setActual_repayment_days(cePhonePrice.getText().toString());
        orderInfoBean.setPenalty_days(cePrice.getText().toString());
        orderInfoBean.setPenalty_amount(cePhone.getText().toString());
        orderInfoBean.setTotal_repayment(ceBankCard.getText().toString());

        // The same orderInfoBean instance is mutated and sent, so values loaded from the server
        // travel back unchanged next to the edited fields.
        carFinanceDetailBean.setOrder_info(orderInfoBean);
        carFinanceDetailBean.setCar_info(carInfoBean);
        return carFinanceDetailBean;
    }

    /**
     * 选择日期
     *
     * @param context
     */
    public TimePickerView newTimePickerInstance1(final Context context, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // The picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar tmpDate = Calendar.getInstance();
        startDate.setTime(new Date(System.currentTimeMillis()));
        // The range runs from now to 31 December 2100; Calendar months are zero-based, so 11 is
        // December. Dates before now are outside the range.
        endDate.set(2100, 11, 31);


        // Shows year, month, day, hour and minute but no seconds, and uses a custom layout whose
        // buttons are wired in customLayout.
        return new TimePickerView.Builder(context, onTimeSelectListener)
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
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的确定和取消按钮
                        final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the selected time to the OnTimeSelectListener
                                // passed in, which fills the date and fee fields; the picker is
                                // then dismissed.
                                pvIDFromTime.returnData();
                                pvIDFromTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvIDFromTime.dismiss();
                            }
                        });

                    }
                })
                .build();
    }


}
