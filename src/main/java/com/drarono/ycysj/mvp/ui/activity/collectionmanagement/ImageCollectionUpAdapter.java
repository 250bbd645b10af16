/*
 * Lists images for upload in a RecyclerView, with a footer entity of item type 3 placed first and
 * image rows of type 2. convert draws an image row from the entity's status and progress and tags
 * the row's root view with the entity's name. The update methods find the row on screen by that
 * tag and change its progress ring or fail icon directly, without rebinding. notifyList replaces
 * the whole data set while keeping a footer at index 0.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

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

public class ImageCollectionUpAdapter extends
        BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {
    /**
     * View type of an image row; type 3, used for the footer entity, has no constant.
     */
    private static final int ITEM_TYPE_DATA = 2;

    private ExecutorService mExecutorService;

    public ImageCollectionUpAdapter() {
        // Passing null starts the adapter with no data, so the footer added next sits at position
        // 0.
        super(null);
        UploadItemEntity uploadItemEntity = new UploadItemEntity();
        uploadItemEntity.itemType = 3;
        this.addData(uploadItemEntity);
        // Maps each item type to its layout, so an entity's itemType must be 2 or 3 to have a
        // layout.
        addItemType(3, R.layout.footer_image_upload);
        addItemType(ITEM_TYPE_DATA, R.layout.list_collection_item_image);
        mExecutorService = Executors.newFixedThreadPool(9);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {
        try {
            // Footer rows are left as inflated; only image rows are filled in here.
            if (helper.getItemViewType() == ITEM_TYPE_DATA) {
                ImageView iv_img = helper.getView(R.id.iv_img);
                ImageView ivDedele = helper.getView(R.id.ivDedele);
                NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                TextView tvFaile = helper.getView(R.id.tvFaile);
                ImageView ivFail = helper.getView(R.id.ivFail);
                RelativeLayout rlTagView = helper.getView(R.id.rlTagView);
                tvFaile.setVisibility(View.GONE);
                // A click on the child with id ic_delete goes to the adapter's item-child click
                // listener.
                helper.addOnClickListener(R.id.ic_delete);
                // The tag links this row to the entity's name, which the update methods below pass
                // to findViewWithTag.
                helper.getView(R.id.rootView).setTag(item.name);
                // Status 0 shows the ring at item.progress and 2 shows only the fail icon.
                // Statuses 1 and 3 hide both, with the ring preset to 100. Any other value leaves
                // the views as the recycled holder had them.
                switch (item.status) {
                    case 0:
                        numberRingProgressBar.setVisibility(View.VISIBLE);
                        numberRingProgressBar.updateProgress(item.progress);
                        ivFail.setVisibility(View.GONE);
                        break;
                    case 1:
                        numberRingProgressBar.setVisibility(View.GONE);
                        numberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    case 2:
                        ivFail.setVisibility(View.VISIBLE);
                        numberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 3:
                        numberRingProgressBar.setVisibility(View.GONE);
                        numberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    default:
                }
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // Both branches load item.path with the moren drawable as placeholder; a path
                // starting with http is logged first.
                if (item.path.startsWith("http")) {
                    Logger.i("path__", item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path,
                            R.drawable.moren, iv_img);
                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path,
                            R.drawable.moren, iv_img);
                }
            }
        } catch (Exception e) {

        }

    }


    /**
     * 更新进度
     *
     * @param progress
     * @param name
     */
    public void updateItemWhenUploading(int progress, String name) {
        // Finds only a row that is currently attached. If the named row is scrolled off, the call
        // does nothing and the entity keeps its old progress, which convert uses on rebind. With
        // duplicate names, the first match wins.
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (view == null) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar = view.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = view.findViewById(R.id.ivFail);
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.VISIBLE);
            numberRingProgressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }
    }


    /**
     * position indexes getData(), which holds the footer at index 0; an out-of-range value throws
     * before anything changes.
     */
    public void updateItemWhenCanceled(int position, String name) {
        UploadItemEntity selectEntity = getData().get(position);
        // The status is written to the entity before the view lookup, so a row that is off screen
        // still shows the fail state when convert rebinds it.
        selectEntity.status = 2;
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (view == null) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar = view.findViewById(R.id.numberRingProgressBar);
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.GONE);
            numberRingProgressBar.updateProgress(selectEntity.progress);
        }
    }


    /**
     * updateItemWhenFailed  失败
     */
    public void updateItemWhenFailed(final String name) {
        // Changes only the visible view; item.status is left as it was, so a rebind redraws from
        // the entity.
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (view == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        NumberRingProgressBar numberRingProgressBar = view.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = view.findViewById(R.id.ivFail);
        if (numberRingProgressBar != null) {
            Logger.i("convert_updateItemWhenFailed", "2");
            numberRingProgressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
        }
        Logger.i("convert_updateItemWhenFailed", "3");
    }

    /**
     * updateItemWhenFinished 上传完成
     */
    public void updateItemWhenFinished(int position, final String name) {
        // The row is found by name alone; position is not read.
        ViewGroup view = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (view == null) {
            return;
        }
        NumberRingProgressBar numberRingProgressBar = view.findViewById(R.id.numberRingProgressBar);
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.GONE);
        }
    }

    public void notifyList(ArrayList<UploadItemEntity> uploadItemEntityList) {
        UploadItemEntity uploadItemEntity = new UploadItemEntity();
        uploadItemEntity.itemType = 3;
        // Clearing and re-adding puts a new footer at index 0 and the given entities after it, so
        // a list of 4 leaves the adapter holding 5 items.
        getData().clear();
        this.addData(0, uploadItemEntity);
        this.addData(uploadItemEntityList);
    }

}
