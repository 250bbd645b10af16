/*
 * A TextView built in code as a rounded tag whose fill, outline and text colour follow its
 * selected state. The constructor sets size, padding and corners, and each setSelected call
 * repaints it through applyState. The GradientDrawable belongs to this view and is changed in
 * place.
 */
package com.drarono.ycysj.mvp.view.tagflow.tags;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tag of a multi-select row: grey outline and dark text, blue fill and white text when selected.
 */
public class MutSelectedTagView extends AppCompatTextView {

    private static final int ACCENT = Color.parseColor("#3A8CFF");

    private final GradientDrawable background = new GradientDrawable();

    public MutSelectedTagView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Horizontal padding is 12 dp and vertical padding is 5 dp; at density 3 that is 36 px and
        // 15 px.
        int h = Math.round(12 * density);
        int v = Math.round(5 * density);
        setPadding(h, v, h, v);
        background.setCornerRadius(4 * density);
        setBackground(background);
        applyState();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyState();
    }

    private void applyState() {
        // The field is null only if setSelected runs from the superclass constructor before this
        // class's field initialisers. The constructor's own final call to applyState then paints
        // the first state.
        if (background == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (isSelected()) {
            background.setColor(ACCENT);
            // The outline is 1 dp rounded to whole pixels and matches the fill, so a selected tag
            // looks solid.
            background.setStroke(Math.round(density), ACCENT);
            setTextColor(Color.WHITE);
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(Math.round(density), Color.parseColor("#CCCCCC"));
            setTextColor(Color.parseColor("#333333"));
        }
    }
}
