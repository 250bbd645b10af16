/*
 * Three passes share one rule, startsSection, applied to the given list. getItemOffsets opens a
 * sectionHeight gap above each row whose section differs from the row before it. onDraw fills
 * those gaps with bars. onDrawOver paints the current section's bar over the rows so it stays at
 * the top. Positions are adapter positions looked up in the list, so the list's order and size
 * must match what the adapter shows.
 */
package com.pelvatec.choiceBrand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section headers of an indexed list: a grey bar with the section's name (Brand.getSection())
 * above the first row of each section, and the current section's bar held at the top of the list
 * while its rows scroll under it. The list given is read at each drawing, so it must be the one
 * the adapter shows.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<Brand> data;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textOffsetX;

    public SectionItemDecoration(Context context, List<Brand> data) {
        this.data = data;
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        sectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns null for a missing list, for a position outside it (including -1 for a view with no
     * adapter position) and for a null entry. Such rows never start a section.
     */
    private String sectionAt(int position) {
        if (data == null || position < 0 || position >= data.size() || data.get(position) == null) {
            return null;
        }
        return data.get(position).getSection();
    }

    private boolean startsSection(int position) {
        String section = sectionAt(position);
        // The first row with a section starts one; each later row starts one when its section
        // differs from the previous row's. For example, sections "A", "A", "B" give starts at
        // positions 0 and 2.
        return section != null && (position == 0 || !section.equals(sectionAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (startsSection(position)) {
            outRect.set(0, sectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bar ends where the child's top margin begins, so it fills the gap reserved
                // by getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                drawSection(c, left, right, bottom - sectionHeight, bottom, sectionAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // Child 0 is the topmost row on screen, and its section is the one held at the top.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String section = sectionAt(position);
        if (section == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next section's bar pushes the held bar up as it arrives.
        if (startsSection(position + 1) && first.getBottom() < top + sectionHeight) {
            // Example: sectionHeight is 84 px, top padding is 0, and the first row's bottom is at
            // 50 px while the next row starts a section. Then top = 50 - 84 = -34, so the held bar
            // rides up with the row's bottom edge and leaves as the new bar arrives.
            top = first.getBottom() - sectionHeight;
        }
        drawSection(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + sectionHeight, section);
    }

    private void drawSection(Canvas c, int left, int right, int top, int bottom, String section) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // This centres the text vertically in the bar: metrics.top is negative, so (sectionHeight
        // - bottom - top) / 2 places the middle of the font box at the bar's middle. It uses
        // sectionHeight rather than bottom - top; every caller passes a bar of that height.
        float baseline = top + (sectionHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(section, left + textOffsetX, baseline, textPaint);
    }
}
