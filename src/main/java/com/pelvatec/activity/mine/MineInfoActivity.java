/*
 * Runs the profile screen, where the user changes the avatar and birthday and sees a count of
 * their material files. Avatar images come from the camera or the album, go through the crop
 * screen, and are uploaded to OSS; the returned URL is saved with the birthday through the
 * presenter. The material groups are copied into the bound upload service's maps, keyed by file
 * class id, and read back when the photo screen returns. Area picker data is cached in a text file
 * on external storage, read at start and refreshed from the network each time.
 */
package com.pelvatec.activity.mine;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.SaveUserSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.MineInfoActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.FileUtils;
import com.pelvatec.view.TitleBarView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementPhotoActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.view.customview.MyClearEditText;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//个人信息
public class MineInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ButterKnife binds these fields from activity_mine_info. titleRightTv and title_rightTv are
     * separate ids: the first is only restyled, and the save listener is attached to the second.
     */
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.titleRightTv)
    TextView titleRightTv;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.birthdayLayout)
    RelativeLayout birthdayLayout;
    @BindView(R.id.company_sizeTv)
    TextView companySizeTv;
    @BindView(R.id.company_sizeLayout)
    RelativeLayout companySizeLayout;
    @BindView(R.id.business_areaEdit)
    MyClearEditText businessAreaEdit;
    @BindView(R.id.half_year_business_moneyEdit)
    MyClearEditText halfYearBusinessMoneyEdit;
    @BindView(R.id.sale_monthEdit)
    MyClearEditText saleMonthEdit;
    @BindView(R.id.stock_numEdit)
    MyClearEditText stockNumEdit;
    @BindView(R.id.stock_total_moneyEdit)
    MyClearEditText stockTotalMoneyEdit;
    @BindView(R.id.bank_nameEdit)
    ClearEditText bankNameEdit;
    @BindView(R.id.bank_accountEdit)
    ClearEditText bankAccountEdit;
    @BindView(R.id.llmyimage)
    LinearLayout llmyimage;
    @BindView(R.id.tvmyimage)
    TextView tvmyimage;

    /**
     * Holds mPresenter cast to its concrete type in initData. Every request below goes through it,
     * and the public success methods update this screen from the results.
     */
    MineInfoActivityPresenter presenter;

    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * Parallel lists filled by getConfigSuccess: index i of positionList is the label whose id is
     * index i of positionIdList.
     */
    List<String> positionList = new ArrayList<>();
    List<String> positionIdList = new ArrayList<>();
    private OptionsPickerView position_pickView;
    String positionId = "";

    /**
     * Parallel label and id lists for company size. companySizeId holds the chosen id, and ""
     * means nothing is chosen yet.
     */
    List<String> companySizeList = new ArrayList<>();
    List<String> companySizeIdList = new ArrayList<>();
    private OptionsPickerView company_size_pickView;
    String companySizeId = "";

    private OptionsPickerView company_pcc_pickView;
    /**
     * Built from the business type options, with every entry marked unselected when added.
     */
    ArrayList<ItemSelectInfo> businessTypeList = new ArrayList<>();

    private String provinceCode = "";
    private String cityCode = "";
    /**
     * Recreated on each save tap, so no field carries over from an earlier save.
     */
    SaveUserSendBean sendBean;

    /**
     * Avatar URL sent on save and returned to the caller. It starts as "", is filled from the
     * server profile, and is replaced only when an upload succeeds.
     */
    String headUrl="";

    /**
     * Created on the first birthday tap and reused after that, so the picker keeps its last
     * position.
     */
    private TimePickerView birthdayTime;     //出生时间

    /**
     * First element of the material list, or null until a non-empty list arrives. The photo screen
     * receives it as JSON.
     */
    private ImageResultBean imageResultBean;

    /**
     * Three parallel levels for a cascading area picker: index i of each list belongs to the same
     * top-level area.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new MineInfoActivityPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    /**
     * The service is bound before the material request is sent, but both finish asynchronously.
     * onServiceConnected and getMaterialindexSuccess each skip the copy if the other's data is
     * missing, so the copy is made by whichever of the two runs last.
     */
    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "个人信息", "保存");
        presenter = (MineInfoActivityPresenter) mPresenter;

        initService();

        Glide.with(mActivity).load(UserManager.getInstance().getHeadUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.gzt_ycsk).error(R.drawable.gzt_ycsk)
                        .transforms(new CenterCrop(), new CircleCrop()))
                .into(avatarIv);

        // Requests only the company-size options, while getConfigSuccess can also handle position
        // and business type fields.
        presenter.businessType("user_info_company_size");
        presenter.get_userinfo();
        titleRightTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
        titleRightTv.setTextSize(16f);
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap, as judged by isFastClick, is ignored so the profile is not
                // submitted twice.
                if (isFastClick()) return;
                // Passes the birthday text through StringUtil.getString together with the
                // placeholder text the label shows when no date has been picked.
                String birthday = StringUtil.getString(birthdayTv.getText().toString(), "请选择");
                // Only the avatar URL and the birthday are set on the bean; all its other fields
                // keep their defaults.
                sendBean = new SaveUserSendBean();
                sendBean.setHead_url(headUrl);
                sendBean.setBirthday(birthday);
                presenter.save_userinfo(sendBean);
            }
        });
        presenter.material_info();

        // The same path bufferSave writes to, so an earlier run's area data can be used before the
        // network answers.
        String fileUrl = Environment.getExternalStorageDirectory() + "/opencararea.txt";
        // When the cache exists, it is parsed first so the picker has data at once. have_read
        // becomes true only if that parse added at least one area. getArea is sent in both
        // branches, so the cache is always refreshed.
        if (fileIsExists(fileUrl)) {
            bufferRead();
            have_read=!options1Items.isEmpty();
            presenter.getArea();
        } else {
            presenter.getArea();
        }
    }

    /**
     * The bound upload service. It is null until onServiceConnected and again after
     * onServiceDisconnected, and every use checks it first.
     */
    private MyUploadService service;

    /**
     * Receives the binding made in initService. On connect it takes the service from the local
     * binder and, if the material data has already arrived, seeds the service maps from it.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            MyUploadService.LocalBinder localBinder = (MyUploadService.LocalBinder) binder;
            service = localBinder.getService();
            // Each group is routed by its type string, and types other than video, audio and image
            // are skipped. Each group replaces the map entry under its file_class_id, and a group
            // with a null or empty list stores an empty list.
            if (imageResultBean != null) {
                for (int i = 0; i < imageResultBean.getList().size(); i++) {
                    switch (imageResultBean.getList().get(i).getType()) {
                        case "video":
                            ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities = new ArrayList<>();

                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity<ImageResultBean.ListBeanX.ListBean> itemEntity = new UploadItemEntity<>();
                                    // For video the cover URL fills url and path, while the file
                                    // URL fills pathVideo and videoUrl. refreshImgData reads url
                                    // back as the cover and videoUrl as the file.
                                    itemEntity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    itemEntity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                    itemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    itemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    itemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    // Every seeded entry gets itemType 2 and status 3.
                                    // refreshImgData copies status back into the group list.
                                    itemEntity.itemType = 2;
                                    itemEntity.status = 3;
                                    uploadItemEntities.add(itemEntity);
                                }
                            }
                            // Raw ArrayList cast so the typed list fits the map's declared value
                            // type.
                            service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), (ArrayList) uploadItemEntities);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities1 = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity<ImageResultBean.ListBeanX.ListBean> itemEntity = new UploadItemEntity<>();
                                    // For audio and image the file URL goes into both url and
                                    // path, and the file id goes into name.
                                    itemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    itemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    itemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    itemEntity.itemType = 2;
                                    itemEntity.status = 3;
                                    uploadItemEntities1.add(itemEntity);
                                }
                            }
                            service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), (ArrayList) uploadItemEntities1);
                            break;
                        case "image":
                            ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities2 = new ArrayList<>();
                            if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity<ImageResultBean.ListBeanX.ListBean> itemEntity = new UploadItemEntity<>();
                                    itemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    itemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                    itemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                    itemEntity.itemType = 2;
                                    itemEntity.status = 3;
                                    uploadItemEntities2.add(itemEntity);
                                }
                            }
                            service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), (ArrayList) uploadItemEntities2);
                            break;
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the flag and the reference so later calls see the service as unbound.
            Log.i("ContentService", "onServiceDisconnected---------");
            mBound = false;
            service = null;
        }
    }

    private MyServiceConn myServiceConn;
    private boolean mBound;

    /**
     * The connection object is created before the check, so onDestroy always has one to unbind.
     * BIND_AUTO_CREATE starts the service if it is not already running.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent intent = new Intent(mActivity, MyUploadService.class);
            bindService(intent, myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind whenever bindService was called, whether or not the service is connected.
        if (myServiceConn != null)
            unbindService(myServiceConn);
    }

    /**
     * A null result leaves the screen unchanged. Otherwise headUrl takes the server value, so
     * saving without a new avatar sends the existing URL back.
     */
    public void successInfo(SaveUserSendBean info) {
        if (info != null) {
            String birthday = StringUtil.getString(info.getBirthday());
            headUrl = StringUtil.getString(info.getHead_url());
            birthdayTv.setText(birthday);
        }
    }

    /**
     * Looks the id up in idList and shows the label at the same index in black, returning the id.
     * For example, ids ["1","2"], titles ["S","L"] and id "2" show "L" and return "2". An empty id
     * shows the grey placeholder. A non-empty id with no match leaves the text as it was and
     * returns "". idList must be at least as long as title.
     */
    private String initOptionSelect(TextView textView, String id, List<String> title, List<String> idList) {
        String idStr = StringUtil.getString(id);
        if (!idStr.isEmpty()) {
            for (int i = 0; i < title.size(); i++) {
                if (idStr.equals(idList.get(i))) {
                    textView.setText(title.get(i));
                    textView.setTextColor(Color.parseColor("#000000"));
                    return idStr;
                }
            }
        } else {
            textView.setText("请选择");
            textView.setTextColor(Color.parseColor("#cccccc"));
        }
        return "";
    }

    //头像
    private File tempFile;  //相机拍摄时
    /**
     * Request codes that onActivityResult switches on. Each one must be distinct.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int BACKDATA = 104;

    /**
     * Handles taps on the avatar row, birthday row, company size row and the material row.
     */
    @OnClick({R.id.avatarLayout, R.id.birthdayLayout, R.id.company_sizeLayout, R.id.llmyimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatarLayout://头像
                // Camera and album each ask for camera, write and read storage permissions.
                // RxPermissions.request emits true only when all of them are granted, and
                // otherwise a toast is shown.
                SelectPictureDialog.getInstance(getSupportFragmentManager()).setClickListener(new SelectPictureDialog.IClickListener() {
                    @Override
                    public void clickCamera() {
                        List<String> permissions =new ArrayList<>();
                        permissions.add(Manifest.permission.CAMERA);
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                        new RxPermissions(MineInfoActivity.this)
                                .request(permissions.toArray(new String[permissions.size()]))
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
                                            // 开启相机并命名一个临时文件的路径
                                            gotoCamera();
                                        }else {
                                            MyToastUtil.showToast("未授权权限，部分功能不能使用");
                                        }
                                    }
                                });

                    }

                    @Override
                    public void clickAlbum() {
                        List<String> permissions =new ArrayList<>();
                        permissions.add(Manifest.permission.CAMERA);
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        new RxPermissions(MineInfoActivity.this)
                                .request(permissions.toArray(new String[permissions.size()]))
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
                                            // 开启相册
                                            gotoPhoto();
                                        }else {
                                            MyToastUtil.showToast("未授权权限，功能不能使用");
                                        }
                                    }
                                });
                    }

                    @Override
                    public void clickItem3() {

                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                break;
            case R.id.birthdayLayout://出生日期
                // The picker callback formats the chosen date with DateUtils.toYYMMdd and switches
                // the label from the grey placeholder to black.
                if (birthdayTime == null) {
                    birthdayTime = PickerViewFactory.newTimePickerInstance(mActivity, (date, v) -> {
                        birthdayTv.setText(DateUtils.toYYMMdd(date));
                        birthdayTv.setTextColor(Color.parseColor("#000000"));
                    });
                    birthdayTime.show();
                } else {
                    birthdayTime.show();
                }
                break;
            case R.id.company_sizeLayout:
                // The picker is built only after the company size options have arrived. A tap
                // before then does nothing, and the next tap tries again.
                if (company_size_pickView == null) {
                    if (companySizeList.size() > 0) {
                        company_size_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                            // options1 is the chosen index, which is valid for both parallel
                            // lists, so the label and id stay paired.
                            companySizeTv.setText(companySizeList.get(options1));
                            companySizeTv.setTextColor(Color.parseColor("#000000"));
                            companySizeId = companySizeIdList.get(options1);
                        });
                        company_size_pickView.setPicker(companySizeList);
                        company_size_pickView.show();
                    }
                } else {
                    company_size_pickView.show();
                }
                break;
            case R.id.llmyimage://我的图片

                // Sends the material groups as JSON with isDele true and waits for result
                // BACKDATA. The service maps, not this JSON, carry the changes back.
                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(imageResultBean));
                bundle.putBoolean("isDele", true);
                ActivityRouter.routeTo(MineInfoActivity.this, DealermanagementPhotoActivity.class, BACKDATA, bundle);
                break;
        }
    }

    //拍照
    private void gotoCamera() {
        // Saves the capture to a new file under /image/ named by the current time in milliseconds,
        // for example 1700000000000.jpg. tempFile keeps the path for onActivityResult.
        Log.d("devlog", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        Log.d("MAIN123", Environment.getExternalStorageDirectory().getPath() + "/image/");
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.drarono.yichsh.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    //相册
    private void gotoPhoto() {
        Log.d("devlog", "*****************打开图库********************");
        // Opens an image pick from external media inside a chooser. The chosen URI comes back in
        // the result data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent wrapperIntent = Intent.createChooser(intent, "请选择图片");     //调用系统相册
        startActivityForResult(wrapperIntent, REQUEST_PICK);
    }

    /**
     * Camera and album results both go to the crop screen. The crop result is shown as the avatar
     * and then uploaded. BACKDATA refreshes the material count whatever result code came back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Both branches build a file URI from tempFile, which gotoCamera set
                        // before launching the camera.
                        uri = Uri.fromFile(tempFile);
                    } else {
                        uri = Uri.fromFile(tempFile);
                    }
                    // 启动裁剪
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == RESULT_OK) {
                    // A successful pick is expected to carry its URI in data. gotoClipActivity
                    // ignores a null URI.
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {
                    final Uri uri = data.getData();
                    // Without a cropped URI nothing is shown or uploaded, and headUrl keeps its
                    // previous value.
                    if (uri == null) {
                        return;
                    }
                    // The crop URI is turned back into a file path, which is decoded to show at
                    // once and then passed to the upload as a File.
                    String cropImagePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
                    Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
                    Glide.with(mActivity).load(bitMap)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.load_wait_item)
                                    .error(R.mipmap.load_wait_item)
                                    .transforms(new CenterCrop(), new CircleCrop()))
                            .into(avatarIv);

                    File file = new File(cropImagePath);
                    uploadOnlyAli(file);

                }
                break;
            case BACKDATA:
                refreshImgData();
                break;
        }
    }

    //更新item里的数据
    private void refreshImgData() {
        if (imageResultBean != null) {
            if (service == null) return;
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "audio":
                        if (service != null) {
                            ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities = new ArrayList<>();
                            uploadItemEntities = (ArrayList) service.getAudioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (uploadItemEntities != null) {
                                List<ImageResultBean.ListBeanX.ListBean> list = new ArrayList<>();
                                for (int j = 0; j < uploadItemEntities.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(uploadItemEntities.get(j).url);
                                    listBean.setStatus(uploadItemEntities.get(j).status);
                                    listBean.setFile_id(uploadItemEntities.get(j).file_id);
                                    list.add(listBean);
                                }
                                imageResultBean.getList().get(i).setList(list);

                            }
                        }

                        break;
                    case "video":

                        if (service != null) {
                            ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities2 = new ArrayList<>();
                            uploadItemEntities2 = (ArrayList) service.getVedioHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (uploadItemEntities2 != null) {
                                List<ImageResultBean.ListBeanX.ListBean> list = new ArrayList<>();
                                for (int j = 0; j < uploadItemEntities2.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    // Video maps back with url as the cover and videoUrl as the
                                    // file URL, mirroring how onServiceConnected seeded them.
                                    listBean.setCover_url(uploadItemEntities2.get(j).url);
                                    listBean.setStatus(uploadItemEntities2.get(j).status);
                                    listBean.setFile_id(uploadItemEntities2.get(j).file_id);
                                    listBean.setFile_url(uploadItemEntities2.get(j).videoUrl);
                                    list.add(listBean);
                                }
                                imageResultBean.getList().get(i).setList(list);
                            }
                        }

                        break;
                    case "image":
                        if (service != null) {
                            ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities3 = new ArrayList<>();
                            uploadItemEntities3 = (ArrayList) service.getHashMap().get(imageResultBean.getList().get(i).getFile_class_id());
                            if (uploadItemEntities3 != null) {
                                List<ImageResultBean.ListBeanX.ListBean> list = new ArrayList<>();
                                for (int j = 0; j < uploadItemEntities3.size(); j++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_url(uploadItemEntities3.get(j).url);
                                    listBean.setStatus(uploadItemEntities3.get(j).status);
                                    listBean.setFile_id(uploadItemEntities3.get(j).file_id);
                                    list.add(listBean);
                                }
                                imageResultBean.getList().get(i).setList(list);
                            }
                        }
                        break;
                }
                // The total is recomputed after each group and summed over every group, so the
                // final label counts all items. For example, groups holding 2, 0 and 3 items give
                // "(5)".
                int num = 0;
                for (int k = 0; k < imageResultBean.getList().size(); k++) {
                    if (imageResultBean.getList().get(k).getList() != null) {
                        num = num + imageResultBean.getList().get(k).getList().size();
                    }
                }
                tvmyimage.setText("(" + num + ")");
            }
        }
    }

    /**
     * Uploads on a new thread under a name made from the current time in milliseconds. Success
     * sets headUrl and hides the dialog on the UI thread. Failure and cancel only hide the dialog
     * unless the activity is finishing, so headUrl keeps its earlier value. Progress updates are
     * ignored.
     */
    public void uploadOnlyAli(File pic) {
        showLoadingDialog("上传中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = pic;
                String fileName = System.currentTimeMillis() + ".jpg";
                OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), fileName, file, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(String url) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                headUrl=url;
                                hideLoadingDialog();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        LogUtil.d("onFailure");
                        if (isFinishing()) return;
                        hideLoadingDialog();
                    }

                    @Override
                    public void onProgress(long current, long max) {
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d("onFailure");
                        if (isFinishing()) return;
                        hideLoadingDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * 跳转到剪切页
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        // A null URI is ignored. The crop screen is started with type 1, and its result comes back
        // as REQUEST_CROP_PHOTO.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(MineInfoActivity.this, ClipImageActivity.class);
        intent.putExtra("type", 1);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Returns result code 1 with the saved avatar URL to the caller and closes the screen.
     */
    public void successSubmit() {
        MyToastUtil.showToast("保存成功");
        Intent intent = new Intent();
        intent.putExtra("headUrl", headUrl);
        setResult(1, intent);
        finish();
    }

    /**
     * Appends options by field name without clearing, so a second call adds the options again.
     * Labels and values are added pairwise, which keeps each label list aligned with its id list.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> list) {
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getField()) {
                case "user_info_position":
                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        positionList.add(list.get(i).getOptions().get(j).getLabel());
                        positionIdList.add(list.get(i).getOptions().get(j).getValue());
                    }
                    break;
                case "user_info_company_size":
                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        companySizeList.add(list.get(i).getOptions().get(j).getLabel());
                        companySizeIdList.add(list.get(i).getOptions().get(j).getValue());
                    }

                    // If a company size id is already set when the options arrive, its label is
                    // shown right away.
                    if (!companySizeId.isEmpty()) {
                        initOptionSelect(companySizeTv, companySizeId, companySizeList, companySizeIdList);
                    }
                    break;
                case "user_info_business_type":

                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        ItemSelectInfo info = new ItemSelectInfo();
                        info.setId(list.get(i).getOptions().get(j).getValue());
                        info.setInfo(list.get(i).getOptions().get(j).getLabel());
                        info.setSelect(false);
                        businessTypeList.add(info);
                    }

                    break;
            }
        }
    }

    //获取素材库列表
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> arrayList) {
        // An empty or null list changes nothing. Otherwise the first element is kept and the label
        // shows the total item count over all groups. The groups are copied into the service maps
        // only if the service is already bound; otherwise onServiceConnected does the copy.
        if (arrayList != null && arrayList.size() > 0) {
            imageResultBean = arrayList.get(0);
            int num = 0;
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                if (imageResultBean.getList().get(i).getList() != null) {
                    num = num + imageResultBean.getList().get(i).getList().size();
                }
            }
            tvmyimage.setText("(" + num + ")");
            if (imageResultBean == null) return;
            if (service == null) return;
            // Same mapping as onServiceConnected: video takes the cover as url and the file as
            // videoUrl, audio and image take the file URL, and each group replaces its
            // file_class_id entry.
            for (int i = 0; i < imageResultBean.getList().size(); i++) {
                switch (imageResultBean.getList().get(i).getType()) {
                    case "video":
                        ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities = new ArrayList<>();

                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                UploadItemEntity<ImageResultBean.ListBeanX.ListBean> itemEntity = new UploadItemEntity<>();
                                itemEntity.url = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                itemEntity.path = imageResultBean.getList().get(i).getList().get(j).getCover_url();
                                itemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                itemEntity.pathVideo = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                itemEntity.videoUrl = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                itemEntity.itemType = 2;
                                itemEntity.status = 3;
                                uploadItemEntities.add(itemEntity);
                            }
                        }
                        service.getVedioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), (ArrayList) uploadItemEntities);
                        break;
                    case "audio":
                        ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities1 = new ArrayList<>();
                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                UploadItemEntity<ImageResultBean.ListBeanX.ListBean> itemEntity = new UploadItemEntity<>();
                                itemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                itemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                itemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                itemEntity.itemType = 2;
                                itemEntity.status = 3;
                                uploadItemEntities1.add(itemEntity);
                            }
                        }
                        service.getAudioHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), (ArrayList) uploadItemEntities1);
                        break;
                    case "image":
                        ArrayList<UploadItemEntity<ImageResultBean.ListBeanX.ListBean>> uploadItemEntities2 = new ArrayList<>();
                        if (imageResultBean.getList().get(i).getList() != null && imageResultBean.getList().get(i).getList().size() > 0) {
                            for (int j = 0; j < imageResultBean.getList().get(i).getList().size(); j++) {
                                UploadItemEntity<ImageResultBean.ListBeanX.ListBean> itemEntity = new UploadItemEntity<>();
                                itemEntity.url = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                itemEntity.path = imageResultBean.getList().get(i).getList().get(j).getFile_url();
                                itemEntity.name = imageResultBean.getList().get(i).getList().get(j).getFile_id();
                                itemEntity.itemType = 2;
                                itemEntity.status = 3;
                                uploadItemEntities2.add(itemEntity);
                            }
                        }
                        service.getHashMap().put(imageResultBean.getList().get(i).getFile_class_id(), (ArrayList) uploadItemEntities2);
                        break;
                }
            }

        }
    }

    //保存地区数据到本地文件
    public static void bufferSave(String Text) {
        try {
            BufferedWriter output = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/opencararea.txt", false));
            output.write(Text);
            output.newLine();
            output.flush();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    //从本地文件读取地区数据
    public void bufferRead() {
        // Reads every line, joining them with newlines, and parses the result only if it is not
        // empty. An IOException is printed and the option lists stay as they were.
        try {
            BufferedReader input = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"));
            String temp = "";
            StringBuilder sb = new StringBuilder();
            temp = input.readLine();
            while (temp != null) {
                sb.append(temp);
                sb.append("\n");
                temp = input.readLine();
            }
            input.close();
            String last = sb.toString();
            if (!TextUtils.isEmpty(last)) {
                newPvarea(last);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the path exists. Any exception while checking counts as absent.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Set only when the cached area file filled the option lists at start. The network copy then
     * just rewrites the file and is not parsed into the option lists a second time.
     */
    boolean have_read = false;

    /**
     * Appends to options1Items, options2Items and options3Items and never clears them. Index i of
     * each list belongs to the same top-level area. A second-level entry whose own children are
     * null gets an empty third-level list. A parse error stops the loop and keeps what was appended
     * so far.
     */
    public void newPvarea(String data) {
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // OpenCarAreaBean objects instead of plain maps.
            Type listType = new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType();
            ArrayList<OpenCarAreaBean> dt = gson.fromJson(data, listType);
            ArrayList<String> mm1 = new ArrayList<>();
            ArrayList<ArrayList<String>> mm2 = new ArrayList<>();
            for (int i = 0; i < dt.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> array = new ArrayList<>();
                String name = dt.get(i).getLabel();
                options1Items.add(dt.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> subs = dt.get(i).getChildren();
                // Only a non-null, non-empty child list adds third-level entries. Otherwise the
                // area gets an empty third-level list, while options2Items receives the child list
                // as it is, possibly null. For example, an area with two cities, the second with
                // null children, adds [[its districts], []].
                if (dt.get(i).getChildren() != null && dt.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < dt.get(i).getChildren().size(); j++) {
                        if (dt.get(i).getChildren().get(j).getChildren() != null) {
                            array.add(dt.get(i).getChildren().get(j).getChildren());
                        } else {
                            array.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }
                    }
                }
                options2Items.add(subs);
                options3Items.add(array);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Always rewrites the cache, but parses only if the cache did not fill the lists at start. On
     * a first launch the network data is parsed; on later launches the fresh data is only saved
     * and is used on the next start.
     */
    public void getAreaSuccess(String data) {
        bufferSave(data);
        if (!have_read) {
            newPvarea(data);
        }
    }

    /**
     * On ACTION_DOWN the keyboard is hidden when a focused EditText is touched outside its area,
     * and then normal dispatch follows. Other actions go to the window first and fall back to
     * onTouchEvent, the same order as the default Activity dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Tests the touch against the field's on-screen bounds, with the right edge moved 500 pixels
     * further out. For example, a field at left 100 with width 300 reaches 900, so a touch at x
     * 850 in its rows keeps the keyboard. The comparisons are strict, so a touch on an edge counts
     * as outside. Focus is cleared before returning true.
     */
    private boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth() + 500;
            float eventX = ev.getRawX();
            float eventY = ev.getRawY();
            if (!(eventX > left && eventX < right && eventY > top && eventY < bottom)) {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }
}
