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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.drarono.ycysj.app.http.ResponseResult;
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
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one photoType's videos: pick or record a clip, optionally compress it with FFmpeg,
 * and hand it to the bound MyUploadService. Adapter position 0 is the "add" tile, so video items
 * start at position 1.
 */
public class OrderVideoUpActivity1 extends BaseSupportActivity {

    public static final int PHOTO_ONE = 7;
    public static final int REQUEST_CODE_SELECT = 100;
    private MenuItem item;
      int no;
    private String photoType;
    private String title;
    private long startTime;
    private long endTime;
    boolean isYaShuo;
    public ArrayList<UploadItemEntity> mVedioItem;
    CustomPopWindow popWindow;
    int firstInActivity = 0;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    //高德地图定位相关
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    String pathVideo = null;
    private String[] videoDialogup = {"压缩", "直接上传"};
    private String[] videoDialogup1 = {"压缩", "直接上传"};
    private String currentOutputVideoPath = "";

    public final static int CHECK_VIDEO_REQUEST = 444;
    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;
    private final static int SENDQUESTSUCCESS = 1;
    private String[] videoDialog = {"录制", "选取"};
    private MyUploadService service;
    private boolean mBound;
    private OrderVideoUpAdapter mAdapter;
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
    private ProgressDialog mProgressDialog;

    /**
     * Receives upload events from MyUploadService, matched to adapter items by "tag": what 0 is a
     * failure, 1 is a progress update and 3 is completion. Any other what is consumed and ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 上传失败
                case 0:
                    Bundle data = msg.getData();
                    String tag = data.getString("tag");
                    int status = data.getInt("progress");
                    mAdapter.updateItemWhenFailed(tag, status);
                    break;
                // 上传中
                case 1:
                    data = msg.getData();
                    int progress = data.getInt("progress");
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenUploading(progress, tag);
                    break;
                // 上传完成
                case 3:
                    data = msg.getData();
                    tag = data.getString("tag");
                    mAdapter.updateItemWhenFinished(tag);
                    break;
            }
            return true;
        }
    });
    String address;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Returns the incoming photoType and position with RESULT_OK, so the caller can refresh the
     * matching entry.
     */
    @Override
    public void onBackPressedSupport() {
        Intent intent = new Intent();
        intent.putExtra("phototype", getPhotoType());
        intent.putExtra("position", getPosition());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * On connect, registers mHandler under photoType and copies order, user and type into the
     * service before any upload can start.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            OrderVideoUpActivity1.this.service = ((MyUploadService.LocalBinder) service).getService();
            OrderVideoUpActivity1.this.service.setHandler("" + photoType, mHandler);
            OrderVideoUpActivity1.this.service.order_id = getOrderId();
            OrderVideoUpActivity1.this.service.user_id = getuserid();
            OrderVideoUpActivity1.this.service.type = gettype();
            ArrayList<UploadItemEntity> list = new ArrayList<>();
            list = OrderVideoUpActivity1.this.service.getVedioHashMap().get(photoType);
            // firstInActivity makes this block run once per activity, so a later reconnect does
            // not add the same items to the adapter again.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                mVedioItem = list;
                // With no list stored for this photoType yet, an empty one is put into the service
                // map. mVedioItem and the map then hold the same list, and later additions stay in
                // the service after the activity closes.
                if (mVedioItem == null) {
                    mVedioItem = new ArrayList<>();
                    OrderVideoUpActivity1.this.service.getVedioHashMap().put(photoType, mVedioItem);
                }
                mAdapter.addData(mVedioItem);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            service = null;
        }
    }

    private MyServiceConn myServiceConn;

    private void initService() {
        myServiceConn = new MyServiceConn();
        // mBound becomes true only in onServiceConnected, so this check blocks a second bind only
        // once the first connection has arrived.
        if (!mBound) {
            Intent intent = new Intent(this, MyUploadService.class);
            bindService(intent, myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (R.id.ic_delete == view.getId()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(OrderVideoUpActivity1.this);
                    alertDialog.setTitle("确认删除吗？");
                    alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 点击取消按钮后的方法，不删除
                        }
                    }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 点击确认按钮后，进行删除
                            deletImage(position, mAdapter.getData().get(position).name);
                        }
                    });

                    alertDialog.create().show();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While isYaShuo is true (from vediofl until finish, cancel or error), item clicks
                // only show a toast.
                if (isYaShuo) {
                    ToastUtilStance.getToastUtil().showToast(OrderVideoUpActivity1.this, "正在压缩，请勿其他操作");
                    return;
                }
                // Item positions are shifted by the add tile at 0, so video k in mVedioItem is at
                // adapter position k + 1.
                if (position != 0) {
                    Logger.i("setOnItemClickListener", position + "");
                    int posit = position - 1;
                    Logger.i("setOnItemClickListener", mVedioItem.get(posit).pathVideo + "aaa");
                    Logger.i("setOnItemClickListener", mVedioItem.get(posit).url + "bbb");
                    Intent v = new Intent(OrderVideoUpActivity1.this, SimplePlayer.class);
                    v.putExtra("url", mVedioItem.get(posit).pathVideo);
                    v.putExtra("title", "视频播放");
                    startActivity(v);
                } else {
                    AlertDialog.Builder adb = new AlertDialog.Builder(OrderVideoUpActivity1.this);
                    adb.setTitle("请选择");
                    adb.setItems(videoDialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                // 录制
                                case 0:
                                    new RxPermissions(OrderVideoUpActivity1.this)
                                            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    // A max of 0 means no limit.
                                                    if (getmax() == 0) {
                                                        Intent intents = new Intent(OrderVideoUpActivity1.this, VideoRecordingActivity.class);
                                                        startActivityForResult(intents, REQUEST_CODE_FOR_RECORD_VIDEO);

                                                    } else {
                                                        // itemCount includes the add tile, so this is max
                                                        // minus the number of videos. Example: max 3 with 3
                                                        // videos gives 3 - 4 + 1 = 0 and shows the limit
                                                        // toast. Any nonzero value, negative included, lets
                                                        // recording go ahead.
                                                        no = getmax() - mAdapter.getItemCount() + 1;
                                                        if (no != 0) {
                                                            Intent intents = new Intent(OrderVideoUpActivity1.this, VideoRecordingActivity.class);
                                                            startActivityForResult(intents, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                        } else {
                                                            Toast.makeText(OrderVideoUpActivity1.this, "最多只能上传" + getmax() + "个视频", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(OrderVideoUpActivity1.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            });

                                    break;
                                // 选取
                                case 1:
                                    new RxPermissions(OrderVideoUpActivity1.this)
                                            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    if (getmax() == 0) {
                                                        getVideoOne();

                                                    } else {
                                                        // Same limit check as the record branch: adapter
                                                        // count minus the add tile, compared to max.
                                                        no = getmax() - mAdapter.getItemCount() + 1;
                                                        if (no != 0) {
                                                            getVideoOne();
                                                        } else {
                                                            Toast.makeText(OrderVideoUpActivity1.this, "最多只能上传" + getmax() + "个视频", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(OrderVideoUpActivity1.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            });
                                    break;

                            }
                        }
                    });
                    adb.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 点击取消按钮后，不做操作，关闭对话框
                        }
                    });
                    adb.create().show();
                }

            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The add tile has no popup menu; returning false leaves the long press
                // unconsumed.
                if (position == 0) {
                    return false;
                } else {
                    final UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                    View inflate = LayoutInflater.from(OrderVideoUpActivity1.this).inflate(R.layout.pop_layout, null);
                    TextView tvR = inflate.findViewById(R.id.tvR);
                    popWindow = new CustomPopWindow.PopupWindowBuilder(OrderVideoUpActivity1.this)
                            .setView(inflate)
                            .create();
                    /**
                     * status  -1 未开始上传  0 准备上传  2. 上传失败
                     */
                    if (uploadItemEntity.status == 2) {
                        // showAsDropDown places the popup below the view; this offset moves it up
                        // so the two centres line up. Example: view height 300 and popup height
                        // 100 give -(150 + 50) = -200.
                        popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 重新上传
                                uploadItemEntity.status = -1;
                                mAdapter.notifyDataSetChanged();
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                }
                return true;
            }
        });
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");
        photoType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
        // Three-column grid; the divider below adds white spacing of 4 on each side, 8 on top and
        // 1 at the bottom around every cell.
        recyclerView.setLayoutManager(new GridLayoutManager(OrderVideoUpActivity1.this, 3));
        // The adapter has to exist before initService, because onServiceConnected adds the
        // service's stored items to it.
        mAdapter = new OrderVideoUpAdapter(getmode());

        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int color = getResources().getColor(R.color.white);
                Y_DividerBuilder builder = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 4, 0, 0)
                        .setRightSideLine(true, color, 4, 0, 0)
                        .setTopSideLine(true, color, 8, 0, 0)
                        .setBottomSideLine(true, color, 1, 0, 0);
                return builder.create();
            }
        });
        initService();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FOR_RECORD_VIDEO) {
                // setVideoItem adds the item to the list and the grid before the size check. Every
                // path that does not upload or compress must therefore remove it again, as the
                // cancel button does.
                String finalPathVideo = data.getStringExtra("intent_extra_video_path");
                setVideoItem(finalPathVideo);
                UploadItemEntity uploadItemEntity = new UploadItemEntity();
                uploadItemEntity.pathVideo = finalPathVideo;
                try {
                    double fileSize = StringUtil.getMyFileSize(new File(finalPathVideo));
                    // 400 is the limit the dialog title gives in 兆. Anything at or above it can
                    // only be compressed or dropped.
                    if (fileSize < 400) {
                        startUpload();
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(OrderVideoUpActivity1.this);
                        builder.setTitle("视频最大支持400兆是否压缩");
                        builder.setCancelable(false);

                        builder.setPositiveButton("压缩", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                vediofl(finalPathVideo);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                for (int i = 0; i < mVedioItem.size(); i++) {
                                    if (mVedioItem.get(i).pathVideo == finalPathVideo) {
                                        mVedioItem.remove(i);
                                        mAdapter.remove(1);
                                        break;
                                    }
                                }
                            }
                        });
                        builder.create().show();
                    }
                } catch (Exception e) {
                }
            } else if (requestCode == CHECK_VIDEO_REQUEST) {
                Uri uri = data.getData();
                try {
                    // If the Uri cannot be turned into a path or the file cannot be read, the
                    // exception reaches the catch below, which shows the "数据不存在" toast.
                    pathVideo = UriConvertor.getPath(this, uri);
                    setVideoItem(pathVideo);
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderVideoUpActivity1.this);
                    builder.setTitle("请选择");
                    double fileSize = StringUtil.getMyFileSize(new File(pathVideo));
                    if (fileSize < 400) {
                        // videoDialogup is a field, so the size suffix is written over the same
                        // slot each time. Because it is assigned from the literal, it never
                        // stacks.
                        videoDialogup[1] = "直接上传" + StringUtil.getMyFileSize(new File(pathVideo));

                        String finalPathVideo = pathVideo;
                        // If the path has no '.', lastIndexOf returns -1 and substring throws. The
                        // catch below then shows the "数据不存在" toast.
                        String mp4 = pathVideo.substring(pathVideo.lastIndexOf("."));
                        // Only .mp4 files are offered direct upload. Other formats can only be
                        // compressed, which always writes an .mp4.
                        if (mp4.toLowerCase().equals(".mp4")) {
                        builder.setItems(videoDialogup, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                // 压缩
                                case 0:
                                    vediofl(finalPathVideo);
                                    break;
                                // 直接上传
                                case 1:
                                        startUpload();
                                    break;
                            }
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
                        } else {
                            builder.setPositiveButton("压缩", new DialogInterface.OnClickListener() {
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
                        builder.create().show();
                    } else {
                        String finalPathVideo = pathVideo;
                        builder.setTitle("视频最大支持400兆是否压缩");
                        builder.setCancelable(false);
                        builder.setPositiveButton("压缩", new DialogInterface.OnClickListener() {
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
                        builder.create().show();
                    }

                } catch (Exception e) {
                    ToastUtilStance.getToastUtil().showToast(this, "数据不存在");
                }
            }
        }
    }

    /**
     * Builds a new item with status -1 (not started) from a local video. Its thumbnail is saved as
     * a .jpg named after nameFace, and name and nameFace are separate random MD5 strings.
     */
    private void setVideoItem(String pathVideo) {
        // Kind 1 asks for a full-size thumbnail. If the video cannot be decoded, null is passed on
        // to saveBitmap.
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(pathVideo, MediaStore.Images.Thumbnails.MINI_KIND);
        final String videoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String nameFace = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String faceName = nameFace + ".jpg";
        String saveBitmap = FileUtils.saveBitmap(faceName, videoThumbnail);
        UploadItemEntity uploadItemEntity = new UploadItemEntity();
        uploadItemEntity.pathVideo = pathVideo;
        uploadItemEntity.path = saveBitmap;
        uploadItemEntity.nameFace = nameFace;
        uploadItemEntity.name = videoName;
        uploadItemEntity.itemType = 2;
        uploadItemEntity.status = -1;
        // The newest item goes to index 0 of mVedioItem and to adapter position 1, just after the
        // add tile, so the list index stays equal to position - 1.
        mVedioItem.add(0, uploadItemEntity);
        mAdapter.addData(1, uploadItemEntity);
    }

    /**
     * Runs FFmpeg on the chosen file. The output goes under videokit with a random MD5 name, and
     * onFinish swaps that output in as the item's pathVideo.
     */
    public void vediofl(String finalPathVideo) {
        // Set before the command starts so item clicks are blocked for the whole run. Only item
        // clicks check this flag.
        isYaShuo=true;
        String s = StringUtil.StringMD5("" + StringUtil.getRangeNumber());
        currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/videokit/" + s + ".mp4";
        File file = new File(Environment.getExternalStorageDirectory() + "/videokit");
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        //增加视频模糊效果
        String commandStr = "ffmpeg -y -i " + finalPathVideo + " -vf " + "boxblur=3:1" + " -preset superfast " + currentOutputVideoPath;
        execCommand(commandStr, finalPathVideo);
    }

    private void execCommand(String commandStr, String finalPathVideo) {
        openProgressDialog();
        // The command is split on single spaces; the input path is kept whole as one argument,
        // even when it contains spaces.
        String[] commandArry = commandStr.replace(" " + finalPathVideo + " ", " \u0000 ").split(" ");
        for (int i = 0; i < commandArry.length; i++) {
            if ("\u0000".equals(commandArry[i])) {
                commandArry[i] = finalPathVideo;
            }
        }
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commandArry)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        isYaShuo = false;
                        ToastUtilStance.getToastUtil().showToast(OrderVideoUpActivity1.this, "压缩成功");
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            UploadItemEntity uploadItemEntity1 = mVedioItem.get(i);
                            // Points the matching item at the compressed file.
                            // currentOutputVideoPath is a field, so it holds the output of the
                            // most recent vediofl call.
                            if (uploadItemEntity1.pathVideo == finalPathVideo) {
                                uploadItemEntity1.pathVideo = currentOutputVideoPath;
                            }
                        }
                        // Upload starts only after the output path has been swapped in. Uploading
                        // earlier would send the uncompressed file.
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
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            if (mVedioItem.get(i).pathVideo == finalPathVideo) {
                                mVedioItem.remove(i);
                                mAdapter.remove(i + 1);
                                break;
                            }
                        }
                        isYaShuo=false;

                    }

                    // On error the item is kept with status -1 and its original path, so the next
                    // startUpload call picks it up uncompressed.
                    @Override
                    public void onError(String message) {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                            Log.i("出错了 onError：", message);
                        }
                        isYaShuo=false;
                    }
                })
        ;
    }

    public void openProgressDialog() {
        // startTime is stored here; endTime is never set in this class.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(this);
    }

    /**
     * Sends every item still at status -1 and marks it 0 first, so calling this again never sends
     * the same item twice. Index 0 is the add tile and is skipped.
     */
    private void startUpload() {
        for (int i = 1; i <= mAdapter.getItemCount() - 1; i++) {
            UploadItemEntity uploadItemEntity = mAdapter.getItem(i);
            // 未开始上传的视频
            if (uploadItemEntity.status == -1) {
                uploadItemEntity.status = 0;
                // service is null until onServiceConnected runs and after a disconnect; a call
                // before then throws NullPointerException.
                service.uploadVideoFace(new File(uploadItemEntity.path), uploadItemEntity.name, uploadItemEntity.nameFace, photoType);
            }
        }
    }

    /**
     * Deletes the file on the server first. Local state changes only in onSuccess, so a failed
     * request leaves both the grid and the service map as they were.
     */
    public void deletImage(int position, String fileid) {

        // A JSONException from put is only printed, and the request is still sent with whatever
        // fields were added.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("order_id", getOrderId());
            jsonObject.put("file_id", fileid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonObject.toString());

        // The request is retried once after a one-second delay, and results arrive on the main
        // thread, where the adapter can be updated.
        Observable<ResponseResult<JsonElement>> observable = RetrofitFactory.getSearchSankoService().setmaterialdelete(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                });

        observable.subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
            @Override
            protected void onSuccess(JsonElement data) {
                // The service copy is cleaned only while bound. Otherwise only the adapter item is
                // removed.
                if (service != null) {
                    ArrayList<UploadItemEntity> photoList = new ArrayList<>();
                    photoList = service.getVedioHashMap().get(getPhotoType());
                    if (photoList != null && photoList.size() > 0) {
                        for (int i = 0; i < photoList.size(); i++) {
                            // Entries are matched by name against the adapter item at position,
                            // read before that item is removed below.
                            if (photoList.get(i).name.equals(mAdapter.getData().get(position).name)) {
                                photoList.remove(i);
                            }
                        }
                        service.getVedioHashMap().put(getPhotoType(), photoList);
                    }
                }

                mVedioItem.remove(mAdapter.getData().get(position));
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailed(int errorType, String message) {
                ToastUtil.showToast(message, Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtil.showToast(t.toString(), Toast.LENGTH_SHORT);
            }
        });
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
     * A missing or empty "max" extra means 100. A value that is not a number makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int getmax() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("max"))) {
            return Integer.valueOf(getIntent().getStringExtra("max"));
        } else {
            return 100;
        }
    }


    /**
     * mkdirs returns false when the directory already exists, so the result is ignored and the
     * path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    public void getVideoOne() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, CHECK_VIDEO_REQUEST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if bindService was called, since unbindService throws for a
        // connection that is not registered.
        if (myServiceConn != null) {
            unbindService(myServiceConn);
        }
    }


    /**
     * True only when external storage is mounted read-write. MEDIA_MOUNTED_READ_ONLY counts as no
     * card.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
}
