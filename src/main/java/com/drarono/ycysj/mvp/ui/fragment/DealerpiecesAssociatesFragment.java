/*
 * Shows and edits the associated-person rows of a dealer application in a RecyclerView. Each row
 * has four photo slots that are picked through EasyPhotos, compressed in part by Luban and
 * uploaded through a bound ImageUploadService. Each slot carries a status code that drives the UI:
 * -2 empty, -1 waiting to upload, 0 uploading, 2 failed, and 1, which update sets for
 * server-loaded photos and which validation requires. The service reports back through mHandler,
 * keyed by row id and slot number, and keeps its own copy of the rows under FRAGMENT_TYPE so a
 * later connection can restore them. update fills rows from a CreditBean, and
 * getGuaranteeFragmentData, isCompleteGuarantee and isEmptyListGuarantee read them back.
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
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerDealerpiecesAssociatesComponent;
import com.drarono.ycysj.javabean.receive.OptionConfigBean;
import com.drarono.ycysj.mvp.contract.DealerpiecesAssociatesContract;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.DealerpiecesAssociatesPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesSignListenerManager;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesSignListener;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.order.DealterGuaranteeAdapter;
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
 * （经销商）关联人
 */
public class DealerpiecesAssociatesFragment extends BaseSupportFragment<DealerpiecesAssociatesPresenter> implements
        DealerpiecesAssociatesContract.View,View.OnClickListener,BaseQuickAdapter.OnItemChildClickListener, MyObserver, DealerpiecesSignListener {
    /**
     * Bound by ButterKnife in onCreateView and released in onDestroyView, so these views are only
     * valid between those two calls.
     */
    @BindView(R.id.rvList)
    RecyclerView rvList;
    Unbinder unbinder;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    /**
     * Set only when the service connects after the first connection; it holds the row list read
     * back from the service map and is null if the service has nothing stored under FRAGMENT_TYPE.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    private DealterGuaranteeAdapter guaranteeAdapter;
    /**
     * Holds the single blank row that getData creates when no server data was loaded before the
     * first service connection; the same list object goes to both the adapter and the service.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    /**
     * Rows built by update from server data; onServiceConnected checks this on the first
     * connection to choose between handing these rows to the service and creating a blank row.
     */
    private ArrayList<GuarantorBean> list;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected.
     */
    private ImageUploadService service;//上传Service
    private MyServiceConn myServiceConn;
    private TimePickerView pvIDFromTime, pvIDToTime;//有效期开始时间选择控件,有效期结束时间选择控件
    private OptionsPickerView RealationShip, pvIDLongTime/*身份证有效期选择器,添加长期选项*/, pvUserRealationShip;
    /**
     * Item positions map to the which index in getPhoto: 0 camera, 1 album, 2 delete. The shorter
     * array drops delete when the slot has no path yet.
     */
    private String[] itemDialog = new String[]{"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = new String[]{"拍照", "从手机相册选择"};
    /**
     * Row whose photo slot was tapped last; onActivityResult uses it to find the row that receives
     * the picked image, because the request code only identifies the slot.
     */
    int adapterPostion = 0;
    /**
     * Key under which this fragment registers its handler with the service and stores its row list
     * in the service map.
     */
    public static final String FRAGMENT_TYPE = "GuaranteeFragment";
    /**
     * Request codes passed to EasyPhotos start; each one names which of the four photo slots a
     * result belongs to in onActivityResult and getPhoto.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    /**
     * New rows and notifyAllActivity copy this value into each row's is_electronic_sign, which
     * isEmptyListGuarantee compares with "0".
     */
    public String iselectronicsign = "0";//是否是电子签名: 0:否; 1:是
    /**
     * Set to true when the camera item is chosen and false for the album item.
     */
    boolean isPhoto;
    boolean aBoolean;
    /**
     * Most recent retry popup; each long-click creates a new one and replaces this reference, and
     * the retry button dismisses it.
     */
    private CustomPopWindow popWindow;

    /**
     * Built with a callback and no explicit Looper, so it runs on the Looper of the thread that
     * creates the fragment; the service posts upload events here once setHandler has registered
     * it. Each message's Bundle carries the row id under "tag", and progress, finish and failure
     * messages also carry the slot number under "photoModel", matching the 1 to 4 that startUpload
     * passes to photoupload.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // what 0 reports progress, 1 a finished upload, 2 a failed upload; 4 copies name, ID
            // number, address, issuing authority and validity dates into the row; 5 calls
            // setFailData and shows the message; 6 passes the row id to setLogingData. Any other
            // value is consumed and ignored because the callback always returns true.
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    int progress = bundle.getInt("progress");
                    String id = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progress, id, photoModel);
                    break;
                case 1:
                    Bundle bundle1 = msg.getData();
                    int position1 = bundle1.getInt("position");
                    String id1 = bundle1.getString("tag");
                    int photoModel1 = bundle1.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(id1, photoModel1);
                    break;
                case 2:
                    Bundle bundle2 = msg.getData();
                    int position2 = bundle2.getInt("position");
                    String id2 = bundle2.getString("tag");
                    int photoModel2 = bundle2.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(id2, photoModel2);
                    break;
                case 4:
                    Bundle bundle4 = msg.getData();
                    String id4 = bundle4.getString("tag");
                    String name1 = bundle4.getString("name");
                    String idcard1 = bundle4.getString("idcard");
                    String address1 = bundle4.getString("address");
                    String authority1 = bundle4.getString("authority");
                    String starttime1 = bundle4.getString("starttime");
                    String endtime1 = bundle4.getString("endtime");
                    guaranteeAdapter.setCheckData(id4, name1, idcard1, address1, authority1, starttime1, endtime1);
                    break;
                case 5:
                    Bundle bundle5 = msg.getData();
                    String id5 = bundle5.getString("tag");
                    String msg5 = bundle5.getString("msg");
                    guaranteeAdapter.setFailData(id5);
                    Toast.makeText(getActivity(), msg5, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Bundle bundle6 = msg.getData();
                    String tag = bundle6.getString("tag");
                    guaranteeAdapter.setLogingData(tag);
                    break;
            }
            return true;
        }
    });
    /**
     * Parallel lists filled lazily from the stored option config: the label at index i is shown in
     * the relationship picker and the value at the same index is stored as user_relationship_no.
     */
    ArrayList<String> optionConfigStrList = new ArrayList<String>();
    ArrayList<String> optionConfigIdList = new ArrayList<String>();
    /**
     * 0 until the first service connection; later connections restore rows from the service
     * instead of seeding them.
     */
    int firstInActivity = 0;
    public static DealerpiecesAssociatesFragment newInstance() {
        return new DealerpiecesAssociatesFragment();
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger component injects the presenter and other dependencies into this fragment,
        // which serves as the contract's View.
        DaggerDealerpiecesAssociatesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        return inflater.inflate(R.layout.fragment_dealerpieces_associates, container, false);
    }

    @Override
    public void onStart() {
        // Binding is asynchronous, so on the first start service is usually still null;
        // onServiceConnected registers the handler in that case.
        super.onStart();
        if (service!=null){
            service .setHandler(FRAGMENT_TYPE, mHandler);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows arrive later from getData, update or the service. getFlag
        // casts the host activity, so this needs the fragment attached to a DealerpiecesActivity.
        guaranteeAdapter = new DealterGuaranteeAdapter(new ArrayList<>(),getFlag());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        setListeners();
    }

    /**
     * Seeds one blank row with all four slots at -2 and an id made from the MD5 of a random UUID;
     * the service uses that id in handler messages to find the row. The adapter and the service
     * get the same list object. It calls service without a null check and is only reached from
     * onServiceConnected, where service is set.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean bean1=new GuarantorBean();
        bean1.status_one = -2;
        bean1.status_two = -2;
        bean1.status_three = -2;
        bean1.status_four = -2;
        bean1.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(bean1);
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        service.setHashMap1(mGuarantorBeanList,FRAGMENT_TYPE);
    }
    /**
     * Long-pressing a photo slot whose status is 2 shows a popup with a retry button. For slots in
     * any other state the popup object is created but not shown.
     */
    protected void setListeners() {
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                GuarantorBean bean = guaranteeAdapter.getData().get(position);
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = contentView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .create();
                // 上传失败的图片长按弹出重新上传
                switch (view.getId()){
                    case R.id.rlPhoneIDPositive:
                        if(bean.status_one ==2){
                            // The y offset lifts the popup by half the slot height plus half its
                            // own height, centring it on the slot. Example: a 200 px slot and a 60
                            // px popup give -(100 + 30) = -130, so the popup spans 70 to 130 px,
                            // centred at 100.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Putting the slot back to -1 makes startUpload pick it up
                                    // again; startUpload then moves it to 0 and uploads from the
                                    // stored local path.
                                    bean.status_one=-1;
                                    startUpload();
                                    if (popWindow!=null){
                                      popWindow.dissmiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.rlPhoneIDRetive:
                        if(bean.status_two ==2){
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bean.status_two=-1;
                                    startUpload();
                                    if (popWindow!=null){
                                        popWindow.dissmiss();
                                    }
                                }
                            });

                        }
                        break;
                    case R.id.rlBookPositive:
                        if(bean.status_three ==2){
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bean.status_three=-1;
                                    startUpload();
                                    if (popWindow!=null){
                                        popWindow.dissmiss();
                                    }
                                }
                            });

                        }
                        break;
                    case R.id.rlBookRetive:
                        if(bean.status_four ==2){
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    bean.status_four=-1;
                                    startUpload();
                                    if (popWindow!=null){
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
    public void onClick(View view) {
        // Adds one blank row with all four slots at -2, the current electronic-sign value and a
        // fresh random id.
        if(view.getId()==R.id.llAdd){
            ArrayList<GuarantorBean> l=new ArrayList<>();
            GuarantorBean bean1=new GuarantorBean();
            bean1.status_one = -2;
            bean1.status_two = -2;
            bean1.status_three = -2;
            bean1.status_four = -2;
            bean1.setIs_electronic_sign(iselectronicsign);
            bean1.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
            l.add(bean1);
            guaranteeAdapter.addData(l);
            rvList.scrollToPosition(guaranteeAdapter.getData().size());
            // The combined condition holds only when the list has exactly two rows after the add,
            // so the full redraw happens when a one-row list gains its second row.
            if(guaranteeAdapter.getData().size()<3&&guaranteeAdapter.getData().size()==2) {
                guaranteeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The listener registered here is removed in onDestroy. The service is bound from the host
     * activity, and onDestroy unbinds it through getActivity().
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets notifyAllActivity receive the electronic-sign choice for the
        // fragment's whole life.
        DealerpiecesSignListenerManager.getInstance().registerListtener(this);
        // The binding is made on the activity, so it does not depend on the fragment's view.
        // aBoolean starts false on a new instance, so each new instance requests one binding.
        if (!aBoolean){
            myServiceConn = new MyServiceConn();
            _mActivity.bindService(new Intent(_mActivity, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before handing the text to the framework's snackbar helper.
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
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds against the view the base class returned; the @BindView fields stay
        // null until this runs.
        View view = super.onCreateView(inflater,container, savedInstanceState);
        /**
         * 绑定ButterKnife 注解
         */
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**
         * 解绑ButterKnife 注解
         */
        unbinder.unbind();
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembered for onActivityResult, which receives only the slot request code.
        adapterPostion = position;
        GuarantorBean bean1 = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlPhoneIDPositive://点击身份证正面
                // A slot at status 0 is mid-upload, so taps on it are ignored; every other status
                // opens the photo dialog.
                if (bean1.status_one !=0){
                    getPhoto(PHOTO_ONE,position);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (bean1.status_two !=0){
                    getPhoto(PHOTO_TWO,position);
                }
                break;
            case R.id.rlBookPositive:
                if (bean1.status_three !=0){
                    getPhoto(PHOTO_THREE,position);
                }
                break;
            case R.id.rlBookRetive:
                if (bean1.status_four !=0){
                    getPhoto(PHOTO_FOUR,position);
                }
                break;
            case R.id.tvDelete:
                // The row is removed only after the user confirms. The position captured at tap
                // time is used, so it must still point at the same row when the dialog is
                // confirmed.
                new AlertDialog.Builder(getActivity())
                        .setMessage("确认删除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                guaranteeAdapter.remove(position);
                                int s = guaranteeAdapter.getData().size();
                                // Redraws all rows when exactly one row is left after the removal.
                                if(guaranteeAdapter.getData().size()==1) {
                                    guaranteeAdapter.notifyDataSetChanged();
                                }
                            }
                        }).create().show();
                break;
            case R.id.llStart:
                // Each tap builds a new start-date picker; the chosen date is formatted by
                // DateUtils.toYYMMdd and stored on the tapped row.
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
                // The end-date picker uses the custom layout from newTimePickerInstance1, whose
                // buttons act on pvIDToTime, so the field must be assigned here before the picker
                // is shown.
                pvIDToTime = newTimePickerInstance1(getActivity(), position, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
            case R.id.lllongEffective:
                // This case opens the relationship picker. Labels and values are loaded once from
                // the JSON stored under optionconfig in the user preferences, and only the options
                // of the field user_relationship are taken. Any exception while parsing is
                // swallowed and leaves the lists as far as they had been filled.
                try {
                if (optionConfigStrList.size()==0){
                    SharedPreferencesUtil infos = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                    String optionconfig = infos.getString("optionconfig", "");
                    Gson gson = new Gson();
                    OptionConfigBean optionConfigBean = gson.fromJson(optionconfig, OptionConfigBean.class);
                    for (int i=0;i<optionConfigBean.getResult().size();i++){
                        if (optionConfigBean.getResult().get(i).getField().equals("user_relationship")){
                            for (int j=0;j<optionConfigBean.getResult().get(i).getOptions().size();j++){
                                optionConfigStrList.add(optionConfigBean.getResult().get(i).getOptions().get(j).getLabel());
                                optionConfigIdList.add(optionConfigBean.getResult().get(i).getOptions().get(j).getValue());
                            }
                        }
                    }
                }
                // The lists are cached and never cleared, so once they hold options every later
                // tap rebuilds the picker for the current row. With no options, no new picker is
                // built.
                if (optionConfigStrList.size()>0){
                pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes both parallel lists: picking the third label stores
                        // that label as user_relationship and the third value as
                        // user_relationship_no.
                        String tx = optionConfigStrList.get(options1);
                        guaranteeAdapter.getData().get(position).setUser_relationship_no(optionConfigIdList.get(options1));
                        guaranteeAdapter.getData().get(position).setUser_relationship(tx);
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvUserRealationShip.setPicker(optionConfigStrList);
                }
                } catch (Exception e) {
                }
                // Shown outside the try, so a picker left from an earlier tap still appears when
                // this tap built none.
                if (pvUserRealationShip!=null){
                    pvUserRealationShip.show();
                }
                break;

        }
    }

    /**
     * Builds the source dialog for one photo slot of one row. The slot's current local path
     * decides whether a delete item is offered. Camera and album both start EasyPhotos with
     * requestCode, so the result returns to onActivityResult under the same slot code.
     */
    public void getPhoto(final int requestCode, final int position) {
        final GuarantorBean guaranteeBean = guaranteeAdapter.getData().get(position);

        String path="";
        switch (requestCode){
            case PHOTO_ONE:
                path=guaranteeBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                path=guaranteeBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                path=guaranteeBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                path=guaranteeBean.getPhotoFour();
                break;
        }
        String[] items=new String[]{};
        if(TextUtils.isEmpty(path)){
            items=itemDialogNoDelet;
        } else {
            items=itemDialog;
        }
        final String[] finalItems = items;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(finalItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: //从相机
                        isPhoto = true;
                        // Camera needs camera and storage permissions; RxPermissions emits one
                        // combined Boolean that is true only if all of them are granted.
                        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            if (hasSdcard()) {
                                                // On API levels below N this branch launches nothing
                                                // after permission is granted.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    EasyPhotos.createCamera(DealerpiecesAssociatesFragment.this)
                                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                            .setOriginalMenu(true, true, null)
                                                            .start(requestCode);
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "设备没有SD卡！",
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 1://从本地获取
                        isPhoto = false;
                        // The album allows one photo, which matches onActivityResult reading only
                        // index 0 of the result list.
                        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            EasyPhotos.createAlbum(DealerpiecesAssociatesFragment.this, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setCount(1)
                                                    .setOriginalMenu(true, true, null)
                                                    .setPuzzleMenu(false)//设置是否显示拼图菜单
                                                    .setCleanMenu(false)//设置是否显示清理相册选中状态菜单
                                                    .start(requestCode);
                                        } else {
                                            Toast.makeText(getActivity(), "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                    case 2://删除
                        // Deleting clears the local path, the generated upload name and the stored
                        // URL and puts the slot back to -2, so the row no longer carries a URL for
                        // that slot.
                        switch (requestCode){
                            case PHOTO_ONE:
                                guaranteeBean.setPhotoOne("");
                                guaranteeBean.status_one=-2;
                                guaranteeBean.photoOneName="";
                                guaranteeBean.photoOneUrl="";
                                break;
                            case PHOTO_TWO:
                                guaranteeBean.setPhotoTwo("");
                                guaranteeBean.status_two=-2;
                                guaranteeBean.photoTwoName="";
                                guaranteeBean.photoTwoUrl="";
                                break;
                            case PHOTO_THREE:
                                guaranteeBean.setPhotoThree("");
                                guaranteeBean.status_three=-2;
                                guaranteeBean.photoThreeName="";
                                guaranteeBean.photoThreeUrl="";
                                break;
                            case PHOTO_FOUR:
                                guaranteeBean.setPhotoFour("");
                                guaranteeBean.status_four=-2;
                                guaranteeBean.photoFourName="";
                                guaranteeBean.photoFourUrl="";
                                break;
                        }
                        guaranteeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns before any row changes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_ONE://身份证正面
                // If the row was deleted while the picker was open, adapterPostion can be past the
                // end; the result is then dropped.
                if(guaranteeAdapter.getData().size()<=adapterPostion) {
                    return;
                }
                String filePath11;
                filePath11 = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS).get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(filePath11);
                // Status -1 and a fresh random upload name, followed by startUpload, queue this
                // slot for upload.
                guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                startUpload();
                break;
            case PHOTO_TWO://身份证反面
                if(guaranteeAdapter.getData().size()<=adapterPostion) {
                    return;
                }
                String filePath22;
                filePath22 = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS).get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(filePath22);
                guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                startUpload();
                break;
            case PHOTO_THREE://授权书
                if(guaranteeAdapter.getData().size()<=adapterPostion) {
                    return;
                }
                String filePath33;
                filePath33 = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS).get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(filePath33);
                guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                startUpload();
                break;
            case PHOTO_FOUR://手持授权书
                if(guaranteeAdapter.getData().size()<=adapterPostion) {
                    return;
                }
                String filePath44;
                filePath44 = data.<Photo>getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS).get(0).path;
                guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(filePath44);
                guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                startUpload();
                break;
        }
    }

    /**
     * Scans only the row at index 0 and starts work for each slot at -1, moving it to 0 first so a
     * second call cannot start it twice. Slots one and two go through Luban: empty or .gif paths
     * and files under 100 KB pass through uncompressed, and compressed copies are named with a
     * random MD5 plus .jpeg before upload. The slot number 1 to 4 passed to photoupload is the
     * photoModel that later handler messages carry.
     */
    private void startUpload() {
        for(int i=0;i<1;i++){
            final GuarantorBean bean = guaranteeAdapter.getItem(i);
            if (bean.status_one == -1) {
                bean.status_one = 0;
                Luban.with(getActivity())
                        .load(new File(bean.getPhotoOne()))                     //传人要压缩的图片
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
                                    String StringMD5 = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                                    return StringMD5 + ".jpeg";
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
                                service.photoupload(file, bean.getId(), FRAGMENT_TYPE, bean.photoOneName, 1, shouldVerify());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure marks the slot 2, so a long-press offers a
                                // retry; upload failures come back separately through the handler.
                                bean.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
            }

            if (bean.status_two == -1) {
                bean.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(bean.getPhotoTwo()))                     //传人要压缩的图片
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
                                    String StringMD5 = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                                    return StringMD5 + ".jpeg";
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
                                service.photoupload(file, bean.getId(), FRAGMENT_TYPE, bean.photoTwoName, 2, shouldVerify());
                            }

                            @Override
                            public void onError(Throwable e) {
                                bean.status_two = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
            }
            if (bean.status_three == -1) {
                bean.status_three = 0;
                // Slots three and four skip compression and send the file at the stored path as it
                // is.
                service.photoupload(new File(bean.getPhotoThree()), bean.getId(), FRAGMENT_TYPE, bean.photoThreeName, 3, shouldVerify());
            }
            if (bean.status_four == -1) {
                bean.status_four = 0;
                service.photoupload(new File(bean.getPhotoFour()), bean.getId(), FRAGMENT_TYPE, bean.photoFourName, 4, shouldVerify());
            }
        }

        // Redraws so slots just moved to 0 show their uploading state at once.
        guaranteeAdapter.notifyDataSetChanged();

    }

    /**
     * Verification is requested for every flag value except "2"; the result goes with each upload.
     */
    public boolean shouldVerify(){
        return !getmyFlag().equals("2");
    }
    @Override
    public void update(CreditBean bean) {
        // A missing associated person or a null name counts as no data: the list is hidden, the
        // empty view is shown and no rows are built.
        if(bean.getAssociated_person_info()==null||bean.getAssociated_person_info().getName()==null){
            rvList.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
        }else{
            rvList.setVisibility(View.VISIBLE);
            vNoData.setVisibility(View.GONE);
            list = new ArrayList();
            GuarantorBean guarantorBean;
            // Exactly one row is built. All four slots are marked 1 whether or not the matching
            // URL is present, and each URL is stored both as the display path and as the upload
            // URL that getGuaranteeFragmentData returns.
            for(int i=0;i<1;i++){
                guarantorBean = new GuarantorBean();
                guarantorBean.setApplicant_id(bean.getAssociated_person_info().getApplicant_id());
                guarantorBean.setPhotoOne(bean.getAssociated_person_info().getIdcard_positive_url());
                guarantorBean.photoOneUrl=bean.getAssociated_person_info().getIdcard_positive_url();
                guarantorBean.status_one=1;
                guarantorBean.setPhotoTwo(bean.getAssociated_person_info().getIdcard_back_url());
                guarantorBean.photoTwoUrl=bean.getAssociated_person_info().getIdcard_back_url();
                guarantorBean.status_two=1;
                guarantorBean.setPhotoThree(bean.getAssociated_person_info().getCredit_authorization_url());
                guarantorBean.photoThreeUrl=bean.getAssociated_person_info().getCredit_authorization_url();
                guarantorBean.status_three=1;
                guarantorBean.setPhotoFour(bean.getAssociated_person_info().getHandheld_authorization_url());
                guarantorBean.photoFourUrl=bean.getAssociated_person_info().getHandheld_authorization_url();
                guarantorBean.status_four=1;
                if(!TextUtils.isEmpty(bean.getAssociated_person_info().getBank_card_number())){
                    guarantorBean.setBank_card_number(bean.getAssociated_person_info().getBank_card_number());
                }else{
                    guarantorBean.setBank_card_number("");
                }
                // A fresh random id is generated, so service messages for this row use an id that
                // changes on every update call.
                guarantorBean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
                guarantorBean.setName(bean.getAssociated_person_info().getName());
                guarantorBean.setmID(bean.getAssociated_person_info().getIdcard());
                SharedPreferencesUtil infos = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                String optionconfig = infos.getString("optionconfig", "");
                // The stored relationship value is matched against the options of the
                // "user_relationship" field only. The last match wins.
                if (!TextUtils.isEmpty(optionconfig)&&!TextUtils.isEmpty(bean.getAssociated_person_info().getUser_relationship())){
                    Gson gson = new Gson();
                    OptionConfigBean optionConfigBean = gson.fromJson(optionconfig, OptionConfigBean.class);
                    for (int i1=0;i1<optionConfigBean.getResult().size();i1++){
                        for (int j=0;j<optionConfigBean.getResult().get(i1).getOptions().size();j++){
                            if (optionConfigBean.getResult().get(i1).getField().equals("user_relationship") && optionConfigBean.getResult().get(i1).getOptions().get(j).getValue().equals(bean.getAssociated_person_info().getUser_relationship())){
                                guarantorBean.setUser_relationship(optionConfigBean.getResult().get(i1).getOptions().get(j).getLabel());
                            }
                        }
                    }
                }
                // The raw value is kept as user_relationship_no, which getGuaranteeFragmentData
                // sends back, while the label set above is what validation checks; if no option
                // matches, the label is never set and validation asks for the relationship.
                guarantorBean.setUser_relationship_no(bean.getAssociated_person_info().getUser_relationship());
                guarantorBean.setMobile(bean.getAssociated_person_info().getMobile());
                guarantorBean.setFamily_address(bean.getAssociated_person_info().getFamily_address());
                guarantorBean.setIssue_authority(bean.getAssociated_person_info().getIssue_authority());
                guarantorBean.setIdcard_valid_starttime(bean.getAssociated_person_info().getIdcard_valid_starttime());
                guarantorBean.setIdcard_valid_endtime(bean.getAssociated_person_info().getIdcard_valid_endtime());
                list.add(guarantorBean);
            }
            guaranteeAdapter.setNewData(list);
            // Flag "3" disables every input on the single row through the adapter.
            if(getmyFlag().equals("3")){
                guaranteeAdapter.setDisEnableAll(list.get(0));
            }
            // If the service is not bound yet, onServiceConnected hands list over on the first
            // connection.
            if (service != null) {
                service.setHashMap1(list, FRAGMENT_TYPE);
            }
        }
    }

    /**
     * Casts the host activity, so this fragment must be attached to a DealerpiecesActivity;
     * getFlag reads the same value.
     */
    public String getmyFlag() {
        return ((DealerpiecesActivity) getActivity()).getFlag();
    }


    @Override
    public void notifyAllActivity(String electronics) {
        // Called through the sign listener manager; stores the choice for rows added later and
        // writes it into every existing row before redrawing.
        iselectronicsign = electronics;
        for(int i=0;i<guaranteeAdapter.getData().size();i++){
            guaranteeAdapter.getData().get(i).setIs_electronic_sign(iselectronicsign);
        }
        guaranteeAdapter.notifyDataSetChanged();
    }

    /**
     * Maps each row to the server bean and returns the first one; with no rows, list.get(0)
     * throws. The relationship field takes user_relationship_no, the option value rather than the
     * shown label, and the photo fields take the uploaded URLs rather than local paths.
     */
    public CreditBean.AssociatedPersonInfoBean getGuaranteeFragmentData(){
        List<CreditBean.AssociatedPersonInfoBean> list = new ArrayList<>();
        for(int i=0;i<guaranteeAdapter.getData().size();i++){
            CreditBean.AssociatedPersonInfoBean guaranteeBean = new CreditBean.AssociatedPersonInfoBean();
            guaranteeBean.setApplicant_id(StringUtil.getString(guaranteeAdapter.getData().get(i).getApplicant_id()));
            guaranteeBean.setIdcard_positive_url(StringUtil.getString(guaranteeAdapter.getData().get(i).photoOneUrl));
            guaranteeBean.setIdcard_back_url(StringUtil.getString(guaranteeAdapter.getData().get(i).photoTwoUrl));
            guaranteeBean.setCredit_authorization_url(StringUtil.getString(guaranteeAdapter.getData().get(i).photoThreeUrl));
            guaranteeBean.setHandheld_authorization_url(StringUtil.getString(guaranteeAdapter.getData().get(i).photoFourUrl));
            guaranteeBean.setBank_card_number(StringUtil.getString(guaranteeAdapter.getData().get(i).getBank_card_number()));
            guaranteeBean.setName(StringUtil.getString(guaranteeAdapter.getData().get(i).getName()));
            guaranteeBean.setIdcard(StringUtil.getString(guaranteeAdapter.getData().get(i).getmID()));
            guaranteeBean.setFamily_address(StringUtil.getString(guaranteeAdapter.getData().get(i).getFamily_address()));
            guaranteeBean.setIssue_authority(StringUtil.getString(guaranteeAdapter.getData().get(i).getIssue_authority()));
            guaranteeBean.setIdcard_valid_starttime(StringUtil.getString(guaranteeAdapter.getData().get(i).getIdcard_valid_starttime()));
            guaranteeBean.setIdcard_valid_endtime(StringUtil.getString(guaranteeAdapter.getData().get(i).getIdcard_valid_endtime()));
            guaranteeBean.setUser_relationship(StringUtil.getString(guaranteeAdapter.getData().get(i).getUser_relationship_no()));
            guaranteeBean.setMobile(StringUtil.getString(guaranteeAdapter.getData().get(i).getMobile()));
            list.add(guaranteeBean);
        }
        return list.get(0);
    }

    /**
     * Counts the non-empty fields among relationship label, name, mobile, ID number and the first
     * three photo paths across all rows, and returns true when the total is above zero, that is
     * when anything was entered. Photo four is not counted, and an empty row list gives false.
     */
    public boolean isCompleteGuarantee(){
        int num=0;
        for(int i=0;i<guaranteeAdapter.getData().size();i++){
            GuarantorBean bean = guaranteeAdapter.getData().get(i);
            if(!TextUtils.isEmpty(bean.getUser_relationship())){
                num++;
            }
            if(!TextUtils.isEmpty(bean.getName())){
                num++;
            }
            if(!TextUtils.isEmpty(bean.getMobile())){
                num++;
            }
            if(!TextUtils.isEmpty(bean.getmID())){
                num++;
            }
            if(!TextUtils.isEmpty(bean.getPhotoOne())){
                num++;
            }
            if(!TextUtils.isEmpty(bean.getPhotoTwo())){
                num++;
            }
            if(!TextUtils.isEmpty(bean.getPhotoThree())){
                num++;
            }
        }
        return num>0;
    }

    /**
     * Validates rows in order and stops at the first problem, showing a toast that numbers the row
     * as i + 1 and returning false; it returns true when every row passes, including when there
     * are no rows. Checks run as photos one to three, name, ID number, ID validity, address,
     * authority, validity dates, relationship, mobile, then upload status.
     */
    public boolean isEmptyListGuarantee(){
        for(int i=0;i<guaranteeAdapter.getData().size();i++){
            GuarantorBean bean = guaranteeAdapter.getData().get(i);
            if(TextUtils.isEmpty(bean.getPhotoOne())){
                Toast.makeText(getActivity(), "请上传关联人"+(i+1)+"身份证人像面照片", Toast.LENGTH_SHORT).show();
                return false;
            }else if(TextUtils.isEmpty(bean.getPhotoTwo())){
                Toast.makeText(getActivity(), "请上传关联人"+(i+1)+"身份证国徽面照片", Toast.LENGTH_SHORT).show();
                return  false;
            }else if(TextUtils.isEmpty(bean.getPhotoThree())){
                Toast.makeText(getActivity(), "请上传关联人"+(i+1)+"签署授权书", Toast.LENGTH_SHORT).show();
                return  false;
            }else if(TextUtils.isEmpty(bean.getName())){
                Toast.makeText(getActivity(), "请填写关联人"+(i+1)+"姓名", Toast.LENGTH_SHORT).show();
                return  false;
            }else if(TextUtils.isEmpty(bean.getmID())){
                Toast.makeText(getActivity(), "请填写关联人"+(i+1)+"身份证号码", Toast.LENGTH_SHORT).show();
                return  false;
            }
            // Exceptions thrown by validateCard are swallowed, so a number the validator cannot
            // process passes this check.
            try {
                if(!StringUtil.validateCard(bean.getmID())){
                    Toast.makeText(getActivity(), "请输入合法的关联人"+(i+1)+"身份证", Toast.LENGTH_SHORT).show();
                    return  false;
                }
            }catch (Exception e){

            }

            if(TextUtils.isEmpty(bean.getFamily_address())){
                Toast.makeText(getActivity(), "请填写关联人"+(i+1)+"家庭住址", Toast.LENGTH_SHORT).show();
                return  false;
            }else if(TextUtils.isEmpty(bean.getIssue_authority())){
                Toast.makeText(getActivity(), "请填写关联人"+(i+1)+"签发机构", Toast.LENGTH_SHORT).show();
                return  false;
            } else if(TextUtils.isEmpty(bean.getIdcard_valid_starttime())){
                Toast.makeText(getActivity(), "请选择关联人"+(i+1)+"有效期开始", Toast.LENGTH_SHORT).show();
                return  false;
            } else if(TextUtils.isEmpty(bean.getIdcard_valid_endtime())){
                Toast.makeText(getActivity(), "请选择关联人"+(i+1)+"有效期结束", Toast.LENGTH_SHORT).show();
                return  false;
            } else if(!bean.getIdcard_valid_endtime().equals("长期")){
                if((DateUtils.toTimestamp(bean.getIdcard_valid_endtime())/1000)<=(DateUtils.toTimestamp(bean.getIdcard_valid_starttime())/1000)){
                    Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                    return  false;
                }
                long millis = System.currentTimeMillis()/1000;
                if((DateUtils.toTimestamp(bean.getIdcard_valid_endtime())/1000)<=millis){
                    Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                    return  false;
                }
                if((DateUtils.toTimestamp(bean.getIdcard_valid_starttime())/1000)>=millis){
                    Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                    return  false;
                }
            }
            if(bean.getIs_electronic_sign().equals("0")){
                if(TextUtils.isEmpty(bean.getPhotoThree())) {
                    Toast.makeText(getActivity(), "请上传关联人"+(i+1)+"授权书照片", Toast.LENGTH_SHORT).show();
                    return  false;
                }
            }
            // Checks the shown label, not user_relationship_no.
            if(TextUtils.isEmpty(bean.getUser_relationship())) {
                Toast.makeText(getActivity(), "请填写关联人"+(i+1)+"与申请人关系", Toast.LENGTH_SHORT).show();
                return false;
            }
            if(TextUtils.isEmpty(bean.getMobile())) {
                Toast.makeText(getActivity(), "请填写关联人"+(i+1)+"手机号", Toast.LENGTH_SHORT).show();
                return false;
            }else if(!VerificationUtils.checkCellphone(bean.getMobile())) {
                Toast.makeText(getActivity(), "请检查关联人"+(i+1)+"手机号码", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Slots one and two must be at status 1 in every case; slots three and four are only
            // checked when a local path is set. A slot at 0, -1 or 2 fails with the same toast.
            if(bean.status_one!=1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if(bean.status_two!=1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if(TextUtils.isEmpty(bean.getPhotoThree())){

            }else{
                if(bean.status_three!=1) {
                    Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            if(TextUtils.isEmpty(bean.getPhotoFour())){

            }else{
                if(bean.status_four!=1) {
                    Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * True only when external storage is mounted read-write; a read-only mount counts as absent.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Clearing the handler stops the service from posting to this fragment after it is destroyed.
     * Unbinding happens whenever a binding was requested in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from unregistering are swallowed so the rest of the cleanup still runs.
            DealerpiecesSignListenerManager.getInstance().unRegisterListener(this);//移除监听
        } catch (Exception e) {
        }
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        if (myServiceConn != null){
            // getActivity must still return the activity here, since the connection was bound on
            // it.
            getActivity().unbindService(myServiceConn);
        }
    }

    /**
     * Same cast and value as getmyFlag; initData passes it to the adapter.
     */
    public String getFlag() {
        return ((DealerpiecesActivity) getActivity()).getFlag();
    }

    /**
     * The binding is asynchronous, so service stays null until onServiceConnected runs. On the
     * first connection, rows already built by update() are handed to the service; if there are
     * none, one empty row is created. On later connections the rows are read back from the
     * service's map under FRAGMENT_TYPE and replace the adapter's rows.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Gets the service instance through its local binder, which works only for a service
            // in the same process.
            service = ((ImageUploadService.LocalBinder) iBinder).getService();
            service.setHandler(FRAGMENT_TYPE, mHandler);
            // aBoolean records that a binding is live. onCreate skips binding again while it is
            // set.
            aBoolean=true;
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                // If the service map has no entry for FRAGMENT_TYPE, the adapter keeps its current
                // rows.
                ArrayList<GuarantorBean> mybeans = service.getHashMap1().get(FRAGMENT_TYPE);
                GuarantorList = mybeans;
                if (GuarantorList != null) {
                    guaranteeAdapter.setNewData(GuarantorList);
                }
            }
        }


        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // Clearing service makes the null checks elsewhere skip service calls; clearing
            // aBoolean lets onCreate bind again.
            service = null;
            aBoolean=false;
        }

    }

    /**
     * Builds a year-month-day end-date picker that opens on the current date within a fixed year
     * range, using a custom layout with finish, long-term and cancel buttons. The buttons act on
     * the pvIDToTime field, not on the returned local, so the caller must store the result in
     * pvIDToTime before any button is pressed. pos is the adapter position whose end date the
     * long-term button writes.
     */
    public TimePickerView newTimePickerInstance1(Context context, int pos,TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        TimePickerView pvTime = new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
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
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The layout must contain views with the ids tv_finish, tv_long and
                        // iv_cancel, or findViewById returns null and setting the listeners
                        // throws.
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_long = (TextView) v.findViewById(R.id.tv_long);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the selected date to the listener passed in,
                                // which writes it to the row; dismiss then closes the picker.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });

                        // 长期有效
                        tv_long.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Long-term stores a fixed far-future date string rather than the
                                // long-term literal, so isEmptyListGuarantee applies its date
                                // comparisons to it.
                                guaranteeAdapter.getData().get(pos).setIdcard_valid_endtime("9999-12-30");
                                        guaranteeAdapter.notifyDataSetChanged();
                                        pvIDToTime.dismiss();

                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvIDToTime.dismiss();
                            }
                        });
                    }
                })
                .build();
        return pvTime;
    }

    private void withLs(GuarantorBean bean) {

    }
}
