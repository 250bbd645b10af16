// Stand-in for the XPopup library (not served by Maven Central here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup that drops down from under its view across the full width, dimming only the part of the
 * window below that view.
 */
public class PartShadowPopupView extends BasePopupView {

    private final Paint shadowPaint = new Paint();
    private int shadowTop;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7f000000);
        setWillNotDraw(false);
    }

    @Override
    public BasePopupView show() {
        boolean shadow = popupInfo.hasShadowBg;
        BasePopupView popup = super.show();
        // The dimming covers only what lies below the view, drawn in dispatchDraw.
        setBackgroundColor(0);
        shadowPaint.setAlpha(shadow ? 0x7f : 0);
        return popup;
    }

    @Override
    protected void layoutContent(View box) {
        shadowTop = popupInfo.atView != null ? getAtViewRect().bottom : 0;
        box.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, getHeight() - shadowTop), MeasureSpec.AT_MOST));
        box.layout(0, shadowTop, getWidth(), shadowTop + box.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(new Rect(0, shadowTop, getWidth(), getHeight()), shadowPaint);
        super.dispatchDraw(canvas);
    }
}
