/*
 * Shows the collected videos for one type in a three-column grid, with an add tile at adapter
 * position 0, and uploads them through a bound ImageUploadService. New videos are either picked
 * from the gallery or recorded on the watermark camera screen. A recording gets the current time
 * and the located address burned into its top-left corner before it is added. Each new entry
 * starts the thumbnail upload from startUpload, and the service reports progress back through
 * mHandler. The entry list is the same object the service stores under vedioType, so entries
 * persist across visits. A toolbar toggle switches the grid into a multi-select mode for local
 * deletion.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.VideoGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.FileUtils;
import com.drarono.ycysj.app.utils.GlideImageLoader;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.videocompress.Compressor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.image.VideoAdapter;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.VideoWaterRecordingActivity;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;

/**
 * setListeners uses vedioPickerAdapter, which is only created in initData, so it relies on
 * initData having run first.
 */
public class VideoCollectionActivity extends BaseSupportActivity {
    @BindView(R.id.pbLine)
    ProgressBar pbLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    /**
     * Request code for the single-video picker. onActivityResult only acts on it when the result
     * code is ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int CHECK_VIDEO_REQUEST = 444;
    /**
     * The adapter's rows are the add tile at position 0 followed by the video entries, so adapter
     * position p maps to mVedioItem index p - 1.
     */
    public VideoAdapter vedioPickerAdapter;
    /**
     * Holds the video entries without the add tile. After the first service connection this is the
     * list the service keeps under vedioType, so changes here are seen by the service. The adapter
     * keeps its own list, so additions and removals must be applied to both.
     */
    public ArrayList<UploadItemEntity> mVedioItem;
    /**
     * Set in onServiceConnected and cleared on disconnect. The upload and retry calls use it
     * without a null check, so they need a live connection.
     */
    private ImageUploadService service;
    private MyServiceConn myServiceConn;
    /**
     * Read from the "photoType" intent extra. It is the key for the service's map and handler
     * registration, and it is passed with every upload.
     */
    private String vedioType;
    private long startTime;
    private Compressor mCompressor;
    private ProgressDialog mProgressDialog;
    private long endTime;
    private String imageName;

    /**
     * Uses the connection created by initService in initData. Each bind here is paired with the
     * unbindService in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent i = new Intent(this, ImageUploadService.class);
        bindService(i, myServiceConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService(myServiceConn);
    }

    @Override
    protected void onDestroy() {
        // destroyLocation checks for null, so it also works when the location permission was
        // refused and no client was ever created.
        super.onDestroy();
        destroyLocation();
    }


    @Override
    protected void setListeners() {
        super.setListeners();


        // Toggles selection mode by comparing the button's current label with the two label
        // strings. The first shows the delete bar and enables checkboxes. The second restores the
        // label, disables checkboxes and clears every checked flag, so a later delete cannot act
        // on stale picks.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = toolbarRight.getText().toString();
                switch (s) {
                    case "选择":
                        toolbarRight.setText("取消");
                        rlDelet.setVisibility(View.VISIBLE);
                        vedioPickerAdapter.setCheckable(true);
                        break;
                    case "取消":
                        toolbarRight.setText("选择");
                        vedioPickerAdapter.setCheckable(false);
                        // The adapter's rows after the add tile hold these same entity objects, so
                        // clearing the flags here clears them in the grid data as well.
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            mVedioItem.get(i).checked = false;
                        }
                        rlDelet.setVisibility(View.GONE);

                        break;
                }
            }
        });


        vedioPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // isYaShuo is true while an FFmpeg job from execCommand is running, and every tap
                // is refused until that job finishes, is cancelled or fails.
                if (isYaShuo){
                    ToastUtilStance.getToastUtil().showToast(VideoCollectionActivity.this,"正在压缩，请勿其他操作");
                }else {
                    // Position 0 is the add tile. Dialog index 0 is the first entry of videoDialog
                    // (record) and index 1 is the second (pick).
                    if (position == 0) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(VideoCollectionActivity.this);
                        alertBuilder.setTitle("请选择");
                        alertBuilder.setItems(videoDialog, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    // The pick path needs camera, audio and storage permission,
                                    // then opens the grid picker with a limit of one video.
                                    case 1:
                                        RxPermissions rxPermissions5 = new RxPermissions(VideoCollectionActivity.this);
                                        rxPermissions5.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean grant) throws Exception {
                                                        if (grant) {
                                                            getVideoOne(VideoCollectionActivity.this);
                                                        } else {
                                                            Toast.makeText(VideoCollectionActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }
                                                });

                                        break;
                                    // Recording needs the location permission, location services
                                    // switched on and a non-empty address. The address is drawn
                                    // into the watermark and into the output file name in vediof2.
                                    // Without an address, the code only starts a location fix, and
                                    // the user has to tap again after the fix arrives.
                                    case 0:
                                        RxPermissions rxPermissions3 = new RxPermissions(VideoCollectionActivity.this);
                                        rxPermissions3.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean grant) throws Exception {
                                                        if (grant){
                                                            if (isLocServiceEnable(VideoCollectionActivity.this)){
                                                                if (!TextUtils.isEmpty(address)) {
                                                                    RxPermissions rxPermissions2 = new RxPermissions(VideoCollectionActivity.this);
                                                                    rxPermissions2.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                                            .subscribe(new Consumer<Boolean>() {
                                                                                @Override
                                                                                public void accept(Boolean grant) throws Exception {
                                                                                    if (grant) {
                                                                                        Intent intent = new Intent(VideoCollectionActivity.this, VideoWaterRecordingActivity.class);
                                                                                        startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                                                    } else {
                                                                                        Toast.makeText(VideoCollectionActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                                                    }

                                                                                }
                                                                            });
                                                                }else {
                                                                    ToastUtil.showToast("请等待定位完成",Toast.LENGTH_SHORT);
                                                                    // locationClient is null when initLocation's
                                                                    // permission request was refused, because the client
                                                                    // is only built on grant. Otherwise the single-shot
                                                                    // fix is started again.
                                                                    if (locationClient == null) {
                                                                        initLocation();
                                                                    } else {
                                                                        startLocation();
                                                                    }
                                                                }
                                                            }else {
                                                                ToastUtil.showToast("请打开定位权限",Toast.LENGTH_SHORT);
                                                            }
                                                        }else {
                                                            ToastUtil.showToast("请打开定位权限",Toast.LENGTH_SHORT);
                                                        }

                                                    }
                                                });

                                        break;
                                }
                            }
                        });
                        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alertBuilder.create().show();

                    } else {
                        // Any other position is a video. It plays the local file in pathVideo of
                        // entry position - 1, not a remote URL.
                        Logger.i("setOnItemClickListener", position + "");
                        Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).pathVideo + "aaa");
                        Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).url + "bbb");
                        int vedioPosition = position - 1;
                        Intent intent = new Intent(VideoCollectionActivity.this, SimplePlayer.class);
                        intent.putExtra("url", mVedioItem.get(vedioPosition).pathVideo);
                        intent.putExtra("isLive", false);
                        intent.putExtra("title", "视频播放");
                        startActivity(intent);
                    }
                }
            }
        });

        vedioPickerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false for the add tile leaves the long press unhandled.
                if (position == 0) {
                    return false;
                }

                // This indexes the adapter's data directly, where the add tile sits at 0, so it
                // gets the same entity as mVedioItem.get(position - 1).
                UploadItemEntity uploadItemEntity = vedioPickerAdapter.getData().get(position);
                View popView = LayoutInflater.from(VideoCollectionActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = popView.findViewById(R.id.tvR);
                // A popup is built on every long press, but it is only shown for statuses 1, 4 and
                // 7. For any other status nothing appears, yet the press is still reported as
                // handled.
                popWindow = new CustomPopWindow.PopupWindowBuilder(VideoCollectionActivity.this)
                        .setView(popView)
                        .create();
                if (uploadItemEntity.status == 1) {
                    // showAsDropDown puts the popup's top at the anchor's bottom, and this offset
                    // centres it on the row. For example, a 300 px row and a 100 px popup give
                    // -200, so the popup spans 100 to 200 px of the row, centred at 150.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));

                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting to -1 puts the entry back in the state startUpload looks
                            // for, so the whole sequence restarts with the thumbnail upload.
                            uploadItemEntity.status = -1;
                            vedioPickerAdapter.notifyDataSetChanged();
                            startUpload();

                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });

                }


                // For status 4 the entry is set to 2 and the video file is uploaded directly,
                // skipping the thumbnail step.
                if (uploadItemEntity.status == 4) {
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));

                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploadItemEntity.status = 2;
                            vedioPickerAdapter.notifyDataSetChanged();
                            service.uploadVideo(new File(uploadItemEntity.pathVideo), uploadItemEntity.name, vedioType);

                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }


                // Same direct video upload as for status 4, but the entry is set to 5 first.
                if (uploadItemEntity.status == 7) {
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));

                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploadItemEntity.status = 5;
                            vedioPickerAdapter.notifyDataSetChanged();

                            service.uploadVideo(new File(uploadItemEntity.pathVideo), uploadItemEntity.name, vedioType);

                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                return true;
            }
        });


        vedioPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag that DeletData and the delete button read. Positions come from
                // the adapter, so the add tile's checkbox, if present, would be toggled too.
                if (view.getId() == R.id.checkbox) {
                    vedioPickerAdapter.getItem(position).checked =
                            !vedioPickerAdapter.getItem(position).checked;
                }
            }
        });
    }


    /**
     * Creates the connection object that onStart and onStop later reuse. BIND_AUTO_CREATE creates
     * the service if it is not already running.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        Intent playIntent = new Intent(VideoCollectionActivity.this, ImageUploadService.class);
        bindService(playIntent, myServiceConn, BIND_AUTO_CREATE);
    }

    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast only works when the service runs in this process and returns its
            // LocalBinder.
            ImageUploadService.LocalBinder p = (ImageUploadService.LocalBinder) iBinder;
            service = p.getService();
            // Registers mHandler under this type so that the service's progress messages for these
            // uploads reach handleMessage.
            service.setHandler(vedioType + "", mHandler);

            ArrayList<UploadItemEntity> mVedioItem2 = new ArrayList<>();
            // The ArrayList created on the previous line is discarded at once; the result is the
            // service's stored list for this type, or null.
            mVedioItem2 = service.getVedioHashMap().get(vedioType);
            // firstInActivity makes only the first connection load entries. A later
            // onServiceConnected therefore does not append the same entries to the adapter again.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                // Replaces the empty list made in initData with the service's list, so entries
                // from an earlier visit reappear. When the service has none, the new list is
                // stored in its map so both sides share it from then on.
                mVedioItem = mVedioItem2;
                if (mVedioItem == null) {
                    mVedioItem = new ArrayList<>();
                    service.getVedioHashMap().put(vedioType, mVedioItem);
                }
                Logger.i("vedioType1", vedioType);
                Logger.i("vedioType12", mVedioItem.size() + "");
                vedioPickerAdapter.addData(mVedioItem);

            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i("ContentService", "onServiceDisconnected");
            service = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first picked item is used, which matches the limit of one that getVideoOne
        // sets. The new entry is queued with status -1, and startUpload sends its thumbnail.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (requestCode == CHECK_VIDEO_REQUEST) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (!TextUtils.isEmpty(images.get(0).path)) {
                    setVideoItem(images.get(0).path);
                    startUpload();
                } else {
                    ToastUtilStance.getToastUtil().showToast(this, "数据不存在");
                }
            }

        }
        // The watermark camera returns the file path in "intent_extra_video_path". time is
        // refreshed just before vediof2 renders the overlay, so the watermark shows the moment the
        // result came back.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FOR_RECORD_VIDEO) {
             String videoPath = data.getStringExtra("intent_extra_video_path");
             time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date());
             vediof2(videoPath);
        }


    }

    /**
     * Deletes the checked entries from mVedioItem only, and that list is shared with the service's
     * map; no server call is made. The adapter is then rebuilt from scratch instead of removing
     * rows one by one.
     */
    public void DeletData() {
        Iterator<UploadItemEntity> iterator = mVedioItem.iterator();
        while (iterator.hasNext()) {
            UploadItemEntity uploadItem = iterator.next();
            if (uploadItem.checked) {
                iterator.remove();
            }
        }


        // itemType 3 marks the add tile, while setVideoItem gives video entries itemType 2.
        UploadItemEntity add = new UploadItemEntity();
        add.itemType = 3;
        // Clearing and re-adding the tile first keeps the p to p - 1 mapping between adapter
        // positions and list indexes.
        vedioPickerAdapter.getData().clear();
        vedioPickerAdapter.addData(0, add);
        vedioPickerAdapter.addData(mVedioItem);
        vedioPickerAdapter.notifyDataSetChanged();

    }


    /**
     * 选择图片, 初始化
     */
    private void initImagePicker() {
        // ImagePicker is a process-wide singleton, so these settings reach every screen that uses
        // it. getVideoOne later lowers the limit to 1 before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);//显示拍照按钮
        imagePicker.setCrop(false);//允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setSelectLimit(20);//选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    /**
     * Builds one entry from a local video file and queues it for upload with status -1. A
     * MINI_KIND frame is saved as the thumbnail JPEG.
     */
    private void setVideoItem(String path) {
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path,
                MediaStore.Images.Thumbnails.MINI_KIND);
        // Two separate random UUIDs are hashed with MD5. The first names the video upload (name)
        // and the second names the thumbnail file and its upload (nameFace), so the two never
        // share a name.
        String UUid = UUID.randomUUID().toString();
        UUid = UUid.replace("-", "");
        String UUid2 = UUID.randomUUID().toString();
        UUid2 = UUid2.replace("-", "");

         String imagePath = FileUtils.saveBitmap(StringUtil.StringMD5(UUid2)+".jpg", videoThumbnail);

         UploadItemEntity uploadItem=new UploadItemEntity();
         uploadItem.pathVideo=path;
        uploadItem.path = imagePath;
        uploadItem.nameFace = StringUtil.StringMD5(UUid2);
        uploadItem.name = StringUtil.StringMD5(UUid);
        uploadItem.itemType = 2;
        uploadItem.status = -1;

        // The new entry goes to index 0 of the list and position 1 of the adapter. Newest entries
        // therefore appear right after the add tile, and the two lists stay aligned.
        mVedioItem.add(0, uploadItem);

        vedioPickerAdapter.addData(1,uploadItem);
    }



    /**
     * The order of these entries decides which branch runs: index 0 records and index 1 picks.
     */
    private String videoDialog[] = {"录制", "选取"};
    private String videoDialogup[] = {"压缩", "直接上传"};

    String pathVideo=null;
    Double videoLength=0.0;
    /**
     * Set by vediofl, and cleared in execCommand's finish, cancel and error callbacks.
     */
    boolean isYaShuo;
    /**
     * Applies a boxblur filter with FFmpeg and writes the output as MD5(random number).mp4.
     * execCommand splits the command on spaces, so the input path must not contain a space.
     */
    public void vediofl(String path){
        isYaShuo=true;
        String videoPath = path;
        currentOutputVideoPath = "/mnt/sdcard/videokit/" + StringUtil.StringMD5("" + StringUtil.getRangeNumber() + "") + ".mp4";

        File f = new File(Environment.getExternalStorageDirectory() + "/videokit");
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }

        String cmd = "ffmpeg -y -i " + videoPath + " -vf boxblur=5:1 -preset superfast " + currentOutputVideoPath;

        execCommand(cmd,videoPath);
    }

    /**
     * Shows the progress dialog, then runs the FFmpeg arguments through RxFFmpeg. On finish,
     * entries whose pathVideo matches the input path are pointed at currentOutputVideoPath, and
     * startUpload runs.
     */
    private void execCommand(String cmd ,String path) {
        openProgressDialog();
        String[] command = cmd.split(" ");
        RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(new RxFFmpegSubscriber() {


            @Override
            public void onFinish() {
                if (mProgressDialog != null) mProgressDialog.cancel();
                isYaShuo=false;

                ToastUtilStance.getToastUtil().showToast(VideoCollectionActivity.this,"压缩成功");

                for (int i = 0; i < mVedioItem.size(); i++) {
                    UploadItemEntity uploadItemEntity = mVedioItem.get(i);
                    if (uploadItemEntity.pathVideo == path) {
                        uploadItemEntity.pathVideo = currentOutputVideoPath;
                    }
                }
                startUpload();

            }

            @Override
            public void onProgress(int progress, long progressTime) {
                if (mProgressDialog != null) {
                    mProgressDialog.setProgress(progress);
                }
            }

            @Override
            public void onCancel() {
                // On cancel, the entry for the input path is removed from both lists. The adapter
                // index is i + 1 because of the add tile.
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }

                for (int i = 0; i < mVedioItem.size(); i++) {
                    UploadItemEntity uploadItemEntity = mVedioItem.get(i);
                    if (TextUtils.equals(uploadItemEntity.pathVideo, path)) {
                        mVedioItem.remove(i);
                        vedioPickerAdapter.remove(i + 1);
                        break;
                    }
                }
                isYaShuo=false;
            }

            @Override
            public void onError(String message) {
                // On error, the entry stays with its original path, and only the dialog and the
                // busy flag are reset.
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                    Log.i("出错了 onError：", message);
                }

                isYaShuo=false;
            }
        });
    }

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Only a result with error code 0 updates address and province. Failed fixes keep the earlier
     * values, so address stays empty until one fix succeeds, and the record option keeps asking
     * the user to wait.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {

                    //解析定位结果
                    address=location.getAddress();
                    province=location.getProvince()+location.getCity()+location.getDistrict();

                } else {
                }
            } else {
            }
        }
    };

    String time;
    /**
     * startTime is taken in nanoseconds. The dialog is kept in mProgressDialog so that
     * execCommand's callbacks can update and cancel it.
     */
    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    private String currentOutputVideoPath = "";

    /**
     * Walks adapter positions 1 to count - 1, skipping the add tile; for example, a count of 4
     * visits 1, 2 and 3. Each -1 entry is set to 0 before uploadVideoFace is called, so a second
     * call does not send it again. Only the thumbnail upload is started here, together with the
     * video name and the type.
     */
    public void startUpload() {
        for (int i = 1; i <= vedioPickerAdapter.getItemCount() - 1; i++) {
            UploadItemEntity uploadItemEntity = vedioPickerAdapter.getItem(i);
            if (uploadItemEntity.status == -1) {
                uploadItemEntity.status = 0;
                service.uploadVideoFace(new File(uploadItemEntity.path), uploadItemEntity.name,uploadItemEntity.nameFace, vedioType);
            }
        }
    }


    /**
     * Invert and select-all are left to the adapter. For delete, the checked names are gathered
     * into urls only to test whether anything is selected; the array is not passed on.
     */
    @OnClick({R.id.tvFanSelect, R.id.tvDelete, R.id.tvAllSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFanSelect:
                vedioPickerAdapter.invert();
                break;
            case R.id.tvDelete:
                JSONArray urls = new JSONArray();
                for (int i = 0; i < mVedioItem.size(); i++) {
                    if (mVedioItem.get(i).checked) {
                        urls.put(mVedioItem.get(i).name);
                    }
                }
                if (urls.length() == 0) {
                    ToastUtilStance.getToastUtil().showToast(this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog(-1);
                break;
            case R.id.tvAllSelect:
                vedioPickerAdapter.setChecked(true);
                break;
        }
    }

    /**
     * Only the confirm button deletes, and it always removes every checked entry through
     * DeletData.
     */
    public void showDeletDialog(int pos) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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

    CustomPopWindow popWindow;
    String address;
    String province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //默认隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // ButterKnife fills the @BindView fields from the inflated layout, and the fields are null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    /**
     * The list and adapter are created before initService, because onServiceConnected and mHandler
     * both use them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getIntent().getStringExtra("Title");
        toolbarMytitle.setText("催收视频");
        toolbarRight.setText("选择");
        mVedioItem = new ArrayList<>();
        vedioPickerAdapter = new VideoAdapter();

        // Three columns. Both decorations apply: a white horizontal divider sized by R.dimen.y12,
        // and a line of width 1 on all four sides of every item, whatever its position.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        vedioPickerAdapter.bindToRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12)
                .color(getResources().getColor(R.color.mywhite)).build());


        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                Y_DividerBuilder builder = new Y_DividerBuilder()
                        .setLeftSideLine(true, getResources().getColor(R.color.divider), 1, 0, 0)
                        .setRightSideLine(true, getResources().getColor(R.color.divider), 1, 0, 0)
                        .setTopSideLine(true, getResources().getColor(R.color.divider), 1, 0, 0)
                        .setBottomSideLine(true, getResources().getColor(R.color.divider), 1, 0, 0);
                return builder.create();
            }

        });



        // vedioType is read before binding, since onServiceConnected uses it as the map and
        // handler key.
        vedioType = getIntent().getStringExtra("photoType");
        // Starts a location fix early so that an address is usually ready by the time the user
        // chooses to record.
        initLocation();

        initImagePicker();
        initService();


        // This is formatted when the screen opens and again when a recording returns, so each
        // watermark shows its recording time.
        time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }


    /**
     * Set to 1 by the first onServiceConnected so that later connections skip loading.
     */
    int firstInActivity = 0;
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 5230;

    /**
     * Burns time and address into a recorded video. The text bitmap is saved as a JPEG, and
     * EpEditor draws it at the top-left corner (0, 0) of each frame. On success, the output
     * becomes a new entry, is scanned into the media store and starts uploading. On failure, only
     * the loading dialog is closed and nothing is added.
     */
    public void vediof2(String path){
        showLoadingDialog();
        String videoPath = path;
        // This local variable shadows the field of the same name, so execCommand's output path is
        // not changed. The name is the current milliseconds, then '#', then the address, then
        // .mp4.
        String currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/ycysj/videokit/" + System.currentTimeMillis() + "#" + address + ".mp4";

        File f = new File(Environment.getExternalStorageDirectory() + "/ycysj/videokit");
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);
        int width = point.x;

        Bitmap bitmap = null;
        // One device model gets a smaller text size and a narrower overlay. The overlay below is
        // drawn at the bitmap's real size.
        if (android.os.Build.MODEL.trim().equals("ONEPLUS A5010")) {
            bitmap = textAsBitmap(time + "\n" + address, 8f, 280);
        } else {
            bitmap = textAsBitmap(time + "\n" + address, 25f, 960);
        }

        String saveImage = null;
        try {
            saveImage = saveImageToGallery1(VideoCollectionActivity.this, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the overlay image could not be written, the edit is skipped and the recording is
        // not added.
        if (saveImage == null) {
            hideLoadingDialog();
            return;
        }

        EpVideo epVideo;

        epVideo = new EpVideo(videoPath);
        epVideo.addDraw(new EpDraw(saveImage, 0, 0, bitmap.getWidth(), bitmap.getHeight(), false));
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(currentOutputVideoPath);
        outputOption.frameRate = 30;//输出视频帧率
        outputOption.bitRate = 10;//输出视频码率
        EpEditor.exec(epVideo, outputOption,new OnEditorListener() {
            @Override
            public void onSuccess() {
                hideLoadingDialog();
                setVideoItem(currentOutputVideoPath);
                // This entity only carries the path to refreshFile; the entry actually listed was
                // created by setVideoItem on the line above.
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.pathVideo = currentOutputVideoPath;
                refreshFile(uploadItemEntity.pathVideo);
                startUpload();
            }

            @Override
            public void onFailure() {
                hideLoadingDialog();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into DAYU2/Screen, named with the current
     * milliseconds. It returns the absolute path, or null when opening or writing the file fails.
     */
    public String saveImageToGallery1(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory() + "/DAYU2/Screen";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "Screen_" + System.currentTimeMillis() + ".jpeg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Renders white text, wrapped at width pixels, onto a translucent black strip. The bitmap is
     * 20 pixels wider than the layout and 20 pixels taller than the text. The text starts 10 pixels
     * in from the top and left, leaving 10 spare pixels to its right and below it.
     */
    public static Bitmap textAsBitmap(String text, float textSize, int width) {

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        // The layout uses a line spacing multiplier of 1.0, no extra spacing and no font padding.
        // getWidth returns the width passed in, so the bitmap's width does not depend on the text:
        // 960 gives 980 px, and 280 gives 300 px.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth() + 20, staticLayout.getHeight() + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.translate(10, 10);//从x,y开始画
        // drawColor fills the whole bitmap whatever the translation, so the strip covers the full
        // area. An alpha of 70 out of 255 is about 27 percent opaque black.
        canvas.drawColor(Color.argb(70, 0, 0, 0));

        staticLayout.draw(canvas);

        Log.d("textAsBitmap", String.format("1:%d %d", staticLayout.getWidth(), staticLayout.getHeight()));

        return bitmap;
    }


    /**
     * The client is only built when the permission is granted. After a refusal it stays null, and
     * the record option calls this again.
     */
    private void initLocation() {
        RxPermissions rxPermissions3 = new RxPermissions(VideoCollectionActivity.this);

        rxPermissions3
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
     * Single-fix, high-accuracy location with address lookup enabled, because the listener reads
     * getAddress. There is a 30 s network timeout and a 2000 ms interval, with Wi-Fi scanning and
     * caching on.
     */
    private AMapLocationClientOption getDefaultOption() {

        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络

        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(false);


        mOption.setHttpTimeOut(30000);


        mOption.setInterval(2000);

        //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);

        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(true);


        mOption.setOnceLocationLatest(false);

        // setLocationProtocol is a static call, so HTTPS applies to every location client in the
        // process, not only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);

        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(false);


        mOption.setWifiScan(true);

        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    /**
     * Requires locationClient to be non-null. initLocation calls this right after creating it, and
     * the record path checks for null first.
     */
    private void startLocation() {
        //根据控件的选择，重新设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Requires a non-null locationClient.
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * Does nothing when no client exists. Clearing both fields lets the record path rebuild them
     * through initLocation.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Asks the media scanner to index the file so that other apps can see it. The MIME type comes
     * from the text after the last dot; for example, "...#addr.mp4" gives "mp4" and so video/mp4.
     */
    private void refreshFile(String url) {
        File file = new File(url);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, new String[]{
                        mimeTypeMap.getMimeTypeFromExtension(file.toString().substring(file.toString().lastIndexOf(".") + 1))},
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    public void deletImage(String name, JSONArray name2) {
        //删除接口

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * The global limit is set to 1 before each launch, so onActivityResult only needs
     * images.get(0).
     */
    public void getVideoOne(Activity context) {
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(context, VideoGridActivity.class);
        startActivityForResult(intent, CHECK_VIDEO_REQUEST);
    }
    /**
     * The handler is created while the activity is constructed, on the thread with the main
     * looper, so adapter updates run on the UI thread. The "tag" key identifies the item. what 0
     * passes the "progress" value as a status to updateItemWhenFailed, 1 passes it as a percent,
     * and 3 marks the item finished. Any other what is ignored but still reported as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {



            switch (msg.what) {
                case 0:
                    Bundle bundleS = msg.getData();
                    String filenames = bundleS.getString("tag");
                    int status = bundleS.getInt("progress");
                    vedioPickerAdapter.updateItemWhenFailed(filenames, status);
                    break;
                case 1:
                    Bundle bundle = msg.getData();
                    int percent = bundle.getInt("progress");
                    String filename = bundle.getString("tag");
                    vedioPickerAdapter.updateItemWhenUploading(percent, filename);
                    break;
                case 3:
                    Bundle bundle1 = msg.getData();
                    String filename1 = bundle1.getString("tag");
                    vedioPickerAdapter.updateItemWhenFinished(filename1);
                    break;
            }
            return true;
        }
    });
}
