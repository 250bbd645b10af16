/*
 * Shows a paged feed of circle posts in a RecyclerView, with likes, follows, reports, comments and
 * replies, and moves the tapped post above the soft keyboard while a comment is typed. List
 * requests go through the presenter, which calls back into successList, successLike,
 * successFollow, itemDetail or refreshFail to update listDatas and the refresh layout. A paging
 * cursor (last_id), the feed type and the keyword are shared by every list request. A comment
 * target (sendInfo) is set by the adapter's click callbacks and read when send is pressed.
 * ButterKnife must bind the views in onCreateView before initData installs the layout listener on
 * bodyLayout and builds the list.
 */
package com.pelvatec.fragment.circle;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.activity.circle.CircleDetailActivity;
import com.pelvatec.activity.circle.DealerCircleActivity;
import com.pelvatec.adapter.circleList.CircleListAdapter;
import com.pelvatec.enity.CommentConfig;
import com.pelvatec.enity.CommentSendInfo;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.circle.RecommendCircleFragPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.view.CommentListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.mvp.model.entity.eventbus.CircleItemInfo;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 *   推荐与关注的圈子
 * */
public class RecommendCircleFrag extends BaseLazyFragment {
    /**
     * Views injected by ButterKnife in onCreateView; they are null before binding and after unbind
     * in onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toMyCircleLayout)
    RelativeLayout toMyCircleLayout;
    @BindView(R.id.commentEdit)
    EditText commentEdit;
    @BindView(R.id.commentLayout)
    LinearLayout commentLayout;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    /**
     * Paging cursor: "0" asks for the first page, successList sets it to the content id of the
     * last loaded post, and fetchData overwrites it with the caller's value.
     */
    String last_id = "0";
    Unbinder unbinder;

    /**
     * Comment box height, captured by the layout listener each time the keyboard height changes,
     * and subtracted in getListviewOffset.
     */
    private int editTextBodyHeight;
    /**
     * Last keyboard height the layout listener acted on; comparing against it keeps the listener
     * from reacting again to layouts it caused itself.
     */
    private int currentKeyboardH;
    private int screenHeight;
    /**
     * Height of the tapped post's row, measured when the comment box opens; it keeps its old value
     * when that row is not on screen.
     */
    private int selectCircleItemH;
    /**
     * Summed distance from the tapped comment's bottom up to the bottom of its post row, added to
     * the scroll offset only for replies.
     */
    private int selectCommentItemOffset;
    /**
     * Set by updateEditTextBodyVisible; it becomes null when the box is hidden, which stops the
     * layout listener from scrolling.
     */
    private CommentConfig commentConfig;
    LinearLayoutManager layoutManager;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;
    ArrayList<CircleListBean.ResultBean.ListBean> listDatas;
    CircleListAdapter circleListAdapter;

    RecommendCircleFragPresenter presenter;
    private OptionsPickerView option_pickView;
    /**
     * Post the report picker acts on; the picker's callback reads this field at selection time, so
     * the single reused picker always reports the most recently tapped post.
     */
    private CircleListBean.ResultBean.ListBean jubaoBean;
    /**
     * Feed type read from the arguments and sent with list, follow and comment requests; "1" makes
     * refreshNotifyInfo update rows in place, any other value reloads.
     */
    String type = "1";
    /**
     * Target of the next comment, built by the comment and reply callbacks and read by the send
     * button; it is not cleared after sending.
     */
    CommentSendInfo sendInfo;
    /**
     * Options shown in the report picker; filled at the end of initData, before any report tap can
     * build the picker.
     */
    List<String> optionList = new ArrayList<>();
    /**
     * Search keyword sent with every list request; setKeyword only stores it, so it takes effect
     * on the next fetch or refreshData.
     */
    String keyword = "";

    @Override
    protected BasePresenter createPresenter() {
        return new RecommendCircleFragPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        // Installs the keyboard listener first; bodyLayout must already be bound by onCreateView.
        keyboardHeight();
        // getArguments must be non-null here; a missing "type" becomes an empty string, replacing
        // the default "1".
        type = getArguments().getString("type", "");
        // The cast holds because createPresenter returns this presenter type.
        presenter = (RecommendCircleFragPresenter) mPresenter;
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        // First load uses cursor "0" as a non-load-more request, so successList clears and refills
        // listDatas.
        fetchData(last_id, false);
        optionList.add("举报");
    }

    private void initRecy() {
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more stays off until successList receives a page of 10 or more posts.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts from cursor "0" and asks the host to refresh its comment count;
        // a host other than DealerCircleActivity makes the cast throw ClassCastException.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            last_id = "0";
            fetchData(last_id, false);
            DealerCircleActivity activity = (DealerCircleActivity) getActivity();
            if (activity != null) {
                activity.refreshCommentNum();
            }
        });
        // Load-more continues from the cursor successList left behind.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> fetchData(last_id, true));
    }

    /**
     * Stores the cursor before the request so a later load-more continues from it; nothing is
     * requested while presenter is null.
     */
    public void fetchData(String last_id, boolean isLoadMore) {
        this.last_id = last_id;
        if (presenter != null) {
            presenter.circle_list(last_id, isLoadMore, type, keyword);
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Same reload as pull-to-refresh but without notifying the host, picking up the current
     * keyword and type.
     */
    public void refreshData() {
        last_id = "0";
        if (presenter != null) {
            presenter.circle_list(last_id, false, type, keyword);
        }
    }

    /**
     * Called when a request fails; it stops both spinners so the user can pull again.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // The adapter holds listDatas itself, so every change below is followed by
        // notifyDataSetChanged.
        circleListAdapter = new CircleListAdapter(listDatas, mActivity, new CircleListAdapter.IClickListener() {
            //举报
            @Override
            public void clickJubao(CircleListBean.ResultBean.ListBean bean) {
                // Each action runs only when the permission check returns true.
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    jubaoBean = bean;
                    // The picker is built once, on the first report tap; later taps only show it
                    // again.
                    if (option_pickView == null) {
                        option_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                            option_pickView.dismiss();
                            presenter.circle_accusation("" + jubaoBean.getContent_id());
                        });
                        option_pickView.setPicker(optionList);
                        option_pickView.show();
                    } else {
                        option_pickView.show();
                    }
                }
            }

            //关注
            @Override
            public void clickFollow(CircleListBean.ResultBean.ListBean bean, int position) {
                MtaUtil.mtaEvent(mActivity, "csq_gz");
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    // The position is passed through so the presenter can report back via
                    // successFollow(position).
                    presenter.circle_follow(type, "" + bean.getUser_id(), position);
                }
            }

            //评论
            @Override
            public void clickPinglun(CircleListBean.ResultBean.ListBean bean, int circlePosition) {
                MtaUtil.mtaEvent(mActivity, "csq_pl");
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    // sendInfo's last id is the content id of the post above the tapped one:
                    // position 0 gives "0", position 3 gives listDatas.get(2)'s id.
                    CommentConfig config = new CommentConfig();
                    config.circlePosition = circlePosition;
                    config.commentType = CommentConfig.Type.PUBLIC;
                    sendInfo = new CommentSendInfo("" + bean.getContent_id(), "",
                            "0", circlePosition == 0 ? "0" : "" + listDatas.get(circlePosition - 1).getContent_id(), circlePosition);
                    commentEdit.setHint("评论");
                    updateEditTextBodyVisible(View.VISIBLE, config);
                }
            }

            //回复
            @Override
            public void clickComment(CircleListBean.ResultBean.ListBean bean, int circlePosition, String user_id, int commentPosition, boolean isReply) {
                MtaUtil.mtaEvent(mActivity, "csq_pl");
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    // Without isReply, opens the tapped user's detail page with type 1 for the
                    // current user's own id and 0 for anyone else.
                    if (!isReply) {//查看评论详情
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("type", user_id.equals(UserManager.getInstance().getYcs_user_id()) ? 1 : 0);
                        mBundle.putString("user_id", user_id);
                        mActivity.jumpToActivity(CircleDetailActivity.class, mBundle);
                    } else {//回复评论   自己的评论
                        // Read before branching but only used for the hint when replying to
                        // another user; commentPosition must be within getComments().
                        CircleListBean.ResultBean.ListBean.CommentsBean comment = bean.getComments().get(commentPosition);
                        if (UserManager.getInstance().getYcs_user_id().equals(user_id)) {
                            CommentConfig config = new CommentConfig();
                            config.circlePosition = circlePosition;
                            config.commentPosition = commentPosition;
                            config.commentType = CommentConfig.Type.REPLY;
                            // A reply to one's own comment targets user "0", the same as a plain
                            // comment on the post.
                            sendInfo = new CommentSendInfo("" + bean.getContent_id(), "",
                                    "0", circlePosition == 0 ? "0" : "" + listDatas.get(circlePosition - 1).getContent_id(), circlePosition);
                            commentEdit.setHint("评论");
                            toMyCircleLayout.setVisibility(View.GONE);
                            updateEditTextBodyVisible(View.VISIBLE, config);
                        } else {//回复评论   回复别人的评论
                            CommentConfig config = new CommentConfig();
                            config.circlePosition = circlePosition;
                            config.commentPosition = commentPosition;
                            config.commentType = CommentConfig.Type.REPLY;
                            sendInfo = new CommentSendInfo("" + bean.getContent_id(), "",
                                    user_id, circlePosition == 0 ? "0" : "" + listDatas.get(circlePosition - 1).getContent_id(), circlePosition);
                            // The hint names the comment's author when the tapped id matches that
                            // author, and otherwise the user the comment was addressed to.
                            commentEdit.setHint("回复" + (user_id.equals(comment.getComment_user_id() + "") ? comment.getComment_user_name() : comment.getTo_user_name()));
                            toMyCircleLayout.setVisibility(View.GONE);
                            updateEditTextBodyVisible(View.VISIBLE, config);
                        }
                    }
                }
            }

            //长按删除评论
            @Override
            public void clickLongComment(CircleListBean.ResultBean.ListBean bean, int position, CommentListView commentList, String comment_id) {
                // The presenter gets the comment list view and position so it can update that row
                // after deleting.
                presenter.circle_comment_delete(comment_id, commentList, position);
            }

            @Override
            public void clickPraise(CircleListBean.ResultBean.ListBean bean, int position) {
                // Sends "2" when the post is already liked and "1" otherwise; successLike then
                // marks it liked only for "1".
                presenter.circle_like("" + bean.getContent_id(), bean.isIs_like() ? "2" : "1", position);
            }
        });
        // Adds a 66dp blank footer, so extra empty space follows the last post.
        LinearLayout.LayoutParams directCommentLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(66));
        TextView mFooterView = new TextView(mActivity);
        mFooterView.setLayoutParams(directCommentLayoutParam);
        circleListAdapter.addFooterView(mFooterView);
        recyclerView.setAdapter(circleListAdapter);
    }

    /**
     * The runnable runs after layout so the row's screen position is current. Offset = row top +
     * keyboardHeight − screen height: top 1500, keyboardHeight 1048, screen 2340 gives 208, so it
     * scrolls by 208 and then jumps to position 0.
     */
    private void showSoft(String userName, TextView textView) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                textView.getLocationOnScreen(location);
                int listviewOffset = location[1] + keyboardHeight - ArmsUtils.getScreenHeidth(mActivity);
                Log.d("MAIN123", listviewOffset + "a");
                int distance = getDistance();
                Log.d("MAIN123", distance + "getDistance");
                if (listviewOffset > 0) {
                    recyclerView.scrollBy(0, listviewOffset);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }

            }
        });
        commentEdit.setHint("回复" + userName);
        toMyCircleLayout.setVisibility(View.GONE);
        commentLayout.setVisibility(View.VISIBLE);
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
        InputMethodManager imn = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imn.showSoftInput(commentEdit, 0);
    }

    /**
     * Estimates the remaining scroll distance by assuming every row after the first visible one
     * has that row's height. For 20 items, first visible 5, row height 300, list height 1800 and
     * decorated bottom 250: 14 × 300 − 1800 + 250 = 2650. It needs at least one child on screen.
     */
    private int getDistance() {
        //获得recyclerview的线性布局管理器
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取第一个可见view
        View firstVisibleChildView = recyclerView.getChildAt(0);
//获取第一个可见view的位置
        int firstItemPosition = manager.findFirstVisibleItemPosition();
//获取item总数
        int lastVisiblePos = manager.getItemCount();
        //第一个可见view之后的item个数
        int visibleCount = lastVisiblePos - firstItemPosition - 1;
        //第一个可见view的高度
        int totalHeight = firstVisibleChildView.getHeight();
        int listHeight = recyclerView.getHeight();
        return totalHeight * visibleCount - listHeight + manager.getDecoratedBottom(firstVisibleChildView);
    }

    /**
     * Like the other showSoft, but it also adds 100 and the comment list's height, and it does not
     * reset to position 0. With top 1500, list height 200 and screen 2340: 1500 + 1048 − 2340 +
     * 100 + 200 = 508.
     */
    private void showSoft(RelativeLayout relativeLayout, ListView listView) {
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                relativeLayout.getLocationOnScreen(location);
                int listviewOffset = location[1] + keyboardHeight - ArmsUtils.getScreenHeidth(mActivity) + 100 + listView.getHeight();
                Log.d("MAIN123", listviewOffset + "a");
                int distance = getDistance();
                Log.d("MAIN123", distance + "getDistance");
                if (listviewOffset > 0) {
                    recyclerView.scrollBy(0, listviewOffset);
                }

            }
        });
        commentEdit.setHint("评论");
        toMyCircleLayout.setVisibility(View.GONE);
        commentLayout.setVisibility(View.VISIBLE);
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();
        InputMethodManager imn = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imn.showSoftInput(commentEdit, 0);
    }


    /**
     * The profile button opens the current user's own detail page (type 1), but only after the
     * permission check passes.
     */
    @OnClick({R.id.toMyCircleLayout, R.id.commentSendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toMyCircleLayout:
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", 1);
                    mBundle.putString("user_id", UserManager.getInstance().getYcs_user_id());
                    jumpToActivity(CircleDetailActivity.class, mBundle);
                }
                break;
            case R.id.commentSendTv:
                // Trimmed text is sent; blank input only shows a toast. The box is cleared only
                // when a target exists, and sendInfo stays set for the next send.
                String c = commentEdit.getText().toString().trim();
                if (c.isEmpty()) {
                    MyToastUtil.showToast("评论内容不能为空");
                    return;
                }
                if (sendInfo != null) {
                    commentEdit.setText("");
                    presenter.comment_send(sendInfo.getContent_id(), c, sendInfo.getTo_user_id(),
                            sendInfo.getLast_id(), sendInfo.getPosition(), type);
                }
                break;
        }
    }

    /**
     * Initial value read by both showSoft variants; the layout listener stores measured heights in
     * currentKeyboardH, not here.
     */
    int keyboardHeight = 1048;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Works out keyboard height from the visible window frame on every global layout, and hides or
     * positions the comment box from it.
     */
    private void keyboardHeight() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                bodyLayout.getWindowVisibleDisplayFrame(r);

                int statusBarH = ImmersionBar.getStatusBarHeight(mActivity);//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                // r.top is forced to the status bar height so the visible height is measured the
                // same way whether or not the bar is immersive.
                if (r.top != statusBarH) {
                    //在沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                    r.top = statusBarH;
                }
                // Screen 2340, r.bottom 1300 and top 80 give 2340 − 1220 = 1120, so the keyboard
                // is open. With r.bottom 2340 the result is 80, so it is treated as closed.
                int keyboardH = screenH - (r.bottom - r.top);

                Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                if (keyboardH == currentKeyboardH) {//有变化时才处理，否则会陷入死循环
                    return;
                }

                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = commentLayout.getHeight();

                // Below 250 the keyboard counts as closed: the box is hidden, commentConfig
                // becomes null and the profile button returns.
                if (keyboardH < 250) {//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE, null);
                    toMyCircleLayout.setVisibility(View.VISIBLE);
                    return;
                }

                //偏移listview
                if (layoutManager != null && commentConfig != null) {
                    // Scrolls the tapped post so its bottom sits just above the comment box.
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + 0, getListviewOffset(commentConfig));
                    Log.d("MAIN123", getListviewOffset(commentConfig) + "");
                }
            }
        });
    }

    /**
     * 获取 设置的listview偏移位置
     */
    private int getListviewOffset(CommentConfig config) {
        if (config == null) {
            return 0;
        }
        //这里如果你的listview上面还有其它占高度的控件，则需要减去该控件高度，listview的headview除外。
        DealerCircleActivity activity = (DealerCircleActivity) getActivity();
        int headLayoutHeight = activity.getHeight();
        // Screen 2340, row 600, keyboard 1000, box 120 and head 200 give 420; a reply with a
        // comment offset of 150 gives 570.
        int listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight - headLayoutHeight;
        if (config.commentType == CommentConfig.Type.REPLY) {
            //如果是回复评论，需要再偏移一个评论item的高度
            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        Log.i(TAG, "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    /**
     * 更新动态评论框状态
     * visibility ：VISIBLE GONE
     */
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // Measures before opening the keyboard, so the resize the keyboard causes finds heights
        // ready for getListviewOffset.
        this.commentConfig = commentConfig;
        commentLayout.setVisibility(visibility);

        measureCircleItemHighAndCommentItemOffset(commentConfig);

        if (View.VISIBLE == visibility) {
            commentEdit.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(commentEdit.getContext(), commentEdit);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(commentEdit.getContext(), commentEdit);
        }
    }

    /**
     * 测量圈子item的高度 和 点击的评论item距底部的距离
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return;

        // Child index = adapter position − first visible position: position 7 with first visible 5
        // is child 2. A row off screen yields null.
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition + 0 - firstPosition);

        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }

        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            // A reply assumes the post row is on screen; a null row here would throw.
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);
            if (commentLv != null) {
                //找到要回复的评论view,计算出该view距离所属动态底部的距离
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                if (selectCommentItem != null) {
                    //选择的commentItem 距选择的CircleItem底部的距离
                    selectCommentItemOffset = 0;
                    View p;
                    // Climbs from the comment view to the post row, adding each parent's height
                    // minus the child's bottom. A comment ending at 80 in a 200-tall list adds
                    // 120; that list ending at 500 in a 600-tall row adds 100, for 220. It stops
                    // at the row or at the root.
                    do {
                        int subItemBottom = selectCommentItem.getBottom();
                        p = (View) selectCommentItem.getParent();
                        if (p != null) {
                            selectCommentItemOffset += (p.getHeight() - subItemBottom);
                            selectCommentItem = p;
                        }
                    } while (p != null && p != selectCircleItem);
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the platform "status_bar_height" dimension, or returns 0 when the resource id is
        // not found.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.circle_list_frag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void successList(List<CircleListBean.ResultBean.ListBean> list, boolean isLoadMore) {
        // Only a first-page result switches between the list and the empty view; load-more results
        // never show the empty view.
        if (!isLoadMore) {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (isLoadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        circleListAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
        }
        // A page of 10 or more enables load-more. A shorter page, say 7, finishes loading with
        // no-more-data set, which ends paging.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
        // An empty load-more page leaves the cursor on the last post already loaded.
        if (listDatas.size() > 0) {
            last_id = listDatas.get(listDatas.size() - 1).getContent_id() + "";
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view, which the @BindView fields and
        // initData depend on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before unbinding, so it cannot run against unbound views after
        // the fragment's view is gone.
        if (bodyLayout != null && globalLayoutListener != null) {
            bodyLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Replaces one post with fresh data fetched by presenter.itemDetail, which refreshNotifyInfo
     * requests.
     */
    public void itemDetail(CircleListBean.ResultBean.ListBean itemDetail, int dataPosition) {
        listDatas.set(dataPosition, itemDetail);
        circleListAdapter.notifyDataSetChanged();
    }

    public void successFollow(int position) {
        // Broadcasts on the default EventBus a CircleItemInfo built from true, -1 and the author's
        // user id of the followed post.
        CircleItemInfo circleItemInfo = new CircleItemInfo(true, -1, listDatas.get(position).getUser_id());
        EventBus.getDefault().post(circleItemInfo);
    }

    public void hideEdit() {

    }

    //关注状态变化或内容被删除时，刷新列表
    public void refreshNotifyInfo(CircleItemInfo circleItemInfo) {
        // For type "1", a removal deletes only the first post with that content id. Otherwise
        // every post by that user gets the new follow flag, and any post whose content id matches
        // is fetched again. Other types reload from the first page.
        if (type.equals("1")) {
            boolean isFollow = circleItemInfo.isFollow();
            int userId = circleItemInfo.getUser_id();
            int contentId = circleItemInfo.getContentId();
            boolean isRemove = circleItemInfo.isRemove();
            if (isRemove) {
                for (int i = 0; i < listDatas.size(); i++) {
                    if (listDatas.get(i).getContent_id() == contentId) {
                        listDatas.remove(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < listDatas.size(); i++) {
                    if (listDatas.get(i).getUser_id() == userId) {
                        listDatas.get(i).setIs_follow(isFollow);
                    }
                    if (listDatas.get(i).getContent_id() == contentId) {
                        presenter.itemDetail(contentId + "", i);
                    }
                }
            }
            circleListAdapter.notifyDataSetChanged();
        } else {
            refreshData();
        }
    }

    public void successLike(int position, String status) {
        // Only status "1" marks the post liked; any other value clears it.
        listDatas.get(position).setIs_like(status.equals("1"));
        circleListAdapter.notifyDataSetChanged();
    }
}
