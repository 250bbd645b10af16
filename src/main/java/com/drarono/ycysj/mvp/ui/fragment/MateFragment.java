/*
 * Drives a one-row form holding a person's identity photos, validity dates, contact data and four
 * option choices, and uploads its four photos through a bound ImageUploadService. onCreate binds
 * the service. When it connects, mHandler is registered under FRAGMENT_TYPE and a blank row is
 * created or the service's saved list is restored. A photo tap goes through getPhoto to
 * EasyPhotos; onActivityResult stores the path and marks the slot pending, and startUpload
 * compresses or sends every pending slot, with reports returning to mHandler. The host activity
 * reads row 0 and the picked ids through isSpouseEmpty, isEditSpouse and getSpouseData.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.drarono.ycysj.di.component.DaggerMateComponent;
import com.drarono.ycysj.mvp.contract.MateContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.MatePresenter;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.MateAdapter;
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
 * Acts as the MVP view for MatePresenter, injected through DaggerMateComponent, and handles child
 * clicks from MateAdapter rows itself.
 */
public class MateFragment extends BaseSupportFragment<MatePresenter> implements MateContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request codes for the four photo slots: getPhoto passes one to EasyPhotos start,
     * onActivityResult switches on it, and startUpload sends the same slots as photo models 1 to 4
     * in this order.
     */
    public  final static  int PHOTO_ONE=11111;
    public  final static  int PHOTO_TWO=22222;
    public  final static  int PHOTO_THREE=33333;
    public  final static  int PHOTO_FOUR=44444;

    /**
     * Adapter holding the form rows; the validation and export methods read only its row at index
     * 0.
     */
    private MateAdapter guaranteeAdapter;

    /**
     * Kept in a field because the finish, long-term and cancel buttons built in
     * newTimePickerInstance1 act through this field rather than the local picker they were built
     * on.
     */
    private TimePickerView pvIDToTime;//IDTime有效时间
    private TimePickerView pvIDFromTime;
    private OptionsPickerView pvUserRealationShip;


    /**
     * Key under which this fragment registers mHandler and its row list with the service, and
     * which accompanies each upload call.
     */
    public final static String FRAGMENT_TYPE = "MateFragment";
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private CustomPopWindow popWindow;
    /**
     * Read from the "type" argument in onCreate, defaulting to 0; setInitData fills the row only
     * when it is 1.
     */
    int type;

    /**
     * 房产类型
     */
    List<String> house_typeList = new ArrayList<>();
    /**
     * Parallel to house_typeList: index i holds the value for label i, because initData fills both
     * lists in one loop.
     */
    List<String> house_typeIdList = new ArrayList<>();
    /**
     * Id picked for house type; empty until the picker is used, then checked by isSpouseEmpty and
     * sent by getSpouseData.
     */
    String house_typeId = "";
    /**
     * 房产性质
     */
    List<String> property_natureList = new ArrayList<>();
    /**
     * Parallel id list for property_natureList, filled in the same order.
     */
    List<String> property_natureIdList = new ArrayList<>();
    /**
     * Id picked for property nature; only the picker writes it, and the validation and export
     * methods read it.
     */
    String property_natureId = "";
    /**
     * 职业
     */
    List<String> jobList = new ArrayList<>();
    /**
     * Parallel id list for jobList, filled in the same order.
     */
    List<String> jobIdList = new ArrayList<>();
    /**
     * Id picked for job type; stays empty until the job picker fires.
     */
    String jobId = "";
    /**
     * 共借人
     */
    List<String> total_borrowerList = new ArrayList<>();
    /**
     * Parallel id list for total_borrowerList, filled in the same order.
     */
    List<String> total_borrowerIdList = new ArrayList<>();
    /**
     * Id picked for co-borrower; stays empty until that picker fires.
     */
    String total_borrowerId = "";


    /**
     * 拍照的图片文件
     */
    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    /**
     * Item order matters: the click handlers in getPhoto treat index 0 as camera, 1 as album and 2
     * as delete.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    /**
     * Used while the slot has no path yet, so delete is offered only when a photo exists.
     */
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};



    /**
     * 上传图片所需
     */
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;

    /**
     * Row list fetched back from the service on a repeated connection and handed to the adapter.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    private ArrayList<GuarantorBean> list;
    /**
     * Connection object created in onCreate; onDestroy unbinds with it.
     */
    private MyServiceConn myServiceConn;
    /**
     * Bound service; null until onServiceConnected and again after onServiceDisconnected, and
     * every upload call goes through it.
     */
    private ImageUploadService service;
    /**
     * List built by getData that holds one blank row; it is given to both the adapter and the
     * service.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    public static MateFragment newInstance() {
        return new MateFragment();
    }
    Unbinder unbinder;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the Dagger component with this fragment as the view and injects the presenter.
        DaggerMateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mate, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type defaults to 0 when the argument is absent; binding is skipped while aBoolean shows
        // a live connection.
        type = getArguments().getInt("type", 0);
        if (!aBoolean) {
            myServiceConn = new MyServiceConn();
            // BIND_AUTO_CREATE starts the service if needed; the binder arrives later in
            // MyServiceConn.onServiceConnected on the main thread.
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn,
                    Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each of the four preference entries in the "user" file holds JSON parsed into
        // ConFigBean, and its options' labels and values are appended to a label list and an id
        // list in the same order, so one picker index selects both. An empty entry leaves its pair
        // of lists empty. Any exception is swallowed, so lists filled before the failure keep
        // their entries and the later ones stay empty.
        try {
            SharedPreferencesUtil instance = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
            String estate_type_picc = instance.getString("estate_type_picc", "");//房产类型
            if (!TextUtils.isEmpty(estate_type_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(estate_type_picc, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    house_typeList.add(conFigBean.getOptions().get(i).getLabel());
                    house_typeIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }
            String estate_property_picc = instance.getString("estate_property_picc", "");
            if (!TextUtils.isEmpty(estate_property_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(estate_property_picc, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    property_natureList.add(conFigBean.getOptions().get(i).getLabel());
                    property_natureIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }

            String job_type_picc = instance.getString("job_type_picc", "");
            if (!TextUtils.isEmpty(job_type_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(job_type_picc, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    jobList.add(conFigBean.getOptions().get(i).getLabel());
                    jobIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }
            String is_together_picc = instance.getString("is_together_picc", "");
            if (!TextUtils.isEmpty(is_together_picc)) {
                ConFigBean conFigBean = new Gson().fromJson(is_together_picc, ConFigBean.class);
                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                    total_borrowerList.add(conFigBean.getOptions().get(i).getLabel());
                    total_borrowerIdList.add(conFigBean.getOptions().get(i).getValue());
                }
            }

        } catch (Exception e) {
        }
        // Draws a divider of half_dpi height in the main background colour between rows.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getFlag casts the host activity, so this fragment must sit in PiccCreditManagerActivity;
        // the adapter starts empty and gets its row once the service connects.
        guaranteeAdapter = new MateAdapter(new ArrayList<>(), getFlag());
        // Child clicks route to onItemChildClick; setListeners then adds the long-click handler.
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        // setListeners needs guaranteeAdapter, so it must run after the adapter is created above.
        setListeners();
        if (getActivity() != null) {
            PiccCreditManagerActivity piccCreditManagerActivity = ((PiccCreditManagerActivity) getActivity());

        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-registers mHandler when the fragment starts again while already bound; when not yet
        // bound, onServiceConnected registers it instead.
        if (service != null) {
            service.setHandler(MateFragment.FRAGMENT_TYPE, mHandler);
        }
    }

    /**
     * Seeds one blank row with all four slot statuses at -2, the same value the delete action
     * restores, and with an empty name and ID number. The row goes to the adapter and is stored
     * with the service under FRAGMENT_TYPE, so service must be set, as it is when this runs from
     * onServiceConnected.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean mapBean = new GuarantorBean();
        mapBean.status_one=-2;
        mapBean.status_two=-2;
        mapBean.status_three=-2;
        mapBean.status_four=-2;
        mapBean.setName("");
        mapBean.setmID("");

        // The row id is the MD5 of a random UUID with its four dashes removed, so 36 characters
        // become 32 hex digits before hashing; startUpload passes this id with each photo.
        mapBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(mapBean);
        guaranteeAdapter.setNewData(mGuarantorBeanList);

        service.setHashMap1(mGuarantorBeanList, MateFragment.FRAGMENT_TYPE);
    }

    /**
     * Long-pressing a photo slot whose status is 2, the value a failed compression sets, shows a
     * popup. Tapping its tvR text sets that slot back to -1 and calls startUpload, which resends
     * every pending slot. A slot in any other state ignores the long press.
     */
    protected void setListeners() {

        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {

            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);

                View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = popView.findViewById(R.id.tvR);
                // A new popup is built on each long press and kept in popWindow, which the retry
                // tap dismisses.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(popView)
                        .create();
                switch (view.getId()) {

                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // The y offset lifts the popup so its centre meets the slot's centre:
                            // a 200 px slot and an 80 px popup give -(100 + 40) = -140, which
                            // places the popup's top 60 px below the slot's top.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The status changes before startUpload runs so that its loop
                                    // picks this slot up.
                                    guarantorBean.status_one = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();
                                }
                            });


                        }
                        break;
                    case R.id.rlPhoneIDRetive:
                        if (guarantorBean.status_two == 2) {
                            // Same retry flow for slot two.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_two = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();
                                }
                            });

                        }

                        break;
                    case R.id.rlBookPositive:
                        if (guarantorBean.status_three == 2) {
                            // Same retry flow for slot three, which startUpload sends without
                            // compression.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_three = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();

                                }
                            });

                        }
                        break;
                    case R.id.rlBookRetive:
                        if (guarantorBean.status_four == 2) {
                            // Same retry flow for slot four.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    guarantorBean.status_four = -1;
                                    startUpload();
                                    if (popWindow != null)
                                        popWindow.dissmiss();

                                }
                            });
                        }
                        break;
                }

                // Returns true so the long press counts as handled even when no popup was shown.
                return true;
            }
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message, and the text is then shown as a
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same non-null requirement for the intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Row index of the last child click; onActivityResult writes the returned photo into this row
     * because the result arrives after the click handler has finished.
     */
    int adapterPostion = 0;
    /**
     * 0 until the first service connection, then 1; onServiceConnected uses it to choose between
     * seeding and restoring rows.
     */
    int firstInActivity = 0;

    /**
     * Dispatches on the clicked child view id. Option pickers write the chosen label into a row
     * field and the chosen id into the matching fragment field. Photo slots open getPhoto unless
     * their status is 0, and the two date slots open time pickers.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapterPostion = position;
        GuarantorBean bean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {

            case R.id.ll_property_nature://房产性质
                // Property nature: the label goes into the row's loan_bank_no field and the id
                // into property_natureId, with options1 indexing both parallel lists.
                OptionsPickerView pvAssessWay = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = property_natureList.get(options1);
                        property_natureId = property_natureIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setLoan_bank_no(tx);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvAssessWay.setPicker(property_natureList);
                if (pvAssessWay != null) {
                    pvAssessWay.show();
                }
                break;
            case R.id.rlPhoneIDPositive://身份证正面
                // startUpload sets status 0 as it starts sending a slot, so a slot in that state
                // ignores taps.
                if (bean.status_one != 0) {
                    getPhoto(PHOTO_ONE, position);
                }
                break;
            case R.id.rlPhoneIDRetive://身份证反面
                if (bean.status_two != 0) {
                    getPhoto(PHOTO_TWO, position);
                }
                break;

            case R.id.ll_total_borrower://共借人
                // Co-borrower: the label is stored in the row's loan_periods_id field and the id
                // in total_borrowerId.
                OptionsPickerView pvTotalBorrower = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = total_borrowerList.get(options1);
                        total_borrowerId = total_borrowerIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setLoan_periods_id(tx);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvTotalBorrower.setPicker(total_borrowerList);
                if (pvTotalBorrower != null) {
                    pvTotalBorrower.show();

                }
                break;
            // rlBookRetive maps to PHOTO_FOUR and rlBookPositive to PHOTO_THREE, the same pairing
            // the long-press handler uses.
            case R.id.rlBookRetive:
                if (bean.status_four != 0) {
                    getPhoto(PHOTO_FOUR, position);
                }
                break;
            case R.id.rlBookPositive:
                if (bean.status_three != 0) {
                    getPhoto(PHOTO_THREE, position);
                }
                break;
            case R.id.ll_house_type://房产类型
                // House type: the label goes into the row's user_relationship_no field and the id
                // into house_typeId.
                OptionsPickerView pvHouseType = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = house_typeList.get(options1);
                        house_typeId = house_typeIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setUser_relationship_no(tx);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvHouseType.setPicker(house_typeList);
                if (pvHouseType != null) {
                    pvHouseType.show();

                }
                break;
            case R.id.ll_job://职业
                // Job: the label goes into the row's business_name field and the id into jobId.
                OptionsPickerView pvJob = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = jobList.get(options1);
                        jobId = jobIdList.get(options1);
                        guaranteeAdapter.getData().get(position).setBusiness_name(tx);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvJob.setPicker(jobList);
                if (pvJob != null) {
                    pvJob.show();
                }
                break;
            case R.id.rl_validity_start://Time有效时间开始
                // The start date uses the shared factory picker and writes the formatted date into
                // the tapped row.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.rl_validity_end://Time有效时间结束
                // The end date uses newTimePickerInstance1, whose extra button stores the
                // long-term marker; the picker must be assigned to pvIDToTime before it is shown,
                // since its custom buttons act through that field.
                pvIDToTime = newTimePickerInstance1(getActivity(), position, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
        }
    }

    boolean aBoolean;
    /**
     * Receives upload and recognition reports from the service on the looper of the thread that
     * creates the fragment. Each case reads the tag and other keys from the message bundle and
     * forwards them to the matching adapter update.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // what 0 carries upload progress for the slot given by photoModel.
                case 0:
                    Bundle bundle = msg.getData();
                    int progress = bundle.getInt("progress");
                    String tag = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progress, tag, photoModel);
                    break;
                // what 1 reports a finished upload for the tag and photoModel.
                case 1:
                    bundle = msg.getData();
                    int code = bundle.getInt("position");
                    tag = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(tag, photoModel);
                    break;
                // what 2 reports a failed upload for the tag and photoModel.
                case 2:
                    bundle = msg.getData();
                    code = bundle.getInt("position");
                    tag = bundle.getString("tag");
                    photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(tag, photoModel);
                    break;
                // what 4 carries recognised identity card fields, all passed together to
                // setCheckData.
                case 4:
                    bundle = msg.getData();
                    tag = bundle.getString("tag");
                    String name = bundle.getString("name");
                    String idcard = bundle.getString("idcard");
                    String address = bundle.getString("address");
                    String authority = bundle.getString("authority");
                    String starttime = bundle.getString("starttime");
                    String endtime = bundle.getString("endtime");
                    guaranteeAdapter.setCheckData(tag, name, idcard, address, authority, starttime, endtime);
                    break;
                // what 5 carries a failure text, which is shown as a toast after setFailData.
                case 5:
                    bundle = msg.getData();
                    tag = bundle.getString("tag");
                    String msg1 = bundle.getString("msg");
                    guaranteeAdapter.setFailData(tag);
                    Toast.makeText(getActivity(), msg1, Toast.LENGTH_SHORT).show();
                    break;
                // what 6 carries only the tag, passed to setLogingData.
                case 6:
                    bundle = msg.getData();
                    tag = bundle.getString("tag");
                    guaranteeAdapter.setLogingData(tag);
                    break;
            }
            // Returning true marks every message as handled; what values without a case, such as
            // 3, change nothing.
            return true;
        }
    });
    boolean isPhoto;

    /**
     * 判断手机里是否有内存卡
     */
    public static boolean hasSdcard() {
        // 判断是否有SD卡
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Only MEDIA_MOUNTED counts; a read-only mount or missing storage returns false, and
            // the camera is then not opened.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 拍照还是相册上传图片
     *
     * @param i
     * @param position
     */
    public void getPhoto(final int i, final int position) {
        // Looks up the tapped row and the current path of slot i. An empty path shows camera and
        // album; a stored path adds delete. An i outside the four codes leaves the path empty.
        final GuarantorBean bean = guaranteeAdapter.getData().get(position);
        AlertDialog.Builder builder = null;

        String path = "";
        switch (i) {

            case PHOTO_ONE:
                path = bean.getPhotoOne();
                break;
            case PHOTO_TWO:
                path = bean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                path = bean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                path = bean.getPhotoFour();
                break;

            default:
        }
        if (TextUtils.isEmpty(path)) {
            builder = new AlertDialog.Builder(getActivity()).setTitle("请选择").setItems(itemDialogNoDelet, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: {
                            isPhoto = true;
                            // RxPermissions emits true only when all three permissions are
                            // granted; the camera then opens with request code i, so
                            // onActivityResult sees the same slot code.
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.CAMERA
                                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                boolean hasSdcard = hasSdcard();
                                                if (hasSdcard) { // 有存储卡
                                                    // The fragment itself is passed in, so the result
                                                    // returns to this fragment's onActivityResult.
                                                    EasyPhotos.createCamera(MateFragment.this)
                                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                            .setOriginalMenu(true, true, null)
                                                            .start(i);
                                                } else {
                                                    Toast.makeText(getActivity(), "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                    Log.e("asd", "设备没有SD卡");
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                            break;
                        }
                        case 1: {
                            isPhoto = false;
                            // The album asks only for the storage permissions and allows one
                            // photo, which matches onActivityResult reading index 0 of the result
                            // list.
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                EasyPhotos.createAlbum(MateFragment.this, false, GlideEngine.getInstance())
                                                        .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                        .setCount(1)
                                                        .setOriginalMenu(true, true, null)
                                                        .setPuzzleMenu(false)
                                                        .setCleanMenu(false)
                                                        .start(i);
                                            } else {
                                                Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            break;
                        }
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override

                public void onClick(DialogInterface dialog, int which) {

                }

            });
        } else {
            builder = new AlertDialog.Builder(getActivity()).setTitle("请选择").setItems(itemDialog, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: {
                            isPhoto = true;
                            // Same camera flow as in the dialog without delete.
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.CAMERA
                                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                boolean hasSdcard = hasSdcard();
                                                if (hasSdcard) { // 有存储卡
                                                    EasyPhotos.createCamera(MateFragment.this)
                                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                            .setOriginalMenu(true, true, null)
                                                            .start(i);
                                                } else {
                                                    Toast.makeText(getActivity(), "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                    Log.e("asd", "设备没有SD卡");
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                            break;
                        }
                        case 1: {
                            isPhoto = false;
                            // Same album flow as in the dialog without delete.
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                EasyPhotos.createAlbum(MateFragment.this, false, GlideEngine.getInstance())
                                                        .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                        .setCount(1)
                                                        .setOriginalMenu(true, true, null)
                                                        .setPuzzleMenu(false)
                                                        .setCleanMenu(false)
                                                        .start(i);

                                            } else {
                                                Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            break;
                        }
                        // Delete resets the slot to the blank state getData builds, with empty
                        // path, name and URL and status -2, then redraws; the service is not
                        // called.
                        case 2: {
                            switch (i) {
                                case PHOTO_ONE:
                                    bean.setPhotoOne("");
                                    bean.status_one = -2;
                                    bean.photoOneName = "";
                                    bean.photoOneUrl = "";
                                    break;
                                case PHOTO_TWO:
                                    bean.setPhotoTwo("");
                                    bean.status_two = -2;
                                    bean.photoTwoName = "";
                                    bean.photoTwoUrl = "";
                                    break;
                                case PHOTO_THREE:
                                    bean.setPhotoThree("");
                                    bean.status_three = -2;
                                    bean.photoThreeName = "";
                                    bean.photoThreeUrl = "";
                                    break;
                                case PHOTO_FOUR:
                                    bean.setPhotoFour("");
                                    bean.status_four = -2;
                                    bean.photoFourName = "";
                                    bean.photoFourUrl = "";
                                    break;
                            }
                            guaranteeAdapter.notifyDataSetChanged();
                            break;
                        }
                        default:
                            break;
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override

                public void onClick(DialogInterface dialog, int which) {

                }

            });
        }
        if (builder != null) {
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Ignores results that are not OK, unrelated request codes, and a stored row index that is no
     * longer inside the adapter's data. For a photo code it takes the first returned Photo's path,
     * stores it in that slot of row adapterPostion, marks the slot -1, gives it a new random MD5
     * name and calls startUpload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode != PHOTO_ONE
                && requestCode != PHOTO_TWO
                && requestCode != PHOTO_THREE
                && requestCode != PHOTO_FOUR) {
            return;
        }
        // With a single row, adapterPostion 0 passes and 1 returns early.
        if (guaranteeAdapter.getData().size() <= adapterPostion) {
            return;
        }
        switch (requestCode) {
            case PHOTO_ONE://身份证正面
                String path = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS
        ).get(0).path;

                guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(path);

                guaranteeAdapter.getData().get(adapterPostion).status_one = -1;

                // The name is fixed here, before upload, and passed to photoupload with the file.
                guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) ;
                startUpload();

                break;
            case PHOTO_TWO://身份证反面
                path = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS
        ).get(0).path;
                // Same steps for slot two.
                guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(path);
                guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) ;

                startUpload();
                break;
            case PHOTO_THREE://银行征信授权书
                path = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS
        ).get(0).path;
                // Same steps for slot three.
                guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(path);
                guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) ;

                startUpload();
                break;
            case PHOTO_FOUR://授权书签名照
                path = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS
        ).get(0).path;
                // Same steps for slot four.
                guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(path);
                guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) ;

                startUpload();
                break;

        }
    }

    /**
     * 上传文件
     */
    private void startUpload() {
        // Walks every row and each of its four slots. A slot at -1 is set to 0 before its work
        // starts, so a repeat call while it is in flight does not send it again. Slots one and two
        // are compressed with Luban first; slots three and four are sent as stored. The final
        // notifyDataSetChanged shows the new statuses.
        for (int i = 0; i < guaranteeAdapter.getItemCount(); i++) {
            final GuarantorBean item = guaranteeAdapter.getItem(i);

            if (item.status_one == -1) {
                item.status_one = 0;

                // Luban leaves files under the ignoreBy size of 100 KB uncompressed and writes
                // output into getPath(); the filter returns false for empty paths and for names
                // ending in .gif in any letter case.
                Luban.with(getActivity()).load(new File(item.getPhotoOne()))
                        .ignoreBy(100).setTargetDir(getPath()).
                        setFocusAlpha(false).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }

                }).setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {

                            // Each compressed output is named with a fresh random MD5 plus .jpeg;
                            // if hashing throws, the name is empty.
                            String StringMD5 = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) ;
                            return StringMD5 + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i(TAG, file.getAbsolutePath());
                        // The compressed file is sent with the row id, the name from
                        // onActivityResult, and 1 marking slot one.
                        service.photoupload(file, item.getId(), MateFragment.FRAGMENT_TYPE, item.photoOneName, 1,true);
                    }

                    // A failed compression marks the slot as failed, so it can be uploaded again.
                    @Override
                    public void onError(Throwable e) {
                        item.status_one = 2;
                        guaranteeAdapter.notifyDataSetChanged();
                    }

                }).launch();

            }
            if (item.status_two == -1) {
                item.status_two = 0;

                // Slot two goes through the same compression settings as slot one.
                Luban.with(getActivity()).load(new File(item.getPhotoTwo()))
                        .ignoreBy(100).setTargetDir(getPath()).
                        setFocusAlpha(false).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }

                }).setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {

                            String StringMD5 = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            return StringMD5 + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i(TAG, file.getAbsolutePath());
                        // 2 marks slot two for the service.
                        service.photoupload(file, item.getId(), MateFragment.FRAGMENT_TYPE, item.photoTwoName, 2,true);

                    }

                    // Slot two follows the same failure rule as slot one.
                    @Override
                    public void onError(Throwable e) {
                        item.status_two = 2;
                        guaranteeAdapter.notifyDataSetChanged();
                    }

                }).launch();

            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slots three and four go straight to the service as the stored files, marked 3
                // and 4.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), MateFragment.FRAGMENT_TYPE, item.photoThreeName, 3,true);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), MateFragment.FRAGMENT_TYPE, item.photoFourName, 4,true);
            }
        }
        guaranteeAdapter.notifyDataSetChanged();
    }


    /**
     * 进入的标识
     *
     * @return
     */
    public String getFlag() {
        // Requires the host to be PiccCreditManagerActivity; any other host makes this cast throw
        // ClassCastException.
        PiccCreditManagerActivity piccCreditManagerActivity = ((PiccCreditManagerActivity) getActivity());
        return piccCreditManagerActivity.getFlag();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is detached before unbinding so that the service no longer holds this
        // fragment's handler; unbinding happens whenever a connection object exists, even after
        // onServiceDisconnected has cleared service.
        if (service != null) {
            service.setHandler(MateFragment.FRAGMENT_TYPE, null);
        }
        if (myServiceConn != null) {
            _mActivity.unbindService(myServiceConn);
        }
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    /**
     * Receives the service through its LocalBinder, so the cast only works when the service runs
     * in this process.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MateFragment.this.service = ((ImageUploadService.LocalBinder) service).getService();
            MateFragment.this.service.setHandler(MateFragment.FRAGMENT_TYPE, mHandler);
            // aBoolean records the live binding. onCreate skips binding while it is true.
            aBoolean = true;
            // On the first connection the preset list is handed over, or a blank row is created.
            // On later connections the list the service keeps under FRAGMENT_TYPE replaces the
            // adapter's data instead, so photos and statuses survive the reconnection.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    MateFragment.this.service.setHashMap1(list, MateFragment.FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                GuarantorList = MateFragment.this.service.getHashMap1().get(MateFragment.FRAGMENT_TYPE);
                if (GuarantorList != null) {
                    guaranteeAdapter.setNewData(GuarantorList);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            MateFragment.this.service = null;
            // Cleared here; onDestroy still unbinds the connection.
            aBoolean = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Passes the spouse part of the loaded bean and all eight option lists to the adapter; does
     * nothing before initData has created the adapter or when type is not 1.
     */
    public void setInitData(PiccCreditManagerBean piccCreditManagerBean) {

        if (guaranteeAdapter != null) {
            if (type == 1) {

                guaranteeAdapter.initDataUi(piccCreditManagerBean.getSpouse_info(), house_typeList, house_typeIdList,
                        property_natureList, property_natureIdList, jobList, jobIdList,
                        total_borrowerList, total_borrowerIdList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds rvList to the view the base class created; the unbinder is released in
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this relies on that having run for the same view.
        unbinder.unbind();
    }

    /**
     * Validates row 0 in a fixed order and stops at the first problem with a toast, returning
     * true; false means every check passed. The order is the two identity photos, name, ID number,
     * both validity dates, date ordering, phone presence and format, monthly income, the four
     * picked ids, then photos three and four. A photo counts only once its URL field is set, not
     * when a local path exists.
     */
    public boolean isSpouseEmpty() {
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl)) {
            ToastUtil.showToast("请上传人像面",1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl)) {
            ToastUtil.showToast("请上传国徽面",1);
            return true;
        }


        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getName())) {
            ToastUtil.showToast("请输入姓名",1 );
            return true;
        }



        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getmID())) {
            ToastUtil.showToast("请输入身份证号",1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择配偶有效期开始", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择配偶有效期结束", Toast.LENGTH_SHORT).show();
            return true;
        }
        //有效期永久判断
        if (!guaranteeAdapter.getData().get(0).getIdcard_valid_endtime().equals("9999-12-30")) {
            // Both timestamps are divided by 1000 before comparing, so values within the same
            // second count as equal; an end equal to the start fails because of <=.
            if (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return true;
            }
            //有效期结束判断
            long currentTimeMillis = System.currentTimeMillis();
            // The end must lie strictly after the current second and the start strictly before it;
            // an end whose timestamp falls in the current second fails.
            long currentTime = currentTimeMillis / 1000;
            if (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= currentTime) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
            //有效期开始判断
            if (DateUtils.toTimestamp(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000 >= currentTime) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return true;
            }
        }


        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile())) {
            ToastUtil.showToast("请输入手机号",1);
            return true;
        }
        if (!VerificationUtils.checkCellphone(guaranteeAdapter.getData().get(0).getMobile())){
            Toast.makeText(getActivity(), "请检查手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIntention_price())) {
            ToastUtil.showToast("请输入月收入",1);
            return true;
        }

        // The four choices are checked through the fragment fields, not row 0, because the pickers
        // store only labels in the row.
        if (TextUtils.isEmpty(house_typeId)) {
            ToastUtil.showToast("请选择房产类型",1);
            return true;
        }

        if (TextUtils.isEmpty(property_natureId)) {
            ToastUtil.showToast("请选择房产性质",1);
            return true;
        }
        if (TextUtils.isEmpty(jobId)) {
            ToastUtil.showToast("请选择职业类型",1);
            return true;
        }
        if (TextUtils.isEmpty(total_borrowerId)) {
            ToastUtil.showToast("请选择共借人",1);
            return true;
        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl)) {
            ToastUtil.showToast("请上传银行征信授权书",1);
            return true;

        }
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)) {
            ToastUtil.showToast("请上传授权书签名照",1);
            return true;

        }

        return false;
    }

    /**
     * 有数据返回true
     *
     * @return
     */
    public boolean isEditSpouse() {
        // Returns false only when every listed row field and picked id is empty, and anything
        // filled makes it true; the two validity dates are not among the checked fields.
        if (TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoOneUrl) &&
                TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoTwoUrl) &&
                TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getName()) &&
                TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getmID()) &&
                TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getMobile()) &&
                TextUtils.isEmpty(guaranteeAdapter.getData().get(0).getIntention_price()) &&
                TextUtils.isEmpty(house_typeId) &&
                TextUtils.isEmpty(property_natureId) &&
                TextUtils.isEmpty(jobId) &&
                TextUtils.isEmpty(total_borrowerId) &&
                TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoThreeUrl) &&
                TextUtils.isEmpty(guaranteeAdapter.getData().get(0).photoFourUrl)
                ) {
            return false;
        }
        return true;
    }

    /**
     * Builds the outgoing bean from row 0: the four uploaded URLs as photo info, and name, ID
     * number, phone, validity dates and monthly income (taken from intention_price) as basic info,
     * each passed through StringUtil.getString. The four ids come from the fragment fields without
     * that wrapping.
     */
    public PiccCreditManagerBean.SpouseInfoBean getSpouseData() {
        PiccCreditManagerBean.SpouseInfoBean spouseInfoBean = new PiccCreditManagerBean.SpouseInfoBean();
        PiccCreditManagerBean.SpouseInfoBean.PhotoInfoBeanX photoInfoBeanX = new PiccCreditManagerBean.SpouseInfoBean.PhotoInfoBeanX();
        photoInfoBeanX.setSfzrxm_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoOneUrl));
        photoInfoBeanX.setSfzghm_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoTwoUrl));
        photoInfoBeanX.setYhzxsqs_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoThreeUrl));
        photoInfoBeanX.setShsqzz_url(StringUtil.getString(guaranteeAdapter.getData().get(0).photoFourUrl));
        spouseInfoBean.setPhoto_info(photoInfoBeanX);
        PiccCreditManagerBean.SpouseInfoBean.BasicInfoBeanX basicInfoBeanX = new PiccCreditManagerBean.SpouseInfoBean.BasicInfoBeanX();

        basicInfoBeanX.setIdcard(StringUtil.getString(guaranteeAdapter.getData().get(0).getmID()));
        basicInfoBeanX.setMobile(StringUtil.getString(guaranteeAdapter.getData().get(0).getMobile()));
        basicInfoBeanX.setName(StringUtil.getString(guaranteeAdapter.getData().get(0).getName()));
        basicInfoBeanX.setIdcard_valid_starttime(StringUtil.getString(guaranteeAdapter.getData().get(0).getIdcard_valid_starttime()));
        basicInfoBeanX.setIdcard_valid_endtime(StringUtil.getString(guaranteeAdapter.getData().get(0).getIdcard_valid_endtime()));
        basicInfoBeanX.setMonthly_income(StringUtil.getString(guaranteeAdapter.getData().get(0).getIntention_price()));

        basicInfoBeanX.setProperty_type_id(house_typeId);
        basicInfoBeanX.setProperty_nature_id(property_natureId);
        basicInfoBeanX.setJobs_type_id(jobId);
        basicInfoBeanX.setTotal_borrower_id(total_borrowerId);
        spouseInfoBean.setBasic_info(basicInfoBeanX);
        return spouseInfoBean;
    }
    /**
     * 有效期的时间
     *
     * @param context
     * @param position
     * @param listener
     * @return
     */

    public TimePickerView newTimePickerInstance1(final Context context, final int position, TimePickerView.OnTimeSelectListener listener) {
        // 选中的时间日历
        Calendar selectedCalendar = Calendar.getInstance();
        // 起始时间
        Calendar startCalendar = Calendar.getInstance();
        // 终止时间
        Calendar endCalendar = Calendar.getInstance();
        // Calendar 的月份从 0 开始
        startCalendar.set(1900, 0, 1);
        // The selectable range covers 1900-01-01 through 2100-12-31, and the picker opens on
        // today's date held in selectedCalendar; only year, month and day columns are shown.
        endCalendar.set(2100, 11, 31);

        //时间选择器 ，自定义布局
        TimePickerView pvCustomTime = new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleColor(Color.BLACK)
                .setSubmitColor(context.getResources().getColor(R.color.white))
                .setCancelColor(context.getResources().getColor(R.color.white))
                .setTitleBgColor(context.getResources().getColor(R.color.color_accent))
                .setBgColor(Color.WHITE)
                .setDate(selectedCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    // The custom layout supplies the buttons. Finish calls returnData, which hands
                    // the selected date to the listener given to the builder, and then dismisses.
                    // The long-term button writes the marker into the given row without calling
                    // the listener. Cancel only dismisses. All three reach the picker through
                    // pvIDToTime.
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvLong = (TextView) v.findViewById(R.id.tv_long);

                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();

                            }
                        });
                        tvLong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 9999-12-30 is the marker isSpouseEmpty treats as a long-term end
                                // date.
                                guaranteeAdapter.getData().get(position).setIdcard_valid_endtime("9999-12-30");
                                guaranteeAdapter.notifyDataSetChanged();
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
        return pvCustomTime;
    }
}
