/*
 * Builds a single spannable string from the like beans each time data is set or refreshed, with a
 * click span over each name. Each span is given its index as an id string, but the tap handler
 * ignores the id it receives and reports the position captured in the loop instead.
 */
package com.pelvatec.view.customerview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.network.utils.proUtil.span.TextClickSpan;
import com.pelvatec.network.utils.proUtil.span.TextMovementMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the users who liked a circle post, in one text separated by "，"; a tap on a name
 * reports its position in getDatas().
 */
public class PraiseListView extends AppCompatTextView {

    /**
     * This holds the caller's list by reference, so edits to it show only after
     * notifyDataSetChanged.
     */
    private List<CircleListBean.ResultBean.ListBean.LikeBean> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#333333"));
        // The movement method is needed so that taps on the name spans are handled.
        setMovementMethod(new TextMovementMethod());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the list (null shows none); the list itself is kept, so getDatas() returns it.
     */
    public void setDatas(List<CircleListBean.ResultBean.ListBean.LikeBean> datas) {
        mDatas = datas == null ? new ArrayList<CircleListBean.ResultBean.ListBean.LikeBean>() : datas;
        notifyDataSetChanged();
    }

    public List<CircleListBean.ResultBean.ListBean.LikeBean> getDatas() {
        return mDatas;
    }

    public void notifyDataSetChanged() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < mDatas.size(); i++) {
            // The separator goes only between names, so three likes give "a，b，c".
            if (i > 0) {
                builder.append("，");
            }
            final int position = i;
            int start = builder.length();
            // A null name becomes an empty range that cannot be tapped, and later names keep their
            // own indexes.
            Object name = mDatas.get(i).getName();
            builder.append(name == null ? "" : String.valueOf(name));
            builder.setSpan(new TextClickSpan(getContext(), String.valueOf(i), new TextClickSpan.IClickListener() {
                @Override
                public void clickItem(String mUserId) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The whole text is replaced, so the old spans and their captured positions are discarded.
        setText(builder);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
