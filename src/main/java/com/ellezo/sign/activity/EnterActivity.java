/*
 * Drives the signing screen for one order: it loads the order's signer groups and walks a chosen
 * signer through server-decided identity checks before handing off to the signing screens. Startup
 * is a chain in which each response starts the next request: dot code, then upload settings, then
 * order parameters (which build electronSignBean), then the task list. A tap on a signer starts a
 * second chain: allowed auth types, then ID photos, then auth records, and then either a face
 * capture with compress, upload and real-name check, or a jump to the next screen. The single
 * httpListener routes every response by its request id, and the fields carry state between these
 * steps. Child screens, a broadcast and an EventBus event report a finished signature, which marks
 * the last tapped task as done and may finish this screen.
 */
package com.ellezo.sign.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.EllezoSdk;
import com.ellezo.sign.R;
import com.ellezo.sign.a.SignerBatchAdapter;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.c.UploadCallback;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.AuthRecordsBean;
import com.ellezo.sign.entity.BankCardSignBean;
import com.ellezo.sign.entity.ContractsBean;
import com.ellezo.sign.entity.DotCodeBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.ICBCCallBackMessage;
import com.ellezo.sign.entity.IcbcStatusMessage;
import com.ellezo.sign.entity.SfzPicBean;
import com.ellezo.sign.entity.SignNameBean;
import com.ellezo.sign.entity.UploadPicBean;
import com.ellezo.sign.entity.UploadSettingBean;
import com.ellezo.sign.entity.signObjsBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.tools.LocationListtener;
import com.ellezo.sign.tools.LocationService;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.PermissionPageUtils;
import com.ellezo.sign.util.SessionUtils;
import com.ellezo.sign.util.SignFileUpload;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The adapter calls onSignerClick with the group index and the task index of the tapped signer.
 */
public class EnterActivity extends BaseActivity implements SignerBatchAdapter.OnSignerClickListener{
    TextView mOverTimeTv;
    TextView mOrderTv;
    TextView mSignTv;
    SignerBatchAdapter adapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Request ids passed as "what" to request(...) and switched on in httpListener.onSucceed, so
     * each value must stay unique among these constants.
     */
    private final int REQUST_LOADFILL = 1;
    private final int REQUST_Auth = 94;
    private final int REQUST_REAL_NAME = 97;
    private final int REQUST_CHECKCONTRACT = 96;
    private final int REQUST_GETOBJ = 3;
    private final int REQUST_UPLOADSETTING = 4;
    private final int REQUST_SFZPIC = 5;
    private final int REQUST_Way = 6;
    private final int REQUST_parameter = 7;
    /**
     * Scratch result of the "every task has status 1" scans; it is recomputed before each use.
     */
    boolean issuccessresult;
    /**
     * When true, the next task-list response checks whether every task is done and, if so, reports
     * and finishes; each refresh path sets it to false first.
     */
    boolean completeresult;
    private LocationService locationService;
    private StringRequest request;
    int successpos;

    /**
     * Group and task index of the last tapped signer, kept so that later callbacks can mark that
     * task as signed.
     */
    int listpostion;
    int listchildpos;
    /**
     * Read from the launch extras and sent with most requests; they start empty so that a field
     * read before findWidgets is never null.
     */
    String assurerNo="", orderNo = "";

    MenuItem ItemElectonSign;
    /**
     * Created anew in the REQUST_parameter response and then filled step by step; it is null until
     * that response arrives, so signer taps and the record menu depend on it.
     */
    ElectronSignBean electronSignBean;
    /**
     * Signer groups parsed from the task-list response; it is null until the first successful
     * load.
     */
    List<SignNameBean> signNameBeanList;

    signObjsBean signObjsBean;

    BroadcastReceiver mMessageReceiver;

    /**
     * Auth steps still to do for the current signer, in server order; the head is removed each
     * time a step screen returns 0x38d.
     */
    List<String> authlist=new ArrayList<>();
    List<ContractsBean> contractsBeanList;

    /**
     * bankcode and bankOrderNo come from the dot-code response and are copied into
     * electronSignBean once the parameters arrive; checkname holds the tapped signer's name for
     * the ID-card prompt.
     */
    String bankcode="",bankOrderNo="",checkname;
    /**
     * Status of the first task in the tapped group whose userType is "0"; it decides whether the
     * other signers of that group may sign.
     */
    String borrowerstatus;
    LocationListtener locationListtener;
    boolean isvoluntarily;
    String latitude ="";
    String longitude ="";
    String imageAddr="";
    /**
     * Path of the compressed face image that UploadPic sends.
     */
    String piclocalitypath;

    /**
     * Starts this screen for a result with request code 124, passing the order and assurer numbers
     * that findWidgets reads back.
     */
    public static void launch(Activity activity, String orderNo, String assurerNo) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putString("assurerNo", assurerNo);
        IntentUtil.startActivtyForResult(activity, EnterActivity.class, bundle, 124);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_activity_enter);
    }

    @Override
    protected void findWidgets() {
        initToolbar("");
        // Registration is paired with the unregister in onDestroy; onSignStatus only gets events
        // while this holds.
        EventBus.getDefault().register(this);

        orderNo = getIntent().getStringExtra("orderNo");
        assurerNo = getIntent().getStringExtra("assurerNo");
        // Host index from the caller, 0 when the extra is missing; it is set before any request
        // builds a URL from Urls.
        Utils.setHost(getIntent().getIntExtra("Host",0));
        // Order and assurer numbers are also stored in SessionUtils for screens and helpers that
        // read them from there.
        SessionUtils.putOrderNo(orderNo);
        SessionUtils.putAssureno(assurerNo);
        recyclerView= findView(R.id.recyclerView);
        mOverTimeTv= findView(R.id.tv_overtime);
        mOrderTv= findView(R.id.tv_order);
        mSignTv= findView(R.id.tv_sign);
        mSwipeLayout= findView(R.id.swipe_mycollection);

    }

    @Override
    public void onSignerClick(int i, int j, View v) {
        // Records the tapped position first, so even a rejected tap changes which task a later
        // "signed" callback marks.
        this.listpostion=i;this.listchildpos=j;
        // The name and the ID number must both be present before anything is copied into
        // electronSignBean; either check returns with only a toast.
        if(TextUtils.isEmpty(signNameBeanList.get(i).getTaskList().get(j).getName())){
            Toast.custom("请完善姓名");
            return;
        }
        checkname=signNameBeanList.get(i).getTaskList().get(j).getName();
        if(TextUtils.isEmpty(signNameBeanList.get(i).getTaskList().get(j).getIdCard())){
            Toast.custom("请完善("+checkname+"）身份证号码");
            return;
        }
        Utils.AddSignBean(electronSignBean,signNameBeanList.get(i).getTaskList().get(j).getName(),
                signNameBeanList.get(i).getTaskList().get(j).getIdCard(),
                signNameBeanList.get(i).getTaskList().get(j).getMobile(),
                signNameBeanList.get(i).getTaskList().get(j).getBankCardNo(),
                signNameBeanList.get(i).getTaskList().get(j).getUserId(),
                signNameBeanList.get(i).getTaskList().get(j).getUserType());
        // The tapped task's batch number goes on the shared bean; AuthenticationWay also sends it
        // in its request.
        electronSignBean.setContractBatchNo(signNameBeanList.get(i).getTaskList().get(j).getEcontractBatchno());
        // Looks for the group's main signer (userType "0") and stops at the first match.
        for (SignNameBean.TaskList bean:signNameBeanList.get(i).getTaskList()){
            if ("0".equals(bean.getUserType())){
                borrowerstatus=bean.getStatus();
                break;
            }
        }
        // The main signer may always proceed, and the others only once the main signer's status is
        // "1". Either way, a task already at status "1" is refused. For example, a tap on a
        // userType "1" task while the main signer's status is "0" gives the "finish the main
        // borrower first" toast.
        if ("0".equals(signNameBeanList.get(i).getTaskList().get(j).getUserType())||"1".equals(borrowerstatus)) {
            if ("1".equals(signNameBeanList.get(i).getTaskList().get(j).getStatus())) {
                Toast.custom("该对象已完成签约");
                return;
            }
        }else {
            Toast.custom("请先完成主借人签约");
            return;
        }
        // Starts the auth chain: REQUST_Way, then REQUST_SFZPIC, then REQUST_Auth.
        AuthenticationWay(signNameBeanList.get(i).getTaskList().get(j).getEcontractBatchno(),signNameBeanList.get(i).getTaskList().get(j).getId());
    }

    @Override
    protected void initComponent() {
        mOrderTv.setText(orderNo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeLayout.setColorSchemeResources(R.color.hrfaxbg_title, android.R.color.holo_red_light,android.R.color.holo_orange_light, android.R.color.holo_green_light);
        initEvent(mSwipeLayout);
    }

    @Override
    protected void initListener() {
        // The receiver is registered before the first load, so an upload broadcast is caught from
        // the start.
        registerMessageReceiver();

        // Starts the startup chain; every later startup request is sent from the previous
        // response's handler.
        loadData();

        // The record action only opens the record screen once electronSignBean exists, that is
        // after the parameters response.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_delete) {
                    if (electronSignBean != null) {
                        SignICBCRecordActivity.launch(EnterActivity.this, electronSignBean);
                    } else {
                        Toast.custom("暂无签约纪录");
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void loadData() {
        // First link of the startup chain: a form-encoded POST of the order and assurer numbers to
        // getDotCode.
        request = new StringRequest(Urls.HOST + "loanOrder/getDotCode", RequestMethod.POST);
        request.add("orderNo",orderNo);
        request.add("assurerNo",assurerNo);
        request(REQUST_LOADFILL, request, httpListener, true, true, true, Config.LoadWiat);
    }

    /**
     * Shared handler for every request on this screen. A response is only processed when the
     * transport succeeded and the JSON "code" is "0", and then it is switched on the request id.
     * Most cases parse "data" and send the next request, which is how the two chains move forward.
     */
    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            String jsonObject = response.getResult();
            // The refresh spinner is stopped first, so it ends even when the body is rejected or
            // fails to parse.
            mSwipeLayout.setRefreshing(false);
            try {
                if (response.isSucceed()) {
                    JSONObject jo = new JSONObject(jsonObject);
                    if ("0".equals(jo.getString("code"))) {
                        switch (what) {
                            // Saves account, area code and dot code in SessionUtils, where the
                            // signing-service requests later read them as uniformAuthNum, areaCode
                            // and dotNum.
                            case REQUST_LOADFILL:
                                Gson gson = new Gson();
                                DotCodeBean bean = gson.fromJson(jo.getString("data"), DotCodeBean.class);
                                SessionUtils.putAccount(bean.getAccount());
                                SessionUtils.putZoneno(bean.getAreaCode());
                                SessionUtils.putBrno(bean.getDotCode());
                                bankcode=bean.getBankCode();
                                bankOrderNo=bean.getBankOrderNo();
                                // Next link: upload settings, then parameters, then the task list.
                                setuploadpic();
                                break;
                            // Real-name result. A busiCode of "0" clears the steps that this check
                            // has just covered; any other code shows busiMsg and leaves authlist
                            // as it was.
                            case REQUST_REAL_NAME:
                                BankCardSignBean authBean = new Gson().fromJson(jo.getString("data"), BankCardSignBean.class);
                                electronSignBean.setSim(authBean.getSim());
                                if ("0".equals(authBean.getBusiCode())) {
                                    // Going back one index after a remove keeps the loop on the
                                    // element that moved into the gap. For example, with
                                    // [realAuth, faceContrastAuth, X] outside the
                                    // creditMaterialsUpload scene, index 0 removes realAuth, drops
                                    // back to -1, then returns to 0 and removes faceContrastAuth,
                                    // which leaves [X].
                                    for (int i = 0; i < authlist.size(); i++) {
                                        if ("realAuth".equals(authlist.get(i))) {
                                            authlist.remove(i);
                                            i--;
                                        } else if ("faceContrastAuth".equals(authlist.get(i))) {
                                            if (!"creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
                                                authlist.remove(i);
                                                i--;
                                            }
                                        }
                                    }

                                    // With nothing left, go on to the contract step; otherwise the
                                    // dispatch screen runs the remaining steps.
                                    if (authlist.size() == 0) {
                                        JumpContract();
                                    } else {
                                        DispatchActivity.launch(EnterActivity.this, authlist, electronSignBean);
                                    }
                                } else {
                                    Toast.custom(authBean.getBusiMsg());
                                }
                                break;
                            // Auth-record result. The task id, face path and sim go on the bean
                            // before deciding, so the following real-name request and the next
                            // screens can use them.
                            case REQUST_Auth:
                                AuthRecordsBean res = new Gson().fromJson(jo.getString("data"), AuthRecordsBean.class);
                                String isComplete = res.getIsComplete();
                                String id = res.getId();
                                electronSignBean.setAuthTaskId(id);
                                electronSignBean.setFacePath(res.getFacePath());
                                electronSignBean.setSim(res.getSim());
                                // Only a completed record ("1") with a pending realAuth step goes
                                // to verification. Every other case goes straight to JumpContract.
                                if ("1".equals(isComplete)) {
                                    if (authlist.size() == 0) {
                                        JumpContract();
                                    } else {
                                        // Scans for a pending realAuth step; isRealAuth is a field
                                        // that is reset before each scan.
                                        isRealAuth = false;
                                        for (int i = 0; i < authlist.size(); i++) {
                                            if ("realAuth".equals(authlist.get(i))) {
                                                isRealAuth = true;
                                                break;
                                            }
                                        }
                                        if (isRealAuth) {
                                            // The creditMaterialsUpload scene is verified without
                                            // a photo (empty filePath); other scenes capture a
                                            // face first.
                                            if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())) {
                                                realName("");
                                            }else {
                                                SelectCamera();
                                            }
                                        } else {
                                            JumpContract();
                                        }
                                    }
                                } else {
                                    JumpContract();
                                }
                                break;
                            // Task-list result. It shows the record menu item, toggles the timeout
                            // label from istimeOut, and rebuilds the adapter from contractTasks
                            // when that key is present.
                            case REQUST_GETOBJ:
                                Gson gson1 = new Gson();

                                JSONObject jsonObject1 = new JSONObject(jo.getString("data"));
                                mSwipeLayout.setRefreshing(false);
                                ItemElectonSign.setVisible(true);
                                if ("1".equals(jsonObject1.getString("istimeOut"))) {
                                    mOverTimeTv.setVisibility(View.VISIBLE);
                                } else {
                                    mOverTimeTv.setVisibility(View.GONE);
                                }
                                if (jsonObject1.has("contractTasks")) {
                                    signNameBeanList = gson1.fromJson(jsonObject1.getString("contractTasks"), new TypeToken<List<SignNameBean>>() {
                                    }.getType());
                                    adapter = new SignerBatchAdapter(EnterActivity.this, signNameBeanList,EnterActivity.this);
                                    recyclerView.setAdapter(adapter);
                                    // Set only after a child screen returned 0x101 while some
                                    // tasks were still open. If the server now shows every task at
                                    // "1", the status is reported and the screen finishes.
                                    if (completeresult) {
                                        issuccessresult = true;
                                        for (SignNameBean signNameBean : signNameBeanList) {
                                            for (SignNameBean.TaskList taskpos : signNameBean.getTaskList()) {
                                                if (!"1".equals(taskpos.getStatus())) {
                                                    issuccessresult = false;
                                                }
                                            }
                                        }
                                        if (issuccessresult) {
                                            SendSignStatus(true);
                                            SignCompleteResult();
                                        }
                                    }
                                }
                                break;
                            // Stores the image server and store type for uploads, then asks for
                            // the order parameters.
                            case REQUST_UPLOADSETTING:
                                Gson gson2 = new Gson();
                                UploadSettingBean settingBean = gson2.fromJson(jo.getString("data"), UploadSettingBean.class);
                                SessionUtils.putPicUrl(settingBean.getImageserver());
                                SessionUtils.putstoretype(settingBean.getStoretype());
                                getparameter();
                                break;
                            // Copies the front ("sfzzm") and back ("sfzfm") ID pictures onto the
                            // bean, skipping empty ones. AuthRecords is sent even when no pictures
                            // came back.
                            case REQUST_SFZPIC:
                                JSONObject jsonObject2 = new JSONObject(jo.getString("data"));
                                if (jsonObject2.has("creditMaterials")) {
                                    Gson gson3 = new Gson();
                                    List<SfzPicBean> picBeans = gson3.fromJson(jsonObject2.getString("creditMaterials"), new TypeToken<List<SfzPicBean>>() {
                                    }.getType());
                                    if (picBeans != null) {
                                        for (SfzPicBean bean1 : picBeans) {
                                            if ("sfzzm".equals(bean1.getMaterialsCode())) {
                                                if (!TextUtils.isEmpty(bean1.getMaterialsPic())) {
                                                    electronSignBean.setFrontPic(bean1.getMaterialsPic());
                                                }
                                            } else if ("sfzfm".equals(bean1.getMaterialsCode())) {
                                                if (!TextUtils.isEmpty(bean1.getMaterialsPic())) {
                                                    electronSignBean.setBackPic(bean1.getMaterialsPic());
                                                }
                                            }
                                        }
                                    }
                                }
                                AuthRecords();
                                break;
                            // Allowed auth types. With no "data" key nothing more is sent, and the
                            // chain stops here.
                            case REQUST_Way:
                                if (jo.has("data")) {
                                    String msg = jo.getString("data");
                                    if (!TextUtils.isEmpty(msg)) {
                                        electronSignBean.setAuthTypes(msg);
                                        // The list is comma-separated and mobileAuth is always
                                        // dropped. For example,
                                        // "realAuth,mobileAuth,faceContrastAuth" gives [realAuth,
                                        // faceContrastAuth], while the full string is still kept
                                        // as authTypes.
                                        String[] s = msg.split(",");
                                        authlist.clear();
                                        for (int i = 0; i < s.length; i++) {
                                            if (!"mobileAuth".equals(s[i])) {
                                                authlist.add(s[i]);
                                            }
                                        }
                                        getSfzPic(electronSignBean.getUserId());
                                    } else {
                                        // An empty list still goes on to fetch the ID photos, so
                                        // the steps after it run the same way.
                                        electronSignBean.setAuthTypes("");
                                        authlist.clear();
                                        getSfzPic(electronSignBean.getUserId());
                                    }
                                }
                                break;
                            // Order parameters: builds a new electronSignBean from processDefKey,
                            // taskCode, sceneCode, the dot-code values and the launch numbers,
                            // then loads the task list.
                            case REQUST_parameter:
                                JSONObject jsonObject3 = new JSONObject(jo.getString("data"));
                                if (jsonObject3.has("contracts")) {
                                    Gson gson4 = new Gson();
                                    contractsBeanList = gson4.fromJson(jsonObject3.getString("contracts"), new TypeToken<List<ContractsBean>>() {
                                    }.getType());
                                }
                                electronSignBean = new ElectronSignBean();
                                if (jsonObject3.has("processDefKey")) {
                                    String productCode = jsonObject3.getString("processDefKey");
                                    electronSignBean.setProductCode(productCode);
                                }
                                if (jsonObject3.has("taskCode")) {
                                    String taskCode = jsonObject3.getString("taskCode");
                                    electronSignBean.setTaskCode(taskCode);
                                }
                                if (jsonObject3.has("sceneCode")) {
                                    String sceneCode = jsonObject3.getString("sceneCode");

                                    electronSignBean.setSceneCode(sceneCode);
                                }
                                electronSignBean.setBankCode(bankcode);
                                electronSignBean.setOrderNo(bankOrderNo);
                                electronSignBean.setOrganOrderNo(orderNo);
                                electronSignBean.setAssurerNo(assurerNo);

                                // One result entry per contract, holding its batch number and user
                                // types. The loop variable shadows the field and is only used to
                                // create the inner ResultBean.
                                List<ElectronSignBean.ResultBean> resultBeanList=new ArrayList<>();
                                if (contractsBeanList != null) {
                                for (ContractsBean contractsBean:contractsBeanList){
                                    ElectronSignBean electronSignBean= new ElectronSignBean();
                                    ElectronSignBean.ResultBean resultBean= electronSignBean.new ResultBean();
                                    resultBean.setContractNo(contractsBean.getEcontractBatchNo());
                                    resultBean.setSignObjs(contractsBean.getUserTypes());
                                    resultBeanList.add(resultBean);
                                }
                                }
                                electronSignBean.setResult(resultBeanList);
                                // A plain load, so the all-complete finish check is skipped.
                                completeresult = false;
                                GetObjs();
                                break;
                        }
                    } else {
                        // A non-zero code shows the server's msg and stops that chain.
                        Toast.custom(jo.getString("msg"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.custom("数据解析异常");
            }
        }

        @Override
        public void onFailed(int what) {
            super.onFailed(what);
            mSwipeLayout.setRefreshing(false);
        }
    };



    private static final int REQUEST_CODE_OPEN_PERMISSIONS = 2;
    /**
     * From Android 6.0 on, the camera and the storage write permission must both be granted before
     * capture. Any missing one triggers a request for both, and the result comes back through
     * doNext.
     */
    public void SelectCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_OPEN_PERMISSIONS);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_CODE_OPEN_PERMISSIONS);
            } else {
                JumpCamera();
            }
        } else {
            JumpCamera();
        }
    }

    /**
     * Opens the face-capture screen; its result arrives in onActivityResult as resultCode
     * RESULT_FACE.
     */
    private void JumpCamera() {
        Intent intent = new Intent(this, EllezoFdActivity.class);
        startActivityForResult(intent,0x7b);
    }

    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    /**
     * Before Android 6.0 location starts at once; on later versions it waits for the fine-location
     * grant through doNext.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ACCESS_COARSE_LOCATION);
            } else {
                JumpLocation();
            }
        }else {
            JumpLocation();
        }
    }
    /**
     * A new listener is created on every call. onStop removes it again, which keeps registrations
     * from piling up across start and stop.
     */
    private void JumpLocation(){
        locationListtener=new LocationListtener(imageAddr,latitude,longitude);

        locationService = EllezoSdk.locationService;
        //注册监听
        locationService.registerListener(locationListtener.mListener);
        // The default client options are applied before start.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }
    /**
     * Reports true only when the list exists, is non-empty and every task is "1". Groups whose
     * task list is null are skipped, so for example a single group with a null list still reports
     * true.
     */
    private void backSignStatus() {
        if (signNameBeanList != null) {
            if (signNameBeanList.size() != 0) {
                boolean issuccess = true;
                for (SignNameBean signNameBean : signNameBeanList) {
                    if (signNameBean.getTaskList() != null) {
                        for (SignNameBean.TaskList taskpos : signNameBean.getTaskList()) {
                            if (!"1".equals(taskpos.getStatus())) {
                                issuccess = false;
                            }
                        }
                    }
                }
                SendSignStatus(issuccess);
            } else {
                SendSignStatus(false);
            }
        } else {
            SendSignStatus(false);
        }
    }


    /**
     * Task-list request (serviceId S050). It reads the bean's order, bank, scene, process and task
     * codes together with the session values saved from getDotCode, so it can only run after the
     * parameters response.
     */
    void GetObjs() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("serviceId", "S050");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("bankCode", electronSignBean.getBankCode());
            jsonObject.put("sceneCode", electronSignBean.getSceneCode());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("uniformAuthNum", SessionUtils.getAccount());
            jsonObject.put("dotNum", SessionUtils.getBrno());
            jsonObject.put("areaCode", SessionUtils.getZoneno());
            jsonObject.put("paramJson", Utils.getparamJson(electronSignBean));

            request.setDefineRequestBodyForJson(jsonObject);
            request(REQUST_GETOBJ, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //1判断人脸识别
    private void AuthenticationWay(String EcBatchNo,String signTaskId){
        // The sign task id is stored on the bean before the request, so later steps carry it. The
        // response is handled as REQUST_Way.
        electronSignBean.setSignTaskId(signTaskId);
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("serviceId", "H021");
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("processDefKey", electronSignBean.getProductCode());
            jsonObject.put("taskCode", electronSignBean.getTaskCode());
            jsonObject.put("signTaskId", signTaskId);
            jsonObject.put("userId", electronSignBean.getUserId());
            jsonObject.put("econtractBatchno", EcBatchNo);
            jsonObject.put("assurerNo", assurerNo);

            request.setDefineRequestBodyForJson(jsonObject);
            request(REQUST_Way, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    //2验证
    void realName(String picpath){
        // Real-name verification (S072). The filePath key is only added for a non-empty path: the
        // upload path passes the uploaded file name, and the creditMaterialsUpload scene passes
        // "". This request uses different request flags and Config.REALNAMEAUTH instead of
        // Config.LoadWiat.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jo = new JSONObject();
        try {
            jo.put("userId",electronSignBean.getUserId());
            jo.put("userType",electronSignBean.getUserType());
            jo.put("orderNo",electronSignBean.getOrderNo());
            jo.put("uniformAuthNum",SessionUtils.getAccount());
            jo.put("dotNum",SessionUtils.getBrno());
            jo.put("areaCode",SessionUtils.getZoneno());
            jo.put("serviceId","S072");
            jo.put("processDefKey",electronSignBean.getProductCode());
            jo.put("taskCode",electronSignBean.getTaskCode());
            jo.put("name",electronSignBean.getName());
            jo.put("idCard",electronSignBean.getIdcard());
            jo.put("frontIdCard",electronSignBean.getFrontPic());
            jo.put("backIdCard",electronSignBean.getBackPic());
            jo.put("authTypes",electronSignBean.getAuthTypes());
            jo.put("authTaskId",electronSignBean.getAuthTaskId());
            if (!TextUtils.isEmpty(picpath)){
                jo.put("filePath",picpath);
            }
            jo.put("assurerNo",assurerNo);
            request.setDefineRequestBodyForJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_REAL_NAME, request, httpListener, true, false, true, Config.REALNAMEAUTH);
    }
    //上传配置
    void setuploadpic(){
        // Upload settings request; its response stores the image server used for uploads.
        request = new StringRequest(Urls.HOST + "upload/setting", RequestMethod.POST);
        request(REQUST_UPLOADSETTING, request, httpListener, true, true, true, Config.LoadWiat);
    }
    //认证记录
    void AuthRecords(){
        // Auth-record request (S074). It runs after the ID photos, so the front and back pictures
        // are on the bean.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jo = new JSONObject();
        try {
            jo.put("userId",electronSignBean.getUserId());
            jo.put("userType",electronSignBean.getUserType());
            jo.put("orderNo",electronSignBean.getOrderNo());
            jo.put("uniformAuthNum",SessionUtils.getAccount());
            jo.put("dotNum",SessionUtils.getBrno());
            jo.put("areaCode",SessionUtils.getZoneno());
            jo.put("serviceId","S074");
            jo.put("processDefKey",electronSignBean.getProductCode());
            jo.put("taskCode",electronSignBean.getTaskCode());
            // authCount is the number of steps left after mobileAuth was filtered out, sent as a
            // string.
            jo.put("authCount",""+authlist.size());
            jo.put("name",electronSignBean.getName());
            jo.put("idCard",electronSignBean.getIdcard());
            jo.put("frontIdCard",electronSignBean.getFrontPic());
            jo.put("backIdCard",electronSignBean.getBackPic());
            jo.put("authTypes",electronSignBean.getAuthTypes());
            request.setDefineRequestBodyForJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(REQUST_Auth, request, httpListener, true, true, true, Config.LoadWiat);
    }
    //配置参数
    void getparameter(){
        // Order parameter request (S035), keyed by the launch order and assurer numbers.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        try {
            JSONObject jo = new JSONObject();
            jo.put("orderNo",orderNo);
            jo.put("assurerNo",assurerNo);
            jo.put("serviceId","S035");
            request.setDefineRequestBodyForJson(jo);
            request(REQUST_parameter, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //获取照片
    void getSfzPic(String userid){
        // ID-photo request for the given user; the order number comes from the bean (the bank
        // order number), not from the launch extra.
        request = new StringRequest(Urls.HOST + "creditMaterials/getSfzPic", RequestMethod.POST);
        request.add("orderNo",electronSignBean.getOrderNo());
        request.add("userId",userid);
        request.add("assurerNo",assurerNo);
        request(REQUST_SFZPIC, request, httpListener, true, true, true, Config.LoadWiat);
    }


    /**
     * The creditMaterialsUpload scene always goes through the dispatch screen, even with an empty
     * authlist. Other scenes open the signing screen directly once no auth steps are left.
     */
    final  void JumpContract() {

        if ("creditMaterialsUpload".equals(electronSignBean.getSceneCode())){
            DispatchActivity.launch(this, authlist, electronSignBean);
        }else {
            if (authlist.size()==0){
                AuthenticationSignActivity.launch(this, electronSignBean);
            }else {
                DispatchActivity.launch(this,authlist,electronSignBean);
            }
        }

    }



    /**
     * Reports the sign state in two ways: an in-app broadcast and an EventBus event. Both carry
     * the order number and, when loaded, the signer list.
     */
    void SendSignStatus(boolean type){
        Intent intent = new Intent("MESSAGE_SIGN_COMPLETE_RESULT");
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("orderNo", orderNo);
        if (signNameBeanList != null) {
            intent.putExtra("data", (Serializable) signNameBeanList);
        }
        sendBroadcast(intent);
        ICBCCallBackMessage message = new ICBCCallBackMessage();
        message.setOrderNo(orderNo);
        if (signNameBeanList != null) {
            message.setSignNameBeanList(signNameBeanList);
        }
        message.setSignFlag(type);
        EventBus.getDefault().post(message);
    }
    /**
     * Returns 0x101 with the order number to the caller and closes through the base class's
     * finishActivity.
     */
    void SignCompleteResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        intent.putExtras(bundle);
        setResult(0x101,intent);
        finishActivity();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Branches on resultCode alone, whatever the request code, so any child screen that returns
     * one of these codes triggers the matching branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x100 and 0x103 only reload the task list.
        if (resultCode == 0x100) {
            completeresult = false;
            GetObjs();
        } else if (resultCode == 0x101) {
            // 0x101 marks the last tapped task as signed locally. If that completes every task,
            // the screen finishes at once without SendSignStatus. Otherwise it reloads with
            // completeresult set, so the server's view decides the finish.
            signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");
            issuccessresult = true;
            for (SignNameBean signNameBean : signNameBeanList) {
                for (SignNameBean.TaskList taskpos : signNameBean.getTaskList()) {
                    if (!"1".equals(taskpos.getStatus())) {
                        issuccessresult = false;
                    }
                }
            }
            if (issuccessresult) {
                SignCompleteResult();
            } else {
                completeresult = true;
                GetObjs();
            }
        } else if (resultCode == 0x103) {
            completeresult = false;
            GetObjs();
        }
        else if (resultCode == 0x38d) {
            // 0x38d means the head auth step is done. It is removed, then the rest goes back to
            // the dispatch screen, or to JumpContract when none remain.
            if (authlist.size()!=0){
                authlist.remove(0);
            }
            if (authlist.size()==0){
                JumpContract();
            }else {
                DispatchActivity.launch(this, authlist,electronSignBean);
            }

        }
        else if (resultCode == 0x102) {
            // 0x102 passes signObjsBean back under "data" with the same result code and closes.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", signObjsBean);
            intent.putExtras(bundle);
            setResult(0x102, intent);
            finishActivity();
        }else if (resultCode==EllezoFdActivity.RESULT_FACE){
            // The captured face path is compressed, then uploaded, then sent to realName.
            String facepath = data.getStringExtra("facepath");
            compressWithLs(new File(facepath));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sign, menu);
        ItemElectonSign = menu.findItem(R.id.action_delete);
        // The record item starts hidden and is shown once a task-list response arrives.
        ItemElectonSign.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Reports the current sign state, then returns 0xff with the order number and the list;
        // the base back handling is not called.
        backSignStatus();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        if (signNameBeanList != null) {
            bundle.putSerializable("data", (Serializable) signNameBeanList);
        }
        intent.putExtras(bundle);
        setResult(0xff,intent);
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the receiver and EventBus registrations made in initListener and findWidgets.
        unregisterReceiver(mMessageReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus variant of a finished signature. It marks the last tapped task and reports when all
     * are done, but does not finish the screen. The event it posts is a different type, so it does
     * not loop back here.
     */
    @Subscribe
    public void onSignStatus(IcbcStatusMessage message) {
        message.getStatus();
        signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");
        issuccessresult = true;
        for (SignNameBean signNameBean : signNameBeanList) {
            for (SignNameBean.TaskList taskpos : signNameBean.getTaskList()) {
                if (!"1".equals(taskpos.getStatus())) {
                    issuccessresult = false;
                }
            }
        }
        if (issuccessresult) {
            SendSignStatus(true);
        }
    }

    private void initEvent(SwipeRefreshLayout swipeLayout) {
        // Pull-to-refresh reloads only the task list, with the finish check off.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                completeresult = false;
                GetObjs();
            }
        });
    }
    //广播接收者
    public void registerMessageReceiver() {
        // Listens for MESSAGE_UPLOAD_PIC at high priority. On Android 13 and later it is
        // registered as not exported, so only this app can deliver to it.
        mMessageReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("MESSAGE_UPLOAD_PIC");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mMessageReceiver, filter);
        }
    }

    /**
     * Handles the upload broadcast like onSignStatus: it marks the last tapped task "1" and
     * reports when every task is done.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            signNameBeanList.get(listpostion).getTaskList().get(listchildpos).setStatus("1");
            issuccessresult = true;
            for (SignNameBean signNameBean : signNameBeanList) {
                for (SignNameBean.TaskList taskpos : signNameBean.getTaskList()) {
                    if (!"1".equals(taskpos.getStatus())) {
                        issuccessresult = false;
                    }
                }
            }
            if (issuccessresult) {
                SendSignStatus(true);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so location resumes after each onStop.
        requestLocationPermission();
    }

    @Override
    protected void onStop() {
        // The null check covers a stop before location was ever started, for example while
        // permission is denied.
        if (locationService!=null){
            // 停止定位服务
            locationService.unregisterListener(locationListtener.mListener);
            locationService.stop();
        }
        super.onStop();
    }


    boolean isRealAuth;
    /**
     * True when every entry is granted; doNext has already returned on an empty array.
     */
    private boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    /**
     * An empty result array, as from a cancelled dialog, does nothing. Location looks only at the
     * first result, while the camera needs every permission granted. Any denial opens the app's
     * permission page and shows a toast.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                JumpLocation();
            } else {
                PermissionPageUtils pageUtils = new PermissionPageUtils(this, Utils.getpackagename(this));
                pageUtils.jumpPermissionPage();
                Toast.custom("请开启定位权限");
            }
        }
        if (requestCode == REQUEST_CODE_OPEN_PERMISSIONS) {
            if (allGranted(grantResults)) {
                JumpCamera();
            } else {
                PermissionPageUtils pageUtils = new PermissionPageUtils(this, Utils.getpackagename(this));
                pageUtils.jumpPermissionPage();
                Toast.custom(getString(R.string.ellezo_icbc_carmera_permission_hint));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results to doNext, which tells location and camera apart by request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }


    /**
     * Uploads piclocalitypath together with the bean. On success the returned file name is passed
     * to realName, which continues the real-name step.
     */
    final  void UploadPic(){
        new SignFileUpload(this, new UploadCallback() {
            @Override
            public void onUploadSuccess(String description) {
                Gson gson = new Gson();
                UploadPicBean uploadPicBean=gson.fromJson(description,UploadPicBean.class);
                String filename=uploadPicBean.getFileName();
                long size = new File(filename).length();

                String totalSize = android.text.format.Formatter.formatFileSize(EnterActivity.this, size);
                realName(filename);
            }
            @Override
            public void onUploadFailed() {

            }
        }).OssUpload(piclocalitypath,electronSignBean);
    }
    /**
     * Compresses the captured face image before upload and calls UploadPic when done.
     */
    public void compressWithLs(File file) {
        Luban.with(this)
                .load(file)
                .ignoreBy(70)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        piclocalitypath = file.getAbsolutePath();
                        String totalSize = android.text.format.Formatter.formatFileSize(EnterActivity.this, new File(piclocalitypath).length());
                        // A file still above 92160 bytes (90 × 1024) is decoded, shrunk and saved
                        // again, and the new path replaces piclocalitypath. For example, a 120 KB
                        // output is reduced, while an 80 KB one is uploaded as is.
                        if (new File(piclocalitypath).length()>90*1024){
                            Bitmap bitmap = BitmapFactory.decodeFile(piclocalitypath);
                            bitmap= Utils.ReduceBitmap(bitmap);
                            String fileName = Utils.saveImage(EnterActivity.this, bitmap);
                            String totalSize1 = android.text.format.Formatter.formatFileSize(EnterActivity.this, new File(fileName).length());
                            piclocalitypath = fileName;
                        }
                        UploadPic();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error shows a toast, and no upload or verification
                        // follows.
                        Toast.custom(getString(R.string.please_compress_imageview_error));
                    }
                }).launch();
    }

}
