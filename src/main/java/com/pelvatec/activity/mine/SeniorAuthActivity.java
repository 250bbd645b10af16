/*
 * Drives a screen where a business user fills in, views or resubmits an advanced qualification
 * form, and keeps a shared upload service in step with the form's attached files. initData reads
 * the "type" extra, binds MyUploadService, asks the presenter for company-size options, existing
 * materials and the area tree, and for some types also asks for earlier answers. The presenter
 * calls back into successInfo, getConfigSuccess, getMaterialindexSuccess, getAreaSuccess and
 * successSubmit, and these may arrive in any order, so the company-size label and the service's
 * file maps are each filled by whichever callback comes second. The photo screen and this activity
 * share file state only through the bound service's maps, which refreshImgData reads back after
 * that screen returns.
 */
package com.pelvatec.activity.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.SeniorAuthSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.SeniorAuthActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementPhotoActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.view.customview.MyClearEditText;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Types "1" and "2" make every field read-only and hide submit, "3" and "4" stay editable but
 * preload earlier answers, and "0" (also used when the extra lacks the key) starts empty.
 */
public class SeniorAuthActivity extends BaseActivity {

    /**
     * Label lists and their matching id lists are parallel: index i of a label list goes with
     * index i of its id list, because getConfigSuccess appends to both together.
     */
    List<String> positionList = new ArrayList<>();
    List<String> positionIdList = new ArrayList<>();
    String positionId = "";
    List<String> company_sizeList = new ArrayList<>();
    List<String> company_sizeIdList = new ArrayList<>();
    /**
     * Holds the chosen company-size value sent on submit; empty means nothing chosen.
     */
    String company_sizeId = "";
    ArrayList<ItemSelectInfo> businessTypeList = new ArrayList<>();

    /**
     * Request code for the photo screen; onActivityResult refreshes the file counter for this code
     * whatever the result code is.
     */
    private static final int BACKDATA = 104;
    private ImageResultBean imageResultBean;
    private MyUploadService service;
    /**
     * Set true in onServiceConnected and false in onServiceDisconnected; initService binds only
     * while it is false.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    private String provinceCode = "";
    private String cityCode = "";
    /**
     * Holds the "type" extra as a string and is compared by value everywhere, so "1" and "2" gate
     * the read-only behaviour throughout.
     */
    String type = "";
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.reason_mytext)
    TextView reason_mytext;
    @BindView(R.id.company_sizeLayout)
    RelativeLayout company_sizeLayout;
    @BindView(R.id.company_sizeTv)
    TextView company_sizeTv;
    @BindView(R.id.company_sizeIv)
    ImageView company_sizeIv;
    @BindView(R.id.business_areaEdit)
    MyClearEditText business_areaEdit;
    @BindView(R.id.sale_monthEdit)
    MyClearEditText sale_monthEdit;
    @BindView(R.id.half_year_business_moneyEdit)
    MyClearEditText half_year_business_moneyEdit;
    @BindView(R.id.stock_numEdit)
    MyClearEditText stock_numEdit;
    @BindView(R.id.stock_total_moneyEdit)
    MyClearEditText stock_total_moneyEdit;
    @BindView(R.id.bank_nameEdit)
    ClearEditText bank_nameEdit;
    @BindView(R.id.bank_accountEdit)
    ClearEditText bank_accountEdit;
    @BindView(R.id.llmyimage)
    RelativeLayout llmyimage;
    @BindView(R.id.myimageIv)
    ImageView myimageIv;
    @BindView(R.id.tvmyimage)
    TextView tvmyimage;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    private File tempFile;
    private OptionsPickerView position_pickView;
    private OptionsPickerView company_size_pickView;


    private TimePickerView birthday_TimePickView;

    SeniorAuthActivityPresenter presenter;
    /**
     * Built fresh on each submit tap from the current field values, and passed to the presenter.
     */
    SeniorAuthSendBean sendBean;
    /**
     * The object returned here becomes mPresenter, which initData casts to
     * SeniorAuthActivityPresenter, so the two types must match.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new SeniorAuthActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_senior_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs the start-up requests; the service is bound before any presenter call so a fast
     * materials response can find the service already connected or be seeded later in
     * onServiceConnected.
     */
    @Override
    protected void initData() {

        initTitleBar(R.drawable.back,"高级资质认证");
        // getString with a default gives "0" when the extras exist but have no "type" key.
        type = getIntent().getExtras().getString("type","0");
        initService();
        presenter = (SeniorAuthActivityPresenter) mPresenter;
        // Only the company-size options are requested, so getConfigSuccess normally fills just
        // that pair of lists.
        presenter.businessType("user_info_company_size");//企业规模
        presenter.material_info();
        // When a cached area file exists it is parsed at once and have_read is set, so the network
        // response only refreshes the cache; the network request runs in both branches.
        if(fileIsExists(Environment.getExternalStorageDirectory()+"/opencararea.txt")){
            have_read = true;
            bufferRead();
            presenter.getArea();
        }else{
            presenter.getArea();
        }
        // Types outside "0" to "4" fall through with no change and no earlier answers loaded.
        switch (type){
            case "0":
                break;
            // View-only types disable every input and hide submit and the picker arrow, then load
            // the earlier answers to display.
            case "1":
            case "2":
                company_sizeLayout.setEnabled(false);
                business_areaEdit.setEnabled(false);
                sale_monthEdit.setEnabled(false);
                half_year_business_moneyEdit.setEnabled(false);
                stock_numEdit.setEnabled(false);
                stock_total_moneyEdit.setEnabled(false);
                bank_nameEdit.setEnabled(false);
                bank_accountEdit.setEnabled(false);

                submitTv.setVisibility(View.GONE);
                company_sizeIv.setVisibility(View.GONE);
                submitTv.setEnabled(false);
                presenter.company_auth_info();
                break;
            // Editable resubmission types load earlier answers but keep all inputs and the submit
            // button active.
            case "3":
            case "4":
                presenter.company_auth_info();
                break;
        }
        // Type "1" also shows a notice dialog over the read-only form as soon as the screen opens.
        if(type.equals("1")){
            CommonNoticeDialog mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "我们会在工作日24小时内进行审核 。", "确定", true);
            mCommonNoticeDialog.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonNoticeDialog.dismiss();
                }
            });
            mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
        }
    }

    /**
     * Fills the form from earlier answers; a null bean leaves the fields as they are.
     */
    public void successInfo(SeniorAuthSendBean bean){
        // The flag given to StringUtil.getReplaceString is false only for the view-only types "1"
        // and "2", and true otherwise.
        boolean isAuth = true;
        if(type.equals("1") || type.equals("2")){
            isAuth = false;
        }
        if(bean != null){
            /**初始化值*/
            initOptionSelect(company_sizeTv,StringUtil.getString(bean.getCompany_size()),company_sizeList,company_sizeIdList);
            company_sizeId = StringUtil.getString(bean.getCompany_size());
            String business_area = StringUtil.getReplaceString(bean.getBusiness_area(),isAuth);
            String sale_month = StringUtil.getReplaceString(bean.getSale_month(),isAuth);
            String half_year_business_money = StringUtil.getReplaceString(bean.getHalf_year_business_money(),isAuth);
            String stock_num = StringUtil.getReplaceString(bean.getStock_num(),isAuth);
            String stock_total_money = StringUtil.getReplaceString(bean.getStock_total_money(),isAuth);
            String bank_name = StringUtil.getReplaceString(bean.getBank_name(),isAuth);
            String bank_account = StringUtil.getReplaceString(bean.getBank_account(),isAuth);
            business_areaEdit.setText(business_area);
            sale_monthEdit.setText(sale_month);
            half_year_business_moneyEdit.setText(half_year_business_money);
            stock_numEdit.setText(stock_num);
            stock_total_moneyEdit.setText(stock_total_money);
            bank_nameEdit.setText(bank_name);
            bank_accountEdit.setText(bank_account);
        }
    }

    /**
     * A new connection object is made on every call, and onDestroy unbinds whatever object is held
     * in myServiceConn.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent intent = new Intent(mActivity, MyUploadService.class);
            bindService(intent, myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind whenever bindService was called, whether or not the service is connected.
        if (myServiceConn != null)
            unbindService(myServiceConn);
    }

    /**
     * Shows the label that matches idText and returns that id. For an empty id it shows a grey
     * placeholder, "- -" on view-only types or a choose prompt otherwise, and returns "". A
     * non-empty id with no match, for example before the options load, leaves the view unchanged
     * and also returns "".
     */
    private String initOptionSelect(TextView view, String idText, List<String> infoList, List<String> idList){
        String id = StringUtil.getString(idText);
        if(!id.isEmpty()){
            for(int i=0;i<infoList.size();i++){
                if(id.equals(idList.get(i))){
                    view.setText(infoList.get(i));
                    // Black text marks a real choice, against the grey placeholder set below.
                    view.setTextColor(Color.parseColor("#000000"));
                    return id;
                }
            }
        }else{
            if(type.equals("1") || type.equals("2")){/**不能选择*/
                view.setText("- -");
            }else{
                view.setText("请选择");
            }
            view.setTextColor( Color.parseColor("#cccccc"));
            return "";
        }

        // Reached only when a non-empty id is not in idList.
        return "";
    }

    /**
     * One handler for the company-size picker, the attachments row and the submit button, told
     * apart by view id.
     */
    @OnClick({R.id.submitTv, R.id.company_sizeLayout, R.id.llmyimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_sizeLayout:// 企业规模
                // The picker is built once, on the first tap after options have loaded; while the
                // option list is empty a tap does nothing. Later taps reuse it with the list it
                // was given when built.
                if (company_size_pickView == null) {
                    if(company_sizeList.size()>0){
                        // The selected index options1 picks both the label and the value from the
                        // parallel lists, e.g. index 2 shows company_sizeList[2] and stores
                        // company_sizeIdList[2].
                        company_size_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                            company_sizeTv.setText(company_sizeList.get(options1));
                            company_sizeTv.setTextColor(Color.parseColor("#000000"));
                            company_sizeId = company_sizeIdList.get(options1);
                        });
                        company_size_pickView.setPicker(company_sizeList);
                        company_size_pickView.show();
                    }
                } else {
                    company_size_pickView.show();
                }
                break;
            case R.id.llmyimage:
                Bundle bundle = new Bundle();
                // Gson serialises a null imageResultBean as the text "null", so the photo screen
                // gets that when materials have not loaded yet.
                bundle.putString("data", new Gson().toJson(imageResultBean));
                bundle.putBoolean("isDele", true);
                // The photo screen may delete files on editable types only; the first put is
                // overwritten by this branch.
                if(type.equals("1") || type.equals("2")){/**查看详情*/
                    bundle.putBoolean("isDele", false);
                }else{
                    bundle.putBoolean("isDele", true);
                }
                // Started for a result with BACKDATA, so its return triggers refreshImgData.
                ActivityRouter.routeTo(this, DealermanagementPhotoActivity.class, BACKDATA, bundle);
                break;
            case R.id.submitTv:
                // A tap that isFastClick reports as too quick is dropped before any field is read.
                if (isFastClick()) {
                    return;
                }
                String business_area = StringUtil.getString(business_areaEdit.getText().toString());
                String sale_month = StringUtil.getString(sale_monthEdit.getText().toString());
                String half_year_business_money = StringUtil.getString(half_year_business_moneyEdit.getText().toString());
                String stock_num = StringUtil.getString(stock_numEdit.getText().toString());
                String stock_total_money = StringUtil.getString(stock_total_moneyEdit.getText().toString());
                String bank_name = StringUtil.getString(bank_nameEdit.getText().toString());
                String bank_account = StringUtil.getString(bank_accountEdit.getText().toString());

                // Submission is refused only when all eight values are empty; one filled field,
                // such as a bank name alone, is enough to submit.
                if(business_area.isEmpty() && sale_month.isEmpty() && company_sizeId.isEmpty() && half_year_business_money.isEmpty() && stock_num.isEmpty() && stock_total_money.isEmpty() && bank_name.isEmpty() && bank_account.isEmpty()){
                    MyToastUtil.showToast("请填写高级资质认证内容");
                    return;
                }
                // Empty fields are sent as empty strings, together with whatever company-size id
                // is currently stored.
                sendBean = new SeniorAuthSendBean();
                sendBean.setCompany_size(company_sizeId);
                sendBean.setBusiness_area(business_area);
                sendBean.setSale_month(sale_month);
                sendBean.setHalf_year_business_money(half_year_business_money);
                sendBean.setStock_num(stock_num);
                sendBean.setStock_total_money(stock_total_money);
                sendBean.setBank_name(bank_name);
                sendBean.setBank_account(bank_account);
                presenter.seniorcert_submit(sendBean);
                break;
        }
    }


    /**
     * The super call runs first so base-class result handling still happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACKDATA) {
            refreshImgData();
        }
    }

    /**
     * Rebuilds each file group of imageResultBean from the service's maps after the photo screen,
     * keyed by file_class_id, and updates the counter. It does nothing until both the materials
     * and the service are available.
     */
    private void refreshImgData() {
        if (imageResultBean != null && service != null) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {

                // Groups whose type is not image, video or audio keep their existing list.
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        ArrayList<UploadItemEntity> imgList = new ArrayList<>();
                        // A null lookup means the service has no entry for this class id, and the
                        // group then keeps the list it had.
                        imgList = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (imgList != null) {
                            List<ImageResultBean.ListBeanX.ListBean> eleList = new ArrayList<>();
                            for (int j = 0; j < imgList.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean entity = new ImageResultBean.ListBeanX.ListBean();
                                // Image and audio entries copy url back into file_url, the reverse
                                // of the seeding in getMaterialindexSuccess.
                                entity.setFile_url(imgList.get(j).url);
                                entity.setStatus(imgList.get(j).status);
                                entity.setFile_id(imgList.get(j).file_id);
                                eleList.add(entity);
                            }
                            imageResultBean.getList().get(i).setList(eleList);
                        }
                        break;
                    // Video entries split two fields: the stored url becomes the cover and
                    // videoUrl becomes the file url.
                    case "video":
                        ArrayList<UploadItemEntity> videoList = new ArrayList<>();
                        videoList = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (videoList != null) {
                            List<ImageResultBean.ListBeanX.ListBean> eleList = new ArrayList<>();
                            for (int j = 0; j < videoList.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean entity = new ImageResultBean.ListBeanX.ListBean();
                                entity.setCover_url(videoList.get(j).url);
                                entity.setStatus(videoList.get(j).status);
                                entity.setFile_id(videoList.get(j).file_id);
                                entity.setFile_url(videoList.get(j).videoUrl);
                                eleList.add(entity);
                            }
                            imageResultBean.getList().get(i).setList(eleList);
                        }
                        break;
                    case "audio":
                        ArrayList<UploadItemEntity> audioList = new ArrayList<>();
                        audioList = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (audioList != null) {
                            List<ImageResultBean.ListBeanX.ListBean> eleList = new ArrayList<>();
                            for (int j = 0; j < audioList.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean entity = new ImageResultBean.ListBeanX.ListBean();
                                entity.setFile_url(audioList.get(j).url);
                                entity.setStatus(audioList.get(j).status);
                                entity.setFile_id(audioList.get(j).file_id);
                                eleList.add(entity);
                            }
                            imageResultBean.getList().get(i).setList(eleList);
                        }
                        break;
                }

                // The total is recounted over every group after each group is rebuilt, so the
                // label ends up with the count after the last group; e.g. groups of 1, 4 and 0
                // entries show "(5)".
                int imgNum = 0;
                for (int j = 0; j < imageResultBean.getList().size(); j++) {
                    if (imageResultBean.getList().get(j).getList() != null) {
                        imgNum = imgNum + imageResultBean.getList().get(j).getList().size();
                    }
                }
                tvmyimage.setText("(" + imgNum + ")");
            }
        }

    }

    /**
     * Uploads one local image on a new background thread while a loading dialog shows; on success
     * the returned URL is stored in headUrl.
     */
    public void uploadOnlyAli(File localPic) {
        showLoadingDialog("上传中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The remote name is the current time in milliseconds plus ".jpg", so two uploads
                // in the same millisecond would share a name.
                String fileName = System.currentTimeMillis() + ".jpg";
                OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(),
                        fileName, localPic, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(String url) {
                        // headUrl and the dialog are changed on the UI thread because the callback
                        // arrives from the upload helper.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                headUrl = url;
                                hideLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        LogUtil.d("onFailure");
                        if(!isFinishing()){
                            hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d("onFailure");
                        if(!isFinishing()){
                            hideLoadingDialog();
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Holds the URL from the last successful uploadOnlyAli call; it starts empty.
     */
    String headUrl = "";


    /**
     * Shows a confirmation, and closing it with the button also finishes the activity.
     */
    public void successSubmit(){
        CommonNoticeDialog mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "提交成功，我们会在工作日24小时内进行审核 。", "确定", true);
        mCommonNoticeDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonNoticeDialog.dismiss();
                finish();
            }
        });
        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
    }

    /**
     * Appends options for each known field into its parallel label and value lists; unknown fields
     * are ignored. Values are added, not replaced, so each call adds to what is already there.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> list) {
        for(int i=0;i<list.size();i++){
            switch (list.get(i).getField()){
                case "user_info_position":
                    // Position options are stored, but the shown code offers no picker for them.
                    for(int j=0;j<list.get(i).getOptions().size();j++){
                        positionList.add(list.get(i).getOptions().get(j).getLabel());
                        positionIdList.add(list.get(i).getOptions().get(j).getValue());
                    }
                    break;
                case "user_info_company_size":
                    for(int j=0;j<list.get(i).getOptions().size();j++){
                        company_sizeList.add(list.get(i).getOptions().get(j).getLabel());
                        company_sizeIdList.add(list.get(i).getOptions().get(j).getValue());
                    }
                    // Covers the order where successInfo ran first: the stored id is matched to
                    // its label now that the options exist.
                    if(!company_sizeId.isEmpty()){
                        initOptionSelect(company_sizeTv,company_sizeId,company_sizeList,company_sizeIdList);
                    }

                    break;
                // Business types become ItemSelectInfo entries that all start unselected.
                case "user_info_business_type":
                    for(int j=0;j<list.get(i).getOptions().size();j++){
                        ItemSelectInfo resultBean = new ItemSelectInfo();
                        resultBean.setId(list.get(i).getOptions().get(j).getValue());
                        resultBean.setInfo(list.get(i).getOptions().get(j).getLabel());
                        resultBean.setSelect(false);
                        businessTypeList.add(resultBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the first element of the response is used. The counter is the sum of entries across all
     * groups; groups holding 2, 0 and 3 files show "(5)". A group with no list counts as none.
     */
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> list) {
        int imgNum = 0;
        if (list != null && list.size() > 0) {
            // Later elements of the response are ignored, and a null or empty response leaves the
            // counter and service untouched.
            imageResultBean = list.get(0);
            for (int k = 0; k < imageResultBean.getList().size(); k++) {
                if (imageResultBean.getList().get(k).getList() != null) {
                    imgNum = imgNum + imageResultBean.getList().get(k).getList().size();
                }
            }
            tvmyimage.setText("(" + imgNum + ")");
            // If the service is not bound yet, this seeding is skipped here and done in
            // onServiceConnected instead, which reads the same imageResultBean.
            if (imageResultBean != null && service != null) {

                // Each group replaces the service's entry for its file_class_id, so a group with
                // no files stores an empty list rather than leaving an older one.
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> imgList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity entity = new UploadItemEntity();
                                    entity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    // Every server file enters the service with itemType 2 and
                                    // status 3, the same values onServiceConnected uses, so both
                                    // seeding paths give equal entries.
                                    entity.itemType = 2;
                                    entity.status = 3;
                                    imgList.add(entity);
                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), imgList);
                            break;
                        // Video entries take url and path from the cover URL and keep the video's
                        // own URL in pathVideo and videoUrl; refreshImgData reads url and videoUrl
                        // back.
                        case "video":

                            ArrayList<UploadItemEntity> videoList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity entity = new UploadItemEntity();
                                    entity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    entity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    entity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    entity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.itemType = 2;
                                    entity.status = 3;
                                    videoList.add(entity);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videoList);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audioList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity entity = new UploadItemEntity();
                                    entity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    entity.itemType = 2;
                                    entity.status = 3;
                                    audioList.add(entity);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audioList);

                            break;
                    }
                }
            }
        }
    }


    /**
     * Receives the upload service binding; the cast to LocalBinder only works for a local-process
     * binder from MyUploadService.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // mBound is set before seeding, so initService would not bind again once connected.
            mBound = true;
            // 已绑定上传服务，转换IBinder并获取服务实例
            MyUploadService.LocalBinder binder = (MyUploadService.LocalBinder) iBinder;
            SeniorAuthActivity.this.service = binder.getService();
            // Covers the order where materials arrived before the binding, seeding the service
            // maps exactly as getMaterialindexSuccess does.
            if (imageResultBean != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> imgList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity entity = new UploadItemEntity();
                                    entity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    entity.itemType = 2;
                                    entity.status = 3;
                                    imgList.add(entity);
                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), imgList);
                            break;
                        case "video":

                            ArrayList<UploadItemEntity> videoList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity entity = new UploadItemEntity();
                                    entity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    entity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    entity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    entity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.itemType = 2;
                                    entity.status = 3;
                                    videoList.add(entity);
                                }

                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videoList);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audioList = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity entity = new UploadItemEntity();
                                    entity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    entity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    entity.itemType = 2;
                                    entity.status = 3;
                                    audioList.add(entity);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audioList);

                            break;
                    }
                }
            }

        }

        /**
         * After disconnection service is null, so refreshImgData and getMaterialindexSuccess skip
         * their service steps until a reconnect.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            mBound = false;
            service = null;
        }
    }


    /**
     * Writes the area response to a file in external storage, replacing any earlier content and
     * adding a newline; I/O errors are only printed.
     */
    public static void bufferSave(String savestr){
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory()+"/opencararea.txt",false));
            bw.write(savestr);
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached area file line by line, joins the lines with "\n" and parses the result; an
     * empty file is not parsed, and read errors are only printed.
     */
    public void bufferRead(){
        BufferedReader br = null;
        StringBuilder content = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory()+"/opencararea.txt"));
            String line = br.readLine();
            while(line != null){
                content.append(line);
                content.append("\n");
                line = br.readLine();
            }
            br.close();
            String res = content.toString();
            // The trailing newline from joining is whitespace, which Gson ignores when parsing.
            if(!TextUtils.isEmpty(res)){
                newPvarea(content.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false both when the file is absent and when checking it throws.
     */
    public boolean fileIsExists(String strFile){
        try {
            File f = new File(strFile);
            if(!f.exists()) {
                return false;
            }
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Parses the area JSON into three picker levels: options1Items holds each top entry,
     * options2Items its children list, and options3Items the grandchildren lists of those
     * children.
     */
    public void newPvarea(String json){
        try {
            ArrayList<OpenCarAreaBean> oareabean = new Gson().fromJson(json, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<List<String>> pList = new ArrayList<>();
            for(int i=0;i<oareabean.size();i++){
                // Children whose own children list is null are skipped here, so this list can be
                // shorter than that entry's children list.
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> threesList = new ArrayList<>();
                String cityArea = oareabean.get(i).getLabel();
                cityList.add(cityArea);
                options1Items.add(oareabean.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> hhbList = oareabean.get(i).getChildren();
                if(oareabean.get(i).getChildren() != null && oareabean.get(i).getChildren().size()>0){
                    for(int j=0;j<oareabean.get(i).getChildren().size();j++){
                        if(oareabean.get(i).getChildren().get(j).getChildren() != null){
                            threesList.add(oareabean.get(i).getChildren().get(j).getChildren());
                        }
                    }
                }
                // The children list is added even when it is null or empty, so options1Items and
                // options2Items stay the same length.
                options2Items.add(hhbList);
                options3Items.add(threesList);
            }
        }catch (Exception e){
            // A parse failure clears have_read so getAreaSuccess parses the network response
            // instead; entries added before the failure remain.
            have_read = false;
        }
    }

    /**
     * True once a cached area file has been found; it is cleared again if parsing that file fails.
     */
    boolean have_read = false;
    /**
     * Always refreshes the cache for the next launch, but parses the response only when the cached
     * copy was not used, so the lists are not filled twice.
     */
    public void getAreaSuccess(String response){
        bufferSave(response);
        if(!have_read){
            newPvarea(response);
        }
    }

    /**
     * Three picker levels filled by newPvarea; index i is the same top-level entry in each list.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * On a finger-down it hides the keyboard when the touch falls outside the focused EditText and
     * then dispatches normally. Other actions go to the window first and fall back to onTouchEvent
     * when nothing takes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();//获取焦点
            if (isShouldHideInput(view, ev)) { //判断是否隐藏
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only for non-down actions that no view in the window consumed.
        return onTouchEvent(ev);
    }

    /**
     * Returns true, and clears focus, when the focused view is an EditText and the touch lies
     * outside its area on screen; any other focused view, or none, gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        boolean isHide = false;
        if ((v != null) && (v instanceof EditText)) {


            // getLocationOnScreen gives screen coordinates, which match the raw event coordinates
            // used in the test below.
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            // The hit area reaches 500 pixels past the right edge. For a field at left 100 and
            // width 300 it ends at 900, so a tap at x 850 inside the field's height keeps the
            // keyboard. The comparisons are strict, so a tap exactly on an edge counts as outside.
            int right = left + v.getWidth()+500;
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {//点击的是输入框
                // 保留点击EditText的事件
                isHide = false;
            } else {
                // Focus is cleared here as well as the keyboard hidden, so the field stops showing
                // as active.
                v.clearFocus();
                isHide = true;
            }
        }
        return isHide;
    }
}
