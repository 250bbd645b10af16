/*
 * Shows and edits the main borrower's details as a single row in a RecyclerView, handles the four
 * photo slots, and hands finished data to the host activity. Tapping a slot opens a camera or
 * album dialog (getPhoto). The EasyPhotos result in onActivityResult marks the slot pending (-1).
 * startUpload then compresses slots one and two with Luban and sends the files to the bound
 * ImageUploadService, which reports back through mHandler. onCreate binds the service, and
 * onServiceConnected registers mHandler under FRAGMENT_TYPE and seeds the list with a blank row
 * (getData) or a row built by update from server data. The business-type, bank and loan-period
 * pickers form a chain, in which each choice sets the list the next picker offers, and
 * isEmptyBuyCatMen must pass before getBuyCatMenFragmentData is read.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.drarono.ycysj.di.component.DaggerBuyersComponent;
import com.drarono.ycysj.mvp.contract.BuyersContract;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.BuyersPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.SignListenerManager;
import com.drarono.ycysj.mvp.ui.activity.credit.SignListener;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.BuyersAdapter;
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
 * Every form field lives in the first adapter row: the pickers, validation, export and getPhoto
 * all read or write getData().get(0). At least one row must therefore be in the adapter before any
 * of them run.
 */
public class BuyersFragment extends BaseSupportFragment<BuyersPresenter> implements BuyersContract.View
        , BaseQuickAdapter.OnItemChildClickListener, MyObserver, SignListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private BuyersAdapter buyersAdapter;
    /**
     * Key under which this fragment's handler and row list are stored in ImageUploadService, and
     * the tag passed with every photoupload call so the service's messages find their way back to
     * mHandler.
     */
    public static final String FRAGMENT_TYPE = "BuyCatMenFragment";
    /**
     * These four request codes go to EasyPhotos and come back in onActivityResult.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    /**
     * Holds the single blank row built by getData, which is also registered with the service.
     */
    private ArrayList<GuarantorBean> mGuarantorBeanList;
    private ArrayList<GuarantorBean> imageItems;
    /**
     * Keeps the most recently built long-press popup so that the retry click handler can dismiss
     * it.
     */
    private CustomPopWindow popWindow;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; startUpload and
     * onStart both check for null before use.
     */
    private ImageUploadService service;
    /**
     * Set only by the connection callbacks; onCreate binds only while it is false.
     */
    boolean isServiceBound;

    /**
     * Stays 0 until the first service connection and is 1 afterwards. This selects between seeding
     * the service with rows and restoring rows from the service.
     */
    private int firstInActivity = 0;
    /**
     * getPhoto switches on the index the user taps: 0 is camera, 1 is album, 2 is delete.
     * itemDialogNoDelet leaves out index 2 and is used when the slot has no path yet.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    /**
     * The row that onActivityResult writes picked photos into; this class never assigns it, so it
     * is always row 0.
     */
    int adapterPostion = 0;
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Receives the list that the service holds under FRAGMENT_TYPE on every connection after the
     * first.
     */
    public ArrayList<GuarantorBean> GuarantorList;
    /**
     * The row list last built by update. If update runs before the first connection,
     * onServiceConnected registers this list instead of a blank one.
     */
    ArrayList<GuarantorBean> list;

    /**
     * Receives ImageUploadService messages once it is registered through setHandler. The Handler
     * uses the looper of the thread that constructs the fragment, so these callbacks can touch the
     * adapter and show Toasts. Each case passes the adapter a "tag" string; the upload cases also
     * pass a photoModel number, the same kinds of values startUpload sends to photoupload (row id
     * and slot 1 to 4).
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Upload progress for one slot.
                case 0:
                    Bundle data = msg.getData();
                    int progress = data.getInt("progress");
                    String id = data.getString("tag");
                    int photoModel = data.getInt("photoModel");
                    buyersAdapter.updateItemWhenUploading(progress, id, photoModel);
                    break;
                // Upload finished for one slot.
                case 1:
                    Bundle data1 = msg.getData();
                    int position1 = data1.getInt("position");
                    String id1 = data1.getString("tag");
                    int photoModel1 = data1.getInt("photoModel");
                    buyersAdapter.updateItemWhenFinished(id1, photoModel1);
                    break;
                // Upload failed for one slot.
                case 2:
                    Bundle data2 = msg.getData();
                    int position2 = data2.getInt("position");
                    String id2 = data2.getString("tag");
                    int photoModel2 = data2.getInt("photoModel");
                    buyersAdapter.updateItemWhenFailed(id2, photoModel2);
                    break;
                // Carries name, ID number, address, issuing authority and validity dates, which
                // setCheckData writes into the matching row.
                case 4:
                    Bundle data4 = msg.getData();
                    String tag4 = data4.getString("tag");
                    String name = data4.getString("name");
                    String idcard = data4.getString("idcard");
                    String address = data4.getString("address");
                    String authority = data4.getString("authority");
                    String starttime = data4.getString("starttime");
                    String endtime = data4.getString("endtime");
                    buyersAdapter.setCheckData(tag4, name, idcard, address, authority, starttime, endtime);
                    break;
                // Marks the tagged row through setFailData and shows the message the service sent.
                case 5:
                    Bundle data5 = msg.getData();
                    String tag = data5.getString("tag");
                    String msg1 = data5.getString("msg");
                    buyersAdapter.setFailData(tag);
                    Toast.makeText(getActivity(), msg1, Toast.LENGTH_SHORT).show();
                    break;
                // Only the tag is passed on, to setLogingData.
                case 6:
                    Bundle data6 = msg.getData();
                    String tag6 = data6.getString("tag");
                    buyersAdapter.setLogingData(tag6);
                    break;
            }

            // Returning true tells Handler the message was consumed; what values other than those
            // listed do nothing.
            return true;
        }
    });

    public static BuyersFragment newInstance() {
        return new BuyersFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view and injects the presenter into the fragment.
        DaggerBuyersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback comes
        // later and calls getData or setNewData on buyersAdapter, so it depends on initData having
        // created the adapter first.
        if (!isServiceBound) {
            myServiceConn = new MyServiceConn();
            getActivity().bindService(new Intent(getActivity(), ImageUploadService.class), myServiceConn, getActivity().BIND_AUTO_CREATE);
        }
        // Both lists start empty rather than null, so the bank and loan-period pickers show their
        // "choose first" Toast until a business type or bank fills them.
        loan_periods_list = new ArrayList<>();
        bankListBeans = new ArrayList<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the fragment starts again, this re-registers mHandler with an already bound
        // service. Before the first connection service is null, and onServiceConnected does the
        // registration instead.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buyers, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adds header spacing above the list, one y20 dimension high.
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows arrive later from getData, update or the service's stored
        // list.
        buyersAdapter = new BuyersAdapter(new ArrayList<>());
        buyersAdapter.setOnItemChildClickListener(this);
        // Attaches the adapter to rvList, so it also acts as rvList's adapter.
        buyersAdapter.bindToRecyclerView(rvList);
        setListeners();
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields such as rvList to the returned view; the Unbinder
        // is kept so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView once the view is gone.
        unbinder.unbind();
    }
    /**
     * A long press on a photo slot offers a retry only when that slot's status is 2, the value the
     * compression error handlers set. Pressing tvR in the popup sets the slot back to -1 and runs
     * startUpload, which picks it up again.
     */
    protected void setListeners() {
        buyersAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                GuarantorBean guarantorBean = buyersAdapter.getData().get(position);
                View pop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout, null);
                TextView tvR = (TextView) pop.findViewById(R.id.tvR);
                // A new popup is built on every long press, but it is shown only in the status-2
                // branches.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(pop).create();
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // The y offset centres the popup on the anchor. For an anchor 200 px
                            // high and a popup whose getHeight is 80, the offset is -(100 + 40) =
                            // -140, so the popup's top sits 60 px below the anchor's top and its
                            // centre lines up with the anchor's centre.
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
                // Returning true consumes the long press on every child, including ones that show
                // no popup.
                return true;
            }
        });


    }

    /**
     * Walks every row and starts work for each slot whose status is -1. Slots one and two are
     * compressed with Luban first and uploaded from the compression callback; slots three and four
     * are sent as picked. The host must be a CreditManagerActivity, because with no bound service
     * it is cast and finished instead.
     */
    private void startUpload() {
        if (service == null) {
            ((CreditManagerActivity) getActivity()).finish();
            return;
        }
        for (int position = 0; position < buyersAdapter.getItemCount(); position++) {
            GuarantorBean item = buyersAdapter.getItem(position);
            // Setting 0 before the asynchronous work begins means a second startUpload call made
            // in the meantime skips this slot instead of sending it twice.
            if (item.status_one == -1) {
                item.status_one = 0;
                // ignoreBy(100) leaves images of 100 KB or less uncompressed. The filter skips
                // compression for an empty path or a .gif file.
                Luban.with(getActivity())
                        .load(new File(item.getPhotoOne()))                     //传人要压缩的图片
                        .ignoreBy(100)
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1, true);
                            }

                            // On a compression error nothing is uploaded, and the slot is
                            // marked failed (2) so it can be replaced or retried.
                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                item.status_one = 2;
                                buyersAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
            }
            // Same steps as slot one, with the back-side photo, photoTwoName and slot number 2.
            if (item.status_two == -1) {
                item.status_two = 0;
                Luban.with(getActivity())
                        .load(new File(item.getPhotoTwo()))                     //传人要压缩的图片
                        .ignoreBy(100)
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoTwoName, 2, true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                item.status_two = 2;
                                buyersAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩
            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slots three and four go to the service uncompressed, straight from the picked
                // path.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3, true);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4, true);
            }
        }
        // Redraws the list so every slot just moved to 0 shows its new state.
        buyersAdapter.notifyDataSetChanged();
    }

    private void withLs(GuarantorBean item) {
        Luban.with(getActivity())
                .load(new File(item.getPhotoOne()))                     //传人要压缩的图片
                .ignoreBy(100)
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() { //设置压缩后图片重命名回调
                    @Override
                    public String rename(String filePath) {
                        try {
                            String md5 = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            return md5 + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.i(TAG, file.getAbsolutePath());
                        service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    /**
     * Photo slots open the picker dialog unless their status is 0, which startUpload sets while a
     * file is being compressed or sent. getPhoto always works on row 0, whatever position was
     * tapped.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GuarantorBean bean = buyersAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlPhoneIDPositive:
                if (bean.status_one != 0) {
                    getPhoto(PHOTO_ONE);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (bean.status_two != 0) {
                    getPhoto(PHOTO_TWO);
                }
                break;
            case R.id.rlBookPositive:
                if (bean.status_three != 0) {
                    getPhoto(PHOTO_THREE);
                }
                break;
            case R.id.rlBookRetive:
                if (bean.status_four != 0) {
                    getPhoto(PHOTO_FOUR);
                }
                break;
            // Toggles the electronic-sign flag between "1" and "0" and broadcasts the new value
            // through SignListenerManager. The flag changes what isEmptyBuyCatMen requires: "0"
            // needs an authorization photo in slot three, and "1" needs a bank card number.
            case R.id.swFormerName:
                if (buyersAdapter.getData().get(0).getIs_electronic_sign().equals("1")) {
                    buyersAdapter.getData().get(0).setIs_electronic_sign("0");
                    SignListenerManager.getInstance().sendBroadCast("0");
                    buyersAdapter.notifyDataSetChanged();
                } else {
                    buyersAdapter.getData().get(0).setIs_electronic_sign("1");
                    SignListenerManager.getInstance().sendBroadCast("1");
                    buyersAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvDelete:
                buyersAdapter.remove(position);
                break;
            // The chosen start date is stored as the string DateUtils.toYYMMdd produces;
            // isEmptyBuyCatMen later converts it back with DateUtils.toTimestamp.
            case R.id.llStart:
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        buyersAdapter.getData().get(0).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        buyersAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();
                break;
            case R.id.llend:
                // Uses the custom picker below, which adds a button for a long-term end date.
                pvIDToTime = newTimePickerInstance1(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        buyersAdapter.getData().get(0).setIdcard_valid_endtime(DateUtils.toYYMMdd(date));
                        buyersAdapter.notifyDataSetChanged();
                    }
                });
                pvIDToTime.show();
                break;
            // loan_periods_list is filled by a bank choice or by update. options1 indexes that
            // list, so the stored id and label come from the same entry.
            case R.id.llLoanperiods:
                try {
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
            case R.id.llBankSelect:
                try {
                    if (bankListBeans != null && bankListBeans.size() > 0) {
                        // A bank choice stores the bank's name for display and its code for
                        // export.
                        pvBank = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                String temp = buyersAdapter.getData().get(0).getLoan_bank_no();
                                buyersAdapter.getData().get(0).setLoan_bank(bankListBeans.get(options1).getBank_name());
                                buyersAdapter.getData().get(0).setLoan_bank_no(bankListBeans.get(options1).getBank_code());

                                // Only a change of bank code clears the chosen loan period.
                                // Choosing bank B after bank A empties the period name and id;
                                // choosing A again keeps them.
                                if (!temp.equals(bankListBeans.get(options1).getBank_code())) {
                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");
                                    loan_periods_list = new ArrayList<>();
                                }

                                // Either way, the period picker now offers the periods of the
                                // chosen bank.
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
            // The business types come from JSON stored under "nofinancial" in the "user"
            // preferences and parsed with Gson into FinancialNoProductsBean.
            case R.id.llbusinesstype:
                try {
                    SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                    String json = sharedPreferencesUtil.getString("nofinancial", "");
                    if (!TextUtils.isEmpty(json)) {
                        FinancialNoProductsBean financialProductsBean = new Gson().fromJson(json, FinancialNoProductsBean.class);
                        pvbusinessType = PickerViewFactory.newOptionsPickerInstance(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {


                                String temp = buyersAdapter.getData().get(0).getBusiness_type();

                                buyersAdapter.getData().get(0).setBusiness_name(financialProductsBean.getList().get(options1).getBusiness_name());
                                buyersAdapter.getData().get(0).setBusiness_type(financialProductsBean.getList().get(options1).getBusiness_type());
                                // TextUtils.equals handles a null previous type, so the first
                                // choice on a blank row also clears bank and period, and then the
                                // bank list is replaced with the chosen type's banks.
                                if (!TextUtils.equals(temp, financialProductsBean.getList().get(options1).getBusiness_type())) {
                                    buyersAdapter.getData().get(0).setLoan_bank("");
                                    buyersAdapter.getData().get(0).setLoan_bank_no("");

                                    buyersAdapter.getData().get(0).setLoan_periods_name("");
                                    buyersAdapter.getData().get(0).setLoan_periods_id("");

                                    bankListBeans = new ArrayList<>();
                                    loan_periods_list = new ArrayList<>();
                                }
                                bankListBeans = financialProductsBean.getList().get(options1).getBank_list();

                                buyersAdapter.notifyDataSetChanged();

                            }
                        });
                        pvbusinessType.setPicker(financialProductsBean.getList());

                    }
                    // When the stored JSON is empty, a picker built on an earlier tap is shown
                    // again; if none was built, nothing happens.
                    if (pvbusinessType != null) {
                        pvbusinessType.show();
                    }
                } catch (Exception e) {

                }


                break;
            default:
                break;
        }
    }

    /**
     * Builds the one blank row: all four slots at -2, electronic sign "0", and an id from
     * StringUtil.StringMD5 over a hyphen-free random UUID. It then registers the list with the
     * service under FRAGMENT_TYPE. It is only called from onServiceConnected, where service has
     * just been set.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean e = new GuarantorBean();
        e.status_one = -2;
        e.status_two = -2;
        e.status_three = -2;
        e.status_four = -2;
        e.setIs_electronic_sign("0");
        e.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(e);
        buyersAdapter.setNewData(mGuarantorBeanList);
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }

    /**
     * The slot's current path decides whether the dialog offers delete. The request code goes to
     * EasyPhotos, so the picked photo returns to onActivityResult under the same code.
     */
    public void getPhoto(final int requestCode) {
        final GuarantorBean guarantorBean = buyersAdapter.getData().get(0);
        String path = "";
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
        }
        String[] item = TextUtils.isEmpty(path) ? itemDialogNoDelet : itemDialog;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(item, new DialogInterface.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // The camera route needs camera and both storage permissions.
                        // RxPermissions emits true only when every requested permission is
                        // granted.
                        isPhoto = true;
                        RxPermissions rxPermission = new RxPermissions(getActivity());
                        rxPermission.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // The camera route also requires mounted external
                                            // storage; without it the user sees a Toast and
                                            // nothing opens.
                                            if (hasSdcard()) {
                                                EasyPhotos.createCamera(BuyersFragment.this)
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
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // setCount(1) limits the album to one photo, which is why
                                    // onActivityResult reads only index 0 of the result list.
                                    EasyPhotos.createAlbum(BuyersFragment.this, false, GlideEngine.getInstance())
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

                    // Deleting resets the slot to -2 and clears its path, name and URL. An empty
                    // URL in slots one or two makes isEmptyBuyCatMen fail.
                    case 2:
                        switch (requestCode) {
                            case PHOTO_ONE:
                                guarantorBean.setPhotoOne("");
                                guarantorBean.status_one = -2;
                                guarantorBean.photoOneName="";
                                guarantorBean.photoOneUrl="";
                                break;

                            case PHOTO_TWO:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two = -2;
                                guarantorBean.photoTwoName="";
                                guarantorBean.photoTwoUrl="";
                                break;
                            case PHOTO_THREE:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three = -2;
                                guarantorBean.photoThreeName="";
                                guarantorBean.photoThreeUrl="";
                                break;
                            case PHOTO_FOUR:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four = -2;
                                guarantorBean.photoFourName="";
                                guarantorBean.photoFourUrl="";
                                break;

                        }
                        buyersAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The cancel button only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void notifyAllActivity(String action) {
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Replaces the rows with one row rebuilt from the server's primary lender info. Each photo URL
     * is used both as the slot's display path and as its uploaded URL, and all four statuses are
     * set to 1. For slots three and four, isEmptyBuyCatMen checks status only when the path is not
     * empty.
     */
    @Override
    public void update(CreditBean data) {
        list = new ArrayList<>();
        GuarantorBean e = new GuarantorBean();
        e.setPhotoOne(data.getPrimary_lender_info().getIdcard_positive_url());
        e.photoOneUrl=data.getPrimary_lender_info().getIdcard_positive_url();
        e.status_one = 1;
        e.setPhotoTwo(data.getPrimary_lender_info().getIdcard_back_url());
        e.photoTwoUrl=data.getPrimary_lender_info().getIdcard_back_url();
        e.status_two = 1;
        e.setPhotoThree(data.getPrimary_lender_info().getCredit_authorization_url());
        e.photoThreeUrl=data.getPrimary_lender_info().getCredit_authorization_url();
        e.status_three = 1;
        e.setPhotoFour(data.getPrimary_lender_info().getHandheld_authorization_url());
        e.photoFourUrl=data.getPrimary_lender_info().getHandheld_authorization_url();
        e.status_four = 1;
        e.setDataType(data.getDataType());
        // A missing bank card number becomes "", so the later text checks do not meet null.
        if (!TextUtils.isEmpty(data.getPrimary_lender_info().getBank_card_number())) {
            e.setBank_card_number(data.getPrimary_lender_info().getBank_card_number());
        } else {
            e.setBank_card_number("");
        }
        // The row gets a fresh random id, made the same way as in getData.
        e.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        e.setName(data.getPrimary_lender_info().getName());
        e.setmID(data.getPrimary_lender_info().getIdcard());
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        // The electronic-sign flag takes the server's value, or "0" as on a blank form.
        if (!TextUtils.isEmpty(data.getPrimary_lender_info().getIs_electronic_sign())) {
            e.setIs_electronic_sign(data.getPrimary_lender_info().getIs_electronic_sign());
        } else {
            e.setIs_electronic_sign("0");
        }
        String json = sharedPreferencesUtil.getString("nofinancial", "");
        // Finds the stored business type in the cached product list to get its display name and
        // bank list. If nothing matches, bankListBeans keeps whatever it held before.
        if(!TextUtils.isEmpty(json) && !TextUtils.isEmpty(data.getPrimary_lender_info().getBusiness_type())) {
            FinancialNoProductsBean financialProductsBean = new Gson().fromJson(json, FinancialNoProductsBean.class);
            for(int i=0;i<financialProductsBean.getList().size();i++) {
                if(financialProductsBean.getList().get(i).getBusiness_type().equals(data.getPrimary_lender_info().getBusiness_type())) {
                    e.setBusiness_name(financialProductsBean.getList().get(i).getBusiness_name());
                    bankListBeans = financialProductsBean.getList().get(i).getBank_list();
                }
            }
        }
        e.setBusiness_type(data.getPrimary_lender_info().getBusiness_type());



        // The server's loan_bank is a bank code; a match gives the bank name for display and that
        // bank's loan periods. The raw code is kept below as loan_bank_no.
        if(bankListBeans!=null) {
            if(bankListBeans.size()>0) {
                for(int i=0;i<bankListBeans.size();i++) {
                    if(bankListBeans.get(i).getBank_code().equals(data.getPrimary_lender_info().getLoan_bank())) {
                        e.setLoan_bank(bankListBeans.get(i).getBank_name());
                        loan_periods_list = bankListBeans.get(i).getLoan_periods_list();
                    }
                }
            }
        }
        e.setLoan_bank_no(data.getPrimary_lender_info().getLoan_bank());





        // The server sends a period id; a match in the bank's periods gives the label shown on the
        // form.
        if (loan_periods_list != null) {
            if (loan_periods_list.size() > 0) {
                for (int i = 0; i < loan_periods_list.size(); i++) {
                    if (loan_periods_list.get(i).getValue().equals(data.getPrimary_lender_info().getLoan_periods_id())) {
                        e.setLoan_periods_name(loan_periods_list.get(i).getLabel());
                    }
                }
            }
        }
        e.setLoan_periods_id(data.getPrimary_lender_info().getLoan_periods_id());
        // A missing business type keeps none of these. "1" and "0" keep the intention price, and "100"
        // keeps the loan amount and mobile price, the same split used by validation and
        // getBuyCatMenFragmentData.
        if ("1".equals(e.getBusiness_type()) || "0".equals(e.getBusiness_type())) {
            e.setIntention_price(data.getPrimary_lender_info().getIntention_price());
        } else if ("100".equals(e.getBusiness_type())) {
            e.setLoan_amount(data.getPrimary_lender_info().getLoan_amount());
            e.setMobile_price(data.getPrimary_lender_info().getMobile_price());
        }


        // The remaining text fields are copied as they are.
        e.setMobile(data.getPrimary_lender_info().getMobile());
        e.setFamily_address(data.getPrimary_lender_info().getFamily_address());
        e.setIssue_authority(data.getPrimary_lender_info().getIssue_authority());
        e.setIdcard_valid_starttime(data.getPrimary_lender_info().getIdcard_valid_starttime());
        e.setIdcard_valid_endtime(data.getPrimary_lender_info().getIdcard_valid_endtime());

        list.add(e);


        // setNewData replaces whatever rows the adapter held, including a blank row from getData.
        buyersAdapter.setNewData(list);


        // If update runs before the service connects, this is skipped, and the first
        // onServiceConnected registers list instead.
        if (service != null) {
            service.setHashMap1(list, FRAGMENT_TYPE);
        }
    }

    /**
     * Only successful results for the four photo codes are handled. The guard returns when the
     * adapter has no row at adapterPostion.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode!=Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PHOTO_ONE || requestCode == PHOTO_TWO || requestCode == PHOTO_THREE || requestCode == PHOTO_FOUR) {
            if (buyersAdapter.getData().size() <= adapterPostion) {
                return;
            }
            switch (requestCode) {
                case PHOTO_ONE:
                    // EasyPhotos returns its picks under "keyOfEasyPhotosResult"; only the first
                    // is used.
                    final ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String filePath = resultPhotos.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoOne(filePath);
                    // Picking a back-side photo for PHOTO_TWO, for example, sets photoTwo to the
                    // file path, status_two to -1 and a new random photoTwoName. startUpload then
                    // finds the -1, moves it to 0 and compresses and uploads the file as slot 2.
                    buyersAdapter.getData().get(adapterPostion).status_one = -1;
                    buyersAdapter.getData().get(adapterPostion).photoOneName= StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;

                case PHOTO_TWO:
                    final ArrayList<Photo> resultPhotos2 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String filePath2 = resultPhotos2.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoTwo(filePath2);
                    buyersAdapter.getData().get(adapterPostion).status_two = -1;
                    buyersAdapter.getData().get(adapterPostion).photoTwoName= StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;

                case PHOTO_THREE:
                    final ArrayList<Photo> resultPhotos3 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String filePath3 = resultPhotos3.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoThree(filePath3);
                    buyersAdapter.getData().get(adapterPostion).status_three = -1;
                    buyersAdapter.getData().get(adapterPostion).photoThreeName= StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;

                case PHOTO_FOUR:
                    final ArrayList<Photo> resultPhotos4 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String filePath4 = resultPhotos4.get(0).path;
                    buyersAdapter.getData().get(adapterPostion).setPhotoFour(filePath4);
                    buyersAdapter.getData().get(adapterPostion).status_four = -1;
                    buyersAdapter.getData().get(adapterPostion).photoFourName= StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    buyersAdapter.notifyDataSetChanged();
                    startUpload();
                    break;
            }
        }
    }

    boolean isPhoto;

    /**
     * Checks row 0 in a fixed order and shows a Toast for the first problem found, returning
     * false; true means every check passed. The order is: photo URLs for slots one and two, name,
     * ID number (presence and StringUtil.validateCard), address, issuing authority, and validity
     * dates. After these come the authorization photo, business type, bank, price fields, mobile
     * number, bank card and upload status.
     */
    public boolean isEmptyBuyCatMen() {
        if(TextUtils.isEmpty(buyersAdapter.getData().get(0).photoOneUrl)) {
            ArmsUtils.makeText(_mActivity,"请上传主贷人身份证人像面照片");
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).photoTwoUrl)) {
            Toast.makeText(getActivity(), "请上传主贷人身份证国徽面照片", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getName())) {
            Toast.makeText(getActivity(), "请输入客户姓名", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getmID())) {
            Toast.makeText(getActivity(), "请输入客户身份证", Toast.LENGTH_SHORT).show();
            return false;
        } else if(!StringUtil.validateCard(buyersAdapter.getData().get(0).getmID())) {
            Toast.makeText(getActivity(), "请输入合法的主贷人身份证", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getFamily_address())) {
            Toast.makeText(getActivity(), "请输入家庭住址", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getIssue_authority())) {
            Toast.makeText(getActivity(), "请输入签发机构", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getIdcard_valid_starttime())) {
            Toast.makeText(getActivity(), "请选择有效期开始", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getIdcard_valid_endtime())) {
            Toast.makeText(getActivity(), "请选择有效期结束", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(buyersAdapter.getData().get(0).getIdcard_valid_endtime().equals("长期")) {
            

        } else {
            // Both times are compared in whole seconds and the test is strict, so an end date
            // equal to the start date fails. A start ten years ago with an end five years ahead
            // passes this check and the two below it.
            if(!(DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime())/1000 > DateUtils.toTimestamp( buyersAdapter.getData().get(0).getIdcard_valid_starttime())/1000 )) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }

            // The start must be before now and the end after now; the fixed far-future value from
            // the long-term button always passes the second test.
            long nowTime = System.currentTimeMillis()/1000;
            if(!((DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_starttime()))/1000 < nowTime)) {
                Toast.makeText(getActivity(), "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }

            if(!(DateUtils.toTimestamp(buyersAdapter.getData().get(0).getIdcard_valid_endtime())/1000 > nowTime )) {
                Toast.makeText(getActivity(), "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // With electronic sign "0", slot three must hold a photo path.
        if(buyersAdapter.getData().get(0).getIs_electronic_sign().equals("0") && TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoThree())) {
            Toast.makeText(getActivity(), "请上传主贷人授权书照片", Toast.LENGTH_SHORT).show();
            return false;
        } else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getBusiness_type())) {
			Toast.makeText(getActivity(), "请选择业务品种", Toast.LENGTH_SHORT).show();
			return false;
		} else if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getLoan_bank())) {
			Toast.makeText(getActivity(), "请选择贷款银行", Toast.LENGTH_SHORT).show();
			return false;
		} else if(buyersAdapter.getData().get(0).getBusiness_type().equals("100")) {
			if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getMobile_price())) {
				Toast.makeText(getActivity(), "请填写意向价格", Toast.LENGTH_SHORT).show();
				return false;
			}
			if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getLoan_amount())) {
				Toast.makeText(getActivity(), "请填写意向贷款金额", Toast.LENGTH_SHORT).show();
				return false;
			}
			if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getLoan_periods_id())) {
				Toast.makeText(getActivity(), "请选择意向贷款期数", Toast.LENGTH_SHORT).show();
				return false;
			}

		} else if (buyersAdapter.getData().get(0).getBusiness_type().equals("1") || buyersAdapter.getData().get(0).getBusiness_type().equals("0")) {
            if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getIntention_price())) {
                Toast.makeText(getActivity(), "请填写意向车价", Toast.LENGTH_SHORT).show();
                return false;
            }
        }  if(TextUtils.isEmpty(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请填写主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        } else if(!VerificationUtils.checkCellphone(buyersAdapter.getData().get(0).getMobile())) {
            Toast.makeText(getActivity(), "请检查主贷人手机号码", Toast.LENGTH_SHORT).show();
            return false;
        } else if(buyersAdapter.getData().get(0).getIs_electronic_sign().equals("1") && TextUtils.isEmpty(buyersAdapter.getData().get(0).getBank_card_number())) {
            Toast.makeText(getActivity(), "请填写主贷人本人的银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        } else if(buyersAdapter.getData().get(0).status_one != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        } else if(buyersAdapter.getData().get(0).status_two != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        } else if(!TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoThree()) && buyersAdapter.getData().get(0).status_three != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
            return false;
        } else if(!TextUtils.isEmpty(buyersAdapter.getData().get(0).getPhotoFour()) && buyersAdapter.getData().get(0).status_four != 1) {
            Toast.makeText(getActivity(), "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
			return false;
        }
        return true;
    }

    /**
     * Call this only after isEmptyBuyCatMen returns true: its business-type check guarantees a
     * non-empty getBusiness_type before the equals call below.
     */
    public CreditBean.PrimaryLenderInfoBean getBuyCatMenFragmentData() {
        CreditBean.PrimaryLenderInfoBean buyCatMen = new CreditBean.PrimaryLenderInfoBean();
        buyCatMen.setIdcard_positive_url(buyersAdapter.getData().get(0).photoOneUrl);
        buyCatMen.setIdcard_back_url(buyersAdapter.getData().get(0).photoTwoUrl);
        buyCatMen.setCredit_authorization_url(buyersAdapter.getData().get(0).photoThreeUrl);
        buyCatMen.setHandheld_authorization_url(buyersAdapter.getData().get(0).photoFourUrl);
        buyCatMen.setName(buyersAdapter.getData().get(0).getName());
        buyCatMen.setIdcard(buyersAdapter.getData().get(0).getmID());
        buyCatMen.setFamily_address(buyersAdapter.getData().get(0).getFamily_address());
        buyCatMen.setIssue_authority(buyersAdapter.getData().get(0).getIssue_authority());
        buyCatMen.setIdcard_valid_starttime(buyersAdapter.getData().get(0).getIdcard_valid_starttime());
        buyCatMen.setIdcard_valid_endtime(buyersAdapter.getData().get(0).getIdcard_valid_endtime());
        if (!TextUtils.isEmpty(buyersAdapter.getData().get(0).getBank_card_number())) {
            buyCatMen.setBank_card_number(buyersAdapter.getData().get(0).getBank_card_number());
        } else {
            buyCatMen.setBank_card_number("");
        }
        buyCatMen.setIs_electronic_sign(buyersAdapter.getData().get(0).getIs_electronic_sign());

        // The export sends the bank code, the same form update reads from the server, not the bank
        // name shown on the form.
        buyCatMen.setLoan_bank(buyersAdapter.getData().get(0).getLoan_bank_no());
        buyCatMen.setBusiness_type(buyersAdapter.getData().get(0).getBusiness_type());
        // The financial product id is always exported as the constant "1".
        buyCatMen.setFinancial_product_id("1");
        // Mirrors the type split in update and isEmptyBuyCatMen: "100" exports price, amount and
        // period, and every other type exports the intention price.
        if (buyersAdapter.getData().get(0).getBusiness_type().equals("100")) {
            buyCatMen.setMobile_price(buyersAdapter.getData().get(0).getMobile_price());
            buyCatMen.setLoan_amount(buyersAdapter.getData().get(0).getLoan_amount());
            buyCatMen.setLoan_periods_id(buyersAdapter.getData().get(0).getLoan_periods_id());
        } else {
            buyCatMen.setIntention_price(buyersAdapter.getData().get(0).getIntention_price());
        }

        buyCatMen.setMobile(buyersAdapter.getData().get(0).getMobile());

        return buyCatMen;
    }

    /**
     * True only when external storage is mounted read-write (MEDIA_MOUNTED).
     */
    public static boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Connects the fragment to ImageUploadService. The binder is cast to
     * ImageUploadService.LocalBinder, so the service must run in this process.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // Clearing the field makes startUpload finish the activity instead of uploading.
            service = null;
            isServiceBound = false;
        }


        @Override
        public void onServiceConnected(ComponentName name, IBinder iservice) {
            // The handler is registered before any rows are pushed, so messages about those rows
            // can reach this fragment.
            service = ((ImageUploadService.LocalBinder) iservice).getService();
            service.setHandler(FRAGMENT_TYPE, mHandler);
            isServiceBound = true;
            // On the first connection, a list built by an earlier update takes priority; otherwise
            // a blank row is created.
            if (firstInActivity == 0) {
                Log.i("firstInActivity", "onServiceDisconnected1");

                firstInActivity = 1;
                if(list!=null && list.size()>0) {
                    service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    getData();
                }
            } else {
                // On later connections the list kept by the service under FRAGMENT_TYPE
                // replaces the adapter's rows.
                ArrayList data = service.getHashMap1().get(FRAGMENT_TYPE);
                GuarantorList = data;
                if (GuarantorList != null) {
                    buyersAdapter.setNewData(GuarantorList);
                }

            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the handler before unbinding.
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);
        }
        // The binding made in onCreate is released here, even if the connection callback has
        // not run yet.
        if (myServiceConn != null) {
            _mActivity.unbindService(myServiceConn);
        }
    }

    private MyServiceConn myServiceConn;

    /**
     * Banks of the chosen business type, set by the business-type picker or by update; it is the
     * source for the bank picker.
     */
    List<FinancialNoProductsBean.ListBean.BankListBean> bankListBeans;
    /**
     * Periods of the chosen bank, set by the bank picker or by update; it is the source for the
     * period picker.
     */
    List<FinancialNoProductsBean.ListBean.BankListBean.LoanPeriodsListBean> loan_periods_list;


    private OptionsPickerView pvFinancial;

    /**
     * The pickers are kept in fields. pvIDToTime in particular is read by the button listeners
     * inside its own custom layout.
     */
    private OptionsPickerView pvloanperiods;
    private OptionsPickerView pvBank;
    private TimePickerView pvIDFromTime;
    private TimePickerView pvIDToTime;
    private OptionsPickerView pvbusinessType;


    /**
     * Reads the flag from the host, which must be a CreditManagerActivity.
     */
    public String getFlag() {
        return ((CreditManagerActivity) getActivity()).getFlag();
    }

    /**
     * Builds the end-date picker with year, month and day wheels only. It uses a custom layout
     * that adds a long-term button to the usual finish and cancel.
     */
    public TimePickerView newTimePickerInstance1(Context context, TimePickerView.OnTimeSelectListener listener) {
        //时间选择器

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and 11 is December; the range
        // covers whole years from 1900 through 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        return new TimePickerView.Builder(context, listener)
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
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These listeners run only after a click, by which time the built picker
                        // has been assigned to pvIDToTime, so pvIDToTime is already set when they
                        // use it.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);

                        final TextView tvLong = (TextView) v.findViewById(R.id.tv_long);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the wheel's date to the OnTimeSelectListener
                                // given in onItemChildClick, which stores it as the end time.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tvLong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The long-term choice stores this fixed far-future date instead
                                // of "长期". isEmptyBuyCatMen therefore still runs the date checks
                                // on it, and it passes both the end-after-start and end-after-now
                                // tests.
                                buyersAdapter.getData().get(0).setIdcard_valid_endtime("9999-12-30");
                                buyersAdapter.notifyDataSetChanged();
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
    }


}
