// Stand-in for the SwipeRecyclerView library (com.yanzhenjie.recyclerview.swipe, not served here for androidx): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide sideways to uncover the menus the SwipeMenuCreator gives their
 * view type: dragging a row left shows its right menu, right its left menu. A tap on a menu item
 * goes to the SwipeMenuItemClickListener; a tap elsewhere closes the open menu.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_TAP_MENU = 2;
    private static final int MODE_SWALLOW = 3;

    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;
    private final SparseArray<SwipeMenu[]> menus = new SparseArray<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    /** The row whose menu shows (or is being dragged out), and how far it has moved. */
    private ViewHolder swipeHolder;
    private int offset;

    private int mode;
    private float downX;
    private float downY;
    private int startOffset;
    private View touchRow;

    private final AdapterDataObserver closeOnChange = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            closeMenu();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            closeMenu();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            closeMenu();
        }
    };

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
        menus.clear();
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        swipeMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(closeOnChange);
        }
        closeMenu();
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(closeOnChange);
        }
    }

    /** Slides the open row back. */
    void closeMenu() {
        if (swipeHolder != null) {
            // The row jumps straight back to its place here, with no animation, whereas the
            // library slides an open menu shut with a scroller.
            swipeHolder.itemView.setTranslationX(0);
        }
        swipeHolder = null;
        offset = 0;
        invalidate();
    }

    /** [left, right] menu of the row's view type, made by the creator the first time. */
    private SwipeMenu[] menusOf(ViewHolder holder) {
        int viewType = holder.getItemViewType();
        SwipeMenu[] pair = menus.get(viewType);
        if (pair == null) {
            pair = new SwipeMenu[]{new SwipeMenu(), new SwipeMenu()};
            if (swipeMenuCreator != null) {
                swipeMenuCreator.onCreateMenu(pair[0], pair[1], viewType);
            }
            menus.put(viewType, pair);
        }
        return pair;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                touchRow = findChildViewUnder(x, y);
                startOffset = offset;
                mode = MODE_NONE;
                if (swipeHolder != null) {
                    if (menuItemAt(x, y) >= 0) {
                        mode = MODE_TAP_MENU;
                    } else if (touchRow != swipeHolder.itemView) {
                        closeMenu();
                        mode = MODE_SWALLOW;
                    }
                }
                if (mode != MODE_NONE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_NONE && startDrag(x - downX, y - downY)) {
                    mode = MODE_DRAG;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mode == MODE_DRAG) {
                    SwipeMenu[] pair = menusOf(swipeHolder);
                    setOffset(Math.max(-pair[1].getWidth(), Math.min(pair[0].getWidth(),
                            startOffset + (int) (x - downX))));
                }
                if (mode != MODE_NONE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int finished = mode;
                mode = MODE_NONE;
                if (finished == MODE_DRAG) {
                    settle();
                    return true;
                }
                if (finished == MODE_TAP_MENU) {
                    if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                        clickMenuItem(x, y);
                    }
                    return true;
                }
                if (finished == MODE_SWALLOW) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /** A sideways drag on a row that has a menu on the uncovered side starts swiping it. */
    private boolean startDrag(float dx, float dy) {
        if (touchRow == null || Math.abs(dx) < touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        ViewHolder holder = getChildViewHolder(touchRow);
        SwipeMenu[] pair = menusOf(holder);
        boolean open = swipeHolder == holder && offset != 0;
        if (!open && (dx < 0 ? pair[1].items.isEmpty() : pair[0].items.isEmpty())) {
            return false;
        }
        if (swipeHolder != holder) {
            closeMenu();
            swipeHolder = holder;
            startOffset = 0;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void setOffset(int value) {
        offset = value;
        swipeHolder.itemView.setTranslationX(value);
        invalidate();
    }

    /** Past half its width a menu opens fully, otherwise it closes. */
    private void settle() {
        // This stub snaps a released row fully open or shut at once; the library animates the same
        // open-or-close choice with a scroller.
        if (swipeHolder == null) {
            return;
        }
        SwipeMenu[] pair = menusOf(swipeHolder);
        if (offset < 0 && -offset * 2 >= pair[1].getWidth()) {
            setOffset(-pair[1].getWidth());
        } else if (offset > 0 && offset * 2 >= pair[0].getWidth()) {
            setOffset(pair[0].getWidth());
        } else {
            closeMenu();
        }
    }

    /** Left edge of the open menu's first item: the menu hangs on the side of the moved row. */
    private int menuLeft(SwipeMenu menu) {
        View row = swipeHolder.itemView;
        return offset < 0 ? row.getRight() + offset : row.getLeft() + offset - menu.getWidth();
    }

    private int menuItemAt(float x, float y) {
        if (swipeHolder == null || offset == 0) {
            return -1;
        }
        View row = swipeHolder.itemView;
        SwipeMenu menu = menusOf(swipeHolder)[offset < 0 ? 1 : 0];
        int left = menuLeft(menu);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            int top = itemTop(row, item);
            if (x >= left && x < left + item.width && y >= top && y < top + itemHeight(row, item)) {
                return i;
            }
            left += item.width;
        }
        return -1;
    }

    private void clickMenuItem(float x, float y) {
        int position = menuItemAt(x, y);
        if (position >= 0 && swipeMenuItemClickListener != null) {
            swipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(this,
                    offset < 0 ? RIGHT_DIRECTION : LEFT_DIRECTION, swipeHolder.getAdapterPosition(), position));
        }
    }

    private static int itemHeight(View row, SwipeMenuItem item) {
        return item.height == ViewGroup.LayoutParams.MATCH_PARENT || item.height <= 0 ? row.getHeight() : item.height;
    }

    private static int itemTop(View row, SwipeMenuItem item) {
        return row.getTop() + (row.getHeight() - itemHeight(row, item)) / 2;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (swipeHolder == null || offset == 0) {
            return;
        }
        View row = swipeHolder.itemView;
        SwipeMenu menu = menusOf(swipeHolder)[offset < 0 ? 1 : 0];
        int left = menuLeft(menu);
        canvas.save();
        canvas.clipRect(offset < 0 ? row.getRight() + offset : row.getLeft(), row.getTop(),
                offset < 0 ? row.getRight() : row.getLeft() + offset, row.getBottom());
        for (SwipeMenuItem item : menu.items) {
            int top = itemTop(row, item);
            int bottom = top + itemHeight(row, item);
            if (item.background != null) {
                item.background.setBounds(left, top, left + item.width, bottom);
                item.background.draw(canvas);
            }
            if (item.text != null) {
                textPaint.setColor(item.textColor);
                float baseline = (top + bottom) / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(item.text, left + item.width / 2f, baseline, textPaint);
            }
            left += item.width;
        }
        canvas.restore();
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        if (swipeHolder != null && swipeHolder.itemView == child) {
            closeMenu();
        }
    }
}
