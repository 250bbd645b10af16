package com.ellezo.sign.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that lays out all its rows at full height, for use inside a scrolling page.
 */
public class MyICBCRecycleView extends RecyclerView {

    public MyICBCRecycleView(Context context) {
        super(context);
    }

    public MyICBCRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyICBCRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expanded);
    }
}
