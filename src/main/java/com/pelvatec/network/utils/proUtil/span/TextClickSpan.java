/*
 * A clickable text span that paints its text in one of two colours without an underline, adds a
 * grey background while marked pressed, and hands its stored string to a listener when clicked.
 * The pressed flag is set from outside by the touch handler and takes effect the next time the
 * text is drawn.
 */
package com.pelvatec.network.utils.proUtil.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drarono.ycysj.R;

public class TextClickSpan extends ClickableSpan {

    private IClickListener mClickListener;
    private Context mContext;
    private String mUserName;
    private boolean mPressed;
    /**
     * When false the theme colour is used, and when true the COLOR_333333 colour is used.
     */
    private boolean content;

    public void setClickListener(IClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * This constructor leaves content false, so the span draws in the theme colour.
     */
    public TextClickSpan(Context context, String params, IClickListener clickListener) {
        mContext = context;
        mUserName = params;
        mClickListener = clickListener;
    }
    public TextClickSpan(Context context, String params,boolean content, IClickListener clickListener) {
        mContext = context;
        mUserName = params;
        this.content = content;
        mClickListener = clickListener;
    }

    public void setPressed(boolean bl) {
        mPressed = bl;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // 按下时的背景颜色
        ds.bgColor = mPressed ? ContextCompat.getColor(mContext, R.color.COLOR_DCDCDC) : 0;
        ds.setColor(ContextCompat.getColor(mContext, !content?R.color.color_theme:R.color.COLOR_333333));
        // Turns off the underline that the ClickableSpan base style applies.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With no listener, the click is silently ignored.
        if (mClickListener != null) {
            mClickListener.clickItem(mUserName);
        }
    }

    public interface IClickListener {
        void clickItem(String mUserId);
    }

}
