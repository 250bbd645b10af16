/*
 * Lets the user add photos to a per-type collection, either from the album or as a camera shot
 * stamped with time and address, and uploads each one through a bound ImageUploadService. initData
 * builds a three-column grid, configures the image picker, binds the service and starts a one-shot
 * location fix. The address from that fix later goes into watermarks and file names. Once the
 * service connects, the list it stores under the intent's photoType becomes selImageList and fills
 * the adapter. New images are prepended to both selImageList and the adapter behind the position-0
 * entry and marked pending (-1), and startUpload sends every pending row; the service reports
 * progress, completion, failure and cancellation back through mHandler by message code. Camera
 * shots are saved on a worker thread and return to the main thread through mHandler1 before
 * joining the same upload path.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.ui.ImagenewGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.ImageUtil;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * @Description:上传图片
 */
public class MyCollectionAliImageUpActivity extends BaseSupportActivity {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    /**
     * Key for the service's list map and its handler registration, and passed with every upload;
     * read from the intent in initData.
     */
    private String photoType;
    /**
     * Message code TaskThread sends to mHandler1 once the watermarked photo has been saved, or has
     * failed to save.
     */
    private static final int SENDQUESTSUCCESS = 1;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;//功能按钮
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MenuItem item;
    private String title;
    private ImageCollectionUpAdapter mAdapter;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Rows in display order without the adapter's position-0 entry, so index i matches adapter
     * position i + 1. After the first service connection it is the same list object the service
     * stores under photoType.
     */
    public ArrayList<UploadItemEntity> selImageList;
    private MyServiceConn myServiceConn;
    private ImageUploadService service;
    private boolean mBound;//服务是否已经启动的标识
    /**
     * Timestamp text drawn into the watermark; it is refreshed on each PHOTO_ONE result.
     */
    String time;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * address and province are filled by the location listener, and a camera shot is only allowed
     * once address is non-empty. fileName is set by saveImageToGallery and read by mHandler1 when
     * it builds the new row.
     */
    String address, fileName, province;
    /**
     * Created with the activity on the main thread, so TaskThread's result can touch the adapter
     * and dialogs.
     */
    Handler mHandler1 = new Handler(new MyHandlerCallback());
    /**
     * Watermarked photo built on the main thread in onActivityResult and written to disk by
     * TaskThread.
     */
    Bitmap textBitmap;
    public File tempFile1 = null;

    private class MyHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SENDQUESTSUCCESS:
                    // msg.obj is the saved file's absolute path, or null when saving failed; both
                    // branches hide the loading dialog that onActivityResult showed.
                    String savePath = (String) msg.obj;
                    if (savePath == null) {
                        hideLoadingDialog();
                        Toast.makeText(MyCollectionAliImageUpActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // This local list shadows the field, which is why the field is reached through
                    // the qualified this below.
                    ArrayList<UploadItemEntity> selImageList = new ArrayList<>();
                    UploadItemEntity entity = new UploadItemEntity();
                    entity.itemType = 2;
                    entity.path = savePath;
                    entity.status = -1;
                    entity.name = fileName;
                    selImageList.add(entity);
                    if (selImageList.size() != 0) {
                        // Prepending at index 0 of selImageList and at adapter position 1 keeps
                        // the two in the same order behind the position-0 entry, which the
                        // preview's position - 1 mapping relies on.
                        MyCollectionAliImageUpActivity.this.selImageList.addAll(0, selImageList);
                        mAdapter.addData(1, selImageList);
                        startUpload();
                    }

                    Toast.makeText(MyCollectionAliImageUpActivity.this, "图片保存成功" + savePath, Toast.LENGTH_SHORT).show();
                    hideLoadingDialog();
                    break;

            }
            return false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. The connection arrives later in
     * MyServiceConn.onServiceConnected, so service stays null until then.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);//绑定服务
        }
    }

    /**
     * Remaining photo slots, recomputed before each pick as 18 minus the data rows (item count
     * less the position-0 entry).
     */
    int no = 18;
    /**
     * Index 0 opens the watermarked camera flow and index 1 the album picker, matching the switch
     * in the item click handler.
     */
    private String[] itemDialog = new String[]{"拍照", "从手机相册选择"};
    /**
     * 0 until the first service connection has loaded the stored list into the adapter; set to 1
     * so that a reconnect does not add the rows a second time.
     */
    int firstInActivity = 0;

    /**
     * 上传服务回调：进度、完成、失败、取消及刷新列表
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Service codes: 0 carries progress and tag, 1 is finished with position and tag, 2 is
            // failed, 3 is canceled, and 4 and 5 only redraw everything. Returning true marks each
            // message as handled.
            switch (msg.what) {
                case 0: {
                    Bundle bundle = msg.getData();
                    int progress = bundle.getInt("progress");
                    String tag = bundle.getString("tag");
                    mAdapter.updateItemWhenUploading(progress, tag);
                    break;
                }
                case 1: {
                    Bundle bundle = msg.getData();
                    int position = bundle.getInt("position");
                    String tag = bundle.getString("tag");
                    mAdapter.updateItemWhenFinished(position, tag);
                    break;
                }
                case 2: {
                    Bundle bundle = msg.getData();
                    int position = bundle.getInt("position");
                    String tag = bundle.getString("tag");
                    mAdapter.updateItemWhenFailed(tag);
                    // The reported position is used as an index into the adapter data to log that
                    // row's name.
                    Logger.i("convert_handle", mAdapter.getData().get(position).name);
                    break;
                }
                case 3: {
                    Bundle bundle = msg.getData();
                    int position = bundle.getInt("position");
                    String tag = bundle.getString("tag");
                    mAdapter.updateItemWhenCanceled(position, tag);
                    break;
                }
                case 4:
                case 5:
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void setListeners() {
        super.setListeners();
        // Opens the photo notice screen with no extras.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.routeTo(MyCollectionAliImageUpActivity.this, CollectionPhotonoticeActivity.class, null);
            }
        });

        /**
         * 删除服务中的数据并刷新界面
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ic_delete:
                        AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectionAliImageUpActivity.this);
                        builder.setTitle("确认删除吗？");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With no bound service, only the adapter rows are removed below.
                                if (service != null) {
                                    // Reads the service list stored under photoType. It drops entries
                                    // whose name equals the tapped item's name, then puts the list
                                    // back.
                                    ArrayList<UploadItemEntity> imageItemArrayList = service.getHashMap().get(photoType);
                                    if (imageItemArrayList != null && imageItemArrayList.size() > 0) {
                                        // When an entry is removed during the forward walk, the
                                        // i-- re-checks the element that shifted into slot i. For
                                        // names [a, a, b], deleting a removes index 0, then checks
                                        // the second a at index 0 again and removes it too.
                                        for (int i = 0; i < imageItemArrayList.size(); i++) {
                                            if (imageItemArrayList.get(i).name.equals(mAdapter.getData().get(position).name)) {
                                                imageItemArrayList.remove(i);
                                                i--;
                                            }
                                        }
                                        // When selImageList was taken from this map, it is the
                                        // same list, so this removal also shrinks selImageList.
                                        service.getHashMap().put(photoType, imageItemArrayList);
                                    }
                                }
                                // The tapped row is removed whether or not the service is bound,
                                // and with it every other row of that name, as in the service list.
                                String name = mAdapter.getData().get(position).name;
                                // Walking down from the end keeps lower indices valid after each
                                // remove, and stopping above 0 never removes the position-0 entry.
                                // Example: with rows 2 and 4 both named n and row 2 tapped, i = 4
                                // and i = 2 are removed.
                                for (int i = mAdapter.getData().size() - 1; i > 0; i--) {
                                    if (i == position || name.equals(mAdapter.getData().get(i).name)) {
                                        mAdapter.remove(i);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                        builder.create().show();
                        break;
                    default:
                        break;
                }
            }
        });


        /**
         * 点击事件
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens the source dialog; any other position opens a preview of the
                // data rows.
                if (position != 0) {
                    ArrayList<ImageItem> images = new ArrayList<>();
                    // The preview list comes from selImageList, whose index i sits at adapter
                    // position i + 1, so tapping position 3 opens the preview at index 2.
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = selImageList.get(i).path;
                        images.add(imageItem);
                    }
                    Intent intentPreview = new Intent(MyCollectionAliImageUpActivity.this, ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", (Serializable) images);
                    intentPreview.putExtra("selected_image_position", position - 1);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, ImagePicker.REQUEST_CODE_PREVIEW);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectionAliImageUpActivity.this);
                    builder.setTitle("请选择");
                    builder.setItems(itemDialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    //获取地址
                                    RxPermissions rxPermissions1 = new RxPermissions(MyCollectionAliImageUpActivity.this);
                                    // On the camera path, fine-location permission, an enabled
                                    // location service and a non-empty address are all required
                                    // before the camera and storage permissions are requested,
                                    // since both the watermark and the file name use address.
                                    rxPermissions1.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean granted) throws Exception {
                                                    if (granted) {
                                                        if (isLocServiceEnable(MyCollectionAliImageUpActivity.this)) {
                                                            if (!TextUtils.isEmpty(address)) {
                                                                RxPermissions rxPermissions = new RxPermissions(MyCollectionAliImageUpActivity.this);
                                                                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                                        .subscribe(new Consumer<Boolean>() {
                                                                            @Override
                                                                            public void accept(Boolean granted) throws Exception {
                                                                                if (granted) { // 在android 6.0之前会默认返回true
                                                                                    if (hasSdcard()) {
                                                                                        // With the position-0 entry plus 17 photos,
                                                                                        // getItemCount is 18 and no is 1; with 18 photos it
                                                                                        // is 19, no is 0, and the limit toast is shown.
                                                                                        no = 18 - mAdapter.getItemCount() + 1;
                                                                                        if (no != 0) {
                                                                                            // The shot returns to onActivityResult with request
                                                                                            // code PHOTO_ONE.
                                                                                            EasyPhotos.createCamera(MyCollectionAliImageUpActivity.this)
                                                                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                                                                    .setOriginalMenu(true, true, null)
                                                                                                    .start(PHOTO_ONE);
                                                                                        } else {
                                                                                            Toast.makeText(MyCollectionAliImageUpActivity.this, "最多只能上传18张图片", Toast.LENGTH_SHORT).show();
                                                                                        }

                                                                                    } else {
                                                                                        Toast.makeText(MyCollectionAliImageUpActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                                                        Log.e("asd", "设备没有SD卡");
                                                                                    }

                                                                                } else {
                                                                                    Toast.makeText(MyCollectionAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            }
                                                                        });
                                                            } else {
                                                                // With no address yet, a location fix is started,
                                                                // creating the client first if initLocation never
                                                                // got permission, and the user taps again once it
                                                                // arrives.
                                                                ToastUtil.showToast("请等待定位完成", Toast.LENGTH_SHORT);
                                                                if (locationClient == null) {
                                                                    initLocation();
                                                                } else {
                                                                    startLocation();
                                                                }
                                                            }
                                                        } else {
                                                            ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                                        }
                                                    } else {
                                                        ToastUtil.showToast("请打开定位权限", Toast.LENGTH_SHORT);
                                                    }
                                                }
                                            });
                                    break;
                                case 1:
                                    RxPermissions rxPermissions = new RxPermissions(MyCollectionAliImageUpActivity.this);
                                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean granted) throws Exception {
                                                    if (granted) { // 在android 6.0之前会默认返回true
                                                        if (hasSdcard()) {
                                                            // Same slot count as the camera path; getImageOne
                                                            // recomputes it and hands it to the picker as the
                                                            // selection limit.
                                                            no = 18 - mAdapter.getItemCount() + 1;
                                                            if (no != 0) {
                                                                getImageOne(MyCollectionAliImageUpActivity.this);
                                                            } else {
                                                                Toast.makeText(MyCollectionAliImageUpActivity.this, "最多只能上传18张图片", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(MyCollectionAliImageUpActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                                            Log.e("asd", "设备没有SD卡");
                                                        }

                                                    } else {
                                                        Toast.makeText(MyCollectionAliImageUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.create().show();
                }

            }
        });

        // Names of checked rows are collected only to test whether any row is checked; the actual
        // removal happens in DeletData after confirmation.
        rlDeletTag.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                JSONArray selectFileArry = new JSONArray();
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        selectFileArry.put(selImageList.get(i).name);
                    }
                }
                if (selectFileArry.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(MyCollectionAliImageUpActivity.this, "请选择要删除的照片");
                } else {
                    showDeletDialog();
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Returning false leaves a long press on the position-0 entry unconsumed.
                if (position == 0) {
                    return false;
                } else {
                    final UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                    View contentView = LayoutInflater.from(MyCollectionAliImageUpActivity.this).inflate(R.layout.pop_layout, null);
                    TextView tv_r = (TextView) contentView.findViewById(R.id.tvR);
                    popWindow = new CustomPopWindow.PopupWindowBuilder(MyCollectionAliImageUpActivity.this)
                            .setView(contentView)
                            .create();
                    // Only failed rows (status 2) show the popup; for any other status it is built
                    // but never shown. The y offset lifts it by half the item height plus half its
                    // own, centring it vertically over the item.
                    switch (uploadItemEntity.status) {
                        case 2:
                            // 上传失败时提供重新上传
                            popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                            tv_r.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Resetting to -1 makes startUpload pick this row up again.
                                    uploadItemEntity.status = -1;
                                    mAdapter.notifyDataSetChanged();
                                    startUpload();
                                    if (popWindow != null) {
                                        popWindow.dissmiss();
                                    }
                                }
                            });
                            break;
                    }
                }
                // Returning true consumes the long press on a data row.
                return true;
            }
        });
    }

    /**
     * 配置ImagePicker
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton; the select limit of 20 set here is replaced by the
        // remaining slot count in getImageOne before each album pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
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
        // The album picker answers with its own result code rather than RESULT_OK, and only
        // results for REQUEST_CODE_SELECT are used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Each picked image becomes a pending row (status -1, itemType 2) that keeps the
                // picker's name, which startUpload later passes to uploadOnlyAli.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ArrayList<UploadItemEntity> selImageList = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    UploadItemEntity entity = new UploadItemEntity();
                    entity.itemType = 2;
                    entity.path = images.get(i).path;
                    entity.status = -1;
                    entity.name = images.get(i).name;
                    selImageList.add(entity);
                }
                if (selImageList.size() != 0) {
                    // Same prepend pattern as in mHandler1: index 0 in selImageList and position 1
                    // in the adapter.
                    this.selImageList.addAll(0, selImageList);
                    mAdapter.addData(1, selImageList);
                    startUpload();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == PHOTO_ONE) {// 对照片进行处理
            // Only the first returned photo is used.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String picPath = resultPhotos.get(0).path;
            // The time is taken when the result arrives; it and address form the two lines of the
            // watermark.
            time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date());
            showLoadingDialog();
            String workUrl;
            workUrl = picPath;
            Bitmap bitmap = BitmapFactory.decodeFile(workUrl);
            // copy yields a mutable ARGB_8888 bitmap from the decoded one.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Point point = new Point();
            // getRealSize includes the system bars. On a 1080-px-wide display the text is laid out
            // 1060 px wide, and textAsBitmap adds 20 px, giving a 1080-px-wide band.
            getWindowManager().getDefaultDisplay().getRealSize(point);
            int measuredWidth = point.x - 20;
            // The 50 is a TextPaint size in pixels, not scaled to the photo's resolution; 0, 0 are
            // passed to ImageUtil.createWaterMaskBitmap as the band's offsets.
            textBitmap = ImageUtil.createWaterMaskBitmap(bitmap,
                    textAsBitmap(time + "\n" + address, 50f, measuredWidth), 0, 0);
            // TaskThread reads textBitmap and reports through mHandler1; the loading dialog shown
            // above stays up until that message is handled.
            new TaskThread().start();
        }
    }

    /**
     * 开始上传
     */
    private void startUpload() {
        Logger.i("convert——size", mAdapter.getItemCount());
        // Adapter positions 1 through itemCount - 1 are the data rows; position 0 is skipped.
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            final UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                Logger.i("convert——status", item.status + "," + i + "," + item.path);
                // Setting status to 0 before the upload starts keeps a later startUpload call from
                // queueing the same item again. An exception in the try below marks the item as
                // failed (2).
                item.status = 0;
                try {
                    // Files whose StringUtil.getMyFileSize value exceeds 5.0 are compressed with
                    // Luban first; smaller ones are uploaded as they are.
                    if (StringUtil.getMyFileSize(new File(item.path)) > 5.0f) {
                        // ignoreBy(100) leaves files under 100 KB uncompressed, and output goes to
                        // the directory returned by getPath.
                        Luban.with(this).load(item.path)
                                .ignoreBy(100).setTargetDir(getPath())
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Empty paths and GIFs are excluded from compression.
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        try {
                                            // The output name is the MD5 of a dash-free random
                                            // UUID plus .jpeg; if hashing throws, the name
                                            // returned is empty.
                                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return "";
                                    }
                                }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File filenew) {
                                // The compressed file is sent under the row's original name, not
                                // the renamed file's name.
                                service.uploadOnlyAli(filenew, item.name, photoType);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure marks the row failed, which makes the
                                // long-press retry available.
                                item.status = 2;
                                mAdapter.notifyDataSetChanged();
                            }
                        }).launch();

                    } else {
                        // If the service is not bound yet, service is null here, and the resulting
                        // exception is caught below, marking the row failed.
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
     * Retry popup, rebuilt on each long press of a data row.
     */
    CustomPopWindow popWindow;

    @OnClick({R.id.rlSelectTag, R.id.rlCancleTag, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                // Same check as the tag delete button but collecting file_id instead of name; only
                // the count decides between the toast and the confirm dialog.
                JSONArray selectFileArry = new JSONArray();
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        selectFileArry.put(selImageList.get(i).file_id);
                    }
                }
                if (selectFileArry.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(this, "请选择要删除的照片");
                } else {
                    showDeletDialog();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collectiondemo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Title and photoType come from the starting intent.
        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
//List
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter must exist before setListeners and onServiceConnected use it.
        mAdapter = new ImageCollectionUpAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
//加线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12)
                .color(getResources().getColor(R.color.mywhite))
                .build());
//添加分割线
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(MyCollectionAliImageUpActivity.this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int color = getResources().getColor(R.color.divider);
                // Draws a 1f line on all four sides of every cell, forming a full grid on top of
                // the horizontal divider added above.
                Y_Divider divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 1f, 0, 0)
                        .setRightSideLine(true, color, 1f, 0, 0)
                        .setTopSideLine(true, color, 1f, 0, 0)
                        .setBottomSideLine(true, color, 1f, 0, 0)
                        .create();
                return divider;
            }
        });
        //imagePicker
        initImagePicker();
        //初始化服务
        initService();
        //定位
        initLocation();
        //时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // time is set here and again when a photo returns, so each watermark shows its capture
        // time.
        time = formatter.format(curDate);
    }

    //权限开启
    private void initLocation() {
        //权限
        RxPermissions rxPermissions = new RxPermissions(MyCollectionAliImageUpActivity.this);
        // Each call creates a new client and option once permission is granted; startLocation
        // shows the loading dialog that the listener later hides.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) { // 在android 6.0之前会默认返回true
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
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//网络请求超时时间30秒
        mOption.setInterval(2000);//定位间隔2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        // One-shot location: the listener receives a single result. address stays empty if that
        // result carries a nonzero error code, until a capture tap starts location again.
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//网络请求使用HTTPS协议
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Any result, successful or not, hides the dialog; an exception from hideLoadingDialog
            // is ignored.
            if (null != location) {
                try {
                    hideLoadingDialog();
                } catch (Exception ignored) {

                }
                // Only error code 0 updates the fields. province joins province, city and district
                // with no separator, and saveImageToGallery strips that text from address when it
                // builds the file name.
                if (location.getErrorCode() == 0) {
                    address = location.getAddress();
                    province = location.getProvince() + location.getCity() + location.getDistrict();
                }
            }
        }
    };

    /**
     * 开始定位。
     */
    private void startLocation() {
        // locationClient must be non-null here; both callers reach this only after initLocation
        // has created it.
        showLoadingDialog();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位。
     */
    private void stopLocation() {
        // Also requires a non-null locationClient.
        hideLoadingDialog();
        // 停止定位。
        locationClient.stopLocation();
    }

    /**
     * 销毁定位。
     */
    private void destroyLocation() {
        // Releases the client and clears both fields; does nothing if no client was ever created.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Each connection registers mHandler under photoType (a null photoType becomes "null"
            // through the + "") and copies the intent's order id into the service.
            mBound = true;
            MyCollectionAliImageUpActivity.this.service = ((ImageUploadService.LocalBinder) binder).getService();
            MyCollectionAliImageUpActivity.this.service.setHandler(photoType + "", mHandler);
            MyCollectionAliImageUpActivity.this.service.order_id = getOrderId();
            // Only the first connection adopts the stored list: a missing list is created and
            // stored, so the service map and selImageList share one list from then on, and its
            // rows are appended to the adapter.
            ArrayList<UploadItemEntity> selImageList1 = MyCollectionAliImageUpActivity.this.service.getHashMap().get(photoType);
            if (firstInActivity == 0) {
                firstInActivity = 1;
                selImageList = selImageList1;
                if (selImageList == null) {
                    selImageList = new ArrayList<>();
                    MyCollectionAliImageUpActivity.this.service.getHashMap().put(photoType, selImageList);
                }
                mAdapter.addData(selImageList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With service null, delete taps touch only the adapter, and direct uploads fail into
            // startUpload's catch.
            mBound = false;
            service = null;
        }

    }

    /**
     * Cancelling does nothing; confirming runs DeletData.
     */
    public void showDeletDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectionAliImageUpActivity.this);
        builder.setTitle("确认删除吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DeletData();
            }
        });
        builder.create().show();
    }

    public void DeletData() {
        // Iterator.remove allows removal during the walk; checked rows are dropped unless their
        // status is 3, and those stay even when checked.
        Iterator it = selImageList.iterator();
        while (it.hasNext()) {
            UploadItemEntity s = (UploadItemEntity) it.next();
            if (s.checked) {
                if (s.status != 3) {
                    it.remove();
                }
            }
        }

        // The adapter is rebuilt from scratch with a fresh itemType 3 entity at position 0
        // followed by the surviving rows, so adapter position i again matches selImageList index i
        // - 1.
        UploadItemEntity entity = new UploadItemEntity();
        entity.itemType = 3;
        mAdapter.getData().clear();
        mAdapter.addData(0, entity);
        mAdapter.addData(selImageList);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 获取orderId
     */
    public String getOrderId() {
        // Read from the intent on every call; null when the extra is absent.
        return getIntent().getStringExtra("orderId");
    }

    /**
     * 获取图片类型
     */
    public String getPhotoType() {
        // Re-reads the intent rather than using the photoType field.
        return getIntent().getStringExtra("photoType");
    }

    /**
     * 获取路径
     */
    private String getPath() {
        // mkdirs returns false both on failure and when the directory already exists, so the path
        // is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        if (new File(path).mkdirs()) {

        }
        return path;
    }

    public Uri imageUri1;
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;
    /**
     * Request code for the EasyPhotos camera, matched in onActivityResult.
     */
    public static final int PHOTO_ONE = 7;

    /**
     * 从相册选择图片
     */
    public void getImageOne(Activity activity) {
        // Example: four photos plus the position-0 entry give an itemCount of 5, so no is 14 and
        // the picker allows 14 more.
        no = 18 - mAdapter.getItemCount() + 1;
        ImagePicker.getInstance().setSelectLimit(no);    //设置图片可以选择的最大数目
        Intent pickerIntent = new Intent(activity, ImagenewGridActivity.class);
        // The picker answers with ImagePicker.RESULT_CODE_ITEMS for REQUEST_CODE_SELECT.
        startActivityForResult(pickerIntent, REQUEST_CODE_SELECT);
    }
    public final static int TAKEPHOTO = 9;

    /**
     * 生成图片文字水印
     */
    public static Bitmap textAsBitmap(String text, float textSize, int bitmapWidth) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        // Lines wrap at bitmapWidth with a spacing multiplier of 1, no extra spacing and no font
        // padding; getWidth then returns bitmapWidth and getHeight the sum of the line heights.
        StaticLayout oneSL = new StaticLayout(text, textPaint, bitmapWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        int mTextHeight = oneSL.getHeight();
        int mTextWidth = oneSL.getWidth();
        // The 20 extra pixels plus the 10 px translate leave 10 px of padding around the text.
        Bitmap bitmap = Bitmap.createBitmap(mTextWidth + 20, mTextHeight + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        // Alpha 70 of 255 gives a light black tint; drawColor fills the whole bitmap regardless of
        // the translate, so the 10 px padding is tinted too.
        int color = Color.argb(70, 0, 0, 0);
        canvas.drawColor(color);
        oneSL.draw(canvas);
        Log.d("textAsBitmap", String.format("1:%d %d", mTextWidth, mTextHeight));
        return bitmap;
    }


    /**
     * 保存图片到相册
     *
     * @param bmp
     */
    public String saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String appDir = Environment.getExternalStorageDirectory() + File.separator + "ycysj" + File.separator + "Screen";
        File fileDir = new File(appDir);

        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Joins current millis, province, and the address with the province text removed, using #:
        // for province XYZ and address "XYZ 5 Main St" it gives <millis>#XYZ#5 Main St.jpeg.
        // address must be non-null, which the camera path's non-empty check ensures.
        fileName = System.currentTimeMillis() + "#" + province + "#" + address.replace(province, "").trim() + ".jpeg";
        File file = new File(fileDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 80; compress returns false when it cannot write, which also leads to
            // null.
            boolean saved = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            if (!saved) {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when writing succeeded; otherwise null.
        return file.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        // Unbind whenever bindService was called, whether or not the service is connected.
        if (myServiceConn != null)
            unbindService(myServiceConn);
    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount counts as having no card.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Saves textBitmap off the main thread. The message is sent even for a null path so mHandler1
     * can hide the dialog and report the failure, while the media scan follows only a successful
     * save.
     */
    class TaskThread extends Thread {
        @Override
        public void run() {
            try {
                String savePath = saveImageToGallery(MyCollectionAliImageUpActivity.this, textBitmap);
                Message msg = new Message();
                msg.what = SENDQUESTSUCCESS;
                msg.obj = savePath;
                mHandler1.sendMessage(msg);
                if (savePath != null) {
                    refreshFile(savePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size holding the source and, when mark is
     * non-empty, white wrapped text near the top left.
     */
    public Bitmap createWatermark(Bitmap bitmap, String mark) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(icon);
        Paint pTxt = new Paint();
        int color = Color.argb(70, 0, 0, 0);
        // The paint's alpha of 70 also applies to drawBitmap, so the source is drawn partly
        // transparent into the new bitmap.
        pTxt.setColor(color);

        canvas.drawBitmap(bitmap, 0, 0, pTxt);

        if (!TextUtils.isEmpty(mark)) {
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

            // Text size scales with the ratio of image width to screen width: if
            // ImageUtil.dp2px(this, 16) gives 48 on a 1080-px screen, a 2160-px-wide image gets 96
            // px text.
            int width = wm.getDefaultDisplay().getWidth();
            //字号
            float textSize = (ImageUtil.dp2px(this, 16) * w) / width;
            TextPaint textPaint = new TextPaint();
            Rect frame = new Rect();

            textPaint.setTextSize(textSize);
            textPaint.setShadowLayer(0.5f, 0f, 1f, Color.YELLOW);
            textPaint.setAntiAlias(true);
            textPaint.getTextBounds(mark, 0, mark.length(), frame);
            textPaint.setColor(Color.WHITE);
            //多行文字自动换行
            StaticLayout layout = new StaticLayout(mark, 0, mark.length(), textPaint, (int) (w - textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);
            //文字在画布中的位置，根据控件的位置和手机分辨率来调整
            canvas.translate((ImageUtil.dp2px(this, 8) * w) / width, 30);
            // The layout wraps at the image width minus one text size with 0.5 px extra line
            // spacing, and is drawn after a shift of 8 dp, scaled by the same ratio, across and a
            // fixed 30 px down.
            layout.draw(canvas);
        }

        canvas.save();
        canvas.restore();

        return icon;
    }

    private void refreshFile(String filePath) {
        File saveFile = new File(filePath);
        MimeTypeMap mtm = MimeTypeMap.getSingleton();
        String[] files = new String[]{saveFile.toString()};
        String string = saveFile.toString();
        // The MIME type comes from the text after the last dot, so a .jpeg path yields image/jpeg;
        // the scan makes the saved file visible to media apps.
        int index = string.lastIndexOf(".");
        String substring = string.substring(index + 1);
        String mimeType = mtm.getMimeTypeFromExtension(substring);
        MediaScannerConnection.scanFile(this, files,
                new String[]{mimeType},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    public void deletImage(String path, JSONArray fileId) {
    }
}
