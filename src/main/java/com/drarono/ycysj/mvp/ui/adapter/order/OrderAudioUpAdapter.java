/*
 * Lists audio upload entries, with a footer entity of item type 3 placed at index 0 by the
 * constructor and entry rows of item type 2. convert draws an entry from its status and progress
 * and tags the row's root view with the entry name. The updateItemWhen methods find that tag on
 * the attached RecyclerView and change the progress ring and fail icon in place, so they reach
 * only rows that are laid out and bound. Only updateItemWhenCanceled writes to an entity, so a
 * later rebind draws whatever status and progress the entity still holds.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderAudioUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {
    /**
     * The adapter starts with no list of its own and gets one footer entity before the layouts are
     * registered, so every entry added later sits after index 0. The footer is added whatever type
     * is given.
     */
    public OrderAudioUpAdapter(String type) {
        super(null);
        UploadItemEntity entity = new UploadItemEntity();
        entity.itemType = 3;
        addData(entity);
        addItemType(3, R.layout.footer_audio_upload);
        addItemType(2, R.layout.list_item_audio);
        this.type = type;
        mExecutorService = Executors.newFixedThreadPool(9);
    }

    private ExecutorService mExecutorService;

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {

        // Any exception raised during binding, a null type included, is caught and dropped, and
        // the row stays as far as it had been drawn.
        try {
            // Only entry rows are drawn here; the footer row keeps its inflated layout.
            if (helper.getItemViewType() == 2) {
                ImageView ivImg = helper.getView(R.id.iv_img);
                ImageView ivDedele = helper.getView(R.id.ivDedele);
                NumberRingProgressBar mNumberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                final TextView tvFaile = helper.getView(R.id.tvFaile);
                ImageView ivFail = helper.getView(R.id.ivFail);
                RelativeLayout rlTagView = helper.getView(R.id.rlTagView);
                ImageView ivPlay = helper.getView(R.id.iv_play);
                ImageView ivDeledea = helper.getView(R.id.ic_delete);

                // In "add" mode the delete icon is hidden; for any other type it shows, and its
                // clicks reach the item-child click listener registered below.
                if (type.equals("add")) {
                    ivDeledea.setVisibility(View.GONE);
                } else {
                    ivDeledea.setVisibility(View.VISIBLE);
                }

                tvFaile.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.ic_delete);

                // The entry name is the lookup key for the updateItemWhen methods. With two
                // entries of the same name, findViewWithTag returns the first match it meets, so
                // updates may land on the other row.
                View viewTmp = helper.getView(R.id.rootView);
                viewTmp.setTag(item.name);

                // Status 0 shows live progress. Status 2 and 4 show the fail icon. Status 3 shows
                // play and hides a full ring. Status 1 sets the ring to 100 but leaves its
                // visibility alone. The play icon is hidden unless status is 3. Any other view
                // that a branch does not set keeps the state of the recycled holder.
                ivPlay.setVisibility(View.GONE);
                switch (item.status) {
                    case 0:
                        mNumberRingProgressBar.setVisibility(View.VISIBLE);
                        mNumberRingProgressBar.updateProgress(item.progress);
                        ivFail.setVisibility(View.GONE);
                        break;
                    case 2:
                        ivFail.setVisibility(View.VISIBLE);
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 4:
                        ivFail.setVisibility(View.VISIBLE);
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 3:
                        ivPlay.setVisibility(View.VISIBLE);
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        mNumberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    case 1:
                        mNumberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


    }


    /**
     * Returns silently when no row with that tag is on screen. The progress is not stored in the
     * entity, so a rebind shows the older value.
     */
    public void updateItemWhenUploading(int progress, String name) {
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (vg == null) {
            return;
        }
        NumberRingProgressBar mNumberRingProgressBar = vg.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = vg.findViewById(R.id.ivFail);
        if (mNumberRingProgressBar != null) {
            mNumberRingProgressBar.setVisibility(View.VISIBLE);
            mNumberRingProgressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the entity failed before touching views, so even an off-screen row shows the fail icon
     * when next bound. position indexes getData() with the footer at 0, so the first entry is
     * position 1. On screen it only hides the ring and resets it to the stored progress; the fail
     * icon waits for a rebind.
     */
    public void updateItemWhenCanceled(int position, String name) {
        UploadItemEntity entity = getData().get(position);
        entity.status = 2;
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (vg == null) {
            return;
        }
        NumberRingProgressBar mNumberRingProgressBar = vg.findViewById(R.id.numberRingProgressBar);
        if (mNumberRingProgressBar != null) {
            mNumberRingProgressBar.setVisibility(View.GONE);
            mNumberRingProgressBar.updateProgress(entity.progress);
        }
    }

    /**
     * The entity status is left as is. Log marks 1, 2 and 3 trace a missing row, a found ring and
     * the end of the method.
     */
    public void updateItemWhenFailed(String name) {
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (vg == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        NumberRingProgressBar mNumberRingProgressBar = vg.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = vg.findViewById(R.id.ivFail);
        if (mNumberRingProgressBar != null) {
            Logger.i("convert_updateItemWhenFailed", "2");
            mNumberRingProgressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
        }
        Logger.i("convert_updateItemWhenFailed", "3");
    }

    /**
     * Only hides the ring of the visible row; the entity and the play icon stay as they were until
     * convert runs again.
     */
    public void updateItemWhenFinished(int position, String name) {
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (vg == null) {
            return;
        }
        NumberRingProgressBar mNumberRingProgressBar = vg.findViewById(R.id.numberRingProgressBar);
        if (mNumberRingProgressBar != null)
            mNumberRingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Set once by the constructor and read on every bind to decide the delete icon.
     */
    String type;

}
