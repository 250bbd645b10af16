/*
 * Collects one primary borrower's nine identity and authorization photos and form fields, uploads
 * the photos through a bound ImageUploadService, and checks and exports the result for the host
 * activity. onCreate binds the service. On its first connection the fragment registers mHandler
 * under FRAGMENT_TYPE and builds the single row. A photo goes from tap to getPhoto's dialog, then
 * to the camera or album, then to onActivityResult and startUpload, and the service reports
 * progress and recognition back through mHandler. Each slot's status runs from -2 (empty) to -1
 * (queued) to 0 (sending), or to 2 on a compression error. Province and city lists come from a
 * cache file and from the presenter's getArea.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.dialog.SelectPictureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerCarManComponent;
import com.drarono.ycysj.mvp.contract.CarManContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.CarManPresenter;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.CarManAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * @Description: 车商  图片
 */
public class CarManFragment extends BaseSupportFragment<CarManPresenter> implements CarManContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Key under which this fragment registers its Handler with the upload service, and the tag
     * passed with every row list and every photoupload2 call, so the service's replies reach this
     * screen's handler.
     */
    public static final String FRAGMENT_TYPE = "CarManFragment";

    /**
     * onCreate reads getArguments().getInt("type"), so a caller must attach an arguments Bundle to
     * the returned fragment before it is created.
     */
    public static CarManFragment newInstance() {
        return new CarManFragment();
    }

    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Holds the row list and the shared priList; every status change made in this class becomes
     * visible only after notifyDataSetChanged is called on it.
     */
    private CarManAdapter guaranteeAdapter;
    /**
     * When non-empty at the first service connection, these rows are handed to the service instead
     * of building a fresh row in getData.
     */
    private ArrayList<NewGuarantorBean> list;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; startUpload, getData and the
     * compress callbacks all call it, so they need the binding to be live.
     */
    private ImageUploadService service;
    public ArrayList<NewGuarantorBean> GuarantorList;
    Unbinder unbinder;
    /**
     * Stays 0 until the first onServiceConnected, which sets it to 1 so that a later reconnection
     * re-registers the handler but does not build or push rows again.
     */
    int firstInActivity = 0;
    /**
     * Kept so onDestroy can unbind exactly the connection that onCreate bound.
     */
    private MyServiceConn myServiceConn;
    /**
     * True between onServiceConnected and onServiceDisconnected; onCreate binds only while it is
     * false.
     */
    boolean isServiceBound;
    /**
     * Replaced on every long press, so the retry click dismisses the popup created by the latest
     * long press.
     */
    private CustomPopWindow popWindow;
    boolean isPhoto;
    /**
     * Copied from the "type" argument, defaulting to 0 when the key is absent.
     */
    int type;
    /**
     * Built by getData with one row and passed both to the adapter and to the service under
     * FRAGMENT_TYPE.
     */
    private ArrayList<NewGuarantorBean> mGuarantorBeanList;
    /**
     * The nine request codes select a photo slot. The camera and album results come back with the
     * same code, and photoupload2 receives slot number 1 for PHOTO_ONE up to 9 for PHOTO_NINE. So
     * PHOTO_SIX uploads as slot 6 with the row's photoSix fields.
     */
    public static final int PHOTO_ONE = 111;//人像面
    public static final int PHOTO_TWO = 222;//国徽面
    public static final int PHOTO_THREE = 333;//驾驶证
    public static final int PHOTO_FOUR = 444;//银行卡
    public static final int PHOTO_FIVE = 555;//客户正脸照
    public static final int PHOTO_SIX = 666;//人保征信授权书
    public static final int PHOTO_SEVEN = 777;//分公司征信授权照片
    public static final int PHOTO_EIGHT = 888;//手持授权书及身份证
    public static final int PHOTO_NINE = 999;//授权书签字照

    /**
     * Builds the Dagger component with this fragment as the contract view, which injects
     * mPresenter used later by initData for getArea.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarManComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Binds the upload service before the view exists; onServiceConnected arrives asynchronously
     * afterwards and completes setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing "type" key yields 0.
        type = getArguments().getInt("type", 0);
        // BIND_AUTO_CREATE creates the service if it is not running; the guard prevents a second
        // bind while a connection is already recorded.
        if (!isServiceBound) {
            myServiceConn = new MyServiceConn();
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, getActivity().BIND_AUTO_CREATE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_man, container, false);
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    /**
     * Sets up the list, then starts loading area data from cache and network, then asks the host
     * activity to fetch its data.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds a half_dpi-high divider in the main background colour between rows.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())

                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg)).build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts empty, and rows arrive later from getData when the service connects.
        // It receives the same priList object that setInitData and getData fill.
        guaranteeAdapter = new CarManAdapter(new ArrayList(), getFlag(), priList, getContext());
        // Taps on a row's photo areas are routed to onItemChildClick below, long presses to the
        // listener from setListeners.
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);

        setListeners();

        //先读取本地文件，显示province的值
        String filePath = Environment.getExternalStorageDirectory() + "/opencararea.txt";
        // getArea is requested in both branches. When the cache file exists, have_read is set
        // before parsing, so getAreaSuccess then only rewrites the cache; newPvarea resets
        // have_read when the cached JSON fails to parse, letting the network copy be parsed
        // instead.
        if (fileIsExists(filePath)) {
            have_read = true;
            bufferRead();
            //联网获取省市数据
            mPresenter.getArea();
        } else {
            //联网获取省市数据
            mPresenter.getArea();
        }
        // The cast requires the fragment to be hosted in PiccCreditManagerActivity; getFlag relies
        // on the same host.
        if (getActivity() != null) {
            ((PiccCreditManagerActivity) getActivity()).fetchData();
        }
    }

    /**
     * Registers the retry-on-long-press behaviour for the nine photo areas of each row.
     */
    protected void setListeners() {
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Row under the pressed child; the click listener below captures it, so a retry
                // updates this row object.
                NewGuarantorBean entity = guaranteeAdapter.getData().get(position);
                View viewPopupWindow = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = viewPopupWindow.findViewById(R.id.tvR);
                // A popup is built on every long press but only shown when the pressed slot's
                // status is 2, the state set by a compression error.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(viewPopupWindow)
                        .create();
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (entity.status_one == 2) {
                            // The y offset centres the popup on the view: for a view 120 high and
                            // a popup 60 high the offset is -(60 + 30) = -90, so the popup starts
                            // 30 below the view's top and ends 30 above its bottom.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Requeues this slot as -1. startUpload scans every slot of
                                    // every row, so any other -1 slot is sent in the same pass.
                                    entity.status_one = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    // Each case below repeats the same pattern for another slot: show the popup
                    // only for status 2, then on tap requeue as -1 and upload.
                    case R.id.rlPhoneIDRetive:
                        if (entity.status_two == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_two = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rl_driving_licence:
                        if (entity.status_three == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_three = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlauthorization:
                        if (entity.status_nine == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_nine = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlbank_code:
                        if (entity.status_four == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_four = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlclient_face:
                        if (entity.status_five == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_five = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;

                    case R.id.rlclient_sign:
                        if (entity.status_seven == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_seven = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlcredit:
                        if (entity.status_six == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_six = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlhand:
                        if (entity.status_eight == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    entity.status_eight = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                }
                // Returning true consumes the long press even when no popup was shown.
                return true;
            }
        });
    }

    /**
     * Re-registers the handler when the fragment starts again; on the first start service is
     * usually still null, and onServiceConnected registers it instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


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

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Records the tapped row for onActivityResult, then opens the picker dialog for the slot. A
     * slot with status 0 is being sent, and taps on it are ignored. Any other status (-2 empty, -1
     * queued, 2 failed, or a state set by the adapter) opens the dialog.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // onActivityResult has no position of its own, so the result is applied to the row stored
        // here.
        this.adapterPostion = position;
        NewGuarantorBean entity = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlPhoneIDPositive:
                if (entity.status_one != 0) {
                    getPhoto(PHOTO_ONE, position);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (entity.status_two != 0) {
                    getPhoto(PHOTO_TWO, position);
                }
                break;
            case R.id.rl_driving_licence:
                if (entity.status_three != 0) {
                    getPhoto(PHOTO_THREE, position);
                }
                break;
            // rlauthorization maps to PHOTO_NINE; the view ids and slot numbers do not follow the
            // same order, so each case pairs its own status field with its request code.
            case R.id.rlauthorization:
                if (entity.status_nine != 0) {
                    getPhoto(PHOTO_NINE, position);
                }
                break;
            case R.id.rlbank_code:
                if (entity.status_four != 0) {
                    getPhoto(PHOTO_FOUR, position);
                }
                break;
            case R.id.rlclient_face:
                if (entity.status_five != 0) {
                    getPhoto(PHOTO_FIVE, position);
                }
                break;
            // rlclient_sign maps to slot seven and rlcredit below to slot six.
            case R.id.rlclient_sign:
                if (entity.status_seven != 0) {
                    getPhoto(PHOTO_SEVEN, position);
                }
                break;
            case R.id.rlcredit:
                if (entity.status_six != 0) {
                    getPhoto(PHOTO_SIX, position);
                }
                break;
            case R.id.rlhand:
                if (entity.status_eight != 0) {
                    getPhoto(PHOTO_EIGHT, position);
                }
                break;

        }

    }

    /**
     * Shared with the adapter; every read in isLenderEmpty and getLenderData uses index 0 of the
     * adapter's list.
     */
    ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList = new ArrayList<>();

    /**
     * Replaces the list's contents with the server's primary lender info and lets the adapter
     * redraw its form from it; a null bean leaves everything unchanged.
     */
    public void setInitData(PiccCreditManagerBean piccCreditManagerBean) {
        if (priList != null && piccCreditManagerBean != null) {
            priList.clear();
            priList.add(piccCreditManagerBean.getPrimary_lender_info());
            guaranteeAdapter.initDataUi(priList);
        }

    }


    /**
     * 初始化数据
     */
    private void getData() {
        // Builds the only row, with every slot at -2. The ID is the MD5 of a random UUID without
        // dashes, and each photoupload2 call sends it as the row key. The adapter and
        // guaranteeAdapter's priList must already exist, and service must be non-null, as it is
        // when called from onServiceConnected.
        mGuarantorBeanList = new ArrayList<>();
        NewGuarantorBean newGuarantorBean = new NewGuarantorBean();
        newGuarantorBean.status_one = -2;//上传人像面
        newGuarantorBean.status_two = -2;//上传国徽面
        newGuarantorBean.status_three = -2;//上传驾驶证主页
        newGuarantorBean.status_four = -2;//上传银行卡
        newGuarantorBean.status_five = -2;//上传客户正脸照
        newGuarantorBean.status_six = -2;//上传人保征信授权书
        newGuarantorBean.status_seven = -2;//上传分公司征信授权书照片
        newGuarantorBean.status_eight = -2;//上传手持授权书及身份证
        newGuarantorBean.status_nine = -2;//上传授权书签字照
        newGuarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(newGuarantorBean);

        // Appends a blank lender bean whose photo, ID card, basic and contract sub-beans all
        // exist, so the form and later reads of getIdcard_info(), getBasic_info() and
        // getContract_info() on index 0 find objects rather than null.
        PiccCreditManagerBean.PrimaryLenderInfoBean piccCreditManagerBean = new PiccCreditManagerBean.PrimaryLenderInfoBean();
        PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean photoInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean();
        PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean idcardInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean();
        PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean basicInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean();
        piccCreditManagerBean.setPhoto_info(photoInfoBean);
        piccCreditManagerBean.setIdcard_info(idcardInfoBean);
        piccCreditManagerBean.setBasic_info(basicInfoBean);
        PiccCreditManagerBean.PrimaryLenderInfoBean.ContractInfoBean contractInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.ContractInfoBean();
        piccCreditManagerBean.setContract_info(contractInfoBean);
        priList.add(piccCreditManagerBean);


        // Gives the adapter the row list and the lender list together.
        guaranteeAdapter.setNewData(mGuarantorBeanList, priList);


        // Hands the row list to the service under this fragment's key.
        service.setHashMap2(mGuarantorBeanList, FRAGMENT_TYPE);
    }


    /**
     * True only when external storage reports MEDIA_MOUNTED; any other state, such as read-only,
     * counts as absent.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Three options: take photo, choose from album, delete. The third is offered only when the
     * slot already has a local path and is handled by clickItem3.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};


    /**
     * Shows the photo source dialog for one slot of the row at position. The camera or album is
     * started with requestCode, so the picked image returns to onActivityResult tagged with the
     * slot.
     */
    public void getPhoto(final int requestCode, int position) {
        String[] item = null;
        final NewGuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        String path = null;
        // Reads the slot's current local path only to decide whether the delete option is offered.
        switch (requestCode) {
            case PHOTO_ONE:
                path = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                path = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                path = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                path = guarantorBean.getPhotoFour();
                break;
            case PHOTO_FIVE:
                path = guarantorBean.getPhotoFive();
                break;
            case PHOTO_SIX:
                path = guarantorBean.getPhotoSix();
                break;
            case PHOTO_SEVEN:
                path = guarantorBean.getPhotoSeven();
                break;
            case PHOTO_EIGHT:
                path = guarantorBean.getPhotoEight();
                break;
            case PHOTO_NINE:
                path = guarantorBean.getPhotoNine();
                break;
        }
        // An empty or null path gives the two-item dialog; any path gives three.
        if (TextUtils.isEmpty(path)) {
            item = itemDialogNoDelet;
        } else {
            item = itemDialog;
        }
        SelectPictureDialog selectPictureDialog = new SelectPictureDialog();
        Bundle args = new Bundle();
        args.putString("item0Str", item[0]);
        args.putString("item1Str", item[1]);
        // The dialog receives item2Str only for the three-item array, so a slot with no path shows
        // no delete entry.
        if (item.length == 3) {
            args.putString("item2Str", item[2]);
        }
        selectPictureDialog.setArguments(args);
        selectPictureDialog.setClickListener(new SelectPictureDialog.IClickListener() {
            @Override
            public void clickCamera() {
                isPhoto = true;
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // RxPermissions' request emits a single value that is true only when all three
                // permissions are granted, so one denial shows the toast and no camera opens.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    //有权限
                                    if (hasSdcard()) {
                                        // The camera result is delivered to this fragment's
                                        // onActivityResult with requestCode.
                                        EasyPhotos.createCamera(CarManFragment.this)
                                                .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                .setOriginalMenu(true, true, null)
                                                .start(requestCode);
                                    } else {
                                        Toast.makeText(getActivity(), "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                        Log.e("asd", "设备没有SD卡");
                                    }
                                } else {
                                    //无权限
                                    Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


            }

            @Override
            public void clickAlbum() {
                isPhoto = false;
                RxPermissions rxPermissions1 = new RxPermissions(getActivity());
                rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    //有权限
                                    EasyPhotos.createAlbum(CarManFragment.this, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(1)
                                            .setOriginalMenu(true, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(requestCode);
                                } else {
                                    //无权限
                                    Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            @Override
            public void clickItem3() {

                // Deleting resets the slot to -2 and clears its path, upload name and URL. The
                // next dialog therefore drops the delete option, and isLenderEmpty reports the
                // photo as missing.
                switch (requestCode) {
                    case PHOTO_ONE:
                        guarantorBean.setPhotoOne("");
                        guarantorBean.status_one = -2;
                        guarantorBean.photoOneName = "";
                        guarantorBean.photoOneUrl = "";
                        break;
                    case PHOTO_TWO:
                        guarantorBean.setPhotoTwo("");
                        guarantorBean.status_two = -2;
                        guarantorBean.photoTwoName = "";
                        guarantorBean.photoTwoUrl = "";
                        break;
                    case PHOTO_THREE:
                        guarantorBean.setPhotoThree("");
                        guarantorBean.status_three = -2;
                        guarantorBean.photoThreeName = "";
                        guarantorBean.photoThreeUrl = "";

                        break;
                    case PHOTO_FOUR:
                        guarantorBean.setPhotoFour("");
                        guarantorBean.status_four = -2;
                        guarantorBean.photoFourName = "";
                        guarantorBean.photoFourUrl = "";
                        break;
                    case PHOTO_FIVE:
                        guarantorBean.setPhotoFive("");
                        guarantorBean.status_five = -2;
                        guarantorBean.photoFiveName = "";
                        guarantorBean.photoFiveUrl = "";
                        break;
                    case PHOTO_SIX:
                        guarantorBean.setPhotoSix("");
                        guarantorBean.status_six = -2;
                        guarantorBean.photoSixName = "";
                        guarantorBean.photoSixUrl = "";
                        break;
                    case PHOTO_SEVEN:
                        guarantorBean.setPhotoSeven("");
                        guarantorBean.status_seven = -2;
                        guarantorBean.photoSevenName = "";
                        guarantorBean.photoSevenUrl = "";
                        break;
                    case PHOTO_EIGHT:
                        guarantorBean.setPhotoEight("");
                        guarantorBean.status_eight = -2;
                        guarantorBean.photoEightName = "";
                        guarantorBean.photoEightUrl = "";
                        break;
                    case PHOTO_NINE:
                        guarantorBean.setPhotoNine("");
                        guarantorBean.status_nine = -2;
                        guarantorBean.photoNineName = "";
                        guarantorBean.photoNineUrl = "";
                        break;
                }
                // Nothing is sent to the service here; only the row's fields and the list display
                // change.
                guaranteeAdapter.notifyDataSetChanged();
            }

            @Override
            public void clickCancel() {

            }
        });
        // The dialog is shown through the activity's fragment manager, so getActivity() must be
        // non-null when a slot is tapped.
        selectPictureDialog.show(getActivity().getSupportFragmentManager(), "selectPictureDialog");
    }

    /**
     * Written by onItemChildClick and read by onActivityResult; 0 until the first tap.
     */
    int adapterPostion = 0;

    /**
     * Only a RESULT_OK carrying one of the nine photo codes changes anything; cancellations and
     * other codes fall through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO
                        || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR || requestCode == PHOTO_FIVE
                        || requestCode == PHOTO_SIX || requestCode == PHOTO_SEVEN || requestCode == PHOTO_EIGHT || requestCode == PHOTO_NINE) {
                    // If the row list shrank below the stored position since the tap, the result
                    // is dropped instead of indexing past the end.
                    if (guaranteeAdapter.getData().size() <= adapterPostion) {
                        return;
                    }
                    String realPath = "";
                    switch (requestCode) {

                        case PHOTO_ONE:
                            // Takes the first Photo in the "keyOfEasyPhotosResult" extra as the
                            // local file path for the slot.
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(realPath);
                            // Status -1 queues the slot for startUpload. A fresh upload name is
                            // generated on every pick, so choosing a new image for a slot sends it
                            // under a new name.
                            guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            // Each case below applies the same four steps to its own slot's
                            // fields.
                            startUpload();
                            break;
                        case PHOTO_TWO:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;
                        case PHOTO_THREE:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;
                        case PHOTO_FOUR:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;

                        case PHOTO_FIVE:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoFive(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_five = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoFiveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;
                        case PHOTO_SIX:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoSix(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_six = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoSixName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;


                        case PHOTO_SEVEN:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoSeven(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_seven = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoSevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;
                        case PHOTO_EIGHT:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoEight(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_eight = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoEightName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;
                        case PHOTO_NINE:
                            realPath = data.<Photo>getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0).path;
                            guaranteeAdapter.getData().get(adapterPostion).setPhotoNine(realPath);
                            guaranteeAdapter.getData().get(adapterPostion).status_nine = -1;
                            guaranteeAdapter.getData().get(adapterPostion).photoNineName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            startUpload();
                            break;
                    }
                }
                break;
            default:
                break;

        }
    }


    /**
     * Sends every queued slot of every row. Each slot at -1 is set to 0 before its upload starts,
     * so a second call before the service reports back does not send it twice. Slots one and two
     * are compressed first and uploaded from the compressed file. The other seven slots are
     * uploaded straight from the picked file. The final notifyDataSetChanged shows the 0 state.
     */
    private void startUpload() {
        // Logs how many rows will be scanned.
        Logger.i("convert——size", guaranteeAdapter.getItemCount());
        for (int i = 0; i < guaranteeAdapter.getItemCount(); i++) {

            // final so the compress callbacks can update this row after the loop has moved on.
            final NewGuarantorBean item = guaranteeAdapter.getItem(i);
            if (item.status_one == -1) {
                item.status_one = 0;
                // Luban skips compressing files of 100 KB or less (ignoreBy is in kilobytes) and
                // writes its output into getPath().
                Luban.with(getActivity()).load(new File(item.getPhotoOne()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Empty paths and GIF files are not compressed; only paths for
                                // which this returns true are.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }).setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            // Compressed files get a random MD5-based name with a .jpeg suffix;
                            // the empty string is returned only if building that name throws.
                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";

                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i(TAG, file.getAbsolutePath());
                        // Uploads the compressed file as slot 1 of this row, tagged with
                        // FRAGMENT_TYPE and the name chosen when the photo was picked.
                        service.photoupload2(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error marks the slot 2, which enables the long-press retry
                        // and redraws the list; no upload is attempted.
                        item.status_one = 2;
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                }).launch();
            }
            if (item.status_two == -1) {
                item.status_two = 0;
                Luban.with(getActivity()).load(new File(item.getPhotoTwo()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }).setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";

                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i(TAG, file.getAbsolutePath());
                        // Same flow for slot 2, the second compressed slot.
                        service.photoupload2(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        item.status_two = 2;
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                }).launch();
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // From slot three on, the picked file is sent uncompressed with its slot number.
                service.photoupload2(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload2(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4);
            }
            if (item.status_five == -1) {
                item.status_five = 0;
                service.photoupload2(new File(item.getPhotoFive()), item.getId(), FRAGMENT_TYPE, item.photoFiveName, 5);
            }
            if (item.status_six == -1) {
                item.status_six = 0;
                service.photoupload2(new File(item.getPhotoSix()), item.getId(), FRAGMENT_TYPE, item.photoSixName, 6);
            }
            if (item.status_seven == -1) {
                item.status_seven = 0;
                service.photoupload2(new File(item.getPhotoSeven()), item.getId(), FRAGMENT_TYPE, item.photoSevenName, 7);
            }
            if (item.status_eight == -1) {
                item.status_eight = 0;
                service.photoupload2(new File(item.getPhotoEight()), item.getId(), FRAGMENT_TYPE, item.photoEightName, 8);
            }
            if (item.status_nine == -1) {
                item.status_nine = 0;
                service.photoupload2(new File(item.getPhotoNine()), item.getId(), FRAGMENT_TYPE, item.photoNineName, 9);
            }

        }
        guaranteeAdapter.notifyDataSetChanged();
    }


    /**
     * Receives the local binder of ImageUploadService and completes the setup that needs the
     * service.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because the service is bound in-process and returns its LocalBinder.
            CarManFragment.this.service = ((ImageUploadService.LocalBinder) service).getService();
            // Registering here covers the first start, when onStart ran before the connection
            // existed.
            CarManFragment.this.service.setHandler(FRAGMENT_TYPE, mHandler);
            isServiceBound = true;
            // Runs once per fragment instance: either the prepared list is pushed to the service,
            // or getData builds the single empty row.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    CarManFragment.this.service.setHashMap2(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference lets onStart and onDestroy skip the service until it connects
            // again.
            service = null;
            isServiceBound = false;
        }

    }


    /**
     * 网络请求之后的ui回调
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        // The Handler is created with the looper of the thread that constructs the fragment. The
        // service posts upload and recognition events to it, and each event names the row by its
        // "tag" and the slot by "photoModel".
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle;
            int position;
            String tag;
            String msgStr;
            int photoModel;
            // what 0 is progress, 1 upload finished, 2 upload failed, 4 ID card front recognized,
            // 5 recognition failed, 6 a tag-only notice passed to setLogingData; any other code is
            // ignored.
            switch (msg.what) {
                case 0://上传中
                    bundle = msg.getData();
                    // Progress value and slot are passed to the adapter, which finds the row by
                    // tag.
                    int progress = bundle.getInt("progress");
                    tag = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progress, tag, photoModel);
                    break;
                case 1://上传完成
                    bundle = msg.getData();
                    // position is read from the bundle but only tag and photoModel reach the
                    // adapter.
                    position = bundle.getInt("position");
                    tag = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(tag, photoModel);

                    break;
                case 2://上传出错
                    bundle = msg.getData();
                    position = bundle.getInt("position");
                    tag = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(tag, photoModel);
                    break;
                case 4://识别的正面
                    bundle = msg.getData();
                    tag = bundle.getString("tag");
                    // Fields recognized from the ID card front are passed to the adapter to fill
                    // the row matching tag.
                    String name = bundle.getString("name");
                    String idcardNumb = bundle.getString("idcard");
                    String address2 = bundle.getString("address");
                    String idcard_issue_authority = bundle.getString("authority");
                    String idcard_valid_starttime = bundle.getString("starttime");
                    String idcard_valid_endtime = bundle.getString("endtime");
                    guaranteeAdapter.setCheckData(tag, name, idcardNumb, address2, idcard_issue_authority, idcard_valid_starttime, idcard_valid_endtime);


                    break;
                case 5://识别失败
                    bundle = msg.getData();
                    tag = bundle.getString("tag");

                    String msgToastStr = bundle.getString("msg");
                    // The adapter marks the row's recognition as failed and the service's message
                    // is shown as a toast.
                    guaranteeAdapter.setFailData(tag);
                    Toast.makeText(getActivity(), msgToastStr, Toast.LENGTH_SHORT).show();


                    break;
                case 6:
                    bundle = msg.getData();
                    String tag2 = bundle.getString("tag");
                    guaranteeAdapter.setLogingData(tag2);


                    break;
            }
            // Returning true marks every message as handled, including unknown codes.
            return true;
        }
    });

    /**
     * Stops the service from posting to this fragment's handler before releasing the binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (service != null)
            service.setHandler(FRAGMENT_TYPE, null);
        // unbindService is called whenever onCreate bound the service.
        if (myServiceConn != null) {
            _mActivity.unbindService(myServiceConn);
        }
    }

    /**
     * Returns true, after showing a toast, at the first missing or invalid item in a fixed order;
     * returns false only when every check passes. Only the first row and the first lender bean are
     * checked, so both must exist.
     */
    public boolean isLenderEmpty() {

        List<NewGuarantorBean> list = new ArrayList<>();
        ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> primaryList = guaranteeAdapter.getPriList();
        // A slot counts as uploaded only when its server URL is set; a local path alone does not
        // pass.
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl)) {
            ToastUtil.showToast("请上传人像面", 1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl)) {
            ToastUtil.showToast("请上传国徽面", 1);
            return true;
        }
        // The ID card name and number must both be non-empty.
        if (primaryList.get(0).getIdcard_info().getName() == null || TextUtils.isEmpty(primaryList.get(0).getIdcard_info().getName())) {

            ToastUtil.showToast("请输入姓名", 1);
            return true;

        }

        if (primaryList.get(0).getIdcard_info().getIdcard() == null || TextUtils.isEmpty(primaryList.get(0).getIdcard_info().getIdcard())) {

            ToastUtil.showToast("请输入身份证号", 1);
            return true;

        }
        if (TextUtils.isEmpty(primaryList.get(0).getIdcard_info().getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择有效期开始", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(primaryList.get(0).getIdcard_info().getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择有效期结束", Toast.LENGTH_SHORT).show();
            return true;
        }

        // "9999-12-30" 表示长期有效，不做日期校验
        if (!primaryList.get(0).getIdcard_info().getIdcard_valid_endtime().equals("9999-12-30")) {
            // Dates are compared as whole seconds. For a start of 1000 s and an end of 900 s the
            // end is not later, so the check fails and returns true; equal values fail too.
            if (DateUtils.toTimestamp(primaryList.get(0).getIdcard_info().getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(primaryList.get(0).getIdcard_info().getIdcard_valid_starttime()) / 1000) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return true;
            }
            // The start must lie strictly before now and the end strictly after now.
            long currentTime = System.currentTimeMillis() / 1000;
            if (DateUtils.toTimestamp(primaryList.get(0).getIdcard_info().getIdcard_valid_starttime()) / 1000 >= currentTime) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
            if (DateUtils.toTimestamp(primaryList.get(0).getIdcard_info().getIdcard_valid_endtime()) / 1000 <= currentTime) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        // Business type, bank card number, mobile, marital status, store area and store name are
        // each required, in that order.
        if (primaryList.get(0).getBasic_info().getBusiness_type_id() == null || TextUtils.isEmpty(primaryList.get(0).getBasic_info().getBusiness_type_id())) {

            ToastUtil.showToast("请选择业务品种", 1);
            return true;

        }
        if (primaryList.get(0).getBasic_info().getBank_card_number() == null || TextUtils.isEmpty(primaryList.get(0).getBasic_info().getBank_card_number())) {

            ToastUtil.showToast("请输入银行卡号", 1);
            return true;

        }
        if (primaryList.get(0).getBasic_info().getMobile() == null || TextUtils.isEmpty(primaryList.get(0).getBasic_info().getMobile())) {

            ToastUtil.showToast("请输入手机号", 1);
            return true;

        }
        // Besides being non-empty, the mobile must pass VerificationUtils.checkCellphone.
        if (!VerificationUtils.checkCellphone(primaryList.get(0).getBasic_info().getMobile())) {

            Toast.makeText(getActivity(), "请检查手机号码", Toast.LENGTH_SHORT).show();
            return true;

        }
        if (primaryList.get(0).getBasic_info().getMarital_status_id() == null || TextUtils.isEmpty(primaryList.get(0).getBasic_info().getMarital_status_id())) {

            ToastUtil.showToast("请选择婚姻状况", 1);
            return true;

        }
        if (primaryList.get(0).getBasic_info().getStore_city_code() == null || TextUtils.isEmpty(primaryList.get(0).getBasic_info().getStore_city_code())) {

            ToastUtil.showToast("请选择门店区域", 1);
            return true;

        }
        if (primaryList.get(0).getBasic_info().getStore_name() == null || TextUtils.isEmpty(primaryList.get(0).getBasic_info().getStore_name())) {

            ToastUtil.showToast("请输入门店名称", 1);
            return true;

        }

        if (TextUtils.isEmpty(primaryList.get(0).getContract_info().getContract_type())) {
            ToastUtil.showToast("请选择签约方式", 1);
            return true;
        }
        // Contract type "1" also requires the co-payment commitment and guarantee choices; any
        // other type instead requires photo seven at the end.
        if ("1".equalsIgnoreCase(primaryList.get(0).getContract_info().getContract_type())) {
            if (TextUtils.isEmpty(primaryList.get(0).getContract_info().getSend_co_payment_commitment())) {
                ToastUtil.showToast("请选择共同还款承诺书", 1);
                return true;
            }
            if (TextUtils.isEmpty(primaryList.get(0).getContract_info().getSend_irrevocable_guarantee())) {
                ToastUtil.showToast("请选择担保书", 1);
                return true;
            }
        }


        // Remaining photos are checked in the order three, four, five, six, nine, eight.
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl)) {
            ToastUtil.showToast("请上传驾驶证主页", 1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)) {
            ToastUtil.showToast("请上传银行卡卡号面", 1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFiveUrl)) {
            ToastUtil.showToast("请上传客户正脸照", 1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoSixUrl)) {
            ToastUtil.showToast("请上传人保征信授权书", 1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoNineUrl)) {
            ToastUtil.showToast("请上传授权书签字照", 1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoEightUrl)) {
            ToastUtil.showToast("请上传手持授权书及身份证", 1);
            return true;
        }

        // Compared ignoring case, so only the text "1" skips the photo seven requirement.
        if (!"1".equalsIgnoreCase(primaryList.get(0).getContract_info().getContract_type())) {
            if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoSevenUrl)) {
                ToastUtil.showToast("请上传分公司征信授权书照片", 1);
                return true;
            }
        }
        return false;

    }

    /**
     * Builds a new lender bean for submission from the first row's photo URLs and the first lender
     * bean's ID card, basic and contract fields, each passed through StringUtil.getString. Only
     * the listed fields are copied, and the shared beans are not modified.
     */
    public PiccCreditManagerBean.PrimaryLenderInfoBean getLenderData() {
        List<NewGuarantorBean> list = new ArrayList<>();
        // The adapter's lender list, not the field of the same name, is read here.
        ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList = guaranteeAdapter.getPriList();

        PiccCreditManagerBean.PrimaryLenderInfoBean newPriList = new PiccCreditManagerBean.PrimaryLenderInfoBean();

        PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean photoInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean();

        photoInfoBean.setSfzrxm_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoOneUrl));
        photoInfoBean.setSfzghm_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoTwoUrl));
        photoInfoBean.setJszzy_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoThreeUrl));
        photoInfoBean.setYhkkhm_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoFourUrl));
        photoInfoBean.setKhzlz_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoFiveUrl));
        photoInfoBean.setRbzxsqs_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoSixUrl));
        photoInfoBean.setFgszxsqszp_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoSevenUrl));
        photoInfoBean.setScsqsjsfz_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoEightUrl));
        photoInfoBean.setSqsqzz_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoNineUrl));

        newPriList.setPhoto_info(photoInfoBean);


        PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean idcardInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean();
        idcardInfoBean.setName(StringUtil.getString(priList.get(0).getIdcard_info().getName()));
        idcardInfoBean.setIdcard(StringUtil.getString(priList.get(0).getIdcard_info().getIdcard()));
        idcardInfoBean.setIdcard_valid_starttime(StringUtil.getString(priList.get(0).getIdcard_info().getIdcard_valid_starttime()));
        idcardInfoBean.setIdcard_valid_endtime(StringUtil.getString(priList.get(0).getIdcard_info().getIdcard_valid_endtime()));
        newPriList.setIdcard_info(idcardInfoBean);

        PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean basicInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean();
        basicInfoBean.setBusiness_type_id(StringUtil.getString(priList.get(0).getBasic_info().getBusiness_type_id()));
        basicInfoBean.setBank_card_number(StringUtil.getString(priList.get(0).getBasic_info().getBank_card_number()));
        basicInfoBean.setMobile(StringUtil.getString(priList.get(0).getBasic_info().getMobile()));
        basicInfoBean.setMarital_status_id(StringUtil.getString(priList.get(0).getBasic_info().getMarital_status_id()));
        basicInfoBean.setStore_city(StringUtil.getString(priList.get(0).getBasic_info().getStore_city()));
        basicInfoBean.setStore_city_code(StringUtil.getString(priList.get(0).getBasic_info().getStore_city_code()));
        basicInfoBean.setStore_name(StringUtil.getString(priList.get(0).getBasic_info().getStore_name()));
        newPriList.setBasic_info(basicInfoBean);


        PiccCreditManagerBean.PrimaryLenderInfoBean.ContractInfoBean contractInfoBean = new PiccCreditManagerBean.PrimaryLenderInfoBean.ContractInfoBean();

        // The contract type is always copied; for any type other than "1" the two send fields are
        // set to empty strings.
        contractInfoBean.setContract_type(StringUtil.getString(priList.get(0).getContract_info().getContract_type()));
        if ("1".equalsIgnoreCase(priList.get(0).getContract_info().getContract_type())) {
            contractInfoBean.setSend_co_payment_commitment(StringUtil.getString(priList.get(0).getContract_info().getSend_co_payment_commitment()));
            contractInfoBean.setSend_irrevocable_guarantee(StringUtil.getString(priList.get(0).getContract_info().getSend_irrevocable_guarantee()));
        } else {
            contractInfoBean.setSend_co_payment_commitment("");
            contractInfoBean.setSend_irrevocable_guarantee("");
        }
        newPriList.setContract_info(contractInfoBean);
        return newPriList;

    }


    /**
     * Delegates to the host; the cast requires PiccCreditManagerActivity as the host.
     */
    public String getFlag() {
        return ((PiccCreditManagerActivity) getActivity()).getFlag();
    }

    /**
     * True when area lists came from the cache file, so network data only refreshes the cache;
     * newPvarea resets it when parsing fails.
     */
    boolean have_read = false;

    /**
     * Every successful response rewrites the cache. It is parsed into the lists only when the
     * cache was not loaded, which avoids filling the province list twice.
     */
    @Override
    public void getAreaSuccess(String json) {
        //缓存到本地文件
        bufferSave(json.toString());
        if (!have_read) {
            newPvarea(json.toString());
        }
    }

    @Override
    public void getAreaFailed(String s) {
        // Failure text from the presenter is shown as a toast; the cached lists, if any, stay in
        // use.
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens with append false, so the file is truncated and holds only the latest JSON plus one
     * newline. IO errors are printed and otherwise ignored, leaving the cache missing or stale.
     */
    public static void bufferSave(String json) {
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter
                (Environment.getExternalStorageDirectory() + "/opencararea.txt", false))) {
            /*第二个参数true表示以追加形式写文件*/
            bufferedWriter.write(json);
            bufferedWriter.newLine();

            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every line and rejoins them with "\n". The trailing newline from bufferSave is
     * whitespace and does not affect the JSON parse.
     */
    public void bufferRead() {
        try (BufferedReader bufferedReader = new BufferedReader(new
                FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"))) {
            String string = bufferedReader.readLine();
            StringBuilder stringBuilder = new StringBuilder();

            while (string != null) {
                stringBuilder.append(string);
                stringBuilder.append("\n");
                string = bufferedReader.readLine();
            }

            bufferedReader.close();
            // An empty file is not parsed. In that case have_read stays true, and getAreaSuccess
            // will not parse the network copy either.
            if (!TextUtils.isEmpty(stringBuilder.toString()))
                newPvarea(stringBuilder.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false both when the file does not exist and when checking it throws.
     */
    public boolean fileIsExists(String file) {
        try {
            File f = new File(file);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Parallel lists: citylist.get(i) holds the children of provincelist.get(i). newPvarea appends
     * to them and never clears them.
     */
    List<AreaBean> provincelist = new ArrayList<>();
    List<List<AreaBean.ChildrenBean>> citylist = new ArrayList<>();

    /**
     * Parses a JSON array of AreaBean, appends each province and its children to the two lists,
     * and passes both to the adapter. Any exception, such as malformed JSON or a null result, is
     * printed and resets have_read so the network response can be parsed instead.
     */
    public void newPvarea(String loadJson) {
        Gson gson = new Gson();
        try {
            ArrayList<AreaBean> areaBeans = gson.fromJson(loadJson, new TypeToken<ArrayList<AreaBean>>() {
            }.getType());

            ArrayList<String> options1Items = new ArrayList<>();
            ArrayList<String> options2Items = new ArrayList<>();

            for (int i = 0; i < areaBeans.size(); i++) {
                String areaBean_Code = areaBeans.get(i).getLabel();

                provincelist.add(areaBeans.get(i));
                List<AreaBean.ChildrenBean> children = areaBeans.get(i).getChildren();
                citylist.add(children);
            }

            // Called only after the loop finishes; an exception inside the loop skips it.
            guaranteeAdapter.setAreaData(provincelist, citylist);
        } catch (Exception e) {
            e.printStackTrace();
            have_read = false;
        }


    }
}
