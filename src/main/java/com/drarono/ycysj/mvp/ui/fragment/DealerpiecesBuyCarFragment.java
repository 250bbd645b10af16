/*
 * Collects the main borrower's details for a dealer car-purchase application in a one-row
 * RecyclerView whose GuarantorBean is edited through pickers, dialogs and four photo slots.
 * onCreate binds ImageUploadService. When it connects, the fragment registers mHandler under
 * FRAGMENT_TYPE and either gives the service the row built by update or creates a blank row in
 * getData. Chosen photos are marked pending, and startUpload compresses or sends them. The service
 * then reports progress back through mHandler. isEmptyBuyCatMen checks row 0, and
 * getBuyCatMenFragmentData copies row 0 into a PrimaryLenderInfoBean.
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
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerDealerpiecesBuyCarComponent;
import com.drarono.ycysj.javabean.receive.OptionConfigBean;
import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.DealerpiecesBuyCarPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesSignListenerManager;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.order.DealerBuyersAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;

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
 * ================================================
 * Description: 买车客户资料
 * <p>
 * ================================================
 */
public class DealerpiecesBuyCarFragment extends BaseSupportFragment<DealerpiecesBuyCarPresenter> implements DealerpiecesBuyCarContract.View, BaseQuickAdapter.OnItemChildClickListener, MyObserver {
    /**
     * Key used for every exchange with ImageUploadService: setHandler, setHashMap1, getHashMap1
     * and each photoupload call all pass this same string, so changing it in one place only would
     * split handler, stored rows and uploads apart.
     */
    public static final String FRAGMENT_TYPE = "BuyCatMenFragment";
    private DealerBuyersAdapter buyersAdapter;
    /**
     * Request codes for the four photo slots: ID card portrait side, ID card emblem side, credit
     * authorization and handheld authorization. Each code selects the slot in getPhoto and comes
     * back unchanged as requestCode in onActivityResult, so the four values must stay distinct.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private OptionsPickerView pvbusinessType;
    private OptionsPickerView pvloanperiods;
    private OptionsPickerView pvCarDealer;
    private CustomPopWindow popWindow;
    private TimePickerView pvIDToTime;
    private TimePickerView pvIDFromTime;
    /**
     * Stays 0 until the first service connection. onServiceConnected then sets it to 1, so later
     * reconnections restore the row list from the service instead of creating a new row.
     */
    private int firstInActivity = 0;
    CarDealerData carDealerData;
    private OptionsPickerView pvFinancial;
    /**
     * Bank choices and the loan periods of the chosen bank. Both start empty in onCreate and are
     * emptied again when the business type changes. The bank and period pickers refuse to open
     * while their list is empty and show a toast instead.
     */
    List<FinancialNoProductsBean.ListBean.BankListBean> bankListBeans;
    List<FinancialNoProductsBean.ListBean.BankListBean.LoanPeriodsListBean> loan_periods_list;
    private OptionsPickerView pvBank;

    /**
     * Receives the list the service holds under FRAGMENT_TYPE when the service reconnects after
     * the first time.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    /**
     * Choices for the dialog in getPhoto: camera, album, delete. The index of each entry is the
     * which value that getPhoto switches on, so reordering breaks that switch. The two-entry array
     * is used when the slot has no photo, so delete cannot be chosen for an empty slot.
     */
    private String[] itemDialog = new String[]{"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = new String[]{"拍照", "从手机相册选择"};
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Applies upload updates from ImageUploadService to the adapter, using the tag and photoModel
     * in each message bundle. what 0 carries progress, 1 a finished upload, 2 a failure, 4 name,
     * ID number, address, issuing authority and validity dates for setCheckData, 5 a failure whose
     * msg is shown as a toast, and 6 a loading state. The handler runs on the looper of the thread
     * that constructs the fragment.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    final int progress = data.getInt("progress");
                    String tag = data.getString("tag");
                    final int photoModel = data.getInt("photoModel");
                    buyersAdapter.updateItemWhenUploading(progress, tag, photoModel);
                    break;
                case 1:
                    Bundle data1 = msg.getData();
                    int postion = data1.getInt("position");
                    String tag1 = data1.getString("tag");
                    int photoModel1 = data1.getInt("photoModel");
                    buyersAdapter.updateItemWhenFinished(tag1, photoModel1);
                    break;
                case 2:
                    Bundle data2 = msg.getData();
                    int postion2 = data2.getInt("position");
                    String tag2 = data2.getString("tag");
                    int photoModel2 = data2.getInt("photoModel");
                    buyersAdapter.updateItemWhenFailed(tag2, photoModel2);
                    break;
                case 4:
                    Bundle dataNew = msg.getData();
                    String tagNew = dataNew.getString("tag");
                    String name = dataNew.getString("name");
                    String idcard = dataNew.getString("idcard");
                    String address = dataNew.getString("address");
                    String authority = dataNew.getString("authority");
                    String starttime = dataNew.getString("starttime");
                    String endtime = dataNew.getString("endtime");
                    buyersAdapter.setCheckData(tagNew, name, idcard, address, authority, starttime, endtime);
                    break;
                case 5:
                    Bundle datafail = msg.getData();
                    String tagfail = datafail.getString("tag");
                    String msgFail = datafail.getString("msg");
                    buyersAdapter.setFailData(tagfail);
                    Toast.makeText(getActivity(), msgFail, Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Bundle datalogin = msg.getData();
                    String tagLogin = datalogin.getString("tag");
                    buyersAdapter.setLogingData(tagLogin);
                    break;
            }
            // Returning true marks every message as handled, including what values with no case,
            // which are silently dropped.
            return true;
        }
    });

    public static DealerpiecesBuyCarFragment newInstance() {
        return new DealerpiecesBuyCarFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component is built with this fragment as its view, and inject(this) fills the
        // fragment's injected members before the base class uses them.
        DaggerDealerpiecesBuyCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dealerpieces_buy_car, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here rather than in onCreateView keeps the connection from onCreate until
        // onDestroy, where myServiceConn is unbound. BIND_AUTO_CREATE creates the service when
        // needed. The connection callback arrives later and asynchronously, so service is still
        // null for the rest of this method.
        if (!isServiceBound) {
            myServiceConn = new MyServiceConn();
            getActivity().bindService(new Intent(getActivity(), ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }

        // Both lists start empty, so the picker cases and update only need size checks after their
        // null checks.
        loan_periods_list = new ArrayList<>();
        bankListBeans = new ArrayList<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-registers the handler when the fragment starts again after the service is already
        // connected. While service is still null, onServiceConnected does the registration
        // instead.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);
        }
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter starts with an empty list. The single row arrives later from getData, update
        // or the service's stored list. setListeners has to run after the adapter exists because
        // it installs the long-click handler on it.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        buyersAdapter = new DealerBuyersAdapter(new ArrayList<>());
        buyersAdapter.setOnItemChildClickListener(this);
        buyersAdapter.bindToRecyclerView(rvList);
        setListeners();
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message, so a snackbar is never shown for null.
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

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class produces the root view. ButterKnife binds rvList on it, and the unbinder
        // kept here is released in onDestroyView.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Long-pressing a photo slot whose status is 2 (compression or upload failed) shows a popup
     * over that slot. Tapping its tvR view sets the slot back to -1 and calls startUpload, which
     * retries every pending slot of every row. For any other status the popup is created but never
     * shown.
     */
    protected void setListeners() {
        buyersAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                GuarantorBean guarantorBean = buyersAdapter.getData().get(position);
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = inflate.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(inflate)
                        .create();
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // The negative y offset lifts the popup by half the slot height plus
                            // half its own height, so it sits centred on the slot. For a 200px
                            // slot and an 80px popup the offset is -(100 + 40) = -140.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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

    private String salemantype;

    /**
     * Walks every row and starts work for each slot in status -1, setting it to 0 first so a
     * second call cannot send it again. Slots one and two are compressed with Luban, and the
     * compressed file is uploaded from onSuccess. Slots three and four are sent from their
     * original path without compression. Each upload carries the row id, FRAGMENT_TYPE, the slot's
     * random name, the slot number 1 to 4 and shouldVerify().
     */
    private void startUpload() {
        // When no service is connected, the host activity is finished and no slot changes state.
        if (service == null) {
            ((CreditManagerActivity) getActivity()).finish();
            return;
        }
        for (int i = 0; i < buyersAdapter.getItemCount(); i++) {
            GuarantorBean item = buyersAdapter.getItem(i);
            if (item.status_one == -1) {
                item.status_one = 0;
                // ignoreBy(100) leaves files under 100 KB as they are. The filter returns false
                // for empty paths and .gif files, so those are not compressed either.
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
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1, shouldVerify());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure sets the slot to 2 and uploads nothing.
                                // Status 2 is what the long-press retry in setListeners looks for.
                                item.status_one = 2;
                                buyersAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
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
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2, shouldVerify());
                            }

                            @Override
                            public void onError(Throwable e) {
                                item.status_two = 2;
                                buyersAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slots three and four skip compression, so their original file goes straight to
                // photoupload.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3, shouldVerify());
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4, shouldVerify());
            }
        }
        // A single refresh after the loop shows every slot that moved from -1 to 0.
        buyersAdapter.notifyDataSetChanged();
    }

    /**
     * True unless the host activity's flag is "2", which is the same flag that makes update call
     * setDisEnable. The result is passed as the last argument of every photoupload call.
     */
    public boolean shouldVerify() {
        return !getmyFlag().equals("2");
    }

    private void withLs(GuarantorBean item) {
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
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i(TAG, file.getAbsolutePath());
                        service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1, shouldVerify());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }


    /**
     * Parallel label and value lists for the business type picker. Index i in one list matches
     * index i in the other, so the two must always be appended together. They are filled only
     * once, on the first tap.
     */
    ArrayList<String> optionConfigStrList = new ArrayList<>();
    ArrayList<String> optionConfigIdList = new ArrayList<>();

    /**
     * Dispatches taps on a row's child views. Picker and date results are always written to row 0,
     * not to the tapped position. Only the photo status checks and tvDelete use the tapped
     * position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GuarantorBean guarantorBean = buyersAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.llbusinesstype: {
                try {
                    // On the first tap, the JSON stored under optionconfig in the user preferences
                    // is parsed, and every option of the entry whose field is car_type is
                    // collected. A missing or malformed value makes parsing or the loop throw. The
                    // catch below swallows that, so no picker opens.
                    if (optionConfigStrList.size() == 0) {
                        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                        String optionconfig = sp.getString("optionconfig", "");
                        OptionConfigBean optionConfigBean = new Gson().fromJson(optionconfig, OptionConfigBean.class);
                        for (int i = 0; i < optionConfigBean.getResult().size(); i++) {
                            if (optionConfigBean.getResult().get(i).getField().equals("car_type")) {
                                for (int j = 0; j < optionConfigBean.getResult().get(i).getOptions().size(); j++) {
                                    optionConfigStrList.add(optionConfigBean.getResult().get(i).getOptions().get(j).getLabel());
                                    optionConfigIdList.add(optionConfigBean.getResult().get(i).getOptions().get(j).getValue());
                                }
                            }
                        }
                    }
                    if (optionConfigStrList.size() > 0) {
                        // A new picker is built on every tap, so its listener always reads the
                        // current lists.
                        pvbusinessType = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                String business_type = buyersAdapter.getData().get(0).getBusiness_type();
                                buyersAdapter.getData().get(0).setBusiness_name(optionConfigStrList.get(options1));
                                buyersAdapter.getData().get(0).setBusiness_type(optionConfigIdList.get(options1));
                                //如果选择的业务品种跟上次一样就不清空以下6项数据。
                                if (!TextUtils.equals(business_type, optionConfigIdList.get(options1))) {
                                    buyersAdapter.getData().get(0).setLoan_bank("");
                                    buyersAdapter.getData().get(0).setLoan_bank_no("");
                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");
                                    bankListBeans = new ArrayList<>();
                                    loan_periods_list = new ArrayList<>();
                                }
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvbusinessType.setPicker(optionConfigStrList);
                    }
                    if (pvbusinessType != null) {
                        pvbusinessType.show();
                    }


                } catch (Exception e) {

                }
                break;
            }
            case R.id.lldealer: {
                // Dealers come from JSON cached under cardealer, and with no cached value the tap
                // does nothing. The chosen entry's label and value become binding_name and
                // binding_id of row 0.
                SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                String cardealer = sp.getString("cardealer", "");
                if (!TextUtils.isEmpty(cardealer)) {
                    carDealerData = new Gson().fromJson(cardealer, CarDealerData.class);
                    pvCarDealer = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            buyersAdapter.getData().get(0).setBinding_name(carDealerData.getList().get(options1).getLabel());
                            buyersAdapter.getData().get(0).setBinding_id(carDealerData.getList().get(options1).getValue());
                            buyersAdapter.notifyDataSetChanged();
                        }
                    });
                    pvCarDealer.setPicker(carDealerData.getList());
                    if (pvCarDealer != null) {
                        pvCarDealer.show();
                    }
                }
                break;
            }
            case R.id.llLoanperiods: {
                try {
                    // The period list is filled only by choosing a bank or by update. While it is
                    // empty, the tap shows the "choose loan bank first" toast.
                    if (loan_periods_list != null && loan_periods_list.size() > 0) {
                        pvloanperiods = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                buyersAdapter.getData().get(0).setLoan_periods_id(loan_periods_list.get(options1).getValue());
                                buyersAdapter.getData().get(0).setLoan_periods_name(loan_periods_list.get(options1).getLabel());
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvloanperiods.setPicker(loan_periods_list);
                        if (pvloanperiods != null) {
                            pvloanperiods.show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "请先选择贷款银行", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                break;
            }
            case R.id.llBankSelect: {
                try {
                    // Opens only when bankListBeans has entries. The choice sets the bank name and
                    // code on row 0.
                    if (bankListBeans != null && bankListBeans.size() > 0) {
                        pvBank = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                String loan_bank_no = buyersAdapter.getData().get(0).getLoan_bank_no();
                                buyersAdapter.getData().get(0).setLoan_bank(bankListBeans.get(options1).getBank_name());
                                buyersAdapter.getData().get(0).setLoan_bank_no(bankListBeans.get(options1).getBank_code());
                                // Choosing a different bank code clears the period name and id. In
                                // both cases loan_periods_list then becomes the chosen bank's
                                // periods, so the empty list assigned just above is replaced at
                                // once.
                                if (!loan_bank_no.equals(bankListBeans.get(options1).getBank_code())){
                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");
                                    loan_periods_list = new ArrayList<>();
                                }

                                loan_periods_list = bankListBeans.get(options1).getLoan_periods_list();
                                buyersAdapter.notifyDataSetChanged();
                            }
                        });
                        pvBank.setPicker(bankListBeans);
                        if (pvBank != null) {
                            pvBank.show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "请先选择业务品种", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                break;
            }
            case R.id.llStart: {
                // The start date uses the shared factory picker. The formatted string is stored on
                // row 0 and is later parsed by DateUtils.toTimestamp in isEmptyBuyCatMen.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date dateBirthDay, View v) {
                        buyersAdapter.getData().get(0).setIdcard_valid_starttime(DateUtils.toYYMMdd(dateBirthDay));
                        buyersAdapter.notifyDataSetChanged();

                    }
                });
                pvIDFromTime.show();
                break;
            }
            case R.id.llend: {
                // The end date uses newTimePickerInstance1, whose custom layout adds a long-term
                // button. The result is assigned to pvIDToTime before show, which the layout's
                // button listeners rely on.
                pvIDToTime = newTimePickerInstance1(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date dateBirthDay, View v) {
                        buyersAdapter.getData().get(0).setIdcard_valid_endtime(DateUtils.toYYMMdd(dateBirthDay));
                        buyersAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
            }
            // Taps on a slot in status 0 are ignored so a photo cannot be replaced while it is
            // being sent.
            case R.id.rlPhoneIDPositive:
                if (guarantorBean.status_one == 0) {
                } else {
                    getPhoto(PHOTO_ONE);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (guarantorBean.status_two == 0) {
                } else {
                    getPhoto(PHOTO_TWO);
                }
                break;
            case R.id.rlBookPositive:
                if (guarantorBean.status_three == 0) {
                } else {
                    getPhoto(PHOTO_THREE);
                }
                break;
            case R.id.rlBookRetive:
                if (guarantorBean.status_four == 0) {
                } else {
                    getPhoto(PHOTO_FOUR);
                }
                break;
            case R.id.tvDelete:
                // Removes the tapped row. The pickers, getPhoto, isEmptyBuyCatMen and
                // getBuyCatMenFragmentData all index row 0 directly.
                buyersAdapter.remove(position);
                break;
            // Flips is_electronic_sign between "1" and "0" and broadcasts the new value through
            // DealerpiecesSignListenerManager. getData sets "0" so this read never starts from an unset value on
            // a new row.
            case R.id.swFormerName:
                if (buyersAdapter.getData().get(0).getIs_electronic_sign().equals("1")) {
                    buyersAdapter.getData().get(0).setIs_electronic_sign("0");
                    DealerpiecesSignListenerManager.getInstance().sendBroadCast("0");
                    buyersAdapter.notifyDataSetChanged();
                } else {
                    buyersAdapter.getData().get(0).setIs_electronic_sign("1");
                    DealerpiecesSignListenerManager.getInstance().sendBroadCast("1");
                    buyersAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Creates the one blank row for a new application. All four slots start at -2 (no photo),
     * electronic signing is "0", and the row id is an MD5 of a random UUID with its dashes
     * removed. The list goes to the adapter and is registered with the service under
     * FRAGMENT_TYPE. It dereferences service, and it is reached only from onServiceConnected after
     * service is set.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean data = new GuarantorBean();
        data.status_one = -2;
        data.status_two = -2;
        data.status_three = -2;
        data.status_four = -2;
        data.setIs_electronic_sign("0");
        data.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(data);
        // Applies a salesman type that getDealterTypeSuccess delivered before this row existed.
        if (!TextUtils.isEmpty(salemantype)) {
            data.setSalesmanType(salemantype);
        }
        buyersAdapter.setNewData(mGuarantorBeanList);
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }

    /**
     * Opens the photo source dialog for one slot, always on row 0. The slot's current path decides
     * the choices: camera and album only when it has no photo, with delete added when it has one.
     * Camera and album both pass requestCode through EasyPhotos, so the result returns to
     * onActivityResult with the same slot code.
     */
    public void getPhoto(final int requestCode) {
        final GuarantorBean guarantorBean = buyersAdapter.getData().get(0);
        String photo = "";
        switch (requestCode) {
            case PHOTO_ONE:
                photo = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                photo = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                photo = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                photo = guarantorBean.getPhotoFour();
                break;
        }
        final String[] items;
        if (TextUtils.isEmpty(photo)) {
            items = itemDialogNoDelet;
        } else {
            items = itemDialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        isPhoto = true;
                        // The camera needs camera and storage permissions plus mounted external
                        // storage. A denied request or missing storage only shows a toast, and the
                        // slot is left unchanged.
                        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            if (hasSdcard()) {
                                                EasyPhotos.createCamera(DealerpiecesBuyCarFragment.this)
                                                        .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                        .setOriginalMenu(true, true, null)
                                                        .start(requestCode);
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
                    case 1:
                        isPhoto = false;
                        new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // setCount(1) limits the album to one picture, which
                                            // matches onActivityResult reading only the first
                                            // result.
                                            EasyPhotos.createAlbum(DealerpiecesBuyCarFragment.this, false, GlideEngine.getInstance())
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setCount(1)//参数说明：最大可选择数
                                                    .setOriginalMenu(true, true, null)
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
                        // Delete resets the slot to the blank state that getData starts with:
                        // path, upload name and URL are cleared and the status becomes -2.
                        // Clearing the URL makes isEmptyBuyCatMen ask again for slot one or two.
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
                        buyersAdapter.notifyDataSetChanged();
                        break;
                }
            }

        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to the service's LocalBinder to reach the service object
            // directly, which only works when the service runs in this process.
            service = ((ImageUploadService.LocalBinder) iBinder).getService();
            service.setHandler(FRAGMENT_TYPE, mHandler);
            isServiceBound = true;
            // On the first connection, the row comes from update when update ran before the
            // service connected and list is non-empty; otherwise getData makes a blank row. On
            // later connections the fragment adopts the list the service holds under
            // FRAGMENT_TYPE. A null result leaves the adapter as it is.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                ArrayList<GuarantorBean> list = service.getHashMap1().get(FRAGMENT_TYPE);
                GuarantorList = list;
                if (GuarantorList != null) {
                    buyersAdapter.setNewData(GuarantorList);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With service cleared, startUpload finishes the activity instead of uploading, and
            // onStart skips re-registering the handler until a reconnect.
            Log.i("ContentService", "onServiceDisconnected---------");
            service = null;
            isServiceBound = false;
        }
    }

    boolean isServiceBound;
    private ImageUploadService service;
    /**
     * Row list built by update, held so the first service connection can register it with the
     * service.
     */
    ArrayList<GuarantorBean> list;
    private MyServiceConn myServiceConn;
    private ArrayList<GuarantorBean> mGuarantorBeanList;

    /**
     * Fills the row from a saved application delivered through MyObserver. Each of the four slots
     * gets the stored URL as both local path and uploaded URL, with status 1. That status counts
     * as uploaded in isEmptyBuyCatMen, and startUpload does not resend those slots. A new random
     * row id is generated rather than reused.
     */
    @Override
    public void update(CreditBean creditBean) {
        list = new ArrayList<>();
        GuarantorBean item = new GuarantorBean();
        item.setBinding_name(creditBean.getSalesmanName());
        item.setSalesmanType(creditBean.getSalesmanType());
        item.setPhotoOne(creditBean.getPrimary_lender_info().getIdcard_positive_url());
        item.photoOneUrl = creditBean.getPrimary_lender_info().getIdcard_positive_url();
        item.status_one = 1;
        item.setPhotoTwo(creditBean.getPrimary_lender_info().getIdcard_back_url());
        item.photoTwoUrl = creditBean.getPrimary_lender_info().getIdcard_back_url();
        item.status_two = 1;
        item.setPhotoThree(creditBean.getPrimary_lender_info().getCredit_authorization_url());
        item.photoThreeUrl = creditBean.getPrimary_lender_info().getCredit_authorization_url();
        item.status_three = 1;
        item.setPhotoFour(creditBean.getPrimary_lender_info().getHandheld_authorization_url());
        item.photoFourUrl = creditBean.getPrimary_lender_info().getHandheld_authorization_url();
        item.status_four = 1;

        item.setBusiness_type(creditBean.getPrimary_lender_info().getBusiness_type());
        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBank_card_number())) {
            item.setBank_card_number(creditBean.getPrimary_lender_info().getBank_card_number());
        } else {
            item.setBank_card_number("");
        }
        item.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        item.setName(creditBean.getPrimary_lender_info().getName());
        item.setmID(creditBean.getPrimary_lender_info().getIdcard());
        item.setDataType(creditBean.getDataType());
        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getIs_electronic_sign())) {
            item.setIs_electronic_sign(creditBean.getPrimary_lender_info().getIs_electronic_sign());
        }

        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        String optionconfig = sp.getString("optionconfig", "");
        // The business name is found by scanning the options of every config entry, not only
        // car_type, for a value equal to the saved business type, and the last match wins. With no
        // cached config or no saved type, the name is left unset.
        if (!TextUtils.isEmpty(optionconfig) && !TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBusiness_type())) {
            OptionConfigBean optionConfigBean = new Gson().fromJson(optionconfig, OptionConfigBean.class);
            for (int i = 0; i < optionConfigBean.getResult().size(); i++) {
                for (int j=0;j<optionConfigBean.getResult().get(i).getOptions().size();j++){
                    if (optionConfigBean.getResult().get(i).getOptions().get(j).getValue().equals(creditBean.getPrimary_lender_info().getBusiness_type())){
                        item.setBusiness_name(optionConfigBean.getResult().get(i).getOptions().get(j).getLabel());
                    }
                }
            }
        }
        item.setBusiness_type(creditBean.getPrimary_lender_info().getBusiness_type());

        // The bank name and period list are taken from bankListBeans only when it already has
        // entries. The bank code and period id below are stored even when no matching name is
        // found.
        if (bankListBeans!=null &&bankListBeans.size()>0){
            for (int i =0;i<bankListBeans.size();i++){
                if (bankListBeans.get(i).getBank_code().equals(creditBean.getPrimary_lender_info().getLoan_bank())) {
                    item.setLoan_bank(bankListBeans.get(i).getBank_name());
                    loan_periods_list = bankListBeans.get(i).getLoan_periods_list();
                }
            }
        }
        item.setLoan_bank_no(creditBean.getPrimary_lender_info().getLoan_bank());

        if (!TextUtils.isEmpty(creditBean.getPrimary_lender_info().getBinding_id())){
            item.setBinding_id(creditBean.getPrimary_lender_info().getBinding_id());
        }
        // Searches whichever period list is current, whether it was set just above or left over
        // from an earlier bank choice, for the saved period id.
        if (loan_periods_list!=null&&loan_periods_list.size()>0){
            for (int i=0;i<loan_periods_list.size();i++){
                if (loan_periods_list.get(i).getValue().equals(creditBean.getPrimary_lender_info().getLoan_periods_id())){
                    item.setLoan_periods_name(loan_periods_list.get(i).getLabel());
                }
            }
        }
        item.setLoan_periods_id(creditBean.getPrimary_lender_info().getLoan_periods_id());

        // Prices depend on business type: "1" and "0" use intention_price, "100" uses loan amount
        // and mobile price, and any other type copies neither. isEmptyBuyCatMen checks the same
        // split.
        if ("1".equals(item.getBusiness_type()) || "0".equals(item.getBusiness_type())) {
            item.setIntention_price(creditBean.getPrimary_lender_info().getIntention_price());
        } else if ("100".equals(item.getBusiness_type())) {
            item.setLoan_amount(creditBean.getPrimary_lender_info().getLoan_amount());
            item.setMobile_price(creditBean.getPrimary_lender_info().getMobile_price());
        }
        item.setMobile(creditBean.getPrimary_lender_info().getMobile());
        item.setFamily_address(creditBean.getPrimary_lender_info().getFamily_address());
        item.setIssue_authority(creditBean.getPrimary_lender_info().getIssue_authority());

        item.setIdcard_valid_starttime(creditBean.getPrimary_lender_info().getIdcard_valid_starttime());
        item.setIdcard_valid_endtime(creditBean.getPrimary_lender_info().getIdcard_valid_endtime());

        list.add(item);
        buyersAdapter.setNewData(list);

        // Flag "2" calls setDisEnable, and any other flag calls setDisEnableAll with the row.
        // shouldVerify reads the same flag.
        if (getmyFlag().equals("2")) {
            buyersAdapter.setDisEnable();
        } else {
            buyersAdapter.setDisEnableAll(item);
        }

        // When the service is not yet connected, list stays in the field, and onServiceConnected
        // registers it on its first connection.
        if (service != null) {
            service.setHashMap1(list, FRAGMENT_TYPE);
        }
    }

    @Override
    public void getDealterTypeSuccess(CarDealerData carDealerData) {
        // The type is applied only when a row exists. It is cached in salemantype for getData
        // either way.
        salemantype = carDealerData.getSalesmanType();
        if (buyersAdapter != null && buyersAdapter.getData() != null && buyersAdapter.getData().size() > 0) {
            this.carDealerData = carDealerData;
            buyersAdapter.getData().get(0).setSalesmanType(carDealerData.getSalesmanType());
            buyersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDealterTypeFailed(String message) {

    }

    /**
     * Row that onActivityResult writes into. It starts at 0 and nothing here changes it, which
     * matches getPhoto always working on row 0.
     */
    int adapterPostion = 0;
    boolean isPhoto;

    /**
     * Handles only the four slot codes and only when the result is RESULT_OK; a cancelled pick
     * returns at once. The first Photo in the keyOfEasyPhotosResult extra becomes the slot's path.
     * The slot then moves to -1 with a new random upload name, and startUpload sends it. Example:
     * an album pick for PHOTO_TWO sets photoTwo and status_two = -1, and startUpload compresses it
     * and uploads it as slot 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK: {
                break;
            }
            default: {
                return;
            }
        }

        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
            // Guards against the row having been removed while the picker was open.
            if (buyersAdapter.getData().size() <= adapterPostion) {
                return;
            }

            switch (requestCode) {
                case PHOTO_ONE:
                    String path = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoOne(path);
                    buyersAdapter.getData().get(adapterPostion).status_one = -1;
                    buyersAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
                case PHOTO_TWO:
                    String path2 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoTwo(path2);
                    buyersAdapter.getData().get(adapterPostion).status_two = -1;
                    buyersAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
                case PHOTO_THREE:
                    String path3 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoThree(path3);
                    buyersAdapter.getData().get(adapterPostion).status_three = -1;
                    buyersAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
                case PHOTO_FOUR:
                    String path4 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoFour(path4);
                    buyersAdapter.getData().get(adapterPostion).status_four = -1;
                    buyersAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
            }
        }
    }

    /**
     * Returns true when row 0 is complete. Otherwise it shows a message for the first failing
     * check and returns false. Checks run in this order: both ID photo URLs, name, ID number and
     * its format, address, issuing authority, both validity dates, authorization photo, business
     * type and price, mobile number, then upload states.
     */
    public boolean isEmptyBuyCatMen() {
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).photoOneUrl)) {
            ArmsUtils.makeText(_mActivity, "请上传主贷人身份证人像面照片");
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).photoTwoUrl)) {
            Toast.makeText(getActivity(), "请上传主贷人身份证国徽面照片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getName())) {
            Toast.makeText(getActivity(), "请输入客户姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getmID())) {
            Toast.makeText(getActivity(), "请输入客户身份证", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringUtil.validateCard(buyersAdapter.getData().get(0).getmID())) {
            Toast.makeText(getActivity(), "请输入合法的主贷人身份证", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getFamily_address())) {
            Toast.makeText(getActivity(), "请输入家庭住址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIssue_authority())) {
            Toast.makeText(getActivity(), "请输入签发机构", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择有效期开始", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择有效期结束", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Date checks are skipped only for the literal end date 长期; otherwise both dates are
        // compared in whole seconds. Example: equal start and end dates fail the end > start
        // check, a start date not before now fails, and an end date not after now fails. The
        // long-term button in newTimePickerInstance1 stores 9999-12-30 instead, which goes through
        // these checks.
        if (!buyersAdapter.getData().get(0).getIdcard_valid_endtime().equals("长期")){
            if (DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }

            long currentTime = System.currentTimeMillis() / 1000;
            if (DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_starttime()) / 1000 >= currentTime) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime()) / 1000 <= currentTime) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The authorization photo is required only when electronic signing is "0". When it is "1",
        // slot three may stay empty.
        if (buyersAdapter.getData().get(0).getIs_electronic_sign().equals("0")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoThree())) {
                Toast.makeText(getActivity(), "请上传主贷人授权书照片", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getBusiness_type())) {
            Toast.makeText(getActivity(), "请选择业务品种", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Type "100" requires mobile_price, types "1" and "0" require intention_price, and any
        // other type needs no price.
        if (buyersAdapter.getData().get(0).getBusiness_type().equals("100")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getMobile_price())) {
                Toast.makeText(getActivity(), "请填写意向价格", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (buyersAdapter.getData().get(0).getBusiness_type().equals("1") || buyersAdapter.getData().get(0).getBusiness_type().equals("0")) {
            if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getIntention_price())) {
                Toast.makeText(getActivity(), "请填写意向车价", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (TextUtils.isEmpty(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请填写主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!VerificationUtils.checkCellphone(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请检查主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Upload states are checked last. Slots one and two must be 1, slot three must be 1 only
        // when it has a path, and slot four is not checked. A slot still sending at 0 or failed at
        // 2 blocks the form with the same message.
        if (buyersAdapter.getData().get(0).status_one != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (buyersAdapter.getData().get(0).status_two != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoThree())) {
            if (buyersAdapter.getData().get(0).status_three != 1) {
                Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Copies row 0 into a new PrimaryLenderInfoBean, passing each value through
     * StringUtil.getString. Photo fields take the uploaded URLs, not local paths. Type "100" adds
     * mobile price, loan amount and loan period id; every other type adds only intention_price.
     */
    public CreditBean.PrimaryLenderInfoBean getBuyCatMenFragmentData() {
        CreditBean.PrimaryLenderInfoBean primaryLenderInfoBean = new CreditBean.PrimaryLenderInfoBean();
        primaryLenderInfoBean.setIdcard_positive_url(StringUtil.getString(buyersAdapter.getData().get(0).photoOneUrl));
        primaryLenderInfoBean.setIdcard_back_url(StringUtil.getString(buyersAdapter.getData().get(0).photoTwoUrl));
        primaryLenderInfoBean.setCredit_authorization_url(StringUtil.getString(buyersAdapter.getData().get(0).photoThreeUrl));
        primaryLenderInfoBean.setHandheld_authorization_url(StringUtil.getString(buyersAdapter.getData().get(0).photoFourUrl));
        primaryLenderInfoBean.setName(StringUtil.getString(buyersAdapter.getData().get(0).getName()));
        primaryLenderInfoBean.setIdcard(StringUtil.getString(buyersAdapter.getData().get(0).getmID()));
        primaryLenderInfoBean.setFamily_address(StringUtil.getString(buyersAdapter.getData().get(0).getFamily_address()));
        primaryLenderInfoBean.setIssue_authority(StringUtil.getString(buyersAdapter.getData().get(0).getIssue_authority()));
        primaryLenderInfoBean.setIdcard_valid_starttime(StringUtil.getString(buyersAdapter.getData().get(0).getIdcard_valid_starttime()));
        primaryLenderInfoBean.setIdcard_valid_endtime(StringUtil.getString(buyersAdapter.getData().get(0).getIdcard_valid_endtime()));

        if (!TextUtils.isEmpty(StringUtil.getString(buyersAdapter.getData().get(0).getBank_card_number()))) {
            primaryLenderInfoBean.setBank_card_number(StringUtil.getString(buyersAdapter.getData().get(0).getBank_card_number()));
        } else {
            primaryLenderInfoBean.setBank_card_number("");
        }

        primaryLenderInfoBean.setBusiness_type(StringUtil.getString(buyersAdapter.getData().get(0).getBusiness_type()));
        if ("100".equals(buyersAdapter.getData().get(0).getBusiness_type())) {
            primaryLenderInfoBean.setMobile_price(StringUtil.getString(buyersAdapter.getData().get(0).getMobile_price()));
            primaryLenderInfoBean.setLoan_amount(StringUtil.getString(buyersAdapter.getData().get(0).getLoan_amount()));
            primaryLenderInfoBean.setLoan_periods_id(StringUtil.getString(buyersAdapter.getData().get(0).getLoan_periods_id()));

        } else {
            primaryLenderInfoBean.setIntention_price(StringUtil.getString(buyersAdapter.getData().get(0).getIntention_price()));
        }
        primaryLenderInfoBean.setMobile(StringUtil.getString(buyersAdapter.getData().get(0).getMobile()));
        return primaryLenderInfoBean;
    }

    /**
     * True only when the external storage state is MEDIA_MOUNTED. Any other state makes getPhoto
     * show a toast instead of opening the camera.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * The handler is cleared so the service stops posting to this fragment. Unbinding is attempted
     * whenever onCreate bound, and any exception it throws is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        try {
            if (myServiceConn != null) {
                _mActivity.unbindService(myServiceConn);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Casts the host to DealerpiecesActivity, so shouldVerify and update throw ClassCastException
     * under any other host activity.
     */
    public String getmyFlag() {
        return ((DealerpiecesActivity) getActivity()).getFlag();
    }

    public String getDealerType() {
        return ((DealerpiecesActivity) getActivity()).getsalesmanType();
    }

    /**
     * Builds the end-date picker on a custom layout that adds a long-term button. Only year, month
     * and day wheels are shown. The range runs from 1 January 1900 to 31 December 2100, because
     * Calendar months are zero-based (0 is January, 11 is December). The picker opens on today's
     * date.
     */
    public TimePickerView newTimePickerInstance1(Context context, TimePickerView.OnTimeSelectListener onTimeListener) {
        //时间选择器
        //控制时间范围
        Calendar calendar = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        return new TimePickerView.Builder(context, onTimeListener)
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(calendar)//默认为当前系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These listeners use the pvIDToTime field rather than the picker being
                        // built. That works because they run only after onItemChildClick has
                        // assigned the field and shown the picker.
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvLong = (TextView) v.findViewById(R.id.tv_long);
                        TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's date to the OnTimeSelectListener,
                                // which writes the end date to row 0. Calling dismiss alone would
                                // discard the choice.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvLong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Long-term writes a fixed far-future date directly and bypasses
                                // the listener. isEmptyBuyCatMen then treats it as an ordinary end
                                // date.
                                buyersAdapter.getData().get(0).setIdcard_valid_endtime("9999-12-30");
                                buyersAdapter.notifyDataSetChanged();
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
}
