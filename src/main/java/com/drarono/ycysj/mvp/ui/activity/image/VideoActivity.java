package com.drarono.ycysj.mvp.ui.activity.image;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.Utils;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.FileUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtilStance;
import com.drarono.ycysj.app.utils.UriConvertor;
import com.drarono.ycysj.app.utils.videocompress.Compressor;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;

public class VideoActivity extends BaseSupportActivity {
    public static final int CHECK_VIDEO_REQUEST = 444;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ArrayList<UploadItemEntity> mVedioItem;
    public VideoAdapter vedioPickerAdapter;
    private ImageUploadService service;
    private MyServiceConn myServiceConn;
    private String vedioType;
    private long endTime;
    @BindView(R.id.pbLine)
    ProgressBar pbLine;
    private long startTime;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;

    @Override
    protected void onStart() {
        super.onStart();
        // myServiceConn is created by initService during initData and must exist before this bind;
        // the matching unbind is in onStop.
        bindService(new Intent(this, ImageUploadService.class), myServiceConn, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService(myServiceConn);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read back from the toolbar text, so these labels must match exactly
                // the ones set here and in initData.
                String tag=toolbarRight.getText().toString();
                switch (tag){
                    case "选择":
                        toolbarRight.setText("取消");
                        rlDelet.setVisibility(View.VISIBLE);
                        vedioPickerAdapter.setCheckable(true);
                        break;
                    case "取消":
                        toolbarRight.setText("选择");
                        vedioPickerAdapter.setCheckable(false);
                        // Clearing every flag when leaving selection mode keeps a later delete
                        // from acting on the earlier selection.
                        for (int i = 0; i <mVedioItem.size() ; i++) {
                            mVedioItem.get(i).checked=false;
                        }
                        rlDelet.setVisibility(View.GONE);
                        break;
                }
            }
        });
        vedioPickerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // isYaShuo stays true while ffmpeg runs and is cleared in onFinish, onCancel and
                 // onError, so taps are refused only during compression.
                 if(isYaShuo){
                     ToastUtilStance.getToastUtil().showToast(VideoActivity.this, "正在压缩，请勿其他操作");
                 }else {
                     if (position != 0) {
                         Logger.i("setOnItemClickListener", position + "");
                         Intent intent = new Intent(VideoActivity.this, SimplePlayer.class);
                         // Position 0 is the add header, so adapter position p plays mVedioItem
                         // entry p - 1.
                         intent.putExtra("url", mVedioItem.get(position - 1).pathVideo);
                         intent.putExtra("isLive", false);
                         intent.putExtra("title", "视频播放");
                         startActivity(intent);
                     } else {
                         AlertDialog.Builder builder = new AlertDialog.Builder(VideoActivity.this);
                         builder.setTitle("请选择");
                         builder.setItems(videoDialog, new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                                 switch (which) {
                                     case 0:
                                         RxPermissions rxPermissions = new RxPermissions(VideoActivity.this);
                                         // RxPermissions emits true only when every requested
                                         // permission is granted; recording needs the camera, the
                                         // microphone and storage.
                                         rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                 .subscribe(new Consumer<Boolean>() {
                                                     @Override
                                                     public void accept(Boolean aBoolean) throws Exception {
                                                         if (aBoolean) {
                                                             Intent intent = new Intent(VideoActivity.this, VideoRecordingActivity.class);
                                                             startActivityForResult(intent, REQUEST_CODE_FOR_RECORD_VIDEO);
                                                         } else {
                                                             Toast.makeText(VideoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                                         }
                                                     }
                                                 });
                                         break;
                                     case 1:
                                         RxPermissions rxPermissions1 = new RxPermissions(VideoActivity.this);
                                         rxPermissions1.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                 .subscribe(new Consumer<Boolean>() {
                                                     @Override
                                                     public void accept(Boolean aBoolean) throws Exception {
                                                         if (aBoolean) {
                                                             getVideo();
                                                         } else {
                                                             Toast.makeText(VideoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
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
                         builder.create().show();
                     }
                 }

            }
        });
        //图片长按监听事件
        vedioPickerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The add header gets no popup; returning false leaves the long press unconsumed.
                if (position == 0) {
                    return false;
                }
                // Adapter data includes the header at index 0, so position indexes it directly,
                // unlike mVedioItem.
                final UploadItemEntity vedioItem = vedioPickerAdapter.getData().get(position);
                View popView = LayoutInflater.from(VideoActivity.this).inflate(R.layout.pop_layout, null);
                TextView tvR = popView.findViewById(R.id.tvR);
                popWindow = new CustomPopWindow.PopupWindowBuilder(VideoActivity.this)
                        .setView(popView)
                        .create();
                // Only statuses 1, 4 and 7 show the popup. Its action moves the item back to the
                // state from which that step runs again: 1 goes to -1 for a new thumbnail upload,
                // while 4 goes to 2 and 7 goes to 5, each with a new video upload.
                if (vedioItem.status == 1) {
                    // The offset centres the popup on the cell, taking popWindow.getHeight() as
                    // the popup height. For a 300 px cell and a 100 px popup, the offset is -(150
                    // + 50) = -200, which places the popup from 100 px to 200 px below the cell's
                    // top.
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            vedioItem.status = -1;
                            vedioPickerAdapter.notifyDataSetChanged();
                            startUpload();
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                if (vedioItem.status == 4) {
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            vedioItem.status = 2;
                            vedioPickerAdapter.notifyDataSetChanged();
                            // The upload uses the same vedioType key as the service's handler and
                            // map.
                            service.uploadVideo(new File(vedioItem.pathVideo), vedioItem.name, vedioType);
                            if (popWindow != null) {
                                popWindow.dissmiss();
                            }
                        }
                    });
                }
                if(vedioItem.status == 7){
                    popWindow.showAsDropDown(view, 0, -(view.getHeight() / 2 + popWindow.getHeight() / 2));
                    tvR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            vedioItem.status = 5;
                            vedioPickerAdapter.notifyDataSetChanged();
                            service.uploadVideo(new File(vedioItem.pathVideo), vedioItem.name, vedioType);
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
                if (view.getId() == R.id.checkbox) {
                    vedioPickerAdapter.getItem(position).checked=!vedioPickerAdapter.getItem(position).checked;
                }
            }
        });
    }

    private void initService() {
        myServiceConn = new MyServiceConn();
        bindService(new Intent(VideoActivity.this, MyServiceConn.class), myServiceConn, BIND_AUTO_CREATE);
    }


    @OnClick({R.id.tvAllSelect, R.id.tvFanSelect, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAllSelect:
                vedioPickerAdapter.setChecked(true);
                break;
            case R.id.tvFanSelect:
                vedioPickerAdapter.invert();
                break;
            case R.id.tvDelete:
                JSONArray jsonArray=new JSONArray();
                for (int i = 0; i < mVedioItem.size(); i++) {
                    if(mVedioItem.get(i).checked){
                        jsonArray.put(mVedioItem.get(i).name);
                    }
                }
                // At least one checked item is required before the confirmation dialog is shown.
                if(jsonArray.length()==0){
                    ToastUtilStance.getToastUtil().showToast(VideoActivity.this, "请选择要删除的照片");
                    return;
                }
                showDeletDialog(-1);
                break;
        }

    }
    public void showDeletDialog(final int posistion) {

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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode==CHECK_VIDEO_REQUEST){
                Uri uri = data.getData();
                try {
                    pathVideo=UriConvertor.getPath(VideoActivity.this,uri);
                    setVideoItem(pathVideo);
                    String size= StringUtil.getFileSize(pathVideo);
                    // The second option shows the file size. The array is rewritten on each pick,
                    // so the label always matches the current file.
                    videoDialogup[1]="直接上传"+size;
                    AlertDialog.Builder builder = new AlertDialog.Builder(VideoActivity.this);
                    builder.setTitle("请选择");
                    // The path is captured now because the pathVideo field can change before the
                    // user picks an option.
                    final String selectedPath = pathVideo;
                    builder.setItems(videoDialogup, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            switch (i) {
                                case 0:
                                    vediofl(selectedPath);
                                    break;
                                case 1:
                                    startUpload();
                                    break;
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            for (int i = 0; i <mVedioItem.size() ; i++) {
                                if(mVedioItem.get(i).pathVideo==pathVideo){
                                    mVedioItem.remove(i);
                                    // setVideoItem inserted the new entry at adapter position 1,
                                    // right after the add header, so that is the row removed when
                                    // this pick is cancelled.
                                    vedioPickerAdapter.remove(1);
                                    break;
                                }
                            }

                        }
                    });
                    builder.create().show();
                }catch (Exception e){
                    ToastUtilStance.getToastUtil().showToast(VideoActivity.this, "数据不存在");
                }

            }else if(requestCode==REQUEST_CODE_FOR_RECORD_VIDEO){
                String currentOutPutFileDir = data.getStringExtra("intent_extra_video_path");
                setVideoItem(currentOutPutFileDir);
                UploadItemEntity<String> uploadItemEntity = new UploadItemEntity<>();
                uploadItemEntity.pathVideo=currentOutPutFileDir;
                // Recorded videos go straight to upload, without the compress-or-upload choice.
                startUpload();
            }

        }
    }

    /*删除数据和改变UI*/
    public void DeletData() {
      // Checked entries are removed through the iterator; removing by index inside a counting loop
      // would skip the element after each removal.
      Iterator iterator=mVedioItem.iterator();
        while (iterator.hasNext()){
            UploadItemEntity uploadItemEntity= (UploadItemEntity) iterator.next();
            if(uploadItemEntity.checked){
                iterator.remove();
            }
        }
        // The adapter is rebuilt from scratch: a fresh add header (itemType 3) at position 0,
        // followed by the remaining items in list order.
        UploadItemEntity<String> uploadItemEntity=new UploadItemEntity<>();
        uploadItemEntity.itemType=3;
        vedioPickerAdapter.getData().clear();
        vedioPickerAdapter.addData(0,uploadItemEntity);
        vedioPickerAdapter.addData(mVedioItem);
        vedioPickerAdapter.notifyDataSetChanged();
    }
    private void setVideoItem(String path){
        // MINI_KIND is a reduced-size frame taken from the video.
        Bitmap bfeng=ThumbnailUtils.createVideoThumbnail(path,MediaStore.Images.Thumbnails.MINI_KIND);
        // The video and its thumbnail get independent random names, each the MD5 of a dash-free
        // UUID. nameFace also names the saved jpg.
        String nameVideo= StringUtil.StringMD5(UUID.randomUUID().toString().replace("-",""));
        String nameFace = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
        String saveBitmap = FileUtils.saveBitmap(nameFace + ".jpg", bfeng);
        UploadItemEntity uploadItemEntity= new UploadItemEntity<>();
        uploadItemEntity.pathVideo=path;
        uploadItemEntity.path=saveBitmap;
        uploadItemEntity.nameFace=nameFace;
        uploadItemEntity.name=nameVideo;
        uploadItemEntity.itemType=2;
        // Status -1 marks the item as waiting; startUpload only picks up items in this state.
        uploadItemEntity.status= -1;
        // This keeps the list and the adapter aligned. List index 0 matches adapter position 1
        // because position 0 holds the add header, so adapter position p maps to mVedioItem index
        // p - 1.
        mVedioItem.add(0,uploadItemEntity);
        vedioPickerAdapter.addData(1,uploadItemEntity);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("Title");
        toolbarMytitle.setText(title);
        toolbarRight.setText("选择");
        mVedioItem = new ArrayList<>();
        vedioPickerAdapter = new VideoAdapter();
        // The grid has three cells per row, and the add header takes the first cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        vedioPickerAdapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.y12)
                .color(getResources().getColor(R.color.mywhite))
                .build());
        recyclerView.addItemDecoration(new Y_DividerItemDecoration(this) {
            @Override
            public Y_Divider getDivider(int itemPosition) {
                int color = getResources().getColor(R.color.divider);
                return new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 1.0f, 0, 0)
                        .setRightSideLine(true, color, 1.0f, 0, 0)
                        .setTopSideLine(true, color, 1.0f, 0, 0)
                        .setBottomSideLine(true, color, 1.0f, 0, 0)
                        .create();
            }
        });
        // vedioType must be read before initService binds, since onServiceConnected uses it as the
        // key for both the handler and the video map.
        vedioType = getIntent().getStringExtra("photoType");
        initService();
    }

    /*获取视频*/
    public void getVideo() {
        Intent intent = new Intent();
        intent.setType("video/*"); //只选视频
        // The second setAction replaces the first, so the chooser is launched with
        // ACTION_GET_CONTENT, filtered to video types.
        intent.setAction(Intent.ACTION_PICK);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, CHECK_VIDEO_REQUEST);
    }

    public final int REQUEST_CODE_FOR_RECORD_VIDEO = 5230;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Failure messages identify the item by "tag" and carry its status under the
                // "progress" key.
                case 0://上传失败
                    Bundle b = msg.getData();
                    String nameVedioFace = b.getString("tag");
                    int status = b.getInt("progress");
                    vedioPickerAdapter.updateItemWhenFailed(nameVedioFace, status);
                    break;
                case 1://上传中
                    Bundle b1 = msg.getData();
                    int progress = b1.getInt("progress");
                    String sharid1 = b1.getString("tag");
                    vedioPickerAdapter.updateItemWhenUploading(progress, sharid1);
                    break;
                case 3://上传成功
                    Bundle b2 = msg.getData();
                    String nameVedioFace2 = b2.getString("tag");
                    vedioPickerAdapter.updateItemWhenFinished(nameVedioFace2);
                    break;
            }
            return true;
        }
    });

    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VideoActivity.this.service = ((ImageUploadService.LocalBinder) service).getService();
            // The service posts progress to mHandler under this key. The "" + turns a null
            // vedioType into the text "null".
            VideoActivity.this.service.setHandler("" + vedioType, mHandler);
            ArrayList<UploadItemEntity> mAddedVedio = new ArrayList<>();
            mAddedVedio = VideoActivity.this.service.getVedioHashMap().get(vedioType);
            // This block runs once per activity. onStart binds again after every onStop, and
            // reloading would add the stored items to the adapter a second time.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                // The activity adopts the service's list for this vedioType, so the items outlive
                // the activity. When none exists yet, a new list is stored in the map so that
                // later additions are kept there too.
                mVedioItem = mAddedVedio;
                if (mVedioItem == null) {
                    mVedioItem = new ArrayList<>();
                    VideoActivity.this.service.getVedioHashMap().put(vedioType, mVedioItem);
                }
                vedioPickerAdapter.addData(mVedioItem);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected");
            VideoActivity.this.service = null;
        }
    }

    private String[] videoDialog = {"录制", "选取"};
    private String[] videoDialogup = {"压缩", "直接上传"};

    CustomPopWindow popWindow;

    public void deletImage(String nameVideo, JSONArray arrayName) {

    }

    String pathVideo = null;
    Double videoLength = 0.0;

    /*视频压缩*/
    private String currentOutputVideoPath = "";
    boolean isYaShuo;
    int firstInActivity = 0;

    public void vediofl(String path) {
        isYaShuo = true;
        // The file name is the MD5 of a random number, so each compression writes a new file.
        currentOutputVideoPath = Environment.getExternalStorageDirectory() + "/videokit/" + StringUtil.StringMD5("" + StringUtil.getRangeNumber()) + ".mp4";
        File f = new File(Environment.getExternalStorageDirectory() + "/videokit");
        // The output directory must exist before ffmpeg runs, since ffmpeg does not create parent
        // directories.
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        // -y lets ffmpeg overwrite an existing output file. boxblur=5:1 blurs every frame with
        // radius 5, applied once, and superfast trades file size for encoding speed.
        String command = "ffmpeg -y -i " + path + " -vf boxblur=5:1 -preset superfast ";//模糊
        execCommand(command + currentOutputVideoPath, path);
    }

    private void execCommand(final String command, final String path) {
        openProgressDialog();
        // The command is split on single spaces. The input path is kept as one argument, but the
        // output path must not contain spaces or it becomes separate ffmpeg arguments.
        final String[] commands = command.replace(path, "\u0000").split(" ");
        for (int i = 0; i < commands.length; i++) {
            if (commands[i].equals("\u0000")) {
                commands[i] = path;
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
                        ToastUtilStance.getToastUtil().showToast(VideoActivity.this, "压缩成功");
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            UploadItemEntity uploadItemEntity = mVedioItem.get(i);
                            // Every entry that used the source file now points at the compressed
                            // output, so later steps that read pathVideo use the compressed file.
                            // The thumbnail stays the one made from the source.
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
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            if (mVedioItem.get(i).pathVideo == pathVideo) {
                                mVedioItem.remove(i);
                                // The same position rule applies here: the newest entry sits at
                                // adapter position 1, right after the header.
                                vedioPickerAdapter.remove(1);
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
                        ToastUtilStance.getToastUtil().showToast(VideoActivity.this, "压缩失败");
                        for (int i = 0; i < mVedioItem.size(); i++) {
                            if (mVedioItem.get(i).pathVideo == path) {
                                mVedioItem.remove(i);
                                vedioPickerAdapter.remove(1);
                                break;
                            }
                        }
                        isYaShuo = false;
                    }
                });
    }

    private ProgressDialog mProgressDialog;

    public void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(VideoActivity.this);
    }

    private Compressor mCompressor;

    /*上传*/

    public void startUpload() {
        // The loop starts at 1 to skip the add header. Each pending item (status -1) is set to 0
        // before its thumbnail upload starts, so calling startUpload again does not resend it.
        for (int i = 1; i <= vedioPickerAdapter.getItemCount() - 1; i++) {
            UploadItemEntity item = vedioPickerAdapter.getItem(i);
            if (item.status == -1) {
                item.status = 0;
                service.uploadVideoFace(new File(item.path), item.name, item.nameFace, vedioType); //上传
            }
        }
    }
}
