/*
 * Shows an evaluation order that was sent back, lets the user replace its required photos, and
 * submits them again or closes the order. initData binds ImageUploadService and asks the presenter
 * for the order detail. getdatabackSuccess fills a three-column grid with one row per returned
 * image, and each row's file_id doubles as the EasyPhotos request code for that slot.
 * onActivityResult uses that code to find the matching rows, resets them and calls startUpload,
 * which compresses large files with Luban and then hands them to the service. The service reports
 * progress, success and failure through mHandler, keyed by adapter row index. btnSave sends every
 * slot's url plus the extra images the service keeps under "999", but only once every slot has a
 * url.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.dialog.SelectPictureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerJzgBackComponent;
import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.model.entity.BackBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.JzgBackPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.image.MyAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.ImageAdapter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class JzgBackActivity extends BaseSupportActivity<JzgBackPresenter> implements JzgBackContract.View {


    @BindView(R.id.seeolder)
    TextView seeolder;
    @BindView(R.id.backreason)
    TextView backreason;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;

    @BindView(R.id.llmoreimage)
    LinearLayout llmoreimage;
    @BindView(R.id.tvmoreimage)
    TextView tvmoreimage;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.imageno)
    TextView imageno;
    public Uri imageUri1;
    public Uri imageUri2;
    public Uri imageUri3;
    public Uri imageUri4;
    public Uri imageUri5;
    public Uri imageUri6;
    public Uri imageUri7;
    public Uri imageUri8;
    public Uri imageUri9;
    public Uri imageUri10;
    public Uri imageUri11;
    public Uri imageUri12;
    public Uri imageUri13;
    public Uri imageUri14;
    public Uri imageUri15;
    public Uri imageUri16;
    public Uri imageUri17;
    public Uri imageUri18;
    public File tempFile1 = null;
    public File tempFile2 = null;
    public File tempFile3 = null;
    public File tempFile4 = null;
    public File tempFile5 = null;
    public File tempFile6 = null;
    public File tempFile7 = null;
    public File tempFile8 = null;
    public File tempFile9 = null;
    public File tempFile10 = null;
    public File tempFile11 = null;
    public File tempFile12 = null;
    public File tempFile13 = null;
    public File tempFile14 = null;
    public File tempFile15 = null;
    public File tempFile16 = null;
    public File tempFile17 = null;
    public File tempFile18 = null;
    /**
     * Request codes handed to EasyPhotos and compared against each row's parsed file_id in
     * onActivityResult. A picker result whose code is not one of these constants falls through the
     * switch with no effect.
     */
    public static final int PHOTO_ONE = 240;
    public static final int PHOTO_TWO = 241;
    public static final int PHOTO_THREE = 242;
    public static final int PHOTO_FOUR = 243;
    public static final int PHOTO_FIVE = 244;
    public static final int PHOTO_SIX = 245;
    public static final int PHOTO_SEVEN = 246;
    public static final int PHOTO_EIGHT = 247;
    public static final int PHOTO_NINE = 248;
    public static final int PHOTO_TEN = 250;
    public static final int PHOTO_ELEVEN = 251;
    public static final int PHOTO_TWELVE = 252;
    public static final int PHOTO_THIRTEEN = 253;
    public static final int PHOTO_FOURTEEN = 254;
    public static final int PHOTO_FIVETEEN = 255;
    public static final int PHOTO_SIXTEEN = 256;
    public static final int PHOTO_SEVENTEEN = 257;
    public static final int PHOTO_EIGHTTEEN = 279;
    /**
     * Key under which the service stores this screen's rows and its handler. It is also the type
     * passed with every upload from startUpload.
     */
    public static final String photoType = "666";

    @BindView(R.id.toolbar_back)//返回键
            RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Menu entries for an occupied slot: take photo, choose from album, delete. The third entry is
     * wired to clickItem3, which clears the slot.
     */
    private String[] itemDialog = {"拍照","从手机相册选择","删除"};
    /**
     * Menu for a slot with no path, so delete is not offered.
     */
    private String[] itemDialogNoDelet = {"拍照","从手机相册选择"};
    ImageAdapter mAdapter;
    public ArrayList<UploadItemEntity> selImageList;
    /**
     * Stays 0 until the first onServiceConnected, which sets it to 1. The service's stored rows
     * are therefore appended to the adapter only once, even if the connection is re-established.
     */
    private int firstInActivity = 0;
    /**
     * Holds the slot's file_id as a request code between the menu click and the permission
     * callback that starts EasyPhotos.
     */
    int requestCode;
    boolean isPhoto;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component supplies mPresenter, which initData, the listeners and the save
        // button all call.
        DaggerJzgBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding is asynchronous: service stays null until MyServiceConn.onServiceConnected runs.
        // Code that reads service therefore depends on that callback having arrived.
        initService();
        toolbarMytitle.setText("评估退回");
        toolbarRight.setText("评估关闭");
        //网格布局
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageAdapter();
        // Attaches the adapter to recyclerView, so later setNewData/addData calls redraw the grid.
        mAdapter.bindToRecyclerView(recyclerView);
        // Requests the return detail for the order id from the intent. The result comes back in
        // getdatabackSuccess or getdatabackFailed.
        mPresenter.getdataDetail(getOrderId());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views created by the base
        // class.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout the base class inflates for this activity.
        return R.layout.activity_jzg_back;
    }

    @Override
    public void setdatabackSuccess() {
        //跳转列表
        Intent intent = new Intent(this, MyassessmentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 2);
        startActivity(intent);
    }

    @Override
    public void setdatabackFailed(String errMsg) {
        ToastUtil.showToast(errMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setOrderCloseSuccess() {
        //返回列表
        Intent intent = new Intent(this, MyassessmentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    public void setOrderCloseFailed(String errMsg) {

    }

    @Override
    public void getdatabackSuccess(BackBean backBean) {
        backreason.setText(backBean.getReturn_reason());
        //设置图片
        List<UploadItemEntity> uploadItemEntityList = new ArrayList<>();


        if (backBean.getImage_list() != null && backBean.getImage_list().size() > 0) {
            for (int i = 0; i < backBean.getImage_list().size(); i++) {
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.path = backBean.getImage_list().get(i).getImage_url();
                uploadItemEntity.url = backBean.getImage_list().get(i).getImage_url();
                uploadItemEntity.file_id = backBean.getImage_list().get(i).getFile_class_id();
                // 3 keeps startUpload from uploading this row, because startUpload only acts on
                // status -1.
                uploadItemEntity.status = 3;
                uploadItemEntityList.add(uploadItemEntity);
            }
        }
        // setNewData replaces everything the adapter holds. If onServiceConnected ran first, the
        // rows it appended are replaced by this list.
        mAdapter.setNewData(uploadItemEntityList);
    }


    @Override
    public void getdatabackFailed(String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Kept in a field so the two button listeners created inside createDialog can dismiss it.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    @Override
    protected void setListeners() {
        super.setListeners();
        // Row-level taps: the delete icon and the photo area, identified by view id. position
        // indexes mAdapter.getData().
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ic_jzg_delete1: {
                        // Clearing url makes btnSave refuse to submit until a new photo for this
                        // slot has uploaded. status -1 lets startUpload accept the slot again.
                        mAdapter.getData().get(position).url = "";
                        mAdapter.getData().get(position).path = "";
                        mAdapter.getData().get(position).status = -1;
                        mAdapter.getData().get(position).name = "";
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                    case R.id.rlPhoneIDPositive1: {
                        String[] item = null;
                        // A row with no path gets the two-entry menu, so the third bundle key is
                        // left out.
                        if (TextUtils.isEmpty(mAdapter.getData().get(position).path)) {
                            item = itemDialogNoDelet;
                        } else {
                            item = itemDialog;
                        }

                        SelectPictureDialog dialog = new SelectPictureDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("item0Str", item[0]);
                        bundle.putString("item1Str", item[1]);
                        // item2Str is set only for the three-entry menu, which is what lets the
                        // dialog offer delete.
                        if (item.length == 3) {
                            bundle.putString("item2Str", item[2]);
                        }
                        dialog.setArguments(bundle);
                        dialog.setClickListener(new SelectPictureDialog.IClickListener() {
                            @Override
                            public void clickCamera() {
                                // The slot's file_id is parsed as the request code, so it must be
                                // a decimal integer string; Integer.valueOf throws
                                // NumberFormatException otherwise. Example: file_id "243" becomes
                                // request code 243, which is handled as PHOTO_FOUR.
                                requestCode = Integer.valueOf(mAdapter.getData().get(position).file_id);
                                isPhoto = true;
                                RxPermissions rxPermission = new RxPermissions(JzgBackActivity.this);
                                // RxPermissions emits a single true only when all three
                                // permissions are granted. A denial of any of them shows the toast
                                // instead.
                                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    //判断内存卡是否可用，可用的话就进行存储操作
                                                    if (hasSdcard()) {
                                                        // The photo comes back in onActivityResult under
                                                        // requestCode, read from the field when this
                                                        // callback runs.
                                                        EasyPhotos
                                                                .createCamera(JzgBackActivity.this)
                                                                .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                                .setOriginalMenu(true, true, null)
                                                                .start(requestCode);
                                                    } else {
                                                        Toast.makeText(JzgBackActivity.this,
                                                                "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                        Log.e("asd", "设备没有SD卡");

                                                    }
                                                } else {

                                                    Toast.makeText(JzgBackActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });


                            }

                            @Override
                            public void clickAlbum() {
                                requestCode = Integer.valueOf(mAdapter.getData().get(position).file_id);
                                isPhoto = false;
                                RxPermissions rxPermission = new RxPermissions(JzgBackActivity.this);
                                // The album needs only the storage permissions, not the camera.
                                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    // setCount(1) limits the pick to one photo, which is
                                                    // why onActivityResult reads only index 0 of the
                                                    // result list.
                                                    EasyPhotos.createAlbum(JzgBackActivity.this, false, GlideEngine.getInstance())
                                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                            .setCount(1)//参数说明：最大可选数量
                                                            .setOriginalMenu(true, true, null)//原图加载配置：显示原图文字、默认是否选中原图、自定义原图功能，点击后返回所选状态
                                                            .setPuzzleMenu(false)//关闭拼图，隐藏拼图菜单
                                                            .setCleanMenu(false)//隐藏清空选择菜单，默认显示
                                                            .start(requestCode);
                                                } else {
                                                    Toast.makeText(JzgBackActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });

                            }

                            @Override
                            public void clickItem3() {
                                // Same reset as the delete icon, reached from the dialog's third
                                // entry.
                                mAdapter.getData().get(position).url = "";
                                mAdapter.getData().get(position).path = "";
                                mAdapter.getData().get(position).status = -1;
                                mAdapter.getData().get(position).name = "";
                                mAdapter.notifyDataSetChanged();

                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                        dialog.show(getSupportFragmentManager(), "selectPictureDialog");

                    }
                }
            }
        });
        //评估关闭
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation before closing the order. "否" (no) only dismisses the dialog, and
                // "是" (yes) asks the presenter to close it.
                mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "是否关闭订单", "否", "是",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommonNoticeDialog.dismiss();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result arrives in setOrderCloseSuccess or
                                // setOrderCloseFailed.
                                mPresenter.setOrderClose(getOrderId());

                                mCommonNoticeDialog.dismiss();
                            }
                        });
                mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
            }
        });
    }

    @OnClick({R.id.seeolder, R.id.llmoreimage, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seeolder:
                //查看历史记录
                Bundle bundle = new Bundle();
                // Both values go in as Serializable strings, with the type as the text "1".
                bundle.putSerializable("type", 1 + "");
                bundle.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, SecondCarEvaluationActivity.class, bundle);
                break;
            case R.id.llmoreimage: {
                //图片
                Bundle bundle1 = new Bundle();
                bundle1.putString("Title", "更多图片");
                // Extra images for this order are handled by MyAliImageUpActivity under the "999"
                // key. onResume reads the count back from the service, and btnSave submits these
                // images.
                bundle1.putString("photoType", "999");
                ActivityRouter.routeTo(this, MyAliImageUpActivity.class, bundle1);

            }
            break;

            case R.id.btnSave:
                //整个页面-提交操作
                List<String> more_image_list = new ArrayList<>();
                BackBean backBean = new BackBean();
                List<BackBean.ImageListBean> image_list = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Stops at the first row without a url, including cleared rows and rows still
                    // uploading or failed, since onActivityResult empties url until upload success
                    // sets it. Example: rows [server photo, deleted slot] stop at the second row
                    // and nothing is sent.
                    if (TextUtils.isEmpty(mAdapter.getData().get(i).url)) {
                        Toast.makeText(JzgBackActivity.this, "图片上传不全", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BackBean.ImageListBean imageListBean = new BackBean.ImageListBean();
                    // Each slot is sent as its file_id paired with its uploaded url, in adapter
                    // order.
                    imageListBean.setFile_class_id(mAdapter.getData().get(i).file_id);
                    imageListBean.setImage_url(mAdapter.getData().get(i).url);
                    image_list.add(imageListBean);
                }

                // Urls of the extra images are appended in list order. A missing or empty list
                // yields an empty more_image_list.
                ArrayList<UploadItemEntity> officia999 = service.getHashMap().get("999");
                if (officia999 != null && officia999.size() > 0) {
                    for (int i = 0; i < officia999.size(); i++) {
                        more_image_list.add(officia999.get(i).url);
                    }
                }
                backBean.setOrder_id(getOrderId());
                backBean.setImage_list(image_list);
                backBean.setMore_image_list(more_image_list);
                // The outcome arrives in setdatabackSuccess or setdatabackFailed.
                mPresenter.creditSubmit(backBean);
                break;

        }
    }

    private MyServiceConn myServiceConn;
    private ImageUploadService service;
    /**
     * Set and cleared by MyServiceConn. initService skips bindService while it is true.
     */
    private boolean mBound;

    /**
     * BIND_AUTO_CREATE starts ImageUploadService if it is not already running. onDestroy unbinds
     * whichever connection object this method stored.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            bindService(new Intent(JzgBackActivity.this, ImageUploadService.class), myServiceConn,
                    Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Created with no Looper argument during field initialization, so it uses the looper of the
     * thread that builds the activity, and adapter updates run there. Messages come from the
     * service after setHandler registers this handler. "i" is an adapter row index, so rows must
     * keep their positions while uploads are running.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //上传状态回调
            switch (msg.what) {
                // Progress: the row shows as uploading, with the percentage taken from "progress".
                case 0:
                    Bundle bundle = msg.getData();
                    int progress = bundle.getInt("progress");
                    String tag = bundle.getString("tag");
                    int i = bundle.getInt("i");
                    mAdapter.getData().get(i).status = 0;
                    mAdapter.getData().get(i).progress = progress;
                    mAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    Bundle buSaveFailed = msg.getData();
                    int i1 = buSaveFailed.getInt("i");
                    String tag1 = buSaveFailed.getString("tag");
                    String url1 = buSaveFailed.getString("url");
                    // Upload finished: storing the returned url is what lets btnSave accept this
                    // row.
                    mAdapter.getData().get(i1).url = url1;
                    mAdapter.getData().get(i1).status = 1;
                    mAdapter.getData().get(i1).progress = 100;
                    mAdapter.notifyDataSetChanged();

                    break;
                // Failure: url stays empty, so the row blocks saving until it is reset to -1 and
                // uploaded again.
                case 2://上传失败
                    Bundle bundle2 = msg.getData();
                    int i2 = bundle2.getInt("i");
                    String tag2 = bundle2.getString("tag");
                    mAdapter.getData().get(i2).status = 2;
                    mAdapter.notifyDataSetChanged();

                    break;
                case 3:
                    Bundle bundle3 = msg.getData();
                    // This failure message carries the row index under "position" rather than "i".
                    int position3 = bundle3.getInt("position");
                    String tag3 = bundle3.getString("tag");
                    mAdapter.getData().get(position3).status = 2;
                    mAdapter.notifyDataSetChanged();
                    break;

            }
            // Returning true marks the message as handled by this callback.
            return true;
        }
    });

    /**
     * 开启上传
     *
     * @param i 标记：位置
     */
    private void startUpload(final int i) {
        // Called from onActivityResult right after the row was reset to status -1 with its new
        // local path and name.
        Logger.i("convert——size", mAdapter.getItemCount());

        final UploadItemEntity uploadItemEntity = mAdapter.getData().get(i);
        if (uploadItemEntity.status == -1) {
            Logger.i("convert——status", uploadItemEntity.status + "," + i + "," + uploadItemEntity.path);

            // The row is set to 0 before compression starts, so a second call during the
            // asynchronous Luban work is ignored. If anything below fails, the row is marked failed
            // (2). It is not picked up again until delete or a new pick resets it to -1.
            uploadItemEntity.status = 0;
            //    status网络访问状态
            //  0：正在上传
            //  1：图片上传完毕
            //  2：图片上传失败（需要重新上传）
            //  3：网络返回的照片
            //文件较大时先压缩再上传
            try {
                // Files whose StringUtil.getMyFileSize result exceeds 5 go through Luban first.
                // Smaller files are uploaded unchanged in the else branch.
                if (StringUtil.getMyFileSize(new File(uploadItemEntity.path)) > 5) {
                    Luban.with(JzgBackActivity.this)
                            .load(uploadItemEntity.path)
                            .ignoreBy(100)
                            .setTargetDir(getLubanPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String s) {
                                    // Empty paths and .gif files, in any letter case, are excluded
                                    // from compression.
                                    return !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif"));
                                }
                            })

                            .setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String filePath) {

                                    try {
                                        // Names each compressed output as the MD5 of a dashless
                                        // random UUID plus ".jpeg", so outputs in the shared
                                        // target directory get distinct names. If hashing throws,
                                        // an empty string is returned.
                                        return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return "";
                                    }
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The compressed file goes up with row index i too, so its
                                    // url comes back to this row.
                                    service.uploadOnlyAli1(file, uploadItemEntity.name, photoType, i);

                                }

                                // If compression fails, nothing is uploaded and the row is
                                // marked failed.
                                @Override
                                public void onError(Throwable e) {
                                    uploadItemEntity.status = 2;
                                    mAdapter.notifyDataSetChanged();
                                }
                            }).launch();

                } else {
                    // The row's name, set to a random MD5 in onActivityResult, is sent with the
                    // file. The row index i is sent so mHandler can update the right row.
                    service.uploadOnlyAli1(new File(uploadItemEntity.path), uploadItemEntity.name, photoType, i);
                }
            } catch (Exception e) {
                // Catches synchronous failures in this block, such as reading the file size or
                // setting up Luban, and shows the row as failed.
                uploadItemEntity.status = 2;
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //其他具体直接页面设置图片
                case PHOTO_ONE: {
                    // EasyPhotos returns the chosen photos as a Parcelable list under this extra
                    // key. Camera and album picks use the same key.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    // With no rows there is no slot to receive the photo, so the result is
                    // dropped.
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_ONE) {
                            mAdapter.getData().get(i).path = path1;
                            // The old photo's url goes, so btnSave waits for the new upload's url
                            // and never sends the old image for it.
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            // A fresh random name per pick, passed to the service as the upload
                            // name by startUpload.
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            // The grid is refreshed before startUpload, so the new local photo
                            // appears while it uploads.
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }


                break;
                // Same sequence as PHOTO_ONE, matched against PHOTO_TWO.
                case PHOTO_TWO: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_TWO) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_THREE: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_THREE) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_FOUR: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FOUR) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_FIVE: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FIVE) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_SIX: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SIX) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_SEVEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SEVEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_EIGHT: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_EIGHT) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_NINE: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_NINE) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                // Same sequence, matched against PHOTO_TEN.
                case PHOTO_TEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_TEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_ELEVEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_ELEVEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_TWELVE: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_TWELVE) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_THIRTEEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_THIRTEEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_FOURTEEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FOURTEEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_FIVETEEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_FIVETEEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                case PHOTO_SIXTEEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SIXTEEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;

                case PHOTO_SEVENTEEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_SEVENTEEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;
                // Last slot code, processed the same way as the others.
                case PHOTO_EIGHTTEEN: {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String path1 = resultPhotos.get(0).path;
                    if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (Integer.valueOf(mAdapter.getData().get(i).file_id) == PHOTO_EIGHTTEEN) {
                            mAdapter.getData().get(i).path = path1;
                            mAdapter.getData().get(i).url = "";
                            mAdapter.getData().get(i).status = -1;
                            mAdapter.getData().get(i).name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                            mAdapter.notifyDataSetChanged();
                            //去上传
                            startUpload(i);
                        }
                    }
                }
                break;

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (service != null) {
            ArrayList<UploadItemEntity> officia999 = service.getHashMap().get("999");
            if (officia999 != null && officia999.size() > 0) {
                tvmoreimage.setText("(" + officia999.size() + ")");
            } else {
                tvmoreimage.setText("(0)");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind whenever bindService was called, whether or not the service is connected.
        if (myServiceConn != null)
            unbindService(myServiceConn);
    }

    public String getOrderId() {
        // Read from the launching intent on every call. It is null when the extra is absent.
        return getIntent().getStringExtra("order_id");
    }

    /*检查设备是否存在SDCard的工具方法*/
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED; any other state, including a read-only mount,
        // counts as unavailable.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 有存储的SDCard
            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives the bound ImageUploadService, wires it to this screen and loads the rows it keeps
     * for photoType.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            // The cast requires the binder to be the service's in-process LocalBinder.
            JzgBackActivity.this.service = ((ImageUploadService.LocalBinder) service).getService();
            // Registers mHandler under photoType so the service can route upload progress and
            // results for this screen.
            JzgBackActivity.this.service.setHandler(photoType, mHandler);
            // Gives the service the current order id from the intent.
            JzgBackActivity.this.service.order_id = getOrderId();
            // Rows kept by the service under photoType. On first connection a missing list is
            // created and stored, so the service and selImageList hold the same list from then on.
            ArrayList<UploadItemEntity> selectList = JzgBackActivity.this.service.getHashMap().get(photoType);
            if (firstInActivity == 0) {
                firstInActivity = 1;
                selImageList = selectList;
                if (selImageList == null) {
                    selImageList = new ArrayList<>();
                    JzgBackActivity.this.service.getHashMap().put(photoType, selImageList);
                }
                // Appends the stored rows to whatever the adapter already shows;
                // getdatabackSuccess may have filled it already.
                mAdapter.addData(selImageList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {//服务连接意外断开时调用
            // Clearing mBound lets a later initService call bind again. The handler registered
            // with the service is not removed here.
            mBound = false;
            JzgBackActivity.this.service = null;
        }
    }
}
