/*
 * Lets the user shoot or pick photos for one photo type of an order, shows them in a three-column
 * grid, and uploads them through a bound MyUploadService. initData builds the adapter, configures
 * the picker and binds the service. On the first connection, the service's list for this photo
 * type is loaded into the adapter and kept as selImageList, so both share one list object. New
 * images are added with status -1. startUpload then compresses large files with Luban and hands
 * each file to the service, which reports progress back through mHandler. Deleting an image asks
 * the server first when the service says so; leaving the screen returns the photo type and
 * position to the caller.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderImageUpAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class OrderAliImageUpActivity extends BaseSupportActivity {

    /**
     * Message code that MyHandlerCallback reacts to; its msg.obj must be the saved image path as a
     * String.
     */
    private static final int SENDQUESTSUCCESS = 1;
    /**
     * Request code for the EasyPhotos album, matched in onActivityResult only together with
     * RESULT_OK.
     */
    public static final int TAKEPHOTO = 9;


    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvContent)
    TextView tvContent;
    private String photoType;
    private MenuItem item;


    /**
     * Number of images the picker may still return, recomputed each time a picker is about to
     * open.
     */
    int no;

    /**
     * After the first service connection this is the same ArrayList object stored in the service's
     * map under photoType, so adding to it also changes the service's copy; new images are
     * inserted at index 0, newest first.
     */
    public ArrayList<UploadItemEntity> selImageList;
    public static final int REQUEST_CODE_SELECT = 100;


    private OrderImageUpAdapter mAdapter;

    /**
     * Handler for SENDQUESTSUCCESS messages, which append a saved image and start its upload.
     */
    Handler mHandler1 = new Handler(new MyHandlerCallback());
    public static final int PHOTO_ONE = 7;
    public Uri imageUri1;
    public File tempFile1 = null;
    private MyUploadService service;
    /**
     * Set true in onServiceConnected and false in onServiceDisconnected; initService binds only
     * while it is false.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    CustomPopWindow popWindow;
    private String title;
    String fileName, time, address, province;
    Bitmap textBitmap;
    private CommonNoticeDialog mCommonNoticeDialog;
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;
    /**
     * Switches from 0 to 1 on the first onServiceConnected, so a later reconnection does not
     * insert the stored images into the adapter a second time.
     */
    int firstInActivity = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }


    /**
     * A new connection object is created on every call, and onDestroy unbinds whichever one was
     * created last.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            bindService(new Intent(this, MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }


    /**
     * Needs mAdapter to exist already, because listeners are attached to it directly.
     */
    @Override
    protected void setListeners() {
        super.setListeners();

        // Gives the same result as onBackPressedSupport: RESULT_OK with the photo type and
        // position that the screen was opened with.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("phototype", getPhotoType());
                intent.putExtra("position", getPosition());
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                switch (view.getId()) {
                    case R.id.ic_delete:
                        // The item object is captured now rather than the index, because uploads
                        // or other deletions can move it before the user confirms.
                        final UploadItemEntity target = mAdapter.getData().get(position);
                        mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "确认删除吗？",
                                "取消","确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The item was captured when the delete icon was
                                        // tapped, and its current position is looked up when the
                                        // deletion is confirmed.
                                        int current = mAdapter.getData().indexOf(target);
                                        if (current >= 0) {
                                            deletImage(current, target.name);
                                        }
                                        mCommonNoticeDialog.dismiss();
                                    }

                                });
                        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());

                        break;
                }


            }
        });
        // Outside "add" mode, adapter index 0 is not one of the images: stored images are inserted
        // from index 1 and preview positions are shifted down by one. In "add" mode, index 0 is
        // the first image.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Any image tile opens the preview of every image in selImageList. For example,
                // tapping adapter index 3 outside "add" mode previews image 2.
                if (position != 0) {
                    ArrayList<ImageItem> images = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = selImageList.get(i).path;
                        images.add(imageItem);
                    }
                    Intent intent = new Intent(OrderAliImageUpActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
                    //原始图片需要减去
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, getmode().equals("add") ? position : position - 1);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                } else {
                    // In "add" mode index 0 is an ordinary image, so it is previewed like the
                    // others.
                    if (getmode().equals("add")) {
                        ArrayList<ImageItem> images = new ArrayList<>();
                        for (int i = 0; i < selImageList.size(); i++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.path = selImageList.get(i).path;
                            images.add(imageItem);
                        }
                        Intent intent = new Intent(OrderAliImageUpActivity.this, ImagePreviewDelActivity.class);
                        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
                        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                        startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                    } else {
                        // Outside "add" mode, index 0 opens a chooser whose entries come from
                        // itemDialog: index 0 for the camera, index 1 for the album.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(OrderAliImageUpActivity.this);
                        builder.setTitle("请选择");
                        builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        // RxPermissions emits true only when every requested
                                        // permission is granted; otherwise a toast is shown and
                                        // nothing opens.
                                        new RxPermissions(OrderAliImageUpActivity.this)
                                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            // A max of 0 means the caller passed no "max" extra,
                                                            // and the camera screen is then allowed up to 100
                                                            // photos.
                                                            if (getmax() == 0) {
                                                                Intent intent = new Intent(OrderAliImageUpActivity.this, PhotoNewXActivity.class).putExtra("max", "100");
                                                                // The result from this screen is handled in the
                                                                // second branch of onActivityResult, and only when
                                                                // it returns ImagePicker.RESULT_CODE_ITEMS.
                                                                startActivityForResult(intent, REQUEST_CODE_SELECT);

                                                            } else {
                                                                // The +1 discounts the non-image entry at index 0.
                                                                // For example, with max 9 and 4 adapter items (that
                                                                // entry plus 3 images), 9 - 4 + 1 = 6 more photos
                                                                // are allowed; when the item count reaches max + 1
                                                                // the result is 0 and only a toast appears.
                                                                no = getmax() - mAdapter.getItemCount() + 1;
                                                                if (no != 0) {
                                                                    Intent intent = new Intent(OrderAliImageUpActivity.this, PhotoNewXActivity.class).putExtra("max", no + "");
                                                                    startActivityForResult(intent, REQUEST_CODE_SELECT);


                                                                } else {
                                                                    Toast.makeText(OrderAliImageUpActivity.this, "最多只能上传" + getmax() + "张图片", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        } else {
                                                            Toast.makeText(OrderAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });

                                        break;
                                    case 1:
                                        // The album also needs read access and a mounted external
                                        // storage, checked through hasSdcard.
                                        new RxPermissions(OrderAliImageUpActivity.this)
                                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            if (hasSdcard()) {
                                                                if (getmax() == 0) {
                                                                    // Without a max, the album lets the user pick at
                                                                    // most 10 photos per launch.
                                                                    EasyPhotos.createAlbum(OrderAliImageUpActivity.this, false, GlideEngine.getInstance())
                                                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                                            .setCount(10)
                                                                            .setOriginalMenu(false, true,null)
                                                                            .setPuzzleMenu(false)
                                                                            .setCleanMenu(false)
                                                                            .start(TAKEPHOTO);

                                                                } else {
                                                                    // Same slot count as the camera branch, passed as
                                                                    // the album's selection limit.
                                                                    no = getmax() - mAdapter.getItemCount() + 1;
                                                                    if (no != 0) {
                                                                        EasyPhotos.createAlbum(OrderAliImageUpActivity.this, false, GlideEngine.getInstance())
                                                                                .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                                                .setCount(no)
                                                                                .setOriginalMenu(false, true,null)
                                                                                .setPuzzleMenu(false)
                                                                                .setCleanMenu(false)
                                                                                .start(TAKEPHOTO);
                                                                    } else {
                                                                        Toast.makeText(OrderAliImageUpActivity.this, "最多只能上传" + getmax() + "张图片", Toast.LENGTH_SHORT).show();

                                                                    }
                                                                }
                                                            } else {
                                                                Toast.makeText(OrderAliImageUpActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT)
                                                                        .show();
                                                                Log.e("asd", "设备没有SD卡");
                                                            }
                                                        } else {
                                                            Toast.makeText(OrderAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });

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
                }

            }
        });
        // Index 0 is not handled and the event is not consumed. Any other item consumes the long
        // press, but the retry popup is shown only for status 2 or 4.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    return false;
                }
                final UploadItemEntity entity = mAdapter.getData().get(position);
                View contentView = LayoutInflater.from(OrderAliImageUpActivity.this).inflate(R.layout.pop_layout, null);

                TextView tvR = contentView.findViewById(R.id.tvR);


                popWindow = new CustomPopWindow.PopupWindowBuilder(OrderAliImageUpActivity.this)
                        .setView(contentView)
                        .create();
                if (entity.status == 2 || entity.status == 4) {
                    // showAsDropDown places the popup below the anchor, so shifting it up by half
                    // of each height centres it on the tile. For example, a 300 px tile and a 100
                    // px popup give an offset of -200, so the popup covers 100 to 200 px of the
                    // tile.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting to -1 puts the item back in the queue that startUpload
                            // scans; the status is rendered before the upload starts.
                            entity.status = -1;
                            mAdapter.notifyDataSetChanged();
                            startUpload();
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }

                return true;
            }
        });


    }

    /**
     * 配置图片选择器
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(20);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two result paths lead to uploads: the EasyPhotos album returns RESULT_OK with TAKEPHOTO,
        // and the camera screen returns ImagePicker.RESULT_CODE_ITEMS with REQUEST_CODE_SELECT.
        if (resultCode == RESULT_OK) {

            if (data != null && requestCode == TAKEPHOTO) {

                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);

                ArrayList<UploadItemEntity> list1 = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    UploadItemEntity entity = new UploadItemEntity();
                    entity.itemType = 2;
                    entity.path = photos.get(i).path;
                    entity.status = -1;
                    // Album photos have no name of their own, so each gets the MD5 of a dash-free
                    // random UUID, giving a fresh value per photo.
                    entity.name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    list1.add(entity);
                }

                if (list1.size() != 0) {
                    // The batch is inserted at the front of selImageList and at adapter index 1,
                    // just after the non-image entry, so both lists keep newest-first order before
                    // startUpload picks up the -1 items.
                    selImageList.addAll(0, list1);
                    mAdapter.addData(1, list1);
                    startUpload();
                }
            }

        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                ArrayList<UploadItemEntity> list1 = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    UploadItemEntity entity = new UploadItemEntity();
                    entity.itemType = 2;
                    entity.path = images.get(i).path;
                    entity.status = -1;
                    // Unlike album photos, camera items keep the name that the capture screen
                    // supplied.
                    entity.name = images.get(i).name;
                    list1.add(entity);
                }

                if (list1.size() != 0) {
                    selImageList.addAll(0, list1);
                    mAdapter.addData(1, list1);
                    startUpload();
                }
            }
        }

    }

    /**
     * Walks adapter indices 1 through count - 1, skipping index 0, and starts an upload for each
     * item still at status -1. Setting status 0 first means a later call, for example from the
     * next batch or a retry, does not send the same item twice.
     */
    private void startUpload() {
        Logger.i("convert——size",mAdapter.getItemCount());

        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            final UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                Logger.i("convert——status", item.status + "," + i + ","+item.path);
                item.status = 0;
                try {
                    // Files above the StringUtil.getMyFileSize threshold of 10 go through Luban;
                    // smaller ones are handed to the service unchanged.
                    if (StringUtil.getMyFileSize(new File(item.path)) > 10) {   //文件较大时先压缩
                        Luban.with(this)
                                .load(new File(item.path))
                                .ignoreBy(100)
                                .setTargetDir(getLubanPath())
                                .setFocusAlpha(false)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Empty paths and GIF files are excluded from compression.
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        try {
                                            String name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                                            return name + ".jpeg";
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
                                        // 压缩成功后上传压缩后的图片文件
                                        Log.i(TAG, file.getAbsolutePath());
                                        // The compressed file is uploaded together with the
                                        // original item's name and this screen's photo type.
                                        service.uploadOnlyAli(file, item.name, photoType);
                                    }

                                    // A failed compression marks the item as failed, so it can be
                                    // retried from the long-press popup.
                                    @Override
                                    public void onError(Throwable e) {
                                        // This runs in Luban's completion callback, after the loop
                                        // has finished.
                                        item.status = 2;
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }).launch();

                    } else {
                        service.uploadOnlyAli(new File(item.path), item.name, photoType);
                    }
                } catch (Exception e) {
                    item.status = 2;
                    mAdapter.notifyDataSetChanged();
                }

            }
        }


    }

    /**
     * The order must match the switch cases in the item click listener: 0 opens the camera, 1
     * opens the album.
     */
    private String[] itemDialog = {"拍照", "从手机相册选择"};

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title and photo type come from the launching intent. photoType is cached here, but the
        // getters below read the intent again on each call.
        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));


        // The adapter receives the mode, and the mode decides whether adapter index 0 is an image.
        mAdapter = new OrderImageUpAdapter(getmode());
        mAdapter.bindToRecyclerView(recyclerView);


        // Every cell gets the same white border: 4 px on the left and right, 8 px on top and 1 px
        // on the bottom.
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(OrderAliImageUpActivity.this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int color = getResources().getColor(R.color.white);
                int mLeftLineHeight = 4;
                int mRightLineHeight = 4;
                int mTopLineHeight = 8;
                int mBottomLineHeight = 1;
                Y_Divider divider = new Y_DividerBuilder().setLeftSideLine(true, color, mLeftLineHeight, 0, 0)
                        .setRightSideLine(true, color, mRightLineHeight, 0, 0)
                        .setTopSideLine(true, color, mTopLineHeight, 0, 0)
                        .setBottomSideLine(true, color, mBottomLineHeight, 0, 0)
                        .create();
                return divider;
            }
        });


        initImagePicker();
        // Binding is asynchronous: stored images appear, and uploads can go through service, only
        // after onServiceConnected has run.
        initService();

        // The capture timestamp is formatted once, when the screen opens.
        time =
                new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(
                        new Date(System
                                .currentTimeMillis()));

    }

    /**
     * The client is created only after fine location is granted; on a denial a toast is shown and
     * no client exists, so stopLocation would then fail.
     */
    @SuppressLint("CheckResult")
    private void initLocation() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            locationClient = new AMapLocationClient(getApplicationContext());
                            locationOption = getDefaultOption();
                            locationClient.setLocationOption(locationOption);
                            locationClient.setLocationListener(locationListener);
                            startLocation();
                        } else {
                            ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Asks for one high-accuracy fix that includes a reverse-geocoded address. The 2000 ms
        // interval is set, but a once-location request ends after the first fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // The loading dialog opened by startLocation is hidden for any non-null result,
            // including errors. address and province change only when the error code is 0;
            // province joins province, city and district with no separator.
            if (location != null) {
                try {
                    hideLoadingDialog();
                } catch (Exception e) {

                }
                if (location.getErrorCode() == 0) {
                    address = location.getAddress();
                    province = location.getProvince() + location.getCity() + location.getDistrict();
                }
            }
        }
    };


    /**
     * Needs locationClient and locationOption set, which happens in initLocation's grant branch.
     */
    private void startLocation() {
        showLoadingDialog();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        hideLoadingDialog();
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Turns a saved path in msg.obj into a new upload item named by the current fileName field,
     * adds it with the same front insertion used for picker results, and starts the upload.
     */
    private class MyHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SENDQUESTSUCCESS:
                    String savePath = (String) msg.obj;
                    ArrayList<UploadItemEntity> list1 = new ArrayList<>();
                    UploadItemEntity entity = new UploadItemEntity();
                    entity.itemType = 2;
                    entity.path = savePath;
                    entity.status = -1;
                    entity.name = fileName;
                    list1.add(entity);


                    if (list1.size() != 0) {

                        selImageList.addAll(0, list1);
                        mAdapter.addData(1, list1);
                        startUpload();
                    }

                    Toast.makeText(OrderAliImageUpActivity.this, "图片保存成功" + savePath, Toast.LENGTH_SHORT).show();


                    hideLoadingDialog();

                    break;
            }
            // Returning false lets the Handler also pass the message to its own handleMessage.
            return false;
        }
    }

    /**
     * Connects the activity to the upload service: it registers mHandler for progress reports,
     * copies the order, user and type extras into the service, and loads the service's stored list
     * for this photo type.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBound = true;
            service = ((MyUploadService.LocalBinder) iBinder).getService();
            // String concatenation turns a null photoType into the key "null" here, while the map
            // lookups below use photoType itself.
            service.setHandler("" + photoType, mHandler);
            service.order_id = getOrderId();
            service.user_id = getuserid();
            service.type = gettype();

            // null when the service holds nothing for this photo type yet; a new list is then
            // created and stored so that later additions are shared.
            ArrayList<UploadItemEntity> list = service.getHashMap().get(photoType);

            //只在首次连接时加载该类型已有的图片
            if (firstInActivity == 0) {
                firstInActivity = 1;
                selImageList = list;
                if (selImageList == null) {
                    selImageList = new ArrayList<>();
                    service.getHashMap().put(photoType, selImageList);
                }

                // In "add" mode images start at index 0; otherwise they start at index 1, after
                // the non-image entry.
                if (getmode().equals("add")) {
                    mAdapter.addData(0, selImageList);
                } else {
                    mAdapter.addData(1, selImageList);
                }

            }


        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mBound = false;
            service = null;
        }
    }


    /**
     * Passed to MyErrorHandleSubscriber in deletImage; whatever the error type, the listener only
     * logs a warning, and user-facing messages come from that subscriber's onFailed and onError.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler
            .builder()
            .with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {

                    } else if (t instanceof SocketTimeoutException) {

                    } else {

                    }
                    Log.w("TAG", "Error handle");
                }
            })
            .build();

    /**
     * position must be a valid adapter index when called. If the service reports isNeedBind, the
     * server is asked to delete the file first and local state changes only on success; otherwise
     * the item is removed locally right away. In both cases items are matched by name in the
     * service's list.
     */
    public void deletImage(final int position, final String file_id) {
        final UploadItemEntity target = mAdapter.getData().get(position);


        if (service != null && service.isNeedBind()) {

            // The request body is JSON holding order_id from the intent and file_id, which is the
            // item's name.
            JSONObject JsonBean = new JSONObject();
            try {
                JsonBean.put("order_id", getOrderId());
                JsonBean.put("file_id", file_id);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonBean.toString());

            RetrofitFactory.getSearchSankoService().setmaterialdelete(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 1))
                    .doOnSubscribe(disposable -> {

                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {

                    })
                    .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                        @Override
                        protected void onSuccess(JsonElement result) {
                            if (service != null) {
                                // This local list shadows the field; it is the service's stored
                                // list for the type, which after the first connection is the same
                                // object as selImageList.
                                ArrayList<UploadItemEntity> selImageList = service.getHashMap().get(getPhotoType());
                                if (selImageList != null && selImageList.size() > 0) {
                                    for (int i = 0; i < selImageList.size(); i++) {
                                        // The name is read from the item captured when the
                                        // request was made.
                                        if (selImageList.get(i).name.equals(target.name)) {
                                            selImageList.remove(i);
                                        }
                                    }
                                    service.getHashMap().put(getPhotoType(), selImageList);
                                }

                            }

                            // The adapter position is looked up again by object identity, since
                            // the list may have changed while the request was running; if the item
                            // is already gone, nothing is removed.
                            int current = mAdapter.getData().indexOf(target);
                            if (current >= 0) {
                                mAdapter.remove(current);
                            }
                            mAdapter.notifyDataSetChanged();

                        }

                        @Override
                        protected void onFailed(int rspCode, String msg) {
                            ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtil.showToast(e.toString(), Toast.LENGTH_SHORT);
                        }

                    });

        } else {


            // The local path removes the item from the adapter by the index given, without
            // re-checking it.
            if (service != null) {
                ArrayList<UploadItemEntity> selImageList = service.getHashMap().get(getPhotoType());
                if (selImageList != null && selImageList.size() > 0) {
                    for (int i = 0; i < selImageList.size(); i++) {
                        if (selImageList.get(i).name.equals(mAdapter.getData().get(position).name)) {
                            selImageList.remove(i);
                        }
                    }
                    service.getHashMap().put(getPhotoType(), selImageList);
                }

            }

            mAdapter.remove(position);
            mAdapter.notifyDataSetChanged();


        }

    }


    /**
     * The system back action returns the same result as the toolbar back button.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("phototype", getPhotoType());
        intent.putExtra("position", getPosition());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each getter reads the launching intent again on every call, and a missing extra yields null.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    public String getPhotoType() {
        return getIntent().getStringExtra("photoType");
    }

    public String gettype() {
        return getIntent().getStringExtra("type");
    }


    public String getmode() {
        return getIntent().getStringExtra("mode");
    }

    public String getuserid() {
        return getIntent().getStringExtra("user_id");
    }

    /**
     * Defaults to 0 when the caller passed no position.
     */
    public int getPosition() {
        return getIntent().getIntExtra("position", 0);
    }

    /**
     * Parses the "max" extra as an integer. A missing or empty value gives 0, which the picker
     * branches treat as having no limit; a non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    public int getmax() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("max"))) {
            return Integer.valueOf(getIntent().getStringExtra("max"));
        } else {
            return 0;
        }

    }

    /**
     * Location is released first. The connection created in initService is unbound whenever it
     * exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        // The service is unbound whenever a bind was requested, even if no connection arrived yet.
        if (myServiceConn != null) {
            unbindService(myServiceConn);
        }
    }

    /**
     * Receives upload progress from the service, keyed by message code. "tag" carries the item's
     * path; "position" or "progress" carries the number.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle0 = msg.getData();
                    int progress = bundle0.getInt("progress");
                    String path0 = bundle0.getString("tag");
                    // Code 0: updates the progress of the item with this path.
                    mAdapter.updateItemWhenUploading(progress, path0);
                    LogUtils.debugInfo("image", "上传失败（阿里失败-服务器失败）");
                    break;
                case 1:
                    Bundle bundle = msg.getData();
                    int position = bundle.getInt("position");
                    String path = bundle.getString("tag");

                    // Code 1: marks the item finished, using both the position and the path.
                    mAdapter.updateItemWhenFinished(position, path);
                    LogUtils.debugInfo("image", "表示上传阿里成功了");
                    break;
                case 2:
                    Bundle bundle2 = msg.getData();
                    int position2 = bundle2.getInt("position");
                    String path2 = bundle2.getString("tag");
                    // Code 2: marks the item with this path as failed; the position is used only
                    // to log that adapter item's name, so it must be a valid index.
                    mAdapter.updateItemWhenFailed( path2);
                    Logger.i("convert_handle", mAdapter.getData().get(position2).name);
                    LogUtils.debugInfo("image", "表示上传阿里失败了");
                    break;
                case 3:
                    Bundle bundle3 = msg.getData();
                    int position3 = bundle3.getInt("position");
                    String path3 = bundle3.getString("tag");
                    // Code 3: marks the item at this position and path as cancelled.
                    mAdapter.updateItemWhenCanceled(position3,path3);
                    LogUtils.debugInfo("image", "表示取消所有阿里未完成的上传");
                    break;


                case 4:
                    // Codes 4 and 5 only redraw the grid.
                    mAdapter.notifyDataSetChanged();
                    LogUtils.debugInfo("image", "上传本服务器失败");
                    break;

                case 5:
                    mAdapter.notifyDataSetChanged();
                    LogUtils.debugInfo("image", "上传本服务器成功");

                    break;

            }
            // Returning true marks every message as handled, including unknown codes.
            return true;
        }
    });

    /**
     * True only when external storage reports MEDIA_MOUNTED; the album branch shows a toast
     * otherwise.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
