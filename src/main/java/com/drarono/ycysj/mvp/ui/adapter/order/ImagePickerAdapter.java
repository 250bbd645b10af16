/*
 * Shows picked images in a RecyclerView, one tile each, and reports taps through a listener with
 * the tile's position. setImages copies the given list and clears the add-placeholder flag;
 * getImages hands the list back, leaving out the trailing placeholder when that flag is set.
 * Binding runs bind, which sets the picture and click target, then setData, which hides the delete
 * icon and progress ring.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    /**
     * The adapter's own copy of the entries; while isAdded is true, its last element stands for
     * the add tile, not a real image.
     */
    private List<UploadItemEntity> mData;
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;
    private Context mContext;
    /**
     * 首个占位
     **/
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * 图片最大数量
     **/
    private int maxImgCount;


    /**
     * When true, the last row is drawn as the add button and getImages drops it.
     */
    private boolean isAdded;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter until
     * setImages is called again.
     */
    public void setImages(List<UploadItemEntity> data) {
        mData = new ArrayList<>(data);
        isAdded = false;
        notifyDataSetChanged();
    }

    public List<UploadItemEntity> getImages() {
        if (isAdded) {
            // Example: four rows where the last is the add tile give a new list of the first
            // three.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            // Without the placeholder, the adapter's own list comes back, so any change the caller
            // makes to it changes what the adapter shows.
            return mData;
        }
    }

    public ImagePickerAdapter(Context context, List<UploadItemEntity> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);

        setImages(data);
    }


    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }


    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // setData runs after bind, so its GONE settings win: the ring that bind shows ends up
        // hidden on every row.
        holder.bind(position);
        holder.setData(position);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView ivDedele;
        private NumberRingProgressBar numberRingProgressBar;
        /**
         * The value handed to the listener: the row's position at bind time, or IMAGE_ITEM_ADD for
         * the add tile.
         */
        private int clickPosition;


        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivDedele = itemView.findViewById(R.id.ivDedele);
            numberRingProgressBar = itemView.findViewById(R.id.numberRingProgressBar);
        }

        public void setData(int position) {
            UploadItemEntity item = mData.get(position);
            numberRingProgressBar.setVisibility(View.GONE);
            ivDedele.setVisibility(View.GONE);
        }


        public void bind(int position) {
            itemView.setOnClickListener(this);
            ivDedele.setOnClickListener(this);
            UploadItemEntity item = mData.get(position);
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_add);
                iv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                clickPosition = IMAGE_ITEM_ADD;
                ivDedele.setVisibility(View.GONE);
                numberRingProgressBar.setVisibility(View.GONE);
            } else {
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // Remote images get a resize query appended, so the server returns a 100×100
                // thumbnail; a local path is loaded as is, and both show the moren drawable until
                // loaded.
                if (item.path.startsWith("http")) {
                    Logger.i("path__", item.path);
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path + "?x-oss-process=image/resize,m_mfit,h_100,w_100", R.drawable.moren, iv_img);
                } else {
                    GlideUtils.getGlideUtils().loadGlide(mContext, item.path, R.drawable.moren, iv_img);
                }
                clickPosition = position;
                numberRingProgressBar.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The whole tile and the delete icon report the same position, so the listener
                // tells them apart only by the view passed in.
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
