/*
 * Collects a dealer's registration details and images, and submits them: photos of a business
 * licence and both sides of an ID card, contact and bank fields, and a province/city/district
 * address. The intent extra "type", read by getflag, picks the mode: "0" starts a new form, "1"
 * and "2" show a stored record read-only, and "3" and "4" load one for editing. A picked photo is
 * compressed by lubanImg, uploaded by uploadOnlyAli, registered through materialDelete and
 * materialAdd, and sent to OCR endpoints that fill in form fields. The file list from
 * getMaterialindex is mirrored into the bound MyUploadService's maps, keyed by file_class_id, and
 * refreshImgData reads it back from them. Submission runs checkData, then sends the shared
 * vendorManagerBean filled by setmyData.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.pelvatec.javabean.send.MaterialSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMaterialApiService;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerAddDealermanagementComponent;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.model.entity.VendorManagerBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.AddDealermanagementPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * The view side of AddDealermanagementContract. The injected presenter loads the area tree, the
 * record and the file list, and submits the form; it reports back through the paired ...Success
 * and ...Failed callbacks below. This class also calls the material and OCR endpoints itself
 * through HttpUtil and keeps those subscriptions in fields so onDestroy can dispose of them.
 */
@Deprecated
public class AddDealermanagementActivity extends BaseSupportActivity<AddDealermanagementPresenter> implements AddDealermanagementContract.View {

    /**
     * ButterKnife.bind in onCreate fills these views. Several names do not match what the field
     * holds, as setmyData shows: ceID holds the contact name, ceID1 the ID number, ceArea the
     * mobile number, cePhone the street address and ceBankCard the business area.
     */
    @BindView(R.id.myback)
    ImageView myback;
    @BindView(R.id.toolbar_myback)
    RelativeLayout toolbarMyback;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.yyzzIv)
    ImageView yyzzIv;
    @BindView(R.id.sfzzmIv)
    ImageView sfzzmIv;
    @BindView(R.id.sfzfmIv)
    ImageView sfzfmIv;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    /**
     * Shows only the label of the chosen contact type. The matching value goes into
     * vendorManagerBean.contact_type, and checkData tests this label text.
     */
    @BindView(R.id.tv_contact_type)
    TextView tvContactType;
    @BindView(R.id.rl_click_contact_type)
    RelativeLayout rlClickContactType;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.ceID1)
    ClearEditText ceID1;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.tvIDNumber1)
    TextView tvIDNumber1;
    @BindView(R.id.llIDNumber1)
    LinearLayout llIDNumber1;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.llIDNumber3)
    LinearLayout llIDNumber3;
    @BindView(R.id.ceaccount)
    ClearEditText ceaccount;
    @BindView(R.id.tvaccount)
    TextView tvaccount;
    @BindView(R.id.llIDNumber4)
    LinearLayout llIDNumber4;
    /**
     * Shows the area text chosen in pvArea or loaded from the record. setmyData sends it as
     * province_city_name next to address_code.
     */
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.llarea1)
    RelativeLayout llarea1;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.llIDNumber5)
    LinearLayout llIDNumber5;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.llname)
    LinearLayout llname;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.llaccount)
    LinearLayout llaccount;
    @BindView(R.id.idCardIv)
    ImageView idCardIv;
    @BindView(R.id.jzg_account)
    ImageView jzgAccount;
    @BindView(R.id.jzg_serch)
    ImageView jzgSerch;
    @BindView(R.id.iv_jiantou_2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_jiantou_1)
    ImageView ivJiantou1;
    @BindView(R.id.llsave)
    LinearLayout llsave;
    @BindView(R.id.llIDNumber2)
    LinearLayout llIDNumber2;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.llIDNumber11)
    LinearLayout llIDNumber11;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.cecompany)
    ClearEditText cecompany;
    @BindView(R.id.tvcartype)
    TextView tvcartype;
    @BindView(R.id.cecartype)
    ClearEditText cecartype;
    @BindView(R.id.tvlibrary)
    TextView tvlibrary;
    @BindView(R.id.celibrary)
    ClearEditText celibrary;
    @BindView(R.id.cetotallibrary)
    ClearEditText cetotallibrary;
    @BindView(R.id.tvtotallibrary)
    TextView tvtotallibrary;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.ceperson)
    ClearEditText ceperson;
    @BindView(R.id.tvperson)
    TextView tvperson;
    /**
     * Opens a web page in WebPublicActivity. initData hides it in modes "1" and "2".
     */
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.llmyimage)
    LinearLayout llmyimage;
    /**
     * Shows "(n)", where n is the number of files in the groups at index 3 and above of
     * imageResultBean. Both getMaterialindexSuccess and refreshImgData recompute it.
     */
    @BindView(R.id.tvmyimage)
    TextView tvmyimage;
    @BindView(R.id.reason_text)
    TextView reasonText;
    /**
     * Hidden unless mode "3" loads a record whose denial reason is not empty.
     */
    @BindView(R.id.reason_mytext)
    TextView reasonMytext;


    /**
     * The positions in this array match the cases in showSelectImgDialog: 0 opens the camera
     * screen and 1 opens the album.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择"};
    /**
     * Set to true only by the OCR SDK's success callback in initAccessTokenWithAkSk. It stays
     * false if that call fails.
     */
    private boolean hasGotToken = false;
    /**
     * Starts as the "order_id" intent extra. getDealerdataDetailSuccess and
     * getDealerOrderIdSuccess replace it. Every material, delete and index request uses it, so it
     * must be set before an upload finishes.
     */
    private String order_id;
    /**
     * The code of the chosen area. The server record supplies it, or the area picker's selection
     * does, and setmyData sends it as province_city_code.
     */
    private String address_code; //新增地址编号
    /**
     * Request code for DealermanagementPhotoActivity. When that screen returns RESULT_OK,
     * onActivityResult calls refreshImgData.
     */
    private static final int BACKDATA = 100;
    private Context context;
    private String card_no;

    /**
     * Each image slot has a camera code and an album code. Camera codes come back with
     * ImagePicker.RESULT_CODE_ITEMS and album codes with RESULT_OK. onActivityResult maps both
     * codes of a slot to the same whichImg number.
     */
    private static final int CHOICE_DEALER_CARMERA = 1; //经销商营业执照拍照
    private static final int CHOICE_DEALER_PIC = 2;     //经销商营业执照相册
    private static final int IDCARD_CARMERA = 3; //法人身份证拍照
    private static final int IDCARD_PIC = 4;     //法人身份证相册
    private static final int BANKCARD_CARMERA = 5; //银行卡拍照
    private static final int BANKCARD_PIC = 6;     //银行卡相册
    private static final int IDCARD_BACK_CARMERA = 7; //身份证背面拍照
    private static final int IDCARD_BACK_PIC = 8;     //身份证背面相册

    /**
     * The first element of the last file list from getMaterialindex. It holds one group per
     * file_class_id, and each group holds that class's files.
     */
    private ImageResultBean imageResultBean;

    /**
     * Three parallel lists that newPvarea refills. Entry i of citylist holds the cities of
     * province i, and districtist[i][j] holds the districts of city j in province i. The picker
     * and its callback depend on this shared indexing.
     */
    List<OpenCarAreaBean> provincelist = new ArrayList<>();
    List<List<OpenCarAreaBean.ChildrenBeanX>> citylist = new ArrayList<>();
    List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> districtist = new ArrayList<>();

    /**
     * Stays null until newPvarea builds a picker. The llStart click shows a toast instead of the
     * picker while it is null.
     */
    private OptionsPickerView pvArea;//省市区

    private OptionsPickerView loan_periods_id_pickView;


    // 声明 MyUploadService 实例引用
    private MyUploadService service;
    /**
     * Becomes true in onServiceConnected and false in onServiceDisconnected. initService and
     * onStart read it before binding.
     */
    private boolean mBound;
    /**
     * setmyData returns the vendorManagerBean instance itself, so this field points at the same
     * live object, not a frozen copy of the form.
     */
    VendorManagerBean oldVendorManagerBean;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields, including mPresenter.
        DaggerAddDealermanagementComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        context = this;
        initAccessTokenWithAkSk();
        // 启动服务
        initService();
        mPresenter.getcity();
        order_id = getIntent().getStringExtra("order_id");
        switch (getflag()) {
            case "0":
                // A new form only needs the file list. The mobile field starts with the logged-in
                // user's number.
                mPresenter.getMaterialindex(order_id, "edit");
                //自动填入电话号码
                ceArea.setText(UserManager.getInstance().getUser().getMobile());
                break;
            case "1":
            case "2":
                // Read-only modes turn off the image slots, grey out and disable every field, hide
                // the save and toolbar buttons and the arrow and camera icons, and load both the
                // record and its files.
                yyzzIv.setEnabled(false);
                sfzzmIv.setEnabled(false);
                sfzfmIv.setEnabled(false);
                ceName.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                tvContactType.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                ceID.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                ceID1.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                ceArea.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                ceIssuing.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                ceaccount.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                tvStart.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                cePhone.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                ceBankCard.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                ceperson.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                cecompany.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                cecartype.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                celibrary.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                cetotallibrary.setTextColor(context.getResources().getColor(R.color.textColorSecondary));
                mPresenter.getdataDetail(order_id);
                mPresenter.getMaterialindex(order_id, "edit");

                llsave.setVisibility(View.GONE);
                toolbarRight.setVisibility(View.GONE);
                llsave.setVisibility(View.GONE);
                ceName.setEnabled(false);
                ceID.setEnabled(false);
                ceID1.setEnabled(false);
                ceArea.setEnabled(false);
                ceIssuing.setEnabled(false);
                ceaccount.setEnabled(false);
                llStart.setEnabled(false);
                cePhone.setEnabled(false);
                ceBankCard.setEnabled(false);
                ceperson.setEnabled(false);

                cecompany.setEnabled(false);
                cecartype.setEnabled(false);
                celibrary.setEnabled(false);
                cetotallibrary.setEnabled(false);
                jzgAccount.setEnabled(false);
                rlClickContactType.setEnabled(false);
                ivJiantou1.setVisibility(View.INVISIBLE);
                ivJiantou2.setVisibility(View.INVISIBLE);
                jzgAccount.setVisibility(View.INVISIBLE);
                jzgSerch.setVisibility(View.INVISIBLE);
                idCardIv.setVisibility(View.INVISIBLE);

                break;
            case "3":
            case "4":
                // Editable existing records load their details and files, and every field stays
                // enabled.
                mPresenter.getdataDetail(order_id);
                mPresenter.getMaterialindex(order_id, "edit");
                break;
            default:
                break;
        }

        // Reads the area tree saved by an earlier getcitySuccess, so the picker works before or
        // without the network reply.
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

    @Override
    public void showMessage(String message) {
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
    public void getcitySuccess(String cityJson) {//获取省市区
        bufferSave(cityJson.toString());
        newPvarea(cityJson.toString());
    }

    @Override
    public void getcityFailed(String error_msg) {
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDealerDataSuccess() {
        //提交成功重新获取用户信息
        doGetUserInfo();
    }

    /**
     * Fetches the user profile. On error_no "200" it stores the result as JSON under key "user" in
     * the "user" preferences. Both the success and the error path hide the loading dialog and
     * finish, so the screen closes even if the refresh fails.
     */
    private void doGetUserInfo() {
        HttpUtil.getInstance().createService(LoginApiService.class)
                .doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                    hideLoadingDialog();
                    if (response.getError_no().equals("200")) {
                        SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user")
                                .putString("user", new Gson().toJson(response.getResult()));
                    }
                    finish();
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        finish();
                    }
                });
    }

    @Override
    public void setDealerDataFailed(String error_msg) {
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDealerCloseSuccess() {
        finish();
    }

    @Override
    public void setDealerCloseFailed(String error_msg) {
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDealerdataDetailSuccess(VendorManagerBean vendorManagerBean) {
        if (getflag().equals("3") && !TextUtils.isEmpty(vendorManagerBean.getDenial_info().getDenial_reason())) {
            reasonMytext.setVisibility(View.VISIBLE);
            reasonMytext.setText(vendorManagerBean.getDenial_info().getDenial_reason());
        }
        order_id = vendorManagerBean.getOrder_id();
        setTextOrDash(vendorManagerBean.getCompany_name(), ceName);//经销商名称

        // The contact type is looked up for a new form or when the record has a company name.
        // Otherwise the label shows "--".
        if ("0".equalsIgnoreCase(getflag()) || !TextUtils.isEmpty(vendorManagerBean.getCompany_name())) {//联系人类型
            // The saved "contact_type" preference is a ConFigBean JSON with label and value
            // options. The option whose value equals the record's contact_type sets the shown
            // label. Its value goes into this.vendorManagerBean, the form's own bean, not the
            // parameter, so a later submit keeps it. If nothing matches, the label is left
            // unchanged.
            String str = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("contact_type", "");
            if (!TextUtils.isEmpty(str)) {
                ConFigBean contact_type = new Gson().fromJson(str, ConFigBean.class);
                for (int i = 0; i < contact_type.getOptions().size(); i++) {
                    if (contact_type.getOptions().get(i).getValue().equals(vendorManagerBean.getContact_type())) {
                        tvContactType.setText(contact_type.getOptions().get(i).getLabel());
                        this.vendorManagerBean.setContact_type(vendorManagerBean.getContact_type());
                    }
                }

            }
        } else {
            tvContactType.setText("--");
        }

        setTextOrDash(vendorManagerBean.getName(), ceID);//联系人姓名
        setTextOrDash(vendorManagerBean.getIdcard(), ceID1);//身份证号
        setTextOrDash(vendorManagerBean.getMobile(), ceArea);//手机号码
        setTextOrDash(vendorManagerBean.getBank_name(), ceIssuing);//开户行
        setTextOrDash(vendorManagerBean.getBank_card_number(), ceaccount);//银行账号
        // The area name gets the same dash rule as setTextOrDash, but it is written to a TextView,
        // so it is handled inline.
        if (("1".equalsIgnoreCase(getflag()) || "2".equalsIgnoreCase(getflag())) && TextUtils.isEmpty(vendorManagerBean.getProvince_city_name())) {
            tvStart.setText("--");
        } else {
            tvStart.setText(vendorManagerBean.getProvince_city_name());  //省市区 名称
        }
        setTextOrDash(vendorManagerBean.getAddress(), cePhone);
        // Keeping the server's code means a resubmit without a new pick still sends the stored
        // area code.
        address_code = vendorManagerBean.getProvince_city_code(); //省市区编码

        setTextOrDash(vendorManagerBean.getBusiness_area(), ceBankCard);
        setTextOrDash(vendorManagerBean.getStaff_number(), ceperson);
        setTextOrDash(vendorManagerBean.getMonthly_sales_number(), cecompany);
        setTextOrDash(vendorManagerBean.getHalf_year_turnover(), cecartype);
        setTextOrDash(vendorManagerBean.getStock_number(), celibrary);
        setTextOrDash(vendorManagerBean.getStock_value(), cetotallibrary);
        oldVendorManagerBean = setmyData("1");
    }

    private void setTextOrDash(String value, ClearEditText editText) {
        // In modes "1" and "2", an empty value is shown as "--". Otherwise the value is written
        // as-is, even when empty; in mode "1", a null company name shows "--". setmyData reads
        // these texts back, so a dash would be sent as the value.
        if (("1".equalsIgnoreCase(getflag()) || "2".equalsIgnoreCase(getflag())) && TextUtils.isEmpty(value)) {
            editText.setText("--");
        } else {
            editText.setText(value);
        }
    }

    @Override
    public void getDealerdataDetailFailed(String error_msg) {
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDealerOrderIdSuccess(String order_id) {
        this.order_id = order_id;
        oldVendorManagerBean = setmyData("1");
        mPresenter.getMaterialindex(order_id, "edit");
    }

    @Override
    public void getDealerOrderIdFailed(String error_msg) {
        Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> data) {
        if (data != null && data.size() > 0) {
            imageResultBean = data.get(0);
            int num = 0;
            for (int i = 3; i < imageResultBean.getList().size(); i++) {
                num = num + (imageResultBean.getList().get(i).getList() == null ? 0 : imageResultBean.getList().get(i).getList().size());
            }
            tvmyimage.setText("(" + num + ")");
            // While the service is not yet bound, nothing is copied here. onServiceConnected
            // copies the groups from imageResultBean once the binder arrives.
            if (imageResultBean != null && service != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {

                    switch (imageResultBean.getList().get(i).getType()) {
                        case "video":
                            ArrayList<UploadItemEntity> vedioList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity upload = new UploadItemEntity();
                                    upload.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    upload.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    upload.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    upload.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    upload.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    // Each entry gets itemType 2 and status 3, the same markers
                                    // onServiceConnected sets on entries built from server data.
                                    upload.itemType = 2;
                                    upload.status = 3;
                                    vedioList.add(upload);

                                }
                            }
                            // put replaces that class's whole list, so files added to the
                            // service's map earlier for this file_class_id are dropped.
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), vedioList);

                            break;
                        case "image":
                            ArrayList<UploadItemEntity> signList = new ArrayList<>();
                            // Three fixed class ids link a group to the three on-screen slots. For
                            // each, a new UploadItemEntity gets file_class_id and type, which
                            // materialAddSend later needs. If the group has files, the entity also
                            // gets a file_id, the slot's URL is set from the group's last file and
                            // that image is displayed.
                            if (imageResultBean.getList().get(i).getFile_class_id().equals("212")) {//营业执照
                                dealerImgInfo = new UploadItemEntity();
                                dealerImgInfo.file_class_id = imageResultBean.getList().get(i).getFile_class_id();
                                dealerImgInfo.type = imageResultBean.getList().get(i).getType();
                                if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                    dealerImgInfo.file_id = imageResultBean.getList().get(i).getList().get(imageResultBean.getList().get(i).getList().size() - 1).getFile_id();
                                    // This URL is the value checkData tests, so a slot only counts
                                    // as filled once this refresh has run after an upload.
                                    yyzzUrl = imageResultBean.getList().get(i).getList().get(imageResultBean.getList().get(i).getList().size() - 1).getFile_url();
                                    GlideUtil.displayImage(this, yyzzUrl, yyzzIv);
                                }
                            }
                            if (imageResultBean.getList().get(i).getFile_class_id().equals("210")) {//身份证正面
                                idCardImgInfo = new UploadItemEntity();
                                idCardImgInfo.file_class_id = imageResultBean.getList().get(i).getFile_class_id();
                                idCardImgInfo.type = imageResultBean.getList().get(i).getType();
                                if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                    idCardImgInfo.file_id = imageResultBean.getList().get(i).getList().get(0).getFile_id();
                                    sfzzmUrl = imageResultBean.getList().get(i).getList().get(imageResultBean.getList().get(i).getList().size() - 1).getFile_url();
                                    GlideUtil.displayImage(this, sfzzmUrl, sfzzmIv);
                                }
                            }
                            if (imageResultBean.getList().get(i).getFile_class_id().equals("211")) {//身份证反面
                                idCardBackImgInfo = new UploadItemEntity();
                                idCardBackImgInfo.file_class_id = imageResultBean.getList().get(i).getFile_class_id();
                                idCardBackImgInfo.type = imageResultBean.getList().get(i).getType();
                                if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                    idCardBackImgInfo.file_id = imageResultBean.getList().get(i).getList().get(0).getFile_id();
                                    sfzfmUrl = imageResultBean.getList().get(i).getList().get(imageResultBean.getList().get(i).getList().size() - 1).getFile_url();
                                    GlideUtil.displayImage(this, sfzfmUrl, sfzfmIv);
                                }
                            }
                            // Every image group, including the three slot groups, is also copied
                            // into the service's image map.
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity signImg = new UploadItemEntity();
                                    signImg.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    signImg.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    signImg.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    signImg.itemType = 2;
                                    signImg.status = 3;
                                    signList.add(signImg);
                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), signList);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audioList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity upload = new UploadItemEntity();
                                    upload.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    upload.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    upload.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    upload.itemType = 2;
                                    upload.status = 3;
                                    audioList.add(upload);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audioList);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 使用SK生成授权信息
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    private boolean checkTokenStatus() {
        // Shows a long toast when the token is missing and returns the flag either way.
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    public static void bufferSave(String cityJson) {
        // Overwrites the cache file on external storage with the JSON and a trailing newline. An
        // IOException is printed and ignored, which leaves the old content or no file.
        try {
            String fileName = Environment.getExternalStorageDirectory() + "/mycityarea.txt";
            BufferedWriter bw = new BufferedWriter(new FileWriter(fileName, false));
            bw.write(cityJson);
            bw.newLine();//换行
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, then ButterKnife binds the @BindView fields and @OnClick
        // handlers to the layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Each call refills provincelist, citylist and districtist. The picker indexes them as
     * [province][city][district].
     */
    public void newPvarea(String cityJson) {
        // A parse failure or any other exception is caught silently, so pvArea keeps its previous
        // picker or stays null. The lists are cleared only after parsing succeeds, because the
        // clear calls come after fromJson.
        try {
            Type type = new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType();
            Gson gson = new Gson();
            List<OpenCarAreaBean> openCarAreaBeans = gson.fromJson(cityJson, type);
            provincelist.clear();
            citylist.clear();
            districtist.clear();
            ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> childrenBeans = new ArrayList<>();
            ArrayList<OpenCarAreaBean.ChildrenBeanX> childrenBeanXs = new ArrayList<>();
            for (int i = 0; i < openCarAreaBeans.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> districtOptions = new ArrayList<>();
                String label = openCarAreaBeans.get(i).getLabel();
                provincelist.add(openCarAreaBeans.get(i));//添加省份集合
                List<OpenCarAreaBean.ChildrenBeanX> cityOptions = openCarAreaBeans.get(i).getChildren();//城市集合
                // A city whose children list is null adds an empty district entry, so the districts
                // stay in step with the cities.
                if (openCarAreaBeans.get(i).getChildren() != null && openCarAreaBeans.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < openCarAreaBeans.get(i).getChildren().size(); j++) {
                        if (openCarAreaBeans.get(i).getChildren().get(j).getChildren() != null) {
                            List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> cc = openCarAreaBeans.get(i).getChildren().get(j).getChildren();
                            districtOptions.add(cc);
                        } else {
                            districtOptions.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }

                    }
                }
                citylist.add(cityOptions);
                districtist.add(districtOptions);        //添加区县集合
            }

            // The callback gets the province, city and district positions and reads the three
            // lists at those indexes.
            pvArea = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int optionsone, int optiontwo, int optionsthree, View v) {

                    // For example, picking province 0, city 1 and district 2 shows "province city
                    // district", with single spaces. When that city has no districts, the third
                    // index is not read, the text is "province city" and the city's value becomes
                    // address_code.
                    String province = provincelist.get(optionsone).getLabel();//省份
                    String city = citylist.get(optionsone).get(optiontwo).getLabel();//市级
                    boolean noDistricts = districtist.get(optionsone).get(optiontwo).isEmpty();
                    String district = noDistricts ? "" : " " + districtist.get(optionsone).get(optiontwo).get(optionsthree).getLabel();//县级
                    tvStart.setText(province + " " + city + district);
                    // address_code is the selected district's value, or the city's when it has no
                    // districts, and is sent as province_city_code on submit.
                    address_code = noDistricts ? citylist.get(optionsone).get(optiontwo).getValue() : districtist.get(optionsone).get(optiontwo).get(optionsthree).getValue();
                }
            });
            pvArea.setPicker(provincelist, citylist, districtist);//三级选择器
        } catch (Exception e) {
        }
    }

    public boolean fileIsExists(String strFile) {
        // Returns true only when File.exists reports the path. A missing file or any exception
        // while checking gives false.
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

    public void bufferRead() {
        // Reads every line and appends "\n" after each, which restores the newline bufferSave
        // wrote. An empty file does not rebuild the picker, and an IOException is printed and
        // ignored.
        try {
            String fileName = Environment.getExternalStorageDirectory() + "/mycityarea.txt";
            BufferedReader br = new BufferedReader(new FileReader(fileName));
            String readline = "";
            StringBuilder sb = new StringBuilder();
            while ((readline = br.readLine()) != null) {
                sb.append(readline);
                sb.append("\n");
            }
            br.close();
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscriptions stops their callbacks from touching views after the activity
        // is gone. The OCR release is wrapped so a failure there does not stop the teardown.
        super.onDestroy();
        // Unbind whenever bindService was called, whether or not the service is connected.
        if (myServiceConn != null)
            unbindService(myServiceConn);
        if (materialAddDisposable != null) {
            materialAddDisposable.dispose();
        }
        if (materialDeleteDisposable != null) {
            materialDeleteDisposable.dispose();
        }
        if (ocrBusinessLicenseDisposable != null) {
            ocrBusinessLicenseDisposable.dispose();
        }
        if (ocrBankcardDisposable != null) {
            ocrBankcardDisposable.dispose();
        }
        if (ocrIdcradDisposable != null) {
            ocrIdcradDisposable.dispose();
        }
        try {
            // 释放内存资源
            OCR.getInstance(this).release();
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the "type" extra again on each call. When the extra is absent it returns null.
     */
    public String getflag() {
        return getIntent().getStringExtra("type");
    }

    @OnClick({R.id.yyzzIv, R.id.sfzzmIv, R.id.sfzfmIv, R.id.btnSave, R.id.jzg_account, R.id.llmyimage, R.id.rl_click_contact_type,R.id.llStart,R.id.toolbar_right})
    public void onViewClicked(View view) {
        // Each case handles one view id from the @OnClick list above.
        switch (view.getId()) {
            case R.id.toolbar_right:
                Bundle bundle1 = new Bundle();
                // The web page URL is the configured h5 base URL plus a fixed route.
                bundle1.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/cooperation");
                ActivityRouter.routeTo(this, WebPublicActivity.class, bundle1);
                break;
            case R.id.rl_click_contact_type:
                // The label and value lists are rebuilt from preferences on each tap, so index i
                // of one matches index i of the other. When the preference is empty, no picker is
                // shown and no message appears.
                String str = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("contact_type", "");
                labelList = new ArrayList<>();
                valueList = new ArrayList<>();
                if (!TextUtils.isEmpty(str)) {
                    ConFigBean contact_type = new Gson().fromJson(str, ConFigBean.class);
                    for (int i = 0; i < contact_type.getOptions().size(); i++) {
                        labelList.add(contact_type.getOptions().get(i).getLabel());
                        valueList.add(contact_type.getOptions().get(i).getValue());
                    }
                    loan_periods_id_pickView = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvContactType.setText(labelList.get(options1));
                            // The value goes into the form bean, and the label text turns black to
                            // mark that a choice was made.
                            vendorManagerBean.setContact_type(valueList.get(options1));
                            tvContactType.setTextColor(Color.parseColor("#000000"));
                        }
                    });
                    loan_periods_id_pickView.setPicker(labelList);
                    loan_periods_id_pickView.show();
                }
                break;
            case R.id.yyzzIv:
                // Each slot passes its entity and its camera and album request codes to
                // ChoiceImgUtil. onActivityResult matches those codes when the picker returns.
                ChoiceImgUtil.showSelectImgDialog(this, dealerImgInfo, CHOICE_DEALER_CARMERA, CHOICE_DEALER_PIC);
                break;
            case R.id.sfzzmIv:
                ChoiceImgUtil.showSelectImgDialog(this, idCardImgInfo, IDCARD_CARMERA, IDCARD_PIC);
                break;
            case R.id.sfzfmIv:
                ChoiceImgUtil.showSelectImgDialog(this, idCardBackImgInfo, IDCARD_BACK_CARMERA, IDCARD_BACK_PIC);
                break;
            case R.id.jzg_account:
                ChoiceImgUtil.showSelectImgDialog(this, bankCardImgInfo, BANKCARD_CARMERA, BANKCARD_PIC);
                break;
            case R.id.llStart: //选择城市地址
                if (pvArea != null) {
                    pvArea.show();
                } else {
                    Toast.makeText(this, "获取省市失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.llmyimage:
                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(imageResultBean));
                // The photo screen gets the file list as JSON. isDele is false only in the
                // read-only modes "1" and "2".
                bundle.putBoolean("isDele", getflag().equals("1") || getflag().equals("2") ? false : true);
                ActivityRouter.routeTo(this, DealermanagementPhotoActivity.class, BACKDATA, bundle);
                break;
            case R.id.btnSave://经销商认证提交
                // The event is logged first. Then the permission check and checkData can each stop
                // the submit. A new form ("0") sends submit_type "1", and every other mode sends
                // "2".
                MtaUtil.mtaEvent(this, "qyrz_tj");
                if (!CommonUtils.permissonUtil(this, "qyrz_tj")) return;
                if (!checkData()) return;
                if (getflag().equals("0")) {
                    mPresenter.creditSubmit(setmyData("1"));
                } else {
                    mPresenter.creditSubmit(setmyData("2"));
                }
                break;

        }
    }

    private void showSelectImgDialog(UploadItemEntity uploadItemEntity, int carmeraValue, int picValue) {
        // A null entity shows an error toast instead of the dialog. The camera choice needs CAMERA
        // and WRITE_EXTERNAL_STORAGE, and the album choice also needs READ_EXTERNAL_STORAGE. If
        // any is refused, a toast is shown and nothing opens.
        if (uploadItemEntity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择");
            builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        case 0://拍照
                            new RxPermissions(AddDealermanagementActivity.this)
                                    .request(Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {

                                                // Asks the camera screen for at most one picture,
                                                // passed as the string "1". Its result comes back
                                                // under carmeraValue.
                                                Intent intent = new Intent(AddDealermanagementActivity.this, PhotoNewXActivity.class).putExtra("max", "1");
                                                startActivityForResult(intent, carmeraValue);
                                            } else {
                                                Toast.makeText(AddDealermanagementActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            break;
                        case 1://从手机相册选择
                            new RxPermissions(AddDealermanagementActivity.this)
                                    .request(Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {

                                                // The album returns at most one photo, and
                                                // choicePicReturn accepts only a result of exactly
                                                // one.
                                                EasyPhotos.createAlbum(AddDealermanagementActivity.this, false, GlideEngine.getInstance())
                                                        .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                        .setCount(1)
                                                        .setOriginalMenu(false, true, null)
                                                        .setPuzzleMenu(false)
                                                        .setCleanMenu(false)
                                                        .start(picValue);
                                            } else {
                                                Toast.makeText(AddDealermanagementActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            break;
                    }

                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.create().show();
        } else {
            ToastUtil.showToast("图片信息获取异常", Toast.LENGTH_SHORT);
        }

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The toolbar back button and the system back in onBackPressedSupport both just finish, so
        // unsaved edits are dropped without a prompt.
        toolbarMyback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    /**
     * Parallel lists for the contact-type picker: labels are shown, and the value at the same
     * index is stored.
     */
    private ArrayList<String> valueList = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();

    /**
     * Copies every field's current text and address_code into the single vendorManagerBean, and
     * sets submit_type to info. It returns that same object, so each call changes what earlier
     * callers hold. Placeholder "--" texts are copied as they stand.
     */
    public VendorManagerBean setmyData(String info) {
        vendorManagerBean.setOrder_id(order_id);
        vendorManagerBean.setSubmit_type(info);
        vendorManagerBean.setCompany_name(ceName.getText().toString());//经销商名称
        vendorManagerBean.setName(ceID.getText().toString());//联系人姓名
        vendorManagerBean.setIdcard(ceID1.getText().toString());//身份证号
        vendorManagerBean.setMobile(ceArea.getText().toString());//联系人手机号码
        vendorManagerBean.setBank_name(ceIssuing.getText().toString());//开户行
        vendorManagerBean.setBank_card_number(ceaccount.getText().toString());//银行账号
        vendorManagerBean.setProvince_city_name(tvStart.getText().toString());//市县
        vendorManagerBean.setProvince_city_code(address_code);//市县编码
        vendorManagerBean.setAddress(cePhone.getText().toString());//详细地址
        vendorManagerBean.setBusiness_area(ceBankCard.getText().toString());//面积

        vendorManagerBean.setStaff_number(ceperson.getText().toString());//人数
        vendorManagerBean.setMonthly_sales_number(cecompany.getText().toString());//月销售量
        vendorManagerBean.setHalf_year_turnover(cecartype.getText().toString());//半年度销售额
        vendorManagerBean.setStock_number(celibrary.getText().toString());//库存数量
        vendorManagerBean.setStock_value(cetotallibrary.getText().toString());//库存价值
        return vendorManagerBean;
    }

    /**
     * The three slot URLs that checkData requires. Only getMaterialindexSuccess fills them, and
     * materialDelete with isNeedAdd false clears them.
     */
    String yyzzUrl = "";
    String sfzzmUrl = "";
    String sfzfmUrl = "";
    /**
     * Each slot's upload target. The file_class_id, type and file_id set on it by
     * getMaterialindexSuccess decide whether uploadOnlyAli deletes an old file before adding the
     * new one.
     */
    UploadItemEntity dealerImgInfo = new UploadItemEntity();//经销商
    UploadItemEntity idCardImgInfo = new UploadItemEntity();//身份证正面
    UploadItemEntity idCardBackImgInfo = new UploadItemEntity();//身份证背面
    UploadItemEntity bankCardImgInfo = new UploadItemEntity();//银行卡

    VendorManagerBean vendorManagerBean = new VendorManagerBean();

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false: the
     * three images, company name, contact type, contact name, ID number (empty, then
     * StringUtil.validateCard), and mobile (empty, then VerificationUtils.checkCellphone). No
     * other field is checked. For example, with all images present but an empty company name, the
     * company-name toast shows and nothing is submitted.
     */
    public boolean checkData() {

        if (StringUtil.getString(yyzzUrl).isEmpty()) {
            MyToastUtil.showToast("请上传营业执照");
            return false;
        }
        if (StringUtil.getString(sfzzmUrl).isEmpty()) {
            MyToastUtil.showToast("请上传身份证正面");
            return false;
        }
        if (StringUtil.getString(sfzfmUrl).isEmpty()) {
            MyToastUtil.showToast("请上传身份证反面");
            return false;
        }
        if (TextUtils.isEmpty(ceName.getText().toString())) {
            ToastUtil.showToast("请输入企业名称", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(tvContactType.getText().toString())) {
            ToastUtil.showToast("请选择联系人类型", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(ceID.getText().toString())) {
            ToastUtil.showToast("请输入联系姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(ceID1.getText().toString())) {
            ToastUtil.showToast("请输入身份证号", Toast.LENGTH_SHORT);
            return false;
        } else if (!StringUtil.validateCard(ceID1.getText().toString())) {
            Toast.makeText(this, "请输入合法的身份证号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(ceArea.getText().toString())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return false;
        } else if (!VerificationUtils.checkCellphone(ceArea.getText().toString())) {
            Toast.makeText(this, "请检查手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    private void refreshImgData() {
        // The reverse of the copy in getMaterialindexSuccess. For each group that has an entry in
        // the service map for its type, the group's files are rebuilt from that entry, so edits
        // made on the photo screen become part of imageResultBean. Groups with no entry keep their
        // list. Nothing happens until both the list and the service exist.
        if (imageResultBean != null && service != null) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "video":
                        ArrayList<UploadItemEntity> vedioList = new ArrayList<>();

                        vedioList = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (vedioList != null) {
                            List<ImageResultBean.ListBeanX.ListBean> listBean = new ArrayList<>();
                            for (int j = 0; j < vedioList.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                // Video entries keep their cover in url and the playable file in
                                // videoUrl, so these two map back to cover_url and file_url.
                                bean.setCover_url(vedioList.get(j).url);
                                bean.setStatus(vedioList.get(j).status);
                                bean.setFile_id(vedioList.get(j).file_id);
                                bean.setFile_url(vedioList.get(j).videoUrl);
                                listBean.add(bean);
                            }
                            imageResultBean.getList().get(i).setList(listBean);
                        }
                        break;
                    case "image":
                        ArrayList<UploadItemEntity> signList = new ArrayList<>();
                        signList = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (signList != null) {
                            List<ImageResultBean.ListBeanX.ListBean> listBean = new ArrayList<>();
                            for (int j = 0; j < signList.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                bean.setFile_url(signList.get(j).url);
                                bean.setStatus(signList.get(j).status);
                                bean.setFile_id(signList.get(j).file_id);
                                listBean.add(bean);
                            }
                            imageResultBean.getList().get(i).setList(listBean);
                        }
                        break;
                    case "audio":
                        ArrayList<UploadItemEntity> audioList = new ArrayList<>();
                        audioList = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (audioList != null) {
                            List<ImageResultBean.ListBeanX.ListBean> listBean = new ArrayList<>();
                            for (int j = 0; j < audioList.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                bean.setFile_url(audioList.get(j).url);
                                bean.setStatus(audioList.get(j).status);
                                bean.setFile_id(audioList.get(j).file_id);
                                listBean.add(bean);
                            }
                            imageResultBean.getList().get(i).setList(listBean);
                        }
                        break;
                    default:
                        break;
                }
                // The count uses the same rule as in getMaterialindexSuccess, groups from index 3
                // on, and is rewritten on each pass of the outer loop.
                int num = 0;
                for (int k = 3; k < imageResultBean.getList().size(); k++) {
                    num = num + (imageResultBean.getList().get(k).getList() == null ? 0 : imageResultBean.getList().get(k).getList().size());
                }
                tvmyimage.setText("(" + num + ")");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initService() {
        // A new connection object is created on each call. The bind only happens while mBound is
        // false.
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            bindService(new Intent(this, MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    private MyServiceConn myServiceConn;

    @Override
    protected void onStart() {
        super.onStart();
        if (!mBound) {
            // mBound turns true only in onServiceConnected, so until the first connection arrives,
            // both initService and onStart can issue a bind with the same myServiceConn. Both bind
            // MyUploadService, the service whose binder MyServiceConn takes.
            bindService(new Intent(this, MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    public class MyServiceConn implements ServiceConnection {
        /**
         * Receives MyUploadService's LocalBinder. If the file list arrived before the bind
         * finished, it seeds the service's video, image and audio maps from imageResultBean, as
         * getMaterialindexSuccess does when the service already exists. It does not touch the slot
         * images or URLs.
         */
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            mBound = true;
            MyUploadService.LocalBinder myBinder = (MyUploadService.LocalBinder) binder;
            service = myBinder.getService();
            if (imageResultBean != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {

                    switch (imageResultBean.getList().get(i).getType()) {
                        case "video":
                            ArrayList<UploadItemEntity> vedioList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity upload = new UploadItemEntity();
                                    upload.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    upload.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    upload.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    upload.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    upload.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    upload.itemType = 2;
                                    upload.status = 3;
                                    vedioList.add(upload);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), vedioList);

                            break;
                        case "image":

                            ArrayList<UploadItemEntity> signList = new ArrayList<>();

                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity signImg = new UploadItemEntity();
                                    signImg.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    signImg.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    signImg.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    signImg.itemType = 2;
                                    signImg.status = 3;
                                    signList.add(signImg);
                                }
                            }

                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), signList);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audioList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity upload = new UploadItemEntity();
                                    upload.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    upload.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    upload.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    upload.itemType = 2;
                                    upload.status = 3;
                                    audioList.add(upload);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audioList);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing service makes getMaterialindexSuccess and refreshImgData skip the maps
            // until the next connection.
            mBound = false;
            service = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//相册选择
            switch (requestCode) {
                case CHOICE_DEALER_PIC:
                    choicePicReturn(data, dealerImgInfo, 1);
                    break;
                case IDCARD_PIC:
                    choicePicReturn(data, idCardImgInfo, 2);
                    break;
                case IDCARD_BACK_PIC:
                    choicePicReturn(data, idCardBackImgInfo, 4);
                    break;
                case BANKCARD_PIC:
                    choicePicReturn(data, bankCardImgInfo, 3);
                    break;
                case BACKDATA:
                    refreshImgData();
                    break;
            }
        }

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//相机拍照
            switch (requestCode) {
                case CHOICE_DEALER_CARMERA://营业执照相机拍照
                    carmeraReturn(data, dealerImgInfo, 1);
                    break;
                case IDCARD_CARMERA:
                    carmeraReturn(data, idCardImgInfo, 2);
                    break;
                case IDCARD_BACK_CARMERA:
                    carmeraReturn(data, idCardBackImgInfo, 4);
                    break;
                case BANKCARD_CARMERA:
                    carmeraReturn(data, bankCardImgInfo, 3);
                    break;
            }
        }
    }

    private void carmeraReturn(Intent data, UploadItemEntity dealerImgInfo, int whichImg) {
        // Reads the camera screen's "extra_result_items" list and uploads only its first item,
        // using that item's name as the upload name. A null intent or an empty list does nothing.
        if (data != null) {
            final ArrayList<ImageItem> selectItem = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (selectItem != null && selectItem.size() > 0) {
                String path = selectItem.get(0).path;
                lubanImg(dealerImgInfo, whichImg, selectItem.get(0).name, path);
            }
        }
    }

    private void lubanImg(UploadItemEntity dealerImgInfo, int whichImg, String name, String path) {
        // Luban skips compressing files of 100 KB or less, and the filter also skips empty paths
        // and ".gif" files. The output gets a random MD5-based ".jpeg" name in getLubanPath(). On
        // a compression error the original file is uploaded, so a failed compression still
        // uploads. Exceptions raised while setting up are swallowed.
        try {
            Luban.with(this)
                    .load(new File(path))
                    .ignoreBy(100)
                    .setTargetDir(getLubanPath())
                    .setFocusAlpha(false)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path1) {
                            return !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            try {
                                // An MD5 of a random UUID without dashes gives each compressed
                                // file a fresh name. If hashing throws, the rename returns an
                                // empty string.
                                String md = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                                return md + ".jpeg";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return "";
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File ii) {
                            uploadOnlyAli(ii, name, dealerImgInfo, whichImg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadOnlyAli(new File(path), name, dealerImgInfo, whichImg);
                        }
                    }).launch();
        } catch (Exception e) {
        }

    }

    private void choicePicReturn(Intent data, UploadItemEntity dealerImgInfo, int whichImg) {
        // Accepts only an EasyPhotos result with exactly one photo. The upload name is a fresh MD5
        // of a random UUID, so repeated picks of the same file get different object names.
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() == 1) {
                String path = resultPhotos.get(0).path;
                String md = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                lubanImg(dealerImgInfo, whichImg, md, path);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void uploadOnlyAli(File file, String viewTag, UploadItemEntity uploadItemEntity, int whichImg) {
        // The loading dialog opens on the calling thread, and the upload starts on a new thread.
        // The object name is viewTag plus the text from the last dot in the absolute path. For
        // example, viewTag "abc" and "/d/p.jpeg" give "abc.jpeg". A path with no dot gives
        // viewTag, the current millis and ".jpeg".
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String etc = "";
                if (file.getAbsolutePath().lastIndexOf(".") != -1) {
                    etc = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                    etc = viewTag + etc;
                } else {
                    etc = viewTag + System.currentTimeMillis() + ".jpeg";
                }
                OSSHelper.getInstance(AddDealermanagementActivity.this).uploadFile(UrlManager.getInstance().getImageUrl(), etc, file, new OSSHelper.Callback() {

                    @Override
                    public void onSuccess(String url) {
                        // View updates go through runOnUiThread because this callback is not
                        // assumed to run on the main thread.
                        if (whichImg == 2) {//身份证正面
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlideUtil.displayImage(AddDealermanagementActivity.this, url, sfzzmIv);
                                }
                            });

                            // A slot that already has a file_id is replaced: materialDelete
                            // removes the old file, then adds the new URL because isNeedAdd is
                            // true. A new slot goes straight to materialAddSend. In both paths the
                            // file id is the URL's last segment without its extension, so
                            // ".../k9.jpeg" gives "k9".
                            if (!StringUtil.getString(uploadItemEntity.file_id).isEmpty()) {
                                MaterialSendBean materialSendBean = new MaterialSendBean();
                                materialSendBean.setOrder_id(order_id);
                                materialSendBean.setFile_id(uploadItemEntity.file_id);
                                materialDelete(materialSendBean, url, uploadItemEntity, true, whichImg);
                            } else {
                                String substring = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                                materialAddSend(url, substring, uploadItemEntity);
                            }
                            // The ID front is also sent to OCR with side "" and id_card_side "0".
                            // The back side gets no OCR call.
                            ocrIdcrad(url, "", "0", uploadItemEntity);

                        } else if (whichImg == 4) {//身份证反面
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlideUtil.displayImage(AddDealermanagementActivity.this, url, sfzfmIv);
                                }
                            });
                            if (!StringUtil.getString(uploadItemEntity.file_id).isEmpty()) {
                                MaterialSendBean materialSendBean = new MaterialSendBean();
                                materialSendBean.setOrder_id(order_id);
                                materialSendBean.setFile_id(uploadItemEntity.file_id);
                                materialDelete(materialSendBean, url, uploadItemEntity, true, whichImg);
                            } else {
                                String substring = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                                materialAddSend(url, substring, uploadItemEntity);
                            }
                        } else if (whichImg == 1) {//营业执照
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GlideUtil.displayImage(AddDealermanagementActivity.this, url, yyzzIv);
                                }
                            });
                            if (!StringUtil.getString(uploadItemEntity.file_id).isEmpty()) {
                                MaterialSendBean materialSendBean = new MaterialSendBean();
                                materialSendBean.setOrder_id(order_id);
                                materialSendBean.setFile_id(uploadItemEntity.file_id);
                                materialDelete(materialSendBean, url, uploadItemEntity, true, whichImg);
                            } else {
                                String substring = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                                materialAddSend(url, substring, uploadItemEntity);
                            }
                            // The licence is sent to OCR after registration, to fill the company
                            // name.
                            ocrBusinessLicense(url, uploadItemEntity);
                        } else {//银行卡
                            // Any other whichImg, here 3 for the bank card, is not registered as a
                            // material. It is only read by OCR to fill the bank fields.
                            ocrBankcard(url, uploadItemEntity);
                        }
                    }

                    @Override
                    public void onFailure() {
                        LogUtil.d("onFailure");
                        // Closes the dialog opened by uploadOnlyAli, but skips it when the
                        // activity is already finishing.
                        if (!isFinishing()) hideLoading();
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d("onFailure");
                        if (!isFinishing()) hideLoading();
                    }

                    @Override
                    public void onProgress(long progress, long total) {

                    }
                });
            }
        }).start();

    }

    Disposable materialAddDisposable;

    /**
     * Posts the bean as JSON. On error_no "200" it reloads the file list, and
     * getMaterialindexSuccess then sets the slot URLs and images. Errors hide the loading dialog
     * and show the server message or the exception. The isFinishing checks keep callbacks away
     * from a closing screen.
     */
    public void materialAdd(MaterialSendBean materialSendBean) {
        String fileData = new Gson().toJson(materialSendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fileData.toString());
        materialAddDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).materialAdd(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                    if (!isFinishing()) {
                        if (response.getError_no().equals("200")) {
                            mPresenter.getMaterialindex(order_id, "edit");//资料信息查询
                        } else {
                            hideLoading();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                            hideLoading();
                        }
                    }
                });
    }

    Disposable materialDeleteDisposable;

    /**
     * Deletes a file by order_id and file_id. With isNeedAdd true, which every call in this class
     * passes, the new URL is registered next. With false, the slot's URL is cleared, its
     * placeholder icon comes back and the list reloads, so checkData blocks submit until a new
     * upload. whichImg 3 only reloads.
     */
    public void materialDelete(MaterialSendBean materialSendBean, String url, UploadItemEntity uploadItemEntity, boolean isNeedAdd, int whichImg) {
        String fileData = new Gson().toJson(materialSendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fileData.toString());
        materialDeleteDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).materialDelete(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                    if (!isFinishing()) {
                        if (response.getError_no().equals("200")) {
                            String fileId = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                            if (isNeedAdd) {
                                materialAddSend(url, fileId, uploadItemEntity);
                            } else {
                                switch (whichImg) {
                                    case 1://经销商营业执照
                                        yyzzUrl = "";
                                        yyzzIv.setImageResource(R.drawable.yyzz_icon);
                                        break;
                                    case 2://身份证正面
                                        sfzzmUrl = "";
                                        sfzzmIv.setImageResource(R.drawable.sfzzm_icon);
                                        break;
                                    case 3://银行卡正面
                                        break;
                                    case 4://身份证反面
                                        sfzfmUrl = "";
                                        sfzfmIv.setImageResource(R.drawable.sfzfm_icon);
                                        break;
                                }
                                mPresenter.getMaterialindex(order_id, "edit");//资料信息查询
                            }

                        } else {
                            hideLoading();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                            hideLoading();
                        }
                    }
                });
    }

    Disposable ocrIdcradDisposable;

    /**
     * Sends the image URL to the ID OCR endpoint. On success the ID number and contact name fields
     * are overwritten, with the cursor placed after the ID number. A null result or front section
     * leaves the fields as they are.
     */
    public void ocrIdcrad(String url, String side, String id_card_side, UploadItemEntity uploadItemEntity) {
        ocrIdcradDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).ocrIdcrad(url, side, id_card_side)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                    if (!isFinishing()) {
                        if (response.getError_no().equals("200")) {
                            //回显身份证信息
                            if (response.getResult() != null && response.getResult().getFront() != null) {
                                ceID1.setText(StringUtil.getString(response.getResult().getFront().getIdcard()));
                                ceID1.setSelection(StringUtil.getString(response.getResult().getFront().getIdcard()).length());
                                ceID.setText(StringUtil.getString(response.getResult().getFront().getName()));
                            }
                        } else {
                            hideLoading();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                            hideLoading();
                        }
                    }
                });
    }

    Disposable ocrBusinessLicenseDisposable;

    public void ocrBusinessLicense(String url, UploadItemEntity uploadItemEntity) {
        ocrBusinessLicenseDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).ocrBusinessLicense(url)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                    if (!isFinishing()) {
                        // error_no is compared as a number here and in ocrBankcard, but as a
                        // string in the other responses.
                        if (response.getError_no() == 200) {
                            //回显营业执照信息
                            if (response.getResult() != null) {
                                String companyName = StringUtil.getString(response.getResult().getCompany_name());
                                // A company name equal to "无" is shown as an empty field, and the
                                // cursor moves to the end of the trimmed text.
                                ceName.setText(companyName.equals("无") ? "" : companyName);
                                ceName.setSelection(ceName.getText().toString().trim().length());
                            }
                        } else {
                            hideLoading();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                            hideLoading();
                        }
                    }
                });
    }

    Disposable ocrBankcardDisposable;

    public void ocrBankcard(String url, UploadItemEntity uploadItemEntity) {
        ocrBankcardDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).ocrBankcard(url)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
                    if (!isFinishing()) {
                        if (response.getError_no() == 200) {
                            //回显银行卡信息
                            if (response.getResult() != null) {
                                ceIssuing.setText(StringUtil.getString(response.getResult().getBank_name()));
                                // Spaces are removed from the card number, so "1234 5678" becomes
                                // "12345678". The cursor moves to the end of both bank fields.
                                ceaccount.setText(StringUtil.getString(response.getResult().getBank_card_number()).replace(" ", ""));

                                ceIssuing.setSelection(ceIssuing.getText().toString().trim().length());
                                ceaccount.setSelection(ceaccount.getText().toString().trim().length());
                            }
                            hideLoading();
                        } else {
                            hideLoading();
                            MyToastUtil.showToast(response.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(throwable);
                            hideLoading();
                        }
                    }
                });
    }

    private void materialAddSend(String url, String id, UploadItemEntity uploadItemEntity) {
        // user_id and cover_url are always sent empty. type and file_class_id come from the slot
        // entity, which getMaterialindexSuccess fills, so an entity it never filled sends whatever
        // defaults UploadItemEntity has.
        MaterialSendBean materialSendBean = new MaterialSendBean();
        materialSendBean.setOrder_id(order_id);
        materialSendBean.setUser_id("");
        materialSendBean.setType(uploadItemEntity.type);
        materialSendBean.setFile_class_id(uploadItemEntity.file_class_id);
        materialSendBean.setFile_id(id);
        materialSendBean.setFile_url(url);
        materialSendBean.setCover_url("");
        materialAdd(materialSendBean);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // The hit box is the field's screen bounds with its right edge pushed 500 px further. For
        // example, a field at left 40 that is 600 wide counts x up to 1140. The comparisons are
        // strict, so a touch exactly on an edge counts as outside, which clears focus and returns
        // true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth() + 500;
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    @Override
    public void getMaterialindexFailed(String error_msg) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_dealermanagement;
    }

}
