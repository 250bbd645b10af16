/*
 * Lets the user set one car cover photo. It shows the URL passed in as "car_fmz", or, when none is
 * set, lets the user pick or shoot an image cropped to 25:18, uploads it and shows the returned
 * URL. imgUrl is the single piece of state: an empty value means no photo, and it decides whether
 * a tap opens the picker or the preview and whether the delete button shows. Picker results go
 * from onActivityResult through toUploadImg and getPath to uploadOnlyAli, whose success callback
 * sets imgUrl on the UI thread, and back returns imgUrl with result code 7. lubanImg compresses a
 * file first and passes the output, or the original file on error, to uploadOnlyAli.
 */
package com.pelvatec.activity.proprietary;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.GlideEngine;
import com.pelvatec.view.TitleBarView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.yichsh.R;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 车辆封面照上传
 */
public class UploadCarSingleImgActivity extends BaseActivity {
    @BindView(com.drarono.ycysj.R.id.titleBarView)
    TitleBarView titleBarView;
    //车辆封面照
    @BindView(R.id.carImgIv)
    ImageView carImgIv;
    @BindView(com.drarono.ycysj.R.id.deleteIv)
    ImageView deleteIv;
    @BindView(com.drarono.ycysj.R.id.deleteLayout)
    RelativeLayout deleteLayout;
    /**
     * Empty means no cover photo; onBackPressed hands back whatever this holds.
     */
    String imgUrl="";
    /**
     * Request code used for both camera and album picks; onActivityResult treats LOGO_PIC the same
     * way.
     */
    private static final int LOGO_CARMERA = 3;
    private static final int LOGO_PIC = 4;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        initTitleBar(com.drarono.ycysj.R.drawable.back, "车辆封面照");
        // Assumes the intent has extras; a missing "car_fmz" key falls back to the empty default.
        imgUrl=this.getIntent().getExtras().getString("car_fmz","");
        if (!imgUrl.isEmpty()){
            GlideUtil.displayImage(mActivity,imgUrl,carImgIv);
            deleteLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.carImgIv, com.drarono.ycysj.R.id.deleteLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carImgIv:
                // With no photo the tap opens the picker; with one it opens the preview at
                // position 0.
                boolean isEdit=imgUrl.isEmpty();
                if (isEdit) {
                   selectLogoImg();
                }else{
                    ArrayList<String> temps = new ArrayList<>();
                    temps.add(imgUrl);
                    Bundle bundle = new Bundle();
                    bundle.putInt("postion", 0);
                    bundle.putStringArrayList("stringUrl", temps);
                    jumpToActivity(PicturePreviewActivity.class, bundle);

                }
                break;
            case com.drarono.ycysj.R.id.deleteLayout:
                // Deleting only clears local state and makes no upload call; back will then return
                // an empty imgUrl.
                imgUrl="";
                carImgIv.setImageResource(com.drarono.ycysj.R.drawable.ic_jzg_photo3);
                deleteLayout.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // Camera and album results are handled alike, and any result other than
                    // RESULT_OK is ignored.
                    case LOGO_CARMERA://相机
                        toUploadImg(data);
                        break;
                    case LOGO_PIC://图库
                        toUploadImg(data);
                        break;
                }
            }
    }
    private void toUploadImg(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Uses only the first item; both pickers are opened with minSelectNum(1) and
        // maxSelectNum(1).
        final String defBackImgPath = getPath(selectList.get(0));
        // The media's file name becomes the prefix of the uploaded object's name.
        uploadOnlyAli(new File(defBackImgPath),selectList.get(0).getFileName());
    }
    //选择logo图
    private void selectLogoImg() {
        SelectPictureDialog selectPictureDialog = new SelectPictureDialog();
        selectPictureDialog.setClickListener(new SelectPictureDialog.IClickListener() {
            @Override
            public void clickCamera() {
                // The camera opens at once with crop at a 25:18 ratio, and its result comes back
                // under LOGO_CARMERA.
                PictureSelector.create(mActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(com.drarono.ycysj.R.style.picture_default_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .isEnableCrop(true)
                        .withAspectRatio(25,18)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .minimumCompressSize(100)
                        .forResult(LOGO_CARMERA);
            }
            @Override
            public void clickAlbum() {
                // The album first asks for camera and storage permissions; RxPermissions emits
                // true only if all three are granted.
                new RxPermissions(mActivity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // Album picks also come back under LOGO_CARMERA, with
                                    // compression on and the same 25:18 crop.
                                    PictureSelector.create(mActivity)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(com.drarono.ycysj.R.style.picture_default_style)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1)
                                            .minSelectNum(1)
                                            .imageSpanCount(4)
                                            .isPreviewImage(true)
                                            .isCamera(false)
                                            .isCompress(true)
                                            .isEnableCrop(true)
                                            .withAspectRatio(25,18)
                                            .synOrAsy(true)
                                            .glideOverride(160, 160)
                                            .minimumCompressSize(100)
                                            .forResult(LOGO_CARMERA);
                                } else {
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                }
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickItem3() {

            }
        });
        selectPictureDialog.show(mActivity.getSupportFragmentManager(), "selectPictureDialog");
    }
    /**
     * Prefers the cropped file: the cut path is used unless StringUtil.getString reports it empty,
     * and then the original path is returned.
     */
    private String getPath(LocalMedia media) {
        String path = "";
        if (StringUtil.getString(media.getCutPath()).isEmpty()) {
            path = media.getPath();
        } else {
            path = media.getCutPath();
        }
        return path;
    }

    @Override
    public void onBackPressed() {
            Intent intent = new Intent();
            // Returns imgUrl even when it is unchanged or empty, under result code 7.
            intent.putExtra("imgUrl",imgUrl);
            setResult(7, intent);
            finish();
        }
    public void uploadOnlyAli(final File file, final String viewTag) {
        // Without a network, no dialog is shown and nothing is uploaded.
        if (!DeviceUtils.isNetworkConnected(mActivity)) {
            MyToastUtil.showToast("当前无网络");
            return;
        }
        showLoadingDialog("上传中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The tag is followed by the current millis and ".jpeg", so a tag "a.jpg" yields
                // "a.jpg" + millis + ".jpeg".
                final String objectName = viewTag + System.currentTimeMillis() + ".jpeg";

                    OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(),objectName, file, new OSSHelper.Callback() {
                        @Override
                        public void onSuccess(final String url) {

                            // Posted with runOnUiThread because views and imgUrl change inside the
                            // callback of an upload started on a worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imgUrl=url;
                                    GlideUtil.displayImage(mActivity,url,carImgIv);
                                    deleteLayout.setVisibility(View.VISIBLE);
                                    hideLoadingDialog();
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            // On failure or cancel, imgUrl and the shown image stay as they were
                            // and only the dialog closes.
                            LogUtil.d("onFailure");
                            if (!isFinishing()) {
                                hideLoadingDialog();
                            }
                        }

                        @Override
                        public void onProgress(long currentSize, long totalSize) {

                        }

                        @Override
                        public void onCancel() {
                            LogUtil.d("onFailure");
                            if (!isFinishing()) {
                                hideLoadingDialog();
                            }
                        }
                    });
            }
        }).start();
    }
    private void lubanImg(final String viewTag, final String filePath) {
        // Any exception thrown while setting up the compression is caught here, and then nothing
        // is uploaded.
        try{
            // ignoreBy(100) leaves files no larger than 100 KB as they are, and the output goes to
            // getLubanPath().
            Luban.with(mActivity)
                    .load(new File(filePath))
                    .ignoreBy(100)
                    .setTargetDir(getLubanPath())
                    .setFocusAlpha(false)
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
                                String UUIDString = UUID.randomUUID().toString();
                                // The output name is the MD5 of a dashless random UUID plus
                                // ".jpeg"; if that throws, an empty name is returned.
                                String uuidString = UUIDString.replace("-", ""); // 去除连字符
                                // MD5 加密
                                String md5String = StringUtil.StringMD5(uuidString);
                                return md5String.concat(".jpeg");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }
                    }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }
                @Override
                public void onSuccess(File file) {
                    // The compressed file is uploaded under the same tag.
                    uploadOnlyAli(file,viewTag);
                }
                @Override
                public void onError(Throwable e) {
                    // 压缩出错后，使用原图上传
                    uploadOnlyAli(new File(filePath),viewTag);
                }
            }).launch();
        }catch (Exception ignored){}
    }
    protected String getLubanPath() {
        // Directory under external storage. mkdirs returns false when the directory already
        // exists, and the path is returned either way.
        String lubanPath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(lubanPath);
        boolean mkdirs = file.mkdirs();
        return lubanPath;
    }
    @Override
    protected int getLayoutId() {
       return com.drarono.ycysj.R.layout.activity_upload_car_single_img;
    }
}
