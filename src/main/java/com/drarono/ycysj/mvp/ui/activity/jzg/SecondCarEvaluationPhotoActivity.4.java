package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Screen with eighteen photo slots for a second-hand car evaluation. Each slot's picked path,
 * status and upload name are kept on guarantorBean, and each slot is previewed in the ImageView of
 * the same number.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    /**
     * Must be set before any picker result comes back, because every branch below writes to it
     * without a null check.
     */
    private NewGuarantorBean guarantorBean;
    /**
     * Fields are in name-sorted order, so photo10 to photo18 come before photo2. Slot N always
     * uses icJzgPhotoN, whatever its position here.
     */
    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
    @BindView(R.id.ic_jzg_photo10)
    ImageView icJzgPhoto10;
    @BindView(R.id.ic_jzg_photo11)
    ImageView icJzgPhoto11;
    @BindView(R.id.ic_jzg_photo12)
    ImageView icJzgPhoto12;
    @BindView(R.id.ic_jzg_photo13)
    ImageView icJzgPhoto13;
    @BindView(R.id.ic_jzg_photo14)
    ImageView icJzgPhoto14;
    @BindView(R.id.ic_jzg_photo15)
    ImageView icJzgPhoto15;
    @BindView(R.id.ic_jzg_photo16)
    ImageView icJzgPhoto16;
    @BindView(R.id.ic_jzg_photo17)
    ImageView icJzgPhoto17;
    @BindView(R.id.ic_jzg_photo18)
    ImageView icJzgPhoto18;
    @BindView(R.id.ic_jzg_photo2)
    ImageView icJzgPhoto2;
    @BindView(R.id.ic_jzg_photo3)
    ImageView icJzgPhoto3;
    @BindView(R.id.ic_jzg_photo4)
    ImageView icJzgPhoto4;
    @BindView(R.id.ic_jzg_photo5)
    ImageView icJzgPhoto5;
    @BindView(R.id.ic_jzg_photo6)
    ImageView icJzgPhoto6;
    @BindView(R.id.ic_jzg_photo7)
    ImageView icJzgPhoto7;
    @BindView(R.id.ic_jzg_photo8)
    ImageView icJzgPhoto8;
    @BindView(R.id.ic_jzg_photo9)
    ImageView icJzgPhoto9;

    /**
     * Handles the picker result for one slot. The request code selects the slot: 240–248 are slots
     * 1–9, 250–257 are slots 10–17 and 279 is slot 18. No branch handles 249.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the slot's path, status, name and
        // preview as they were.
        if (resultCode == RESULT_OK) {
            // Each request code belongs to one photo slot: store the picked photo, show it and upload it
            if (requestCode == 240 || requestCode == 241 || requestCode == 242 || requestCode == 243 || requestCode == 244 ||
                    requestCode == 245 || requestCode == 246 || requestCode == 247 || requestCode == 248 || requestCode == 250 ||
                    requestCode == 251 || requestCode == 252 || requestCode == 253 || requestCode == 254 || requestCode == 255 ||
                    requestCode == 256 || requestCode == 257 || requestCode == 279) {
                switch (requestCode) {
                    case 240:
                        // This key must match the extra the EasyPhotos picker stores its result
                        // under. The list must hold at least one photo, and only the first one is
                        // used.
                        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String s = resultPhotos.get(0).path;
                        guarantorBean.setPhotoOne(s);
                        // The status is reset to -1 on every new pick, so a value left from an
                        // earlier photo in this slot does not carry over to the new one.
                        guarantorBean.status_one = -1;
                        // A fresh name is made for every pick, so choosing again for the same slot
                        // never reuses the old name. The UUID's dashes are removed before hashing,
                        // so 123e4567-e89b-12d3-a456-426614174000 becomes the 32 characters
                        // 123e4567e89b12d3a456426614174000.
                        guarantorBean.photoOneName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        // The preview loads straight from the local path and does not wait for the
                        // upload. Glide.with(this) ties the load to this activity's lifecycle.
                        Glide.with(this)
                                .load(s)
                                .into(icJzgPhoto1);
                        // Called only after path, status and name are all set on the bean, so
                        // anything startUpload reads from it already holds this pick's values.
                        startUpload();
                        break;
                    // Slot 2 follows the same steps as slot 1: store the path, reset the status to
                    // -1, make a new name, preview, then upload.
                    case 241:
                        ArrayList<Photo> resultPhotos1 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path2 = resultPhotos1.get(0).path;
                        guarantorBean.setPhotoTwo(path2);
                        guarantorBean.status_two = -1;
                        guarantorBean.photoTwoName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path2).into(icJzgPhoto2);
                        startUpload();
                        break;
                    case 242:
                        ArrayList<Photo> resultPhotos2 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path3 = resultPhotos2.get(0).path;
                        guarantorBean.setPhotoThree(path3);
                        guarantorBean.status_three = -1;
                        guarantorBean.photoThreeName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path3).into(icJzgPhoto3);
                        startUpload();
                        break;
                    case 243:
                        ArrayList<Photo> resultPhotos3 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path4 = resultPhotos3.get(0).path;
                        guarantorBean.setPhotoFour(path4);
                        guarantorBean.status_four = -1;
                        guarantorBean.photoFourName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path4).into(icJzgPhoto4);
                        startUpload();
                        break;
                    case 244:
                        ArrayList<Photo> resultPhotos4 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path5 = resultPhotos4.get(0).path;
                        guarantorBean.setPhotoFive(path5);
                        guarantorBean.status_five = -1;
                        guarantorBean.photoFiveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path5).into(icJzgPhoto5);
                        startUpload();
                        break;
                    case 245:
                        ArrayList<Photo> resultPhotos5 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path6 = resultPhotos5.get(0).path;
                        guarantorBean.setPhotoSix(path6);
                        guarantorBean.status_six = -1;
                        guarantorBean.photoSixName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path6).into(icJzgPhoto6);
                        startUpload();
                        break;
                    case 246:
                        ArrayList<Photo> resultPhotos6 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path7 = resultPhotos6.get(0).path;
                        guarantorBean.setPhotoSeven(path7);
                        guarantorBean.status_seven = -1;
                        guarantorBean.photoSevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path7).into(icJzgPhoto7);
                        startUpload();
                        break;

                    case 247:
                        ArrayList<Photo> resultPhotos7 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path8 = resultPhotos7.get(0).path;
                        guarantorBean.setPhotoEight(path8);
                        guarantorBean.status_eight = -1;
                        guarantorBean.photoEightName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path8).into(icJzgPhoto8);
                        startUpload();
                        break;

                    case 248:
                        ArrayList<Photo> resultPhotos8 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path9 = resultPhotos8.get(0).path;
                        guarantorBean.setPhotoNine(path9);
                        guarantorBean.status_nine = -1;
                        guarantorBean.photoNineName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path9).into(icJzgPhoto9);
                        startUpload();
                        break;
                    // Request code 250 is slot 10, because the codes skip 249.
                    case 250:
                        ArrayList<Photo> resultPhotos9 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path10 = resultPhotos9.get(0).path;
                        guarantorBean.setPhotoTen(path10);
                        guarantorBean.status_ten = -1;
                        guarantorBean.photoTenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path10).into(icJzgPhoto10);
                        startUpload();
                        break;
                    case 251:
                        ArrayList<Photo> resultPhotos10 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path11 = resultPhotos10.get(0).path;
                        guarantorBean.setPhotoEleven(path11);
                        guarantorBean.status_eleven = -1;
                        guarantorBean.photoElevenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path11).into(icJzgPhoto11);
                        startUpload();
                        break;
                    case 252:
                        ArrayList<Photo> resultPhotos11 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path12 = resultPhotos11.get(0).path;
                        // The setter and field names for slot 12 are spelled this way on
                        // NewGuarantorBean and must be kept as they are.
                        guarantorBean.setPhotoTweleve(path12);
                        guarantorBean.status_twelve = -1;
                        guarantorBean.photoTweleveName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path12).into(icJzgPhoto12);
                        startUpload();
                        break;
                    case 253:
                        ArrayList<Photo> resultPhotos12 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path13 = resultPhotos12.get(0).path;
                        guarantorBean.setPhotoThirteen(path13);
                        guarantorBean.status_thirteen = -1;
                        guarantorBean.photoThirteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path13).into(icJzgPhoto13);
                        startUpload();
                        break;
                    case 254:
                        ArrayList<Photo> resultPhotos13 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path14 = resultPhotos13.get(0).path;
                        guarantorBean.setPhotoFourteen(path14);
                        guarantorBean.status_fourteen = -1;
                        guarantorBean.photoFourteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path14).into(icJzgPhoto14);
                        startUpload();
                        break;
                    case 255:
                        ArrayList<Photo> resultPhotos14 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path15 = resultPhotos14.get(0).path;
                        guarantorBean.setPhotoFiveteen(path15);
                        guarantorBean.status_fiveteen = -1;
                        guarantorBean.photoFiveteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path15).into(icJzgPhoto15);
                        startUpload();
                        break;
                    case 256:
                        ArrayList<Photo> resultPhotos15 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path16 = resultPhotos15.get(0).path;
                        guarantorBean.setPhotoSixTeen(path16);
                        guarantorBean.status_sixteen = -1;
                        guarantorBean.photoSixTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path16).into(icJzgPhoto16);
                        startUpload();
                        break;
                    case 257:
                        ArrayList<Photo> resultPhotos16 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path17 = resultPhotos16.get(0).path;
                        guarantorBean.setPhotoSevenTeen(path17);
                        guarantorBean.status_seventeen = -1;
                        guarantorBean.photoSevenTeenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path17).into(icJzgPhoto17);
                        startUpload();
                        break;
                    // Slot 18 uses request code 279, not 258, so the launching call for this slot
                    // must pass 279.
                    case 279:
                        ArrayList<Photo> resultPhotos17 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        String path18 = resultPhotos17.get(0).path;
                        guarantorBean.setPhotoEightteen(path18);
                        guarantorBean.status_eightteen = -1;
                        guarantorBean.photoEightteenName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                        Glide.with(this).load(path18).into(icJzgPhoto18);
                        startUpload();
                        break;
                }
            }
        }
    }
}
