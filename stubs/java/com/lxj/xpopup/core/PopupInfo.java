// Stand-in for the XPopup library (not served by Maven Central here): only the members this app calls.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** How a popup shows: where (next to a view, at a touch point or centred), with what background. */
public class PopupInfo {
    public View atView;
    public PointF touchPoint;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public XPopupCallback xPopupCallback;
}
