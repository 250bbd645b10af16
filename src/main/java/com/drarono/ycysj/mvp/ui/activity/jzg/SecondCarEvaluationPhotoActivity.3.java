package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import butterknife.ButterKnife;
import com.huantansheng.easyphotos.EasyPhotos;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.GlideEngine;

import io.reactivex.functions.Consumer;

/**
 * <b> <pre>类描述：</b>二手车评估图片界面实现类
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter>
        implements SecondCarEvaluationPhotoContract.View {

    private MyServiceConn myServiceConn;
    boolean aBoolean;
    private NewGuarantorBean guarantorBean;
    /**
     * Both item arrays share the same first two entries in the same order. The click handler reads
     * indexes 0 and 1 the same way whichever array is shown, and index 2 exists only in
     * itemDialog.
     */
    private String[] itemDialogNoDelet = {"拍照", "从手机相册选择"};
    private String[] itemDialog = {"拍照", "从手机相册选择", "删除"};
    boolean isPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 绑定图片上传服务
        if (!aBoolean) {
            // The connection is kept in a field because the same instance is needed to unbind
            // later.
            myServiceConn = new MyServiceConn();
            bindService(new Intent(SecondCarEvaluationPhotoActivity.this, ImageUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    //拍照
    public void getPhoto(final int requestCode) {
        // guarantorBean must be set before this is called, because every known request code reads
        // a getter on it. The request code picks the photo slot, and codes not in this switch fall
        // to the default.
        String path;
        switch (requestCode) {
            case 240:
                path = guarantorBean.getPhotoOne();
                break;
            case 241:
                path = guarantorBean.getPhotoTwo();
                break;
            case 242:
                path = guarantorBean.getPhotoThree();
                break;
            case 243:
                path = guarantorBean.getPhotoFour();
                break;
            case 244:
                path = guarantorBean.getPhotoFive();
                break;
            case 245:
                path = guarantorBean.getPhotoSix();
                break;
            case 246:
                path = guarantorBean.getPhotoSeven();
                break;
            case 247:
                path = guarantorBean.getPhotoEight();
                break;
            case 248:
                path = guarantorBean.getPhotoNine();
                break;
            case 250:
                path = guarantorBean.getPhotoTen();
                break;
            case 251:
                path = guarantorBean.getPhotoEleven();
                break;
            case 252:
                path = guarantorBean.getPhotoTweleve();
                break;
            case 253:
                path = guarantorBean.getPhotoThirteen();
                break;
            case 254:
                path = guarantorBean.getPhotoFourteen();
                break;
            case 255:
                path = guarantorBean.getPhotoFiveteen();
                break;
            case 256:
                path = guarantorBean.getPhotoSixTeen();
                break;
            case 257:
                path = guarantorBean.getPhotoSevenTeen();
                break;
            case 279:
                path = guarantorBean.getPhotoEightteen();
                break;
            // An unrecognised request code is treated as an empty slot, so only the two picking
            // options are offered.
            default:
                path = "";
                break;
        }

        String[] items;

        // An empty path means the slot has no photo, so the dialog leaves out 删除. Index 2 can only
        // be chosen when the slot already holds a path.
        if (TextUtils.isEmpty(path)) {
            items = itemDialogNoDelet;
        } else {
            items = itemDialog;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(SecondCarEvaluationPhotoActivity.this);
        //指定下拉列表的显示数据
        //设置一个下拉的列表选择项
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://拍照
                        // This records that the camera was chosen. It is set before the permission
                        // result, so it keeps this value even when permission is refused.
                        isPhoto = true;
                        // The camera path asks for storage as well as CAMERA. RxPermissions emits
                        // true only when every requested permission is granted.
                        new RxPermissions(SecondCarEvaluationPhotoActivity.this).request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The camera starts only when hasSdcard() returns true.
                                    // Otherwise the user gets a toast and nothing is launched.
                                    if (hasSdcard()) {
                                        // The same request code goes to the camera, so the result
                                        // comes back tagged with the slot it was taken for.
                                        EasyPhotos.createCamera(SecondCarEvaluationPhotoActivity.this)
                                                .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                                .setOriginalMenu(true, true, null)
                                                .start(requestCode);
                                    } else {
                                        Toast.makeText(SecondCarEvaluationPhotoActivity.this, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                                        Log.e("asd", "设备没有SD卡");
                                    }
                                } else {
                                    Toast.makeText(SecondCarEvaluationPhotoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        break;
                    case 1://从手机相册中选择
                        // This records that the album was chosen, again before the permission
                        // result.
                        isPhoto = false;
                        // The album path needs only the storage permissions.
                        new RxPermissions(SecondCarEvaluationPhotoActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The album picker gets the same request code as the camera,
                                    // so both sources report back under one slot id.
                                    EasyPhotos.createAlbum(SecondCarEvaluationPhotoActivity.this, false, GlideEngine.getInstance())
                                            // 参数说明：上下文，是否返回相机，指定图片加载引擎
                                            .setFileProviderAuthority("com.drarono.yichsh.fileprovider")
                                            .setCount(1)// 参数说明：最大可选数
                                            .setOriginalMenu(true, true, null)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(requestCode);
                                } else {
                                    Toast.makeText(SecondCarEvaluationPhotoActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        break;
                    case 2://删除
                        // These codes and their setters must mirror the lookup switch at the top
                        // of getPhoto. A slot added in one switch and not the other can be picked
                        // but not deleted, or the reverse.
                        switch (requestCode) {
                            case 240:
                                guarantorBean.setPhotoOne("");
                                // Deleting a slot clears its path, name and url and writes -2 to
                                // its status, all together. refushView then redraws from the
                                // updated bean.
                                guarantorBean.status_one = -2;
                                guarantorBean.photoOneName = "";
                                guarantorBean.photoOneUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 241:
                                guarantorBean.setPhotoTwo("");
                                guarantorBean.status_two = -2;
                                guarantorBean.photoTwoName = "";
                                guarantorBean.photoTwoUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 242:
                                guarantorBean.setPhotoThree("");
                                guarantorBean.status_three = -2;
                                guarantorBean.photoThreeName = "";
                                guarantorBean.photoThreeUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 243:
                                guarantorBean.setPhotoFour("");
                                guarantorBean.status_four = -2;
                                guarantorBean.photoFourName = "";
                                guarantorBean.photoFourUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 244:
                                guarantorBean.setPhotoFive("");
                                guarantorBean.status_five = -2;
                                guarantorBean.photoFiveName = "";
                                guarantorBean.photoFiveUrl = "";
                                refushView(guarantorBean);
                                break;
                            case 245:
                                guarantorBean.setPhotoSix("");
                                guarantorBean.status_six = -2;
                                guarantorBean.photoSixName = "";
                                guarantorBean.photoSixUrl = ""; refushView(guarantorBean);
                                break;
                            case 246:
                                guarantorBean.setPhotoSeven("");
                                guarantorBean.status_seven = -2;
                                guarantorBean.photoSevenName = "";
                                guarantorBean.photoSevenUrl = ""; refushView(guarantorBean);
                                break;
                            case 247:
                                guarantorBean.setPhotoEight("");
                                guarantorBean.status_eight = -2;
                                guarantorBean.photoEightName = "";
                                guarantorBean.photoEightUrl = ""; refushView(guarantorBean);
                                break;
                            case 248:
                                guarantorBean.setPhotoNine("");
                                guarantorBean.status_nine = -2;
                                guarantorBean.photoNineName = "";
                                guarantorBean.photoNineUrl = ""; refushView(guarantorBean);
                                break;
                            case 250:
                                guarantorBean.setPhotoTen("");
                                guarantorBean.status_ten = -2;
                                guarantorBean.photoTenName = "";
                                guarantorBean.photoTenUrl = ""; refushView(guarantorBean);
                                break;
                            case 251:
                                guarantorBean.setPhotoEleven("");
                                guarantorBean.status_eleven = -2;
                                guarantorBean.photoElevenName = "";
                                guarantorBean.photoElevenUrl = ""; refushView(guarantorBean);
                                break;
                            case 252:
                                guarantorBean.setPhotoTweleve("");
                                guarantorBean.status_twelve = -2;
                                guarantorBean.photoTweleveName = "";
                                guarantorBean.photoTweleveUrl = ""; refushView(guarantorBean);
                                break;
                            case 253:
                                guarantorBean.setPhotoThirteen("");
                                guarantorBean.status_thirteen = -2;
                                guarantorBean.photoThirteenName = "";
                                guarantorBean.photoThirteenUrl = ""; refushView(guarantorBean);
                                break;
                            case 254:
                                guarantorBean.setPhotoFourteen("");
                                guarantorBean.status_fourteen = -2;
                                guarantorBean.photoFourteenName = "";
                                guarantorBean.photoFourteenUrl = ""; refushView(guarantorBean);
                                break;
                            case 255:
                                guarantorBean.setPhotoFiveteen("");
                                guarantorBean.status_fiveteen = -2;
                                guarantorBean.photoFiveteenName = "";
                                guarantorBean.photoFiveteenUrl = ""; refushView(guarantorBean);
                                break;
                            case 256:
                                guarantorBean.setPhotoSixTeen("");
                                guarantorBean.status_sixteen = -2;
                                guarantorBean.photoSixTeenName = "";
                                guarantorBean.photoSixTeenUrl = ""; refushView(guarantorBean);
                                break;
                            case 257:
                                guarantorBean.setPhotoSevenTeen("");
                                guarantorBean.status_seventeen = -2;
                                guarantorBean.photoSevenTeenName = "";
                                guarantorBean.photoSevenTeenUrl = ""; refushView(guarantorBean);
                                break;
                            case 279:
                                guarantorBean.setPhotoEightteen("");
                                guarantorBean.status_eightteen = -2;
                                guarantorBean.photoEightteenName = "";
                                guarantorBean.photoEightteenUrl = ""; refushView(guarantorBean);
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // AlertDialog dismisses itself when a button is pressed, so the cancel button does
                // nothing more.
                return;
            }
        });

        // The dialog is created and shown on each call, so every tap on a slot builds a fresh list
        // that reflects whether that slot currently has a photo.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
