/*
 * Shows a grid of upload items as thumbnails in a RecyclerView and reports taps to an
 * OnRecyclerViewItemClickListener. The list is replaced as a whole through setImages, which also
 * resets the isAdded flag. When isAdded is true, the last element is treated as an add tile: bind
 * draws ic_add for it and reports position IMAGE_ITEM_ADD. getImages then leaves that element out.
 * Each holder keeps the position it was bound to and passes it to the listener on a click.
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
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.List;

public class VideoPickerAdapter extends RecyclerView.Adapter<VideoPickerAdapter.SelectedPicViewHolder> {

    /**
     * This value is reported instead of a real index when the add tile is tapped.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private Context mContext;
    private List<UploadItemEntity> mData;
    private int maxImgCount;
    private LayoutInflater mInflater;
    private boolean isAdded;//是否有添加图片
    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<UploadItemEntity> data) {
        // Copying means later changes to the caller's list do not reach the adapter until
        // setImages is called again.
        this.mData = new ArrayList<>(data);
        isAdded = false;
        notifyDataSetChanged();
    }

    public List<UploadItemEntity> getImages() {
        if (isAdded) {
            // Leaves out the trailing add tile; with 4 stored items this returns a new list of the
            // first 3.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            // Returns the adapter's own list, so changes made by the caller affect the displayed
            // rows directly.
            return mData;
        }
    }

    public VideoPickerAdapter(Context mContext, List<UploadItemEntity> data, int maxImagesCount) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.maxImgCount = maxImagesCount;
        setImages(data);
    }


    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_video,parent,false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // setData runs after bind and hides the progress ring and delete icon, so bind's VISIBLE
        // ring never stays visible; swapping the two calls would show it.
        holder.bind(position);
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView iv_img,ivDedele;

        private NumberRingProgressBar numberRingProgressBar;


        /**
         * This is set in bind and read in onClick, so a tap reports the position from the last
         * bind.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivDedele = itemView.findViewById(R.id.ivDedele);
            numberRingProgressBar = itemView.findViewById(R.id.numberRingProgressBar);
        }

        public void setData(int position){
            UploadItemEntity item = mData.get(position);
            numberRingProgressBar.setVisibility(View.GONE);
            ivDedele.setVisibility(View.GONE);
        }

        public void bind(int position){
            itemView.setOnClickListener(this);
            ivDedele.setOnClickListener(this);
            UploadItemEntity item = mData.get(position);
            // With isAdded true and 3 items, position 2 is drawn as the add tile.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_add);
                iv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                clickPosition = IMAGE_ITEM_ADD;
                ivDedele.setVisibility(View.GONE);
                numberRingProgressBar.setVisibility(View.GONE);
            } else {
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // Loads the item's path with moren as the placeholder and error image.
                GlideUtils.getGlideUtils().loadGlide(mContext,item.path,R.drawable.moren,iv_img);
                clickPosition = position;
                numberRingProgressBar.setVisibility(View.VISIBLE);
            }
        }



        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The whole item and the delete icon both report the same position; the listener
                // tells them apart by the view it receives.
                listener.onItemClick(view, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
