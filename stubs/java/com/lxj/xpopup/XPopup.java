// Stand-in for the XPopup library (not served by Maven Central here): only the members this app calls.
package com.lxj.xpopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Entry point: a Builder sets how a popup shows and makes it. */
public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popup shows next to this view. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** The popup shows where this view was last touched. */
        @SuppressLint("ClickableViewAccessibility")
        public Builder watchView(View view) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        popupInfo.touchPoint = new PointF(event.getRawX(), event.getRawY());
                    }
                    return false;
                }
            });
            return this;
        }

        /** Whether the rest of the window is dimmed. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** A list of texts; a tap on one goes to the listener and closes the list. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            // Items here are TextViews in a LinearLayout that does not scroll, so items past the
            // window's height cannot be reached, unlike XPopup's attach list, which scrolls in a
            // RecyclerView.
            return asCustom(new AttachListPopupView(context, data, iconIds, selectListener));
        }

        /** Shows urls from srcView's one (currentPosition), each loaded by the imageLoader. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setSrcView(srcView, currentPosition)
                    .setImageUrls(urls)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            asCustom(popupView);
            return popupView;
        }
    }

    private static class AttachListPopupView extends BasePopupView {
        private final String[] data;
        private final int[] iconIds;
        private final OnSelectListener selectListener;

        AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
            super(context);
            this.data = data;
            this.iconIds = iconIds;
            this.selectListener = selectListener;
        }

        @Override
        protected void onCreate() {
            float density = getResources().getDisplayMetrics().density;
            int padding = (int) (12 * density);
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = new TextView(getContext());
                item.setText(data[i]);
                item.setTextColor(Color.BLACK);
                item.setPadding(padding * 2, padding, padding * 2, padding);
                if (iconIds != null && i < iconIds.length) {
                    item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                    item.setCompoundDrawablePadding(padding);
                }
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectListener != null) {
                            selectListener.onSelect(position, data[position]);
                        }
                        // The list always closes on a tap; XPopup's Builder also has autoDismiss
                        // to keep it open, which this Builder lacks.
                        dismiss();
                    }
                });
                list.addView(item);
            }
            getContentBox().addView(list);
        }
    }
}
