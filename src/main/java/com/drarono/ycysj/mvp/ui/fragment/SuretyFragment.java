/*
 * Shows guarantor rows through SuretyAdapter and lets the user fill them in: four photo slots per
 * row taken by camera or album through EasyPhotos, identity-card validity dates, and a
 * relationship chosen from options stored in shared preferences. Picked photos go to
 * ImageUploadService, which onCreate binds; the service's progress, result and card-reading
 * messages come back through mHandler and are applied to the adapter. Each slot's status field
 * steers the flow: -2 empty, -1 waiting for startUpload, 0 once startUpload has taken it, and 2
 * after a failed compression, which enables a long-press retry. adapterPostion carries a tap
 * through to the later onActivityResult, and the service keeps its own reference to the row list
 * under FRAGMENT_TYPE. Public methods let a caller seed the first row and read it back or validate
 * it.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerSuretyComponent;
import com.drarono.ycysj.mvp.contract.SuretyContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SuretyPresenter;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.SuretyAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 担保人信息
 */
public class SuretyFragment extends BaseSupportFragment<SuretyPresenter> implements SuretyContract.View,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * These views are bound by ButterKnife in onCreateView and released through unbinder in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    /**
     * Created in initData, so every method here that reads getData() or calls notifyDataSetChanged
     * relies on initData having run first.
     */
    private SuretyAdapter guaranteeAdapter;

    /**
     * Request codes handed to EasyPhotos and matched again in onActivityResult; each one also
     * picks which of a row's four photo slots is filled (photoOne to photoFour, sent to the
     * service as upload kinds 1 to 4).
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;

    /**
     * Filled only on a repeat service connection, from the list the service kept under
     * FRAGMENT_TYPE, and then handed to the adapter as its data.
     */
    public ArrayList<GuarantorBean> GuarantorList;//担保人信息（上传路径信息）

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, so it stays null until the
     * asynchronous bind completes; onStart and onDestroy check it before use, while getData and
     * startUpload call it directly.
     */
    private ImageUploadService service;
    private MyServiceConn myServiceConn;

    /**
     * Parallel lists filled together in initData from the stored config, so index i of nameList is
     * the label for id i of nameIdList; the relationship picker shows the labels and stores the id
     * at the chosen index.
     */
    List<String> nameList = new ArrayList<>();
    List<String> nameIdList = new ArrayList<>();//id值
    private TimePickerView pvUserRealationTime;//担保人身份证有效期开始时间
    private TimePickerView pvUserRealationToTime;//担保人身份证有效期结束时间
    private OptionsPickerView pvUserRealationShip;

    /**
     * 0 until the first service connection, then 1; onServiceConnected uses it to choose between
     * pushing rows to the service and reading them back.
     */
    int firstInActivity = 0;

    public Uri imageUri1;//保存url
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;
    public File tempFile1 = null;//保存图片路径
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    /**
     * Dialog choices; getPhoto maps index 0 to the camera, 1 to the album and 2 to delete, so this
     * order must stay as it is. The form with delete is offered only when the chosen slot already
     * has a path.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    /**
     * Row index of the most recent child tap; onActivityResult writes the picked photo into this
     * row, because the result intent carries only the request code and not the row.
     */
    int adapterPostion = 0;

    /**
     * Set true in onServiceConnected and false in onServiceDisconnected; onCreate binds only while
     * it is false.
     */
    boolean isServiceBound;
    boolean isPhoto;//是否选择了拍照

    /**
     * Created by getData holding one blank row; the same list object is given to both the adapter
     * and the service.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    /**
     * Built with no explicit Looper, so it uses the looper of the thread that constructs the
     * fragment and the adapter calls below run there. The service reaches it after
     * setHandler(FRAGMENT_TYPE, mHandler), done in onStart and onServiceConnected.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Message codes: 0 upload progress, 1 upload finished, 2 upload failed, 4 card fields
            // read from a photo, 5 a failure whose text is also shown as a toast, 6 a loading
            // state. Each case passes the request tag (and for uploads the photo kind) to the
            // adapter; any other code falls through, and all are reported as handled by returning
            // true.
            switch (msg.what) {
                case 0:
                    Bundle data0 = msg.getData();
                    int progress = data0.getInt("progress");//上传进度
                    String tag0 = data0.getString("tag");  //请求标记
                    int photoModel0 = data0.getInt("photoModel");  //照片类型
                    guaranteeAdapter.updateItemWhenUploading(progress, tag0, photoModel0);
                    break;
                case 1:  //文件上传成功
                    Bundle data1 = msg.getData();
                    int position1 = data1.getInt("position");//位置信息
                    String tag1 = data1.getString("tag");  //请求标记

                    int photoModel1 = data1.getInt("photoModel");  //照片类型
                    guaranteeAdapter.updateItemWhenFinished(tag1, photoModel1);
                    break;
                case 2:
                    Bundle data2 = msg.getData();
                    int position2 = data2.getInt("position");//位置信息
                    String tag2 = data2.getString("tag");  //请求标记
                    int photoModel2 = data2.getInt("photoModel");  //照片类型
                    guaranteeAdapter.updateItemWhenFailed(tag2, photoModel2);
                    break;
                case 4:
                    Bundle data4 = msg.getData();
                    String tag4 = data4.getString("tag");  //请求标记
                    String name4 = data4.getString("name");  //姓名
                    String mID4 = data4.getString("idcard");  //身份证号
                    String address4 = data4.getString("address");  //地址
                    String authority4 = data4.getString("authority");  //签发机关
                    String starttime4 = data4.getString("starttime");  //有效期起始时间
                    String endtime4 = data4.getString("endtime");  //有效期结束时间
                    guaranteeAdapter.setCheckData(tag4, name4, mID4, address4, authority4, starttime4, endtime4);
                    break;
                case 5:
                    Bundle data5 = msg.getData();
                    String tag5 = data5.getString("tag");  //请求标记
                    String message2 = data5.getString("msg");  //提示信息
                    guaranteeAdapter.setFailData(tag5);
                    Toast.makeText(getActivity(), message2, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Bundle data6 = msg.getData();
                    String tag6 = data6.getString("tag");  //请求标记
                    guaranteeAdapter.setLogingData(tag6);
                    break;
            }
            return true;
        }
    });
    private ArrayList<GuarantorBean> list;

    public static SuretyFragment newInstance() {
        return new SuretyFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the generated Dagger component with this fragment as the contract's view and
        // injects the presenter into it.
        DaggerSuretyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds on the hosting activity with BIND_AUTO_CREATE, so the service is created if
        // needed; the connection arrives later in MyServiceConn.onServiceConnected, so service is
        // still null right after this call. onDestroy unbinds through the same activity.
        if (!isServiceBound) {
            myServiceConn = new MyServiceConn();
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_surety, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the relationship options as JSON from the "user" preferences; an empty value or
        // any parse failure is swallowed and leaves both lists empty, and the relationship picker
        // is then never built.
        try {
            String relationship = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user")
                    .getString("relationship_picc", "");
            if (!TextUtils.isEmpty(relationship)) {
                ConFigBean conFigBean = new Gson().fromJson(relationship, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    nameList.add(conFigBean.getOptions().get(i).getLabel());
                    nameIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }
        } catch (Exception e) {

        }
        // Half-dpi dividers in the main background colour between guarantor rows.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).sizeResId(R.dimen.half_dpi).color(getResources().getColor(R.color.main_color_bg)).build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts with no rows; rows come from getData, from the service on a later
        // reconnect, or from setInitData. getFlag casts the host activity, so this line needs
        // PiccCreditManagerActivity as the host.
        guaranteeAdapter = new SuretyAdapter(new ArrayList<>(), getFlag());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);

        // Must follow the adapter's creation, because setListeners registers on guaranteeAdapter
        // directly.
        setListeners();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Re-registers the handler each time the fragment starts while the service is already
        // bound; when service is still null here, onServiceConnected does the registration once
        // the bind completes.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);

        }
    }

    /**
     * Key under which the service stores this fragment's handler and guarantor list; setHandler,
     * setHashMap1, getHashMap1 and photoupload all use it, so they must agree on the same value.
     */
    public static final String FRAGMENT_TYPE = "SuretyPeopleFragment";

    /**
     * Resets to a single blank guarantor: all four statuses -2 (empty), empty name and id number,
     * and an id made by StringUtil.StringMD5 from a dash-free random UUID. The same list goes to
     * the adapter and to the service under FRAGMENT_TYPE, so both see the same row objects.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean guarantorBean1 = new GuarantorBean();
        guarantorBean1.status_one = -2;
        guarantorBean1.status_two = -2;
        guarantorBean1.status_three = -2;
        guarantorBean1.status_four = -2;
        guarantorBean1.setName("");
        guarantorBean1.setmID("");
        guarantorBean1.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean1);
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);

    }

    /**
     * Passes saved guarantor info and the relationship lists to the adapter; if it is called
     * before initData has created the adapter, the data is dropped without error.
     */
    public void setInitData(PiccCreditManagerBean piccCreditManagerBean) {
        if (guaranteeAdapter != null) {
            guaranteeAdapter.initDataUi(piccCreditManagerBean.getGuarantor_info(), nameList, nameIdList);
        }
    }


    /**
     * Long-pressing a photo slot offers a retry only when that slot's status is 2, the value a
     * failed compression leaves. A new popup is built on every long press but shown only in that
     * case, and returning true consumes the press either way.
     */
    protected void setListeners() {
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = popupView.findViewById(R.id.tvR);
                //处理popWindow 显示内容
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(popupView).create();
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // The y offset pulls the popup up over the view so their centres line
                            // up: with a view 120 px high and a popup 60 px high, yoff is -(60 +
                            // 30) = -90, so the popup spans 30 to 90 px from the view's top,
                            // centred on 60.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Setting -1 makes startUpload pick the slot up again with the
                                    // path still stored; startUpload then scans every row, so any
                                    // other pending slots are sent too.
                                    guarantorBean.status_one = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlPhoneIDRetive:
                        if (guarantorBean.status_two == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_two = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlBookPositive:
                        if (guarantorBean.status_three == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_three = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlBookRetive:
                        if (guarantorBean.status_four == 2) {
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_four = -1;
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message rather than showing an empty
        // snackbar.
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

    }

    private CustomPopWindow popWindow;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view the base class returns; the Unbinder is kept so
        // onDestroyView can release the bindings.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }


    /**
     * Dispatches taps by child view id and first records position in adapterPostion for
     * onActivityResult. Photo slots open getPhoto unless the status is 0, which startUpload sets
     * while that slot is being sent. The date pickers and the relationship picker each capture
     * position and write their choice straight into that row before redrawing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapterPostion = position;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlPhoneIDPositive:
                //担保人身份证照片正面
                if (guarantorBean.status_one != 0) {
                    getPhoto(PHOTO_ONE, position);
                }
                break;
            case R.id.rlPhoneIDRetive:
                //担保人身份证照片反面
                if (guarantorBean.status_two != 0) {
                    getPhoto(PHOTO_TWO, position);

                }
                break;
            case R.id.rlBookPositive:
                //银行征信授权书
                if (guarantorBean.status_three != 0) {
                    getPhoto(PHOTO_THREE, position);
                }
                break;
            case R.id.rlBookRetive:
                //授权书签名照
                if (guarantorBean.status_four != 0) {
                    getPhoto(PHOTO_FOUR, position);
                }
                break;
            case R.id.rl_validity_start://担保人身份证有效日期开始
                // The start date uses the shared factory picker; the end date uses
                // newTimePickerInstance1, whose layout adds a long-term button. Both store the
                // value in the form DateUtils.toYYMMdd returns.
                pvUserRealationTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvUserRealationTime.show();
                break;
            case R.id.rl_validity_end://担保人身份证有效日期结束
                pvUserRealationToTime = newTimePickerInstance1(getActivity(), position, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();

                    }
                });
                pvUserRealationToTime.show();
                break;
            case R.id.lllongEffective://与借款人关系
                // The options picker is built only when options were loaded; otherwise
                // pvUserRealationShip stays null and the show call below is skipped. Exceptions
                // while building it are swallowed.
                try {
                    if (nameList != null && nameList.size() > 0) {
                        pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes both parallel lists, so the shown label and the
                                // stored id always come from the same option.
                                String label = nameList.get(options1);
                                guaranteeAdapter.getData().get(position).setUser_relationship_no(nameIdList.get(options1));
                                guaranteeAdapter.getData().get(position).setUser_relationship(label);
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        });
                        pvUserRealationShip.setPicker(nameList);
                    }
                } catch (Exception e) {

                }
                if (pvUserRealationShip != null) {
                    pvUserRealationShip.show();
                }
                break;
        }
    }

    public static boolean hasSdcard() {
        // True only when the state is exactly MEDIA_MOUNTED; a read-only mount is a different
        // state and counts as unavailable.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }


    /**
     * Reads the chosen slot's current path to decide whether delete is offered, then shows a
     * chooser. Camera and album each request permissions through RxPermissions and start
     * EasyPhotos with the same request code, so the result returns to this fragment's
     * onActivityResult. An unknown request code leaves img empty, which gives the dialog without
     * delete.
     */
    public void getPhoto(final int requestCode, final int position) {
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        String img = "";
        switch (requestCode) {
            case PHOTO_ONE:
                img = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                img = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                img = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                img = guarantorBean.getPhotoFour();
                break;
        }
        String[] items;
        if (TextUtils.isEmpty(img)) {
            items = itemDialogNoDelet;
        } else {//是否显示删除图片
            items = itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: {
                        isPhoto = true;
                        // RxPermissions emits one combined boolean, true only when all the
                        // requested permissions are granted.
                        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {  // Always true pre-M
                                            // 进入相机界面拍照
                                            if (hasSdcard()) {//判断sd卡可用
                                                // Started on this fragment rather than the activity,
                                                // so the result is delivered to this fragment's
                                                // onActivityResult with requestCode intact.
                                                EasyPhotos.createCamera(SuretyFragment.this)
                                                        .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                        .setOriginalMenu(true,true,null)
                                                        .start(requestCode);
                                            } else {
                                                Toast.makeText(getActivity(), "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                    break;
                    case 1: {
                        isPhoto = false;
                        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {  // Always true pre-M
                                            // 进入到文件选择器页面
                                            EasyPhotos.createAlbum(SuretyFragment.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮(最后一张)，ImageEngine
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setCount(1)//设置图片最多选择数量
                                                    .setOriginalMenu(true,true,null)
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                    break;
                    // Delete clears the local path, the upload name and the uploaded url and
                    // returns the status to -2, so isEditGuarantor, isGuarantorEmpty and
                    // getGuarantorData all treat the slot as empty afterwards.
                    case 2: {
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
                        }
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return without touching any row.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
            // Guards against the row list having shrunk since the tap, which would leave
            // adapterPostion out of range.
            if (guaranteeAdapter.getData().size() <= adapterPostion)
                return;
            switch (requestCode) {
                case PHOTO_ONE:
                    // EasyPhotos returns its Photo list under this extra key; only the first entry
                    // is used. The slot is then marked -1 with a fresh random upload name and
                    // handed to startUpload.
                    String path1 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(path1);
                    guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_TWO:
                    String path2 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(path2);
                    guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_THREE:
                    String path3 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(path3);
                    guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_FOUR:
                    String path4 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(path4);
                    guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
            }
        }
    }


    //开始上传服务
    private void startUpload() {
        // Scans every row and every slot for status -1 and sets each to 0 before starting its
        // work, so a second call while an upload runs does not send it again. Slots 1 and 2 are
        // compressed with Luban first; slots 3 and 4 are sent to the service as the original file.
        // The final notify redraws all rows with their new statuses.
        for (int i = 0; i < guaranteeAdapter.getItemCount(); i++) {
            final GuarantorBean item = guaranteeAdapter.getItem(i);
            if (item.status_one == -1) {
                item.status_one = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))                     //传入要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Excludes empty paths and GIF files from compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }

                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                try {
                                    // Gives each compressed output a random hashed name ending in
                                    // .jpeg, so outputs from different slots and rows in the same
                                    // target directory do not overwrite each other.
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                // Sends the compressed file with the row id, the slot's upload
                                // name and kind 1; progress and results arrive later through
                                // mHandler.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1, true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Status 2 is what the long-press handler in setListeners checks
                                // before offering a retry.
                                item.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();//启动压缩
            }
            if (item.status_two == -1) {
                item.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoTwo()))                     //传入要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }

                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                try {
                                    return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2, true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                item.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();//启动压缩
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slots 3 and 4 skip compression and go to the service as the file at the stored
                // path.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3, true);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4, true);
            }
        }
        guaranteeAdapter.notifyDataSetChanged();
    }

    //绑定服务
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to LocalBinder relies on the service being bound in the same process.
            // Registering mHandler here covers the first start, when onStart ran while service was
            // still null.
            ImageUploadService.LocalBinder binder = (ImageUploadService.LocalBinder) service;
            SuretyFragment.this.service = binder.getService();
            SuretyFragment.this.service.setHandler(FRAGMENT_TYPE, mHandler);
            // isServiceBound becomes true only here; onCreate skips binding while it is set.
            isServiceBound = true;

            // firstInActivity separates the first connection from later ones. On the first one the
            // service is given the guarantor list: list if it has entries, otherwise the single
            // blank guarantor from getData(). On later connections the list the service kept under
            // FRAGMENT_TYPE is read back and replaces the adapter's rows.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    SuretyFragment.this.service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                // This local list shadows the field of the same name; a null result from the
                // service leaves the adapter's rows unchanged.
                ArrayList<GuarantorBean> list = SuretyFragment.this.service.getHashMap1().get(FRAGMENT_TYPE);
                GuarantorList = list;
                if (GuarantorList != null) {
                    guaranteeAdapter.setNewData(GuarantorList);
                }
            }


        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the connection to the service is lost, not on unbindService;
            // clearing service makes onStart and onDestroy skip it afterwards.
            Log.i("ContentService", "onServiceDisconnected---------");
            service = null;
            isServiceBound = false;
        }
    }

    public String getFlag() {
        // Requires the host to be PiccCreditManagerActivity; any other host makes this cast throw
        // ClassCastException.
        return ((PiccCreditManagerActivity) getActivity()).getFlag();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is removed before unbinding so the service sends no further messages to this
        // fragment's adapter; myServiceConn is non-null only when onCreate made the bind.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        if (myServiceConn != null) {
            _mActivity.unbindService(myServiceConn);
        }
    }

    /**
     * 担保人信息是否已编辑
     *
     * @return
     */
    public boolean isEditGuarantor() {
        // Looks only at the first row and returns true as soon as any one of these is non-empty:
        // the four uploaded photo urls, name, id number, mobile or relationship id. The validity
        // dates are not checked, so a row with only dates counts as unedited. Needs at least one
        // row, since get(0) is called directly.
        if (!TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl)
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl)
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getName())
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getmID())
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile())
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getUser_relationship_no())
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl)
                || !TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)) {

            return true;
        }
        return false;
    }

    /**
     * 判断担保人是否为空
     *
     * @return
     */
    public boolean isGuarantorEmpty() {
        // Validates the first row in a fixed order and stops at the first problem, showing its
        // toast and returning true; false means every check passed. Photo checks use the uploaded
        // urls, so a slot that is still uploading counts as missing.
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl)) {
            ToastUtil.showToast("请上传人像面", 1);
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl)) {
            ToastUtil.showToast("请上传国徽面", 1);
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getName())) {
            ToastUtil.showToast("请输入姓名", 1);
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getmID())) {
            ToastUtil.showToast("请输入身份证号", 1);
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择配偶有效期开始", Toast.LENGTH_SHORT).show();
            return true;
        }else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择配偶有效期结束", Toast.LENGTH_SHORT).show();
            return true;
        }else if(!guaranteeAdapter.getData().get(0).getIdcard_valid_endtime().equals("9999-12-30")) {
            if (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return true;
            }
            long currentTime = System.currentTimeMillis() / 1000;
            if (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= currentTime) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
            if (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000 >= currentTime) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
         // Reached when the date block passes or is skipped; the mobile must be present and pass
         // VerificationUtils.checkCellphone, then the relationship and the last two photo urls are
         // required.
         if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile())) {
            ToastUtil.showToast("请输入手机号", 1);
            return true;
        } else if (!VerificationUtils.checkCellphone(guaranteeAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请检查手机号码", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getUser_relationship_no())) {
            ToastUtil.showToast("请选择与借款人关系", 1);
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl)) {
            ToastUtil.showToast("请上传银行征信授权书", 1);
            return true;
        } else if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)) {
            ToastUtil.showToast("请上传授权书签名照", 1);
            return true;
        }
        return false;
    }

    /**
     * 获取担保人信息
     *
     * @return
     */
    public PiccCreditManagerBean.GuarantorInfoBean getGuarantorData() {
        // Copies only the first row into the request bean, even when the adapter holds more rows:
        // the uploaded urls, not the local paths, go into photo_info, and the typed fields into
        // basic_info, each passed through StringUtil.getString.
        PiccCreditManagerBean.GuarantorInfoBean guarantorInfoBean = new PiccCreditManagerBean.GuarantorInfoBean();

        PiccCreditManagerBean.GuarantorInfoBean.PhotoInfoBeanXX photoInfoBeanXX
                = new PiccCreditManagerBean.GuarantorInfoBean.PhotoInfoBeanXX();
        photoInfoBeanXX.setSfzrxm_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoOneUrl));
        photoInfoBeanXX.setSfzghm_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoTwoUrl));
        photoInfoBeanXX.setYhzxsqs_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoThreeUrl));
        photoInfoBeanXX.setShsqzz_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoFourUrl));
        guarantorInfoBean.setPhoto_info(photoInfoBeanXX);

        PiccCreditManagerBean.GuarantorInfoBean.BasicInfoBeanXX basicInfoBeanXX
                = new PiccCreditManagerBean.GuarantorInfoBean.BasicInfoBeanXX();
        basicInfoBeanXX.setIdcard(StringUtil.getString(guaranteeAdapter.getData().get(0).getmID()));
        basicInfoBeanXX.setIdcard_valid_starttime(StringUtil.getString(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()));
        basicInfoBeanXX.setIdcard_valid_endtime(StringUtil.getString(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()));
        basicInfoBeanXX.setMobile(StringUtil.getString(guaranteeAdapter.getData().get(0).getMobile()));
        basicInfoBeanXX.setName(StringUtil.getString(guaranteeAdapter.getData().get(0).getName()));
        basicInfoBeanXX.setUser_relationship_id(StringUtil.getString(guaranteeAdapter.getData().get(0).getUser_relationship_no()));
        guarantorInfoBean.setBasic_info(basicInfoBeanXX);

        return guarantorInfoBean;
    }


    public TimePickerView newTimePickerInstance1(Context context, int position, TimePickerView.OnTimeSelectListener timeSelectListener) {
        // Calendar months are zero-based, so month 0 below is the first month and 11 the last; the
        // picker opens on the current date within that range.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        // The custom layout's buttons act through the field pvUserRealationToTime, which the
        // caller assigns from this method's return value; they can only be pressed after show(),
        // by which time that assignment has been made.
        TimePickerView pickerView = new TimePickerView.Builder(context, timeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.color_accent))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否显示为对齐样式
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvLongEffective = (TextView) v.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the wheel's date to the OnTimeSelectListener
                                // passed in, which writes the end date into the row; dismiss then
                                // closes the picker.
                                pvUserRealationToTime.returnData();
                                pvUserRealationToTime.dismiss();
                            }
                        });
                        tvLongEffective.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Writes the fixed long-term value directly, bypassing the wheel
                                // and the listener; isGuarantorEmpty recognises this exact string
                                // and skips its date checks.
                                guaranteeAdapter.getData().get(position).setIdcard_valid_endtime("9999-12-30");
                                guaranteeAdapter.notifyDataSetChanged();
                                pvUserRealationToTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvUserRealationToTime.dismiss();
                            }
                        });
                    }
                })
                .build();
        return pickerView;
    }


    @Override
    public boolean useImmersionBar() {
        return false;
    }
}
