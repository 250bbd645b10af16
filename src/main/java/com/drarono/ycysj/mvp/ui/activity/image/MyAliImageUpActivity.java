/*
 * Shows a three-column grid of photos for one photo type, lets the user add pictures by camera or
 * album, and hands each new picture to a bound ImageUploadService, compressing larger files first.
 * The photo list lives in the service's map keyed by photoType, and the activity adopts that same
 * list object on its first connection, so entries persist across visits. The adapter mirrors the
 * list with an add tile at position 0, so adapter position p matches list index p - 1. Upload
 * progress, completion, failure and cancel events come back as Handler messages that update the
 * grid. A select mode in the toolbar lets checked photos be removed from the list after a confirm
 * dialog.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.utils.MyToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class MyAliImageUpActivity extends BaseSupportActivity {

    /**
     * Request code for the camera screen; its result is recognised in onActivityResult by this
     * code together with ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    private CommonNoticeDialog mCommonNoticeDialog;
    /**
     * photoType is the key used both for the service's list map and for the handler registered
     * with the service, so one type's events reach only this screen's handler.
     */
    private String title, photoType;
    private boolean mBound;
    /**
     * Set as soon as bindService is called, before onServiceConnected fires, so onDestroy still
     * unbinds a connection that never finished connecting.
     */
    private boolean mBindRequested;
    /**
     * 第一个显示“+”号
     * 设置多图上传
     */
    private ImageOnceUpAdapter mAdapter;
    /**
     * Stays 0 until the first onServiceConnected; afterwards reconnects skip adopting the list
     * again, which would otherwise add every entry to the adapter a second time.
     */
    int firstInActivity = 0;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    private String[] itemDialog = new String[]{"拍照", "从手机相册选择"};
    /**
     * The same list object stored in the service's map under photoType, so removals and additions
     * here are seen by the service; it is null until the service first connects.
     */
    public ArrayList<UploadItemEntity> selImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The base class inflates this layout and binds the annotated views before initData and the
     * listeners use them.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_zjdemo;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * Binding with BIND_AUTO_CREATE starts the service if needed; the list and the upload calls
     * become available only in MyServiceConn.onServiceConnected.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            bindService(new Intent(this, ImageUploadService.class), myServiceConn, BIND_AUTO_CREATE);
            mBindRequested = true;
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the mode: "选择" (select) enters check mode, "取消"
                // (cancel) leaves it.
                switch (toolbarRight.getText().toString()) {
                    case "选择":
                        toolbarRight.setText("取消");
                        rlDelet.setVisibility(View.VISIBLE);
                        mAdapter.setCheckable(true);
                        break;
                    case "取消":
                        toolbarRight.setText("选择");
                        mAdapter.setCheckable(false);
                        // Leaving check mode clears the checked flag on every entity, so a later
                        // select starts from nothing checked.
                        for (int i = 0; i < selImageList.size(); i++) {
                            selImageList.get(i).checked = false;
                        }
                        rlDelet.setVisibility(View.GONE);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add tile; any other position is a photo, previewed at list
                // index position - 1 because the tile shifts the adapter by one.
                if (position != 0) {
                    // The preview screen takes ImageItem objects, so only the path of each entry
                    // is copied across, in list order.
                    ArrayList<ImageItem> items = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem item = new ImageItem();
                        item.path = selImageList.get(i).path;
                        items.add(item);
                    }
                    Intent intent = new Intent(MyAliImageUpActivity.this, ImagePreviewDelActivity.class);
                    intent.putExtra("extra_image_items", items);
                    intent.putExtra("selected_image_position", position - 1);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                } else {
                    SelectPictureDialog.getInstance(getSupportFragmentManager())
                            .setClickListener(new SelectPictureDialog.IClickListener() {
                                @Override
                                public void clickCancel() {
                                }

                                @Override
                                public void clickCamera() {
                                    // RxPermissions emits true only when every requested
                                    // permission is granted, so one denial shows the warning toast
                                    // instead.
                                    new RxPermissions(MyAliImageUpActivity.this)
                                            .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        // getItemCount includes the add tile, so the
                                                        // remaining room is max minus (count - 1); for
                                                        // example max 9 with 4 photos gives 9 - 5 + 1 = 5
                                                        // more.
                                                        int num = max - mAdapter.getItemCount() + 1;
                                                        if (num != 0) {
                                                            // The camera screen reads the limit as a string
                                                            // extra, hence the concatenation with an empty
                                                            // string.
                                                            Intent intent = new Intent(MyAliImageUpActivity.this, PhotoNewXActivity.class).putExtra("max", "" + num);
                                                            startActivityForResult(intent, REQUEST_CODE_SELECT);

                                                        } else {
                                                            MyToastUtil.showToast("最多只能上传" + max + "张图片");
                                                        }
                                                    } else {
                                                        Toast.makeText(
                                                                MyAliImageUpActivity.this,
                                                                "未授权权限，部分功能不能使用",
                                                                Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void clickAlbum() {
                                    new RxPermissions(MyAliImageUpActivity.this)
                                            .request("android.permission.WRITE_EXTERNAL_STORAGE",
                                                    "android.permission.READ_EXTERNAL_STORAGE")
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        // Same remaining-room count as the camera path,
                                                        // passed to the album as its selection limit.
                                                        int num = max - mAdapter.getItemCount() + 1;
                                                        if (num != 0) {
                                                            EasyPhotos.createAlbum(MyAliImageUpActivity.this, false, GlideEngine.getInstance())
                                                                    .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                                    .setCount(num)
                                                                    .setOriginalMenu(false, true, null)
                                                                    .setPuzzleMenu(false)
                                                                    .setCleanMenu(false)
                                                                    .start(TAKEPHOTO);
                                                        } else {
                                                            MyToastUtil.showToast("最多只能上传" + max + "张图片");
                                                        }
                                                    } else {
                                                        Toast.makeText(
                                                                MyAliImageUpActivity.this,
                                                                "未授权权限，部分功能不能使用",
                                                                Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void clickItem3() {

                                }
                            });
                }
            }
        });


        rlDeletTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray jsonArray = new JSONArray();
                // Only whether any entry is checked matters here; the confirm dialog and DeletData
                // scan the checked flags again themselves.
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        jsonArray.put(selImageList.get(i).name);
                    }
                }
                if (jsonArray.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(MyAliImageUpActivity.this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.checkbox:
                        // The adapter item is the same entity object held in selImageList, so
                        // flipping it here is what DeletData later reads.
                        mAdapter.getItem(position).checked = !mAdapter.getItem(position).checked;
                        break;
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false for the add tile leaves the long press unconsumed, so it gets no
                // popup.
                if (position == 0) {
                    return false;
                }
                UploadItemEntity item = mAdapter.getData().get(position);
                View inflate = LayoutInflater.from(MyAliImageUpActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = inflate.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(MyAliImageUpActivity.this)
                        .setView(inflate)
                        .create();
                // Only entries whose upload failed (status 2) get the retry popup; other photos
                // still consume the long press but show nothing.
                if (item.status==2) {
                    // The y offset lifts the drop-down so it sits centred on the item; with a
                    // 300px item and a 100px popup the offset is -200, placing the popup 100px
                    // below the item's top.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting to -1 marks the entry as pending, which is the only status
                            // startUpload picks up, so the retry goes through the normal upload
                            // path.
                            item.status = -1;
                            mAdapter.notifyDataSetChanged();
                            startUpload();
                            if (popWindow != null)
                                popWindow.dissmiss();
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * 打开系统相册的前置动作：选择图片
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(false);//是否显示拍照按钮
        imagePicker.setCrop(false);//是否开启裁剪
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setSelectLimit(20);//选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album results arrive with RESULT_OK, while the camera screen returns
        // ImagePicker.RESULT_CODE_ITEMS, so the result code alone picks the branch before the
        // request code is checked.
        if (resultCode == RESULT_OK) {
            // TAKEPHOTO is the request code passed to EasyPhotos in clickAlbum.
            if (data != null && TAKEPHOTO == requestCode) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<UploadItemEntity> list = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    //创建要上传文件的实体类
                    UploadItemEntity entity = new UploadItemEntity();
                    entity.itemType = 2;
                    entity.path = resultPhotos.get(i).path;
                    entity.status = -1;
                    // Album photos get a random hashed name, which becomes the key the service
                    // uploads under and the tag the handler messages refer to.
                    entity.name = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                    list.add(entity);
                }
                //添加到显示的集合中
                if (list.size() != 0) {
                    // New photos go to the front of the list and to adapter position 1, just after
                    // the add tile, which keeps adapter position equal to list index plus one.
                    selImageList.addAll(0, list);
                    mAdapter.addData(1, list);
                    startUpload();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> resultPhotos = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ArrayList<UploadItemEntity> list = new ArrayList<>();
                for (int i = 0; i < resultPhotos.size(); i++) {
                    //创建要上传文件的实体类
                    UploadItemEntity entity = new UploadItemEntity();
                    entity.itemType = 2;
                    entity.path = resultPhotos.get(i).path;
                    entity.status = -1;
                    // Camera photos keep the name the camera screen gave them rather than a
                    // generated one.
                    entity.name = resultPhotos.get(i).name;
                    list.add(entity);
                }
                //添加到显示的集合中
                if (list.size() != 0) {
                    selImageList.addAll(0, list);
                    mAdapter.addData(1, list);
                    startUpload();
                }
            }
        }
    }

    /**
     * Walks adapter positions 1 to count - 1, skipping the add tile, and starts an upload for each
     * pending entry (status -1); setting status 0 first keeps a later call from uploading the same
     * entry twice.
     */
    private void startUpload() {
        Logger.i("convert——size", mAdapter.getItemCount());
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                Logger.i("convert——status", item.status + "," + i + "," + item.path);
                item.status = 0;

                try {
                    // Files above the StringUtil size threshold are compressed by Luban before
                    // upload; smaller files are uploaded as they are.
                    if (StringUtil.getMyFileSize(new File(item.path)) > 5) {
                        Luban.with(MyAliImageUpActivity.this)
                                .load(item.path)
                                .ignoreBy(100)
                                .setTargetDir(getPath())
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Empty paths and GIF files are excluded from compression,
                                        // since recompressing a GIF would lose its animation.
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        try {
                                            // The compressed copy gets a random hashed file name
                                            // with a .jpeg extension, so outputs in the shared
                                            // target folder do not collide.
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
                                        // The compressed file is uploaded under the entity's name,
                                        // not the compressed file's new name, so handler tags
                                        // still match the grid entry.
                                        service.uploadOnlyAli(file, item.name, photoType);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed compression marks the entry as failed (status
                                        // 2), which makes it eligible for the long-press retry.
                                        item.status = 2;
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }).launch();
                    } else {
                        service.uploadOnlyAli(new File(item.path), item.name, photoType);

                    }
                } catch (Exception e) {
                    // Any exception while checking the size or starting the upload is treated the
                    // same as a failed upload.
                    item.status = 2;
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @OnClick({R.id.tvDelete, R.id.tvFanSelect, R.id.tvAllSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDelete:
                JSONArray jsonArray = new JSONArray();
                // Same guard as the delete bar's handler, here counting checked entries by
                // file_id.
                for (int i = 0; i < selImageList.size(); i++) {
                    if (selImageList.get(i).checked) {
                        jsonArray.put(selImageList.get(i).file_id);
                    }
                }
                if (jsonArray.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(MyAliImageUpActivity.this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog();
                break;
            case R.id.tvFanSelect:
                // Inverting and select-all act through the adapter, which holds the same entity
                // objects as selImageList.
                mAdapter.invert();
                break;
            case R.id.tvAllSelect:
                mAdapter.setChecked(true);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // max falls back to 9999 when the caller passes no limit, replacing the field's initial
        // value.
        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        max = getIntent().getIntExtra("max", 9999);
        toolbarMytitle.setText(title);
        toolbarRight.setText("选择");

        // Three columns for the photo grid, with the add tile in the first cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageOnceUpAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).
                sizeResId(R.dimen.y12).color(getResources().getColor(R.color.mywhite)).build());
        // ImagePicker is a shared singleton, so these settings apply to any later picker use as
        // well.
        initImagePicker();

        // Binding comes last because onServiceConnected adds the adopted list to mAdapter, which
        // must already exist.
        initService();

    }

    public void deletImage(String key, JSONArray array) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbindService throws if the connection was never registered, so it is called only after
        // a bind request was made.
        if (mBound || mBindRequested)
            unbindService(myServiceConn);
    }

    /**
     * Read from the intent on each call; the result is handed to the service as its order id when
     * it connects.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    public String getPhotoType() {
        return getIntent().getStringExtra("photoType");
    }



    /**
     * Both buttons dismiss the dialog; only the confirm button deletes, through DeletData.
     */
    public void showDeletDialog() {
        mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "确认删除吗？",
                "取消", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonNoticeDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeletData();
                        mCommonNoticeDialog.dismiss();
                    }
                });
        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
    }

    public void DeletData() {
        // The iterator's own remove is used so entries can be dropped while walking the list
        // without a ConcurrentModificationException.
        for (Iterator<UploadItemEntity> iterator = selImageList.iterator(); iterator.hasNext(); ) {
            UploadItemEntity entity = iterator.next();
            // Entries with status 3 are kept even when checked; all other checked entries leave
            // the service-owned list.
            if (entity.checked && entity.status != 3)
                iterator.remove();
        }


        // The adapter is rebuilt from scratch: a fresh add tile (itemType 3) at position 0, then
        // the remaining entries, restoring the one-position offset.
        UploadItemEntity item = new UploadItemEntity();
        item.itemType = 3;
        mAdapter.getData().clear();
        mAdapter.addData(0, item);
        mAdapter.addData(selImageList);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Created without an explicit Looper, so it uses the main thread's Looper and every adapter
     * update below runs on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Codes 4 and 5 just redraw the whole grid.
                case 5:
                    mAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    mAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    // Cancel, failure and finish events carry the entry's tag (its name) and a
                    // position; the adapter uses them to find the entry to update.
                    String tag3 = message.getData().getString("tag");
                    int position3 = message.getData().getInt("position");
                    mAdapter.updateItemWhenCanceled(position3, tag3);
                    break;
                case 2:
                    String tag2 = message.getData().getString("tag");
                    int position2 = message.getData().getInt("position");
                    mAdapter.updateItemWhenFailed(tag2);
                    Logger.i("convert_handle", mAdapter.getData().get(position2).name);
                    break;
                case 1:
                    String tag1 = message.getData().getString("tag");
                    int position1 = message.getData().getInt("position");
                    mAdapter.updateItemWhenFinished(position1, tag1);
                    break;
                case 0:
                    String tag0 = message.getData().getString("tag");
                    // Code 0 reports upload progress for the entry with the given tag.
                    int progress = message.getData().getInt("progress");
                    mAdapter.updateItemWhenUploading(progress, tag0);
                    break;
            }
            return true;
        }
    });

    /**
     * Same rebuild as in DeletData, used to show a given list behind a fresh add tile.
     */
    public void notifyList(ArrayList<UploadItemEntity> selImageList) {
        UploadItemEntity item = new UploadItemEntity();
        item.itemType = 3;
        mAdapter.getData().clear();
        mAdapter.addData(0, item);
        mAdapter.addData(selImageList);
    }

    private MenuItem item;
    private ImageUploadService service;
    private MyServiceConn myServiceConn;
    /**
     * Overwritten in initData by the caller's limit, or 9999 when none is given.
     */
    int max = 10;
    CustomPopWindow popWindow;

    /**
     * Request code passed to EasyPhotos and matched in onActivityResult.
     */
    public static final int TAKEPHOTO = 9;
    /**
     * Returns the Luban output folder, creating it if missing; mkdirs returns false when the
     * folder already exists, so both branches return the same path.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;


    }

    /**
     * Receives the service once bound; it registers the handler, passes the order id, and adopts
     * the service's list for this photoType.
     */
    public class MyServiceConn implements ServiceConnection {


        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            mBound = true;
            ImageUploadService.LocalBinder binder = (ImageUploadService.LocalBinder) iBinder;
            // get service instance
            service = binder.getService();
            // set the handler
            service.setHandler("" + photoType, mHandler);
            service.order_id = getOrderId();
            // May be null when no photos of this type were added before in this service instance.
            ArrayList<UploadItemEntity> list = service.getHashMap().get(photoType);
            if (firstInActivity == 0) {
                firstInActivity = 1;
                // set global variable
                selImageList = list;

                // A new empty list is stored back in the service map so later visits find and
                // reuse it.
                if (selImageList == null) {
                    selImageList = new ArrayList<UploadItemEntity>();
                    service.getHashMap().put(photoType, selImageList);
                }
                // The adapter gets the list's entries after the add tile, keeping position p equal
                // to list index p - 1.
                mAdapter.addData(selImageList);
            }


        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the service reference once the connection drops; mBound going false means
            // onDestroy unbinds only if a bind had been requested.
            mBound = false;
            service = null;
        }
    }

}
