/*
 * Adds vertical spacing around each row of a RecyclerView by filling the item offsets that
 * getItemOffsets reports for every row. The first row gets the header height on top, every other
 * row gets the divider height on top, and the last row also gets the footer height below. The
 * three heights are fixed when the Builder's build() runs, and any height left unset stays 0.
 */
package com.drarono.ycysj.mvp.view.adapter.rv.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a vertical list: the header height above the first row, the divider height between
 * rows and the footer height below the last row (in pixels).
 */
public class HeaderDividerFooterItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final int dividerHeight;
    private final int footerHeight;

    private HeaderDividerFooterItemDecoration(Builder builder) {
        this.headerHeight = builder.headerHeight;
        this.dividerHeight = builder.dividerHeight;
        this.footerHeight = builder.footerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter position is NO_POSITION while a view is leaving or the adapter has changed;
        // the rect is then left as it was given, so this pass adds no spacing for that row.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 5 items, row 0 gets top = header, rows 1 to 4 get top = divider, and row 4 also
        // gets bottom = footer. With a single item, row 0 gets both the header above and the
        // footer below.
        int count = state.getItemCount();
        outRect.top = position == 0 ? headerHeight : dividerHeight;
        outRect.bottom = position == count - 1 ? footerHeight : 0;
    }

    public static class Builder {

        private int headerHeight;
        private int dividerHeight;
        private int footerHeight;

        public Builder setHeaderHeight(int headerHeight) {
            this.headerHeight = headerHeight;
            return this;
        }

        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder setFooterHeight(int footerHeight) {
            this.footerHeight = footerHeight;
            return this;
        }

        public HeaderDividerFooterItemDecoration build() {
            return new HeaderDividerFooterItemDecoration(this);
        }
    }
}
