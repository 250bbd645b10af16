/*
 * Lists video upload entries, with a footer entity of item type 3 always at index 0 and entries of
 * type 2 whose thumbnails load through GlideUtils. convert draws an entry from its status and tags
 * the row root with the entry name. The updateItemWhen methods find that row by tag and change the
 * ring and fail icon without rebinding. Only updateItemWhenCanceled writes to an entity, so the
 * other updates last on screen only until the row is bound again.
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

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OrderVideoUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {

    /**
     * The footer is added in every mode, so the first entry is at position 1 in getData().
     */
    public OrderVideoUpAdapter(String type) {
        super(null);
        UploadItemEntity entity = new UploadItemEntity();
        entity.itemType = 3;
        addData(entity);
        addItemType(3, R.layout.footer_video_upload);


        addItemType(2, R.layout.list_order_item_video);
        this.type = type;
        mExecutorService = Executors.newFixedThreadPool(9);
    }

    private ExecutorService mExecutorService;

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {


        // Binding errors are caught and dropped, and the row keeps what was drawn before the
        // failure.
        try {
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

                // Status 0 shows live progress; 2, 4 and 7 (failed upload or record) show the fail
                // icon. Status 3 and 1 both hide a full ring. Any other status hides both.
                switch (item.status) {
                    case 0:
                        mNumberRingProgressBar.setVisibility(View.VISIBLE);
                        mNumberRingProgressBar.updateProgress(item.progress);
                        ivFail.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 4:
                    case 7:
                        ivFail.setVisibility(View.VISIBLE);
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 3:
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        mNumberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    case 1:
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        mNumberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    default:
                        mNumberRingProgressBar.setVisibility(View.GONE);
                        ivFail.setVisibility(View.GONE);
                        break;
                }

                ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // Both branches call the same loader, and only web paths are also logged.
                if (item.path != null && item.path.startsWith("http")) {
                    Logger.i("path__",item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, ivImg);


                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, ivImg);
                }
            }
        }catch (Exception e){

        }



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
     * Marks the entity failed first, so an off-screen row shows the fail icon when bound. On a
     * visible row it hides the ring at its stored progress and shows the fail icon, as convert
     * draws for status 2.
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
        ImageView ivFail = vg.findViewById(R.id.ivFail);
        if (ivFail != null) {
            ivFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The given progress is written into the hidden ring and the fail icon is shown; the entity's
     * status and progress are not changed.
     */
    public void updateItemWhenFailed(String name, int progress) {
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(name);
        if (vg == null) {
            return;
        }
        NumberRingProgressBar mNumberRingProgressBar = vg.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = vg.findViewById(R.id.ivFail);
        if (mNumberRingProgressBar != null) {
            Logger.i("convert_updateItemWhenFailed", "2");
            mNumberRingProgressBar.setVisibility(View.GONE);
            mNumberRingProgressBar.updateProgress(progress);

            ivFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides the ring on the visible row; the entity keeps its status.
     */
    public void updateItemWhenFinished(String name) {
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
