// Stand-in for the XPopup library (not served by Maven Central here): only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told about a popup's life: created once, then before and after each show, and on dismiss. */
public interface XPopupCallback {

    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** true when the callback handled the back key itself (the popup then stays). */
    boolean onBackPressed();

    /** The popup calls this form; it hands over to onShow(). */
    default void onShow(BasePopupView popupView) {
        onShow();
    }

    /** The popup calls this form; it hands over to onDismiss(). */
    default void onDismiss(BasePopupView popupView) {
        onDismiss();
    }
}
