/*
 * Shows fetched media entries as tiles in a RecyclerView, with a thumbnail chosen by the adapter's
 * type string, and reports taps through a listener with the tile's position. setImages must run
 * before the list lays out, because the constructor leaves mData unset. Binding runs bind, which
 * loads the thumbnail and sets the click target, then setData, which hides the delete icon and
 * progress ring.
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
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerAdapter extends RecyclerView.Adapter<MediaPickerAdapter.SelectedPicViewHolder> {

    private List<ImageResultBean.ListBeanX.ListBean> mData;
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;
    private Context mContext;
    /**
     * 首个占位
     **/
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Selects which URL becomes the thumbnail in bind: "image" and "audio" load the file URL,
     * "video" loads the cover URL.
     */
    public String type;


    /**
     * When true, the last row is drawn as the add tile and getImages leaves it out.
     */
    private boolean isAdded;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }


    public void setImages(List<ImageResultBean.ListBeanX.ListBean> data) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // setImages is called again.
        mData = new ArrayList<>(data);
        isAdded = false;
        notifyDataSetChanged();
    }

    public List<ImageResultBean.ListBeanX.ListBean> getImages() {
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            // Without the placeholder, the adapter's own list is returned, not a copy.
            return mData;
        }
    }

    /**
     * mData stays null here, and getItemCount reads its size, so setImages has to come first.
     */
    public MediaPickerAdapter(Context context, String type) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.type = type;
    }


    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }


    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
        // setData runs after bind, so the ring that bind shows ends up hidden on every row.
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
        private int clickPosition;


        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            ivDedele = itemView.findViewById(R.id.ivDedele);
            numberRingProgressBar = itemView.findViewById(R.id.numberRingProgressBar);
        }

        public void setData(int position) {
            ImageResultBean.ListBeanX.ListBean item = mData.get(position);
            numberRingProgressBar.setVisibility(View.GONE);
            ivDedele.setVisibility(View.GONE);
        }


        public void bind(int position) {
            itemView.setOnClickListener(this);
            ivDedele.setOnClickListener(this);
            ImageResultBean.ListBeanX.ListBean item = mData.get(position);
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_add);
                iv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                clickPosition = IMAGE_ITEM_ADD;
                ivDedele.setVisibility(View.GONE);
                numberRingProgressBar.setVisibility(View.GONE);
            } else {
                iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivDedele.setVisibility(View.GONE);
                // A null type makes the string switch throw, and any exception here is caught, so
                // binding goes on and still sets the click position.
                try {
                    // A type other than the three cases loads nothing, and the image view keeps
                    // whatever it showed before.
                    switch (type) {
                        case "image":

                            GlideUtils.getGlideUtils().loadGlide(mContext, item.getFile_url(),
                                    R.drawable.moren, iv_img);
                            break;

                        case "video":

                            GlideUtils.getGlideUtils().loadGlide(mContext, item.getCover_url(),
                                    R.drawable.moren, iv_img);
                            break;
                        case "audio":
                            GlideUtils.getGlideUtils().loadGlide(mContext, item.getFile_url(),
                                    R.drawable.moren, iv_img);
                            break;
                    }
                } catch (Exception e) {

                }

                // Stored for onClick, so every tap reports the position this holder was last bound
                // to.
                clickPosition = position;
                numberRingProgressBar.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Taps on the tile and on the delete icon both arrive here with the same position;
                // only the view passed in tells them apart.
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
