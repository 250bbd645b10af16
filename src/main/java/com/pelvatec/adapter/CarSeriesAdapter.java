/*
 * Feeds a two-level ExpandableListView of brand entries: group i is myprofitGroupInfo.get(i) and
 * its children are myprofitChildInfo.get(i), so both lists need the same number of entries in the
 * same order. Group and child rows share the brand_list_item layout but are styled differently.
 * Group rows show or hide the right arrow by showRightArrow. Child rows always hide the arrow and
 * bottom line and take the flash background color. Expanding a group logs, then notifies the
 * listener set through setOnGroupExpandedListener, if any.
 */
package com.pelvatec.adapter;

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
import com.pelvatec.enity.ChildBrandInfo;
import com.drarono.ycysj.R;

import java.util.ArrayList;

public class CarSeriesAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "NormalExpandableListAda";
    ArrayList<ChildBrandInfo> myprofitGroupInfo;
    ArrayList<ArrayList<ChildBrandInfo>> myprofitChildInfo;
    Context context;
    private OnGroupExpandedListener mOnGroupExpandedListener;
    /**
     * Stays true unless the four-argument constructor passes false; the three-argument one leaves
     * it true.
     */
    boolean showRightArrow = true;

    public CarSeriesAdapter(ArrayList<ChildBrandInfo> myprofitGroupInfo, ArrayList<ArrayList<ChildBrandInfo>> myprofitChildInfo, Context context, boolean showRightArrow) {
        this.myprofitGroupInfo = myprofitGroupInfo;
        this.myprofitChildInfo = myprofitChildInfo;
        this.context = context;
        this.showRightArrow = showRightArrow;
    }
    public CarSeriesAdapter(ArrayList<ChildBrandInfo> myprofitGroupInfo, ArrayList<ArrayList<ChildBrandInfo>> myprofitChildInfo, Context context) {
        this.myprofitGroupInfo = myprofitGroupInfo;
        this.myprofitChildInfo = myprofitChildInfo;
        this.context = context;
    }

    public void setOnGroupExpandedListener(OnGroupExpandedListener onGroupExpandedListener) {
        this.mOnGroupExpandedListener = onGroupExpandedListener;
    }

    /**
     * 获取分组的个数
     */
    @Override
    public int getGroupCount() {
        // Neither list is null-checked, so a null group list throws here.
        return myprofitGroupInfo.size();
    }

    /**
     * 获取指定分组中的子选项的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // The index must be a valid group, and a group with no children needs an empty inner list
        // rather than null.
        return myprofitChildInfo.get(groupPosition).size();
    }

    /**
     * 获取指定的分组数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return myprofitGroupInfo.get(groupPosition);
    }

    /**
     * 获取指定分组中的指定子选项数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return myprofitChildInfo.get(groupPosition).get(childPosition);
    }

    /**
     * 获取分组ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, and hasStableIds below reports them as stable.
        return groupPosition;
    }

    /**
     * 获取指定分组中的子选项的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only together with the group
        // position.
        return childPosition;

    }

    /**
     * 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们。
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 获取显示指定分组的视图
     *
     * @param groupPosition  组位置
     * @param isExpanded     该组是展开状态还是伸缩状态
     * @param convertView    重用已有的视图(View)对象
     * @param parent         父视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder mHolder;
        // Reuses a recycled row when one is given; otherwise it inflates the layout and caches its
        // views in a holder stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_list_item, parent, false);
            mHolder = new GroupViewHolder();
            mHolder.childName = (TextView) convertView.findViewById(R.id.childName);
            mHolder.rightArrowIv = (ImageView) convertView.findViewById(R.id.rightArrowIv);
            convertView.setTag(mHolder);
        } else {
            // The cast relies on the list handing group rows only recycled group views; child rows
            // carry a ChildViewHolder in their tag instead.
            mHolder = (GroupViewHolder) convertView.getTag();
        }
        mHolder.childName.setText(myprofitGroupInfo.get(groupPosition).getName());
        // INVISIBLE rather than GONE keeps the arrow's space, so names line up whether or not the
        // arrow shows.
        mHolder.rightArrowIv.setVisibility(showRightArrow ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据。
     *
     * @param groupPosition 组位置
     * @param childPosition 子元素位置
     * @param isLastChild   子元素是否处于组中的最后一个
     * @param convertView   重用已有的视图对象
     * @param parent        父视图
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent) {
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
        // Hidden on every bind because the layout is shared with group rows, where these views
        // stay visible.
        childViewHolder.bottome_lineTv.setVisibility(View.GONE);
        childViewHolder.rightArrowIv.setVisibility(View.GONE);
        childViewHolder.childName.setText(myprofitChildInfo.get(groupPosition).get(childPosition).getName());
        // The color is looked up through the adapter's stored context, not the parent's.
        childViewHolder.backLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.flash_bg_color));
        return convertView;
    }

    /**
     * 子选项是否可以选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows reach the list's child click handling.
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        Log.d(TAG, "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        // With no listener set, expansion is only logged.
        if (mOnGroupExpandedListener != null) {
            mOnGroupExpandedListener.onGroupExpanded(groupPosition);
        }
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // Collapse is only logged; no callback is made.
        Log.d(TAG, "onGroupCollapsed() called with: groupPosition = [" + groupPosition + "]");
    }

    /**
     * 组视图
     */
    private static class GroupViewHolder {
        TextView childName;
        ImageView rightArrowIv;

    }

    /**
     * 子视图
     */
    private static class ChildViewHolder {
        TextView childName;
        TextView bottome_lineTv;
        RelativeLayout backLayout;
        ImageView rightArrowIv;

    }
}
