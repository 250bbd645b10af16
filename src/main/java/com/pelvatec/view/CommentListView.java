/*
 * Turns a list of comment beans into stacked TextViews and rebuilds every row whenever data is set
 * or notifyDataSetChanged runs. Each row is one spannable string: the name and content ranges
 * carry click spans that report this row's index to OnItemClickListener. A long press opens a
 * dialog whose choices depend on two ids: the signed-in user's id, read from UserManager at press
 * time, and the post owner's id given through setUserId. Each row captures its index and content
 * when it is built, so after the list changes the rows must be rebuilt before those values match
 * getDatas() again.
 */
package com.pelvatec.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.network.utils.proUtil.span.TextClickSpan;
import com.pelvatec.network.utils.proUtil.span.TextMovementMethod;
import com.drarono.ycysj.app.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments under a circle post, one line each: "name: content" or "name 回复 name: content".
 * A tap on a name reports that user (isReply false), a tap on the content asks to reply to the
 * commenter (isReply true). A long press offers "复制" and, for the commenter or the owner of the
 * post, "删除"; the chosen word goes to OnItemLongClickListener.
 */
public class CommentListView extends LinearLayout {

    /**
     * Each of these strings is both a dialog label and the order value passed to
     * OnItemLongClickListener, so a listener compares against exactly these words.
     */
    private static final String ORDER_COPY = "复制";
    private static final String ORDER_DELETE = "删除";

    private List<CircleListBean.ResultBean.ListBean.CommentsBean> mDatas = new ArrayList<>();
    /**
     * This is kept non-null and empty by default, so the owner check in showLongClickMenu never
     * matches when no owner id was given.
     */
    private String mUserId = "";
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The vertical orientation stacks each comment row under the previous one.
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * The user id of the post's owner, who may delete any comment under it.
     */
    public void setUserId(String userId) {
        mUserId = userId == null ? "" : userId;
    }

    /**
     * Shows the list (null shows none); the list itself is kept, so getDatas() returns it.
     */
    public void setDatas(List<CircleListBean.ResultBean.ListBean.CommentsBean> datas) {
        // The list is stored by reference, so later edits to the caller's list appear only after
        // notifyDataSetChanged.
        mDatas = datas == null ? new ArrayList<CircleListBean.ResultBean.ListBean.CommentsBean>() : datas;
        notifyDataSetChanged();
    }

    public List<CircleListBean.ResultBean.ListBean.CommentsBean> getDatas() {
        return mDatas;
    }

    /**
     * Builds the lines again from getDatas().
     */
    public void notifyDataSetChanged() {
        // All old rows are dropped and rebuilt from scratch, so no row keeps a position from an
        // earlier list.
        removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            addView(getView(i), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private View getView(final int position) {
        final CircleListBean.ResultBean.ListBean.CommentsBean bean = mDatas.get(position);
        // text() turns null fields into "" and any other value into its string form, so ids can be
        // compared as strings.
        final String commentUserId = text(bean.getComment_user_id());
        String toUserId = text(bean.getTo_user_id());
        final String content = text(bean.getContent());

        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, text(bean.getComment_user_name()), commentUserId, position);
        // A to-user id that is empty or "0" means a plain comment. For example, with "0" the line
        // reads "commenter: hi", and with "57" it reads "commenter 回复 target: hi".
        if (!TextUtils.isEmpty(toUserId) && !"0".equals(toUserId)) {
            builder.append(" 回复 ");
            appendName(builder, text(bean.getTo_user_name()), toUserId, position);
        }
        builder.append(": ");
        // start marks the first character after ": ", so only the content carries the reply span.
        int start = builder.length();
        builder.append(content);
        // This span is built with the commenter's id, not the to-user's, and reports isReply true
        // with this row's position.
        builder.setSpan(new TextClickSpan(getContext(), commentUserId, true, new TextClickSpan.IClickListener() {
            @Override
            public void clickItem(String userId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(userId, position, true);
                }
            }
        }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // The movement method is set so that taps on the click spans are handled by the text view.
        textView.setMovementMethod(new TextMovementMethod());

        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The comment id is read at press time, while position and content are the values
                // captured when the row was built.
                showLongClickMenu(position, commentUserId, text(bean.getComment_id()), content);
                // Returning true consumes the long press.
                return true;
            }
        });
        return textView;
    }

    private void appendName(SpannableStringBuilder builder, String name, String userId, final int position) {
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new TextClickSpan(getContext(), userId, new TextClickSpan.IClickListener() {
            @Override
            public void clickItem(String userId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(userId, position, false);
                }
            }
        }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void showLongClickMenu(final int position, String commentUserId, final String commentId, final String content) {
        // The signed-in id is read on every press, so a change of user takes effect without
        // rebuilding the rows.
        String myId = text(UserManager.getInstance().getYcs_user_id());
        // For example, with my id 5 and commenter 5 the dialog shows both items. With my id 5,
        // commenter 8 and owner 9 it shows copy only. An empty own id never allows delete.
        boolean canDelete = !TextUtils.isEmpty(myId) && (myId.equals(commentUserId) || myId.equals(mUserId));
        final String[] orders = canDelete ? new String[]{ORDER_COPY, ORDER_DELETE} : new String[]{ORDER_COPY};
        new AlertDialog.Builder(getContext())
                .setItems(orders, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onItemLongClickListener != null) {
                            // which indexes the same array the dialog shows, so the word passed on
                            // matches the item tapped.
                            onItemLongClickListener.onItemLongClick(position, orders[which], commentId, content);
                        }
                    }
                })
                .show();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * If no listener is set, taps on names and content do nothing.
     */
    public interface OnItemClickListener {
        /**
         * userId is the tapped user; isReply is true for a tap on the content, which replies to
         * the commenter.
         */
        void onItemClick(String userId, int commentPosition, boolean isReply);
    }

    public interface OnItemLongClickListener {
        /**
         * order is the chosen word, "复制" or "删除".
         */
        void onItemLongClick(int commentPosition, String order, String comment_id, String content);
    }
}
