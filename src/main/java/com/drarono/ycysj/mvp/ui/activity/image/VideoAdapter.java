/*
 * Shows video upload entries with two row layouts: item type 3 uses a footer layout and type 2 a
 * video cell. The constructor seeds the data with one type-3 entry. convert fills a type-2 cell
 * from the entity's checked flag, status, progress and path, and tags the cell's rootView with
 * item.name. The updateItemWhen methods patch a visible cell in place by finding that tag in the
 * attached RecyclerView, without a rebind. A cell that is off screen is skipped and shows only
 * what its entity holds on its next convert. setCheckable, setChecked and invert change flags and
 * then redraw the whole list.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class VideoAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {

    private ExecutorService mExecutorService;

    /**
     * notifyDataSetChanged rebinds every row, so convert reads the new flag and shows or hides
     * each checkbox.
     */
    public void setCheckable(boolean checkable) {
        this.mCheckable = checkable;
        notifyDataSetChanged();
    }

    /**
     * Sets the same flag on every entry, the seeded footer entry included, then redraws.
     */
    public void setChecked(boolean isChecked) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = isChecked;
        }
        notifyDataSetChanged();
    }

    /**
     * Flips each entry separately; for example, checked states true, false become false, true.
     */
    public void invert() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = !getData().get(i).checked;
        }
        notifyDataSetChanged();
    }

    private boolean mCheckable;

    /**
     * super(null) starts the adapter with no list, and addData then appends the footer entry, so
     * the list holds at least that one row before any video is added.
     */
    public VideoAdapter() {
        super(null);
        UploadItemEntity temp = new UploadItemEntity();
        temp.itemType = 3;
        addData(temp);
        addItemType(3, R.layout.footer_video_upload);
        addItemType(2, R.layout.list_item_video);
        mExecutorService = Executors.newFixedThreadPool(9);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadItemEntity item) {
        // The view type comes from each entity's itemType; types 1 and 3 bind nothing, and unknown
        // types fall to default and do the same.
        switch (helper.getItemViewType()) {

            case 1:
                break;
            case 2:
                NumberRingProgressBar progressBar = helper.getView(R.id.numberRingProgressBar);
                TextView tvFail = helper.getView(R.id.tvFaile);
                ImageView ivFail = helper.getView(R.id.ivFail);
                ImageView ivPlay = helper.getView(R.id.iv_play);
                ImageView ivImg = helper.getView(R.id.iv_img);
                ImageView ivDelete = helper.getView(R.id.ivDedele);
                tvFail.setVisibility(View.GONE);
                // Visibility is set in both branches because a recycled cell keeps whatever the
                // previous item left.
                if (mCheckable) {
                    helper.setVisible(R.id.checkbox, true);
                } else {
                    helper.setVisible(R.id.checkbox, false);
                }
                helper.setChecked(R.id.checkbox, item.checked);
                // Checkbox taps are reported through the adapter's item-child click callback;
                // convert itself never changes item.checked.
                helper.addOnClickListener(R.id.checkbox);
                // This tag is what the updateItemWhen methods search for. The path they receive
                // must therefore equal item.name, and names should differ among visible cells.
                helper.getView(R.id.rootView).setTag(item.name);
                // Status picks which indicator shows. Statuses -1, 0 and 2 show the ring at 0; 1,
                // 4 and 7 show ivFail; 5 shows the ring at item.progress; 3 shows ivPlay. Any
                // other value leaves these views as the recycled cell had them.
                switch (item.status) {
                    case -1:
                    case 0:
                    case 2:
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.updateProgress(0);
                        ivFail.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 4:
                    case 7:
                        progressBar.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.GONE);
                        ivFail.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.updateProgress(item.progress);
                        ivFail.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.GONE);
                        break;
                    case 3:
                        progressBar.setVisibility(View.GONE);
                        ivFail.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.VISIBLE);
                        break;
                }
                ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // The delete icon is hidden for every item, whatever the checkable mode.
                ivDelete.setVisibility(View.GONE);
                // item.path must be non-null because startsWith is called on it. Both branches
                // load the same path with the same placeholder; the http branch also logs the
                // path.
                if (item.path.startsWith("http")) {
                    Logger.i("path__",item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, ivImg);
                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, ivImg);
                }
                break;
            case 3:
                break;
            default:
                break;
        }
    }


    /**
     *  转圈
     */
    public void updateItemWhenUploading(int progress, String path) {

        // findViewWithTag searches only the views currently attached, so an item scrolled out of
        // view returns null and the call does nothing.
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(path);
        if (vg == null) return;
        NumberRingProgressBar progressBar = vg.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = vg.findViewById(R.id.ivFail);
        // This only updates the screen; the entity's progress and status stay as they were, so a
        // later rebind shows whatever the caller has stored.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }
    }

    /**
     * 点击取消上传
     */
    public void updateItemWhenCanceled(int position, String path) {
        // The status is written to the entity before the view lookup, so a later convert shows
        // status 2 even when the cell was not visible. position indexes the full data list, footer
        // entry included, and throws if it is out of range.
        UploadItemEntity uploadItem = getData().get(position);
        uploadItem.status = 2;
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(path);
        if (vg == null) return;
        NumberRingProgressBar progressBar = vg.findViewById(R.id.numberRingProgressBar);
        if (progressBar != null) {
            // The visible ring is hidden and reset to the entity's stored progress.
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(uploadItem.progress);
        }
    }

    /**
     * 上传失败
     */
    public void updateItemWhenFailed(String path,int progress) {
        // Unlike the cancel path, this leaves the entity unchanged, so the failure icon survives a
        // rebind only if the caller also sets a matching status.
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(path);
        if (vg == null) {
            return;
        }
        NumberRingProgressBar progressBar = vg.findViewById(R.id.numberRingProgressBar);
        ImageView ivFail = vg.findViewById(R.id.ivFail);
        if (progressBar != null) {
            Logger.i("convert_updateItemWhenFailed","2");
            progressBar.setVisibility(View.GONE);
            progressBar.updateProgress(progress);
            ivFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上传完成
     */
    public void updateItemWhenFinished(String path) {
        // Only the ring is hidden here; the play icon appears once the entity has status 3 and the
        // cell is rebound.
        ViewGroup vg = (ViewGroup) getRecyclerView().findViewWithTag(path);
        if (vg == null) return;
        NumberRingProgressBar progressBar = vg.findViewById(R.id.numberRingProgressBar);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }
}
