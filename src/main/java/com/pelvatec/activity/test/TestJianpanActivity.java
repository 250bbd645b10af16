/*
 * Shows a ten-row test list and a comment input bar, and watches the window's visible frame to
 * tell when the soft keyboard opens or closes. Tapping a row shows the bar and asks for the
 * keyboard. The global layout listener then measures the keyboard height on each layout change.
 * When the height drops back near the smallest height seen, it hides the bar; otherwise it scrolls
 * the list toward its last row. The keyboard-height fields carry state from one layout callback to
 * the next.
 */
package com.pelvatec.activity.test;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.drarono.ycysj.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class TestJianpanActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    @BindView(R.id.commentEdit)
    EditText commentEdit;
    @BindView(R.id.commentSendTv)
    RoundTextView commentSendTv;
    @BindView(R.id.commentLayout)
    LinearLayout commentLayout;

    private int editTextBodyHeight;
    /**
     * Last measured keyboard height; a layout callback that measures the same height returns
     * early, so only changes are handled.
     */
    private int currentKeyboardH;
    /**
     * Smallest height measured so far. It starts at MAX_VALUE so the first measurement always
     * replaces it, and then serves as the no-keyboard baseline.
     */
    private int hiddenKeyboardH = Integer.MAX_VALUE;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Sets the LinearLayoutManager that the layout listener later casts and scrolls, so it has
        // to run before any layout callback.
        initRecy();
        ArrayList<String> mDatas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The strings stay empty because convert ignores the item and shows only the row
            // position, "0" to "9".
            mDatas.add("");

        }
        CommonAdapter<String> mAdapter = new CommonAdapter<String>(mActivity, R.layout.recommend_circle_list_item, mDatas) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.nameRoundTv, position + "");
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Showing the bar requests the keyboard, and the layout change that follows drives
                // the listener registered below.
                updateEditTextBodyVisible(View.VISIBLE);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);

        bodyLayout = findViewById(R.id.bodyLayout);
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                //            获取当前界面可视部分
                Rect r = new Rect();

                bodyLayout.getWindowVisibleDisplayFrame(r);

                //获取屏幕的高度

                int screenHeight = bodyLayout.getRootView().getHeight();

                //此处就是用来获取键盘的高度的
                int statusBarHeight = 50;
                // The top is pinned to 50 whatever the real status bar height is, so the result is
                // the root height minus the visible band below 50.
                if (r.top != statusBarHeight) {
                    r.top = statusBarHeight;
                }
                // Example: root height 2000 and visible bottom 1200 give 2000 - (1200 - 50) = 850.
                int keyboardHeight = (screenHeight - (r.bottom - r.top));
                Log.d(TAG, "screenH＝ " + screenHeight + " &keyboardH = " + keyboardHeight + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarHeight);
                if (keyboardHeight == currentKeyboardH) {
                    //有变化时才处理
                    return;
                }
                currentKeyboardH = keyboardHeight;
                // Assigns the field, not the local of the same name declared above.
                TestJianpanActivity.this.screenHeight = screenHeight;
                editTextBodyHeight = commentEdit.getHeight();


                // Anything under 150 above the smallest height seen counts as the keyboard being
                // hidden. With no keyboard, the result is the pinned 50 plus any navigation bar.
                hiddenKeyboardH = Math.min(hiddenKeyboardH, keyboardHeight);
                // Continuing the example with a baseline of 50, 850 - 50 = 800 is at least 150, so
                // the keyboard counts as shown and the list scrolls; a height of 120 gives 70 and
                // hides the bar.
                if (keyboardHeight - hiddenKeyboardH < 150) {
                    //说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE);
                    return;


                }

                //偏移列表到最后一项
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last row, 9 for ten items; the offset puts that row 100 pixels
                // below the top of the list.
                int layoutHeight = mDatas.size() - 1;
                mLinearLayoutManager.scrollToPositionWithOffset(layoutHeight, 100);

            }
        });

    }

    /**
     * 评论输入栏 显示与隐藏
     */
    public void updateEditTextBodyVisible(int visibility) {

        commentLayout.setVisibility(visibility);

        // VISIBLE focuses the edit text and opens the keyboard, GONE closes it; any other value
        // only changes the bar's visibility.
        if (View.VISIBLE == visibility) {
            commentEdit.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(commentEdit.getContext(), commentEdit);
        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(commentEdit.getContext(), commentEdit);
        }
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_jianpan;
    }

    @Override
    protected boolean useImmersion() {
        return true;
    }
}
