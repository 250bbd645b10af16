package com.pelvatec.view.customerview.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A pop-up shown beside the view it is attached to (XPopup's {@code atView}): below it, or above it
 * where there is no room below. Subclasses give its content with {@code getImplLayoutId()}.
 */
public class AttachPopupView1 extends BasePopupView {

    public AttachPopupView1(@NonNull Context context) {
        super(context);
    }
}
