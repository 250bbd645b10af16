/*
 * Displays a single circle post, identified by the "contentId" intent extra, as a one-row list
 * where the reader can like, comment, reply, report, delete and share. The activity asks
 * SingleCircleDetailPresenter for the share config and the post detail, and the presenter reports
 * back through successShareConfig, itemDetail, successList, successDelete and refreshFail. Click
 * handlers bound in the adapter fill the shared sendInfo and commentConfig fields and open the
 * comment bar. A global layout listener then measures the soft keyboard and scrolls the post so
 * the tapped item sits just above the input bar. The send button reads sendInfo, so a comment can
 * only be sent after one of those handlers has run.
 */
package com.pelvatec.activity.circle;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.DeviceUtils;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.CommentConfig;
import com.pelvatec.enity.CommentSendInfo;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.presenter.circle.SingleCircleDetailPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.CommentListView;
import com.pelvatec.view.TitleBarView;
import com.pelvatec.view.customerview.PraiseListView;
import com.pelvatec.view.nineImg.GlideSimpleTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.mvp.model.entity.eventbus.CircleItemInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as ImageWatcher's image loader and long-press listener; both are registered on
 * image_watcher in initData.
 */
public class SingleCircleDetailActivity extends BaseActivity implements ImageWatcher.Loader, ImageWatcher.OnPictureLongPressListener {

    @BindView(R.id.image_watcher) ImageWatcher image_watcher; // 查看图片
    @BindView(R.id.titleBarView) TitleBarView titleBarView;
    @BindView(R.id.title_rightTv) TextView title_rightTv;
    @BindView(R.id.rootLinearLayout)
    LinearLayout rootLinearLayout;

    LinearLayoutManager layoutManager;
    @BindView(R.id.commentLayout)
    LinearLayout commentLayout;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    @BindView(R.id.vNoData) ConstraintLayout vNoData;
    @BindView(R.id.vLoadError) ConstraintLayout vLoadError;
    @BindView(R.id.ivNoData) ImageView ivNoData;
    @BindView(R.id.ivLoadError) ImageView ivLoadError;
    @BindView(R.id.tvNoData) TextView tvNoData;
    @BindView(R.id.tvLoadError) TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle) TextView tvLoadErrorTitle;
    @BindView(R.id.commentEdit)
    EditText commentEdit;
    @BindView(R.id.commentSendTv)
    RoundTextView commentSendTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Same object as mPresenter, cast once in initData; fetchData skips the request while this is
     * still null.
     */
    SingleCircleDetailPresenter presenter;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Outermost adapter set on the RecyclerView, so every data change is notified through it
     * rather than the inner CommonAdapter.
     */
    LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Backing list shared by the CommonAdapter and the presenter callbacks; the click handlers
     * also read neighbouring entries from it to build last_id.
     */
    ArrayList<CircleListBean.ResultBean.ListBean> listDatas;
    /**
     * Set only by updateEditTextBodyVisible and read by the keyboard listener to decide which row
     * to scroll to; null means no comment target is active.
     */
    private CommentConfig commentConfig;
    private CommonNoticeDialog mCommonNoticeDialog;
    /**
     * Filled by a comment or reply click and consumed by the send button; it stays null until the
     * user has opened the comment bar from a post.
     */
    CommentSendInfo sendInfo;
    ServerShareConfigBean.ResultBean.ShareBean shareBean;
    // 圈子id
    String content_id;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected BasePresenter createPresenter() {
        return new SingleCircleDetailPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_single_circle_detail;
    }

    /**
     * The order matters: the keyboard listener is attached first, content_id is read before either
     * presenter request uses it, and the adapter is installed before fetchData so the detail
     * callback has a list to fill.
     */
    @Override protected void initData() {
        initTitleBar(R.drawable.back, "详情");
        keyboardHeight();
        content_id = getIntent().getExtras().getString("contentId","");
        presenter = (SingleCircleDetailPresenter) mPresenter;
        // Requests the share config for this post; the answer arrives in successShareConfig, which
        // adds the title bar's share button.
        presenter.server_shareconfig(content_id,"2");
        image_watcher.setTranslucentStatus(0);
        image_watcher.setErrorImageRes(R.mipmap.error_picture);
        image_watcher.setOnPictureLongPressListener(this);
        image_watcher.setLoader(this);
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        fetchData();
        // The report picker is built lazily on the first report tap, so filling its option list
        // here, after the adapter is bound, is early enough.
        optionList.add("举报");
    }

    private void initRecy(){
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        //设置 Header
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Load-more starts disabled; successList enables it only when a response holds at least 10
        // entries.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh and load-more both re-request the same post detail rather than a next
        // page.
        refreshLayout.setOnRefreshListener(refreshLayout -> fetchData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> fetchData());
    }

    /**
     * Asks the presenter for the detail of content_id; the result comes back through itemDetail,
     * which replaces the list with that single post.
     */
    public void fetchData() {
        if(presenter != null) presenter.itemDetail(content_id);
    }

    /**
     * Stops both the refresh and the load-more indicators so a failed request does not leave
     * either spinner running.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Builds the row adapter, which binds post content, like, comment, report and delete actions,
     * then wraps it in a header/footer wrapper and a load-more wrapper. No header view is added,
     * so adapter positions match layout positions, which measureCircleItemHighAndCommentItemOffset
     * depends on.
     */
    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter commonAdapter = new CommonAdapter<CircleListBean.ResultBean.ListBean>(mActivity, R.layout.recommend_circle_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean.ResultBean.ListBean item, int position) {
                ProUtils.initCircleListItem1(holder, item, mActivity);
                holder.setOnClickListener(R.id.jubaoIv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report flow continues only when CommonUtils.permissonUtil2 returns
                        // true for "circle_login"; the other comment and reply actions use the
                        // same gate.
                        if(CommonUtils.permissonUtil2(SingleCircleDetailActivity.this,"circle_login")){
                            // The picker is created once and reused, but its selection callback
                            // captures the item from the first bind. A later report from a
                            // different row would still send the first item's content_id.
                            if(option_pickView == null){
                                // 举报
                                option_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v1) -> {
                                    option_pickView.dismiss();
                                    presenter.circle_accusation(item.getContent_id()+"");
                                });
                                option_pickView.setPicker(optionList);
                                option_pickView.show();
                            }else{
                                option_pickView.show();
                            }
                        }
                    }
                });
                ProUtils.initCircleListItem2(holder, item, mActivity);
                // The delete button is shown only when the signed-in user id equals the post
                // author's id, compared as strings.
                holder.setVisible(R.id.deleteTv, UserManager.getInstance().getYcs_user_id().equals(item.getUser_id() + ""));
                holder.setOnClickListener(R.id.deleteTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion first asks for confirmation; on confirm the presenter deletes
                        // the post and successDelete closes this screen.
                        mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "确定删除吗？", "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.circle_delete(item.getContent_id() + "");
                                mCommonNoticeDialog.dismiss();
                            }
                        });
                        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                    }
                });

                RoundTextView is_followTv = holder.getView(R.id.is_followTv);
                // The follow button from the shared list layout is always hidden on this screen.
                is_followTv.setVisibility(View.GONE);

                // 评论入口
                LinearLayout pinglunLayout = holder.getView(R.id.pinglunLayout);
                pinglunLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MtaUtil.mtaEvent(mActivity,"csq_pl");
                        if(CommonUtils.permissonUtil2(mActivity,"circle_login")){
                            // A top-level comment records only the row position; commentPosition
                            // stays unset because no existing comment is targeted.
                            CommentConfig commentConfig = new CommentConfig();
                            commentConfig.circlePosition = position;
                            commentConfig.commentType = CommentConfig.Type.PUBLIC;
                            //  (String content_id,String content, String to_user_id,String last_id,int position)
                            sendInfo = new CommentSendInfo(item.getContent_id()+"","",
                                    "0", position == 0 ? "0":listDatas.get(position-1).getContent_id()+"",position);
                            commentEdit.setHint("评论");
                            updateEditTextBodyVisible(View.VISIBLE, commentConfig);
                        }
                    }
                });

                CommentListView commentListView = holder.getView(R.id.commentList);
                if (item.getComments() == null || item.getComments().size() == 0) {
                    commentListView.setVisibility(View.GONE);
                } else {
                    commentListView.setVisibility(View.VISIBLE);
                }

                commentListView.setDatas(item.getComments());
                commentListView.setUserId(""+item.getUser_id());
                commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(String userId, int commentPosition, boolean isReply) {
                        MtaUtil.mtaEvent(mActivity,"csq_pl");
                        if(CommonUtils.permissonUtil2(SingleCircleDetailActivity.this,"circle_login")){
                            // isReply distinguishes a tap on a comment's body from a tap on a user
                            // name; name taps open that user's profile page further below.
                            if (isReply) {
                                CircleListBean.ResultBean.ListBean.CommentsBean commentsBean = item.getComments().get(commentPosition);
                                // Tapping your own comment does not create a reply to yourself:
                                // to_user_id stays "0" and the hint is a plain comment. The config
                                // is still REPLY, so the scroll lines up with the tapped comment.
                                if (UserManager.getInstance().getYcs_user_id().equals(userId)) {// 点击自己的评论，发表评论
                                    CommentConfig commentConfig = new CommentConfig();
                                    commentConfig.circlePosition = position;
                                    commentConfig.commentPosition = commentPosition;
                                    commentConfig.commentType = CommentConfig.Type.REPLY;
                                    //（String content_id,String content, String to_user_id,String last_id,int position)
                                    sendInfo = new CommentSendInfo(item.getContent_id()+"","",
                                            "0",position == 0 ? "0":listDatas.get(position-1).getContent_id()+"",position);
                                    commentEdit.setHint("评论");
                                    updateEditTextBodyVisible(View.VISIBLE, commentConfig);
                                } else {
                                    CommentConfig commentConfig = new CommentConfig();
                                    commentConfig.circlePosition = position;
                                    commentConfig.commentPosition = commentPosition;
                                    commentConfig.commentType = CommentConfig.Type.REPLY;
                                    //  (String content_id,String content, String to_user_id,String last_id,int position)
                                    sendInfo = new CommentSendInfo(item.getContent_id()+"","",
                                            userId,position == 0 ? "0":listDatas.get(position-1).getContent_id()+"",position);
                                    // The hint names the tapped user: the comment's author when
                                    // userId matches comment_user_id, otherwise the comment's
                                    // addressee.
                                    commentEdit.setHint("回复" + (userId.equals("" + commentsBean.getComment_user_id()) ?commentsBean.getComment_user_name():commentsBean.getTo_user_name()));
                                    updateEditTextBodyVisible(View.VISIBLE, commentConfig);
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                // type is 1 when the tapped user is the signed-in user and 0
                                // otherwise, so the profile screen can tell self from others.
                                bundle.putInt("type",userId.equals(UserManager.getInstance().getYcs_user_id()) ? 1 : 0);
                                bundle.putString("user_id",userId);
                                mActivity.jumpToActivity(CircleDetailActivity.class,bundle);
                            }
                        }
                    }
                });
                commentListView.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int commentPosition, String order, String comment_id,String content) {
                        // The long-press menu passes back the chosen label; "复制" copies the
                        // comment text, and any other choice deletes the comment through the
                        // presenter.
                        if(order.equals("复制")){
                            DeviceUtils.copyTextToBoard(mActivity, content);
                            MyToastUtil.showToast("已复制");
                        }else{
                            presenter.circle_comment_delete(comment_id,commentListView,commentPosition);
                        }
                    }
                });

                TextView praiseTv = holder.getView(R.id.praiseTv);
                praiseTv.setText(item.isIs_like()?"已赞":"点赞");
                praiseTv.setTextColor(ContextCompat.getColor(item.isIs_like() ? mActivity : mActivity,item.isIs_like()?R.color.color_theme:R.color.black));

                ImageView praiseIv = holder.getView(R.id.praiseIv);
                praiseIv.setImageResource(item.isIs_like()?R.drawable.icon_praised : R.drawable.icon_praise);

                PraiseListView praiseListView = holder.getView(R.id.praiseListView);
                TextView praiseLineTv = holder.getView(R.id.praiseLineTv);
                // The like avatars and their divider line are shown together, and only when the
                // post has at least one like; null and empty are treated alike.
                if (item.getLike() == null || item.getLike().size() == 0) {
                    praiseListView.setVisibility(View.GONE);
                } else {
                    praiseListView.setVisibility(View.VISIBLE);
                }
                if (item.getLike() == null || item.getLike().size() == 0) {
                    praiseLineTv.setVisibility(View.GONE);
                } else {
                    praiseLineTv.setVisibility(View.VISIBLE);
                }
                praiseListView.setDatas(item.getLike());
                praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        Bundle bundle = new Bundle();
                        // Here position is the index inside the like list, not the row position,
                        // because the listener's parameter shadows convert's position.
                        bundle.putInt("type",praiseListView.getDatas().get(position).getUser_id().equals(UserManager.getInstance().getYcs_user_id()) ? 1 : 0);
                        bundle.putString("user_id",praiseListView.getDatas().get(position).getUser_id());
                        mActivity.jumpToActivity(CircleDetailActivity.class,bundle);
                    }
                });
                holder.setOnClickListener(R.id.praiseLayout,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends "2" when the post is already liked and "1" otherwise, so the same
                        // tap toggles the like state.
                        presenter.circle_like(item.getContent_id()+"",item.isIs_like()? "2":"1",position);
                    }
                });
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };

        //给RecyclerView设置Item的点击事件，也可以给具体的每一项设置
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //将普通的Adapter丢入到wrapper里做处理
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
        TextView footView = new TextView(mActivity);
        footView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(66)));//增加footerView
        mHeaderAndFooterWrapper.addFootView(footView);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    @OnClick({R.id.commentSendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commentSendTv:
                // The text is trimmed first, so input made only of spaces is rejected with a toast
                // instead of being sent.
                String content = commentEdit.getText().toString().trim();
                if (content.isEmpty()) {
                    MyToastUtil.showToast("评论内容不能为空");
                    return;
                }
                // Without sendInfo there is no target post, so the tap is ignored. The field is
                // cleared before the request, so a failed send does not restore the text.
                if (sendInfo != null) {
                    commentEdit.setText("");
                    presenter.comment_send(sendInfo.getContent_id(), content, sendInfo.getTo_user_id(),sendInfo.getLast_id(), sendInfo.getPosition());
                }
                break;
        }
    }

    //键盘高度
    private int keyboardHeight = 1048;
    /**
     * Last keyboard height seen by the layout listener; it is used to skip repeated layout passes
     * where nothing changed.
     */
    private int currentKeyboardH;
    private int screenHeight;
    private int editTextBodyHeight;
    private int selectCircleItemH;
    private int selectCommentItemOffset;
    /**
     * Listens to every global layout of bodyLayout to detect the soft keyboard by comparing the
     * window's visible frame with the root view height. For example, screenH 2340, r.bottom 1500
     * and r.top forced to a status bar of 80 give keyboardH = 2340 - 1420 = 920.
     */
    private void keyboardHeight() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = ImmersionBar.getStatusBarHeight(mActivity);//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                // Forcing r.top to the status bar height keeps the visible height from depending
                // on where the frame's top happens to be reported under the immersive status bar.
                if (r.top != statusBarH) {
                    r.top = statusBarH;
                }
                int keyboardH = screenH - (r.bottom - r.top);
                Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);
                if (keyboardH == currentKeyboardH) {
                    return;
                }
                currentKeyboardH = keyboardH;
                screenHeight = screenH;
                editTextBodyHeight = commentLayout.getHeight();
                // Anything under 250 px counts as no keyboard. With the keyboard closed, 2340 -
                // (2340 - 80) = 80, so the comment bar is hidden and commentConfig is cleared.
                if (keyboardH < 250) {
                    updateEditTextBodyVisible(View.GONE, null);// 隐藏
                    return;
                }
                if(layoutManager!=null){
                    if (commentConfig != null) {
                        // Scrolls the target row so its top sits getListviewOffset pixels below
                        // the list's top, which leaves the row just above the input bar.
                        layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + 0, getListviewOffset(commentConfig));
                        Log.d("MAIN123",""+getListviewOffset(commentConfig));
                    }
                }
            }
        });
    }

    /**
     * Works out where the row's top must go so its bottom meets the input bar: screen height minus
     * row height, keyboard, input bar and title bar. With 2340 - 900 - 920 - 120 - 150 the result
     * is 250. A reply adds the gap below the tapped comment, so that comment rather than the row's
     * bottom lines up with the bar.
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null) return 0;
        int listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight-getHeight();
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        Log.i(TAG, "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    private int getHeight() {
        return titleBarView.getHeight();
    }

    /**
     * Shows or hides the comment bar and the keyboard together and stores the config for the
     * keyboard listener. Measuring must happen now, while the target row is still laid out, before
     * the keyboard shrinks the window.
     */
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        commentLayout.setVisibility(visibility);
        if (commentConfig != null) {
            measureCircleItemHighAndCommentItemOffset(commentConfig);
        }
        if (View.VISIBLE == visibility) {
            commentEdit.requestFocus();
            CommonUtils.showSoftInput(commentEdit.getContext(),commentEdit);
        } else if (View.GONE == visibility) {
            CommonUtils.hideSoftInput(commentEdit.getContext(),commentEdit);
        }
    }

    /**
     * 测量偏移量
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        // The row's child index is its adapter position minus the first visible position. A row
        // scrolled off screen gives a null child, and selectCircleItemH then keeps its previous
        // value.
        if (commentConfig == null) return;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();// 首个child的postition
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition + 0 - firstVisibleItemPosition);// 选中的child
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {//回复评论的情况
            CommentListView commentLv = selectCircleItem.findViewById(R.id.commentList);
            if (commentLv != null) {
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);// 选中的评论
                if (selectCommentItem != null) {
                    //选中的视图距离根布局的偏移（不是不是整个屏幕，是除掉状态栏，标题栏的布局）
                    selectCommentItemOffset = 0;
                    View parentView = null;
                    // Climbs from the tapped comment up to the row view, adding at each level the
                    // space between the child's bottom and its parent's height. The sum is the
                    // distance from the comment's bottom to the row's bottom.
                    do {
                        int subItemBottom = selectCommentItem.getBottom();
                        parentView = (View) selectCommentItem.getParent();
                        if (parentView != null) {
                            selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                        }
                        selectCommentItem = parentView;
                    } while (parentView != null && parentView != selectCircleItem);
                }
            }
        }
    }

    /**
     * Reads the platform's "status_bar_height" dimension and returns 0 when the resource id is not
     * found.
     */
    private int getStatusBarHeight(){
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Options for the report picker; only the report entry is added, in initData.
     */
    List<String> optionList = new ArrayList<>();
    private OptionsPickerView option_pickView;

    // 加载列表
    public void successList(List<CircleListBean.ResultBean.ListBean> list,boolean loadMore) {
        // Only a fresh load toggles between the list and the empty view; appended pages leave the
        // current visibility alone.
        if(!loadMore){
            if(list.size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            }else{
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if (loadMore) {
            listDatas.addAll(list);
        } else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        // 成功回调
        refreshLayout.finishRefresh();
        if (loadMore) refreshLayout.finishLoadMore();
        // 如果一次没有到10个 则不需要执行加载更多功能
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    /**
     * 初始化界面详情
     * @param listBean
     */
    public void itemDetail(CircleListBean.ResultBean.ListBean listBean) {
        // Posts the post's follow state, id and author on EventBus for other screens, then shows
        // this post as the list's only entry.
        CircleItemInfo info = new CircleItemInfo(listBean.isIs_follow(),listBean.getContent_id(),listBean.getUser_id());
        EventBus.getDefault().post(info);
        listDatas.clear();
        listDatas.add(listBean);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override public void onPictureLongPress(ImageView v, String url, int pos) {

    }

    /**
     * Loads the picture as a bitmap through Glide and hands it to ImageWatcher's callback through
     * GlideSimpleTarget.
     */
    @Override public void load(Context context, String url, ImageWatcher.LoadCallback lc) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new GlideSimpleTarget(lc));
    }

    public void successShareConfig(boolean success,ServerShareConfigBean.ResultBean.ShareBean share) {
        if(success){
            // The title bar is rebuilt with a right-side "分享" text, and only when the config
            // request succeeded. Without it no share button appears.
            initTitleBar(R.drawable.back, "详情","分享");
            title_rightTv.setOnClickListener(v ->{
                // The share argument is checked for null at tap time, so a successful response
                // without share data gives a button that does nothing.
                if (share != null) {
                    ShareUtils.showShareDialog(mActivity, share,rootLinearLayout);
                }
            });
            shareBean = share;
        }
    }

    //点击空白收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        /*
         * 点击空白位置 隐藏键盘
         */
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On each finger-down, the keyboard is closed if the focused view is an EditText and
            // the touch falls outside it; the event is still passed on normally.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true, and clears focus, only when the focused view is an EditText and the touch lies
     * outside its on-screen box. The box reaches 500 px past the field's right edge, so taps there
     * keep the keyboard open.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth() + 500;
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }
    /**
     * Broadcasts the deleted post's id with a final true flag so other screens can react, then
     * closes this screen. Integer.parseInt throws if content_id is not numeric.
     */
    public void successDelete(String content_id) {
        MyToastUtil.showToast("删除成功");
        CircleItemInfo info = new CircleItemInfo(false,Integer.parseInt(content_id),-1,true);
        EventBus.getDefault().post(info);
        finish();
    }
}
