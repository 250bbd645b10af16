/*
 * Shows and edits one vehicle-financing order on a single screen, and submits, saves or closes it
 * through the presenter. The intent's flag extra picks the mode: flag "1" asks the presenter for a
 * new order id, other flags load the order detail and its material list by order_id, and initData
 * enables, hides or locks fields per flag. Material files are shared with a bound MyUploadService:
 * lists from the server are put into the service's image, video and audio maps, and onResume and
 * isCheckData read them back into imageResultBean. Picker screens return owner, dealer, car and
 * GPS data through onActivityResult. setData gathers the form into a CarFinanceDetailBean that
 * every creditSubmit call and the back-press change check use.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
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

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerDealerorderdetailComponent;
import com.drarono.ycysj.mvp.contract.DealerorderdetailContract;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.DealerorderdetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View of DealerorderdetailContract; the presenter injected in setupActivityComponent
 * answers its requests through the get…Success/Failed and set…Success/Failed methods below.
 */
public class DealerorderdetailActivity extends BaseSupportActivity<DealerorderdetailPresenter> implements DealerorderdetailContract.View {

    /**
     * Request codes for the picker screens started with startActivityForResult; onActivityResult
     * switches on them, so each value must stay distinct.
     */
    public static final int REQUEST_CODE_OWNER = 666;
    public static final int REQUEST_CODE_CAR = 888;
    public static final int REQUEST_CODE_GPS = 999;
    public static final int REQUEST_CODE_COMPANY = 777;

    /**
     * Holds only the save prompt built in onBackPressedSupport, so onDestroy can dismiss it if the
     * activity is destroyed while it is showing; the submit and close dialogs are not kept here.
     */
    AlertDialog alertDialog;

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
    @BindView(R.id.ceowner)
    TextView ceowner;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.tvPhonePrice)
    TextView tvPhonePrice;
    @BindView(R.id.cePhonePrice)
    ClearEditText cePhonePrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvbusinesstype)
    TextView tvbusinesstype;
    @BindView(R.id.cetime)
    ClearEditText cetime;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.celoan)
    ClearEditText celoan;
    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;
    @BindView(R.id.llLoanperiods)
    LinearLayout llLoanperiods;
    @BindView(R.id.celoanamount)
    ClearEditText celoanamount;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.llsuccess)
    LinearLayout llsuccess;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llbusinesstype)
    LinearLayout llbusinesstype;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.llbtn1)
    LinearLayout llbtn1;
    @BindView(R.id.rlbankcardno)
    RelativeLayout rlbankcardno;
    @BindView(R.id.tvStatu1)
    TextView tvStatu1;
    @BindView(R.id.claimback)
    LinearLayout claimback;
    @BindView(R.id.claimrepove)
    LinearLayout claimrepove;
    @BindView(R.id.rlphoneno)
    RelativeLayout rlphoneno;
    @BindView(R.id.rlloan)
    RelativeLayout rlloan;
    @BindView(R.id.lldetail)
    LinearLayout lldetail;
    @BindView(R.id.rlcompany)
    RelativeLayout rlcompany;
    @BindView(R.id.tvowner)
    TextView tvowner;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.llmycompany)
    LinearLayout llmycompany;
    @BindView(R.id.tvvin)
    TextView tvvin;
    @BindView(R.id.vinID)
    TextView vinID;
    @BindView(R.id.llmyvin)
    LinearLayout llmyvin;
    @BindView(R.id.rlvin)
    LinearLayout rlvin;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.tvband)
    TextView tvband;
    @BindView(R.id.bandID)
    TextView bandID;
    @BindView(R.id.llmyband)
    LinearLayout llmyband;
    @BindView(R.id.rlband)
    RelativeLayout rlband;
    @BindView(R.id.tvarea)
    TextView tvarea;
    @BindView(R.id.cearea)
    ClearEditText cearea;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.cemoney)
    ClearEditText cemoney;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.tvloan)
    TextView tvloan;
    @BindView(R.id.tvloanamount)
    TextView tvloanamount;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.companyID)
    TextView companyID;
    @BindView(R.id.tvGPS)
    TextView tvGPS;
    @BindView(R.id.GPSID)
    TextView GPSID;
    @BindView(R.id.llmyGPS)
    LinearLayout llmyGPS;
    @BindView(R.id.rlGPS)
    RelativeLayout rlGPS;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.llalldata)
    LinearLayout llalldata;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.imagego)
    ImageView imagego;
    @BindView(R.id.go1)
    ImageView go1;
    @BindView(R.id.go2)
    ImageView go2;
    @BindView(R.id.ivfico2)
    ImageView ivfico2;
    @BindView(R.id.vindetail)
    TextView vindetail;
    @BindView(R.id.llphoneData)
    LinearLayout llphoneData;
    @BindView(R.id.llcarData)
    LinearLayout llcarData;
    @BindView(R.id.ivfico4)
    ImageView ivfico4;
    /**
     * Shown only in flag "5" mode, and only when the loaded order has a non-empty denial reason.
     */
    @BindView(R.id.reason_text)
    TextView reasonText;
    /**
     * 无用
     */
    @BindView(R.id.llFormerName)
    LinearLayout llFormerName;


    //记录创建订单车的数据
    CarFinanceDetailBean.OrderInfoBean orderInfoBean;
    /**
     * Car selected or loaded for this order; replaced whole by the car picker result, extended by
     * the GPS picker, sent as car_info by setData and passed as JSON to the car detail screen.
     */
    CarFinanceDetailBean.CarInfoBean carInfoBean;
    /**
     * Non-empty once a car is known, from the loaded detail or the car picker; isCheckData
     * requires it, and for a new order (flag "1") it decides whether back press offers the save
     * prompt.
     */
    String Car_id;
    /**
     * JSON of the order as loaded, built the same way as setData("0") output, so
     * onBackPressedSupport can tell by string equality whether the form changed in flag "2" mode;
     * stays null until getDataSuccess runs.
     */
    String old_data;
    /**
     * Start as empty strings so the isEmpty checks in isCheckData fail before any selection, and
     * so the pickers receive the current id as their extra.
     */
    String owner_id = "", dealer_id = "";
    /**
     * Decides which name companyID shows and which name setData writes back: "1" uses the person
     * name, "2" the company name; any other value touches neither.
     */
    private String dealer_type;
    /**
     * Comes from the intent for existing orders or from getOrderIdSuccess for a new one; it is
     * sent with every submit, close and material request, and to the car and GPS pickers.
     */
    String order_id;

    /**
     * Reference to the bound upload service; null until onServiceConnected and again after
     * disconnect or destroy, so each use below sits behind a null check.
     */
    private MyUploadService service;
    /**
     * Set only by the connection callbacks; initService binds only while it is false.
     */
    private boolean mBound;
    /**
     * Kept so onDestroy can unbind with the same connection object that bindService received.
     */
    private MyServiceConn myServiceConn;//创建服务连接对象;

    /**
     * Receives the bind result for MyUploadService. On connect it pushes any material lists
     * already loaded into the service, which covers a material list that arrived before the
     * binding finished; getMaterialindexSuccess covers the reverse order.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing both makes the null checks elsewhere skip service work and lets a later
            // initService call bind again.
            mBound = false;
            service = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;

            // The cast holds because the binder comes from the local bind to MyUploadService made
            // in initService.
            service = ((MyUploadService.LocalBinder) binder).getService();

            //已有图片队列重新放入
            if (imageResultBean != null) {
                // Each entry of imageResultBean's list is a group of material files with a type, a
                // file_class_id key and its own file list; the group's type picks which service
                // map receives it.
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {

                        case "image":
                            //图片
                            ArrayList<UploadItemEntity> list = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    // Server files enter the queue already marked finished: url
                                    // and path both hold the remote file URL, name holds the file
                                    // id, itemType is 2 and status is 3, the status isCheckData
                                    // later requires before it allows a submit.
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    list.add(uploadItemEntity);
                                }

                            }
                            // Keyed by the group's file_class_id, the same key onResume and
                            // isCheckData read back; a group with a null or empty file list is
                            // still put, as an empty list.
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), list);
                            break;
                        case "video":
                            //视频
                            ArrayList<UploadItemEntity> list2 = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    // For video, url and path carry the cover image URL while
                                    // pathVideo and videoUrl carry the video file URL; onResume
                                    // maps url back to cover_url and videoUrl back to file_url.
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    list2.add(uploadItemEntity);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), list2);
                            break;
                        case "audio":
                            //语音
                            ArrayList<UploadItemEntity> audiolist = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    audiolist.add(uploadItemEntity);
                                }

                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audiolist);
                            break;
                        // Groups of any other type are not put into the service.
                        default:
                            break;
                    }
                }
            }

        }
    }

    /**
     * Builds the Dagger component from the app component with this activity as the contract View
     * and injects it, which supplies the mPresenter used throughout.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDealerorderdetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource id for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dealerorderdetail;
    }

    /**
     * The bind started here completes asynchronously; whichever of onServiceConnected and
     * getMaterialindexSuccess runs second pushes the material lists into the service, so the order
     * of arrival does not matter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initService();
        toolbarMytitle.setText("订单详情");
        // getFlag reads the flag extra, so the launching intent must carry one; equals on a
        // missing flag throws NullPointerException. Flag "1" has no order yet, so only an id is
        // requested here and the material list follows in getOrderIdSuccess.
        if (getFlag().equals("1")) {
            //新建
            mPresenter.getOrderId();
        } else {
            // Existing orders load the detail and the material list as two separate requests,
            // answered by getDataSuccess and getMaterialindexSuccess in either order.
            order_id = getIntent().getStringExtra("order_id");
            mPresenter.getDetail(order_id);
            mPresenter.getMaterialindex(order_id);
        }

        toolbarRight1.setText("关闭");
        toolbarRight.setText("提交");


        // Per-flag setup of what the user may change. Flag "1" keeps the layout's own states; "2"
        // enables the owner, dealer and car rows and shows the car picker arrow; "3" locks those
        // rows but shows the GPS row; "4" and "6" hide both toolbar actions; only "6" shows
        // llbtn1.
        switch (getFlag()) {
            case "1":
                break;
            case "2":
                go1.setVisibility(View.VISIBLE);
                go2.setVisibility(View.VISIBLE);
                toolbarRight1.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);
                llarea.setEnabled(true);
                rlcompany.setEnabled(true);
                llmyvin.setEnabled(true);
                vinID.setEnabled(true);
                ceIssuing.setFocusable(true);
                cetime.setFocusable(true);
                celoan.setFocusable(true);
                rlGPS.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);
                imagego.setVisibility(View.VISIBLE);
                vindetail.setVisibility(View.VISIBLE);
                break;
            case "3":
                go1.setVisibility(View.GONE);
                go2.setVisibility(View.GONE);
                toolbarRight1.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);
                llarea.setEnabled(false);
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(false);
                cetime.setFocusable(false);
                celoan.setFocusable(false);
                rlGPS.setVisibility(View.VISIBLE);
                llbtn1.setVisibility(View.GONE);
                imagego.setVisibility(View.GONE);
                vindetail.setVisibility(View.VISIBLE);
                break;
            case "4":
                go1.setVisibility(View.GONE);
                go2.setVisibility(View.GONE);
                toolbarRight1.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.GONE);
                llarea.setEnabled(false);
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(false);
                cetime.setFocusable(false);
                celoan.setFocusable(false);
                rlGPS.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);
                imagego.setVisibility(View.GONE);
                vindetail.setVisibility(View.VISIBLE);
                break;
            // Flag "5" sets llarea and rlcompany clickable rather than enabled, so their enabled
            // state stays as the layout defines it, while the car rows are disabled and the three
            // amount fields are focusable.
            case "5":
                go1.setVisibility(View.GONE);
                go2.setVisibility(View.GONE);
                toolbarRight1.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);
                llarea.setClickable(true);
                rlcompany.setClickable(true);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(true);
                cetime.setFocusable(true);
                celoan.setFocusable(true);
                rlGPS.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);
                imagego.setVisibility(View.GONE);
                vindetail.setVisibility(View.VISIBLE);
                break;
            // Flag "6" keeps the three amount fields focusable although both toolbar actions are
            // hidden.
            case "6":
                go1.setVisibility(View.GONE);
                go2.setVisibility(View.GONE);
                toolbarRight1.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.GONE);
                llarea.setEnabled(false);
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(true);
                cetime.setFocusable(true);
                celoan.setFocusable(true);
                rlGPS.setVisibility(View.GONE);
                llbtn1.setVisibility(View.VISIBLE);
                imagego.setVisibility(View.GONE);
                vindetail.setVisibility(View.VISIBLE);
                break;
            case "7":
                go1.setVisibility(View.GONE);
                go2.setVisibility(View.GONE);
                toolbarRight1.setVisibility(View.VISIBLE);
                toolbarRight.setVisibility(View.VISIBLE);
                llarea.setEnabled(false);
                rlcompany.setEnabled(false);
                llmyvin.setEnabled(false);
                vinID.setEnabled(false);
                ceIssuing.setFocusable(false);
                cetime.setFocusable(false);
                celoan.setFocusable(false);
                rlGPS.setVisibility(View.GONE);
                llbtn1.setVisibility(View.GONE);
                imagego.setVisibility(View.GONE);
                vindetail.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. A new connection object is made
     * on each call, but the bind happens only while mBound is false; the local Intent named
     * service shadows the field, which is set only in the connection callback.
     */
    private void initService() {
        myServiceConn = new DealerorderdetailActivity.MyServiceConn();
        if (!mBound) {
            Intent service = new Intent(this, MyUploadService.class);
            bindService(service, myServiceConn, Context.BIND_AUTO_CREATE);
        }


    }


    /**
     * Runs each time the screen returns to the foreground: for each group it copies the service's
     * current queue for that file_class_id back into imageResultBean, then refreshes the file
     * count label. It needs both the material list and the bound service; before either arrives
     * nothing happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (imageResultBean != null && service != null) {
            //从上传服务取回已有队列
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        //图片
                        ArrayList<UploadItemEntity> list = new ArrayList<>();
                        // A group's list is replaced only when the service holds a non-empty queue
                        // for its key; a missing or empty queue leaves the group as loaded. Each
                        // rebuilt item carries url as file_url, plus status and file_id.
                        if (service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id()) != null) {
                            list = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (list != null && list.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listx = new ArrayList<>();
                                for (int j = 0; j < list.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(list.get(j).url);
                                    listBean.setStatus(list.get(j).status);
                                    listBean.setFile_id(list.get(j).file_id);

                                    listx.add(listBean);

                                }
                                // Replacing the group's list here is what makes the count label
                                // and the checks in isCheckData see the files the service holds.
                                imageResultBean.getList().get(i).setList(listx);
                            }
                        }
                        break;
                    case "video":
                        //视频
                        if (imageResultBean.getList() != null && imageResultBean.getList().size() > 0) {
                            ArrayList<UploadItemEntity> list2 = new ArrayList<>();
                            if (service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id()) != null) {
                                list2 = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                                if (list2 != null && list2.size() > 0) {
                                    List<ImageResultBean.ListBeanX.ListBean> listx = new ArrayList<>();
                                    for (int j = 0; j < list2.size(); j++) {
                                        ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                        // Video items map url to cover_url and videoUrl to
                                        // file_url, the reverse of the seeding in
                                        // onServiceConnected.
                                        listBean.setCover_url(list2.get(j).url);
                                        listBean.setStatus(list2.get(j).status);
                                        listBean.setFile_id(list2.get(j).file_id);
                                        listBean.setFile_url(list2.get(j).videoUrl);
                                        listx.add(listBean);

                                    }
                                    imageResultBean.getList().get(i).setList(listx);
                                }
                            }
                        }
                        break;
                    case "audio":
                        //音频
                        ArrayList<UploadItemEntity> list3 = new ArrayList<>();
                        if (service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id()) != null) {
                            list3 = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (list3 != null && list3.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listx = new ArrayList<>();
                                for (int j = 0; j < list3.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(list3.get(j).url);
                                    listBean.setStatus(list3.get(j).status);
                                    listBean.setFile_id(list3.get(j).file_id);

                                    listx.add(listBean);

                                }
                                imageResultBean.getList().get(i).setList(listx);
                            }
                        }
                        break;
                }
                // Total file count over all groups, shown as "(n)"; for example groups holding 3
                // and 2 files show (5). Every group's list must be non-null for the size calls
                // here.
                int count = 0;
                for (int j = 0; j < imageResultBean.getList().size(); j++) {
                    int count1 = imageResultBean.getList().get(j).getList().size();
                    count = count + count1;
                }
                tvmoreimage.setText("(" + count + ")");
            }
            // Final count after all groups are refreshed, so the label matches the last state of
            // every group.
            int count = 0;
            for (int j = 0; j < imageResultBean.getList().size(); j++) {
                int count1 = imageResultBean.getList().get(j).getList().size();
                count = count + count1;
            }
            tvmoreimage.setText("(" + count + ")");
        }

    }

    /**
     * Static, so shared by all instances; holds the time of the previous isFastClick call and
     * starts at 0.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000; // 两次点击间隔不能少于1000ms

    /**
     * Returns true when this call comes less than MIN_DELAY_TIME ms after the previous one, and
     * records this call's time either way. Calls at 5000 and 5600 ms: the second returns true; a
     * third at 6700 returns false, since it is compared only with 5600. The very first call
     * returns false.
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
     * Adds the retry action on the error view: tapping tvLoadError requests the detail again with
     * the current order_id, and the answer lands in getDataSuccess or getDataFailed.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getDetail(order_id);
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

    /**
     * Rejects a null message up front, then shows it as a snackbar through ArmsUtils.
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
     * After a close, opens CarFinancingActivity with index 2; FLAG_ACTIVITY_CLEAR_TASK takes
     * effect only together with FLAG_ACTIVITY_NEW_TASK, and together they clear the task the list
     * screen starts in before showing it.
     */
    @Override
    public void setCarFinanceCloseSuccess() {
        Intent intent = new Intent(this, CarFinancingActivity.class);
        intent.putExtra("index", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setCarFinanceCloseFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }


    /**
     * Fills the form from a loaded order. order_info and car_info must both be non-null, since
     * their getters are called without checks. ceName receives the owner's mobile and ceID the
     * owner's id card, matching how setData reads them back.
     */
    @Override
    public void getDataSuccess(CarFinanceDetailBean carFinanceDetailBean) {
        llsuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        // Only flag "5" touches reasonText; in other modes it keeps its layout visibility.
        if (getFlag().equals("5")) {
            if (!TextUtils.isEmpty(carFinanceDetailBean.getDenial_reason())) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText("回退原因：" + carFinanceDetailBean.getDenial_reason());
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }
        // Keeping the loaded beans means setData later writes form values into this same
        // orderInfoBean, so fields the form does not show are carried into each submit unchanged.
        orderInfoBean = carFinanceDetailBean.getOrder_info();
        carInfoBean = carFinanceDetailBean.getCar_info();

        owner_id = carFinanceDetailBean.getOrder_info().getOwner_id();
        dealer_id = carFinanceDetailBean.getOrder_info().getDealer_id();
        Car_id = carFinanceDetailBean.getCar_info().getCar_id();
        ceowner.setText(carFinanceDetailBean.getOrder_info().getOwner_name());
        ceName.setText(carFinanceDetailBean.getOrder_info().getOwner_mobile());
        ceID.setText(carFinanceDetailBean.getOrder_info().getOwner_idcard());
        dealer_type = carFinanceDetailBean.getOrder_info().getDealer_type();
        // An empty or unknown dealer_type leaves companyID as the layout set it.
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
        // cemoney gets the assessed price that isCheckData uses as the base for its 20% and 80%
        // limits.
        vinID.setText(carFinanceDetailBean.getCar_info().getVin());
        bandID.setText(carFinanceDetailBean.getCar_info().getCar_model());
        cearea.setText(carFinanceDetailBean.getCar_info().getCar_address());
        cemoney.setText(carFinanceDetailBean.getCar_info().getAssess_price());
        ceIssuing.setText(carFinanceDetailBean.getOrder_info().getCar_amount());

        cetime.setText(carFinanceDetailBean.getOrder_info().getLoan_apply_time());
        celoan.setText(carFinanceDetailBean.getOrder_info().getLoan_apply_amount());
        cePrice.setText(carFinanceDetailBean.getOrder_info().getProduct_name());
        cePhone.setText(carFinanceDetailBean.getOrder_info().getSaleman());
        ceBankCard.setText(carFinanceDetailBean.getOrder_info().getAuth_organize());


        // The extra loan fields are filled only for process status "1", and each only when
        // non-empty, so blank server values never overwrite the layout's text.
        if (carFinanceDetailBean.getOrder_info().getProcess_status().equals("1")) {
            llalldata.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getLoan_applied_time())) {
                tvbusinesstype.setText(carFinanceDetailBean.getOrder_info().getLoan_applied_time());
            }

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getLoan_applied_amout())) {
                tvBankSelect.setText(carFinanceDetailBean.getOrder_info().getLoan_applied_amout());
            }

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getTotal_interest())) {
                cePhonePrice.setText(carFinanceDetailBean.getOrder_info().getTotal_interest());
            }

            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getLend_day())) {
                celoanamount.setText(carFinanceDetailBean.getOrder_info().getLend_day());
            }
            if (!TextUtils.isEmpty(carFinanceDetailBean.getOrder_info().getRepay_day())) {
                tvLoanperiods.setText(carFinanceDetailBean.getOrder_info().getRepay_day());
            }
        }


        // Snapshot built like setData("0"): same order_id, submit type "0" and the same two beans,
        // serialized at once. Because old_data is a string, later edits to orderInfoBean do not
        // change it, which is what lets onBackPressedSupport detect changes.
        CarFinanceDetailBean carFinanceDetailBean1 = new CarFinanceDetailBean();
        carFinanceDetailBean1.setCar_info(carFinanceDetailBean.getCar_info());
        carFinanceDetailBean1.setOrder_info(carFinanceDetailBean.getOrder_info());
        carFinanceDetailBean1.setSubmit_type("0");
        carFinanceDetailBean1.setOrder_id(order_id);
        old_data = new Gson().toJson(carFinanceDetailBean1);

    }

    /**
     * Swaps the content for the error view; the message itself is not shown. The retry action is
     * set in setListeners.
     */
    @Override
    public void getDataFailed(String msg) {
        llsuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to CarFinancingActivity with index 2 in a cleared task, the same way a successful
     * close does.
     */
    @Override
    public void setdataSubmitSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent intent = new Intent(this, CarFinancingActivity.class);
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
     * Same toast and navigation as setdataSubmitSuccess.
     */
    @Override
    public void setreconsiderationSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent intent = new Intent(this, CarFinancingActivity.class);
        intent.putExtra("index", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setreconsiderationFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Second step of the new-order path started in initData: stores the server-issued id, which
     * setData and the pickers then send, and requests the material list for it.
     */
    @Override
    public void getOrderIdSuccess(String orderId) {
        order_id = orderId;
        mPresenter.getMaterialindex(orderId);
    }

    @Override
    public void getOrderIdFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * First element of the material list response; null until getMaterialindexSuccess receives a
     * non-empty list. onResume and isCheckData rewrite its groups in place from the upload
     * service, and it is passed as JSON to the material screen.
     */
    private ImageResultBean imageResultBean;

    /**
     * Only the first element of the response is used; a null or empty response leaves
     * imageResultBean as it was. The count label is set at once, and the lists go into the service
     * only if it is already bound; otherwise onServiceConnected does it.
     */
    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> orderId) {
        if (orderId != null && orderId.size() > 0) {
            imageResultBean = orderId.get(0);
            int count = 0;
            for (int j = 0; j < imageResultBean.getList().size(); j++) {
                int count1 = imageResultBean.getList().get(j).getList().size();
                count = count + count1;
            }
            tvmoreimage.setText("(" + count + ")");
            if (imageResultBean != null && service != null) {
                //已有图片队列重新放入
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            //图片
                            ArrayList<UploadItemEntity> list = new ArrayList<>();
                            // Same seeding as in onServiceConnected: server files enter each map
                            // with status 3 under their file_class_id.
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
                            //视频
                            ArrayList<UploadItemEntity> list2 = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    list2.add(uploadItemEntity);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), list2);
                            break;
                        case "audio":
                            //语音
                            ArrayList<UploadItemEntity> audiolist = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    audiolist.add(uploadItemEntity);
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
    }

    @Override
    public void getMaterialindexFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all listed views. tvStatu1 and claimrepove submit the current form with
     * types "4" and "5" without a dialog or isCheckData, and claimback closes the order with no
     * confirmation.
     */
    @OnClick({R.id.tvStatu1, R.id.claimrepove, R.id.claimback, R.id.llmyvin, R.id.vinID, R.id.llarea, R.id.llmoreimage, R.id.imagego, R.id.rlGPS, R.id.toolbar_right, R.id.toolbar_right1, R.id.rlcompany, R.id.vindetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStatu1:
                //点欠资料
                mPresenter.creditSubmit(setData("4"));
                break;
            case R.id.claimrepove:
                //点申请退回　
                mPresenter.creditSubmit(setData("5"));
                break;
            case R.id.claimback:
                mPresenter.setOrderClose(order_id);
                break;
            // Each picker gets the current selection id and replies through onActivityResult under
            // its own request code.
            case R.id.rlcompany:
                //点车商信息
                Intent companyIntent = new Intent(this, CarCompanyChooseActivity.class);
                companyIntent.putExtra("company_id", dealer_id);
                startActivityForResult(companyIntent, REQUEST_CODE_COMPANY);
                break;
            case R.id.llarea:
                //点机主信息　
                Intent ownerIntent = new Intent(this, OwnerChooseActivity.class);
                ownerIntent.putExtra("owner_id", owner_id);
                startActivityForResult(ownerIntent, REQUEST_CODE_OWNER);
                break;
            // llmyvin, vinID and imagego fall through to the same car picker, which receives the
            // order id rather than the car id.
            case R.id.llmyvin:
                //点车辆信息
            case R.id.vinID:
                //点车辆信息
            case R.id.imagego:
                //选择车辆
                Intent intent = new Intent(this, CarChooseActivity.class);
                intent.putExtra("order_id", order_id);
                startActivityForResult(intent, REQUEST_CODE_CAR);
                break;
            // Serializes carInfoBean as it stands, including GPS entries added since loading; Gson
            // turns a null carInfoBean into the JSON text null.
            case R.id.vindetail:
                Intent carDetailIntent = new Intent(this, CarDetailMessageActivity.class);
                carDetailIntent.putExtra("data", new Gson().toJson(carInfoBean));
                startActivity(carDetailIntent);
                break;
            // Opens the material screen with the current groups as JSON plus the flag, only once
            // the material list has arrived; taps before that do nothing.
            case R.id.llmoreimage:
                //点更多资料
                if (imageResultBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", new Gson().toJson(imageResultBean));
                    bundle.putString("flag", getFlag());
                    ActivityRouter.routeTo(DealerorderdetailActivity.this, CarFianceImageActivity.class, bundle);
                }

                break;
            // The GPS screen's result is appended to carInfoBean's GPS list in onActivityResult.
            case R.id.rlGPS:
                //点GPS安装资料
                Intent gpsIntent = new Intent(this, GpsInfoActivity.class);
                gpsIntent.putExtra("order_id", order_id);
                startActivityForResult(gpsIntent, REQUEST_CODE_GPS);
                break;
            // The confirmation's positive button runs isCheckData, then maps flag to submit type:
            // "5" to "2", "3" to "6", "1" and "2" to "1", "7" to "3"; flags "4" and "6", whose
            // toolbar action initData hides, send nothing. The dialog closes whether or not the
            // check passes, and the check's own toast explains a refusal.
            case R.id.toolbar_right:
                //提交
                new AlertDialog.Builder(this)
                        .setMessage("确认提交吗?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                if (isCheckData()) {
                                    if (!TextUtils.isEmpty(getFlag())) {
                                        switch (getFlag()) {
                                            case "5":
                                                //申请重审
                                                mPresenter.creditSubmit(setData("2"));
                                                break;
                                            case "3":
                                                mPresenter.creditSubmit(setData("6"));
                                                break;
                                            case "1":
                                            case "2":
                                                mPresenter.creditSubmit(setData("1"));
                                                break;
                                            case "7":
                                                mPresenter.creditSubmit(setData("3"));
                                                break;
                                        }
                                    }
                                }


                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            // The dialog title differs for flag "6", but either positive answer calls
            // setOrderClose with order_id.
            case R.id.toolbar_right1:
                //关闭
                if (getFlag().equals("6")) {
                    new AlertDialog.Builder(this)
                            .setTitle("因客户原因中途取消办理车商供应链业务，视为确认放弃请款。")
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    mPresenter.setOrderClose(order_id);
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("是否确认关闭该订单")
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    mPresenter.setOrderClose(order_id);
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
                break;
        }
    }

    /**
     * Dismisses a save prompt that is still showing, then releases the service handler and
     * unbinds. unbindService throws IllegalArgumentException for a connection that is not bound,
     * which the empty catch absorbs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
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
     * Back press decides whether to offer a draft save, which is setData("0") passed to
     * creditSubmit. A new order (flag "1") asks only once a car is chosen; flag "2" asks only when
     * the form JSON differs from old_data; every other flag just finishes.
     */
    @Override
    public void onBackPressedSupport() {
        if (getFlag().equals("1")) {
            if (!TextUtils.isEmpty(Car_id)) {
                //车辆已选择
                alertDialog = new AlertDialog.Builder(this)
                        .setMessage("是否暂存?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Cancel finishes without saving; the save button does not finish
                            // here, so the screen stays until the submit result arrives.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mPresenter.creditSubmit(setData("0"));
                                dialog.dismiss();
                            }
                        }).create();
                // Stored in alertDialog before showing so onDestroy can dismiss it.
                alertDialog.show();
            } else {
                //没选车，直接退出
                finish();
            }
        } else if (getFlag().equals("2")) {
            //数据有改动时询问是否暂存
            CarFinanceDetailBean carFinanceDetailBean1 = setData("0");

            // setData mirrors the snapshot built in getDataSuccess, so an untouched form gives
            // equal JSON; if the detail never loaded, old_data is null, equals returns false and
            // the prompt appears.
            if (new Gson().toJson(carFinanceDetailBean1).equals(old_data)) {
                finish();
            } else {
                alertDialog = new AlertDialog.Builder(this)
                        .setMessage("是否暂存?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                mPresenter.creditSubmit(setData("0"));
                                dialog.dismiss();
                            }
                        }).create();
                alertDialog.show();
            }

        } else {
            //其他情况可以直接退出
            finish();
        }

    }

    /**
     * Reads the flag extra on every call; returns null when the intent carries none.
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }

    /**
     * Validation before submit. Checks run in order and stop at the first failure, which shows its
     * own toast and returns false. Integer.valueOf on the loan term throws NumberFormatException
     * on text that is not a whole number, such as "12.5".
     */
    public boolean isCheckData() {
        // Owner, dealer and car are each checked both by shown text and by stored id, so a shown
        // name without an id still fails.
        if (TextUtils.isEmpty(ceowner.getText().toString()) || TextUtils.isEmpty(owner_id)) {
            Toast.makeText(this, "请选择待持人", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(companyID.getText().toString()) || TextUtils.isEmpty(dealer_id) || TextUtils.isEmpty(dealer_type)) {
            Toast.makeText(this, "请选择车商名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(Car_id) || TextUtils.isEmpty(cemoney.getText().toString())) {
            Toast.makeText(this, "请选择车辆", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(ceIssuing.getText().toString())) {
            Toast.makeText(this, "请填写 购车金额", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Purchase amount must be at least 20% of the assessed price: at 100000 the floor is
        // 20000.0, so 19999 fails and 20000 passes. Double.valueOf throws NumberFormatException on
        // text that is not a number.
        if (Double.valueOf(ceIssuing.getText().toString()) < Double.valueOf(cemoney.getText().toString()) * 0.2) {
            Toast.makeText(this, "购车金额不能低于评估价格的20%( " + Double.valueOf(cemoney.getText().toString()) * 0.2 + "元 )", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(cetime.getText().toString())) {
            Toast.makeText(this, "请填写 申请贷款期限", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A loan term above 45 fails: 45 passes, 46 fails.
        if (Integer.valueOf(cetime.getText().toString()) > 45) {
            Toast.makeText(this, "申请贷款期限最大不超过45天", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(celoan.getText().toString())) {
            Toast.makeText(this, "请填写 申请贷款金额", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Loan amount may not exceed 80% of the assessed price: at 100000 the cap is 80000.0, so
        // 80000 passes and 80000.01 fails.
        if (Double.valueOf(celoan.getText().toString()) > Double.valueOf(cemoney.getText().toString()) * 0.8) {
            Toast.makeText(this, "申请贷款金额不能超过评估价格的80%( " + Double.valueOf(cemoney.getText().toString()) * 0.8 + "元 )", Toast.LENGTH_SHORT).show();
            return false;
        }


        //从上传服务取回已有队列
        if (imageResultBean != null && service != null) {
            // Same copy as onResume, run again so files added to or finished in the service since
            // the last resume are counted by the checks below.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        //图片
                        ArrayList<UploadItemEntity> list = new ArrayList<>();
                        if (service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id()) != null) {
                            list = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (list != null && list.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listx = new ArrayList<>();
                                for (int j = 0; j < list.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(list.get(j).url);
                                    listBean.setStatus(list.get(j).status);
                                    listBean.setFile_id(list.get(j).file_id);

                                    listx.add(listBean);

                                }
                                imageResultBean.getList().get(i).setList(listx);
                            }
                        }
                        break;
                    case "video":
                        //视频
                        ArrayList<UploadItemEntity> list2 = new ArrayList<>();
                        if (service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id()) != null) {
                            list2 = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (list2 != null && list2.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listx = new ArrayList<>();
                                for (int j = 0; j < list2.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setCover_url(list2.get(j).url);
                                    listBean.setStatus(list2.get(j).status);
                                    listBean.setFile_id(list2.get(j).file_id);
                                    listBean.setFile_url(list2.get(j).videoUrl);
                                    listx.add(listBean);

                                }
                                imageResultBean.getList().get(i).setList(listx);
                            }
                        }
                        break;
                    case "audio":
                        //音频
                        ArrayList<UploadItemEntity> list3 = new ArrayList<>();
                        if (service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id()) != null) {
                            list3 = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (list3 != null && list3.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> listx = new ArrayList<>();
                                for (int j = 0; j < list3.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(list3.get(j).url);
                                    listBean.setStatus(list3.get(j).status);
                                    listBean.setFile_id(list3.get(j).file_id);

                                    listx.add(listBean);

                                }
                                imageResultBean.getList().get(i).setList(listx);
                            }
                        }
                        break;
                }
                int count = 0;
                for (int j = 0; j < imageResultBean.getList().size(); j++) {
                    int count1 = imageResultBean.getList().get(j).getList().size();
                    count = count + count1;
                }
                // Refreshes the count label as a side effect of the check.
                tvmoreimage.setText("(" + count + ")");
            }

        }

        //判断图片数量是否足够
        if (imageResultBean != null && imageResultBean.getList().size() > 0) {
            // Each group needs at least its min files; min arrives as text and is parsed with
            // Integer.valueOf. A group with min "3" and two files fails with its name in the
            // toast.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList().size() < Integer.valueOf(imageResultBean.getList().get(i).getMin())) {
                    ToastUtil.showToast(imageResultBean.getList().get(i).getName() + "不能少于" + imageResultBean.getList().get(i).getMin(), Toast.LENGTH_SHORT);
                    return false;
                }
            }

        }

        //判断是否上传成功
        if (imageResultBean != null && imageResultBean.getList().size() > 0) {
            // Every file in every group must have status 3; server files seeded into the service
            // already have it, so only queued files in another state block the submit.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList().size() > 0) {
                    for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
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
     * With RESULT_OK, data is assumed to be non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK; a cancelled picker changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // A picked dealer replaces dealer_id and dealer_type; the shown name comes from the
            // person or company name per type, and an unknown type leaves the old name shown.
            case REQUEST_CODE_COMPANY:

                if (resultCode == RESULT_OK) {
                    //点车商信息　
                    CarCompanyChooseBean carCompanyChooseBean = (CarCompanyChooseBean) data.getSerializableExtra("carCompanyChooseBean");
                    if (carCompanyChooseBean != null) {
                        dealer_id = carCompanyChooseBean.getDealer_id();
                        dealer_type = carCompanyChooseBean.getDealer_type();
                        if (!TextUtils.isEmpty(dealer_type)) {
                            switch (dealer_type) {
                                case "1":
                                    companyID.setText(carCompanyChooseBean.getPerson_name());

                                    break;
                                case "2":
                                    companyID.setText(carCompanyChooseBean.getCompany_name());
                                    break;
                            }
                        }

                    }
                }
                break;
            // The car arrives as JSON and replaces carInfoBean whole, so GPS entries added earlier
            // are gone unless the new JSON carries them. Car_id and the shown car fields,
            // including the assessed price that isCheckData uses, follow the new car.
            case REQUEST_CODE_CAR:
                if (resultCode == RESULT_OK) {
                    //点车辆信息
                    String string = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(string)) {
                        carInfoBean = new Gson().fromJson(string, CarFinanceDetailBean.CarInfoBean.class);

                        if (carInfoBean != null) {
                            vindetail.setVisibility(View.VISIBLE);
                            Car_id = carInfoBean.getCar_id();
                            vinID.setText(carInfoBean.getVin());
                            bandID.setText(carInfoBean.getCar_model());
                            cearea.setText(carInfoBean.getCar_address());
                            cemoney.setText(carInfoBean.getAssess_price());
                        }
                    }
                }
                break;
            // Updates owner_id and the three owner fields that setData reads back.
            case REQUEST_CODE_OWNER:
                //点机主信息　
                if (resultCode == RESULT_OK) {
                    OwnerChooseBean ownerChooseBean = (OwnerChooseBean) data.getSerializableExtra("ownerChooseBean");
                    if (ownerChooseBean != null) {
                        owner_id = ownerChooseBean.getOwner_id();
                        ceowner.setText(ownerChooseBean.getOwner_name());
                        ceName.setText(ownerChooseBean.getOwner_mobile());
                        ceID.setText(ownerChooseBean.getOwner_idcard());
                    }
                }


                break;
            // Appends the returned GPS entry to the current car's list only when a car is already
            // known; getGps_info must return a non-null list.
            case REQUEST_CODE_GPS:
                //点GPS安装资料
                if (resultCode == RESULT_OK) {
                    String string = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(string)) {
                        if (carInfoBean != null) {
                            CarFinanceDetailBean.CarInfoBean.GpsInfoBean gpsInfoBean = new Gson().fromJson(string, CarFinanceDetailBean.CarInfoBean.GpsInfoBean.class);
                            if (gpsInfoBean != null) {
                                carInfoBean.getGps_info().add(gpsInfoBean);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the request bean for every creditSubmit and for the back-press change check. It
     * reuses the loaded orderInfoBean, creating one if none was loaded, and overwrites its fields
     * from the form, so other loaded fields ride along; car_info is carInfoBean as it stands,
     * possibly null.
     */
    public CarFinanceDetailBean setData(String type) {
        CarFinanceDetailBean carFinanceDetailBean = new CarFinanceDetailBean();

        carFinanceDetailBean.setOrder_id(order_id);
        carFinanceDetailBean.setSubmit_type(type);
        if (orderInfoBean == null) {
            orderInfoBean = new CarFinanceDetailBean.OrderInfoBean();
        }
        orderInfoBean.setOwner_id(owner_id);
        orderInfoBean.setOwner_name(ceowner.getText().toString());
        orderInfoBean.setOwner_mobile(ceName.getText().toString());
        orderInfoBean.setOwner_idcard(ceID.getText().toString());
        // The dealer name goes to person_name for type "1" or company_name for "2"; the other name
        // field keeps its previous value.
        if (!TextUtils.isEmpty(dealer_type)) {
            switch (dealer_type) {
                case "1":
                    orderInfoBean.setPerson_name(companyID.getText().toString());

                    break;
                case "2":
                    orderInfoBean.setCompany_name(companyID.getText().toString());
                    break;
            }
        }
        orderInfoBean.setDealer_id(dealer_id);
        orderInfoBean.setCar_amount(ceIssuing.getText().toString());
        orderInfoBean.setLoan_apply_time(cetime.getText().toString());
        orderInfoBean.setLoan_apply_amount(celoan.getText().toString());
        orderInfoBean.setProduct_name(cePrice.getText().toString());
        orderInfoBean.setSaleman(cePhone.getText().toString());
        orderInfoBean.setAuth_organize(ceBankCard.getText().toString());
        // Optional fields are written only when their view has text, so empty views keep the
        // bean's previous values. When both tvStart and tvbusinesstype have text,
        // loan_applied_time ends with tvbusinesstype's text, since it is written second.
        if (!TextUtils.isEmpty(tvStart.getText().toString())) {
            orderInfoBean.setLoan_applied_time(tvStart.getText().toString());
        }
        if (!TextUtils.isEmpty(tvbusinesstype.getText().toString())) {
            orderInfoBean.setLoan_applied_time(tvbusinesstype.getText().toString());
        }

        if (!TextUtils.isEmpty(tvBankSelect.getText().toString())) {
            orderInfoBean.setLoan_applied_amout(tvBankSelect.getText().toString());
        }

        if (!TextUtils.isEmpty(cePhonePrice.getText().toString())) {
            orderInfoBean.setTotal_interest(cePhonePrice.getText().toString());
        }

        if (!TextUtils.isEmpty(celoanamount.getText().toString())) {
            orderInfoBean.setLend_day(celoanamount.getText().toString());
        }
        if (!TextUtils.isEmpty(tvLoanperiods.getText().toString())) {
            orderInfoBean.setRepay_day(tvLoanperiods.getText().toString());
        }
        carFinanceDetailBean.setOrder_info(orderInfoBean);

        //车信息
        carFinanceDetailBean.setCar_info(carInfoBean);

        return carFinanceDetailBean;
    }


}
