package com.drarono.ycysj.mvp.ui.activity.order;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.MediaStore;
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

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.FileUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.UriConvertor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.image.VideoRecordingActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderVideoUpAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one order's videos of a single photoType. The user records or picks a video, may
 * compress it with ffmpeg, uploads it through the bound MyUploadService, and can delete it on the
 * server.
 */
public class OrderVideoUpActivity extends BaseSupportActivity {
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    private ProgressDialog mProgressDialog;
    private long startTime, endTime;
    private MyUploadService service;
    private String title;
    private MyServiceConn myServiceConn;
    private boolean mBound;
    public ArrayList<UploadItemEntity> mVedioItem;
    boolean isYaShuo;
    CustomPopWindow popWindow;
    private OrderVideoUpAdapter mAdapter;
    private MenuItem item;
    String address;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    private static final int SENDQUESTSUCCESS = 0x01;
    public static final int PHOTO_ONE = 7;
    public static final int REQUEST_CODE_SELECT = 100;
    //reverse geocoding
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    String pathVideo = null;
    private String[] videoDialogup = {"压缩", "直接上传"};
    private String[] videoDialogup1 = {"压缩", "直接上传"};

    private String currentOutputVideoPath = "";
    private String photoType;
    public static final int CHECK_VIDEO_REQUEST = 444;
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 0x29a;
    private String[] videoDialog = {"录制", "选取"};
    int no;

    /**
     * Every response error, whatever its type, ends only in a warning log. The UnknownHost and
     * timeout branches do nothing extra.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler
            .builder()
            .with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {
                    } else if (t instanceof SocketTimeoutException) {
                    }
                    Log.w("TAG", "Error handle");
                }
            })
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hardware back and the toolbar back button both return RESULT_OK with the same two extras, so
     * the caller can tell which slot this screen served.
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
     * service stays null until onServiceConnected runs, and again after onServiceDisconnected.
     * Anything that calls startUpload depends on the connection having happened.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent service = new Intent(this, MyUploadService.class);
            bindService(service, myServiceConn, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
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
        // The delete icon asks for confirmation first. deletImage gets the adapter position and
        // the item's name, which is sent as the server's file_id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                if (view.getId() == R.id.ic_delete) {
                    final AlertDialog.Builder normalDialog = new AlertDialog.Builder(OrderVideoUpActivity.this);
                    normalDialog.setTitle("确认删除吗？");

                    normalDialog.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    normalDialog.setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deletImage(position, mAdapter.getData().get(position).name);

                                }
                            });
                    // 显示
                    normalDialog.create().show();

                }
            }
        });
        //播放视频
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While ffmpeg runs, every tap is refused. This keeps the list and
                // currentOutputVideoPath unchanged until the compression callback has run.
                if (isYaShuo) {

                    ToastUtilStance.getToastUtil().showToast(OrderVideoUpActivity.this, "正在压缩，请勿其他操作");
                    return;

                }
                // Position 0 opens the record/pick chooser. Every later position p maps to
                // mVedioItem at index p - 1.
                if (position == 0) {
                    final AlertDialog.Builder normalDialog = new AlertDialog.Builder(OrderVideoUpActivity.this);
                    normalDialog.setTitle("请选择");
                    normalDialog.setItems(videoDialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    // RxPermissions emits a single true only when all three
                                    // permissions are granted.
                                    new RxPermissions(OrderVideoUpActivity.this).request(Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                // A max of 0 turns off the count check.
                                                if (getmax() == 0) {

                                                    Intent intent = new Intent(OrderVideoUpActivity.this, VideoRecordingActivity.class);
                                                    startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                } else {
                                                    // The item count includes position 0. With max 3 and
                                                    // three videos, the count is 4 and no = 3 - 4 + 1 =
                                                    // 0, so the limit toast is shown.
                                                    no = getmax() - mAdapter.getItemCount() + 1;
                                                    if (no != 0) {

                                                        Intent intent = new Intent(OrderVideoUpActivity.this, VideoRecordingActivity.class);
                                                        startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);

                                                    } else {
                                                        Toast.makeText(OrderVideoUpActivity.this, "最多只能上传" + getmax() + "个视频", Toast.LENGTH_SHORT).show();
                                                    }

                                                }


                                            } else {
                                                // 未授权，部分功能不能使用
                                                Toast.makeText(OrderVideoUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();

                                            }
                                        }
                                    });

                                    break;
                                case 1:
                                    new RxPermissions(OrderVideoUpActivity.this).request(Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                                            if (granted) {
                                                if (getmax() == 0) {

                                                    getVideoOne();
                                                } else {
                                                    no = getmax() - mAdapter.getItemCount() + 1;
                                                    if (no != 0) {

                                                        getVideoOne();

                                                    } else {
                                                        Toast.makeText(OrderVideoUpActivity.this, "最多只能上传" + getmax() + "个视频", Toast.LENGTH_SHORT).show();
                                                    }

                                                }


                                            } else {
                                                // 未授权，部分功能不能使用
                                                Toast.makeText(OrderVideoUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();

                                            }
                                        }
                                    });

                                    break;
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // 显示
                    normalDialog.create().show();
                } else {
                    Logger.i("setOnItemClickListener", position + "");
                    Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).pathVideo + "aaa");
                    Logger.i("setOnItemClickListener", mVedioItem.get(position - 1).url + "bbb");
                    Intent intent = new Intent(OrderVideoUpActivity.this, SimplePlayer.class);
                    // Plays the local file path, which is the compressed output once compression
                    // has finished.
                    String url = mVedioItem.get(position - 1).pathVideo;
                    intent.putExtra("url", url);
                    intent.putExtra("title", "视频播放");
                    startActivity(intent);
                }

            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Position 0 has no upload state, so the long press is left unhandled there.
                if (position == 0) {
                    return false;
                }

                final UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                View popview = LayoutInflater.from(OrderVideoUpActivity.this).inflate(R.layout.pop_layout, null);
                final TextView popTvR = popview.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(OrderVideoUpActivity.this)
                        .setView(popview)
                        .create();
                // The retry popup is shown only for items whose status is 2.
                if (uploadItemEntity.status == 2) {

                    // Pulls the drop-down up by half the item height plus half the popup height,
                    // which centres the popup on the item. With an item 300 tall and a popup 100
                    // tall, the offset is -200.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    popTvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resetting the item to -1 makes startUpload pick it up again.
                            uploadItemEntity.status = -1;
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
     * Both request codes call setVideoItem before anything else, so the new item is already in
     * the list when the dialogs open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHECK_VIDEO_REQUEST) {
                Uri videoUri = data.getData();
                try {

                    // A null path, or a path with no "." (lastIndexOf gives -1 and substring
                    // throws), ends in the catch and its "数据不存在" toast.
                    pathVideo = UriConvertor.getPath(this, videoUri);
                    setVideoItem(pathVideo);


                    AlertDialog.Builder normalDialog = new AlertDialog.Builder(OrderVideoUpActivity.this);
                    normalDialog.setTitle("请选择");
                    // Files under 100 by StringUtil.getMyFileSize may skip compression. Larger
                    // files are only offered compression or cancel.
                    if (StringUtil.getMyFileSize(new File(pathVideo)) < 100) {
                        // This writes into the shared videoDialogup array, so the label keeps the
                        // size of the last small file picked.
                        videoDialogup[1] = "直接上传" + StringUtil.getMyFileSize(new File(pathVideo));
                        final String finalPathVideo = pathVideo;
                        // Direct upload is offered only for a .mp4 extension, in any letter case.
                        if (pathVideo.substring(pathVideo.lastIndexOf(".")).toLowerCase().equals(".mp4")) {

                            normalDialog.setItems(videoDialogup, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0:
                                            vediofl(finalPathVideo);
                                            break;
                                        case 1:
                                            startUpload();
                                            break;
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // setVideoItem has just inserted the new item at adapter
                                    // position 1, which is why cancel removes position 1.
                                    for (int i = 0; i < mVedioItem.size(); i++) {
                                        if (mVedioItem.get(i).pathVideo == pathVideo) {
                                            mVedioItem.remove(i);
                                            mAdapter.remove(1);
                                            break;
                                        }
                                    }
                                }
                            });
                        } else {

                            normalDialog.setPositiveButton("压缩", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    vediofl(finalPathVideo);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    for (int i = 0; i < mVedioItem.size(); i++) {
                                        if (mVedioItem.get(i).pathVideo == pathVideo) {
                                            mVedioItem.remove(i);
                                            mAdapter.remove(1);
                                            break;
                                        }
                                    }
                                }
                            });
                        }
                        // 显示
                        normalDialog.create().show();
                    } else {
                        final String finalPathVideo = pathVideo;
                        normalDialog.setPositiveButton("压缩", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                vediofl(finalPathVideo);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                for (int i = 0; i < mVedioItem.size(); i++) {
                                    if (mVedioItem.get(i).pathVideo == pathVideo) {
                                        mVedioItem.remove(i);
                                        mAdapter.remove(1);
                                        break;
                                    }
                                }
                            }
                        });
                        // 显示
                        normalDialog.create().show();
                    }


                } catch (Exception e) {
                    ToastUtilStance.getToastUtil().showToast(this, "数据不存在");
                }

            }
            if (requestCode == REQUEST_CODE_FOR_RECORD_VIDEO) {
                // VideoRecordingActivity returns the file path under this extra key. Recordings go
                // straight to upload or compression with no dialog, and any exception is dropped
                // silently.
                String path1 = data.getStringExtra("intent_extra_video_path");
                setVideoItem(path1);
                UploadItemEntity entity = new UploadItemEntity();
                entity.pathVideo = path1;
                try {
                    if (StringUtil.getMyFileSize(new File(path1)) < 100) {
                        startUpload();
                    } else {
                        vediofl(path1);
                    }
                } catch (Exception e) {

                }

            }


        }
    }

    private void setVideoItem(String path) {
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        //保存视频缩略图
        UUID uuid = UUID.randomUUID();
        String strUUID = uuid.toString();
        strUUID = strUUID.replace("-", "");
        // Two independent random UUIDs, each with its dashes stripped and then hashed. name
        // becomes the file_id used for deletion, and nameFace names the saved thumbnail.
        String name = StringUtil.StringMD5(strUUID);
        UUID uuid1 = UUID.randomUUID();
        String strUUID1 = uuid1.toString();
        strUUID1 = strUUID1.replace("-", "");
        String nameface = StringUtil.StringMD5(strUUID1);
        String imagePath = FileUtils.saveBitmap(nameface + ".jpg", videoThumbnail);

        UploadItemEntity entity = new UploadItemEntity();
        entity.pathVideo = path;
        entity.path = imagePath;
        entity.nameFace = nameface;
        entity.name = name;
        entity.itemType = 2;
        // Status -1 marks the item as waiting. startUpload sends only items in this state.
        entity.status = -1;
        // Inserting at index 0 and at adapter position 1 together keeps the rule that adapter
        // position p shows mVedioItem index p - 1.
        mVedioItem.add(0, entity);
        mAdapter.addData(1, entity);

    }

    /**
     * Sets isYaShuo, which blocks item taps until onFinish, onCancel or onError clears it.
     */
    public void vediofl(String filename) {
        isYaShuo = true;
        // The directory is created under getExternalStorageDirectory(), and this output path is
        // placed in that same directory.
        currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/videokit/" + StringUtil.StringMD5
                ("" + StringUtil.getRangeNumber()) + ".mp4";
        File fileDir = new File(Environment.getExternalStorageDirectory() + "/videokit");
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        // -y lets ffmpeg overwrite an existing output file. The command is later split on single
        // spaces, with the source path kept as one argument.
        String cmd = "ffmpeg -y -i " + filename + " -vf boxblur=3:1 -preset superfast " + currentOutputVideoPath;
        execCommand(cmd, filename);
    }

    /**
     * 执行命令
     *
     * @param command
     */
    private void execCommand(final String command, final String dir) {
        // dir is the source path. After compression it is used to find the item whose pathVideo
        // should point at the output.
        openProgressDialog();
        String[] commands = command.replace(dir, "\u0000").split(" ");
        for (int i = 0; i < commands.length; i++) {
            if (commands[i].equals("\u0000")) {
                commands[i] = dir;
            }
        }
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        isYaShuo = false;
                        ToastUtilStance.getToastUtil().showToast(OrderVideoUpActivity.this, "压缩成功");
                        // Every item still holding the source path is switched to the compressed
                        // file before the upload starts.
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            UploadItemEntity uploadItemEntity = mVedioItem.get(i);
                            if (uploadItemEntity.pathVideo == dir) {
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
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        // Cancel removes the item for the source path and adapter
                        // position 1, the slot setVideoItem filled.
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            if (mVedioItem.get(i).pathVideo == dir) {
                                mVedioItem.remove(i);
                                mAdapter.remove(1);
                                break;
                            }
                        }
                        isYaShuo = false;
                    }

                    @Override
                    public void onError(String message) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                            Log.i("出错了 onError：", message);
                        }
                        // On error the item stays in the list with status -1, so the next
                        // startUpload sends it anyway.
                        isYaShuo = false;
                    }
                });
    }

    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    /**
     * Sends every waiting item, not only the newest one.
     */
    private void startUpload() {
        // Starts at 1 because position 0 is the chooser tile.
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            UploadItemEntity item = mAdapter.getItem(i);
            // Changing the status to 0 before calling the service stops a second startUpload from
            // sending the same item twice.
            if (item.status == -1) {
                item.status = 0;
                // Uploads item.path, the saved thumbnail, under the item's name and nameFace.
                service.uploadVideoFace(new File(item.path), item.name, item.nameFace, photoType);
            }

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_image;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new OrderVideoUpAdapter(getmode());
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                final int color;
                if (itemPosition < 4) {
                    color = getResources().getColor(R.color.white);
                } else {
                    color = getResources().getColor(R.color.white);
                }
                Y_Divider divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 4f, 0, 0)
                        .setRightSideLine(true, color, 4f, 0, 0)
                        .setTopSideLine(true, color, 8, 0, 0)
                        .setBottomSideLine(true, color, 1f, 0, 0)
                        .create();
                return divider;
            }
        });
        // Binding happens after mAdapter exists, because onServiceConnected fills it.
        initService();
    }

    /**
     * Makes sure the adapter is filled from the service only on the first connection, so a
     * reconnect does not add the items again.
     */
    private int firstInActivity = 0;
    /**
     * Updates the list items from the upload service's progress messages
     * (0: failed, 1: uploading, 3: finished).
     */

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The field is built while the Activity is constructed on the main thread, so these
            // updates run on the main looper. Unknown codes are consumed and ignored. "tag" is the
            // key each update uses to find its item.
            switch (msg.what) {
                case 3:
                    Bundle bundle = msg.getData();
                    String path = bundle.getString("tag");
                    mAdapter.updateItemWhenFinished(path);
                    break;
                case 1:
                    Bundle bundle1 = msg.getData();
                    int progress = bundle1.getInt("progress");
                    String path1 = bundle1.getString("tag");
                    mAdapter.updateItemWhenUploading(progress, path1);

                    break;
                case 0:
                    Bundle bundles = msg.getData();
                    String paths = bundles.getString("tag");
                    int progresss = bundles.getInt("progress");
                    mAdapter.updateItemWhenFailed(paths, progresss);
                    break;
            }
            return true;
        }
    });


    /**
     * The service owns the per-photoType video lists. This screen only attaches to them.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            // 当我们的Service和某个Activity建立了链接之后这个方法就会被调用。
            // 在这个方法的第二个参数中就是我们在Service中的onBind方法中返回的Binder对象的一个实例
            MyUploadService.LocalBinder binder = (MyUploadService.LocalBinder) service;
            OrderVideoUpActivity.this.service = binder.getService();
            // photoType + "" turns a missing photoType into the string "null" for the handler key.
            OrderVideoUpActivity.this.service.setHandler(photoType + "", mHandler);
            OrderVideoUpActivity.this.service.order_id = getOrderId();
            OrderVideoUpActivity.this.service.user_id = getuserid();
            OrderVideoUpActivity.this.service.type = gettype();
            ArrayList<UploadItemEntity> mVedioItems = new ArrayList<>();

            // Looks up the list the service keeps for this photoType. It is null the first time
            // this photoType is opened.
            mVedioItems = OrderVideoUpActivity.this.service.getVedioHashMap()
                    .get(photoType);

            if (firstInActivity == 0) {
                firstInActivity = 1;
                // mVedioItem is the same list object the service holds, so items added here
                // outlive this Activity.
                mVedioItem = mVedioItems;
                if (mVedioItem == null) {
                    mVedioItem = new ArrayList<>();

                    // Registers the new empty list so that later setVideoItem calls land in the
                    // service's map.
                    OrderVideoUpActivity.this.service.getVedioHashMap().put(photoType, mVedioItem);
                }
                mAdapter.addData(mVedioItem);

            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 当我们和某个Activity的链接因为某种原因丢失的时候这个方法会被回调，
            // 比如进程Crash。
            mBound = false;
            OrderVideoUpActivity.this.service = null;
        }
    }

    /**
     * position is the adapter position. After the server confirms, the matching service entries
     * and that adapter row are removed.
     */
    public void deletImage(final int position, String file_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", getOrderId());
            jsonObject.put("file_id", file_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        (jsonObject.toString()));

        RetrofitFactory.getSearchSankoService()
                .setmaterialdelete(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new me.jessyan.rxerrorhandler.handler.RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement element) {
                        if (service != null) {
                            // Reads the service's getHashMap() list, which is separate from the
                            // getVedioHashMap() list that backs mVedioItem.
                            ArrayList<UploadItemEntity> uploadItemEntities = service.getHashMap().get(getPhotoType());
                            if (uploadItemEntities != null && uploadItemEntities.size() > 0) {
                                {
                                    for (int i = 0; i < uploadItemEntities.size(); i++) {
                                        if (uploadItemEntities.get(i).name.equals(mAdapter.getData().get(position).name)) {
                                            uploadItemEntities.remove(i);
                                        }
                                    }
                                    service.getHashMap().put(getPhotoType(), uploadItemEntities);
                                }
                            }
                        }
                        // The service entries are matched by the adapter item's name at position,
                        // so this removal has to come after that loop.
                        mVedioItem.remove(mAdapter.getData().get(position));
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onFailed(int code, String responseString) {
                        ToastUtil.showToast(responseString, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtil.showToast(t.toString(), Toast.LENGTH_SHORT);
                    }
                });

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    public String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }

    public String getPhotoType() {
        return getIntent().getStringExtra("photoType");
    }

    public int getPosition() {
        return getIntent().getIntExtra("position", 0);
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
     * The "max" extra is a string. It defaults to 100 when missing or empty, and 0 means no limit.
     * Integer.valueOf throws NumberFormatException on text that is not a number.
     */
    public int getmax() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("max"))) {
            return Integer.valueOf(getIntent().getStringExtra("max"));
        } else {
            return 100;
        }

    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        if (new File(path).mkdirs()) {

        }
        return path;
    }

    public void getVideoOne() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        // The second setAction replaces the first, so the picker is started with
        // ACTION_GET_CONTENT.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, CHECK_VIDEO_REQUEST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myServiceConn is set when initService binds, so the unbind runs whenever bindService
        // was called, whether or not a connection has arrived.
        if (myServiceConn != null) {
            unbindService(myServiceConn);
        }
    }

    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }
}
