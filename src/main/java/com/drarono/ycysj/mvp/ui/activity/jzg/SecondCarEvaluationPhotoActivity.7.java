package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;
import java.util.ArrayList;

/**
 * Photo screen with eighteen numbered upload slots. Slot N is drawn by numberRingProgressBarN,
 * ivFailN and icJzgDeleteN, and both update methods below switch on that same N.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {

    /**
     * Progress rings, one per slot. Each is shown while its slot reports upload progress and
     * hidden again when that slot finishes.
     */
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    @BindView(R.id.numberRingProgressBar2)
    NumberRingProgressBar numberRingProgressBar2;
    @BindView(R.id.numberRingProgressBar3)
    NumberRingProgressBar numberRingProgressBar3;
    @BindView(R.id.numberRingProgressBar4)
    NumberRingProgressBar numberRingProgressBar4;
    @BindView(R.id.numberRingProgressBar5)
    NumberRingProgressBar numberRingProgressBar5;
    @BindView(R.id.numberRingProgressBar6)
    NumberRingProgressBar numberRingProgressBar6;
    @BindView(R.id.numberRingProgressBar7)
    NumberRingProgressBar numberRingProgressBar7;
    @BindView(R.id.numberRingProgressBar8)
    NumberRingProgressBar numberRingProgressBar8;

    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;
    @BindView(R.id.numberRingProgressBar11)
    NumberRingProgressBar numberRingProgressBar11;
    @BindView(R.id.numberRingProgressBar12)
    NumberRingProgressBar numberRingProgressBar12;
    @BindView(R.id.numberRingProgressBar13)
    NumberRingProgressBar numberRingProgressBar13;
    @BindView(R.id.numberRingProgressBar14)
    NumberRingProgressBar numberRingProgressBar14;
    @BindView(R.id.numberRingProgressBar15)
    NumberRingProgressBar numberRingProgressBar15;
    @BindView(R.id.numberRingProgressBar16)
    NumberRingProgressBar numberRingProgressBar16;
    @BindView(R.id.numberRingProgressBar17)
    NumberRingProgressBar numberRingProgressBar17;
    @BindView(R.id.numberRingProgressBar18)
    NumberRingProgressBar numberRingProgressBar18;

    /**
     * Failure markers, one per slot. The upload update hides a slot's marker, and the finish
     * update leaves it as it is.
     */
    @BindView(R.id.ivFail1)
    ImageView          ivFail1;
    @BindView(R.id.ivFail2)
    ImageView          ivFail2;
    @BindView(R.id.ivFail3)
    ImageView          ivFail3;
    @BindView(R.id.ivFail4)
    ImageView          ivFail4;
    @BindView(R.id.ivFail5)
    ImageView          ivFail5;
    @BindView(R.id.ivFail6)
    ImageView          ivFail6;
    @BindView(R.id.ivFail7)
    ImageView          ivFail7;
    @BindView(R.id.ivFail8)
    ImageView          ivFail8;
    @BindView(R.id.ivFail9)
    ImageView          ivFail9;
    @BindView(R.id.ivFail10)
    ImageView          ivFail10;
    @BindView(R.id.ivFail11)
    ImageView          ivFail11;
    @BindView(R.id.ivFail12)
    ImageView          ivFail12;
    @BindView(R.id.ivFail13)
    ImageView          ivFail13;
    @BindView(R.id.ivFail14)
    ImageView          ivFail14;
    @BindView(R.id.ivFail15)
    ImageView          ivFail15;
    @BindView(R.id.ivFail16)
    ImageView          ivFail16;
    @BindView(R.id.ivFail17)
    ImageView          ivFail17;
    @BindView(R.id.ivFail18)
    ImageView          ivFail18;

    /**
     * Delete buttons, one per slot. A button is hidden while its slot shows upload progress and
     * shown once that slot finishes.
     */
    @BindView(R.id.ic_jzg_delete1)
    ImageView  icJzgDelete1;
    @BindView(R.id.ic_jzg_delete2)
    ImageView  icJzgDelete2;
    @BindView(R.id.ic_jzg_delete3)
    ImageView  icJzgDelete3;
    @BindView(R.id.ic_jzg_delete4)
    ImageView  icJzgDelete4;
    @BindView(R.id.ic_jzg_delete5)
    ImageView  icJzgDelete5;
    @BindView(R.id.ic_jzg_delete6)
    ImageView  icJzgDelete6;
    @BindView(R.id.ic_jzg_delete7)
    ImageView  icJzgDelete7;
    @BindView(R.id.ic_jzg_delete8)
    ImageView  icJzgDelete8;
    @BindView(R.id.ic_jzg_delete9)
    ImageView  icJzgDelete9;
    /**
     * Counter label, rewritten by updateItemWhenFinished from the size of map.
     */
    @BindView(R.id.imageno)
    TextView   imageno;
    @BindView(R.id.ic_jzg_delete10)
    ImageView  icJzgDelete10;
    @BindView(R.id.ic_jzg_delete11)
    ImageView  icJzgDelete11;
    @BindView(R.id.ic_jzg_delete12)
    ImageView  icJzgDelete12;
    @BindView(R.id.ic_jzg_delete13)
    ImageView  icJzgDelete13;
    @BindView(R.id.ic_jzg_delete14)
    ImageView  icJzgDelete14;
    @BindView(R.id.ic_jzg_delete15)
    ImageView  icJzgDelete15;
    @BindView(R.id.ic_jzg_delete16)
    ImageView  icJzgDelete16;
    @BindView(R.id.ic_jzg_delete17)
    ImageView  icJzgDelete17;
    @BindView(R.id.ic_jzg_delete18)
    ImageView  icJzgDelete18;



    /**
     * Shows upload progress for slot index, which must be 1 to 18. Any other value falls to
     * default and changes nothing. The ring is made visible and set to percent, and the fail and
     * delete icons for that slot are hidden. This way a slot never shows progress and a delete
     * button at the same moment.
     */
    public void updateItemWhenUploading(int percent, String filePath, int index) {
        switch (index) {
            case 1:
                // The whole slot update is skipped when its ring is null.
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.VISIBLE);
                    numberRingProgressBar1.updateProgress(percent);
                    ivFail1.setVisibility(View.GONE);

                    icJzgDelete1.setVisibility(View.GONE);

                }
                break;
            case 2:
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(percent);
                    ivFail2.setVisibility(View.GONE);
                    icJzgDelete2.setVisibility(View.GONE);

                }
                break;
            case 3:
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(percent);
                    ivFail3.setVisibility(View.GONE);

                    icJzgDelete3.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(percent);
                    ivFail4.setVisibility(View.GONE);

                    icJzgDelete4.setVisibility(View.GONE);

                }
                break;
            case 5:
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.VISIBLE);
                    numberRingProgressBar5.updateProgress(percent);
                    ivFail5.setVisibility(View.GONE);
                    icJzgDelete5.setVisibility(View.GONE);

                }
                break;
            case 6:
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.VISIBLE);
                    numberRingProgressBar6.updateProgress(percent);
                    ivFail6.setVisibility(View.GONE);
                    icJzgDelete6.setVisibility(View.GONE);

                }
                break;
            case 7:
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.VISIBLE);
                    numberRingProgressBar7.updateProgress(percent);
                    ivFail7.setVisibility(View.GONE);
                    icJzgDelete7.setVisibility(View.GONE);

                }
                break;
            case 8:
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.VISIBLE);
                    numberRingProgressBar8.updateProgress(percent);
                    ivFail8.setVisibility(View.GONE);
                    icJzgDelete8.setVisibility(View.GONE);

                }
                break;
            case 9:
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.VISIBLE);
                    numberRingProgressBar9.updateProgress(percent);
                    ivFail9.setVisibility(View.GONE);

                    icJzgDelete9.setVisibility(View.GONE);

                }
                break;
            case 10:
                if (numberRingProgressBar10 != null) {
                    numberRingProgressBar10.setVisibility(View.VISIBLE);
                    numberRingProgressBar10.updateProgress(percent);
                    ivFail10.setVisibility(View.GONE);

                    icJzgDelete10.setVisibility(View.GONE);

                }
                break;
            case 11:
                if (numberRingProgressBar11 != null) {
                    numberRingProgressBar11.setVisibility(View.VISIBLE);
                    numberRingProgressBar11.updateProgress(percent);
                    ivFail11.setVisibility(View.GONE);
                    icJzgDelete11.setVisibility(View.GONE);

                }
                break;
            case 12:
                if (numberRingProgressBar12 != null) {
                    numberRingProgressBar12.setVisibility(View.VISIBLE);
                    numberRingProgressBar12.updateProgress(percent);
                    ivFail12.setVisibility(View.GONE);
                    icJzgDelete12.setVisibility(View.GONE);

                }
                break;
            case 13:
                if (numberRingProgressBar13 != null) {
                    numberRingProgressBar13.setVisibility(View.VISIBLE);
                    numberRingProgressBar13.updateProgress(percent);
                    ivFail13.setVisibility(View.GONE);
                    icJzgDelete13.setVisibility(View.GONE);

                }
                break;
            case 14:
                if (numberRingProgressBar14 != null) {
                    numberRingProgressBar14.setVisibility(View.VISIBLE);
                    numberRingProgressBar14.updateProgress(percent);
                    ivFail14.setVisibility(View.GONE);
                    icJzgDelete14.setVisibility(View.GONE);

                }
                break;
            case 15:
                if (numberRingProgressBar15 != null) {
                    numberRingProgressBar15.setVisibility(View.VISIBLE);
                    numberRingProgressBar15.updateProgress(percent);
                    ivFail15.setVisibility(View.GONE);
                    icJzgDelete15.setVisibility(View.GONE);

                }
                break;
            case 16:
                if (numberRingProgressBar16 != null) {
                    numberRingProgressBar16.setVisibility(View.VISIBLE);
                    numberRingProgressBar16.updateProgress(percent);
                    ivFail16.setVisibility(View.GONE);
                    icJzgDelete16.setVisibility(View.GONE);

                }
                break;
            case 17:
                if (numberRingProgressBar17 != null) {
                    numberRingProgressBar17.setVisibility(View.VISIBLE);
                    numberRingProgressBar17.updateProgress(percent);
                    ivFail17.setVisibility(View.GONE);
                    icJzgDelete17.setVisibility(View.GONE);

                }
                break;
            case 18:
                if (numberRingProgressBar18 != null) {
                    numberRingProgressBar18.setVisibility(View.VISIBLE);
                    numberRingProgressBar18.updateProgress(percent);
                    ivFail18.setVisibility(View.GONE);
                    icJzgDelete18.setVisibility(View.GONE);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks slot index (1 to 18) as done: its delete button appears and its ring is hidden. The
     * photo count below is rebuilt on every call, including calls whose index matches no slot.
     */
    public void updateItemWhenFinished(String filePath, int index) {
        switch (index) {
            case 1:
                icJzgDelete1.setVisibility(View.VISIBLE);
                if (numberRingProgressBar1 != null) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                }
                break;
            case 2:
                icJzgDelete2.setVisibility(View.VISIBLE);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                icJzgDelete3.setVisibility(View.VISIBLE);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                icJzgDelete4.setVisibility(View.VISIBLE);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
            case 5:
                icJzgDelete5.setVisibility(View.VISIBLE);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                }
                break;
            case 6:
                icJzgDelete6.setVisibility(View.VISIBLE);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                }
                break;
            case 7:
                icJzgDelete7.setVisibility(View.VISIBLE);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                }
                break;
            case 8:
                icJzgDelete8.setVisibility(View.VISIBLE);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                }
                break;
            case 9:
                icJzgDelete9.setVisibility(View.VISIBLE);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                }
                break;
            case 10:
                icJzgDelete10.setVisibility(View.VISIBLE);
                if (numberRingProgressBar10 != null) {
                    numberRingProgressBar10.setVisibility(View.GONE);
                }
                break;
            case 11:
                icJzgDelete11.setVisibility(View.VISIBLE);
                if (numberRingProgressBar11 != null) {
                    numberRingProgressBar11.setVisibility(View.GONE);
                }
                break;
            case 12:
                icJzgDelete12.setVisibility(View.VISIBLE);
                if (numberRingProgressBar12 != null) {
                    numberRingProgressBar12.setVisibility(View.GONE);
                }
                break;
            case 13:
                icJzgDelete13.setVisibility(View.VISIBLE);
                if (numberRingProgressBar13 != null) {
                    numberRingProgressBar13.setVisibility(View.GONE);
                }
                break;
            case 14:
                icJzgDelete14.setVisibility(View.VISIBLE);
                if (numberRingProgressBar14 != null) {
                    numberRingProgressBar14.setVisibility(View.GONE);
                }
                break;
            case 15:
                icJzgDelete15.setVisibility(View.VISIBLE);
                if (numberRingProgressBar15 != null) {
                    numberRingProgressBar15.setVisibility(View.GONE);
                }
                break;
            case 16:
                icJzgDelete16.setVisibility(View.VISIBLE);
                if (numberRingProgressBar16 != null) {
                    numberRingProgressBar16.setVisibility(View.GONE);
                }
                break;
            case 17:
                icJzgDelete17.setVisibility(View.VISIBLE);
                if (numberRingProgressBar17 != null) {
                    numberRingProgressBar17.setVisibility(View.GONE);
                }
                break;
            case 18:
                icJzgDelete18.setVisibility(View.VISIBLE);
                if (numberRingProgressBar18 != null) {
                    numberRingProgressBar18.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        // Collect the uploaded photo URLs keyed by slot id and refresh the counter label
        ArrayList<NewGuarantorBean> list = (ArrayList<NewGuarantorBean>) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
        // Only the first bean in the list stored under "SecondCarEvaluationPhotoActivity" is read.
        // That entry must be a non-empty ArrayList of NewGuarantorBean. A missing entry makes list
        // null, and the get(0) call then throws a NullPointerException. An empty list throws an
        // IndexOutOfBoundsException. Each URL that is not empty is put under its own fixed key.
        // TextUtils.isEmpty treats null as empty, so null and empty URLs are both skipped. Nothing
        // is removed from map here.
        if (!TextUtils.isEmpty(list.get(0).photoOneUrl)) {
            map.put(240, list.get(0).photoOneUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoTwoUrl)) {
            map.put(241, list.get(0).photoTwoUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoThreeUrl)) {
            map.put(242, list.get(0).photoThreeUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFourUrl)) {
            map.put(243, list.get(0).photoFourUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFiveUrl)) {
            map.put(244, list.get(0).photoFiveUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSixUrl)) {
            map.put(245, list.get(0).photoSixUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSevenUrl)) {
            map.put(246, list.get(0).photoSevenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoEightUrl)) {
            map.put(247, list.get(0).photoEightUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoNineUrl)) {
            map.put(248, list.get(0).photoNineUrl);
        }
        // The keys are fixed per photo field and cannot be computed from the slot number. 249 is
        // skipped between the ninth and tenth photo.
        if (!TextUtils.isEmpty(list.get(0).photoTenUrl)) {
            map.put(250, list.get(0).photoTenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoElevenUrl)) {
            map.put(251, list.get(0).photoElevenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoTweleveUrl)) {
            map.put(252, list.get(0).photoTweleveUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoThirteenUrl)) {
            map.put(253, list.get(0).photoThirteenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFourteenUrl)) {
            map.put(254, list.get(0).photoFourteenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoFiveteenUrl)) {
            map.put(255, list.get(0).photoFiveteenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSixTeenUrl)) {
            map.put(256, list.get(0).photoSixTeenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoSevenTeenUrl)) {
            map.put(257, list.get(0).photoSevenTeenUrl);
        }
        if (!TextUtils.isEmpty(list.get(0).photoEightteenUrl)) {
            // The eighteenth photo uses 279 instead of continuing from 257.
            map.put(279, list.get(0).photoEightteenUrl);
        }

        // Shows how many entries map holds out of 18. For example, if only photos one to five have
        // URLs and map held nothing before, the label reads 上传图片（5/18). Map is not cleared here,
        // so any entries already in it also count toward the number shown.
        imageno.setText("上传图片（" + map.size() + "/18)");


    }
}
