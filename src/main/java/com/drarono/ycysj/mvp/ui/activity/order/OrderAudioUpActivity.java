/*
 * Shows an order's audio attachments in a three-column grid whose first cell is an add tile, lets
 * the user pick audio files, and hands them to a bound MyUploadService for upload. The item list
 * lives in the service's audio map under AUDIOType, so the activity binds in initData and, on the
 * first connection, copies that list into the adapter after the add tile. Picked files become
 * entries with status -1, which startUpload sends to the service and marks 0; progress, completion
 * and failure come back through mHandler, keyed by item name. A picked path that arrives before
 * the connection is held in path and added once the service connects. Deleting sends a server
 * request first and only then drops the entry locally and from the service, while leaving the
 * screen returns the type and position extras as the result.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.UriConvertor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.ui.activity.AudoPlayerActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderAudioUpAdapter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAudioUpActivity extends BaseSupportActivity {
    /**
     * Request code for the audio picker started by getAudioOne; onActivityResult only handles
     * results that carry this code.
     */
    public static final int CHECK_VIDEO_REQUEST = 444;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int AUDIO_ONE = 7;
    private static final int SENDQUESTSUCCESS = 1;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;

    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;

    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    private OrderAudioUpAdapter mAdapter;
    /**
     * Entries for AUDIOType, newest first; on the first connection this is the very list stored in
     * the service's audio map, so changes here change the service's copy too. The adapter holds
     * its own list of the same entity objects, shifted one place by the add tile.
     */
    public ArrayList<UploadItemEntity> mAudioItem;
    private String title;
    /**
     * Key read from the "photoType" extra, used for the service handler, the audio map and every
     * upload call.
     */
    private String AUDIOType;
    /**
     * Set only by the connection callbacks; initService skips binding while it is true.
     */
    private boolean mBound;
    private MyServiceConn myServiceConn;
    /**
     * Null until onServiceConnected and again after a disconnect; startUpload calls into it
     * without a check.
     */
    private MyUploadService service;
    private ProgressDialog mProgressDialog;
    private String[] videoDialogup = {"压缩", "直接上传"};
    CustomPopWindow popWindow;
    private long endTime;
    private long startTime;
    private MenuItem item;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    @Override
    public void onBackPressedSupport() {
        // Both the back key and the toolbar back button finish with RESULT_OK and the "AUDIOtype"
        // and "position" extras copied from the launching intent, so the caller can tell which
        // slot changed.
        Intent intent = new Intent();
        intent.putExtra("AUDIOtype", getAUDIOType());
        intent.putExtra("position", getPosition());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_order_image;
    }

    @Override
    public void setupActivityComponent(AppComponent component) {
    }

    private void initService() {
        // A new connection object is made on every call, and onDestroy unbinds whichever one is
        // held; BIND_AUTO_CREATE starts the service if it is not already running.
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent intent = new Intent(this, MyUploadService.class);
            bindService(intent, myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // mAdapter is created in initData, so these registrations need initData to have run first.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("AUDIOtype", getAUDIOType());
                intent.putExtra("position", getPosition());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon reacts; after confirmation the item's name is sent as the
                // server file id.
                int id = view.getId();
                if (id == R.id.ic_delete) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OrderAudioUpActivity.this);
                    builder.setTitle("确认删除吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // position is the one captured at click time, and deletImage uses it
                            // again when the server answers.
                            deletImage(position, mAdapter.getData().get(position).name);
                        }
                    });
                    AlertDialog ad = builder.create();
                    ad.show();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add tile; every other position is an audio item one ahead of
                // its index in mAudioItem, hence position - 1 for the player.
                if (position != 0) {
                    // The player gets the url of every item, in mAudioItem order.
                    ArrayList<ImageItem> list=new ArrayList<>();
                    for (int i=0;i<mAudioItem.size();i++){
                        ImageItem image=new ImageItem();
                        image.url=mAudioItem.get(i).url;
                        list.add(image);
                    }
                    Intent playerIntent = new Intent(OrderAudioUpActivity.this, AudoPlayerActivity.class);
                    Bundle bundle = new Bundle();  //1:音频列表;2:标题;3:点击播放位置
                    bundle.putSerializable("list", list);
                    bundle.putString("title","音频播放");
                    bundle.putInt("position", position - 1);
                        playerIntent.putExtras(bundle);
                        startActivity(playerIntent);
                } else {
                    RxPermissions rxPermission = new RxPermissions(OrderAudioUpActivity.this);
                    // The single Boolean is true only when all three permissions are granted.
                    rxPermission
                            .request(Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // A max of 0 skips the limit check.
                                        if (getmax() == 0) {
                                            getAudioOne();
                                        } else {
                                            // The item count includes the add tile: with max 3 and
                                            // three items the count is 4, so no = 3 - 4 + 1 = 0
                                            // and picking is refused; with two items no = 1.
                                            no = getmax() - mAdapter.getItemCount() + 1;
                                            if (no != 0) {
                                                getAudioOne();
                                            } else {
                                                Toast.makeText(OrderAudioUpActivity.this, "最多只能上传" + getmax() + "个音频", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        Toast.makeText(OrderAudioUpActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves a long press on the add tile unhandled.
                if (position == 0) {
                    return false;
                }
                UploadItemEntity uploadItemEntity = mAdapter.getData().get(position);
                View contentView = LayoutInflater.from(OrderAudioUpActivity.this).inflate(R.layout.pop_layout, null);

                TextView tvR = contentView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(OrderAudioUpActivity.this).setView(contentView)
                        .create();
                // Only items with status 2 or 3 get the retry popup; long presses on other items
                // are still consumed by returning true.
                if (uploadItemEntity.status == 2 || uploadItemEntity.status == 3) {
                    // The popup would open below the item, and this offset lifts it so both
                    // centres line up: for an item 200 high and a popup 80 high the offset is
                    // -140, so the popup's top sits 60 below the item's top.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mark as waiting so startUpload picks it up again
                            uploadItemEntity.status = -1;
                            mAdapter.notifyDataSetChanged();
                            // startUpload sends every waiting item, not just this one.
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
    String address;
    boolean isYaShuo;

    /**
     * Each getter reads the launching intent again; a missing string extra gives null and a
     * missing position gives 0.
     */
    public  String getOrderId() {
        return getIntent().getStringExtra("orderId");
    }
    public  String getAUDIOType() {
        return getIntent().getStringExtra("AUDIOType");
    }
    public  int getPosition() {
        return getIntent().getIntExtra("position",0);
    }
    public  String gettype() {
        return getIntent().getStringExtra("type");
    }
    public  String getmode() {
        return getIntent().getStringExtra("mode");
    }
    public  String getuserid() {
        return getIntent().getStringExtra("user_id");
    }

    /**
     * 上传的最大个数
     *
     * @return
     */
    public  int getmax() {
        // An absent or empty "max" gives 100; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("max")))
        {
            return Integer.valueOf(getIntent().getStringExtra("max"));
        }
        return 100;
    }
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Picked file path waiting for the service; it stays non-null only when a pick arrives before
     * onServiceConnected.
     */
    String path=null;

    /**
     * Free upload slots, recomputed on each tap of the add tile.
     */
    int no;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == CHECK_VIDEO_REQUEST) {
            // A cancelled pick never gets here, since resultCode must be RESULT_OK.
            Uri uri = data.getData();
            // Any exception while resolving the path or adding the item ends in the same toast.
            try {
                path = UriConvertor.getPath(OrderAudioUpActivity.this, uri);
                // Until the service is connected the path stays in the field, and
                // onServiceConnected adds and uploads it.
                if (service == null) {
                    return;
                }
                setVideoItem(path);
                path = null;
                startUpload();
            } catch (Exception e) {
                ToastUtilStance.getToastUtil().showToast(OrderAudioUpActivity.this, "数据不存在");
            }
        }
    }
    private  String getPath() {
        // Builds the Luban/image folder under external storage and returns it with a trailing
        // slash; the result of mkdirs is ignored, so the path comes back whether or not the folder
        // could be made.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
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
    /**
     * 检查是否存在SDCard
     *
     * @return
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // True only for the exact MEDIA_MOUNTED state; a read-only mount gives false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Creates a waiting entry for a picked file and puts it in both lists so that startUpload will
     * send it.
     */
    private void setVideoItem(String path) {
        // The item name is a random UUID with its dashes removed, passed through
        // StringUtil.StringMD5; the service's messages find items by this name, and delete sends
        // it as the file id.
        String verName = UUID.randomUUID().toString();// id
        verName = verName.replace("-", "");
        String name = StringUtil.StringMD5(verName);
        UploadItemEntity uploadItemEntity = new UploadItemEntity();
        uploadItemEntity.path = path;
        uploadItemEntity.name = name;
        uploadItemEntity.itemType = 2;
        // Status -1 marks the item as waiting, which is the only status startUpload sends.
        uploadItemEntity.status = -1;
        // The new item goes first in mAudioItem and at adapter position 1, right after the add
        // tile, which keeps the two lists aligned.
        mAudioItem.add(0, uploadItemEntity);
        mAdapter.addData(1, uploadItemEntity);
    }

    /**
     * Runs an FFmpeg command behind a progress dialog; the path argument picks out the item being
     * converted, and the outcome either repoints that item and uploads it or drops it.
     */
    private void execCommand(String command, String path) {
        openProgressDialog();
        // The command is split on single spaces, so an argument that has a space in it would be
        // broken in two.
        String[] commandArray = command.split(" ");
        RxFFmpegInvoke.getInstance().runCommandRxJava(commandArray).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                if (mProgressDialog != null) {
                    mProgressDialog.cancel();
                }
                isYaShuo = false;
                ToastUtilStance.getToastUtil().showToast(OrderAudioUpActivity.this, "转换成功");
                // Items are matched with ==, so only the same String object passed in matches;
                // matches get currentOutputVideoPath, and startUpload then sends any waiting
                // items.
                for (int i = 0; i < mAudioItem.size(); i++) {
                    UploadItemEntity uploadItemEntity = mAudioItem.get(i);
                    if (uploadItemEntity.path == path) {
                        uploadItemEntity.path = currentOutputVideoPath;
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

                // On cancel, the first matching entry is dropped from mAudioItem, and adapter
                // position 1, the newest item's slot, is removed.
                for (int i = 0; i < mAudioItem.size(); i++) {
                    UploadItemEntity uploadItemEntity = mAudioItem.get(i);
                    if (uploadItemEntity.path == path) {
                        mAudioItem.remove(i);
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
                }
                isYaShuo = false;
            }
        });
    }

    public void openProgressDialog() {
        // System.nanoTime is only good for measuring elapsed time, not as a clock time.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(OrderAudioUpActivity.this);
    }

    /**
     * Starts at 1 to skip the add tile. Setting status 0 before the call means a second
     * startUpload won't send the same item again.
     */
    private void startUpload() {
        for (int i = 1; i < mAdapter.getItemCount(); i++) {
            UploadItemEntity item = mAdapter.getItem(i);
            if (item.status == -1) {
                item.status = 0;
                service.uploadAudio(new File(item.path), item.name, AUDIOType);
            }
        }
    }

    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            // The binder is cast to MyUploadService.LocalBinder, so the service must run in the
            // same process.
            OrderAudioUpActivity.this.service = ((MyUploadService.LocalBinder) service).getService();
            // AUDIOType + "" gives the string "null" when the extra was missing.
            OrderAudioUpActivity.this.service.setHandler(AUDIOType + "", mHandler);
            // The order, user and type are copied onto the service's fields on every connection,
            // not just the first.
            OrderAudioUpActivity.this.service.order_id = getOrderId();
            OrderAudioUpActivity.this.service.user_id = getuserid();
            OrderAudioUpActivity.this.service.type = gettype();
            ArrayList<UploadItemEntity> list = OrderAudioUpActivity.this.service.getAudioHashMap().get(AUDIOType);
            // firstInActivity lets the list load only once, so a reconnect doesn't add the same
            // items to the adapter again.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                mAudioItem = list;
                // With no list yet for this type, a new one is stored in the service's map, so
                // items added later are shared with it.
                if (mAudioItem == null) {
                    mAudioItem = new ArrayList<>();
                    OrderAudioUpActivity.this.service.getAudioHashMap().put(AUDIOType, mAudioItem);
                }
                // Inserted at 1 so the add tile stays at position 0.
                mAdapter.addData(1, mAudioItem);
            }
            // Adds a path picked before the service was bound; see onActivityResult.
            if (path != null) {
                setVideoItem(path);
                path = null;
                startUpload();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only service is cleared; mAudioItem and the adapter keep their items.
            mBound = false;
            OrderAudioUpActivity.this.service = null;
        }
    }

    /**
     * 音频文件
     *
     */
    public void getAudioOne() {
        final String[] mAudioTipsDialogPicArray = new String[]{"audio/x-mpeg", "audio/mp4a-latm"};
        Intent audio = new Intent();
        audio.setAction(Intent.ACTION_PICK);//使用Intent.ACTION_PICK这个Action
        audio.setAction(Intent.ACTION_GET_CONTENT);
        audio.setType("audio/*"); //选择音频
        startActivityForResult(audio, CHECK_VIDEO_REQUEST);
    }

    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 666;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");
        // AUDIOType comes from "photoType", while getAUDIOType reads the "AUDIOType" extra; the
        // two are separate values.
        AUDIOType = getIntent().getStringExtra("photoType");
        toolbarMytitle.setText(title);
        // Three columns; the adapter's item 0 is the add tile.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is built with the "mode" extra.
        mAdapter = new OrderAudioUpAdapter(getmode());
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12)
                .color(getResources().getColor(R.color.mywhite)).build());
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                Y_DividerBuilder builder = new Y_DividerBuilder()
                        .setLeftSideLine(true, getResources().getColor(R.color.divider), 1.0f, 0, 0)
                        .setRightSideLine(true, getResources().getColor(R.color.divider), 1.0f, 0, 0)
                        .setTopSideLine(true, getResources().getColor(R.color.divider), 1.0f, 0, 0)
                        .setBottomSideLine(true, getResources().getColor(R.color.divider), 1.0f, 0, 0);
                return builder.create();
            }
        });
        // Binding comes last because onServiceConnected adds to mAdapter, which must already
        // exist.
        initService();
    }
    /**
     * Each kind of network error ends in the same warning log.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler.builder()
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
    public void deletImage(int position, String file_id) {

        // Body with order_id and file_id; a JSONException is only printed, and the request goes
        // out with whatever was put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", getOrderId());
            jsonObject.put("file_id", file_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        // RetryWithDelay(1, 1) retries a failed request once after one second, and results are
        // observed on the main thread.
        RetrofitFactory.getSearchSankoService().setmaterialdelete(body).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(this.mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Removes entries with the same name from the list in the service's
                        // getHashMap() under getAUDIOType(), then puts that list back.
                        if (service != null) {
                            ArrayList<UploadItemEntity> imageItemEntities = service.getHashMap().get(getAUDIOType());
                            if (imageItemEntities != null && imageItemEntities.size() > 0) {
                                for (int i = 0; i < imageItemEntities.size(); i++) {
                                    if (imageItemEntities.get(i).name
                                            .equals(mAdapter.getData().get(position).name)) {
                                        imageItemEntities.remove(i);
                                    }
                                }
                                service.getHashMap().put(getAUDIOType(), imageItemEntities);
                            }
                        }
                        // Uses the position captured when the delete was confirmed; the item
                        // leaves mAudioItem by object and the adapter by position.
                        mAudioItem.remove(mAdapter.getData().get(position));
                        mAdapter.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        // A failure reported by the server shows errMsg and leaves the item in
                        // place.
                        ToastUtil.showToast(errMsg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors show the exception text after the base handler has run.
                        ToastUtil.showToast(t.toString(), Toast.LENGTH_SHORT);
                    }
                });

    }

    private String[] videoDialog = new String[]{"录制", "选取",};
    private String currentOutputVideoPath = "";

    /**
     * Built in a field initializer, so it uses the looper of the thread constructing the activity,
     * the main thread; onServiceConnected gives it to the service.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message codes from the service's audio path: 1 progress, 3 finished, 0 failed, 4 and
            // 5 refresh the whole list. The "tag" extra is the item name.
            switch (msg.what) {
                case 1:
                    Bundle b1 = msg.getData();
                    int progress = b1.getInt("progress");
                    String name1 = b1.getString("tag");
                    // The item is found by its name, not by position.
                    mAdapter.updateItemWhenUploading(progress, name1);
                    break;
                case 3:
                    Bundle b2 = msg.getData();
                    int position = b2.getInt("position");
                    String name2 = b2.getString("tag");
                    mAdapter.updateItemWhenFinished(position, name2);
                    break;
                case 0:
                    Bundle b3 = msg.getData();
                    int position1 = b3.getInt("position");
                    String name3 = b3.getString("tag");
                    mAdapter.updateItemWhenFailed(name3);
                    // Logs the name of the item at the message's position.
                    Logger.i("convert_handle", mAdapter.getData().get(position1).name);
                    break;
                case 4:
                    mAdapter.notifyDataSetChanged();
                    break;

                case 5:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            // Returning true marks every message as handled, known code or not.
            return true;
        }
    });
    /**
     * Stays 0 until the first onServiceConnected.
     */
    int firstInActivity=0;
}
