/*
 * Lays out the picture selector's media as a grid that reads and deletes from the caller's own
 * list, with one add cell after the last photo while fewer than selectMax are picked. getItemCount
 * and getItemViewType together put that add cell at index list.size(), so every lower position
 * maps straight onto a list entry. onBindViewHolder loads each photo with Glide and wires three
 * taps: the add cell goes to onAddPicClickListener, a photo goes to onItemClick, and the delete
 * mark removes the entry and redraws the grid. Until setList is called the list is empty, so only
 * the add cell shows.
 */
package com.pelvatec.activity.test;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarono.ycysj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the photos of a car source, over the picture selector's media: each cell shows the
 * photo (its uploaded address, else the file) with a delete mark; while fewer than selectMax are
 * picked, a last cell offers to add more. Removing the last photo tells the listener
 * (deleteClick).
 */
public class GridImageMoreAdapter2 extends RecyclerView.Adapter<GridImageMoreAdapter2.ViewHolder> {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Limit on picked photos; with the default of 9, the add cell goes away once 9 are in the
     * list.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void deleteClick();
    }

    public GridImageMoreAdapter2(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Only stores the limit without notifying the adapter, so the grid shows the new limit on its
     * next refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The adapter shows (and deletes from) the list given, not a copy.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * One cell per photo, plus the add cell while under the limit: with selectMax 9, 4 photos give
     * 5 cells and 9 photos give 9.
     */
    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    /**
     * When the list is full no position reaches list.size(), so every cell is a photo.
     */
    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Holders are recycled across both kinds, so each branch resets the marks it uses and
        // replaces the image click listener.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.ic_add);
            holder.ivDel.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed path; TextUtils.isEmpty treats null and "" alike, so either one
        // falls back to getPath.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).into(holder.mImg);
        // Photo cells always hide the play overlay, whatever the media's type.
        holder.ivPlay.setVisibility(View.GONE);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time because earlier deletions shift the entries; the
                // size check stops a stale index or the add cell's index from reaching remove.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh, because the removal moves every later cell and can bring
                    // back the add cell.
                    notifyDataSetChanged();
                    // Fires only when the list becomes empty, not on every removal.
                    if (list.isEmpty() && mItemClickListener != null) {
                        mItemClickListener.deleteClick();
                    }
                }
            }
        });
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView ivDel;
        ImageView ivPlay;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
            ivPlay = view.findViewById(R.id.iv_play);
        }
    }
}
