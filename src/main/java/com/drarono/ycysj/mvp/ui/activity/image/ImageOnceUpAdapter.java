/*
 * Shows a list of images being uploaded, with a type-3 item (footer_image_upload layout) at index
 * 0 followed by one type-2 row per upload entry. Each row shows a ring progress bar, a fail icon
 * or neither, depending on the entry's status, plus an optional checkbox. Each row's root view is
 * tagged with the entry's name. The updateItemWhen… methods use that tag to find a visible row and
 * change its views directly, without rebinding the list. notifyList rebuilds the whole data list
 * with the type-3 item back at the front.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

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

public class ImageOnceUpAdapter extends BaseMultiItemQuickAdapter<UploadItemEntity, BaseViewHolder> {
    /**
     * When true, convert shows the checkbox on every image row.
     */
    private boolean                mCheckable;
    /**
     * Fixed pool of nine threads, created once per adapter.
     */
    private ExecutorService               mExecutorService ;

    public ImageOnceUpAdapter() {
        // Starts with no data list, so the type-3 entry added next becomes index 0.
        super(null);
        UploadItemEntity item = new UploadItemEntity();
        item.itemType = 3;
        addData(item);
        // Type 3 maps to the footer layout and type 2 to the image row. convert fills in only
        // type-2 rows.
        addItemType(3, R.layout.footer_image_upload);
        addItemType(2, R.layout.list_item_image);
        mExecutorService = Executors.newFixedThreadPool(9);
    }


    public void setCheckable(boolean checkable) {
        mCheckable = checkable;
        // Rebinds every row so each checkbox appears or disappears at once.
        notifyDataSetChanged();
    }

    public void setChecked(boolean isCheck) {
        // Marks every entry, including the type-3 entry at index 0.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).checked = isCheck;
        }
        notifyDataSetChanged();
    }

    public void invert() {
        for (int i = 0; i < getData().size(); i++) {
            // Flips each entry on its own, so a mixed selection becomes its opposite. The type-3
            // entry is flipped too.
            getData().get(i).checked = !getData().get(i).checked;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UploadItemEntity item) {
        // Any exception while binding, such as a null item.path at startsWith, is swallowed. The
        // row then keeps whatever it showed from its last binding.
        try {
            if (helper.getItemViewType() == 2) {
                ImageView imageView = helper.getView(R.id.iv_img);
                ImageView ivDedele = helper.getView(R.id.ivDedele);
                final NumberRingProgressBar numberRingProgressBar = helper.getView(R.id.numberRingProgressBar);
                final TextView tvRetry = helper.getView(R.id.tvFaile);
                final ImageView ivFail =  helper.getView(R.id.ivFail);
                final RelativeLayout rlTagView =  helper.getView(R.id.rlTagView);

                tvRetry.setVisibility(View.GONE);
                if(mCheckable){
                    helper.setVisible(R.id.checkbox,true);
                }else{
                    helper.setVisible(R.id.checkbox,false);
                }
                helper.setChecked(R.id.checkbox, item.checked);
                // Checkbox taps go to the adapter's child-click listener. item.checked is not
                // changed here.
                helper.addOnClickListener(R.id.checkbox);
                // This tag is how the updateItemWhen… methods find the row with
                // findViewWithTag(name). If two entries share a name, the first matching view is
                // used.
                helper.getView(R.id.rootView).setTag(item.name);
                int status = item.status;
                // Status 0 shows progress, 2 shows the fail icon, and 1 and 3 show neither. Any
                // other value leaves the views as the recycled row last had them.
                switch (status){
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
                    case 2: // 中断

                        ivFail.setVisibility(View.VISIBLE);
                        numberRingProgressBar.setVisibility(View.GONE);
                        break;
                    case 3:

                        numberRingProgressBar.setVisibility(View.GONE);
                        numberRingProgressBar.updateProgress(100);
                        ivFail.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);

                // Both branches load through GlideUtils with R.drawable.moren as the placeholder;
                // only network paths are logged.
                if (item.path.startsWith("http")) {//网络url
                    Logger.i("path__",item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, imageView);
                } else { //本地图片
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, imageView);
                }

            }

        } catch (Exception e) {
        }

    }

    /**
     * 单独刷新正在上传的进度条
     */
    public void updateItemWhenUploading(int progress, String name) {
        // A row that has scrolled off screen or been recycled for another entry is not found. In
        // that case the call does nothing, and the entry's own progress field is not updated.
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(name);
        if(viewGroup==null){
            return;
        }
        final NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
        final ImageView ivFail =  viewGroup.findViewById(R.id.ivFail);
        // Only the ring's presence is checked before the fail icon is also touched.
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.VISIBLE);
            numberRingProgressBar.updateProgress(progress);
            ivFail.setVisibility(View.GONE);
        }

    }

    public void updateItemWhenCanceled(int position, String name) {
        // Unlike the other update methods, this one changes the data: status 2 stays on the entry,
        // so a later rebind shows the fail icon. position indexes getData(), where the type-3
        // entry sits at 0.
        UploadItemEntity uploadItemEntity = getData().get(position);
        uploadItemEntity.status=2;
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(name);
        if(viewGroup==null){
            return;
        }
        final NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
        if (numberRingProgressBar != null) {
            // Only the ring is hidden; the fail icon appears only once the row is rebound.
            numberRingProgressBar.setVisibility(View.GONE);
            numberRingProgressBar.updateProgress(uploadItemEntity.progress);
        }

    }


    /**
     * Changes only the visible row and leaves item.status as it is, so a later rebind goes back to
     * what status says.
     */
    public void updateItemWhenFailed(String name) {
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(name);
        if(viewGroup==null){
            return;
        }
        final NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
        final ImageView ivFail =  viewGroup.findViewById(R.id.ivFail);
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
        }

    }

    public void updateItemWhenFinished(int position, String name) {
        // position is not used; this method only hides the ring and leaves the entry's status
        // unchanged.
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(name);
        if(viewGroup==null){
            return;
        }
        final NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
        if (numberRingProgressBar != null) {
            numberRingProgressBar.setVisibility(View.GONE);
        }
    }

    //刷新已上传的图片
    public void notifyList(ArrayList<UploadItemEntity> uploadedPicData) {

        UploadItemEntity item = new UploadItemEntity();
        item.itemType = 3;
        // Clears the adapter's list in place, then adds a fresh type-3 entry so it stays at index
        // 0. For example, passing three uploaded entries gives a list of four.
        getData().clear();
        getData().add(item);

        getData().addAll(uploadedPicData);
        notifyDataSetChanged();

    }
}
