// Stand-in for the XPopup library (not served by Maven Central here): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A popup laid over the whole activity window: its content (the layout of getImplLayoutId, or
 * what a subclass adds in onCreate) sits next to the popupInfo's view, at its touch point or in the
 * middle, over a dimmed background. A tap outside the content or the back key dismisses it.
 */
public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7f000000;

    public PopupInfo popupInfo = new PopupInfo();
    private FrameLayout content;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The popup's own layout, inflated into its content at the first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The content box: subclasses may add their views to it. */
    protected FrameLayout getContentBox() {
        if (content == null) {
            content = new FrameLayout(getContext());
            content.setClickable(true);
            addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return content;
    }

    /** Runs once, before the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /**
     * The popup is added to the window's decor view at once, with no show animation and no fading
     * shadow, unlike XPopup, which animates both in.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            FrameLayout box = getContentBox();
            if (getImplLayoutId() > 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated();
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    /**
     * Removal is immediate and the dismiss callbacks run before this returns, whereas XPopup first
     * plays a dismiss animation and calls them afterwards.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The popupInfo's view, in this popup's coordinates. */
    protected Rect getAtViewRect() {
        int[] self = new int[2];
        int[] anchor = new int[2];
        getLocationOnScreen(self);
        View atView = popupInfo.atView;
        atView.getLocationOnScreen(anchor);
        int left = anchor[0] - self[0];
        int top = anchor[1] - self[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null) {
            layoutContent(content);
        }
    }

    /** Below the popupInfo's view (above it when there is no room), at the touch point, or centred. */
    protected void layoutContent(View box) {
        int width = box.getMeasuredWidth();
        int height = box.getMeasuredHeight();
        int x;
        int y;
        if (popupInfo.atView != null) {
            Rect anchor = getAtViewRect();
            y = anchor.bottom + height <= getHeight() || anchor.top < height ? anchor.bottom : anchor.top - height;
            x = anchor.left;
        } else if (popupInfo.touchPoint != null) {
            int[] self = new int[2];
            getLocationOnScreen(self);
            x = (int) popupInfo.touchPoint.x - self[0];
            y = (int) popupInfo.touchPoint.y - self[1];
            if (y + height > getHeight()) {
                y -= height;
            }
        } else {
            x = (getWidth() - width) / 2;
            y = (getHeight() - height) / 2;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, y);
        box.layout(x, y, x + width, y + height);
    }

    /**
     * Any tap outside the content closes the popup; this Builder has no dismissOnTouchOutside to
     * turn that off, as XPopup's has.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean inContent = content != null && event.getX() >= content.getLeft() && event.getX() < content.getRight()
                    && event.getY() >= content.getTop() && event.getY() < content.getBottom();
            if (!inContent) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back dismisses unless the callback's onBackPressed returns true; XPopup's
        // dismissOnBackPressed switch is absent here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && (popupInfo.xPopupCallback == null
                    || !popupInfo.xPopupCallback.onBackPressed())) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
