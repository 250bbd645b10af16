/*
 * Row decoration for a RecyclerView. getItemOffsets reserves a gap of size pixels beside each row,
 * and onDraw paints a rectangle of the same size into that gap, so both rely on the same
 * orientation, size and isLast test. The orientation passed in decides the direction; the list's
 * own layout manager is not read.
 */
package com.pelvatec.choiceBrand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line between the rows of a list: under each row but the last for a vertical list
 * (LinearLayoutManager.VERTICAL), right of each item but the last for a horizontal one.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    private final int size;

    public MyDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(Color.parseColor("#EEEEEE"));
        // Half a density-independent pixel, but never less than 1 px: density 3.0 gives (int) 1.5
        // = 1 px, and density 4.0 gives 2 px.
        size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.5f));
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every row counts as last, so no gap is reserved and nothing is drawn. A
        // view with no adapter position (-1) counts as last only when the adapter is empty,
        // because getItemCount() - 1 is then also -1.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children laid out now are visited, so dividers are drawn just for visible rows.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts under the child's bottom margin, which puts it in the gap from
                // getItemOffsets. It spans the list's width inside its left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
