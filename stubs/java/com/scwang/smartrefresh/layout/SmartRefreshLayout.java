// Stand-in for the SmartRefreshLayout 1.x library (not served by Maven Central here): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (its first child that is no header or footer). Dragging down while the
 * content is at its top pulls out the header; released past the header's height it refreshes and
 * calls the refresh listener until {@link #finishRefresh()}. Dragging up at the content's end does
 * the same with the footer and the load-more listener until {@link #finishLoadMore()}.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_LOADING = 3;
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private View content;
    private InternalClassics header;
    private InternalClassics footer;
    private int headerHeight;
    private int footerHeight;
    private int spinner;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private int state = STATE_IDLE;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private final int touchSlop;
    private float downY;
    private boolean dragDown;
    private boolean dragUp;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (100 * density);
        footerHeight = (int) (60 * density);
    }

    // ---- header, footer, content

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                header = (InternalClassics) child;
            } else if (child instanceof ClassicsFooter) {
                footer = (InternalClassics) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (footer == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        addView(newHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        showHeaderState();
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(ClassicsFooter newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = newFooter;
        addView(newFooter, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        showFooterState();
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f);
        if (header != null) {
            header.getLayoutParams().height = headerHeight;
        }
        requestLayout();
        return this;
    }

    // ---- switches and listeners

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Turns load-more on, unless the app switched it itself with setEnableLoadMore. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    // ---- refresh and load more

    /** Shows the header as refreshing and calls the refresh listener (after the current work). */
    @Override
    public boolean autoRefresh() {
        if (state != STATE_IDLE || !enableRefresh) {
            return false;
        }
        startRefresh(true);
        return true;
    }

    /** Ends the refresh: the header closes and a former "no more data" is cleared. */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
            moveSpinner(0);
        }
        noMoreData = false;
        // The header goes straight back to its pull text. The library's ClassicsHeader first shows
        // a finished message (刷新完成) while it closes.
        showHeaderState();
        showFooterState();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    /**
     * Ends loading after the delay in ms; with noMoreData the footer tells so and pulling up stops
     * loading until the next finishRefresh.
     */
    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (state == STATE_LOADING) {
                    state = STATE_IDLE;
                    moveSpinner(0);
                }
                if (noMoreData) {
                    SmartRefreshLayout.this.noMoreData = true;
                }
                if (footer != null) {
                    footer.show(SmartRefreshLayout.this.noMoreData ? "没有更多数据了" : success ? "加载完成" : "加载失败",
                            false);
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        // During a drag this stub gives None. The library's RefreshState also has pulling and
        // release states, such as PullDownToRefresh and ReleaseToRefresh, which it reports while
        // the user drags.
        return state == STATE_REFRESHING ? RefreshState.Refreshing
                : state == STATE_LOADING ? RefreshState.Loading : RefreshState.None;
    }

    private void startRefresh(boolean posted) {
        state = STATE_REFRESHING;
        moveSpinner(headerHeight);
        if (header != null) {
            header.show("正在刷新...", true);
        }
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        };
        if (posted) {
            post(notify);
        } else {
            notify.run();
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        moveSpinner(-footerHeight);
        if (footer != null) {
            footer.show("正在加载...", true);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void showHeaderState() {
        if (header != null && state != STATE_REFRESHING) {
            header.show(spinner >= headerHeight ? "释放立即刷新" : "下拉可以刷新", false);
        }
    }

    private void showFooterState() {
        if (footer != null && state != STATE_LOADING) {
            footer.show(noMoreData ? "没有更多数据了" : -spinner >= footerHeight ? "释放立即加载" : "上拉加载更多", false);
        }
    }

    /** Moves header, content and footer by the offset: down (positive) shows the header, up the footer. */
    private void moveSpinner(int offset) {
        // The offset is applied at once, so starting, finishing or releasing makes the header,
        // content and footer jump. The library animates the spinner to its target instead.
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        invalidate();
    }

    // ---- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDown = false;
                dragUp = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPossible(ev.getY() - downY);
            default:
                return state == STATE_DRAGGING;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == STATE_DRAGGING || startDragIfPossible(dy)) {
                    drag(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_DRAGGING) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfPossible(float dy) {
        if (state == STATE_DRAGGING) {
            return true;
        }
        if (state != STATE_IDLE || Math.abs(dy) < touchSlop) {
            return false;
        }
        if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            dragDown = true;
        } else if (dy < 0 && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            dragUp = true;
        } else {
            return false;
        }
        // The drag counts from where it was taken over, so the content does not jump.
        downY += dy > 0 ? touchSlop : -touchSlop;
        state = STATE_DRAGGING;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void drag(float dy) {
        // The pull follows the finger at a fixed half rate until the hard cap. The library damps
        // the pull more the further it goes.
        int offset = (int) (dy * DRAG_RATE);
        if (dragDown) {
            offset = Math.max(0, Math.min(offset, (int) (headerHeight * MAX_DRAG_RATE)));
        } else if (dragUp) {
            offset = Math.min(0, Math.max(offset, (int) (-footerHeight * MAX_DRAG_RATE)));
        }
        moveSpinner(offset);
        showHeaderState();
        showFooterState();
    }

    private void release() {
        state = STATE_IDLE;
        if (dragDown && spinner >= headerHeight) {
            startRefresh(false);
        } else if (dragUp && -spinner >= footerHeight && !noMoreData) {
            startLoadMore();
        } else {
            moveSpinner(0);
            showHeaderState();
            showFooterState();
        }
        dragDown = false;
        dragUp = false;
    }

    // ---- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(),
                getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.EXACTLY);
        if (header != null) {
            header.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (footer != null) {
            footer.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = top;
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int contentLeft = left + lp.leftMargin;
            int contentTop = top + lp.topMargin;
            content.layout(contentLeft, contentTop, contentLeft + content.getMeasuredWidth(),
                    contentTop + content.getMeasuredHeight());
            bottom = contentTop + content.getMeasuredHeight() + lp.bottomMargin;
        }
        if (header != null) {
            header.layout(left, top - headerHeight, left + header.getMeasuredWidth(), top);
        }
        if (footer != null) {
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footerHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
