/*
 * Handles touches on a TextView so that only TextClickSpan regions react to a finger. On down it
 * finds the span under the finger, marks it pressed and selects its range. Moving off that span
 * clears the press. On up or cancel it clears the state and passes the event to LinkMovementMethod
 * only if the press lasted under 500 ms, so long presses do not click. mTextClickSpan and
 * mStartTime carry state from one event of a gesture to the next.
 */
package com.pelvatec.network.utils.proUtil.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class  TextMovementMethod extends LinkMovementMethod {

    private TextClickSpan mTextClickSpan;
    // 按下的时间
    private long mStartTime;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mStartTime = System.currentTimeMillis();
            // 获取到手指处的ClickableSpan
            mTextClickSpan = getTextSpan(widget, text, event);
            if (mTextClickSpan != null) {
                // 标记按下状态并选中该Span所在区域
                mTextClickSpan.setPressed(true);
                Selection.setSelection(text, text.getSpanStart(mTextClickSpan), text.getSpanEnd(mTextClickSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TextClickSpan link = getTextSpan(widget, text, event);

            // This fires when the finger is now over a different span or over no span at all;
            // staying on the same span keeps it pressed.
            if (mTextClickSpan != null && link != mTextClickSpan) {
                // 移动的时候，判断点击到的位置变化，那么就按手松开时的状态处理即可
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
                Selection.removeSelection(text);
            }
        } else {
            // 手指松开或取消时，仍有按下的Span则清除状态，按下时间短于500ms才交给父类处理点击
            if (mTextClickSpan != null) {
                mTextClickSpan.setPressed(false);
                mTextClickSpan = null;
                Selection.removeSelection(text);
                // For example, a down at 1000 ms and an up at 1300 ms gives 300, which is
                // forwarded; an up at 1600 ms gives 600, which is dropped.
                long elapsedTime = System.currentTimeMillis() - mStartTime;
                if (elapsedTime < 500) {
                    // LinkMovementMethod looks up the span under the finger again, and on an up
                    // event it calls that span's onClick.
                    super.onTouchEvent(widget, text, event);
                }
            }
        }

        // Every event is reported as handled, even one that found no span.
        return true;
    }

    /**
     * Converts the touch point from view coordinates into layout coordinates, then into a
     * character offset. For example, a touch at x 120 with 20 px left padding and scrollX 0
     * becomes layout x 100.
     */
    private TextClickSpan getTextSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // Zero-width range queries return the spans covering that offset; if TextClickSpans
        // overlap, only the first one is used.
        TextClickSpan[] linkSpans = buffer.getSpans(off, off, TextClickSpan.class);
        TextClickSpan link = null;
        if (linkSpans.length > 0) {
            link = linkSpans[0];
        }

        return link;
    }
}
