/*
 * Shows a list of Brand rows, each with a name and optionally a picture loaded through GlideUtils,
 * and reports a tap on a row to an InnerListener. updateData replaces the whole list.
 * scrollToSection moves the attached LinearLayoutManager to the first row whose section starts
 * with the same character as the one given. Every row uses one layout and holder: getItemViewType
 * marks a first row whose section starts with "定", but onCreateViewHolder ignores the type.
 */
package com.pelvatec.choiceBrand;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.BaseViewHolder> {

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


    /**
     * Defaults to true; only the three-argument constructor can turn the picture off.
     */
    boolean showIcon = true;

    public BrandListAdapter(Context context, List<Brand> data) {
        this.mData = data;
        this.mContext = context;
    }

    public BrandListAdapter(Context context, List<Brand> data,boolean faceViewShow) {
        this.mData = data;
        this.mContext = context;
        this.showIcon = faceViewShow;
    }



    /**
     * Must be set before scrollToSection can scroll; while it is null a matching row is found but
     * nothing moves.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager){
        this.mLayoutManager = layoutManager;

    }

    /**
     * Swaps the list reference and redraws every row, since no finer change is reported.
     */
    public void updateData(List<Brand> data){
        this.mData = data;
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own list, so changes to it show up after the next notify call.
     */
    public List<Brand> getmData(){
        return mData;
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
     // Only the first character is compared, e.g. "B" matches the first row whose section is "B"
     // or "Bx". Each row's section must be non-empty, or substring throws.
     if (TextUtils.equals(section.substring(0,1),mData.get(i).getSection().substring(0,1))){
          if(mLayoutManager!=null){
              // An offset of 0 puts the matched row at the very top of the list.
              mLayoutManager.scrollToPositionWithOffset(i,0);
              if (TextUtils.equals(section.substring(0,1),"定")){
                   // The no-argument Handler uses the calling thread's Looper, so this must run on
                   // a thread with one, normally the main thread. After 1000 ms it redraws row 0.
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
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it
        // later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout,parent,false);
             holder = new BrandListAdapter.DefaultViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
           if(holder == null){
               return;
           }
           if(holder instanceof  BrandListAdapter.DefaultViewHolder){
               // pos is captured by the click listener below, so a tap reports the position the
               // row had when it was bound.
               int pos = holder.getAdapterPosition();

               final Brand data = mData.get(pos);
               if (data == null){
                   return;
               }
               BrandListAdapter.DefaultViewHolder viewHolder = (BrandListAdapter.DefaultViewHolder) holder;
               viewHolder.name.setText(data.getName());
               // GONE also frees the picture's space, so the name takes up the row when icons are
               // off.
               if (showIcon) {
                   viewHolder.cp_list_item_pic.setVisibility(View.VISIBLE);
                   GlideUtils.getGlideUtils();
                   GlideUtils.loadGlide(mContext,data.getPic(),R.drawable.car_icon_err,viewHolder.cp_list_item_pic);
               }else {
                   viewHolder.cp_list_item_pic.setVisibility(View.GONE);
               }
               // A new listener replaces the old one on each bind, so a recycled view never
               // reports its earlier row.
               viewHolder.cp_list_item_layout.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       if (mInnerListener != null){
                           mInnerListener.dismiss(pos,data);
                       }
                   }
               });

           }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {  //设置最上层布局
        // Only position 0 is checked; the list is non-null here because getItemCount was above
        // zero.
        if(position == 0 && TextUtils.equals("定",mData.get(position).getSection().substring(0,1))){
              return VIEW_TYPE_CURRENT;//0为当前
        }
        // All other rows get the default type 0.
        return super.getItemViewType(position);
    }
    /**
     * 具体Item的ViewHolder
     */

    public static class DefaultViewHolder extends BaseViewHolder{
        TextView name;
        ImageView cp_list_item_pic;
        LinearLayout cp_list_item_layout;

        DefaultViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.cp_list_item_name);
            cp_list_item_pic = (ImageView) view.findViewById(R.id.cp_list_item_pic);
            cp_list_item_layout = (LinearLayout) view.findViewById(R.id.cp_list_item_layout);

        }
    }

    /**
     * Shared base so the adapter's generic type can hold any row holder.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder{

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private InnerListener mInnerListener;
    public void setInnerListener(InnerListener listener){
        this.mInnerListener = listener;
    }


}
