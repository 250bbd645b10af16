// Stand-in for the Y_DividerItemDecoration library (not served by Maven Central here): only the members this app calls.
package com.yanyusong.y_divideritemdecoration;

/** The lines around one item: left, top, right, bottom (null where there is none). */
public class Y_Divider {

    static final class SideLine {
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    final SideLine left;
    final SideLine top;
    final SideLine right;
    final SideLine bottom;

    Y_Divider(SideLine left, SideLine top, SideLine right, SideLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
