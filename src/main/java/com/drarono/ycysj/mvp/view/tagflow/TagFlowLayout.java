/*
 * Places its children left to right and wraps to a new line when the next child would pass the
 * inner width, leaving an 8 dp gap between tags and between lines. rebuild() recreates every
 * child: the title first if one was set, then one view per adapter tag. It runs on setTitle, on
 * setTagAdapter and on each notifyDataSetChanged. onMeasure and onLayout walk the children with
 * the same wrap rule, so the measured height matches the laid-out lines. Selection is kept in the
 * OrderSearchBean items, and the views only mirror it.
 */
package com.drarono.ycysj.mvp.view.tagflow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;

/**
 * A row of selectable tags that wrap onto new lines, after an optional title. Tapping a tag flips
 * its selection flag and tells the listener. The height is at least the minimum visible height and,
 * when the maximum is not negative, at most that (both in dp).
 */
public class TagFlowLayout extends ViewGroup {

    /**
     * The gap in pixels, rounded once at construction; at density 2.75 it is 22 px.
     */
    private final int spacing;
    private TagAdapter<OrderSearchBean> adapter;
    private OnTagSelectedListener selectedListener;
    private TextView titleView;
    private int minVisibleHeight;
    /**
     * A value of -1, or any negative value, means no upper bound; 0 or more caps the height.
     */
    private int maxVisibleHeight = -1;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            titleView.setTextColor(Color.parseColor("#999999"));
        }
        titleView.setText(title);
        rebuild();
    }

    /**
     * Given in dp; onMeasure converts it with the screen density.
     */
    public void setMinVisibleHeight(int dp) {
        this.minVisibleHeight = dp;
        requestLayout();
    }

    public void setMaxVisibleHeight(int dp) {
        this.maxVisibleHeight = dp;
        requestLayout();
    }

    public void setSelectedListener(OnTagSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setTagAdapter(TagAdapter<OrderSearchBean> tagAdapter) {
        this.adapter = tagAdapter;
        // The adapter keeps a single data listener, so handing the same adapter to another
        // TagFlowLayout moves its updates there.
        tagAdapter.setOnDataChangedListener(new TagAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                rebuild();
            }
        });
        rebuild();
    }

    private void rebuild() {
        // Every child is dropped and recreated through getView with a null convertView, so no view
        // is reused; a new tag view starts with whatever selected state getView gives it.
        removeAllViews();
        if (titleView != null) {
            addView(titleView);
        }
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(i, null, this);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's flag is flipped first and then copied to the view, so view and
                    // item agree after a tap. The listener receives the adapter's whole tag list,
                    // selected and unselected, not just the chosen ones.
                    OrderSearchBean item = adapter.getItem(position);
                    item.setSelected(!item.isSelected());
                    tagView.setSelected(item.isSelected());
                    if (selectedListener == null) {
                        return;
                    }
                    if (item.isSelected()) {
                        selectedListener.selected(tagView, position, adapter.getTags());
                    } else {
                        selectedListener.unSelected(tagView, position, adapter.getTags());
                    }
                }
            });
            addView(tagView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child may be at most as wide as the inner width, while its height is
            // unconstrained.
            child.measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test places a first child wider than the line on its own line instead of
            // wrapping before it. Example: 300 px available, 22 px spacing, three 120 px tags.
            // After two tags x = 284, and 284 + 120 > 300, so the third tag wraps.
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line's height is added without a trailing gap, plus the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        float density = getResources().getDisplayMetrics().density;
        // The minimum is applied before the maximum, so the maximum wins when it is smaller. At
        // density 2 with min 40 and max 30, the height ends at 60 px.
        height = Math.max(height, Math.round(minVisibleHeight * density));
        if (maxVisibleHeight >= 0) {
            height = Math.min(height, Math.round(maxVisibleHeight * density));
        }
        // resolveSize then lets the parent's spec decide: EXACTLY overrides the height and AT_MOST
        // caps it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap width comes from the final bounds, so the lines match onMeasure only when the
        // view gets the width it measured.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > available) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            // Lines past a capped height are still placed, below the view's bottom edge.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
