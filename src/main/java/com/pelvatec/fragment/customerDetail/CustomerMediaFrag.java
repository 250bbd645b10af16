/*
 * Handles four image slots, which getImgInfo maps to ID card front, ID card back, handheld ID card
 * and estate deed, letting the user capture or pick one image per slot, compress it and upload it.
 * A tap on a slot opens SelectPictureDialog; the camera or album option requests permissions and
 * starts an activity whose result comes back through onActivityResult, which routes by request
 * code to carmeraReturn or choicePicReturn. Both show a local preview and pass the file to
 * lubanImg, which compresses it with Luban and hands the output to uploadOnlyAli for upload
 * through OSSHelper on a background thread. Upload callbacks update the slot's URL field, progress
 * ring and failure icon on the UI thread. getImgInfo reads the URL fields, and successData fills
 * them from server data.
 */
package com.pelvatec.fragment.customerDetail;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;
import com.drarono.ycysj.mvp.ui.activity.image.PhotoNewXActivity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * The overrides below turn off lazy loading, the immersion bar and the presenter. Throughout the
 * class, ocrType 2, 3 and 4 select the front, back and handheld slots, and any other value selects
 * the deed slot.
 */
public class CustomerMediaFrag extends BaseLazyFragment{

    /**
     * Each slot has an image, a clickable layout, a ring progress bar and a failure icon.
     * ButterKnife binds them in onCreateView and nulls them again in onDestroyView.
     */
    @BindView(R.id.idcard_positiveIv)
    ImageView idcardPositiveIv;
    @BindView(R.id.idcard_positiveLayout)
    RelativeLayout idcardPositiveLayout;
    @BindView(R.id.progressBar1)
    NumberRingProgressBar progressBar1;
    @BindView(R.id.idcard_backIv)
    ImageView idcardBackIv;
    @BindView(R.id.idcard_backLayout)
    RelativeLayout idcardBackLayout;

    @BindView(R.id.ivFail)
    ImageView ivFail;
    @BindView(R.id.progressBar2)
    NumberRingProgressBar progressBar2;
    @BindView(R.id.ivFail2)
    ImageView ivFail2;

    /**
     * Kept from onCreateView so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    /**
     * Time of the last drawn progress update, which onProgress uses to throttle redraws.
     */
    private long mLastTime;
    /**
     * Uploaded or server-loaded URL for each slot. An empty string means the slot has no image,
     * and getImgInfo reports it that way.
     */
    String idcard_positive_url = "";
    String idcard_back_url = "";
    String scsfz_url = "";
    String fcz_url = "";
    // 资产拍照
    private static final int FCZ_CARMERA = 9;
    private static final int FCZ_PIC = 10;
    //手持身份证拍照
    @BindView(R.id.scsfzIv)
    ImageView scsfzIv;
    @BindView(R.id.scsfzLayout)
    RelativeLayout scsfzLayout;
    @BindView(R.id.progressBar3)
    NumberRingProgressBar progressBar3;
    @BindView(R.id.ivFail3)
    ImageView ivFail3;

    /**
     * onActivityResult routes by request code alone, so each slot's camera and album codes must
     * stay distinct from every other code between 3 and 10.
     */
    private static final int SC_SFZ_CARMERA = 7;
    private static final int SC_SFZ_PIC = 8;
    //不动产权证拍照



    @BindView(R.id.fczIv)
    ImageView fczIv;
    @BindView(R.id.fczLayout)
    RelativeLayout fczLayout;
    @BindView(R.id.progressBar4)
    NumberRingProgressBar progressBar4;
    @BindView(R.id.ivFail4)
    ImageView ivFail4;

    //身份证拍照
    private static final int IDCARD_CARMERA = 3;
    private static final int IDCARD_PIC = 4;
    //身份证背后
    private static final int IDCARD_BACK_CARMERA = 5;
    private static final int IDCARD_BACK_PIC = 6;
    /**
     * The third label maps to clickItem3, which resets the slot. The two-entry array leaves that
     * option out for slots that have nothing to remove.
     */
    private String [] itemDialog = {"拍照","从手机相册选择","删除"};
    private String [] itemDialogNoDelet = {"拍照","从手机相册选择"};

    @Override
    protected int setLayoutId() {
        return R.layout.customer_media_frag;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // getArguments() must not be null and should carry an int named type. When type is 2, all
        // four slot layouts are disabled, so taps open no dialog and the fragment only displays
        // images.
        if(getArguments().getInt("type") == 2){
            idcardPositiveLayout.setEnabled(false);
            idcardBackLayout.setEnabled(false);
            scsfzLayout.setEnabled(false);
            fczLayout.setEnabled(false);
        }

    }

    @OnClick({R.id.idcard_positiveLayout, R.id.idcard_backLayout,R.id.fczLayout,R.id.scsfzLayout})
    public void onViewClicked(View view) {
        // Each slot passes its own ocrType and its camera and album request codes. The delete
        // option is offered only when the slot holds a URL or shows its failure icon; a fresh slot
        // with an empty URL and a hidden icon gets the two-item array.
        switch (view.getId()) {
            case R.id.idcard_positiveLayout:
                showSelectImgDialog((AppCompatActivity) getActivity(), 2, IDCARD_CARMERA, IDCARD_PIC
                        , ivFail.getVisibility() == View.VISIBLE || !idcard_positive_url.isEmpty() ? itemDialog: itemDialogNoDelet);
                break;
            case R.id.idcard_backLayout:
                showSelectImgDialog((AppCompatActivity) getActivity(), 3, IDCARD_BACK_CARMERA, IDCARD_BACK_PIC
                        , ivFail2.getVisibility() == View.VISIBLE || !idcard_back_url.isEmpty() ?  itemDialog: itemDialogNoDelet);
                break;
            case R.id.scsfzLayout:
                showSelectImgDialog((AppCompatActivity) getActivity(), 4, SC_SFZ_CARMERA, SC_SFZ_PIC
                        , ivFail3.getVisibility() == View.VISIBLE || !scsfz_url.isEmpty() ?  itemDialog: itemDialogNoDelet);
                break;
            case R.id.fczLayout:
                showSelectImgDialog((AppCompatActivity) getActivity(), 5, FCZ_CARMERA, FCZ_PIC
                        , ivFail4.getVisibility() == View.VISIBLE || !fcz_url.isEmpty() ?  itemDialog: itemDialogNoDelet);
                break;
            default:
        }
    }

    /**
     * Builds a snapshot of the four current URLs. A slot that was never uploaded, was deleted or
     * failed contributes an empty string, because each of those paths leaves its field as "".
     */
    public CustomerDetailBean.BasicImageInfoBean getImgInfo(){
        CustomerDetailBean.BasicImageInfoBean info = new CustomerDetailBean.BasicImageInfoBean();
        info.setIdcard_positive_url(idcard_positive_url);
        info.setIdcard_back_url(idcard_back_url);
        info.setHandheld_idcard_url(scsfz_url);
        info.setEstate_deed_url(fcz_url);
        return info;
    }

    /**
     * Shows the choice dialog for one slot. idcardCarmera and idcardPic become the request codes
     * that onActivityResult uses to find the slot again, and ocrType selects which slot the third
     * option resets.
     */
    public void showSelectImgDialog(AppCompatActivity activity
            , int ocrType, int idcardCarmera, int idcardPic, String[] item){
        SelectPictureDialog selectPictureDialog = new SelectPictureDialog();
        Bundle bundle = new Bundle();
        // The labels travel as dialog arguments. item2Str is set only when the array has a third
        // entry.
        bundle.putString("item0Str" , item[0]);
        bundle.putString("item1Str" , item[1]);
        if(item.length == 3){
            bundle.putString("item2Str" , item[2]);
        }
        selectPictureDialog.setArguments(bundle);
        selectPictureDialog.setClickListener(new SelectPictureDialog.IClickListener() {
            @Override
            public void clickCamera() {

                // RxPermissions emits a single Boolean that is true only if both CAMERA and
                // WRITE_EXTERNAL_STORAGE are granted. On true, PhotoNewXActivity starts for at
                // most one image under the slot's camera request code.
                new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    Intent intent = new Intent(activity, PhotoNewXActivity.class).putExtra("max", "1");
                                    startActivityForResult(intent, idcardCarmera);
                                } else {
                                    Toast.makeText(activity,"未授权权限，部分功能不能使用",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
            @Override
            public void clickAlbum() {

                // The album path also asks for READ_EXTERNAL_STORAGE. It then opens the EasyPhotos
                // album limited to one photo, with the puzzle and clean menus off, and the result
                // returns under the slot's album request code.
                new RxPermissions(CustomerMediaFrag.this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    EasyPhotos.createAlbum(CustomerMediaFrag.this, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(1)
                                            .setOriginalMenu(false, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(idcardPic);
                                } else {
                                    Toast.makeText(activity,"未授权权限，部分功能不能使用",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
            @Override
            public void clickItem3() {
                // Restores the slot's placeholder drawable, hides the failure icon and clears the
                // URL. getImgInfo then reports the slot as empty, and the next dialog for it
                // offers two options again.
                if(ocrType == 2){
                    idcardPositiveIv.setImageResource(R.drawable.sfz_zm);
                    ivFail.setVisibility(View.GONE);
                    idcard_positive_url = "";
                }else if(ocrType == 3){
                    idcardBackIv.setImageResource(R.drawable.sfz_bm);
                    ivFail2.setVisibility(View.GONE);
                    idcard_back_url = "";
                }else if(ocrType == 4){
                    scsfzIv.setImageResource(R.drawable.sfz_bm);
                    ivFail3.setVisibility(View.GONE);
                    scsfz_url = "";
                }else {
                    fczIv.setImageResource(R.drawable.fcz_icon);
                    ivFail4.setVisibility(View.GONE);
                    fcz_url = "";
                }
            }
            @Override
            public void clickCancel() {

            }
        } );
        selectPictureDialog.show(activity.getSupportFragmentManager(), "selectPictureDialog");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album picks are handled only with RESULT_OK. Request codes 3 to 10 are all distinct, so
        // each maps to exactly one slot and source.
        if (resultCode == RESULT_OK) {
            // 这里进行选择相册照片后的回调
            switch (requestCode) {
                case IDCARD_PIC:
                    choicePicReturn(data, 2);
                    break;
                case IDCARD_BACK_PIC:
                    choicePicReturn(data, 3);
                    break;
                case SC_SFZ_PIC:
                    choicePicReturn(data, 4);
                    break;
                case FCZ_PIC:
                    choicePicReturn(data, 5);
                    break;
                default:
                    break;
            }
        }
        // Camera captures are recognised only by result code 1004. Any other code, including a
        // cancelled capture (0), is ignored.
        if (resultCode == 1004) {
            // 这里进行选择相机拍照后的回调
            switch (requestCode) {
                case IDCARD_CARMERA:
                    carmeraReturn(data, 2);
                    break;
                case IDCARD_BACK_CARMERA:
                    carmeraReturn(data,3);
                    break;
                case SC_SFZ_CARMERA:
                    carmeraReturn(data, 4);
                    break;
                case FCZ_CARMERA:
                    carmeraReturn(data, 5);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     *
     * @param data 拍照返回的数据
     * @param ocrType 2是身份证正面，3是身份证反面，4是手持身份证，其他是房产证
     */
    private void carmeraReturn(Intent data, final int ocrType) {
        // Reads the captured items from the serializable extra extra_result_items and uses only
        // the first; a null intent or an empty list does nothing. The local file is shown in the
        // slot before upload, and the item's own name becomes the upload name prefix.
        if(data != null){
            final ArrayList<ImageItem> intentResult = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (intentResult != null && intentResult.size() > 0) {
                String imgPath = intentResult.get(0).path;
                if(ocrType == 2){
                    GlideUtil.displayImage(mActivity, imgPath, idcardPositiveIv);
                }else if(ocrType == 3){
                    GlideUtil.displayImage(mActivity, imgPath, idcardBackIv);
                }else if(ocrType == 4){
                    GlideUtil.displayImage(mActivity, imgPath, scsfzIv);
                }else {
                    GlideUtil.displayImage(mActivity, imgPath, fczIv);
                }
                String fileName = intentResult.get(0).name;
                lubanImg(ocrType, fileName, imgPath);
            }
        }
    }

    /**
     * 图片压缩后上传
     * @param ocrType
     * @param fileName
     * @param imgPath
     */
    private void lubanImg(final int ocrType, final String fileName, final String imgPath) {
        // Disables the slot's layout for the whole compress-and-upload cycle, so a second tap
        // cannot start another upload for the same slot. The success and failure callbacks in
        // uploadOnlyAli enable it again.
        if(ocrType == 2){
            idcardPositiveLayout.setEnabled(false);
        }else if(ocrType == 3){
            idcardBackLayout.setEnabled(false);
        }else if(ocrType == 4){
            scsfzLayout.setEnabled(false);
        }else {
            fczLayout.setEnabled(false);
        }
        try {
            // Luban leaves files under 100 KB uncompressed, writes output to
            // ImgUtil.getLubanPath() and does not keep alpha. The filter excludes empty paths and
            // any path ending in .gif regardless of case, for example PHOTO.GIF.
            Luban.with(mActivity).load(new File(imgPath))
                    .ignoreBy(100)
                    .setTargetDir(ImgUtil.getLubanPath())
                    .setFocusAlpha(false)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            try {
                                // Each compressed file gets a fresh random name: the MD5 of a
                                // dash-free UUID followed by .jpeg.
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
                            // 压缩开始前调用，可以在方法内启动 loading UI
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Skips the upload once mActivity is null, because both OSSHelper and
                            // the UI callbacks need it.
                            if (mActivity != null) {
                                uploadOnlyAli(file, fileName , ocrType);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // When compression fails, the original file at imgPath is uploaded
                            // instead, under the same name prefix.
                            if (mActivity != null) {
                                uploadOnlyAli(new File(imgPath), fileName , ocrType);
                                hideLoadingDialog();
                            }
                        }
                    }).launch();
        }catch (Exception e){

        }
    }

    /**
     * Album counterpart of carmeraReturn. It accepts the result only when EasyPhotos returns
     * exactly one photo and previews that photo's path. The name prefix is the MD5 of a dash-free
     * UUID, because this path takes no name from the picked photo.
     */
    private void choicePicReturn(Intent data, final int type) {
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() == 1) {

                String imgPath = resultPhotos.get(0).path;
                if(type == 2){
                    GlideUtil.displayImage(mActivity, imgPath, idcardPositiveIv);
                }else if(type == 3){
                    GlideUtil.displayImage(mActivity, imgPath, idcardBackIv);
                }else if(type == 4){
                    GlideUtil.displayImage(mActivity, imgPath, scsfzIv);
                }else {
                    GlideUtil.displayImage(mActivity, imgPath, fczIv);
                }

                final String fileName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                lubanImg(type, fileName, imgPath);
            }

        }
    }

    /**
     * Runs the upload on a new thread and reports back on the UI thread. mLastTime is reset here,
     * so the progress throttle measures from the start of this upload. The field is shared, so
     * uploads running at the same time in different slots throttle each other.
     */
    public void uploadOnlyAli(final File file,final String viewTag, final int ocrType) {
        mLastTime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The default name is viewTag plus a timestamp plus .jpeg. When the absolute path
                // contains a dot, the name becomes viewTag plus everything from the last dot; for
                // example, viewTag abc and /cache/x.jpeg give abc.jpeg.
                String name = viewTag + System.currentTimeMillis() + ".jpeg";
                if (file.getAbsolutePath().lastIndexOf(".") != -1) {
                    name = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                }
                // The target is UrlManager's image URL. Each handler below posts its work through
                // runOnUiThread, so view and URL updates run on the main thread whatever thread
                // OSSHelper calls back on.
                OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), name, file, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(final String imageUrl) {

                        if (mActivity != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The slot keeps the returned URL even if its views are gone.
                                    // The progress bar null check covers the time after
                                    // onDestroyView, when unbinding has nulled the views. Enabling
                                    // the layout ends the lock set in lubanImg.
                                    if(ocrType == 2){
                                        idcard_positive_url = imageUrl;
                                        if (progressBar1 != null) {
                                            progressBar1.setVisibility(View.GONE);
                                            ivFail.setVisibility(View.GONE);
                                            idcardPositiveLayout.setEnabled(true);
                                        }
                                    }else if(ocrType == 3){
                                        idcard_back_url = imageUrl;
                                        if (progressBar2 != null) {
                                            progressBar2.setVisibility(View.GONE);
                                            ivFail2.setVisibility(View.GONE);
                                            idcardBackLayout.setEnabled(true);
                                        }
                                    }else if(ocrType == 4){
                                        scsfz_url = imageUrl;
                                        if (progressBar3 != null) {
                                            progressBar3.setVisibility(View.GONE);
                                            ivFail3.setVisibility(View.GONE);
                                            scsfzLayout.setEnabled(true);
                                        }
                                    }else {
                                        fcz_url = imageUrl;
                                        if (progressBar4 != null) {
                                            progressBar4.setVisibility(View.GONE);
                                            ivFail4.setVisibility(View.GONE);
                                            fczLayout.setEnabled(true);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onProgress(final long currentSize, final long totalSize) {
                        if (mActivity != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    long cur = System.currentTimeMillis();
                                    // Redraws happen only when more than 10 ms have passed since
                                    // the last one, or on the final callback where currentSize
                                    // equals totalSize. The percentage is currentSize / totalSize
                                    // * 100 in float, truncated; for example, 512 of 2048 bytes
                                    // gives 25 and 2047 of 2048 gives 99.
                                    if (cur - mLastTime > 10 || currentSize == totalSize) {
                                        int j = (int) (currentSize * 1.0F / totalSize * 100);
                                        if(ocrType == 2){
                                            if (progressBar1 != null) {
                                                progressBar1.setVisibility(View.VISIBLE);
                                                progressBar1.updateProgress(j);
                                                ivFail.setVisibility(View.GONE);
                                            }
                                        }else if(ocrType == 3){
                                            if (progressBar2 != null) {
                                                progressBar2.setVisibility(View.VISIBLE);
                                                progressBar2.updateProgress(j);
                                                ivFail2.setVisibility(View.GONE);
                                            }
                                        }else if(ocrType == 4){
                                            if (progressBar3 != null) {
                                                progressBar3.setVisibility(View.VISIBLE);
                                                progressBar3.updateProgress(j);
                                                ivFail3.setVisibility(View.GONE);
                                            }
                                        }else {
                                            if (progressBar4 != null) {
                                                progressBar4.setVisibility(View.VISIBLE);
                                                progressBar4.updateProgress(j);
                                                ivFail4.setVisibility(View.GONE);
                                            }
                                        }
                                        mLastTime = cur;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure() {

                        if (mActivity != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clears the slot URL and shows the failure icon. The visible
                                    // icon is what makes onViewClicked offer the delete option,
                                    // and the enabled layout lets the user retry.
                                    if(ocrType == 2){
                                        idcard_positive_url = "";
                                        if (progressBar1 != null) {
                                            progressBar1.setVisibility(View.GONE);
                                            ivFail.setVisibility(View.VISIBLE);
                                            idcardPositiveLayout.setEnabled(true);
                                        }
                                    }else if(ocrType == 3){
                                        idcard_back_url = "";
                                        if (progressBar2 != null) {
                                            progressBar2.setVisibility(View.GONE);
                                            ivFail2.setVisibility(View.VISIBLE);
                                            idcardBackLayout.setEnabled(true);
                                        }
                                    }else if(ocrType == 4){
                                        scsfz_url = "";
                                        if (progressBar3 != null) {
                                            progressBar3.setVisibility(View.GONE);
                                            ivFail3.setVisibility(View.VISIBLE);
                                            scsfzLayout.setEnabled(true);
                                        }
                                    }else {
                                        fcz_url = "";
                                        if (progressBar4 != null) {
                                            progressBar4.setVisibility(View.GONE);
                                            ivFail4.setVisibility(View.VISIBLE);
                                            fczLayout.setEnabled(true);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class supplies the root view. ButterKnife binds the view fields to it, and the
        // Unbinder is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the upload callbacks null-check the
        // progress bars before using them.
        unbinder.unbind();
    }

    /**
     * Fills the four URL fields from server data and displays each non-empty one; a null bean
     * leaves everything unchanged. The isEmpty calls rely on StringUtil.getString returning a
     * non-null string. A loaded URL also makes onViewClicked offer the delete option for that
     * slot.
     */
    public void successData(CustomerDetailBean.BasicImageInfoBean basicImageInfoBean){
        if(basicImageInfoBean != null){
            idcard_positive_url = StringUtil.getString(basicImageInfoBean.getIdcard_positive_url());
            if(!idcard_positive_url.isEmpty()){
                GlideUtil.displayImage(mActivity, idcard_positive_url, idcardPositiveIv);
            }
            idcard_back_url = StringUtil.getString(basicImageInfoBean.getIdcard_back_url());
            if(!idcard_back_url.isEmpty()){
                GlideUtil.displayImage(mActivity, idcard_back_url, idcardBackIv);
            }
            scsfz_url = StringUtil.getString(basicImageInfoBean.getHandheld_idcard_url());
            if(!scsfz_url.isEmpty()){
                GlideUtil.displayImage(mActivity, scsfz_url, scsfzIv);
            }
            fcz_url = StringUtil.getString(basicImageInfoBean.getEstate_deed_url());
            if(!fcz_url.isEmpty()){
                GlideUtil.displayImage(mActivity, fcz_url, fczIv);
            }
        }
    }
}
