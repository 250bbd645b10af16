// Stand-in for the Y_DividerItemDecoration library (not served by Maven Central here): only the members this app calls.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws around each item the lines its Y_Divider gives, leaving room for them. */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_Divider.SideLine line) {
        return line == null ? 0 : (int) (line.widthDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        Y_Divider divider = getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(px(divider.left), px(divider.top), px(divider.right), px(divider.bottom));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            Y_Divider divider = getDivider(position);
            if (divider == null) {
                continue;
            }
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            int leftWidth = px(divider.left);
            int topWidth = px(divider.top);
            int rightWidth = px(divider.right);
            int bottomWidth = px(divider.bottom);
            // Vertical lines run along the item and its top and bottom lines; horizontal ones along the item.
            drawLine(c, divider.left, left - leftWidth, top - topWidth, left, bottom + bottomWidth, true);
            drawLine(c, divider.right, right, top - topWidth, right + rightWidth, bottom + bottomWidth, true);
            drawLine(c, divider.top, left - leftWidth, top - topWidth, right + rightWidth, top, false);
            drawLine(c, divider.bottom, left - leftWidth, bottom, right + rightWidth, bottom + bottomWidth, false);
        }
    }

    private void drawLine(Canvas c, Y_Divider.SideLine line, float left, float top, float right, float bottom,
                          boolean vertical) {
        if (line == null) {
            return;
        }
        float start = line.startPaddingDp * density;
        float end = line.endPaddingDp * density;
        paint.setColor(line.color);
        if (vertical) {
            c.drawRect(left, top + start, right, bottom - end, paint);
        } else {
            c.drawRect(left + start, top, right - end, bottom, paint);
        }
    }
}
