/*
 * Screen for adding, editing or viewing a natural-person dealer record, chosen by the "type"
 * intent extra that getflag reads ("1", "2" or "3"). initData starts the OCR token request, binds
 * MyUploadService and asks the presenter for the area tree, then for a new order id or for the
 * record detail and attachment index. The presenter's Success and Failed callbacks fill the form,
 * rebuild the two area pickers and seed the service's per-category file maps. The attachment index
 * in imageResultBean and the bound service's maps are synced both ways: the index seeds the maps,
 * and the maps are copied back before validation and after the photo screen returns. Saving goes
 * through checkData and setmyData to the presenter's creditSubmit.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.FileUtil;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerAddNaturalPersonDealermanagementComponent;
import com.drarono.ycysj.mvp.contract.AddNaturalPersonDealermanagementContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.NaturalPersonBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.AddNaturalPersonDealermanagementPresenter;
import com.drarono.ycysj.mvp.ui.activity.jzg.RecognizeService;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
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
 * Acts as the contract's View: the presenter injected in setupActivityComponent reports each
 * request's outcome through the Success and Failed methods below, and most failures end in a short
 * toast of the message.
 */
public class AddNaturalPersonDealermanagementActivity extends BaseSupportActivity<AddNaturalPersonDealermanagementPresenter> implements AddNaturalPersonDealermanagementContract.View {

    /**
     * Request code for the attachment screen opened from llmyimage; onActivityResult matches it to
     * copy the service's file lists back into imageResultBean.
     */
    private static final int BACKDATA = 100;
    /**
     * Request code whose result onActivityResult passes to RecognizeService.recBankCard; the
     * recognised number, with its spaces removed, is stored in card_no.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    /**
     * Value code of the picked business area, set by the pvArea callback or restored from a loaded
     * record; setmyData sends it as province_city_code next to the shown text.
     */
    private String address_code;
    /**
     * Filled only by the bank card recognition callback in onActivityResult.
     */
    private String card_no;
    @BindView(R.id.reason_mytext)
    TextView reasonMytext;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.llIDNumber1)
    LinearLayout llIDNumber1;
    /**
     * Despite its id, ceID holds the person's name: setmyData sends it as name, checkData requires
     * it first, and the toolbar back handler closes without asking while it is empty.
     */
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.llname)
    LinearLayout llname;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * ceName holds the company name; checkData requires it only when the anchoring choice reads 是.
     */
    @BindView(R.id.ceName)
    ClearEditText ceName;
    /**
     * ceID1 holds the ID card number; checkData rejects it when StringUtil.validateCard fails, and
     * the toolbar back handler also closes without asking while it is empty.
     */
    @BindView(R.id.ceID1)
    ClearEditText ceID1;
    @BindView(R.id.llIDNumber)
    LinearLayout llIDNumber;
    @BindView(R.id.tvphone)
    TextView tvphone;
    /**
     * cePhone holds the business street address, sent as province_address, not a phone number.
     */
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.llIDNumber5)
    LinearLayout llIDNumber5;
    /**
     * ceArea holds the person's mobile number, validated in checkData by
     * VerificationUtils.checkCellphone.
     */
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.jzg_serch)
    ImageView jzgSerch;
    @BindView(R.id.llIDNumber4)
    LinearLayout llIDNumber4;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.llCensusIDNumber4)
    LinearLayout llCensusIDNumber4;
    @BindView(R.id.tvCensusStart)
    TextView tvCensusStart;
    @BindView(R.id.llCensusStart)
    LinearLayout llCensusStart;
    @BindView(R.id.tvCensusphone)
    TextView tvCensusphone;
    /**
     * ceCensusPhone holds the census street address, sent as census_address.
     */
    @BindView(R.id.ceCensusPhone)
    ClearEditText ceCensusPhone;
    @BindView(R.id.llCensusIDNumber5)
    LinearLayout llCensusIDNumber5;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.llIDNumber11)
    LinearLayout llIDNumber11;
    @BindView(R.id.tvIDNumber1)
    TextView tvIDNumber1;
    @BindView(R.id.llLinkedIDNumber4)
    LinearLayout llLinkedIDNumber4;
    @BindView(R.id.tvLinkedStart)
    TextView tvLinkedStart;
    @BindView(R.id.llLinkedStart)
    LinearLayout llLinkedStart;
    @BindView(R.id.llContact)
    RelativeLayout llContact;
    /**
     * ceContactID holds the associated person's name, sent as associated_person_name.
     */
    @BindView(R.id.ceContactID)
    ClearEditText ceContactID;
    @BindView(R.id.llRelationIDNumber4)
    LinearLayout llRelationIDNumber4;
    @BindView(R.id.tvRelationStart)
    TextView tvRelationStart;
    @BindView(R.id.llRelationStart)
    LinearLayout llRelationStart;
    /**
     * ceContactArea holds the associated person's mobile, checked like ceArea in checkData.
     */
    @BindView(R.id.ceContactArea)
    ClearEditText ceContactArea;
    @BindView(R.id.tvContactArea)
    TextView tvContactArea;
    @BindView(R.id.llContactIDNumber1)
    LinearLayout llContactIDNumber1;
    @BindView(R.id.tvContactIDNumber)
    TextView tvContactIDNumber;
    @BindView(R.id.llContactIDNumber)
    LinearLayout llContactIDNumber;
    @BindView(R.id.llarea)
    RelativeLayout llarea;
    @BindView(R.id.llarea1)
    RelativeLayout llarea1;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.myback)
    ImageView myback;
    @BindView(R.id.llmyimage)
    LinearLayout llmyimage;
    @BindView(R.id.tvmyimage)
    TextView tvmyimage;
    @BindView(R.id.llSave)
    LinearLayout llSave;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_myback)
    RelativeLayout toolbarMyback;
    @BindView(R.id.rl_company_name)
    RelativeLayout rlCompanyName;
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R.id.rl_marital_status)
    RelativeLayout rlMaritalStatus;

    /**
     * 婚姻状况
     */

    List<String> maritalStatusList = new ArrayList<>();
    /**
     * Index-aligned with maritalStatusList: entry i of both comes from the same config option, so
     * a picker position or a stored value maps between label and value by index. Filled in
     * initData from the saved "mrtlstat_picc" JSON.
     */
    List<String> maritalStatusIdList = new ArrayList<>();
    /**
     * Value of the chosen marital status that setmyData sends; it stays empty until the picker or
     * a loaded record sets it.
     */
    private String maritalStatusId = "";
    /**
     * Value code of the picked census area, set by the pvCensusArea callback or from a loaded
     * record, sent as census_city_code.
     */
    private String address_census_code = "";


    /**
     * 是否
     */

    List<String> linkedList = new ArrayList<>();
    /**
     * Ids "1" and "2" line up with the labels 是 and 否 added in initData; the anchoring picker maps
     * the picked index through this list.
     */
    List<String> linkedListId = new ArrayList<>();
    /**
     * Sent as is_anchor; the value "1" also shows the company name row.
     */
    private String linkedId = "";





    /**
     * 联系人关系
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Index-aligned with nameList, both filled from the saved "relationship_picc" JSON in
     * initData.
     */
    List<String> nameIdList = new ArrayList<>();
    /**
     * Value of the chosen relationship, sent as associated_person_relationship.
     */
    private String nameId = "";
    /**
     * Snapshot of the form made by setmyData("1") once the record detail or a new order id
     * arrives; the toolbar back handler compares its JSON with the current form to decide whether
     * to offer saving.
     */
    NaturalPersonBean oldNaturalPersonBean;


    /**
     * ImageService
     */
    private MyUploadService service;
    /**
     * Set and cleared only by MyServiceConn; initService skips binding while it is true.
     */
    private boolean mBound;
    /**
     * First entry of the attachment index from getMaterialindexSuccess; its list holds one
     * category per entry, each with a type, file_class_id, name, min count and files. It stays
     * null until that callback gets data, and every sync step checks it first.
     */
    private ImageResultBean imageResultBean;
    private MyServiceConn myServiceConn;
    /**
     * Business area picker, null until newPvarea succeeds once; a tap on llStart while it is null
     * shows a toast instead.
     */
    private OptionsPickerView pvArea;
    private String order_id;
    /**
     * Census area picker built alongside pvArea from the same three lists, null under the same
     * conditions.
     */
    private OptionsPickerView pvCensusArea;


    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter,
     * which initData uses straight away.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddNaturalPersonDealermanagementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Starts the requests that fill the screen and sets the mode-dependent title, toolbar button
     * and save bar; the results come back later through the presenter callbacks.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initAccessTokenWithAkSk();
        initService();
        // The area tree arrives in getcitySuccess, which caches it to a file and rebuilds both
        // area pickers.
        mPresenter.getcity();
        if (getflag().equals("1") || getflag().equals("2")) {
            toolbarMytitle.setText("新增车商");
        } else {
            toolbarMytitle.setText("车商详情");
        }
        toolbarRight.setText("关闭订单");
        // Modes: "1" requests a fresh order id, "2" loads the record and its attachments for
        // editing, "3" loads them read-only; the close-order button shows only in mode "2".
        switch (getflag()) {
            case "1":  //   新增
                //新增车商
                mPresenter.getOrderId();
                toolbarRight.setVisibility(View.GONE);
                llSave.setVisibility(View.VISIBLE);
                break;
            case "2": //   编辑
                //编辑车商
                order_id = getIntent().getStringExtra("order_id");
                // Edit mode fires both requests at once; their replies can arrive in either order
                // because each callback touches separate state.
                mPresenter.getdataDetail(order_id);
                mPresenter.getMaterialindex(order_id, "edit");
                toolbarRight.setVisibility(View.VISIBLE);
                llSave.setVisibility(View.VISIBLE);
                break;
            case "3":  //   查看
                //车商详情
                order_id = getIntent().getStringExtra("order_id");
                mPresenter.getdataDetail(order_id);
                mPresenter.getMaterialindex(order_id, "view");
                toolbarRight.setVisibility(View.GONE);
                // In view mode the inputs and picker rows are disabled and the save bar hidden, so
                // the form only displays the loaded record.
                ceName.setEnabled(false);
                ceID.setEnabled(false);
                ceID1.setEnabled(false);
                ceArea.setEnabled(false);
                llStart.setEnabled(false);
                cePhone.setEnabled(false);
                llSave.setVisibility(View.GONE);
                tvMaritalStatus.setEnabled(false);
                rlMaritalStatus.setEnabled(false);
                tvCensusStart.setEnabled(false);
                llCensusStart.setEnabled(false);
                ceCensusPhone.setEnabled(false);
                ceContactID.setEnabled(false);
                ceContactArea.setEnabled(false);
                tvRelationStart.setEnabled(false);
                llRelationStart.setEnabled(false);
                tvLinkedStart.setEnabled(false);
                llLinkedStart.setEnabled(false);
                break;
        }
        // A cached area tree from an earlier getcitySuccess lets the pickers work before the
        // network reply arrives; when it does, newPvarea replaces the lists.
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/mycityarea.txt")) {
            bufferRead();
        }

        // Labels and ids are added in the same order so index 0 means 是/"1" and index 1 means
        // 否/"2".
        linkedList.add("是");
        linkedList.add("否");
        linkedListId.add("1");
        linkedListId.add("2");


        // Both configs are read as ConFigBean JSON from the "user" preferences; any exception is
        // swallowed, leaving the lists empty or partly filled and the pickers with fewer options.
        try {
            SharedPreferencesUtil instance = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
            //获取婚姻状况
            String marital_status = instance.getString("mrtlstat_picc", "");
            if (!TextUtils.isEmpty(marital_status)) {
                ConFigBean configbean = new Gson().fromJson(marital_status, ConFigBean.class);

                for (int i = 0; i < configbean.getOptions().size(); i++) {
                    maritalStatusList.add(configbean.getOptions().get(i).getLabel());
                    maritalStatusIdList.add(configbean.getOptions().get(i).getValue());
                }
            }
            String relationship_picc = instance.getString("relationship_picc", "");
            if (!TextUtils.isEmpty(relationship_picc)) {
                ConFigBean configbean = new Gson().fromJson(relationship_picc, ConFigBean.class);

                for (int i = 0; i < configbean.getOptions().size(); i++) {
                    nameList.add(configbean.getOptions().get(i).getLabel());
                    nameIdList.add(configbean.getOptions().get(i).getValue());
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_natural_person_dealermanagement;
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
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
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
    public void getcitySuccess(String data) {
        // The raw JSON is written to the cache file first, then parsed; if parsing fails,
        // newPvarea leaves the earlier pickers and lists as they were.
        bufferSave(data.toString());
        newPvarea(data.toString());
    }

    @Override
    public void getcityFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDealerDataSuccess() {
        // CLEAR_TASK together with NEW_TASK empties the current task before the dealer list
        // starts, so Back can't return to this form; the list receives index 1.
        Intent intent = new Intent(this, DealermanagementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setDealerDataFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDealerCloseSuccess() {
        // Same navigation as after a save: the task is cleared and the dealer list opens with
        // index 1.
        Intent intent = new Intent(this, DealermanagementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setDealerCloseFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override

    public void getDealerdataDetailSuccess(NaturalPersonBean result) {
        // order_id is taken from the reply so later close and submit calls carry the server's id.
        order_id = result.getOrder_id();
        // In view mode ("3") an empty value is shown as "--"; in other modes it is set as
        // received, leaving the field empty and editable.
        if("3".equalsIgnoreCase(getflag())&& TextUtils.isEmpty(result.getCompany_name())){
            ceName.setText("--");
        }else {
            ceName.setText(result.getCompany_name());
        }
        if("3".equalsIgnoreCase(getflag())&& TextUtils.isEmpty(result.getName())) {
            ceID.setText("--");
        }else {
            ceID.setText(result.getName());
        }
        if("3".equalsIgnoreCase(getflag())&& TextUtils.isEmpty(result.getIdcard())){
            ceID1.setText("--");
        }else {
            ceID1.setText(result.getIdcard());
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getMobile())){
            ceArea.setText("--");
        }else {
            ceArea.setText(result.getMobile());
        }
        // The label is found by matching the stored value against maritalStatusIdList; with no
        // match tvMaritalStatus keeps its current text.
        maritalStatusId = result.getMarital_status();
        for (int i = 0; i < maritalStatusIdList.size(); i++) {
            if (maritalStatusId.equalsIgnoreCase(maritalStatusIdList.get(i))) {
                tvMaritalStatus.setText(maritalStatusList.get(i));
                break;
            }
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getMarital_status())){
            tvMaritalStatus.setText("--");
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getProvince_city_name())){
            tvStart.setText("--");
        }else {
            tvStart.setText(result.getProvince_city_name());
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getProvince_address())){
            cePhone.setText("--");
        }else {
            cePhone.setText(result.getProvince_address());
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getCensus_city_name())){
            tvCensusStart.setText("--");
        }else {
            tvCensusStart.setText(result.getCensus_city_name());
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getCensus_address())){
            ceCensusPhone.setText("--");
        }else {
            ceCensusPhone.setText(result.getCensus_address());
        }

        // Codes are restored along with the area text so an untouched area is sent back with its
        // original code.
        address_code = result.getProvince_city_code();
        address_census_code = result.getCensus_city_code();

        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getAssociated_person_name())){
            ceContactID.setText("--");
        }else {
            ceContactID.setText(result.getAssociated_person_name());
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getAssociated_person_mobile())){
            ceContactArea.setText("--");
        }else {
            ceContactArea.setText(result.getAssociated_person_mobile());
        }
        // The relationship label is looked up in nameIdList the same way as the marital status.
        nameId = result.getAssociated_person_relationship();
        for (int i = 0; i < nameIdList.size(); i++) {
            if (nameId.equalsIgnoreCase(nameIdList.get(i))) {
                tvRelationStart.setText(nameList.get(i));
                break;
            }
        }
        if("3".equalsIgnoreCase(getflag())&&TextUtils.isEmpty(result.getMarital_status())){
            tvMaritalStatus.setText("--");
        }
        // is_anchor only goes into linkedId here; tvLinkedStart and the company name row are
        // changed only by the anchoring picker.
        linkedId = result.getIs_anchor();
        // The snapshot is taken after every field is filled, so the toolbar back handler sees no
        // change until the user edits something.
        oldNaturalPersonBean = setmyData("1");


    }

    @Override
    public void getDealerdataDetailFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getDealerOrderIdSuccess(String order_id) {
        // Kept so the snapshot, the attachment request and later submits all use this id.
        this.order_id = order_id;
        // For a new record the snapshot is the still-empty form plus the new order id.
        oldNaturalPersonBean = setmyData("1");
        // A new record loads its attachment categories in "edit" mode, so the photo screen can add
        // files.
        mPresenter.getMaterialindex(order_id, "edit");
    }

    @Override
    public void getDealerOrderIdFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> data) {
        // Only the first entry of the returned list is used; an empty or null reply leaves
        // imageResultBean and the count unchanged.
        if (data != null && data.size() > 0) {
            imageResultBean = data.get(0);
            // Totals files over all categories, a null file list counting as 0: categories with 2,
            // null and 3 files give the label "(5)".
            int size = 0;

            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                size = (imageResultBean.getList().get(i).getList() == null ? 0 : imageResultBean.getList().get(i).getList().size()) + size;
            }
            tvmyimage.setText("(" + size + ")");
            // Seeds the service only when it is already bound; otherwise onServiceConnected seeds
            // from imageResultBean, so either arrival order ends with the maps filled.
            if (imageResultBean != null && service != null) {

                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    // Each category goes into the service map for its type, keyed by
                    // file_class_id; a type other than image, video or audio is skipped.
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> listFiles = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItem = new UploadItemEntity();
                                    uploadItem.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    // itemType 2 with status 3 marks files already on the server;
                                    // checkData later treats any status other than 3 as an upload
                                    // still in progress.
                                    uploadItem.itemType = 2;
                                    uploadItem.status = 3;
                                    listFiles.add(uploadItem);
                                }
                            }
                            // Every image category gets an entry, an empty list when it has no
                            // files, replacing whatever the service held under that file_class_id.
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), listFiles);

                            break;
                        case "video":
                            ArrayList<UploadItemEntity> videolistFiles = new ArrayList<>();

                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItem = new UploadItemEntity();
                                    // For videos the cover URL fills url and path, while the video
                                    // file URL goes to pathVideo and videoUrl; the copy back in
                                    // checkData and onActivityResult maps them the other way.
                                    uploadItem.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItem.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItem.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItem.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.itemType = 2;
                                    uploadItem.status = 3;
                                    videolistFiles.add(uploadItem);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videolistFiles);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audiolistFiles = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItem = new UploadItemEntity();
                                    uploadItem.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItem.itemType = 2;
                                    uploadItem.status = 3;
                                    audiolistFiles.add(uploadItem);
                                }
                            }
                            // Audio categories are stored like images, in the service's audio map.
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audiolistFiles);
                            break;
                    }
                }

            }
        }
    }

    @Override
    public void getMaterialindexFailed(String message) {
    }

    /**
     * token
     */

    // 是否获取到token
    private boolean hasGotToken = false;

    /**
     * Requests an OCR access token asynchronously; only success sets hasGotToken, and an error
     * leaves it false without any message.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * Returns the token flag, showing a long toast while no token has arrived yet.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * 以下存地址， 省市县市
     */

    List<OpenCarAreaBean> provincelist = new ArrayList<>();
    /**
     * citylist.get(p) holds the cities of provincelist.get(p), and districtist.get(p).get(c) the
     * districts of that city; the picker callbacks depend on all three sharing indices.
     */
    List<List<OpenCarAreaBean.ChildrenBeanX>> citylist = new ArrayList<>();
    List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> districtist = new ArrayList<>();

    /**
     * Static, so it touches no instance state; it overwrites the cache file on external storage
     * (append is false) with the JSON and a newline, and an IOException is only printed.
     */
    public static void bufferSave(String strings) {
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/mycityarea.txt", false));
            bufferedWriter.write(strings);
            bufferedWriter.newLine();
            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    /**
     * Parses the area JSON into the three index-aligned lists and builds both pickers from them;
     * any exception is swallowed and leaves no picker rebuilt.
     */
    public void newPvarea(String data) {
        try {


            ArrayList<OpenCarAreaBean> province = new Gson().fromJson(data, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            // Cleared only after parsing succeeds, so a second call with new JSON replaces the
            // tree instead of appending to it.
            provincelist.clear();
            citylist.clear();
            districtist.clear();
            ArrayList<String> provinceText = new ArrayList<>();
            ArrayList<ArrayList<String>> cityText = new ArrayList<>();

            for (int i = 0; i < province.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> qulist = new ArrayList<>();
                provinceText.add(province.get(i).getLabel());
                provincelist.add(province.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> citys = province.get(i).getChildren();
                if (province.get(i).getChildren() != null && province.get(i).getChildren().size() > 0) {
                    for (int l = 0; l < province.get(i).getChildren().size(); l++) {
                        // A city whose district list is null gets an empty one, so qulist stays in
                        // step with the cities.
                        if (province.get(i).getChildren().get(l).getChildren() != null) {
                            qulist.add(province.get(i).getChildren().get(l).getChildren());
                        } else {
                            qulist.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }
                    }

                }
                // Every province adds one cities entry and one district list, keeping all three
                // lists as long as provincelist even when a province has no cities.
                citylist.add(citys);
                districtist.add(qulist);

            }


            pvArea = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String province = provincelist.get(options1).getLabel();
                    String city = citylist.get(options1).get(options2).getLabel();
                    // noDistricts guards the third index: for a city with no districts options3
                    // isn't read, the text ends with the city label and the code comes from the
                    // city.
                    boolean noDistricts = districtist.get(options1).get(options2).isEmpty();
                    String area = noDistricts ? "" : " " + districtist.get(options1).get(options2).get(options3).getLabel();
                    tvStart.setText(province + " " + city + area);
                    // Only the innermost area's value is kept as the code: the district's, or the
                    // city's when it has no districts. The text shows the labels separated by
                    // spaces, for example "A B C".
                    address_code = noDistricts ? citylist.get(options1).get(options2).getValue() : districtist.get(options1).get(options2).get(options3).getValue();
                }
            });
            // The same lists back both pickers, so a later newPvarea call that clears and refills
            // them changes what both show.
            pvArea.setPicker(provincelist, citylist, districtist);


            //选择户籍地区
            pvCensusArea = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Same as the business area picker, but writes tvCensusStart and
                    // address_census_code.
                    String province = provincelist.get(options1).getLabel();
                    String city = citylist.get(options1).get(options2).getLabel();
                    boolean noDistricts = districtist.get(options1).get(options2).isEmpty();
                    String area = noDistricts ? "" : " " + districtist.get(options1).get(options2).get(options3).getLabel();
                    tvCensusStart.setText(province + " " + city + area);
                    address_census_code = noDistricts ? citylist.get(options1).get(options2).getValue() : districtist.get(options1).get(options2).get(options3).getValue();
                }
            });
            pvCensusArea.setPicker(provincelist, citylist, districtist);





        } catch (Exception e) {

        }
    }

    /**
     * Returns true only when the path exists; any exception during the check counts as missing.
     */
    public boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Reads the whole cache and rejoins the lines with "\n", matching what bufferSave wrote; empty
     * text skips newPvarea, and read errors are only printed.
     */
    public void bufferRead() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/mycityarea.txt"));
            String str = bufferedReader.readLine();
            StringBuilder sb = new StringBuilder();
            while (str != null) {
                sb.append(str);
                sb.append("\n");
                str = bufferedReader.readLine();
            }
            bufferedReader.close();
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind whenever bindService was called, whether or not the service is connected.
        if (myServiceConn != null)
            unbindService(myServiceConn);
        // OCR release errors are ignored so teardown still finishes.
        try {
            // 释放内存资源
            OCR.getInstance(this).release();
        } catch (Exception e) {

        }

    }

    /**
     * Returns the raw "type" extra, which each caller compares with "1", "2" or "3".
     */
    public String getflag() {
        //1为新增，2为编辑，3为查看
        return getIntent().getStringExtra("type");
    }



    @OnClick({R.id.llStart, R.id.llmyimage, R.id.toolbar_right, R.id.llCensusStart, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Save submits with submit_type "2", and only after checkData passes every field,
            // count and upload check.
            case R.id.btnSave:
                if (checkData()) {
                    mPresenter.creditSubmit(setmyData("2"));
                }


                break;
            case R.id.llStart:
                // pvArea is null until area JSON has been parsed once, from the cache or from
                // getcitySuccess.
                if (pvArea != null) {
                    pvArea.show();
                } else {
                    Toast.makeText(this, "获取省市失败", Toast.LENGTH_SHORT).show();

                }

                break;
            case R.id.llCensusStart:
                if (pvCensusArea != null) {
                    pvCensusArea.show();
                } else {
                    Toast.makeText(this, "获取省市失败", Toast.LENGTH_SHORT).show();

                }

                break;


            case R.id.llmyimage:
                // The whole attachment index goes to the photo screen as JSON under "data"; its
                // RESULT_OK reply with BACKDATA triggers the copy back in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(imageResultBean));
                ActivityRouter.routeTo(this, DealermanagementPhotoActivity.class, BACKDATA, bundle);


                break;
            case R.id.toolbar_right:
                //关闭订单
                new AlertDialog.Builder(AddNaturalPersonDealermanagementActivity.this)
                        .setTitle("是否关闭订单")
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }

                        })
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Closes the order under the current order_id, which the new-order
                                // or detail callback set earlier; success navigates in
                                // setDealerCloseSuccess.
                                mPresenter.setOrderClose(order_id);
                                dialog.dismiss();
                            }
                        }).

                        create().show();
                break;

        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();


        // Toolbar back offers saving only when the form differs from the snapshot taken when the
        // data loaded.
        toolbarMyback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = "";
                String setInformationJson = "";
                try {
                    // Both beans are serialised with fastjson, so equal field values give equal
                    // strings; if this throws, both strings stay "" and compare equal, and the
                    // screen simply closes.
                    NaturalPersonBean newNaturalPersonBean = setmyData("1");
                    json = JSON.toJSONString(oldNaturalPersonBean);
                    setInformationJson = JSON.toJSONString(newNaturalPersonBean);
                } catch (Exception e) {

                } finally {
                    // 数据有改动时提示是否保存
                    if (getflag().equals("3") || json.equals(setInformationJson) || TextUtils.isEmpty(ceID.getText().toString()) || TextUtils.isEmpty(ceID1.getText().toString())) {
                        // Closes without asking in view mode, when nothing changed, or when the
                        // name or ID card field is empty.
                        finish();
                    } else {
                        new AlertDialog.Builder(AddNaturalPersonDealermanagementActivity.this)
                                .setTitle("是否保存")
                                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Yes submits with submit_type "1" without running
                                        // checkData; the dialog only dismisses, and leaving the
                                        // screen depends on setDealerDataSuccess.
                                        mPresenter.creditSubmit(setmyData("1"));
                                        dialog.dismiss();
                                    }
                                }).

                                create().show();
                    }
                }

            }
        });
        // 点击事件
        rlMaritalStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap from the current lists; the picked index is
                // read from both index-aligned lists, so the label and the value come from the
                // same option.
                OptionsPickerView pvSex = PickerViewFactory.newOptionsPickerInstance(AddNaturalPersonDealermanagementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvMaritalStatus.setText(maritalStatusList.get(options1));

                        maritalStatusId = maritalStatusIdList.get(options1);
                    }
                });
                pvSex.setPicker(maritalStatusList);
                pvSex.show();

            }
        });

        // 点击事件
        llRelationStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relationship picker, built the same way from nameList and nameIdList.
                OptionsPickerView pvSex = PickerViewFactory.newOptionsPickerInstance(AddNaturalPersonDealermanagementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvRelationStart.setText(nameList.get(options1));

                        nameId = nameIdList.get(options1);
                    }
                });
                pvSex.setPicker(nameList);
                pvSex.show();

            }
        });

        llLinkedStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pvSex = PickerViewFactory.newOptionsPickerInstance(AddNaturalPersonDealermanagementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvLinkedStart.setText(linkedList.get(options1));
                        linkedId = linkedListId.get(options1);
                        // Choosing "1" (是) shows the company name row, which checkData then
                        // requires; any other choice hides it but keeps its text, which setmyData
                        // still sends.
                        if ("1".equalsIgnoreCase(linkedId)) {
                            rlCompanyName.setVisibility(View.VISIBLE);
                        } else {
                            rlCompanyName.setVisibility(View.GONE);
                        }
                    }
                });
                pvSex.setPicker(linkedList);
                pvSex.show();

            }
        });
    }

    /**
     * Unlike the toolbar back button, the system back asks about saving in every mode but "3",
     * even when nothing changed.
     */
    @Override
    public void onBackPressedSupport() {
        if (getflag().equals("3")) {
            finish();
        } else {
            new AlertDialog.Builder(AddNaturalPersonDealermanagementActivity.this).setTitle("是否保存").setNegativeButton("否", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    finish();
                }

            }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Submits with submit_type "1" without validation, as the toolbar dialog does.
                    mPresenter.creditSubmit(setmyData("1"));
                    dialog.dismiss();
                }
            }).create().show();

        }
    }

    /**
     * Builds the request bean from the current widget text and the stored values without changing
     * any state, so it serves both for snapshots and for submission. status becomes submit_type;
     * snapshots also use "1", so the back comparison isn't thrown off by it.
     */
    public NaturalPersonBean setmyData(String status) {
        NaturalPersonBean naturalPersonBean = new NaturalPersonBean();
        naturalPersonBean.setOrder_id(order_id);
        naturalPersonBean.setSubmit_type(status);
        naturalPersonBean.setName(ceID.getText().toString());
        naturalPersonBean.setIdcard(ceID1.getText().toString());
        naturalPersonBean.setMobile(ceArea.getText().toString());
        naturalPersonBean.setMarital_status(maritalStatusId);
        // The area text as shown, such as "A B C", is sent as the name, with its code sent
        // separately.
        naturalPersonBean.setProvince_city_name(tvStart.getText().toString());
        naturalPersonBean.setProvince_city_code(address_code);
        naturalPersonBean.setProvince_address(cePhone.getText().toString());
        naturalPersonBean.setCensus_city_name(tvCensusStart.getText().toString());
        naturalPersonBean.setCensus_city_code(address_census_code);
        naturalPersonBean.setCensus_address(ceCensusPhone.getText().toString());

        naturalPersonBean.setAssociated_person_name(ceContactID.getText().toString());
        naturalPersonBean.setAssociated_person_mobile(ceContactArea.getText().toString());
        naturalPersonBean.setAssociated_person_relationship(nameId);

        naturalPersonBean.setIs_anchor(linkedId);
        naturalPersonBean.setCompany_name(ceName.getText().toString());
        return naturalPersonBean;
    }

    /**
     * Field checks run in a fixed order and stop at the first failure with a toast and false;
     * after they pass, the service's file lists are copied into imageResultBean, then each
     * category's minimum count and upload status are checked.
     */
    public boolean checkData() {


        if (TextUtils.isEmpty(ceID.getText().toString())) {
            ToastUtil.showToast("请输入联系姓名", Toast.LENGTH_SHORT);
            return false;

        } else if (TextUtils.isEmpty(ceID1.getText().toString())) {
            ToastUtil.showToast("请输入身份证号", Toast.LENGTH_SHORT);
            return false;

        } else if (!StringUtil.validateCard(ceID1.getText().toString())) {
            Toast.makeText(this, "请输入合法的身份证号", Toast.LENGTH_SHORT).show();
            return false;

        } else if (TextUtils.isEmpty(ceArea.getText().toString())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return false;

        } else if (!VerificationUtils.checkCellphone(ceArea.getText().toString())) {
            Toast.makeText(this, "请检查手机号码", Toast.LENGTH_SHORT).show();
            return false;

        } else if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showToast("请选择经营地区", Toast.LENGTH_SHORT);
            return false;

        } else if (TextUtils.isEmpty(cePhone.getText().toString())) {
            ToastUtil.showToast("请输入经营地址", Toast.LENGTH_SHORT);
            return false;

        } else if (TextUtils.isEmpty(ceContactID.getText().toString())) {
            ToastUtil.showToast("请输入联系人", Toast.LENGTH_SHORT);
            return false;

        } else if (TextUtils.isEmpty(ceContactArea.getText().toString())) {
            ToastUtil.showToast("请输入联系人手机号", Toast.LENGTH_SHORT);
            return false;

        } else if (!VerificationUtils.checkCellphone(ceContactArea.getText().toString())) {
            Toast.makeText(this, "请检查联系人手机号码", Toast.LENGTH_SHORT).show();
            return false;

        } else if (TextUtils.isEmpty(tvRelationStart.getText().toString())) {
            ToastUtil.showToast("请选择关系", Toast.LENGTH_SHORT);
            return false;

        } else if (TextUtils.isEmpty(tvLinkedStart.getText().toString())) {
            ToastUtil.showToast("请选择是否挂靠", Toast.LENGTH_SHORT);
            return false;

        } else if ("是".equalsIgnoreCase(tvLinkedStart.getText().toString()) && TextUtils.isEmpty(ceName.getText().toString())) {
            //车商挂靠
            ToastUtil.showToast("请输入车商名称", Toast.LENGTH_SHORT);
            return false;
        } else if (imageResultBean != null && service != null) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "image":
                        ArrayList<UploadItemEntity> listFiles = new ArrayList<>();
                        listFiles = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (listFiles != null && listFiles.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> ListUrlsList = new ArrayList<>();
                            for (int j = 0; j < listFiles.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                bean.setFile_url(listFiles.get(j).url);
                                bean.setStatus(listFiles.get(j).status);
                                // file_id is read from the upload item, while seeding stored the
                                // server file id in name.
                                bean.setFile_id(listFiles.get(j).file_id);
                                ListUrlsList.add(bean);
                            }
                            imageResultBean.getList().get(i).setList(ListUrlsList);

                        }
                        break;

                    case "video":
                        ArrayList<UploadItemEntity> videolistFiles = new ArrayList<>();
                        videolistFiles = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (videolistFiles != null && videolistFiles.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> ListUrlsList = new ArrayList<>();
                            for (int j = 0; j < videolistFiles.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                bean.setCover_url(videolistFiles.get(j).url);
                                bean.setStatus(videolistFiles.get(j).status);
                                bean.setFile_id(videolistFiles.get(j).file_id);
                                bean.setFile_url(videolistFiles.get(j).videoUrl);
                                ListUrlsList.add(bean);
                            }
                            imageResultBean.getList().get(i).setList(ListUrlsList);

                        }
                        break;

                    case "audio":
                        ArrayList<UploadItemEntity> audiolistFiles = new ArrayList<>();
                        audiolistFiles = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                        if (audiolistFiles != null && audiolistFiles.size() > 0) {
                            List<ImageResultBean.ListBeanX.ListBean> ListUrlsList = new ArrayList<>();
                            for (int j = 0; j < audiolistFiles.size(); j++) {
                                ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                bean.setFile_url(audiolistFiles.get(j).url);
                                bean.setStatus(audiolistFiles.get(j).status);
                                bean.setFile_id(audiolistFiles.get(j).file_id);
                                ListUrlsList.add(bean);
                            }
                            imageResultBean.getList().get(i).setList(ListUrlsList);

                        }
                        break;
                }


                // Recounts all categories after each one is copied, so the label ends with the
                // total over the updated lists.
                int size = 0;

                for (int j = 0; j < imageResultBean.getList().size(); j++) {
                    size = (imageResultBean.getList().get(j).getList() == null ? 0 : imageResultBean.getList().get(j).getList().size()) + size;
                }
                tvmyimage.setText("(" + size + ")");
            }

        }
        // getMin is parsed with Integer.valueOf, so a value that isn't an integer string throws
        // NumberFormatException; a category with min "2" and one file fails with its name followed
        // by 不能少于2.
        if (imageResultBean != null && imageResultBean.getList().size() > 0) {
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if ((imageResultBean.getList().get(i).getList() == null ? 0 : imageResultBean.getList().get(i).getList().size()) < Integer.valueOf(imageResultBean.getList().get(i).getMin())) {
                    ToastUtil.showToast(imageResultBean.getList().get(i).getName() + "不能少于" + imageResultBean.getList().get(i).getMin(), Toast.LENGTH_SHORT);
                    return false;
                }

            }
            // Every file must have status 3, which seeded server files already have; one file with
            // any other status blocks the save.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                    for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {

                        if (imageResultBean.getList().get(i).getList().get(j).getStatus() != 3) {
                            ToastUtil.showToast("有照片没上传完成,请处理", Toast.LENGTH_SHORT);
                            return false;
                        }
                    }

                }
            }
        }
        return true;


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates the connection each time; onDestroy unbinds it whenever it is non-null.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            // BIND_AUTO_CREATE starts the service if needed; the binder reaches
            // MyServiceConn.onServiceConnected asynchronously, so service stays null until then.
            bindService(new Intent(this, MyUploadService.class), myServiceConn, BIND_AUTO_CREATE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs recognition on the image saved by FileUtil; a blank result shows a toast and leaves
        // card_no unchanged.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            RecognizeService.recBankCard(this, FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                // Spaces are removed, so "1234 5678" is stored as "12345678".
                                card_no = result.replace(" ", "");
                            } else {
                                Toast.makeText(AddNaturalPersonDealermanagementActivity.this, "银行卡识别失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        // Same copy from the service into imageResultBean as in checkData, so the index passed
        // next time and the count label reflect changes made on the photo screen.
        if (requestCode == BACKDATA && resultCode == Activity.RESULT_OK) {
            if (imageResultBean != null && service != null) {

                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> listFiles = new ArrayList<>();
                            listFiles = service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (listFiles != null && listFiles.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> ListUrlsList = new ArrayList<>();
                                for (int j = 0; j < listFiles.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                    bean.setFile_url(listFiles.get(j).url);
                                    bean.setStatus(listFiles.get(j).status);
                                    bean.setFile_id(listFiles.get(j).file_id);
                                    ListUrlsList.add(bean);
                                }
                                imageResultBean.getList().get(i).setList(ListUrlsList);

                            }
                            break;

                        case "video":
                            ArrayList<UploadItemEntity> videolistFiles = new ArrayList<>();

                            videolistFiles = service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (videolistFiles != null && videolistFiles.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> ListUrlsList = new ArrayList<>();
                                for (int j = 0; j < videolistFiles.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                    bean.setCover_url(videolistFiles.get(j).url);
                                    bean.setStatus(videolistFiles.get(j).status);
                                    bean.setFile_id(videolistFiles.get(j).file_id);
                                    bean.setFile_url(videolistFiles.get(j).videoUrl);
                                    ListUrlsList.add(bean);
                                }
                                imageResultBean.getList().get(i).setList(ListUrlsList);

                            }
                            break;

                        case "audio":
                            ArrayList<UploadItemEntity> audiolistFiles = new ArrayList<>();

                            audiolistFiles = service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (audiolistFiles != null && audiolistFiles.size() > 0) {
                                List<ImageResultBean.ListBeanX.ListBean> ListUrlsList = new ArrayList<>();
                                for (int j = 0; j < audiolistFiles.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean bean = new ImageResultBean.ListBeanX.ListBean();
                                    bean.setFile_url(audiolistFiles.get(j).url);
                                    bean.setStatus(audiolistFiles.get(j).status);
                                    bean.setFile_id(audiolistFiles.get(j).file_id);
                                    ListUrlsList.add(bean);
                                }
                                imageResultBean.getList().get(i).setList(ListUrlsList);

                            }
                            break;

                    }


                    int size = 0;

                    for (int k = 0; k < imageResultBean.getList().size(); k++) {
                        size = (imageResultBean.getList().get(k).getList() == null ? 0 : imageResultBean.getList().get(k).getList().size()) + size;
                    }
                    tvmyimage.setText("(" + size + ")");
                }
                // Recount after the loop so the label is refreshed even when the category list is
                // empty, showing "(0)".
                int size = 0;

                for (int k = 0; k < imageResultBean.getList().size(); k++) {
                    size = (imageResultBean.getList().get(k).getList() == null ? 0 : imageResultBean.getList().get(k).getList().size()) + size;
                }
                tvmyimage.setText("(" + size + ")");
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Receives the binder of MyUploadService and keeps service and mBound in step with the
     * binding.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder serv) {
            // The cast assumes the service returns its LocalBinder from onBind.
            mBound = true;
            MyUploadService.LocalBinder serviceBinder = (MyUploadService.LocalBinder) serv;
            service = serviceBinder.getService();
            // Seeds the maps if the attachment index arrived before the binding; if it arrives
            // later, getMaterialindexSuccess seeds them instead.
            if (imageResultBean != null) {

                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> listFiles = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItem = new UploadItemEntity();
                                    uploadItem.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItem.itemType = 2;
                                    uploadItem.status = 3;
                                    listFiles.add(uploadItem);
                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), listFiles);

                            break;
                        case "video":
                            ArrayList<UploadItemEntity> videolistFiles = new ArrayList<>();

                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItem = new UploadItemEntity();
                                    uploadItem.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItem.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    uploadItem.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItem.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.itemType = 2;
                                    uploadItem.status = 3;
                                    videolistFiles.add(uploadItem);
                                }
                            }
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), videolistFiles);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audiolistFiles = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItem = new UploadItemEntity();
                                    uploadItem.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    uploadItem.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    uploadItem.itemType = 2;
                                    uploadItem.status = 3;
                                    audiolistFiles.add(uploadItem);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), audiolistFiles);
                            break;
                    }
                }


            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect every sync step that checks service skips the copy until the
            // service connects again.
            mBound = false;
            service = null;
        }
    }
}
