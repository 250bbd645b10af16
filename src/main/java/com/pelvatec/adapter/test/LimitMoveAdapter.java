/*
 * Feeds an ExpandableListView from two parallel lists: group labels, and one list of child labels
 * for each group. Groups and children inflate the same row layout and keep their views in per-row
 * holders stored in the view tag. Children hide the divider and arrow and get the flash background
 * color. Group arrows depend on a flag set at construction. Expanding a group is forwarded to an
 * optional listener, while collapsing is only logged.
 */
package com.pelvatec.adapter.test;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvatec.choiceBrand.OnGroupExpandedListener;
import com.drarono.ycysj.R;

import java.util.ArrayList;

public class LimitMoveAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "NormalExpandableListAda";

    /**
     * Index i of the child list must hold the children of group i; a shorter child list throws
     * IndexOutOfBoundsException in getChildrenCount for the groups it lacks.
     */
    ArrayList<String> myprofitGroupInfo;//组的数据
    ArrayList<ArrayList<String>> myprofitChildInfo;//孩子的数据

    /**
     * Defaults to true, so the two-argument constructor shows the arrows on group rows.
     */
    boolean showRightArrow = true;

    Context context;

    public LimitMoveAdapter(ArrayList<String> myprofitGroupInfo, ArrayList<ArrayList<String>> myprofitChildInfo, Context context) {
        this.myprofitGroupInfo = myprofitGroupInfo;
        this.myprofitChildInfo = myprofitChildInfo;
        this.context = context;
    }

    /**
     * Same as the other constructor, but with control over the group arrow; false makes the arrow
     * invisible without collapsing its space.
     */
    public LimitMoveAdapter(ArrayList<String> myprofitGroupInfo, ArrayList<ArrayList<String>> myprofitChildInfo, Context context, boolean showRightArrow) {
        this.myprofitGroupInfo = myprofitGroupInfo;
        this.myprofitChildInfo = myprofitChildInfo;
        this.context = context;
        this.showRightArrow = showRightArrow;
    }


    @Override
    public int getGroupCount() {
        return myprofitGroupInfo.size();   // 获取组View的个数
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return myprofitChildInfo.get(groupPosition).size();    // 获取组中包含的子View的个数
    }


    @Override
    public Object getGroup(int groupPosition) {
        return myprofitGroupInfo.get(groupPosition);          // 获取指定组位置的组数据
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return myprofitChildInfo.get(groupPosition).get(childPosition);  // 获取指定子View的数据
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just positions, so a group's id changes if the list is reordered.
        return groupPosition;    // 获取指定组ID
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means a new row; otherwise the holder cached in the tag is reused,
        // skipping findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_list_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.childName = (TextView) convertView.findViewById(R.id.childName);
            groupViewHolder.rightArrowIv = (ImageView) convertView.findViewById(R.id.rightArrowIv);


            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.childName.setText(myprofitGroupInfo.get(groupPosition));
        // INVISIBLE keeps the arrow's width, so group labels line up whether or not arrows are
        // shown.
        groupViewHolder.rightArrowIv.setVisibility(showRightArrow ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_list_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.childName = (TextView) convertView.findViewById(R.id.childName);
            childViewHolder.bottome_lineTv = (TextView) convertView.findViewById(R.id.bottome_lineTv);
            childViewHolder.rightArrowIv = (ImageView) convertView.findViewById(R.id.rightArrowIv);
            childViewHolder.backLayout = (RelativeLayout) convertView.findViewById(R.id.backLayout);


            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // These are set on every bind so the row looks the same whether it was just inflated or
        // reused.
        childViewHolder.bottome_lineTv.setVisibility(View.GONE);
        childViewHolder.rightArrowIv.setVisibility(View.GONE);
        childViewHolder.childName.setText(myprofitChildInfo.get(groupPosition).get(childPosition));
        childViewHolder.backLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.flash_bg_color));

        return convertView;   // 获取子View的实例对象
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Expansion is logged and then passed to the listener only if one has been set.
        Log.d(TAG, "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        if (mOnGroupExpandedListener != null) {
            mOnGroupExpandedListener.onGroupExpanded(groupPosition);
        }
    }

    //group 收缩
    @Override
    public void onGroupCollapsed(int groupPosition) {
        Log.d(TAG, "onGroupCollapsed() called with: groupPosition = [" + groupPosition + "]");
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so the first child of every group has id 0.
        return childPosition;   // 获取子View的唯一ID
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;  // 设置子View是否可以点击
    }


    /**
     * Set through setOnGroupExpandedListener and called only from onGroupExpanded.
     */
    private OnGroupExpandedListener mOnGroupExpandedListener;

    public void setOnGroupExpandedListener(OnGroupExpandedListener onGroupExpandedListener) {
        mOnGroupExpandedListener = onGroupExpandedListener;
    }



    private static class GroupViewHolder {
        TextView childName;
        ImageView rightArrowIv;
    }

    private static class ChildViewHolder {
        TextView childName;
        TextView bottome_lineTv;
        RelativeLayout backLayout;
        ImageView rightArrowIv;
    }

}
