/*
 * Shows the associated-person rows of a credit application in a RecyclerView, lets the user edit
 * them, and uploads each row's four photos through a bound ImageUploadService. Rows are
 * GuarantorBean objects held by GuaranteeAdapter. update() fills them from a CreditBean, the add
 * footer appends blank ones, and pickers and dialogs write dates, relationship and photo paths
 * straight into the adapter's data. Each photo slot has a status number: empty (-2), pending (-1),
 * in progress (0), failed (2), while photos loaded by update() start at 1. startUpload() hands
 * every pending slot to the service, whose progress, result and ID-card recognition messages come
 * back through mHandler keyed by the bean id. The host reads the rows with
 * getGuaranteeFragmentData() and checks them with isEmptyListGuarantee() before submitting.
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
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerAssociatesComponent;
import com.drarono.ycysj.mvp.contract.AssociatesContract;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.AssociatesPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.SignListenerManager;
import com.drarono.ycysj.mvp.ui.activity.credit.SignListener;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.GuaranteeAdapter;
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
 * 描述:关联人信息
 */
public class AssociatesFragment extends BaseSupportFragment<AssociatesPresenter> implements AssociatesContract.View, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, MyObserver, SignListener {
    /**
     * Filled by ButterKnife in onCreateView, so it is null before that call and after
     * onDestroyView unbinds.
     */
    @BindView(R.id.rvList)
    RecyclerView rvList;
    Unbinder unbinder;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    /**
     * The add control inside the footer view; it exists only after initFootView has run, and its
     * visibility follows the row count and the host's flag.
     */
    private LinearLayout llAdd;
    private GuaranteeAdapter guaranteeAdapter;
    /**
     * Date pickers for the ID validity start and end; pvIDToTime must hold the picker being shown,
     * because that picker's own custom buttons call back through this field.
     */
    private TimePickerView pvIDFromTime;
    private TimePickerView pvIDToTime;
    private OptionsPickerView pvIDLongTime; // 长期有效
    /**
     * The relationship picker that is shown is pvUserRealationShip; it is rebuilt on every tap
     * from the options cached in shared preferences.
     */
    private OptionsPickerView RealationShip;
    private OptionsPickerView pvUserRealationShip; // 与申请人关系
    private CustomPopWindow popWindow;
    /**
     * One request code per photo slot (ID front, ID back, slot three, slot four), used for both
     * camera and album launches so onActivityResult can tell which slot the picture belongs to.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    /**
     * Key under which the upload service stores this fragment's handler and row list, and which
     * each photoupload call passes along.
     */
    public static final String FRAGMENT_TYPE = "GuaranteeFragment";
    private ImageUploadService service;
    private MyServiceConn myServiceConn;
    boolean aBoolean;
    /**
     * Rows built by the latest update(); if update runs before the service connects,
     * onServiceConnected hands these to the service instead of creating a blank row.
     */
    private ArrayList<GuarantorBean> list;
    /**
     * Holds the single blank row that getData creates when there is no loaded data.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    boolean isPhoto;

    /**
     * Item order matters: index 0 is camera, 1 is album and 2 is delete, matching the cases in
     * getPhoto's click listener; the delete entry exists only in this array.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    /**
     * Row index of the last child click; onActivityResult uses it because the photo request codes
     * say which slot but not which row.
     */
    int adapterPostion = 0;
    /**
     * E-sign flag copied into new rows; "0" makes the slot three photo mandatory in
     * isEmptyListGuarantee and "1" makes the bank card number mandatory.
     */
    public String iselectronicsign = "0";

    public static AssociatesFragment newInstance() {
        return new AssociatesFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it,
        // which fills the fragment's injected fields.
        DaggerAssociatesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_associates, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The service is null on the first start because binding completes asynchronously, and
        // onServiceConnected installs the handler then; this call re-installs it on later starts.
        if (null != service) {
            service.setHandler(FRAGMENT_TYPE, mHandler);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the host's flag at construction; its initial list is empty until
        // update() or the service connection supplies rows.
        guaranteeAdapter = new GuaranteeAdapter(new ArrayList<>(), getFlag());
        // The footer must be added before the flag check below, since initFootView is what assigns
        // llAdd.
        guaranteeAdapter.addFooterView(initFootView());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        // Flags "2" and "3" hide the add footer, so in those modes rows can no longer be appended
        // through it.
        if (getFlag().equals("2") || getFlag().equals("3")) {
            llAdd.setVisibility(View.GONE);
        }
        setListeners();
    }

    private View initFootView() {
        // Inflated against the RecyclerView's parent only for layout parameters; the adapter, not
        // the inflater, attaches it.
        View footerView = getLayoutInflater().inflate(R.layout.include_creat_footview, (ViewGroup) rvList.getParent(), false);
        llAdd = footerView.findViewById(R.id.llAdd);
        llAdd.setOnClickListener(this);
        llAdd.setVisibility(View.VISIBLE);
        return footerView;
    }

    /**
     * Called only from onServiceConnected on the first connection when update() has loaded
     * nothing, so service is non-null here and the list ends up with exactly one blank row.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean guarantorBean = new GuarantorBean();
        guarantorBean.status_one = -2;
        guarantorBean.status_two = -2;
        guarantorBean.status_three = -2;
        guarantorBean.status_four = -2;
        // The id is the MD5 of a random UUID without dashes; upload jobs and handler messages use
        // it to find this row, so it must be unique across rows.
        guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(guarantorBean);
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        // Registers the new list with the service under FRAGMENT_TYPE, so a later reconnection can
        // restore these same rows.
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }

    protected void setListeners() {
        // Long-pressing a photo slot whose upload failed (status 2) offers a retry; for every
        // other status or child view nothing is shown.
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = contentView.findViewById(R.id.tvR);
                // A new popup and text view are built on every long press, so the retry listener
                // set below always refers to the row pressed this time.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .create();
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // 上传失败时弹出提示，点击后重新上传
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Setting -1 puts the slot back into the pending state that
                                    // startUpload looks for; startUpload then also sends any other
                                    // pending slots in every row.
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
                            // 上传失败时弹出提示，点击后重新上传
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
                            // 上传失败时弹出提示，点击后重新上传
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
                            // 上传失败时弹出提示，点击后重新上传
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
                // Reports the long press as handled for every child id, even when no popup was
                // shown.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAdd:
                // New rows start with slots 1 to 4 at -2, empty validity dates and bank card, and
                // the current e-sign flag, so they are validated like the existing rows.
                ArrayList<GuarantorBean> newList = new ArrayList<>();
                GuarantorBean guarantorBean = new GuarantorBean();
                guarantorBean.status_one = -2;
                guarantorBean.status_two = -2;
                guarantorBean.status_three = -2;
                guarantorBean.status_four = -2;
                guarantorBean.setIdcard_valid_starttime("");
                guarantorBean.setIdcard_valid_endtime("");
                guarantorBean.setBank_card_number("");
                guarantorBean.setIs_electronic_sign(iselectronicsign);
                // Same random MD5 id scheme as getData, so the new row gets its own job key for
                // the upload service.
                guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
                newList.add(guarantorBean);
                // addData appends after the existing rows and the adapter inserts the row above
                // the footer.
                guaranteeAdapter.addData(newList);
                // With the footer counted as the last adapter position, index size points at the
                // footer, so the list scrolls just past the row that was added.
                rvList.scrollToPosition(guaranteeAdapter.getData().size());
                llAdd.setFocusable(true);
                // The add control disappears once three rows exist; at exactly two rows every row
                // is redrawn, not only the inserted one.
                if (guaranteeAdapter.getData().size() >= 3) {
                    llAdd.setVisibility(View.GONE);
                } else if (guaranteeAdapter.getData().size() == 2) {
                    guaranteeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; while registered, notifyAllActivity
        // receives e-sign flag changes.
        SignListenerManager.getInstance().registerListtener(this);
        // Binds through the activity context with BIND_AUTO_CREATE, which starts the service if
        // needed; the same activity context must later unbind it in onDestroy.
        if (!aBoolean) {
            myServiceConn = new MyServiceConn();
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view; ButterKnife then binds the @BindView fields to it, and
        // the returned Unbinder is released in onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Recorded for every child click, not only photo slots, so the last tap decides which row
        // a returning photo is written to.
        adapterPostion = position;
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.lllongEffective:
                try {
                    // The relationship options come from the "userrealition" JSON in the "user"
                    // preferences; when it is empty no picker is built at this tap.
                    SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                    final String str = sp.getString("userrealition", "");
                    if (!TextUtils.isEmpty(str)) {
                        final ConFigBean conFigBean = new Gson().fromJson(str, ConFigBean.class);
                        final List<String> list = new ArrayList<String>();
                        // Labels are listed in the same order as the options, so options1 below
                        // indexes both.
                        for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                            list.add(conFigBean.getOptions().get(i).getLabel());
                        }
                        pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // The chosen label is mapped back to its value by text; if two
                                // options share a label the last match's value is kept.
                                String tx = list.get(options1);
                                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                                    if (conFigBean.getOptions().get(i).getLabel().equals(tx)) {
                                        guaranteeAdapter.getData().get(position).setUser_relationship_no(conFigBean.getOptions().get(i).getValue());
                                    }
                                }
                                guaranteeAdapter.getData().get(position).setUser_relationship(tx);
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        });
                        pvUserRealationShip.setPicker(list);
                    }
                } catch (Exception e) {
                }
                // Shows the picker only if one exists, either built now or left over from an
                // earlier tap.
                if (pvUserRealationShip != null) {
                    pvUserRealationShip.show();
                }
                break;
            case R.id.llStart:
                // A fresh start-date picker per tap; the chosen date is stored as text through
                // DateUtils.toYYMMdd and the list is redrawn.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.llend:
                // The end date uses the custom picker, which adds a long-term button; the result
                // is assigned to pvIDToTime before show(), which its buttons rely on.
                pvIDToTime = newTimePickerInstance1(getActivity(), position, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
            case R.id.tvDelete:
                new AlertDialog.Builder(getActivity())
                        .setMessage("确认删除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removal happens only on the confirm button, using the position captured
                        // when the delete control was tapped.
                        guaranteeAdapter.remove(position);
                        // The add control returns whenever fewer than five rows remain; with one
                        // row left the whole list is redrawn.
                        if (guaranteeAdapter.getData().size() < 5) {
                            llAdd.setVisibility(View.VISIBLE);
                        }
                        if (guaranteeAdapter.getData().size() == 1) {
                            guaranteeAdapter.notifyDataSetChanged();
                        }
                    }
                }).create().show();
                break;
            case R.id.rlPhoneIDPositive:
                // Status 0 means an upload is running, so tapping that slot does nothing until it
                // finishes or fails.
                if (guarantorBean.status_one != 0) {
                    getPhoto(PHOTO_ONE, position);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (guarantorBean.status_two != 0) {
                    getPhoto(PHOTO_TWO, position);
                }
                break;
            case R.id.rlBookPositive:
                if (guarantorBean.status_three != 0) {
                    getPhoto(PHOTO_THREE, position);
                }
                break;
            case R.id.rlBookRetive:
                if (guarantorBean.status_four != 0) {
                    getPhoto(PHOTO_FOUR, position);
                }
                break;
        }
    }


    /**
     * Offers camera, album and, when the slot already holds a path, delete; the chosen picture
     * returns to onActivityResult under the same request code.
     */
    public void getPhoto(final int requestCode, int position) {
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        String photoUrl = "";
        switch (requestCode) {
            case PHOTO_ONE:
                photoUrl = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                photoUrl = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                photoUrl = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                photoUrl = guarantorBean.getPhotoFour();
                break;
        }

        // The delete entry appears only when the slot's stored path is non-empty, so case 2 below
        // can only be reached for a filled slot.
        String[] itemDialog1 = itemDialogNoDelet;
        if (!TextUtils.isEmpty(photoUrl)) {
            itemDialog1 = itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(itemDialog1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        isPhoto = true;
                        RxPermissions rxPermissions1 = new RxPermissions(getActivity());
                        // RxPermissions emits a single true only when all three permissions are
                        // granted; any refusal gives false and the toast below.
                        rxPermissions1.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            if (hasSdcard()) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    // Started with the slot's request code so the
                                                    // captured picture returns to onActivityResult for
                                                    // that slot.
                                                    EasyPhotos.createCamera(AssociatesFragment.this)
                                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                            .setOriginalMenu(true, true, null) // 拍照之后的图片，是否显示复选框、文字
                                                            .start(requestCode);
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "设备没有SD卡！",
                                                        Toast.LENGTH_SHORT).show();
                                                Log.e("asd", "设备没有SD卡");
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1:
                        isPhoto = false;
                        RxPermissions rxPermissions2 = new RxPermissions(getActivity());
                        // The album needs only the storage permissions, not the camera.
                        rxPermissions2.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // setCount(1) limits the album to one photo, which is
                                            // why onActivityResult reads only the first result.
                                            EasyPhotos.createAlbum(AssociatesFragment.this, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setCount(1)                            // Set the maximum number of selectable photos
                                                    .setOriginalMenu(true, true, null) // Show original menu item
                                                    .setPuzzleMenu(false)
                                                    .setCleanMenu(false)
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                });
                        break;
                    case 2:
                        // Deleting returns the slot to the empty state -2 and clears its path,
                        // name and server url, so getGuaranteeFragmentData sends an empty url for
                        // it afterwards.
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
                        break;
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog a = builder.create();
        a.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album returns without touching any row.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
            // requestCode identifies only the photo slot, so the row comes from adapterPostion,
            // which was saved when the slot was tapped. Rows removed since then can leave that
            // index behind; this check returns when the index is not inside the list.
            if (guaranteeAdapter.getData().size() <= adapterPostion) {
                return;
            }
            // EasyPhotos places the picked photos under this key; only index 0 is used, matching
            // the album limit of one.
            List<Photo> resultList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            switch (requestCode) {
                case PHOTO_ONE:
                    String path = resultList.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                    // Each pick gets a new random MD5 name, which startUpload passes to the
                    // service as the upload's file name, so a replaced photo does not reuse the
                    // earlier name.
                    guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    // The slot is now -1, so startUpload picks it up together with any other
                    // pending slot.
                    startUpload();
                    break;
                case PHOTO_TWO:
                    path = resultList.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_THREE:
                    path = resultList.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
                case PHOTO_FOUR:
                    path = resultList.get(0).path;
                    guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(path);
                    guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                    guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    startUpload();
                    break;
            }
        }
    }

    /**
     * 上传所有待上传（状态为 -1）的图片，身份证两面先压缩再上传
     */
    private void startUpload() {
        Logger.i("convert——size", guaranteeAdapter.getItemCount());
        // getItemCount includes the footer added in initData, so stopping one short visits only
        // the data rows.
        for (int i = 0; i < guaranteeAdapter.getItemCount() - 1; i++) {
            final GuarantorBean item = guaranteeAdapter.getItem(i);
            if (item.status_one == -1) {
                // Marked 0 before the asynchronous compression starts, so another startUpload call
                // made meanwhile does not queue the same slot twice.
                item.status_one = 0;

                // Luban skips compressing files under 100 KB, writes results into getPath(), and
                // excludes empty paths and gif files through the filter below.
                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            // Compressed copies get a random MD5 name with a .jpeg extension; if
                            // naming throws, an empty name is returned.
                            @Override
                            public String rename(String filePath) {
                                try {
                                    String newFileName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                                    return newFileName + ".jpeg";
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
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                // The trailing 1 is the photo slot, which comes back in the
                                // service's messages as "photoModel". The bean id is the job key,
                                // which the handler receives back as "tag". onError marks the slot
                                // as failed (2), so a long-press offers a retry.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1, true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                item.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            if (item.status_two == -1) {
                item.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoTwo()))
                        .ignoreBy(100)
                        .setTargetDir(getPath())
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
                                    String newFileName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                                    return newFileName + ".jpeg";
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
                            public void onSuccess(File file) {
                                Log.i(TAG, file.getAbsolutePath());
                                // Slot 2 follows the same compress-then-upload path as slot 1,
                                // with photoModel 2.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2, true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                item.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();
            }
            // Slots three and four are uploaded from the picked file as it is, with no compression
            // step.
            if (item.status_three == -1) {
                item.status_three = 0;
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3, true);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4, true);
            }
        }
        // One redraw after the loop shows every slot that moved to status 0.
        guaranteeAdapter.notifyDataSetChanged();
    }


    //  关联人信息赋值
    @Override
    public void update(CreditBean creditBean) {
        // Shows the empty view when the credit record has no associated person or the primary
        // lender's e-sign flag is empty; the flag is read only after the first check passes,
        // because || stops at the first true test.
        if (creditBean.getAssociated_person_info() == null || TextUtils.isEmpty(creditBean.getPrimary_lender_info().getIs_electronic_sign())) {
            rvList.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);

            list = new ArrayList<>();
            SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");

            // The loop runs once, so the list always holds exactly one row built from the single
            // associated person.
            for (int i = 0; i < 1; i++) {
                GuarantorBean guarantorBean = new GuarantorBean();
                guarantorBean.setApplicant_id(creditBean.getAssociated_person_info().getApplicant_id());
                guarantorBean.setPhotoOne(creditBean.getAssociated_person_info().getIdcard_positive_url());
                guarantorBean.photoOneUrl = creditBean.getAssociated_person_info().getIdcard_positive_url();
                // Photos coming from the record are given status 1, which isEmptyListGuarantee
                // treats as already uploaded.
                guarantorBean.status_one = 1;

                guarantorBean.setPhotoTwo(creditBean.getAssociated_person_info().getIdcard_back_url());
                guarantorBean.photoTwoUrl = creditBean.getAssociated_person_info().getIdcard_back_url();
                guarantorBean.status_two = 1;

                guarantorBean.setPhotoThree(creditBean.getAssociated_person_info().getCredit_authorization_url());
                guarantorBean.photoThreeUrl = creditBean.getAssociated_person_info().getCredit_authorization_url();
                guarantorBean.status_three = 1;

                guarantorBean.setPhotoFour(creditBean.getAssociated_person_info().getHandheld_authorization_url());
                guarantorBean.photoFourUrl = creditBean.getAssociated_person_info().getHandheld_authorization_url();
                guarantorBean.status_four = 1;

                if (!TextUtils.isEmpty(creditBean.getAssociated_person_info().getBank_card_number())) {
                    guarantorBean.setBank_card_number(creditBean.getAssociated_person_info().getBank_card_number());
                } else {
                    guarantorBean.setBank_card_number("");
                }

                // A new random id is made on every update call, so each reload gives the row a new
                // job key.
                guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
                guarantorBean.setName(creditBean.getAssociated_person_info().getName());
                guarantorBean.setmID(creditBean.getAssociated_person_info().getIdcard());

                // The record stores the relationship value; the cached options turn it into the
                // label shown in the list, and with no cached options the label stays unset.
                String str = sp.getString("userrealition", "");
                if (!TextUtils.isEmpty(str)) {
                    ConFigBean conFigBean = new Gson().fromJson(str, ConFigBean.class);
                    for (int i1 = 0; i1 < conFigBean.getOptions().size(); i1++) {
                        if (conFigBean.getOptions().get(i1).getValue().equals(creditBean.getAssociated_person_info().getUser_relationship())) {
                            guarantorBean.setUser_relationship(conFigBean.getOptions().get(i1).getLabel());
                        }
                    }
                }

                // The raw value is kept alongside the label, and getGuaranteeFragmentData sends
                // this value back.
                guarantorBean.setUser_relationship_no(creditBean.getAssociated_person_info().getUser_relationship());
                guarantorBean.setIs_electronic_sign(creditBean.getPrimary_lender_info().getIs_electronic_sign());

                guarantorBean.setMobile(creditBean.getAssociated_person_info().getMobile());
                guarantorBean.setFamily_address(creditBean.getAssociated_person_info().getFamily_address());
                guarantorBean.setIssue_authority(creditBean.getAssociated_person_info().getIssue_authority());

                guarantorBean.setIdcard_valid_starttime(creditBean.getAssociated_person_info().getIdcard_valid_starttime());
                guarantorBean.setIdcard_valid_endtime(creditBean.getAssociated_person_info().getIdcard_valid_endtime());
                list.add(guarantorBean);
            }
            guaranteeAdapter.setNewData(list);
            // If the service is not yet bound, onServiceConnected hands list to it on the first
            // connection instead.
            if (null != service) {
                service.setHashMap1(list, FRAGMENT_TYPE);
            }
        }
    }


    @Override
    public void notifyAllActivity(String electronicSign) {
        // Stored for rows added later, and written into every existing row so validation uses the
        // new flag at once.
        iselectronicsign = electronicSign;
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {

            guaranteeAdapter.getData().get(i).setIs_electronic_sign(electronicSign);

        }
        guaranteeAdapter.notifyDataSetChanged();
    }

    /**
     * 获取关联人信息
     */
    public CreditBean.AssociatedPersonInfoBean getGuaranteeFragmentData() {
        // Copies only the server url fields (photoOneUrl to photoFourUrl), not the local paths, so
        // a photo counts here only once its url field is set.
        List<CreditBean.AssociatedPersonInfoBean> list = new ArrayList<>();
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            CreditBean.AssociatedPersonInfoBean itemBean = new CreditBean.AssociatedPersonInfoBean();
            itemBean.setApplicant_id(guaranteeAdapter.getData().get(i).getApplicant_id());
            itemBean.setIdcard_positive_url(guaranteeAdapter.getData().get(i).photoOneUrl);
            itemBean.setIdcard_back_url(guaranteeAdapter.getData().get(i).photoTwoUrl);
            itemBean.setCredit_authorization_url(guaranteeAdapter.getData().get(i).photoThreeUrl);
            itemBean.setHandheld_authorization_url(guaranteeAdapter.getData().get(i).photoFourUrl);
            itemBean.setBank_card_number(guaranteeAdapter.getData().get(i).getBank_card_number());
            itemBean.setName(guaranteeAdapter.getData().get(i).getName());
            itemBean.setIdcard(guaranteeAdapter.getData().get(i).getmID());
            itemBean.setFamily_address(guaranteeAdapter.getData().get(i).getFamily_address());
            itemBean.setIssue_authority(guaranteeAdapter.getData().get(i).getIssue_authority());

            itemBean.setIdcard_valid_starttime(guaranteeAdapter.getData().get(i).getIdcard_valid_starttime());
            itemBean.setIdcard_valid_endtime(guaranteeAdapter.getData().get(i).getIdcard_valid_endtime());
            // Sends the relationship value, not the label shown on screen.
            itemBean.setUser_relationship(guaranteeAdapter.getData().get(i).getUser_relationship_no());
            itemBean.setMobile(guaranteeAdapter.getData().get(i).getMobile());
            list.add(itemBean);
        }
        // Only the first row is returned, and the method expects the adapter to hold at least one
        // row.
        return list.get(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after which the bound views must
        // not be used.
        unbinder.unbind();
    }

    /**
     * Returns true as soon as any row has at least one of seven fields set; for example, a single
     * row with only a name gives count 1 and true, while all-empty rows give false.
     */
    public boolean isCompleteGuarantee() {
        boolean flag = false;
        int count = 0;
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean baseBean = guaranteeAdapter.getData().get(i);
            if (!TextUtils.isEmpty(baseBean.getUser_relationship())) {
                count = count + 1;
            }
            if (!TextUtils.isEmpty(baseBean.getName())) {
                count = count + 1;
            }
            if (!TextUtils.isEmpty(baseBean.getMobile())) {
                count = count + 1;
            }
            if (!TextUtils.isEmpty(baseBean.getmID())) {
                count = count + 1;
            }
            if (!TextUtils.isEmpty(baseBean.getPhotoOne())) {
                count = count + 1;
            }
            if (!TextUtils.isEmpty(baseBean.getPhotoTwo())) {
                count = count + 1;
            }
            if (!TextUtils.isEmpty(baseBean.getPhotoThree())) {
                count = count + 1;
            }
        }
        if (count > 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * Checks rows in order and stops at the first problem, showing a toast that numbers the row
     * from 1 and returning false; true means every row passed every check.
     */
    public boolean isEmptyListGuarantee() {
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean baseBean = guaranteeAdapter.getData().get(i);
            if (TextUtils.isEmpty(baseBean.getPhotoOne())) {
                Toast.makeText(getActivity(), "请上传关联人" + (i + 1) + "身份证人像面照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(baseBean.getPhotoTwo())) {
                Toast.makeText(getActivity(), "请上传关联人" + (i + 1) + "身份证国徽面照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(baseBean.getName())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "姓名", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(baseBean.getmID())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "身份证号码", Toast.LENGTH_SHORT).show();
                return false;
            }
            // An exception thrown by validateCard is ignored, and the check counts as passed.
            try {
                if (!StringUtil.validateCard(baseBean.getmID())) {
                    Toast.makeText(getActivity(), "请输入合法的关联人" + (i + 1) + "身份证", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(baseBean.getFamily_address())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "家庭住址", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(baseBean.getIssue_authority())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "签发机构", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(baseBean.getIdcard_valid_starttime())) {
                Toast.makeText(getActivity(), "请选择关联人" + (i + 1) + "有效期开始", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(baseBean.getIdcard_valid_endtime())) {
                Toast.makeText(getActivity(), "请选择关联人" + (i + 1) + "有效期结束", Toast.LENGTH_SHORT).show();
                return false;
            }
            // An end time of exactly "长期" skips all three date checks.
            if (!baseBean.getIdcard_valid_endtime().equals("长期")) {
                // Times are compared in whole seconds; an end of 2020-01-01 with a start of
                // 2020-06-01 fails, and so does an end equal to the start.
                if (DateUtils.toTimestamp(baseBean.getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(baseBean.getIdcard_valid_starttime()) / 1000) {
                    Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                    return false;
                }
                long datetime = System.currentTimeMillis() / 1000;
                if (DateUtils.toTimestamp(baseBean.getIdcard_valid_endtime()) / 1000 <= datetime) {
                    Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (DateUtils.toTimestamp(baseBean.getIdcard_valid_starttime()) / 1000 >= datetime) {
                    Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            //需要判断是否电子签名
            if (baseBean.getIs_electronic_sign().equals("0")) {
                // With e-sign flag "0" the slot three photo is mandatory; with any other flag it
                // may stay empty.
                if (TextUtils.isEmpty(baseBean.getPhotoThree())) {
                    Toast.makeText(getActivity(), "请上传关联人" + (i + 1) + "授权书照片", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (TextUtils.isEmpty(baseBean.getUser_relationship())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "与申请人关系", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(baseBean.getMobile())) {
                Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!VerificationUtils.checkCellphone(baseBean.getMobile())) {
                Toast.makeText(getActivity(), "请检查关联人" + (i + 1) + "手机号码", Toast.LENGTH_SHORT).show();
                return false;
            }

            // With e-sign flag "1" the row's bank card number is mandatory.
            if (baseBean.getIs_electronic_sign().equals("1")) {
                if (TextUtils.isEmpty(baseBean.getBank_card_number())) {
                    Toast.makeText(getActivity(), "请填写关联人" + (i + 1) + "本人的银行卡号", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            // Slots one and two must be status 1; a slot that is pending, uploading or failed
            // blocks submission.
            if (baseBean.status_one != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (baseBean.status_two != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Slots three and four are checked only when they hold a path, so an empty optional
            // slot does not block.
            if (!TextUtils.isEmpty(baseBean.getPhotoThree())) {
                if (baseBean.status_three != 1) {
                    Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (!TextUtils.isEmpty(baseBean.getPhotoFour())) {
                if (baseBean.status_four != 1) {
                    Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }


        }
        return true;
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    public static boolean hasSdcard() {
        // Counts storage as available only in the MEDIA_MOUNTED state, so read-only or removed
        // media return false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception while unregistering is ignored, so the steps below still run.
            SignListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }
        if (null != service) {
            // Clearing the handler stops the service from posting to this fragment after it is
            // destroyed.
            service.setHandler(FRAGMENT_TYPE, null);
        }
        // myServiceConn is set only when onCreate bound the service, so unbinding happens only
        // after that bind.
        if (myServiceConn != null) {
            _mActivity.unbindService(myServiceConn);
        }
    }

    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to LocalBinder works only when the service runs in the same process and
            // returns that binder type.
            AssociatesFragment.this.service = ((ImageUploadService.LocalBinder) service).getService();
            AssociatesFragment.this.service.setHandler(FRAGMENT_TYPE, mHandler);
            // aBoolean records that the binding is live. onCreate binds only while it is false.
            aBoolean = true;
            // firstInActivity separates the first connection from later ones. On the first
            // connection, rows already loaded by update() are handed to the service; if there are
            // none, one blank row is created. On later connections, the rows the service keeps
            // under FRAGMENT_TYPE replace the adapter's rows.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    AssociatesFragment.this.service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                // Restores the rows the service kept for this key; a null result leaves the
                // adapter as it is.
                GuarantorList = AssociatesFragment.this.service.getHashMap1().get(FRAGMENT_TYPE);
                if (GuarantorList != null) {
                    AssociatesFragment.this.guaranteeAdapter.setNewData(GuarantorList);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Dropping the reference makes the null checks in onStart, update and onDestroy skip
            // the service.
            Log.i("ContentService", "onServiceDisconnected---------");
            service = null;
            aBoolean = false;
        }
    }

    private void withLs(final GuarantorBean guarantorBean) {
    }

    /**
     * Filled from the service's stored rows on reconnection and then shown by the adapter.
     */
    public ArrayList<GuarantorBean> GuarantorList;

    /**
     * Handler built with a callback on the looper of the thread that constructs the fragment; the
     * service posts upload events here using what.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle;
            String jobid;
            int photoModel;
            // Codes seen here: 5 failure with a message, 6 loading, 0 progress, 1 finished, 2
            // failed, 4 ID-card recognition; other codes are ignored.
            switch (msg.what) {
                case 5:
                    // 上传失败，带提示信息
                    bundle = msg.getData();
                    jobid = bundle.getString("tag");
                    String message = bundle.getString("msg");
                    // The failure message is shown as a toast after the adapter marks the job from
                    // the "tag" value.
                    guaranteeAdapter.setFailData(jobid);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    bundle = msg.getData();
                    jobid = bundle.getString("tag");
                    guaranteeAdapter.setLogingData(jobid);
                    break;
                case 0:
                    // 上传进度
                    bundle = msg.getData();
                    // Progress is passed on together with the slot number, so the adapter can draw
                    // it on the right photo of the right row.
                    int progress = bundle.getInt("progress");
                    jobid = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progress, jobid, photoModel);
                    break;
                case 1:
                    // 上传完成
                    bundle = msg.getData();
                    jobid = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(jobid, photoModel);
                    break;
                case 2:
                    bundle = msg.getData();
                    jobid = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(jobid, photoModel);
                    break;

                case 4:
                    // 身份证识别结果
                    bundle = msg.getData();
                    jobid = bundle.getString("tag");
                    String name = bundle.getString("name");
                    String idcard = bundle.getString("idcard");
                    String address = bundle.getString("address");
                    String authority = bundle.getString("authority");
                    String starttime = bundle.getString("starttime");
                    String endtime = bundle.getString("endtime");
                    // Recognized ID-card fields go to the adapter together with the job key, so
                    // they land in the row whose photo was read.
                    guaranteeAdapter.setCheckData(jobid, name, idcard, address, authority, starttime, endtime);
                    break;
                default:
                    break;
            }
            return true;
        }
    });
    /**
     * 0 until the first service connection; onServiceConnected flips it to 1.
     */
    int firstInActivity = 0;


    /**
     * Builds an end-date picker with a custom layout whose buttons confirm, choose long-term or
     * cancel; those buttons call pvIDToTime, so the caller must store the returned picker there
     * before any button is pressed.
     */
    public TimePickerView newTimePickerInstance1(Context context, final int position, TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so the range is 1 January 1900 to 31 December 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);

        return new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleText("") // 标题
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
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_long = (TextView) v.findViewById(R.id.tv_long);
                        TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current date to the listener from
                                // onItemChildClick, which stores it as the row's end time.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tv_long.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Long-term stores the date "9999-12-30" rather than "长期", so
                                // validation still runs the date checks, and those pass because
                                // that date is after any start date and after the current time.
                                guaranteeAdapter.getData().get(position).setIdcard_valid_endtime("9999-12-30");
                                guaranteeAdapter.notifyDataSetChanged();
                                pvIDToTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvIDToTime.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    public String getFlag() {
        // The host must be a CreditManagerActivity; any other activity makes this cast throw.
        return ((CreditManagerActivity) getActivity()).getFlag();
    }
}
