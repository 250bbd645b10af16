/*
 * Lists image upload entries and draws each picture through GlideUtils with a default drawable as
 * placeholder. Unless the type is "add", a footer entity of item type 3 sits at index 0 ahead of
 * entries of type 2. convert draws each entry from its status and tags the row root with the entry
 * name; the updateItemWhen methods find rows by that tag and change the ring and fail icon in
 * place. notifyList replaces the whole data set and follows the constructor's footer rule.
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
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderImageUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {
    /**
     * In "add" mode no footer entity is added and no layout is registered for type 3, so entries
     * start at index 0 and a position passed to updateItemWhenCanceled counts from 0; otherwise it
     * counts from 1.
     */
    public OrderImageUpAdapter(String type) {
        super(null);
        if (!type.equals("add")) {
            UploadItemEntity entity = new UploadItemEntity();
            entity.itemType = 3;
            addData(entity);
            addItemType(3, R.layout.footer_image_upload);
        }


        addItemType(2, R.layout.list_collection_item_image);
        this.type = type;
        mExecutorService = Executors.newFixedThreadPool(9);
    }

    private ExecutorService mExecutorService;

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {


        try {
            // Footer rows are not drawn here.
            if (helper.getItemViewType() == 2) {
                ImageView ivImg = helper.getView(R.id.iv_img);
                ImageView ivDedele = helper.getView(R.id.ivDedele);
                NumberRingProgressBar mNumberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                final TextView tvFaile = helper.getView(R.id.tvFaile);
                ImageView ivFail = helper.getView(R.id.ivFail);
                RelativeLayout rlTagView = helper.getView(R.id.rlTagView);
                ImageView ivDeledea = helper.getView(R.id.ic_delete);

                // In "add" mode the delete icon is hidden; any other type shows it and its clicks
                // go to the item-child click listener.
                if (type.equals("add")) {
                    ivDeledea.setVisibility(View.GONE);
                } else {
                    ivDeledea.setVisibility(View.VISIBLE);
                }

                tvFaile.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.ic_delete);

                View viewTmp = helper.getView(R.id.rootView);
                // Lookup key for the updateItemWhen methods; with duplicate names the first tagged
                // view found receives the updates.
                viewTmp.setTag(item.name);

                // Status 3 hides both the ring and the fail icon. Status 1 fills the ring to 100
                // without changing its visibility. Any status not listed leaves the ring and the
                // fail icon as the recycled holder had them.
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
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        ivFail.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mNumberRingProgressBar.setVisibility(View.GONE);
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
                // Both branches call the same loader, and only web paths are also logged. A null
                // path is passed to the loader as well.
                if (item.path != null && item.path.startsWith("http")) {
                    Logger.i("path__", item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, ivImg);

                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, ivImg);
                }
            }
        } catch (Exception e) {
            // Binding errors are only logged, and the row keeps whatever was drawn before the
            // failure.
            Logger.i("convert", String.valueOf(e));
        }


    }


    /**
     * 清空数据，首位放入底部项后追加给定列表
     */
    public void notifyList(ArrayList<UploadItemEntity> newSize) {
        UploadItemEntity entity = new UploadItemEntity();
        entity.itemType = 3;
        // The clear comes before the footer insert, so the footer ends at index 0 and the new
        // entries follow. Example: three entries end at positions 1 to 3. In "add" mode no footer
        // is added, as in the constructor.
        getData().clear();
        if (!type.equals("add")) {
            addData(0, entity);
        }
        addData(newSize);
    }


    /**
     * Shows live progress on the visible row with that name and hides the fail icon. Nothing is
     * stored in the entity, and a row that is off screen is skipped.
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
     * Sets the entity at position to status 2 first, so a later bind shows the fail icon even if
     * the row is off screen now. On screen, the ring is hidden and reset to the stored progress.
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
     * Swaps the ring for the fail icon on the visible row without changing the entity; the
     * numbered logs trace which path ran.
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
     * Only hides the ring on the visible row; the entity keeps its status.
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
     * Chosen at construction; decides whether a footer exists and whether the delete icon shows.
     */
    String type;

}
