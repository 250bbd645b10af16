/*
 * Binds circle posts into a multi-type quick adapter and draws the follow, comment and praise
 * state of each post from its bean. Clicks that need a network call or a dialog go out through
 * IClickListener, together with the row's current adapter position. Two actions are handled in
 * place instead: copying a comment, and opening the detail screen for a user who liked the post.
 * Two item types are registered, but only type 0 rows are filled in convert. Every handler checks
 * the listener for null, so the adapter can run without one.
 */
package com.pelvatec.adapter.circleList;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.jess.arms.utils.DeviceUtils;
import com.pelvatec.activity.circle.CircleDetailActivity;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.CommentListView;
import com.pelvatec.view.customerview.PraiseListView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;

import java.util.List;

public class CircleListAdapter  extends BaseMultiItemQuickAdapter<CircleListBean.ResultBean.ListBean, BaseViewHolder> {

    /**
     * Host activity used for colors, clipboard access and the jump to the detail screen; it is
     * passed to the ProUtils binders too.
     */
    BaseActivity mActivity;

    /**
     * Callbacks for row actions; each one receives the bean, and most also receive the adapter
     * position read at click time.
     */
    public interface IClickListener {

        public void clickJubao(CircleListBean.ResultBean.ListBean item);

        public void clickFollow(CircleListBean.ResultBean.ListBean item, int adapterPosition);

        public void clickPinglun(CircleListBean.ResultBean.ListBean item, int adapterPosition);

        public void clickComment(CircleListBean.ResultBean.ListBean item, int adapterPosition, String coontent, int commentId, boolean isReply);

        public void clickLongComment(CircleListBean.ResultBean.ListBean item, int adapterPosition, CommentListView commentList, String id);

        public void clickPraise(CircleListBean.ResultBean.ListBean item, int adapterPosition);
    }

    /**
     * Replaces the listener given to the constructor; passing null turns all callback clicks into
     * no-ops.
     */
    public void setClickListener(IClickListener clickListener) {
        IClickListener = clickListener;
    }

    private IClickListener IClickListener;



    /**
     * Item type 0 maps to the recommend-circle layout and type 1 to the car model layout; the
     * quick adapter picks a layout by each bean's item type.
     */
    public CircleListAdapter(List data, BaseActivity activity, IClickListener IClickListener) {
        super(data);
        this.mActivity = activity; this.IClickListener = IClickListener;
        addItemType(0, R.layout.recommend_circle_list_item);
        addItemType(1, R.layout.car_model_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleListBean.ResultBean.ListBean item) {
        // Type 1 rows are inflated from their layout, but nothing is set on them here.
        if (item.getItemType()==0){

            ProUtils.initCircleListItem3(helper,  item, mActivity);
            helper.setOnClickListener(R.id.jubaoIv, view->{
                if (IClickListener != null) {
                    IClickListener.clickJubao(item);
                }
            });

            ProUtils.initCircleListItem4(helper, item, mActivity);
            RoundTextView is_followTv = helper.getView(R.id.is_followTv);
            RoundViewDelegate delegate = is_followTv.getDelegate();
            // A followed post gets the grey background, grey text and the followed label;
            // otherwise it gets the light blue background, theme-colored text and the follow
            // prompt.
            delegate.setBackgroundColor(ContextCompat.getColor(mActivity, item.isIs_follow() ? R.color.COLOR_F7F7F7 : R.color.COLOR_F0F6FF));

            is_followTv.setTextColor(item.isIs_follow() ? ContextCompat.getColor(mActivity, R.color.color_grey_999999) : ContextCompat.getColor(mActivity, R.color.color_theme));
            is_followTv.setText(item.isIs_follow() ? "已关注" : "+ 关注");
            // Once followed, the button is disabled, so clickFollow fires only for posts not yet
            // followed.
            is_followTv.setEnabled(!item.isIs_follow());

            // The post's numeric user id becomes a string and is compared with the logged-in id,
            // so a user never sees a follow button on their own post.
            if((item.getUser_id()+"").equals(StringUtil.getString(UserManager.getInstance().getYcs_user_id()))){
                is_followTv.setVisibility(View.GONE);
            }else {
                is_followTv.setVisibility(View.VISIBLE);
            }

            is_followTv.setOnClickListener(view->{
                if (IClickListener != null) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it stays correct after rows above it are inserted or removed.
                    IClickListener.clickFollow(item, helper.getAdapterPosition());
                }
            });

            LinearLayout pinglunLayout = helper.getView(R.id.pinglunLayout);
            pinglunLayout.setOnClickListener(view -> {
                if (IClickListener != null) {
                    IClickListener.clickPinglun(item, helper.getAdapterPosition());
                }
            });
            CommentListView commentList = helper.getView(R.id.commentList);
            // Hidden when the comment list is null or empty; the data is still passed in below
            // either way.
            commentList.setVisibility(item.getComments() == null || item.getComments().size() == 0 ? View.GONE : View.VISIBLE);

            commentList.setDatas(item.getComments());
            commentList.setUserId(item.getUser_id() + "");
            commentList.setOnItemClickListener((coontent, commentId, isReply) -> {
                if (IClickListener != null) {
                    IClickListener.clickComment(item, helper.getAdapterPosition(), coontent, commentId, isReply);
                }
            });
            // order picks the action. The copy label puts content on the clipboard and
            // shows a toast. Any other label passes commentId on.
            commentList.setOnItemLongClickListener((commentPosition, order, commentId, content) -> {
                if (order.equals("复制")) {
                    DeviceUtils.copyTextToBoard(mActivity, content);
                    MyToastUtil.showToast("已复制");
                } else {
                    if (IClickListener != null) {
                        IClickListener.clickLongComment(item, helper.getAdapterPosition(), commentList, commentId);
                    }
                }
            });

            // Liked posts show the liked label in theme color with the filled icon; unliked ones
            // show the like prompt in black with the outline icon.
            TextView praiseTv = helper.getView(R.id.praiseTv);
            praiseTv.setText(item.isIs_like() ? "已赞" : "点赞");
            praiseTv.setTextColor(ContextCompat.getColor(mActivity, item.isIs_like() ? R.color.color_theme : R.color.black));
            ImageView praiseIv = helper.getView(R.id.praiseIv);
            praiseIv.setImageResource(item.isIs_like() ? R.drawable.icon_praised : R.drawable.icon_praise);

            PraiseListView praiseListView = helper.getView(R.id.praiseListView);
            TextView praiseLineTv = helper.getView(R.id.praiseLineTv);
            // The praise list and its divider line share one rule, so both are shown or both are
            // hidden.
            praiseListView.setVisibility(item.getLike() == null || item.getLike().size() == 0 ? View.GONE : View.VISIBLE);
            praiseLineTv.setVisibility(item.getLike() == null || item.getLike().size() == 0 ? View.GONE : View.VISIBLE);
            praiseListView.setDatas(item.getLike());
            praiseListView.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                // The detail screen gets type 1 when the tapped liker is the current user and 0
                // otherwise, along with that liker's user id.
                bundle.putInt("type", praiseListView.getDatas().get(position).getUser_id().equals(UserManager.getInstance().getYcs_user_id()) ? 1 : 0);
                bundle.putString("user_id", praiseListView.getDatas().get(position).getUser_id());
                mActivity.jumpToActivity(CircleDetailActivity.class, bundle);
            });
            helper.setOnClickListener(R.id.praiseLayout,view->{
                if (IClickListener != null) {
                    IClickListener.clickPraise(item, helper.getAdapterPosition());
                }
            });

        }
    }
}
