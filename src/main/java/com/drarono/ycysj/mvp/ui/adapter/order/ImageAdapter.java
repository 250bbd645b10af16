/*
 * Binds upload entries into a quick-adapter list: each row shows the entry's photo, a background
 * picked from its file_id, and upload controls whose visibility follows the entry's status.
 * convert redraws a row from the entry's status and progress. updateItemWhenCanceled changes one
 * row without a rebind: it marks the data as failed and finds the row's view by its tag. Clicks on
 * the row container and on the delete icon go to the base adapter's child-click callback.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

public class ImageAdapter extends BaseQuickAdapter<UploadItemEntity, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_back_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {

        // Each holder stays bound to one row, so visibility set for one status never carries into
        // another entry's row when the list scrolls.
        helper.setIsRecyclable(false);
        // Both registered ids fire the adapter's item-child click listener, so callers can tell a
        // tap on the tile from a tap on delete by the view id.
        helper.addOnClickListener(R.id.rlPhoneIDPositive1);
        helper.addOnClickListener(R.id.ic_jzg_delete1);
        ImageView ivPhoto = helper.getView(R.id.ic_jzg_photo1);
        ImageView ivDelete = helper.getView(R.id.ic_jzg_delete1);
        RelativeLayout rlPhoneIDPositive = helper.getView(R.id.rlPhoneIDPositive1);
        NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
        ImageView ivFail = helper.getView(R.id.ivFail);
        // Status drives the controls: -1 hides delete and the ring, 0 shows the ring with
        // progress, 1 shows delete only, and 2 shows delete plus the fail icon; any other value
        // leaves the views as inflated.
        int status = item.status;
        switch (status) {
            case -1:
                ivDelete.setVisibility(View.GONE);
                // The fail icon is only changed inside this check, so a layout without the ring
                // also never has its fail icon toggled.
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;
            case 0:
                ivDelete.setVisibility(View.GONE);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    // The ring is redrawn from item.progress on every bind, so a progress change
                    // appears only after this row is converted again.
                    numberRingProgressBar.updateProgress(item.progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 1:
                ivDelete.setVisibility(View.VISIBLE);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                ivDelete.setVisibility(View.VISIBLE);
                if (numberRingProgressBar != null) {
                    Logger.i("convert_updateItemWhenFailed", "2");
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Maps each known file_id to its own placeholder background behind the photo; an unmatched
        // id such as "249" keeps the background from item_back_image.
        switch (item.file_id) {
            case "240":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo1);
                break;
            case "241":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo2);
                break;
            case "242":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo3);
                break;
            case "243":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo4);
                break;
            case "244":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo5);
                break;
            case "245":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo6);
                break;
            case "246":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo7);
                break;
            case "247":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo8);
                break;
            case "248":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo9);
                break;
            case "250":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo10);
                break;
            case "251":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo11);
                break;
            case "252":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo12);
                break;
            case "253":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo13);
                break;
            case "254":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo14);
                break;
            case "255":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo15);
                break;
            case "256":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo16);
                break;
            case "257":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo17);
                break;
            case "279":
                rlPhoneIDPositive.setBackgroundResource(R.drawable.ic_jzg_photo18);
                break;
            default:
                break;
        }
        // The photo is loaded into the image view on top of the background, whatever the status,
        // so a failed upload still shows its picture.
        GlideUtils.getGlideUtils().loadGlide(mContext, item.path, ivPhoto);
    }

    /**
     * Marks the entry at position as failed (status 2) even when its row is off screen, so the
     * next convert shows the delete and fail icons.
     */
    public void updateItemWhenCanceled(int position, String etImei) {
        UploadItemEntity item = getData().get(position);
        item.status = 2;

        // The row is found by a view tag equal to etImei; if no attached view carries that tag,
        // only the data entry changes.
        ViewGroup parent = (ViewGroup) getRecyclerView().findViewWithTag(etImei);
        if (parent == null) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar = parent.findViewById(R.id.numberRingProgressBar);
        // Only the ring is hidden and given the stored progress here; the fail and delete icons
        // update on the next bind.
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.GONE);
            numberRingProgressBar.updateProgress(item.progress);
        }
    }
}
