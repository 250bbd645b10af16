/*
 * Records or shows a door-to-door collection visit for an order, depending on the "type" intent
 * extra. With "2" it loads a saved record by collection id and shows it read-only; otherwise it
 * loads the order's contacts, lets the user pick a contact, result and repayment date, and submits
 * the form through the presenter. Photos and videos live in a bound ImageUploadService, in maps
 * keyed "9999" and "777". The upload screens launched from here fill those maps, and onResume
 * reads them back to refresh counts and fill area, address and date from the newest photo's name.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerTheDoorCollectionComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionSetTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.TheDoorCollectionPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;
import com.drarono.ycysj.mvp.ui.activity.ShowVideoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TheDoorCollectionActivity extends BaseSupportActivity<TheDoorCollectionPresenter> implements TheDoorCollectionContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llcollectionback)
    LinearLayout llcollectionback;
    @BindView(R.id.tvcollectionback)
    TextView tvcollectionback;
    @BindView(R.id.llcollectioncomplete)
    LinearLayout llcollectioncomplete;
    @BindView(R.id.tvcollectioncomplete)
    TextView tvcollectioncomplete;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llback)
    LinearLayout llback;
    @BindView(R.id.tvback)
    TextView tvback;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.lltime)
    LinearLayout lltime;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.llmorevideo)
    LinearLayout llmorevideo;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.rlmoney)
    RelativeLayout rlmoney;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.tvmorevideo)
    TextView tvmorevideo;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.ceperson)
    ClearEditText ceperson;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbtsave)
    LinearLayout llbtsave;

    /**
     * Set only by the contact picker. checkData rejects the form while it is empty, and it is sent
     * as the recipient on save.
     */
    private String recipient_id;
    private OptionsPickerView RealationShip;
    private TimePickerView pvIDFromTime;
    private OptionsPickerView collection_contast;
    /**
     * Null until the presenter returns the contact list. The contact picker opens only once this
     * holds at least one entry.
     */
    private ContactListBean mycontactListBean;
    /**
     * Photo entries built from a loaded record, passed to ShowPhotoActivity in read-only mode.
     * They are only filled by getCollectionTheDoorsuccess.
     */
    private ArrayList<UploadItemEntity> sfzList;
    /**
     * Video entries built from a loaded record for ShowVideoActivity. Each entry carries the cover
     * image as both path and url.
     */
    private ArrayList<UploadItemEntity> sfzList1;
    /**
     * Set when the upload service connects and cleared on disconnect. onResume and checkData read
     * its maps, so it is null until binding completes.
     */
    private ImageUploadService service;
    private boolean mBound;//判断服务是否绑定
    private MyServiceConn myServiceConn;
    /**
     * Turns to 1 after the first service connection, so the photo list is emptied only once per
     * activity instance.
     */
    int firstInActivity = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTheDoorCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only for type "1". getType().equals needs the "type" extra to be present. Any
        // exception, such as the service not yet being bound, leaves the labels as they are.
        if (getType().equals("1")) {
            try {
                ArrayList<UploadItemEntity> list = service.getHashMap().get("9999");
                if (list != null && list.size() > 0) {
                    tvmoreimage.setText("(" + list.size() + ")");
                    // Photo names hold the form data split by '#'. For example "123#AreaA#Street
                    // 5.jpeg" loses ".jpeg" and splits into timestamp "123", area "AreaA" and
                    // address "Street 5". The newest, last entry wins.
                    String[] str = list.get(list.size() - 1).name.replace(".jpeg", "").split("#");
                    ceArea.setText(str[1]);
                    tvend.setText(str[2]);
                    String date = DateUtils.timestamp2StrDate(Long.valueOf(str[0]));
                    // ceBankCard holds the collection date, as the save code also reads it,
                    // despite its name.
                    ceBankCard.setText(date);
                } else {
                    // With no photos the area, address and date fields are cleared, so checkData's
                    // area check then fails.
                    tvmoreimage.setText("(0)");
                    ceArea.setText("");
                    tvend.setText("");
                    ceBankCard.setText("");
                }
            } catch (Exception e) {

            }
            try {
                ArrayList<UploadItemEntity> list = service.getVedioHashMap().get("777");
                if (list != null && list.size() > 0) {
                    tvmorevideo.setText("(" + list.size() + ")");
                } else {
                    tvmorevideo.setText("(0)");
                }
            } catch (Exception e) {

            }

        }
    }

    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    public String getType() {
        return getIntent().getStringExtra("type");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("上门催收");
        // The date picked here becomes the intended repayment date shown in tvback.
        pvIDFromTime = PickerViewFactory.newTimePickerInstance(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvback.setText(DateUtils.toYYMMdd(date));
            }
        });
        // Type "2" is view-only: it fetches the saved record, disables the pickers and input,
        // hides the arrow images and removes the save bar.
        if (getType().equals("2")) {
            mPresenter.getDetailData(getCollection_id());
            llcollectionback.setEnabled(false);
            llStart.setEnabled(false);
            llback.setEnabled(false);
            cePhone.setFocusable(false);
            editNote.setFocusable(false);
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            llbtsave.setVisibility(View.GONE);
        } else {
            // New records default the collector to the logged-in user's name. The contact list
            // must arrive before the contact picker can open.
            UserBean userBean = UserManager.getInstance().getUser();
            ceperson.setText(userBean.getName());
            mPresenter.getcontactList(getOrderId());
            mPresenter.getPubdict();
        }


    }

    @Override
    public void getPubdictFailed(String s) {

    }

    @Override
    public void getPubdictSuccess(List<ConFigBean> configBeans) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds on every start while unbound. myServiceConn must already exist, which onCreate
        // guarantees because it runs before onStart.
        if (!mBound) {
            Intent intent = new Intent(this, ImageUploadService.class);
            bindService(intent, myServiceConn, BIND_AUTO_CREATE);
        }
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

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_the_door_collection;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //强制隐藏键盘
        ButterKnife.bind(this);
        // Created here so onStart, which follows onCreate, has a connection to bind with.
        myServiceConn = new MyServiceConn();
    }

    @Override
    public void getCollectionTheDoorsuccess(CollectionTheDoorBean bean) {
        // Fills the read-only form from a saved record. Result code "1" shows the repayment date
        // and amount rows; other codes hide them.
        tvcollectionback.setText(bean.getRecipient_name());
        tvcollectioncomplete.setText(bean.getCollection_object());
        tvStart.setText(myConstants.ResultType.getNameByCode(bean.getCollection_result()));
        if (bean.getCollection_result().equals("1")) {
            llback.setVisibility(View.VISIBLE);
            rlmoney.setVisibility(View.VISIBLE);
        } else {
            llback.setVisibility(View.GONE);
            rlmoney.setVisibility(View.GONE);
        }
        tvback.setText(bean.getIntentional_repayment_date());
        // cePhone carries the intended repayment amount, matching the field it is saved into.
        cePhone.setText(bean.getIntentional_repayment_amount());
        ceArea.setText(bean.getProvince_city_district());
        tvend.setText(bean.getDetailed_address());
        ceBankCard.setText(bean.getCollection_date());
        ceperson.setText(bean.getCollection_people());
        if (!TextUtils.isEmpty(bean.getRemark())) {
            editNote.setText(bean.getRemark());
        } else {
            // "--" stands in for an empty remark, because the note field cannot be edited in this
            // mode.
            editNote.setText("--");
        }
        // Rebuilt on each load, so a repeated load replaces rather than appends entries.
        sfzList = new ArrayList<UploadItemEntity>();
        sfzList1 = new ArrayList<UploadItemEntity>();
        if (bean.getCollection_image() != null && bean.getCollection_image().size() > 0) {
            tvmoreimage.setText("(" + bean.getCollection_image().size() + ")");
            for (int i = 0; i < bean.getCollection_image().size(); i++) {
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.path = bean.getCollection_image().get(i);
                uploadItemEntity.id = "456";
                sfzList.add(uploadItemEntity);
            }
        } else {
            tvmoreimage.setText("(0)");
        }

        if (bean.getCollection_video() != null && bean.getCollection_video().size() > 0) {
            tvmorevideo.setText("(" + bean.getCollection_video().size() + ")");
            for (int i = 0; i < bean.getCollection_video().size(); i++) {
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.path = bean.getCollection_video().get(i).getCover_image();
                uploadItemEntity.url = bean.getCollection_video().get(i).getCover_image();
                uploadItemEntity.videoUrl = bean.getCollection_video().get(i).getVideo_url();
                sfzList1.add(uploadItemEntity);
            }
        } else {
            tvmorevideo.setText("(0)");
        }

    }

    @Override
    public void setCollectionTheDoorsuccess() {
        Intent intent = new Intent(this, CollectionListActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to an existing CollectionListActivity below this one
        // and closes the screens above it, rather than stacking a new list. The "index" extra
        // selects what it shows.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("index","1");
        startActivity(intent);
    }

    @Override
    public void getCollectionTheDoorError(String errorMessage) {
        ToastUtil.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void setCollectionTheDoorError(String errorMessage) {

    }

    @Override
    public void getcontactListsuccess(ContactListBean contactListBean) {
        this.mycontactListBean = contactListBean;

    }

    @Override
    public void getcontactListError(String errorMessage) {

    }

    @OnClick({R.id.llStart, R.id.llback, R.id.llcollectionback, R.id.btnSave, R.id.llmoreimage, R.id.llmorevideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Nothing is built or sent unless every check passes. checkData also guarantees
                // the service is bound, which the unguarded getHashMap call below relies on.
                if (checkData()) {
                    CollectionSetTheDoorBean collectionSetTheDoorBean = new CollectionSetTheDoorBean();
                    collectionSetTheDoorBean.setOrder_id(getOrderId());
                    collectionSetTheDoorBean.setRecipient_id(recipient_id);
                    // The result code is looked up from the label shown, so tvStart must hold a
                    // name known to ResultType.
                    collectionSetTheDoorBean.setCollection_result(myConstants.ResultType.getCodeByName(tvStart.getText().toString()));
                    // For "无意向" (no intention) the date is blanked and the amount forced to "0",
                    // whatever the hidden fields still hold.
                    if (tvStart.getText().toString().equals("无意向")) {
                        collectionSetTheDoorBean.setIntentional_repayment_date("");
                    } else {
                        collectionSetTheDoorBean.setIntentional_repayment_date(tvback.getText().toString());
                    }
                    if (tvStart.getText().toString().equals("无意向")) {
                        collectionSetTheDoorBean.setIntentional_repayment_amount("0");
                    } else {
                        collectionSetTheDoorBean.setIntentional_repayment_amount(cePhone.getText().toString());
                    }

                    collectionSetTheDoorBean.setProvince_city_district(ceArea.getText().toString());
                    collectionSetTheDoorBean.setDetailed_address(tvend.getText().toString());
                    collectionSetTheDoorBean.setCollection_date(ceBankCard.getText().toString());
                    collectionSetTheDoorBean.setCollection_people(ceperson.getText().toString());
                    //url数据
                    ArrayList<UploadItemEntity> list = service.getHashMap().get("9999");
                    List<String> urllist = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Only the uploaded url of each photo is sent, not its local path.
                            urllist.add(list.get(i).url);
                        }

                    }
                    collectionSetTheDoorBean.setCollection_image(urllist);
                    //视频数据
                    List<CollectionSetTheDoorBean.VideoListBean> videoList = new ArrayList<>();
                    // Videos are optional. A failure reading the video map sends an empty list
                    // instead of stopping the save.
                    try {
                        ArrayList<UploadItemEntity> list3 = service.getVedioHashMap().get("777");
                        if (list3 != null && list3.size() > 0) {
                            for (int i = 0; i < list3.size(); i++) {
                                CollectionSetTheDoorBean.VideoListBean videoListBean = new CollectionSetTheDoorBean.VideoListBean();
                                videoListBean.setCover_image(list3.get(i).url);
                                videoListBean.setVideo_url(list3.get(i).videoUrl);
                                videoList.add(videoListBean);
                            }
                        }
                    } catch (Exception e) {
                    }

                    collectionSetTheDoorBean.setCollection_video(videoList);
                    mPresenter.setCollectionTheDoor(collectionSetTheDoorBean);
                }
                break;
            case R.id.llStart:
                // A new picker is built on each click. Choosing "无意向" hides the repayment date and
                // amount rows and their divider lines; any other result shows them.
                RealationShip = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvStart.setText(myConstants.ResultType.ResultType_NAME.get(options1));
                        if (myConstants.ResultType.ResultType_NAME.get(options1).equals("无意向")) {
                            llback.setVisibility(View.GONE);
                            rlmoney.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                            line2.setVisibility(View.GONE);
                        } else {
                            llback.setVisibility(View.VISIBLE);
                            rlmoney.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                        }
                    }
                });
                RealationShip.setPicker(myConstants.ResultType.ResultType_NAME);
                RealationShip.show();
                break;
            case R.id.llback:
                pvIDFromTime.show();
                break;
            case R.id.llcollectionback:
                // Without loaded contacts the click does nothing, so recipient_id stays empty and
                // saving is refused.
                if (mycontactListBean != null && mycontactListBean.getList() != null && mycontactListBean.getList().size() > 0) {
                    collection_contast = PickerViewFactory.newOptionsPickerInstance(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The chosen index maps straight back into the same list given to
                            // setPicker, so name, object and id come from one contact.
                            tvcollectionback.setText(mycontactListBean.getList().get(options1).getRecipient_name());
                            tvcollectioncomplete.setText(mycontactListBean.getList().get(options1).getCollection_object());
                            recipient_id = mycontactListBean.getList().get(options1).getRecipient_id();
                        }
                    });
                    collection_contast.setPicker(mycontactListBean.getList());
                    collection_contast.show();
                }
                break;
            case R.id.llmoreimage:
                // In input mode the upload screen gets the "9999" key, so its photos land in the
                // map checkData and onResume read. Other modes only show the loaded record's
                // photos.
                if (getType().equals("1")) {
                    startActivity(new Intent(this, MyCollectionAliImageUpActivity.class).putExtra("photoType", "9999").putExtra("Title", "客户照片"));
                } else {
                    startActivity(new Intent(this, ShowPhotoActivity.class).putExtra("list", sfzList).putExtra("Title", "客户照片"));
                }
                break;
            case R.id.llmorevideo:
                // Same split as photos: input mode uploads under the "777" key, other modes play
                // the loaded videos.
                if (getType().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", "催收视频");
                    bundle.putString("photoType", "777");
                    ActivityRouter.routeTo(this, VideoCollectionActivity.class, bundle);
                } else {
                    startActivity(new Intent(this, ShowVideoActivity.class).putExtra("list", sfzList1).putExtra("Title", "催收视频"));
                }
                break;
        }
    }


    /**
     * Checks run in order and stop at the first failure, each showing its own toast. The photo
     * list must hold between 1 and 18 entries, all with status 1.
     */
    public boolean checkData() {

        // recipient_id is checked before the shown name, so typing or restoring a name alone
        // cannot pass.
        if (TextUtils.isEmpty(recipient_id)) {
            ToastUtil.showToast("请选择被催收人姓名", Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(tvcollectionback.getText().toString())) {
            ToastUtil.showToast("请选择被催收人姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(tvcollectioncomplete.getText().toString())) {
            ToastUtil.showToast("请选择催收对象", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showToast("请选择催收结果", Toast.LENGTH_SHORT);
            return false;
        }
        // The date and amount are only required for the "有意向" result.
        if (tvStart.getText().toString().equals("有意向") && TextUtils.isEmpty(tvback.getText().toString())) {
            ToastUtil.showToast("请选择意向还款日", Toast.LENGTH_SHORT);
            return false;
        }
        if (tvStart.getText().toString().equals("有意向") && TextUtils.isEmpty(cePhone.getText().toString())) {
            ToastUtil.showToast("请输入意向还款金额", Toast.LENGTH_SHORT);
            return false;
        }
        if (service != null) {
            ArrayList<UploadItemEntity> list = service.getHashMap().get("9999");
            if (list != null && list.size() > 0) {
                //1为上传成功 判断图片是否上传成功否则提示
                if (list.size() > 18) {
                    ToastUtil.showToast("最多只能上传18张图片", Toast.LENGTH_SHORT);
                    return false;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).status != 1) {
                        ToastUtil.showToast("有图片未上传成功.请稍后", Toast.LENGTH_SHORT);
                        return false;
                    }
                }
            } else {
                ToastUtil.showToast("请添加催收照片", Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            ToastUtil.showToast("请添加催收照片", Toast.LENGTH_SHORT);
            return false;
        }
        // The area comes from the newest photo's name in onResume, so an empty area is reported as
        // missing photos.
        if (TextUtils.isEmpty(ceArea.getText().toString())) {
            ToastUtil.showToast("请添加催收照片", Toast.LENGTH_SHORT);
            return false;
        }

        //判断视频
        if (service != null) {
            ArrayList<UploadItemEntity> list1 = service.getVedioHashMap().get("777");
            // An empty or missing video list passes. When videos exist, every one must reach
            // status 3.
            if (list1 != null && list1.size() > 0) {
                //状态值3上传成功
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).status != 3) {
                        ToastUtil.showToast("有视频未上传成功.请稍后", Toast.LENGTH_SHORT);
                        return false;
                    }
                }
            }
        }
        return true;
    }


    public String getCollection_id() {
        // Read from the "getCollection_id" extra, which the view-only mode passes to
        // getDetailData.
        return getIntent().getStringExtra("getCollection_id");
    }

    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            ImageUploadService.LocalBinder binder = (ImageUploadService.LocalBinder) service;
            TheDoorCollectionActivity.this.service = binder.getService();
            // On the first connection the photo list under "9999" is replaced with an empty one,
            // so photos left from an earlier screen are dropped. The video map is not reset.
            if (firstInActivity == 0) {
                ArrayList<UploadItemEntity> list = TheDoorCollectionActivity.this.service.getHashMap().get("9999");
                firstInActivity = 1;
                TheDoorCollectionActivity.this.service.getHashMap().put("9999", new ArrayList<>());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService","onServiceDisconnected---------");
            mBound = false;
            // Clearing the reference makes checkData refuse saving until the service reconnects.
            service = null;
        }
    }
}
