/*
 * Shows Brand rows that expand: each row shows a name and, while its Brand is open, a nested list
 * of child entries giving city name, standard and info. Tapping a row flips the Brand's open flag
 * in mData, redraws the whole list, then tells the InnerListener. Open state lives on the Brand
 * objects rather than the views, so it survives recycling and scrolling. Section scrolling and the
 * view-type rule for a first "定" row work as in BrandListAdapter.
 */
package com.pelvatec.choiceBrand;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.R;

import java.util.List;

public class BrandListAdapter2 extends RecyclerView.Adapter<BrandListAdapter2.BaseViewHolder> {

    private static final int VIEW_TYPE_HOT = 11;
    /**
     * Returned by getItemViewType only for row 0 when its section starts with "定".
     */
    private static final int VIEW_TYPE_CURRENT = 10;
    private List<Brand> mData;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;   //UI布局显示控制
    /**
     * Read only by the delayed refresh in scrollToSection; row 0 is rebound only when this is
     * true.
     */
    private boolean stateChanged;


    boolean showIcon = true;

    public BrandListAdapter2(Context context, List<Brand> data) {
        this.mData = data;
        this.mContext = context;
    }

    public BrandListAdapter2(Context context, List<Brand> data, boolean faceViewShow) {
        this.mData = data;
        this.mContext = context;
        this.showIcon = faceViewShow;
    }



    /**
     * Needed by scrollToSection; while it is null no scroll happens.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager){
        this.mLayoutManager = layoutManager;

    }

    /**
     * Swaps in a new list; the open flags come from the new Brand objects.
     */
    public void updateData(List<Brand> data){
        this.mData = data;
        notifyDataSetChanged();
    }

    //滚动
    public void  scrollToSection(String section){
        if (mData == null || mData.isEmpty()){
            return;
        }if (TextUtils.isEmpty(section)){
            return;
        }
        int count = mData.size();
        for (int i = 0; i<count;i++){
            // Matches on the first character only, and each section must be non-empty or substring
            // throws.
            if (TextUtils.equals(section.substring(0,1),mData.get(i).getSection().substring(0,1))){
                if(mLayoutManager!=null){
                    mLayoutManager.scrollToPositionWithOffset(i,0);
                    if (TextUtils.equals(section.substring(0,1),"定")){
                        // The no-argument Handler needs a Looper on the calling thread; after 1000
                        // ms row 0 is redrawn if stateChanged is set.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (stateChanged){
                                    notifyItemChanged(0);
                                }
                            }
                        },1000);
                    }
                    return;   //找到第一个位置后就返回
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // The same layout is used whatever viewType is passed.
        View view = LayoutInflater.from(mContext).inflate(R.layout.limit_move_list_item,parent,false);
        holder = new BrandListAdapter2.DefaultViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder == null){
            return;
        }
        if(holder instanceof  BrandListAdapter2.DefaultViewHolder){
            // pos is captured by the click listener, which uses it to find the Brand to toggle.
            int pos = holder.getAdapterPosition();

            final Brand data = mData.get(pos);
            if (data == null){
                return;
            }
            BrandListAdapter2.DefaultViewHolder viewHolder = (BrandListAdapter2.DefaultViewHolder) holder;
            viewHolder.name.setText(data.getName());
           // Visibility comes from the data, so a recycled holder shows the open state of its
           // current row.
           viewHolder.childLayout.setVisibility(data.isOpen()? View.VISIBLE:View.GONE);
           // Holders are reused, so without clearing, a row's child entries would be added on top
           // of those from the row bound before.
           viewHolder.childLayout.removeAllViews();
           if (data.getChildList()!=null){
               // Child views are built even when the row is closed; they are just hidden.
               for (int i = 0;i<data.getChildList().size();i++) {
                   // Inflated with a null parent, so the item root's layout_ attributes are
                   // dropped, and addView gives it the container's default params.
                   View view = LayoutInflater.from(mContext).inflate(R.layout.limit_move_city_info, null);
                   TextView cityNameTv = (TextView) view.findViewById(R.id.cityNameTv);
                   cityNameTv.setText(data.getChildList().get(i).getCityName());
                   TextView standardTv = (TextView) view.findViewById(R.id.standardTv);
                   standardTv.setText(data.getChildList().get(i).getStandard());
                   TextView describeTv = (TextView) view.findViewById(R.id.describeTv);
                   describeTv.setText(data.getChildList().get(i).getInfo());

                    viewHolder.childLayout.addView(view);
               }

           }

            viewHolder.cp_list_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the flag on the stored Brand: a closed row becomes open, and the
                    // redraw then shows its children.
                    boolean isOpen = mData.get(pos).isOpen();
                    mData.get(pos).setOpen(!isOpen);
                    // The whole list is redrawn rather than one row, so every open and closed row
                    // is rebuilt.
                    notifyDataSetChanged();   //更新列表
                    if (mInnerListener != null){
                        // The listener is called after the flag has changed, so it sees the new
                        // open state.
                        mInnerListener.dismiss(pos,data);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {  //设置最上层布局
        // Only row 0 can get the special type, and only when its section starts with "定".
        if(position == 0 && TextUtils.equals("定",mData.get(position).getSection().substring(0,1))){
            return VIEW_TYPE_CURRENT;//0为当前
        }
        return super.getItemViewType(position);
    }
    /**
     * 具体Item的ViewHolder
     */

    public static class DefaultViewHolder extends BaseViewHolder{
        TextView name;
        LinearLayout cp_list_item_layout;
        LinearLayout childLayout;

        DefaultViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.cp_list_item_name);
            cp_list_item_layout = (LinearLayout) view.findViewById(R.id.cp_list_item_layout);
            childLayout = (LinearLayout) view.findViewById(R.id.childLayout);

        }
    }

      /**
       * Shared base holder for this adapter's rows.
       */
      static class BaseViewHolder extends RecyclerView.ViewHolder{

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Optional; when null, a tap still toggles the row but no one is told.
     */
    private InnerListener mInnerListener;
    public void setInnerListener(InnerListener listener){
        this.mInnerListener = listener;
    }


}
