package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

/**
 * Screen for a fixed set of 18 photo slots. Each slot has a progress ring, a failure marker, a
 * photo view and a delete button, and the label below them shows how many slots are counted.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {

    /**
     * Fields are bound in groups of slot number 1 to 18 (ivFailN, ic_jzg_photoN, ic_jzg_deleteN).
     * refushView sets these views for a slot only by that slot's number, so a view id swapped here
     * shows the state in the wrong slot.
     */
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    @BindView(R.id.ivFail1)
    ImageView ivFail1;
    @BindView(R.id.ic_jzg_photo1)
    ImageView icJzgPhoto1;
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
    @BindView(R.id.ivFail2)
    ImageView ivFail2;
    @BindView(R.id.ic_jzg_photo2)
    ImageView icJzgPhoto2;
    @BindView(R.id.ic_jzg_delete2)
    ImageView icJzgDelete2;
    @BindView(R.id.ivFail3)
    ImageView ivFail3;
    @BindView(R.id.ic_jzg_photo3)
    ImageView icJzgPhoto3;
    @BindView(R.id.ic_jzg_delete3)
    ImageView icJzgDelete3;
    @BindView(R.id.ivFail4)
    ImageView ivFail4;
    @BindView(R.id.ic_jzg_photo4)
    ImageView icJzgPhoto4;
    @BindView(R.id.ic_jzg_delete4)
    ImageView icJzgDelete4;
    /**
     * The second ring bound by id is for slot 10. refushView toggles it only from status_ten.
     */
    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;
    @BindView(R.id.ivFail5)
    ImageView ivFail5;
    @BindView(R.id.ic_jzg_photo5)
    ImageView icJzgPhoto5;
    @BindView(R.id.ic_jzg_delete5)
    ImageView icJzgDelete5;
    @BindView(R.id.ivFail6)
    ImageView ivFail6;
    @BindView(R.id.ic_jzg_photo6)
    ImageView icJzgPhoto6;
    @BindView(R.id.ic_jzg_delete6)
    ImageView icJzgDelete6;
    @BindView(R.id.ivFail7)
    ImageView ivFail7;
    @BindView(R.id.ic_jzg_photo7)
    ImageView icJzgPhoto7;
    @BindView(R.id.ic_jzg_delete7)
    ImageView icJzgDelete7;
    @BindView(R.id.ivFail8)
    ImageView ivFail8;
    @BindView(R.id.ic_jzg_photo8)
    ImageView icJzgPhoto8;
    @BindView(R.id.ic_jzg_delete8)
    ImageView icJzgDelete8;
    @BindView(R.id.ivFail9)
    ImageView ivFail9;
    @BindView(R.id.ic_jzg_photo9)
    ImageView icJzgPhoto9;
    @BindView(R.id.ic_jzg_delete9)
    ImageView icJzgDelete9;
    @BindView(R.id.ivFail10)
    ImageView ivFail10;
    @BindView(R.id.ic_jzg_photo10)
    ImageView icJzgPhoto10;
    @BindView(R.id.ic_jzg_delete10)
    ImageView icJzgDelete10;
    @BindView(R.id.ivFail11)
    ImageView ivFail11;
    @BindView(R.id.ic_jzg_photo11)
    ImageView icJzgPhoto11;
    @BindView(R.id.ic_jzg_delete11)
    ImageView icJzgDelete11;
    @BindView(R.id.ivFail12)
    ImageView ivFail12;
    @BindView(R.id.ic_jzg_photo12)
    ImageView icJzgPhoto12;
    @BindView(R.id.ic_jzg_delete12)
    ImageView icJzgDelete12;
    @BindView(R.id.ivFail13)
    ImageView ivFail13;
    @BindView(R.id.ic_jzg_photo13)
    ImageView icJzgPhoto13;
    @BindView(R.id.ic_jzg_delete13)
    ImageView icJzgDelete13;
    @BindView(R.id.ivFail14)
    ImageView ivFail14;
    @BindView(R.id.ic_jzg_photo14)
    ImageView icJzgPhoto14;
    @BindView(R.id.ic_jzg_delete14)
    ImageView icJzgDelete14;
    @BindView(R.id.ivFail15)
    ImageView ivFail15;
    @BindView(R.id.ic_jzg_photo15)
    ImageView icJzgPhoto15;
    @BindView(R.id.ic_jzg_delete15)
    ImageView icJzgDelete15;
    @BindView(R.id.ivFail16)
    ImageView ivFail16;
    @BindView(R.id.ic_jzg_photo16)
    ImageView icJzgPhoto16;
    @BindView(R.id.ic_jzg_delete16)
    ImageView icJzgDelete16;
    @BindView(R.id.ivFail17)
    ImageView ivFail17;
    @BindView(R.id.ic_jzg_photo17)
    ImageView icJzgPhoto17;
    @BindView(R.id.ic_jzg_delete17)
    ImageView icJzgDelete17;
    @BindView(R.id.ivFail18)
    ImageView ivFail18;
    @BindView(R.id.ic_jzg_photo18)
    ImageView icJzgPhoto18;
    @BindView(R.id.ic_jzg_delete18)
    ImageView icJzgDelete18;
    /**
     * Count label written at the end of refushView, as "上传图片（counted/18)".
     */
    @BindView(R.id.imageno)
    TextView imageno;

    /**
     * Applies one bean to all 18 slots and then rewrites the count label. bean must not be null,
     * because its fields are read at once. The method works in two passes: first it adds a map key
     * for every slot with a URL, then it lets each slot's status show or hide its views and
     * possibly take the key back out. Entries are only added or removed here, never cleared as a
     * whole. A key put by an earlier call stays counted until a later call gives that slot status
     * -2.
     */
    public void refushView(NewGuarantorBean bean) {
        // TextUtils.isEmpty is true for both null and "", so a slot with no URL adds no key. Each
        // slot has its own fixed key: 240 to 248 for slots 1 to 9, 250 to 257 for slots 10 to 17,
        // and 279 for slot 18. The status switches below remove exactly these keys, so a key
        // changed here must be changed in the matching map.remove call too.
        if (!TextUtils.isEmpty(bean.photoOneUrl)) {
            map.put(240, bean.photoOneUrl);
        }
        if (!TextUtils.isEmpty(bean.photoTwoUrl)) {
            map.put(241, bean.photoTwoUrl);
        }
        if (!TextUtils.isEmpty(bean.photoThreeUrl)) {
            map.put(242, bean.photoThreeUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFourUrl)) {
            map.put(243, bean.photoFourUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFiveUrl)) {
            map.put(244, bean.photoFiveUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSixUrl)) {
            map.put(245, bean.photoSixUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSevenUrl)) {
            map.put(246, bean.photoSevenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoEightUrl)) {
            map.put(247, bean.photoEightUrl);
        }
        if (!TextUtils.isEmpty(bean.photoNineUrl)) {
            map.put(248, bean.photoNineUrl);
        }
        // Slot 10 starts the second run of keys at 250, not 249. Keep it in step with
        // map.remove(250) in the status_ten switch.
        if (!TextUtils.isEmpty(bean.photoTenUrl)) {
            map.put(250, bean.photoTenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoElevenUrl)) {
            map.put(251, bean.photoElevenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoTweleveUrl)) {
            map.put(252, bean.photoTweleveUrl);
        }
        if (!TextUtils.isEmpty(bean.photoThirteenUrl)) {
            map.put(253, bean.photoThirteenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFourteenUrl)) {
            map.put(254, bean.photoFourteenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoFiveteenUrl)) {
            map.put(255, bean.photoFiveteenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSixTeenUrl)) {
            map.put(256, bean.photoSixTeenUrl);
        }
        if (!TextUtils.isEmpty(bean.photoSevenTeenUrl)) {
            map.put(257, bean.photoSevenTeenUrl);
        }
        // Slot 18 uses key 279, outside both runs. The status_eightteen switch removes the same
        // key.
        if (!TextUtils.isEmpty(bean.photoEightteenUrl)) {
            map.put(279, bean.photoEightteenUrl);
        }

        // Every slot switch follows the same table. 0 or -1 shows only the ring. -2 hides all
        // three views and drops the slot from the count. 1 shows only delete. 2 shows the failure
        // marker and delete. Each handled case sets all three views, so a slot moving between
        // states never keeps a marker from its previous state. Any other status matches no case,
        // so the views keep their last visibility, no image is loaded, and the slot's URL key, if
        // put above, stays counted.
        switch (bean.status_one) {
            // 0 and -1 are handled the same way: only the ring is shown, and the slot gives no
            // failure or delete control.
            case 0:
            case -1:
                numberRingProgressBar1.setVisibility(View.VISIBLE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                // The image is loaded in every handled status, including -2, so a slot left out of
                // the count still shows its picture.
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                break;
            // -2 is the only status that changes the count. The slot shows its picture with no
            // ring, marker or delete button.
            case -2:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                // This removal must run after the URL pass above. If the order were reversed, a -2
                // slot with a non-empty URL would be put back and counted.
                map.remove(240);
                break;
            // 1 shows the delete button only. The slot stays counted if its URL was put above.
            case 1:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.GONE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                break;
            // 2 shows the failure marker together with delete, so a failed slot can still be
            // cleared. It stays counted like status 1.
            case 2:
                numberRingProgressBar1.setVisibility(View.GONE);
                ivFail1.setVisibility(View.VISIBLE);
                icJzgDelete1.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoOne(), icJzgPhoto1);
                break;
        }

        // Slot 2 uses the same table. Status -2 drops key 241.
        switch (bean.status_two) {
            case 0:
            case -1:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                break;
            case -2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                map.remove(241);
                break;
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                icJzgDelete2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                break;
            case 2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                icJzgDelete2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTwo(), icJzgPhoto2);
                break;
        }


        // Slot 3 uses the same table. Status -2 drops key 242.
        switch (bean.status_three) {
            case 0:
            case -1:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                break;
            case -2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                map.remove(242);
                break;
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                icJzgDelete3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                break;
            case 2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                icJzgDelete3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThree(), icJzgPhoto3);
                break;
        }


        // Slot 4 uses the same table. Status -2 drops key 243.
        switch (bean.status_four) {
            case 0:
            case -1:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                break;
            case -2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                map.remove(243);
                break;
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                icJzgDelete4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                break;
            case 2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                icJzgDelete4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFour(), icJzgPhoto4);
                break;
        }


        // Slot 5 uses the same table. Status -2 drops key 244.
        switch (bean.status_five) {
            case 0:
            case -1:
                numberRingProgressBar5.setVisibility(View.VISIBLE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                break;
            case -2:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                map.remove(244);
                break;
            case 1:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                icJzgDelete5.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                break;
            case 2:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.VISIBLE);
                icJzgDelete5.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFive(), icJzgPhoto5);
                break;
        }


        // Slot 6 uses the same table. Status -2 drops key 245.
        switch (bean.status_six) {
            case 0:
            case -1:
                numberRingProgressBar6.setVisibility(View.VISIBLE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                break;
            case -2:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                map.remove(245);
                break;
            case 1:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                icJzgDelete6.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                break;
            case 2:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.VISIBLE);
                icJzgDelete6.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSix(), icJzgPhoto6);
                break;
        }


        // Slot 7 uses the same table. Status -2 drops key 246.
        switch (bean.status_seven) {
            case 0:
            case -1:
                numberRingProgressBar7.setVisibility(View.VISIBLE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                break;
            case -2:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                map.remove(246);
                break;
            case 1:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                icJzgDelete7.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                break;
            case 2:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.VISIBLE);
                icJzgDelete7.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSeven(), icJzgPhoto7);
                break;
        }


        // Slot 8 uses the same table. Status -2 drops key 247.
        switch (bean.status_eight) {
            case 0:
            case -1:
                numberRingProgressBar8.setVisibility(View.VISIBLE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                break;
            case -2:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                map.remove(247);
                break;
            case 1:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                icJzgDelete8.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                break;
            case 2:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.VISIBLE);
                icJzgDelete8.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEight(), icJzgPhoto8);
                break;
        }


        // Slot 9 uses the same table. Status -2 drops key 248.
        switch (bean.status_nine) {
            case 0:
            case -1:
                numberRingProgressBar9.setVisibility(View.VISIBLE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                break;
            case -2:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                map.remove(248);
                break;
            case 1:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                icJzgDelete9.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                break;
            case 2:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.VISIBLE);
                icJzgDelete9.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoNine(), icJzgPhoto9);
                break;
        }


        // Slot 10 uses the same table. Status -2 drops key 250, the first key of the second run.
        switch (bean.status_ten) {
            case 0:
            case -1:
                numberRingProgressBar10.setVisibility(View.VISIBLE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                break;
            case -2:
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                map.remove(250);
                break;
            case 1:
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.GONE);
                icJzgDelete10.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                break;
            case 2:
                numberRingProgressBar10.setVisibility(View.GONE);
                ivFail10.setVisibility(View.VISIBLE);
                icJzgDelete10.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTen(), icJzgPhoto10);
                break;
        }

        // Slot 11 uses the same table. Status -2 drops key 251.
        switch (bean.status_eleven) {
            case 0:
            case -1:
                numberRingProgressBar11.setVisibility(View.VISIBLE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                break;
            case -2:
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                map.remove(251);
                break;
            case 1:
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.GONE);
                icJzgDelete11.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                break;
            case 2:
                numberRingProgressBar11.setVisibility(View.GONE);
                ivFail11.setVisibility(View.VISIBLE);
                icJzgDelete11.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEleven(), icJzgPhoto11);
                break;
        }

        // Slot 12 uses the same table. Status -2 drops key 252.
        switch (bean.status_twelve) {
            case 0:
            case -1:
                numberRingProgressBar12.setVisibility(View.VISIBLE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                break;
            case -2:
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                map.remove(252);
                break;
            case 1:
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.GONE);
                icJzgDelete12.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                break;
            case 2:
                numberRingProgressBar12.setVisibility(View.GONE);
                ivFail12.setVisibility(View.VISIBLE);
                icJzgDelete12.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoTweleve(), icJzgPhoto12);
                break;
        }

        // Slot 13 uses the same table. Status -2 drops key 253.
        switch (bean.status_thirteen) {
            case 0:
            case -1:
                numberRingProgressBar13.setVisibility(View.VISIBLE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                break;
            case -2:
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                map.remove(253);
                break;
            case 1:
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.GONE);
                icJzgDelete13.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                break;
            case 2:
                numberRingProgressBar13.setVisibility(View.GONE);
                ivFail13.setVisibility(View.VISIBLE);
                icJzgDelete13.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoThirteen(), icJzgPhoto13);
                break;
        }

        // Slot 14 uses the same table. Status -2 drops key 254.
        switch (bean.status_fourteen) {
            case 0:
            case -1:
                numberRingProgressBar14.setVisibility(View.VISIBLE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                break;
            case -2:
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                map.remove(254);
                break;
            case 1:
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.GONE);
                icJzgDelete14.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                break;
            case 2:
                numberRingProgressBar14.setVisibility(View.GONE);
                ivFail14.setVisibility(View.VISIBLE);
                icJzgDelete14.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFourteen(), icJzgPhoto14);
                break;
        }

        // Slot 15 uses the same table. Status -2 drops key 255.
        switch (bean.status_fiveteen) {
            case 0:
            case -1:
                numberRingProgressBar15.setVisibility(View.VISIBLE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                break;
            case -2:
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                map.remove(255);
                break;
            case 1:
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.GONE);
                icJzgDelete15.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                break;
            case 2:
                numberRingProgressBar15.setVisibility(View.GONE);
                ivFail15.setVisibility(View.VISIBLE);
                icJzgDelete15.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoFiveteen(), icJzgPhoto15);
                break;
        }

        // Slot 16 uses the same table. Status -2 drops key 256.
        switch (bean.status_sixteen) {
            case 0:
            case -1:
                numberRingProgressBar16.setVisibility(View.VISIBLE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                break;
            case -2:
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                map.remove(256);
                break;
            case 1:
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.GONE);
                icJzgDelete16.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                break;
            case 2:
                numberRingProgressBar16.setVisibility(View.GONE);
                ivFail16.setVisibility(View.VISIBLE);
                icJzgDelete16.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSixTeen(), icJzgPhoto16);
                break;
        }

        // Slot 17 uses the same table. Status -2 drops key 257.
        switch (bean.status_seventeen) {
            case 0:
            case -1:
                numberRingProgressBar17.setVisibility(View.VISIBLE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                break;
            case -2:
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                map.remove(257);
                break;
            case 1:
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.GONE);
                icJzgDelete17.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                break;
            case 2:
                numberRingProgressBar17.setVisibility(View.GONE);
                ivFail17.setVisibility(View.VISIBLE);
                icJzgDelete17.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoSevenTeen(), icJzgPhoto17);
                break;
        }

        // Slot 18 uses the same table. Status -2 drops key 279, the same key put for
        // photoEightteenUrl above.
        switch (bean.status_eightteen) {
            case 0:
            case -1:
                numberRingProgressBar18.setVisibility(View.VISIBLE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                break;
            case -2:
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                map.remove(279);
                break;
            case 1:
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.GONE);
                icJzgDelete18.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                break;
            case 2:
                numberRingProgressBar18.setVisibility(View.GONE);
                ivFail18.setVisibility(View.VISIBLE);
                icJzgDelete18.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(this, bean.getPhotoEightteen(), icJzgPhoto18);
                break;
        }

        // This runs last so the count reflects both the URL pass and every -2 removal. The total
        // of 18 is fixed and matches the number of slots. For example, if all 18 URLs are set and
        // two slots have status -2, the label reads "上传图片（16/18)". If no URL is set, it reads
        // "上传图片（0/18)", unless keys remain from an earlier call.
        imageno.setText("上传图片（" + map.size() + "/" + 18 + ")");
    }
}
