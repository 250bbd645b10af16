/*
 * Runs a form that collects one person's ID-card photos, authorization photos, identity fields and
 * relationship for a credit application, then submits them through the presenter. The activity
 * does not send photos itself: it binds to ImageUploadService, gives the service the row list
 * under the FRAGMENT_TYPE key, and asks it to upload each picked file. Progress, completion,
 * failure and recognized ID-card text come back as Messages to mHandler, which updates the
 * adapter. Each of the four photo slots on a GuarantorBean moves through status codes: -2 empty,
 * -1 picked and waiting, 0 uploading, 2 failed and retryable, and 1, which submit requires for
 * slots one to three. The rows live in the service, so a recreated activity reads them back from
 * it rather than building new ones, guided by a flag kept in the saved instance state.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.VerificationUtils;
import com.drarono.ycysj.di.component.DaggerCheckPersonDetailComponent;
import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;
import com.drarono.ycysj.mvp.model.CheckPersonDetailBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.CheckPersonDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.adapter.CheckPersonDetailAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 征信进件提交页面
 */
public class CheckPersonDetailActivity extends BaseSupportActivity<CheckPersonDetailPresenter> implements CheckPersonDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Key under which this screen registers its handler and its row list in the shared upload
     * service, and the tag sent with every upload, so service callbacks for this screen are routed
     * back here.
     */
    public static final String FRAGMENT_TYPE = "CheckPersonDetailActivity";
    private CheckPersonDetailAdapter guaranteeAdapter;
    /**
     * Request codes for the four photo slots; the same value is passed to the picker, read back in
     * onActivityResult, and used in getPhoto's switch to pick the slot to show or clear.
     */
    public static final int PHOTO_ONE = 11111;
    public static final int PHOTO_TWO = 22222;
    public static final int PHOTO_THREE = 33333;
    public static final int PHOTO_FOUR = 44444;
    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;
    private OptionsPickerView RealationShip;
    private OptionsPickerView pvUserRealationShip;
    private TimePickerView pvIDFromTime, pvIDToTime;
    private OptionsPickerView pvIDLongTime;
    public ArrayList<GuarantorBean> GuarantorList;
    private ArrayList<GuarantorBean> list;
    /**
     * Dialog choices by index: 0 opens the camera, 1 the album, 2 clears the slot. The second
     * array drops the delete entry and is used when the slot has no picture yet, so index 2 can
     * only be chosen for a filled slot.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除",};
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择",};
    Unbinder unbinder;
    /**
     * Set only while the upload service is connected; null before onServiceConnected and after
     * onServiceDisconnected, so callers that use it without a check depend on the connection
     * having arrived first.
     */
    private ImageUploadService service;
    String order_id;
    boolean isServiceBound;
    boolean isPhoto;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    private CustomPopWindow popWindow;
    private MyServiceConn myServiceConn;

    /**
     * Receives the bound ImageUploadService, registers this screen's handler with it, and decides
     * whether to seed the service with fresh rows or to show the rows it already holds for
     * FRAGMENT_TYPE.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is a local binder from the same process, so casting it gives direct
            // access to the service object and its methods.
            CheckPersonDetailActivity.this.service = ((ImageUploadService.LocalBinder) service).getService();
            //以当前activity的类名作为自己的识别 设置handler到服务里面去
            CheckPersonDetailActivity.this.service.setHandler(FRAGMENT_TYPE, mHandler);
            // Marks the connection so onDestroy knows it must unbind and onCreate does not bind a
            // second time.
            isServiceBound = true;
            //第一次进入activity时把已有数据或新建的数据交给服务 否则以后直接从service取回任务作回显
            // A new service (the old one went with the last unbind) holds no rows, so the rows
            // are created again as on first entry.
            if (firstInActivity == 0 || CheckPersonDetailActivity.this.service.getHashMap1().get(FRAGMENT_TYPE) == null) {
                // Set before the rows are created so that a later reconnect or recreation of this
                // activity, which reads this value back from the saved state, takes the restore
                // branch.
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    // Hands an already built list to the service so its uploads and later restores
                    // work on the same objects the adapter shows.
                    CheckPersonDetailActivity.this.service.setHashMap1(list, FRAGMENT_TYPE);
                } else {
                    // Without rows, getData builds the single blank row and stores it both in the
                    // adapter and in the service.
                    getData();
                }

            } else {
                //从服务里面拿到上传的任务
                ArrayList<GuarantorBean> GuarantorList = CheckPersonDetailActivity.this.service.getHashMap1().get(FRAGMENT_TYPE);
                // The adapter starts empty in initData, so appending the service's rows here
                // restores every slot with the status and progress the service kept while this
                // activity was gone.
                CheckPersonDetailActivity.this.GuarantorList = GuarantorList;
                guaranteeAdapter.addData(CheckPersonDetailActivity.this.GuarantorList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // Dropping the reference stops further calls into a service that is no longer
            // reachable; the connection callbacks run again when the system restores it.
            CheckPersonDetailActivity.this.service = null;
            CheckPersonDetailActivity.this.isServiceBound = false;
        }
    }

    /**
     * Created on the main thread during construction, so the Handler uses the main looper and
     * every adapter update below runs on the UI thread, even though the service may send from a
     * worker. Each case reads the row tag and, for photo events, the slot number 1 to 4 from the
     * message bundle.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Upload progress for one slot of the row with this tag; the adapter redraws that
                // slot's progress.
                case 0: {
                    Bundle bundle = msg.getData();
                    int progress = bundle.getInt("progress");
                    String tag = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenUploading(progress, tag, photoModel);
                    break;
                }
                // Upload finished for one slot; the position key is read but the adapter finds the
                // row by tag.
                case 1: {
                    Bundle bundle = msg.getData();
                    int position = bundle.getInt("position");
                    String tag = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFinished(tag, photoModel);
                    break;
                }
                // Upload failed for one slot; the adapter updates the row found by tag.
                case 2: {
                    Bundle bundle = msg.getData();
                    int position = bundle.getInt("position");
                    String tag = bundle.getString("tag");
                    int photoModel = bundle.getInt("photoModel");
                    guaranteeAdapter.updateItemWhenFailed(tag, photoModel);
                    break;
                }
                case 3:
                    break;
                // Text read from the ID card arrives here: name, ID number, address, issuing
                // authority and validity dates are written into the row with this tag in one call.
                case 4:{
                    Bundle bundle=msg.getData();
                    String tag=bundle.getString("tag");
                    String name=bundle.getString("name");
                    String idcard=bundle.getString("idcard");
                    String address=bundle.getString("address");
                    String authority=bundle.getString("authority");
                    String starttime=bundle.getString("starttime");
                    String endtime=bundle.getString("endtime");
                    guaranteeAdapter.setCheckData(tag,name,idcard,address,authority,starttime,endtime);
                    break;
                }
                // Failure with a message: the row is updated through setFailData and the service's
                // message text is shown to the user as a short toast.
                case 5:{
                    Bundle bundle=msg.getData();
                    String tag=bundle.getString("tag");
                    String reminder=bundle.getString("msg");
                    guaranteeAdapter.setFailData(tag);
                    Toast.makeText(CheckPersonDetailActivity.this,reminder,Toast.LENGTH_SHORT).show();
                    break;
                }
                // Tells the adapter that the row with this tag is in a loading state, by tag only.
                case 6:{
                    Bundle bundle=msg.getData();
                    String tag=bundle.getString("tag");
                    guaranteeAdapter.setLogingData(tag);
                    break;
                }
                default:
                    break;
            }
            // Returning true marks every message as handled, including the unused codes 3 and
            // higher than 6.
            return true;
        }

    });
    /**
     * 0 until the service has first been given rows for this screen, then 1; saved in
     * onSaveInstanceState and read back in onCreate so a recreated activity restores rows from the
     * service instead of creating a new blank row.
     */
    int firstInActivity = 0;

    /**
     * Builds the Dagger component for this screen and injects the presenter; the view(this) step
     * lets the presenter call back into this activity through the contract.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCheckPersonDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * The service keeps one handler per key; onDestroy of any instance sets the FRAGMENT_TYPE
     * handler to null, so registering again each time the screen becomes visible puts this
     * instance's handler back while the service is connected.
     */
    @Override
    public void onStart() {
        super.onStart();
        //每次页面可见时都会触发该方法
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, mHandler);

        }
    }

    /**
     * Reads the order id passed by the caller; it stays null when the extra is absent and is
     * copied into the submitted bean as is.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getStringExtra("order_id") != null) {
            order_id = getIntent().getStringExtra("order_id");
        }
        toolbarMytitle.setText("征信进件");
        toolbarRight.setText("提交");
        // Thin divider between rows, sized by the half_dpi dimension and drawn in the main
        // background color.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
        rvList.setLayoutManager(new LinearLayoutManager(CheckPersonDetailActivity.this));
        // The adapter starts empty because rows come from the service connection, which calls
        // getData or addData on this adapter, so the adapter must exist before the connection
        // arrives.
        guaranteeAdapter = new CheckPersonDetailAdapter(new ArrayList<GuarantorBean>());
        guaranteeAdapter.setOnItemChildClickListener(this);
        guaranteeAdapter.bindToRecyclerView(rvList);
        // Installs the long-press retry handler and the submit button handler, both of which read
        // rows from the adapter just created.
        setListeners();
    }

    private ArrayList<GuarantorBean> mGuarantorBeanList;

    /**
     * Builds the one blank row a new form starts with: all four slots at -2 (empty) and an id made
     * by hashing a random UUID with its dashes removed. The id is sent with every upload of this
     * row. It calls service directly, so it must only run once the service is connected, as it
     * does from onServiceConnected.
     */
    private void getData() {
        mGuarantorBeanList = new ArrayList<>();
        GuarantorBean bean = new GuarantorBean();
        bean.status_one = -2;
        bean.status_two = -2;
        bean.status_three = -2;
        bean.status_four = -2;
        bean.setId(StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")));
        mGuarantorBeanList.add(bean);
        // Shows the new row and gives the same list object to the service, so status changes made
        // through either side are seen by both.
        guaranteeAdapter.setNewData(mGuarantorBeanList);
        service.setHashMap1(mGuarantorBeanList, FRAGMENT_TYPE);
    }

    /**
     * Long-pressing a photo slot offers a retry, but only when that slot's status is 2, set after
     * compression failure in startUpload. Choosing retry puts the slot back to -1 and reruns
     * startUpload, which then sends only slots at -1.
     */
    @Override
    protected void setListeners() {
        guaranteeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The pop view and window are built on every long press, even when the slot is not
                // in the failed state and nothing is shown.
                final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
                View contentView = LayoutInflater.from(CheckPersonDetailActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = contentView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(CheckPersonDetailActivity.this)
                        .setView(contentView)
                        .create();
                switch (view.getId()) {
                    case R.id.rlPhoneIDPositive:
                        if (guarantorBean.status_one == 2) {
                            // Centers the pop vertically over the pressed slot: showAsDropDown
                            // puts the pop's top at the slot's bottom, and the negative offset
                            // raises it by half of both heights. For a slot 120 pixels high and a
                            // pop 60 high the offset is -(60 + 30) = -90, so the pop spans from 30
                            // to 90 within the slot.
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tvR.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Back to -1 rather than 0 so startUpload picks this slot up
                                    // again; startUpload scans all rows and only sends slots at
                                    // -1.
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
        // Submit is blocked until validation passes; the method called returns true only when
        // every row passes every check, and it shows the toast for the first failure itself.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEmptyListGuarantee()) return;
                CheckPersonDetailBean bean = new CheckPersonDetailBean();
                bean.setOrder_id(order_id);
                // The same bean is reused on each pass, so the submitted values are those of the
                // last row; getData builds a list of one row. The relationship is sent as its
                // stored code from getUser_relationship_no, not the label shown on screen.
                for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
                    bean.setIdcard_positive_url(guaranteeAdapter.getData().get(i).photoOneUrl);
                    bean.setIdcard_back_url(guaranteeAdapter.getData().get(i).photoTwoUrl);
                    bean.setCredit_authorization_url(guaranteeAdapter.getData().get(i).photoThreeUrl);
                    bean.setHandheld_authorization_url(guaranteeAdapter.getData().get(i).photoFourUrl);
                    bean.setBank_card_number(guaranteeAdapter.getData().get(i).getBank_card_number());
                    bean.setName(guaranteeAdapter.getData().get(i).getName());
                    bean.setIdcard(guaranteeAdapter.getData().get(i).getmID());
                    bean.setFamily_address(guaranteeAdapter.getData().get(i).getFamily_address());
                    bean.setIssue_authority(guaranteeAdapter.getData().get(i).getIssue_authority());
                    bean.setIdcard_valid_starttime(guaranteeAdapter.getData().get(i).getIdcard_valid_starttime());
                    bean.setIdcard_valid_endtime(guaranteeAdapter.getData().get(i).getIdcard_valid_endtime());
                    bean.setUser_relationship(guaranteeAdapter.getData().get(i).getUser_relationship_no());
                    bean.setMobile(guaranteeAdapter.getData().get(i).getMobile());
                }
                // The presenter reports back through SubmitSuccess or SubmitaFailed.
                mPresenter.creditSubmit(bean);
            }
        });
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
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Binding begins here and completes asynchronously in MyServiceConn; the saved flag is read
     * first so the connection callback knows whether rows were already created in an earlier
     * instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        if (savedInstanceState != null) {
            firstInActivity = savedInstanceState.getInt("firstInActivity", 0);
        }
        if (!isServiceBound) {
            //如果服务还未被绑定 先绑定服务
            myServiceConn = new MyServiceConn();
            // BIND_AUTO_CREATE starts the service if it is not running; the matching unbind is in
            // onDestroy.
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, BIND_AUTO_CREATE);
        }
    }

    /**
     * Stores the first-entry flag so a recreated activity restores rows from the service instead
     * of adding a fresh blank row.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("firstInActivity", firstInActivity);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_person_detail;
    }

    /**
     * Row of the most recent child click; onActivityResult only receives the request code, so this
     * is how a returned photo finds its row.
     */
    int adapterPostion = 0;

    /**
     * Taps on the four photo slots open the photo dialog, except while that slot's status is 0
     * (uploading), so a new file cannot replace one being sent. The other three targets open
     * pickers for the relationship and the ID card's validity dates and write the choice straight
     * into the tapped row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapterPostion = position;
        final GuarantorBean bean = guaranteeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.rlPhoneIDPositive:

                if (bean.status_one != 0) {
                    getPhoto(PHOTO_ONE, position);
                }
                break;
            case R.id.rlPhoneIDRetive:
                if (bean.status_two != 0) {
                    getPhoto(PHOTO_TWO, position);

                }
                break;
            case R.id.rlBookPositive:

                if (bean.status_three != 0) {
                    getPhoto(PHOTO_THREE, position);

                }
                break;
            case R.id.rlBookRetive:
                if (bean.status_four != 0) {
                    getPhoto(PHOTO_FOUR, position);
                }
                break;
            case R.id.lllongEffective:
                // The relationship choices come from a JSON config stored in shared preferences
                // under user / userrealition, parsed with Gson into ConFigBean; the picker shows
                // the labels in order.
                try {
                    String userrealition = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").getString("userrealition", "");
                    if (!TextUtils.isEmpty(userrealition)) {
                        Gson gson = new Gson();
                        final ConFigBean conFigBean = gson.fromJson(userrealition, ConFigBean.class);
                        final List<String> list = new ArrayList<>();
                        for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                            list.add(conFigBean.getOptions().get(i).getLabel());
                        }
                        // On selection the label is stored for display and the value of the option
                        // whose label matches is stored as the code that submit sends; if two
                        // options share a label, the last match wins.
                        pvUserRealationShip = PickerViewFactory.newOptionsPickerInstance(CheckPersonDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                String label = list.get(options1);
                                for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                                    if (conFigBean.getOptions().get(i).getLabel().equals(label)) {
                                        guaranteeAdapter.getData().get(position).setUser_relationship_no(conFigBean.getOptions().get(i).getValue());
                                    }
                                }
                                guaranteeAdapter.getData().get(position).setUser_relationship(label);
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        });
                        pvUserRealationShip.setPicker(list);
                    }
                } catch (Exception e) {
                }
                // Shows whatever picker the field holds, which may be one built on an earlier
                // click if this click could not build a new one.
                if (pvUserRealationShip != null) {
                    pvUserRealationShip.show();
                }

                break;
            case R.id.llStart:
                // Start date of the ID card, written to the tapped row in the format produced by
                // DateUtils.toYYMMdd and shown by refreshing the list.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        guaranteeAdapter.getData().get(position).setIdcard_valid_starttime(DateUtils.toYYMMdd(date));
                        guaranteeAdapter.notifyDataSetChanged();
                    }
                });
                pvIDFromTime.show();

                break;
            case R.id.llend:
                // End date uses its own picker layout, which adds a button that marks the card as
                // long-term; see newTimePickerInstance1.
                pvIDToTime = newTimePickerInstance1(this, position, new TimePickerView.OnTimeSelectListener() {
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

    /**
     * Offers camera, album and, for a slot that already has a picture, delete, then acts on the
     * choice for the slot named by requestCode. The picture is later returned to onActivityResult
     * under the same requestCode.
     */
    public void getPhoto(final int requestCode, int position) {
        final GuarantorBean guarantorBean = guaranteeAdapter.getData().get(position);
        String Url = "";
        switch (requestCode) {
            case PHOTO_ONE:
                Url = guarantorBean.getPhotoOne();
                break;
            case PHOTO_TWO:
                Url = guarantorBean.getPhotoTwo();
                break;
            case PHOTO_THREE:
                Url = guarantorBean.getPhotoThree();
                break;
            case PHOTO_FOUR:
                Url = guarantorBean.getPhotoFour();
                break;

        }
        String[] items;
        // An empty or null path means the slot has no picture, so the delete choice is hidden.
        if (!TextUtils.isEmpty(Url)) {
            items = itemDialog;
        } else {
            items = itemDialogNoDelet;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(CheckPersonDetailActivity.this);
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://拍照
                        isPhoto = true;
                        // RxPermissions emits a single true only when every requested permission
                        // is granted, so the camera is opened only with camera and both storage
                        // permissions; otherwise a toast says some features are unavailable.
                        new RxPermissions(CheckPersonDetailActivity.this).request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Camera output needs mounted external storage; without it a
                                    // toast reports that there is no SD card.
                                    boolean isExsit = hasSdcard();
                                    if (isExsit) {

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            // The file provider authority lets the camera app
                                            // write the captured photo through a content URI on
                                            // Android N and later.
                                            EasyPhotos.createCamera(CheckPersonDetailActivity.this)
                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                    .setOriginalMenu(true, true, null)
                                                    .start(requestCode);
                                        }
                                    } else {
                                        Toast.makeText(CheckPersonDetailActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                        Log.e("asd", "设备没有SD卡");
                                    }
                                } else {
                                    Toast.makeText(CheckPersonDetailActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                        break;

                    case 1://从所选相册中选图片
                        isPhoto = false;
                        new RxPermissions(CheckPersonDetailActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Album picker limited to one picture, without a camera
                                    // button, puzzle menu or clean menu; the result returns with
                                    // this slot's request code.
                                    EasyPhotos.createAlbum(CheckPersonDetailActivity.this, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(1)//最大选择图片数量，即单选
                                            .setOriginalMenu(true, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(requestCode);
                                } else {
                                    Toast.makeText(CheckPersonDetailActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    // Deleting resets the slot completely: local path, status -2 (empty), upload
                    // name and uploaded URL, so validation treats it as missing and the dialog
                    // again hides delete.
                    case 2://删除图片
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
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();

    }

    /**
     * Any result other than RESULT_OK, such as a cancelled picker, is ignored. For the four photo
     * codes the first picked Photo's path is stored in the slot of the row clicked last, the slot
     * is set to -1 with a fresh random upload name, and startUpload sends it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case PHOTO_ONE:
            case PHOTO_TWO:
            case PHOTO_THREE:
            case PHOTO_FOUR:
                //列表可能已经变化 防止越界
                if (guaranteeAdapter.getData().size() <= adapterPostion) {
                    return;
                }
                String photoUrl1;
                switch (requestCode) {
                    case PHOTO_ONE:
                        // EasyPhotos returns the picks as a Parcelable list under
                        // keyOfEasyPhotosResult; the picker was set to one item, so index 0 is the
                        // only entry.
                        photoUrl1 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                        guaranteeAdapter.getData().get(adapterPostion).setPhotoOne(photoUrl1);
                        guaranteeAdapter.getData().get(adapterPostion).status_one = -1;
                        // Every new pick gets a new name, the MD5 of a random dash-free UUID, so
                        // an earlier upload of the same slot is not reused.
                        guaranteeAdapter.getData().get(adapterPostion).photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                    case PHOTO_TWO:
                        photoUrl1 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                        guaranteeAdapter.getData().get(adapterPostion).setPhotoTwo(photoUrl1);
                        guaranteeAdapter.getData().get(adapterPostion).status_two = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                    case PHOTO_THREE:
                        photoUrl1 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                        guaranteeAdapter.getData().get(adapterPostion).setPhotoThree(photoUrl1);
                        guaranteeAdapter.getData().get(adapterPostion).status_three = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                    case PHOTO_FOUR:
                        photoUrl1 = ((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0)).path;
                        guaranteeAdapter.getData().get(adapterPostion).setPhotoFour(photoUrl1);
                        guaranteeAdapter.getData().get(adapterPostion).status_four = -1;
                        guaranteeAdapter.getData().get(adapterPostion).photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        startUpload();
                        break;
                }
                break;
        }
    }

    /**
     * Scans every row and sends each slot at -1 to the service, tagged with the row id,
     * FRAGMENT_TYPE, the slot's upload name and its slot number 1 to 4. Each slot is set to 0
     * before its asynchronous work starts, so a second call while work is running does not send it
     * again. Slots 1 and 2 are compressed with Luban first; slots 3 and 4 are uploaded as picked.
     */
    private void startUpload() {
        Logger.i("convert——size", guaranteeAdapter.getItemCount());
        for (int i = 0; i < guaranteeAdapter.getItemCount(); i++) {
            final GuarantorBean item = guaranteeAdapter.getItem(i);
            if (item.status_one == -1) {
                item.status_one = 0;
                // Compression writes into getPath(); Luban leaves files under 100 KB as they are.
                Luban.with(CheckPersonDetailActivity.this)
                        .load(new File(item.getPhotoOne()))                     //传入要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)                            //设置压缩后的图片是否有透明通道
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returning false skips compression, so empty paths and GIF files,
                                // matched case-insensitively, pass through unchanged.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {         //压缩后图片名称
                                try {
                                    // Compressed files get a random MD5 name with a .jpeg suffix,
                                    // so files from different picks do not overwrite each other in
                                    // the shared target directory.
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
                                // The compressed file, not the original pick, is uploaded; the
                                // last argument is the same true for every slot.
                                service.photoupload(file, item.getId(), FRAGMENT_TYPE, item.photoOneName, 1, true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure marks the slot as 2, which makes the
                                // long-press retry available.
                                item.status_one = 2;
                                guaranteeAdapter.notifyDataSetChanged();
                            }
                        }).launch();    //启动压缩

            }
            if (item.status_two == -1) {
                item.status_two = 0;
                // Same compression path as slot 1, for the second ID-card photo, reported to the
                // service as slot 2.
                Luban.with(CheckPersonDetailActivity.this)
                        .load(new File(item.getPhotoTwo()))                     //传入要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(getPath())                        //设置压缩后文件存储位置
                        .setFocusAlpha(false)                            //设置压缩后的图片是否有透明通道
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {         //压缩后图片名称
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
                        }).launch();    //启动压缩

            }
            if (item.status_three == -1) {
                item.status_three = 0;
                // Slots 3 and 4 skip compression and send the picked file directly; a failure here
                // is reported only through the service's messages to mHandler.
                service.photoupload(new File(item.getPhotoThree()), item.getId(), FRAGMENT_TYPE, item.photoThreeName, 3, true);
            }
            if (item.status_four == -1) {
                item.status_four = 0;
                service.photoupload(new File(item.getPhotoFour()), item.getId(), FRAGMENT_TYPE, item.photoFourName, 4, true);

            }
        }
        // Redraws once after the scan so every slot that moved to 0 shows as uploading.
        guaranteeAdapter.notifyDataSetChanged();
    }

    /**
     * After a successful submit, an EventBus message tagged CheckPersonDetail lets other
     * subscribed screens react, then this screen closes.
     */
    @Override
    public void SubmitSuccess() {
        ToastUtil.showToast("提交成功", Toast.LENGTH_LONG);
        EventBus.getDefault().post(new EventBusMsgBean("CheckPersonDetail"));
        finish();
    }

    @Override
    public void SubmitaFailed(String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps every row to an AssociatedPersonInfoBean with the same field mapping as the submit
     * handler, including the relationship code rather than its label; an empty adapter gives an
     * empty list.
     */
    public List<CreditBean.AssociatedPersonInfoBean> getGuaranteeFragmentData() {
        List<CreditBean.AssociatedPersonInfoBean> list = new ArrayList<>();
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            CreditBean.AssociatedPersonInfoBean bean = new CreditBean.AssociatedPersonInfoBean();
            bean.setIdcard_positive_url(guaranteeAdapter.getData().get(i).photoOneUrl);
            bean.setIdcard_back_url(guaranteeAdapter.getData().get(i).photoTwoUrl);
            bean.setCredit_authorization_url(guaranteeAdapter.getData().get(i).photoThreeUrl);
            bean.setHandheld_authorization_url(guaranteeAdapter.getData().get(i).photoFourUrl);
            bean.setBank_card_number(guaranteeAdapter.getData().get(i).getBank_card_number());
            bean.setName(guaranteeAdapter.getData().get(i).getName());
            bean.setIdcard(guaranteeAdapter.getData().get(i).getmID());
            bean.setFamily_address(guaranteeAdapter.getData().get(i).getFamily_address());
            bean.setIssue_authority(guaranteeAdapter.getData().get(i).getIssue_authority());
            bean.setIdcard_valid_starttime(guaranteeAdapter.getData().get(i).getIdcard_valid_starttime());
            bean.setIdcard_valid_endtime(guaranteeAdapter.getData().get(i).getIdcard_valid_endtime());
            bean.setUser_relationship(guaranteeAdapter.getData().get(i).getUser_relationship_no());
            bean.setMobile(guaranteeAdapter.getData().get(i).getMobile());
            list.add(bean);
        }
        return list;
    }

    /**
     * Returns true as soon as any row has at least one of seven fields filled (relationship, name,
     * mobile, ID number or photos one to three), summed over all rows; photo four and the dates
     * are not counted.
     */
    public boolean isCompleteGuarantee() {
        int count = 0;
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean bean = guaranteeAdapter.getData().get(i);
            if (!TextUtils.isEmpty(bean.getUser_relationship()))
                count++;
            if (!TextUtils.isEmpty(bean.getName()))
                count++;
            if (!TextUtils.isEmpty(bean.getMobile()))
                count++;
            if (!TextUtils.isEmpty(bean.getmID()))
                count++;
            if (!TextUtils.isEmpty(bean.getPhotoOne()))
                count++;
            if (!TextUtils.isEmpty(bean.getPhotoTwo()))
                count++;
            if (!TextUtils.isEmpty(bean.getPhotoThree()))
                count++;
        }
        if (count > 0)
            return true;
        return false;

    }

    /**
     * Checks every row in a fixed order and stops at the first failure, showing a toast that names
     * the missing or invalid field and returning false; returns true only when all rows pass, and
     * also for an empty list. Presence of photos and fields is checked before upload status, so a
     * user is told about missing data before pending uploads.
     */
    public boolean isEmptyListGuarantee() {
        for (int i = 0; i < guaranteeAdapter.getData().size(); i++) {
            GuarantorBean bean = guaranteeAdapter.getData().get(i);
            if (TextUtils.isEmpty(bean.getPhotoOne())) {

                Toast.makeText(this, "请上传身份证人像面照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(bean.getPhotoTwo())) {

                Toast.makeText(this, "请上传身份证国徽面照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(bean.getName())) {

                Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(bean.getmID())) {
                Toast.makeText(this, "请填写身份证号码", Toast.LENGTH_SHORT).show();

                return false;
            }
            // An exception thrown by the ID number validator is swallowed, so that case lets the
            // row continue to the next check.
            try {
                if (!StringUtil.validateCard(bean.getmID())) {
                    Toast.makeText(this, "请输入合法的身份证", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } catch (Exception e) {
            }

            if (TextUtils.isEmpty(bean.getFamily_address())) {
                Toast.makeText(this, "请填写家庭住址", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(bean.getIssue_authority())) {
                Toast.makeText(this, "请填写签发机构", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(bean.getIdcard_valid_starttime())) {
                Toast.makeText(this, "请选择有效期开始", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(bean.getIdcard_valid_endtime())) {
                Toast.makeText(this, "请选择有效期结束", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Dates are compared in whole seconds and only when the end date is not the long-term
            // text 长期. The end must be after the start and after now, and the start must be before
            // now; for example, a start one year ago and an end ten years ahead pass all three
            // checks, while equal start and end fail the first.
            if (!bean.getIdcard_valid_endtime().equals("长期")) {
                long endime = DateUtils.toTimestamp(bean.getIdcard_valid_endtime()) / 1000;
                long startTime = DateUtils.toTimestamp(bean.getIdcard_valid_starttime()) / 1000;
                if (endime <= startTime) {
                    Toast.makeText(this, "有效期结束时间需要大于开始时间", Toast.LENGTH_SHORT).show();
                    return false;
                }
                long nowTime = System.currentTimeMillis() / 1000;
                if (endime <= nowTime) {
                    Toast.makeText(this, "有效期结束时间需要大于当前时间", Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (startTime >= nowTime) {
                    Toast.makeText(this, "有效期开始时间需要小于当前时间", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (TextUtils.isEmpty(bean.getPhotoThree())) {
                Toast.makeText(this, "请上传授权书照片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(bean.getUser_relationship())) {

                Toast.makeText(this, "请填写与申请人关系", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (TextUtils.isEmpty(bean.getMobile())) {
                Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!VerificationUtils.checkCellphone(bean.getMobile())) {
                Toast.makeText(this, "请检查手机号码", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Photos one to three must all be at status 1; anything else, including a failed or
            // still uploading slot, blocks submit.
            if (bean.status_one != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (bean.status_two != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (bean.status_three != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Photo four is optional: its upload status is checked only when a picture was picked
            // for it.
            if(!TextUtils.isEmpty(bean.getPhotoFour()))
            {if (bean.status_four != 1) {
                Toast.makeText(this, "还有未上传完成的图片", Toast.LENGTH_SHORT).show();
                return false;
            }}
        }
        return true;
    }

    /**
     * Builds the end-date picker with a year, month and day wheel and a custom layout whose three
     * buttons confirm, mark the card as long-term, or cancel. The buttons act on the pvIDToTime
     * field, which is assigned from this method's return value before any button can be pressed.
     */
    public TimePickerView newTimePickerInstance1(Context context, final int position, TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the allowed range runs from 1 January 1900 to 31
        // December 2100; the picker opens on today.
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
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_long = (TextView) v.findViewById(R.id.tv_long);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current date to the listener given
                                // by the caller, which writes it into the row as the end date.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        tv_long.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The long-term button writes a fixed far-future end date into the
                                // row directly, without passing through the listener.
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

    /**
     * Target directory for compressed images under external storage; mkdirs creates any missing
     * parent folders and its result is ignored, so an existing directory is fine.
     */
    protected String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";

        new File(path).mkdirs();

        return path;
    }

    /**
     * True only for MEDIA_MOUNTED; storage that is mounted read-only, removed or shared does not
     * count.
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
     * Clears this screen's handler in the service so later upload messages are not delivered to a
     * destroyed activity, then unbinds if the connection was made. The rows stay in the service
     * only while it keeps running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (service != null) {
            service.setHandler(FRAGMENT_TYPE, null);

        }
        if (isServiceBound) {
            //解绑服务
            unbindService(myServiceConn);
        }
    }
}
