// Stand-in for the Y_DividerItemDecoration library (not served by Maven Central here): only the members this app calls.
package com.yanyusong.y_divideritemdecoration;

/** Builds a Y_Divider side by side: whether the side has a line, its colour, width and paddings in dp. */
public class Y_DividerBuilder {

    private Y_Divider.SideLine left;
    private Y_Divider.SideLine top;
    private Y_Divider.SideLine right;
    private Y_Divider.SideLine bottom;

    private static Y_Divider.SideLine line(boolean isHave, int color, float widthDp, float startPaddingDp,
                                           float endPaddingDp) {
        return isHave ? new Y_Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
    }

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                            float endPaddingDp) {
        left = line(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                           float endPaddingDp) {
        top = line(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                             float endPaddingDp) {
        right = line(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp,
                                              float endPaddingDp) {
        bottom = line(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(left, top, right, bottom);
    }
}
