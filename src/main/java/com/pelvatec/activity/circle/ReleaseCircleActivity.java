/*
 * Composes a post from text, up to nine images or one video, and optional topics, then publishes
 * it through ReleaseCircleActivityPresenter. Media arrives from activity results or a
 * ChoiceMediaInfo event and is appended to selectList, which the grid adapter shares and displays.
 * Images are compressed asynchronously with Luban, which rewrites each item's compress path. On
 * publish with media, uploadOnlyAli sends the items to OSS one at a time, chained through the
 * uploadIndex field, replacing each compress path with the returned URL; uploadSuccess then builds
 * the send bean. Topics are requested in initData, and successHuaTiList turns a topic list into
 * selectable tags stored in huatiList.
 */
package com.pelvatec.activity.circle;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.netease.nim.uikit.business.info.ChoiceMediaInfo;
import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.activity.status.SendSuccessActivity;
import com.pelvatec.activity.test.FullyGridLayoutManager;
import com.pelvatec.activity.test.GridImageMoreAdapter;
import com.pelvatec.activity.test.LocalMedia;
import com.pelvatec.activity.test.SpaceItemDecoration;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.circle.HuatiListBean;
import com.pelvatec.javabean.send.ReleaseCircleSendBean;
import com.pelvatec.listener.IClickListener;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.circle.ReleaseCircleActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.UUIDUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ReleaseCircleActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(R.id.releaseImgIv)
    ImageView releaseImgIv;
    @BindView(R.id.releaseVideoIv)
    ImageView releaseVideoIv;
    @BindView(R.id.contentEdit)
    EditText contentEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.releaseLayout)
    LinearLayout releaseLayout;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    /**
     * Request codes for the pickers: the first two go to the image dialog and the last two to the
     * video dialog, and onActivityResult dispatches on them.
     */
    private static final int LOGO_CARMERA = 0X003;
    private static final int LOGO_PIC = 0X004;
    private static final int PAISHE = 0X005;
    private static final int CHOICE_VIDEO = 6;
    ReleaseCircleActivityPresenter presenter;
    private File tempFile;
    GridImageMoreAdapter adapter;
    //1=图片，2=视频，默认是图片
    int type = 1;
    /**
     * One past the index of the item being uploaded; onSuccess reads uploadIndex - 1 to find the
     * item it just sent, so nothing else may change it while an upload is running.
     */
    int uploadIndex = 0;
    /**
     * The same list instance is handed to the adapter in initRecy, so every change here must be
     * followed by adapter.notifyDataSetChanged().
     */
    ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Topic tags with their selection flags; publishing sends the ids of the selected entries
     * only.
     */
    ArrayList<ItemSelectInfo> huatiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_circle;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ReleaseCircleActivityPresenter();
    }

    /**
     * mPresenter is the object built by createPresenter, so the cast always matches; initRecy runs
     * first so adapter exists before any media callback can use it.
     */
    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车商圈发布", "发布");
        initRecy();
        presenter = (ReleaseCircleActivityPresenter) mPresenter;
        presenter.huati_list();
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps so that a double tap cannot start two upload chains or two
                // publish calls.
                if (isFastClick()) return;
                MtaUtil.mtaEvent(mActivity, "csq_fb");
                String content = contentEdit.getText().toString().trim();
                if (content.isEmpty()) {
                    MyToastUtil.showToast("发布内容不能为空");
                    return;
                }
                // With media, publishing is deferred until uploadOnlyAli has walked the list from
                // index 0 and called uploadSuccess; without media, the bean carries only content
                // and topics, with no imgs and no type.
                if (selectList.size() > 0) {
                    uploadOnlyAli(selectList, 0, type);
                } else {
                    //发布接口
                    ReleaseCircleSendBean releaseCircleSendBean = new ReleaseCircleSendBean();
                    releaseCircleSendBean.setContent(content);
                    ArrayList<String> topic = new ArrayList<>();
                    // Collects ids of the topics toggled on in the tag layout; with nothing
                    // selected an empty list is sent.
                    for (int i = 0; i < huatiList.size(); i++) {
                        if (huatiList.get(i).isSelect()) {
                            topic.add(huatiList.get(i).getId());
                        }
                    }
                    releaseCircleSendBean.setTopic(topic);
                    presenter.circle_publish(releaseCircleSendBean);
                }

            }
        });
    }

    /**
     * EventBus handler; a media type of 0 is treated as a video and 1 as an image, and any other
     * value is ignored. The local type shadows the field, which is why the image branch writes
     * this.type. The video branch goes through notifyVieo, which leaves the type field and the
     * adapter maximum unchanged.
     */
    @Subscribe
    public void onEvent(ChoiceMediaInfo choiceMedia) {
        if (null != choiceMedia) {
            String videoPath = choiceMedia.getPath();
            String imgPath = choiceMedia.getImagePath();
            int type = choiceMedia.getType();
            if (type == 0) {
                notifyVieo(videoPath);
            } else if (type == 1) {
                this.type = 1;
                adapter.setSelectMax(9);
                ArrayList<LocalMedia> result2 = new ArrayList<>();
                //选择图片
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgPath);
                localMedia.setCompressPath(imgPath);
                localMedia.setChecked(true);
                localMedia.setCut(true);
                localMedia.setMimeType(1);
                result2.add(localMedia);
                selectList.addAll(result2);
                recyclerView.setVisibility(View.VISIBLE);
                releaseLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Chooses the media mode before opening a picker: images set type 1 with a maximum of 9, and
     * video sets type 2 with a maximum of 1. The last dialog argument is the remaining room; with
     * nothing selected the video dialog gets 1 - 0 = 1, and with one item it gets 0.
     */
    @OnClick({R.id.releaseImgIv, R.id.releaseVideoIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.releaseImgIv:
                type = 1;
                adapter.setSelectMax(9);
                toChoiceImg();
                break;
            case R.id.releaseVideoIv:
                type = 2;
                adapter.setSelectMax(1);
                ChoiceImgUtil.showSelectVideoDialog(this, PAISHE, CHOICE_VIDEO, new IClickListener() {
                    @Override
                    public void delete() {
                    }
                }, 1, 1 - selectList.size());
                break;
        }
    }

    /**
     * @param result       待上传的媒体列表
     * @param currentIndex 开始上传的角标
     * @param fileType     1=图片，2=视频
     * @description：上传数据----阿里云
     */
    public void uploadOnlyAli(ArrayList<LocalMedia> result, int currentIndex, int fileType) {
        // Items whose compress path already contains "http" count as uploaded and take the
        // synchronous else branch; the rest are uploaded on a new thread.
        if (!result.get(currentIndex).getCompressPath().contains("http")) {
            showLoadingDialog();
            // Uploads the compressed file when a compress path is set and non-empty, and otherwise
            // falls back to the original path.
            File file = new File(result.get(currentIndex).getCompressPath() != null && result.get(currentIndex).getCompressPath().length() > 0 ?
                    result.get(currentIndex).getCompressPath() : result.get(currentIndex).getPath());

            // Set before the thread starts so that the callbacks, which may run later, can locate
            // the current item as uploadIndex - 1.
            uploadIndex = currentIndex + 1;
            //上传到阿里云
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Builds the object name from the current time and an eight-digit random
                    // number. It ends in ".jpg" only for fileType 1 and in ".mp4" for any other
                    // value, e.g. android_<millis>_12345678.mp4 for a video.
                    String postfix = "" + UUIDUtil.nextInt(10000000, 99999999);
                    String imgName = "android_" + System.currentTimeMillis() + "_" + postfix + ".jpg";
                    if (fileType != 1) {
                        imgName = "android_" + System.currentTimeMillis() + "_" + postfix + ".mp4";
                    }
                    OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), imgName, file, new OSSHelper.Callback() {
                        @Override
                        public void onProgress(long current, long total) {
                            long ts = System.currentTimeMillis();
                            // Updates the dialog only when more than 10 ms have passed since the
                            // last update, or on completion. The percentage uses float division
                            // and is then truncated, so 512 of 2048 bytes gives 25.
                            if (ts - mLastTime > 10 || current == total) {
                                int progress = (int) ((current / (float) total) * 100);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showLoadingDialog(progress + "%", true);
                                    }
                                });
                                mLastTime = ts;
                            }
                        }

                        @Override
                        public void onSuccess(String url) {
                            // Replaces the local path with the remote URL, so uploadSuccess later
                            // sends URLs in imgs and a retried publish would skip this item.
                            result.get(uploadIndex - 1).setCompressPath(url);
                            LogUtil.d(url);
                            // After the last item, publishing runs on the UI thread. Otherwise the
                            // next upload is started from the UI thread, and it spawns its own
                            // thread, so uploads run strictly one after another.
                            if (uploadIndex == result.size()) {
                                //开始相关接口
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadingDialog();
                                        uploadSuccess(result);
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadOnlyAli(result, uploadIndex, fileType);
                                    }
                                });
                            }
                        }

                        // Only the dialog is closed here; uploadIndex is not advanced and
                        // uploadSuccess is not called, so the chain stops and nothing is
                        // published.
                        @Override
                        public void onFailure() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("onFailure");
                                    if (!isFinishing()) {
                                        hideLoadingDialog();
                                    }
                                }
                            });
                        }

                        // Same handling as onFailure: the chain stops with nothing published, and
                        // the dialog is closed only while the activity is still running.
                        @Override
                        public void onCancel() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("onFailure");
                                    if (!isFinishing()) {
                                        hideLoadingDialog();
                                    }
                                }
                            });
                        }
                    });

                }
            }).start();
        } else {
            // Already-uploaded items advance the index and recurse at once. If every item is
            // already remote, publishing happens on the calling thread without starting any
            // thread.
            uploadIndex = currentIndex + 1;
            if (uploadIndex == result.size()) {
                //开始相关接口
                uploadSuccess(result);
                hideLoadingDialog();
            } else {
                uploadOnlyAli(result, uploadIndex, fileType);
            }
        }
    }

    /**
     * Time of the last progress update. It is shared by every upload in the chain and is written
     * from the upload callback.
     */
    private long mLastTime;


    /**
     * 上传图片成功 可以调文章上传接口
     */
    private void uploadSuccess(ArrayList<LocalMedia> result) {
        // Content is checked again because the text can change while uploads run; an empty text
        // stops the publish even though the files are already uploaded.
        String content = contentEdit.getText().toString().trim();
        if (content.isEmpty()) {
            MyToastUtil.showToast("发布内容不能为空");
            return;
        }
        //发布接口
        ReleaseCircleSendBean releaseCircleSendBean = new ReleaseCircleSendBean();
        releaseCircleSendBean.setContent(content);
        //这个参数只是上传图片 视频参数使用
        ArrayList<String> imgs = new ArrayList<>();
        // By this point each compress path holds the uploaded URL, or a URL the item already had.
        for (int a = 0; a < result.size(); a++) {
            imgs.add(result.get(a).getCompressPath());
        }
        releaseCircleSendBean.setImgs(imgs);
        ArrayList<String> topic = new ArrayList<>();
        for (int i = 0; i < huatiList.size(); i++) {
            if (huatiList.get(i).isSelect()) {
                topic.add(huatiList.get(i).getId());
            }
        }
        releaseCircleSendBean.setTopic(topic);
        //这个参数只是上传图片 视频参数使用
        releaseCircleSendBean.setType(type + "");
        presenter.circle_publish(releaseCircleSendBean);
    }

    /**
     * Sets up a three-column grid whose own scrolling is disabled, and binds the adapter to
     * selectList with a limit of nine items.
     */
    private void initRecy() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity,
                3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动 因为嵌套了ScrollView
                return false;
            }
        };
        // Scales a 16-unit gap from a 750-wide design to the screen width with integer division,
        // e.g. 1080 * 16 / 750 = 17280 / 750 = 23 px.
        int RvPadding = mActivity.getWindowManager().getDefaultDisplay().getWidth() * 16 / 750;//按750宽的设计稿换算16px间隔
        recyclerView.addItemDecoration(new SpaceItemDecoration(RvPadding, RvPadding));
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        GridImageMoreAdapter.onAddPicClickListener mOnAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                toChoiceImg();
            }
        };

        adapter = new GridImageMoreAdapter(mActivity, mOnAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageMoreAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Mime type 2 opens the path in SimplePlayer. Mime type 1 opens the preview with
                // every compress path in selectList and the tapped position, under the key
                // "postion".
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    switch (media.getMimeType()) {
                        case 2:
                            Intent intent = new Intent(ReleaseCircleActivity.this, SimplePlayer.class);
                            intent.putExtra("url", media.getPath());
                            intent.putExtra("isLive", false);
                            intent.putExtra("title", "视频播放");
                            startActivity(intent);
                            break;
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putInt("postion", position);
                            ArrayList<String> picList = new ArrayList<>();
                            for (int i = 0; i < selectList.size(); i++) {
                                picList.add(selectList.get(i).getCompressPath());
                            }
                            bundle.putStringArrayList("stringUrl", picList);
                            jumpToActivity(PicturePreviewActivity.class, bundle);
                            break;
                    }
                }
            }

            // Only the visibility is switched back to the picker buttons; the list itself is not
            // modified here.
            @Override
            public void deleteClick() {
                recyclerView.setVisibility(View.GONE);
                releaseLayout.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Passes the remaining room out of nine to the image dialog, e.g. with 4 items selected it
     * passes 5.
     */
    private void toChoiceImg() {
        ChoiceImgUtil.showSelectImgDialog(this, LOGO_CARMERA, LOGO_PIC, new IClickListener() {
            @Override
            public void delete() {
            }
        }, 1, 9 - selectList.size());

    }

    /**
     * Album, capture and video-picker results arrive with RESULT_OK. Camera images instead arrive
     * with result code 1004 and are handled at the end; a RESULT_OK camera result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOGO_CARMERA://拍照
                    break;
                case LOGO_PIC://相册
                    if (data != null) {
                        //返回选择的图片数组
                        ArrayList<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        ArrayList<LocalMedia> result2 = new ArrayList<>();
                        // Each picked album photo becomes an image item whose compress path starts
                        // as its original path, until compressImg replaces it.
                        for (int i = 0; i < photoList.size(); i++) {
                            String path = photoList.get(i).path;
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            localMedia.setCompressPath(path);
                            localMedia.setChecked(true);
                            localMedia.setCut(true);
                            localMedia.setMimeType(1);
                            result2.add(localMedia);
                        }
                        selectList.addAll(result2);
                        recyclerView.setVisibility(View.VISIBLE);
                        releaseLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();

                        // Passes every entry of selectList to compressImg, whose guard returns
                        // early for empty or "http" paths.
                        for (int i = 0; i < selectList.size(); i++) {
                            compressImg(selectList.get(i), i);
                        }

                        if (photoList != null && photoList.size() == 1) {
                            String path = photoList.get(0).path;
                        }
                    }
                    break;
                case PAISHE://拍摄
                    if (data != null) {
                        String fileUri = data.getStringExtra("path");
                        // A capture result holds a path and a type, where 0 means video and 1
                        // means image; the default of -1 matches neither branch.
                        int type = data.getIntExtra("type", -1);
                        if (type == 0) {
                            notifyVieo(fileUri);
                        } else if (type == 1) {
                            this.type = 1;
                            adapter.setSelectMax(9);
                            ArrayList<LocalMedia> result2 = new ArrayList<>();
                            //选择图片
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(fileUri);
                            localMedia.setCompressPath(fileUri);
                            localMedia.setChecked(true);
                            localMedia.setCut(true);
                            localMedia.setMimeType(1);
                            result2.add(localMedia);
                            selectList.addAll(result2);
                            recyclerView.setVisibility(View.VISIBLE);
                            releaseLayout.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        }

                    }
                    break;
                case CHOICE_VIDEO:
                    if (data != null) {
                        ArrayList<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        LogUtil.d(photoList.get(0).path + "path" + photoList.get(0).duration);
                        // Only the first picked video is checked. A duration of 15999 still
                        // passes, while 16000 or more shows a toast and returns before the item is
                        // added.
                        if (photoList.get(0).duration > 15999) {
                            MyToastUtil.showToast("发布视频不能大于15秒");
                            return;
                        }


                        String path = photoList.get(0).path;
                        File videoFile = new File(path);
                        // Reads and logs the video metadata only; the call does not affect what
                        // gets added.
                        getVedioTotalTime(videoFile);

                        Log.i("TestSelectImgActivity", path + "path");
                        notifyVieo(path);
                    }
                    break;

            }
        }

        // Camera images come back as ImageItem objects under "extra_result_items" and are turned
        // into image items the same way as album results.
        if (resultCode == 1004) {
            if (data != null && requestCode == LOGO_CARMERA) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ArrayList<LocalMedia> result2 = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    String path = images.get(i).path;
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedia.setCompressPath(path);
                    localMedia.setChecked(true);
                    localMedia.setCut(true);
                    localMedia.setMimeType(1);
                    result2.add(localMedia);
                }
                selectList.addAll(result2);
                recyclerView.setVisibility(View.VISIBLE);
                releaseLayout.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                for (int i = 0; i < selectList.size(); i++) {
                    compressImg(selectList.get(i), i);
                }


            }
        }
    }

    //选择完视频UI界面处理
    private void notifyVieo(String fileUri) {
        // Adds one item with mime type 2 and uses the raw path as its compress path, since videos
        // are never passed to compressImg and are uploaded as they are.
        Log.d("MAIN123", fileUri + "path");
        ArrayList<LocalMedia> result2 = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(fileUri);
        localMedia.setCompressPath(fileUri);
        localMedia.setChecked(true);
        localMedia.setCut(true);
        localMedia.setMimeType(2);
        result2.add(localMedia);
        selectList.addAll(result2);
        recyclerView.setVisibility(View.VISIBLE);
        releaseLayout.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }


    /**
     * @param media 待压缩的图片
     * @param i     图片在选择列表中的位置
     * @description:压缩图片
     */
    private void compressImg(LocalMedia media, int i) {
        // Compresses one image into the Luban directory and writes the result back into the same
        // media, wherever it sits in selectList when the callback fires.
        // Empty compress paths and paths starting with "http" are left as they are.
        if (StringUtil.getString(media.getCompressPath()).isEmpty() || StringUtil.getString(media.getCompressPath()).startsWith("http")) {
            // Runs asynchronously, so a publish started before compression finishes uploads
            // whatever compress path the item holds at that moment.
            return;
        }
        // Luban leaves files under 100 KB uncompressed, and the filter skips empty paths. Output
        // goes to ImgUtil.getLubanPath() under a new name built from the MD5 of a random UUID with
        // a ".jpeg" suffix.
        Luban.with(this)
                .load(new File(media.getPath()))
                .ignoreBy(100)
                .setTargetDir(ImgUtil.getLubanPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path);
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            // Dashes are removed before hashing; if hashing throws, an empty name
                            // is returned.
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
                        //获取图片新路径
                        Log.i("TestSelectImgActivity", file.getAbsolutePath());
                        // Writes into the same LocalMedia object the adapter shows, but the grid
                        // is not refreshed here.
                        media.setCompressPath(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        //压缩失败也能用
                        media.setCompressPath(media.getPath());
                    }
                }).launch();

    }

    /**
     * Sets result code 1 for the caller before moving to SendSuccessActivity and finishing this
     * screen.
     */
    public void successPublish() {
        MyToastUtil.showToast("发布成功");
        setResult(1, new Intent());
        jumpToActivityAndFinish(SendSuccessActivity.class);
    }

    //读取视频的宽、高和旋转角度并打印
    public void getVedioTotalTime(File videoFile) {
        // A missing file returns before a retriever is created. Release runs in finally, so a
        // failure in setDataSource still frees the retriever, and any exception from release is
        // only printed.
        if (!videoFile.exists()) {
            return;
        }
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoFile.getAbsolutePath());
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
            String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//旋转角度
            Log.d("MAIN123", width + "宽" + height + "高" + rotation);
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one unselected entry per topic, using the topic id and title through
     * StringUtil.getString; entries already in huatiList are kept.
     */
    public void successHuaTiList(List<HuatiListBean.ResultBean> listBeans) {
        for (int i = 0; i < listBeans.size(); i++) {
            huatiList.add(new ItemSelectInfo(StringUtil.getString(listBeans.get(i).getTopic_id()),
                    StringUtil.getString(listBeans.get(i).getTitle()), false));
        }
        TagAdapter tagAdapter = new TagAdapter<ItemSelectInfo>(huatiList) {
            // Each tag shows its title between "#" marks, and its background and text colours
            // follow the entry's selection flag.
            @Override
            public View getView(FlowLayout parent, int position, ItemSelectInfo s) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.circle_huati_flow_layout,
                        tagFlowLayout, false);
                RoundTextView flowTv = view.findViewById(R.id.flow_tv);
                flowTv.setText("#" + StringUtil.getString(s.getInfo()) + "#");
                flowTv.getDelegate().setBackgroundColor(s.isSelect() == true ? ContextCompat.getColor(mActivity, R.color
                        .COLOR_F0F6FF) : ContextCompat.getColor(mActivity, R.color
                        .color_eeeeee));
                flowTv.setTextColor(s.isSelect() ? ContextCompat.getColor(mActivity, R.color
                        .color_theme) : ContextCompat.getColor(mActivity, R.color
                        .COLOR_666666));
                return view;
            }
        };
        // A tap flips the entry's flag and calls notifyDataChanged so the tags are redrawn with
        // the new colours; returning true marks the tap as handled.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            huatiList.get(position).setSelect(!huatiList.get(position).isSelect());
            tagAdapter.notifyDataChanged();
            return true;
        });
        tagFlowLayout.setAdapter(tagAdapter);

    }
}
