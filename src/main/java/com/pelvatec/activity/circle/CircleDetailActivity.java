/*
 * Shows one user's circle profile: header details, up to three images from their latest car
 * publications, and a paged feed of their posts grouped by day, with actions to follow, block,
 * message and open follower lists. initData reads the "type" and "user_id" extras, sets up the
 * block picker and the own-versus-other visibility, then builds the RecyclerView, the refresh
 * layout and the adapter chain, in that order. Each onResume asks the presenter for profile info,
 * latest publications and the first feed page. The presenter answers through successBaseInfo,
 * successPublishInfo, successList, successFollow, successAlias or refreshFail. Paging shares the
 * last_id cursor between fetchData, successList and the refresh listeners, with "0" meaning the
 * first page.
 */
package com.pelvatec.activity.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.activity.xunche.MyPublishListActivity;
import com.pelvatec.javabean.receive.circle.CircleCenterListBean;
import com.pelvatec.javabean.receive.xunche.LastPublishCarListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.circle.CircleDetailActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.eventbus.CircleItemInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CircleDetailActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.headIconIv)
    ImageView headIconIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.is_followTv)
    RoundTextView isFollowTv;
    @BindView(R.id.car_shop_nameTv)
    TextView carShopNameTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.toFollowMeListTv)  //跟随我的列表
            TextView toFollowMeListTv;
    @BindView(R.id.toMyFollowListTv) //我跟随的列表
            TextView toMyFollowListTv;
    @BindView(R.id.praiseTv)
    TextView praiseTv;
    @BindView(R.id.btomLayount)  //他人个人中心才显示这个按钮
            LinearLayout btomLayount;
    @BindView(R.id.toP2PTv)
    RoundTextView toP2PTv;
    @BindView(R.id.toFollowMeListLayout)
    LinearLayout toFollowMeListLayout;
    @BindView(R.id.toMyFollowListLayout)
    LinearLayout toMyFollowListLayout;
    @BindView(R.id.img3Iv)
    ImageView img3Iv;
    @BindView(R.id.img2Iv)
    ImageView img2Iv;
    @BindView(R.id.img1Iv)
    ImageView img1Iv;
    @BindView(R.id.emptyPublishTv)
    TextView emptyPublishTv;
    @BindView(R.id.img1Layout)
    RoundRelativeLayout img1Layout;
    @BindView(R.id.img2Layout)
    RoundRelativeLayout img2Layout;
    @BindView(R.id.img3Layout)
    RoundRelativeLayout img3Layout;
    @BindView(R.id.nameRoundTv)
    RoundTextView nameRoundTv;
    @BindView(com.sdk.cp.R.id.right_icon)
    ImageView right_icon;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(R.id.vipFlagIv)
    ImageView vipFlagIv;



    /**
     * Assigned in initData by casting the base class's mPresenter; fetchData checks it for null
     * before use.
     */
    CircleDetailActivityPresenter presenter;


    int page = 1;
    /**
     * Feed cursor: "0" requests the first page, otherwise it holds the content_id of the last post
     * loaded, set at the end of successList.
     */
    String last_id = "0";
    /**
     * Backing list shared with the CommonAdapter built in initHeaderAndFooter; each element is one
     * day group holding nested posts. It is changed in place so the adapter sees updates after
     * notifyDataSetChanged, and it stays null until initHeaderAndFooter runs.
     */
    ArrayList<CircleCenterListBean.ResultBean.ListBeanX> listDatas;
    /**
     * Outermost adapter: CommonAdapter wrapped by HeaderAndFooterWrapper wrapped by this; change
     * notifications go here.
     */
    LoadMoreWrapper mLoadMoreWrapper;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    /**
     * Profile owner's id from the "user_id" extra, defaulting to empty. It is sent with every
     * presenter request and parsed as an int in successFollow.
     */
    String user_id = "";
    /**
     * Read from the extras with default 0; the value 1 hides the follow button, the more icon and
     * the bottom bar.
     */
    int type = 0;  //0 是点击帖子里面的头像或者其他人个人中心进来的   1 是自己个人中心进来的

    @Override
    protected BasePresenter createPresenter() {
        return new CircleDetailActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent carries no extras, so the getInt call needs the
        // launching intent to carry at least one extra.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type",0);
        initTitleBar(R.drawable.back,"车商圈");
        // Guarded because EventBus throws if the same subscriber registers twice; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only one option, so the picker callback ignores the chosen indices and any selection
        // blocks the user.
        optionList.add("屏蔽此用户");
        right_icon.setImageResource(R.drawable.more_icon);
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built on the first tap and reused after that. Its callback reads
                // the user_id field at click time and sends circle_block with "1".
                if (option_pickView == null){
                    option_pickView = PickerViewFactory.
                            newOptionsPickerInstance(mActivity, (options1, option2, options3, v) -> {
                                        presenter.circle_block(user_id,"1");
                                        option_pickView.dismiss();
                                    }
                            );
                    option_pickView.setPicker(optionList);
                    option_pickView.show();
                }else {
                    option_pickView.show();
                }
            }
        });
        isFollowTv.setVisibility(type == 1?View.GONE:View.VISIBLE);
        right_icon.setVisibility(type==1?View.GONE:View.VISIBLE);
        // Read after the listener is attached but before any request, which is enough because the
        // listener only reads the field when tapped.
        user_id = getIntent().getExtras().getString("user_id","");
        btomLayount.setVisibility(type == 1?View.GONE:View.VISIBLE);
        // Must be assigned before the request below and before any refresh listener can fire.
        presenter = (CircleDetailActivityPresenter) mPresenter;
        presenter.mycarshop_lastpublish(user_id);
        // Order matters: initHeaderAndFooter creates listDatas and mLoadMoreWrapper, which
        // successList needs before any feed result arrives.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Item changes don't resize the RecyclerView itself, so it can skip full layout passes.
        recyclerView.setHasFixedSize(true);
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Only removal events act here: the cursor resets and the first page is fetched with isLoading
     * false, which replaces the whole list.
     */
    @Subscribe
    public void onEvent(CircleItemInfo info){
        boolean isRemove = info.isRemove();
        String user_id = info.getContentId()+"";
        if (isRemove){
            last_id = "0";
            fetchData(last_id,false);
        }
    }

    /**
     * Publish and follow taps are debounced with isFastClick; follow also needs the "circle_login"
     * permission check to pass.
     */
    @OnClick({R.id.toPublishLayout, R.id.is_followTv,R.id.toMyFollowListLayout, R.id.toP2PTv,R.id.toFollowMeListLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toPublishLayout://他的发布 我的发布
                if (isFastClick()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("ycs_user_id",user_id);
                jumpToActivity(MyPublishListActivity.class,bundle);
                break;
            case R.id.is_followTv: //关注
                if (isFastClick()){
                    return;
                }
                MtaUtil.mtaEvent(mActivity,"csq_gz");
                if (!CommonUtils.permissonUtil2(this,"circle_login")){
                    return;
                }
                // Sends "2" to unfollow when currently followed, otherwise "1"; successFollow then
                // flips isFollow.
                presenter.circle_follow(isFollow==true?"2":"1",user_id);//1-关注 2-取关
                break;
            case R.id.toFollowMeListLayout: //跟随我的列表
                Bundle bundle2 = new Bundle();
                bundle2.putString("userId",user_id);
                // The follower list passes type 1, while the following list below omits it, so the
                // target sees its own default.
                bundle2.putInt("type",1);
                jumpToActivity(MyFollowListActivity.class,bundle2);
                break;
            case R.id.toMyFollowListLayout: //我跟随的列表
                Bundle bundle1 = new Bundle();
                bundle1.putString("userId",user_id);
                jumpToActivity(MyFollowListActivity.class,bundle1);
                break;
            case R.id.toP2PTv: //点击发消息
                // The presenter answers through successAlias, which opens the chat with the
                // returned alias.
                presenter.getIm_info(user_id);
                break;
        }
    }

    /**
     * isLoading false means a first page that replaces the list; true means a load-more page that
     * is appended. The empty or data view is switched only for a first page, so an empty load-more
     * page keeps the items already shown.
     */
    public void successList(List<CircleCenterListBean.ResultBean.ListBeanX> beanList,boolean isLoading){
        if (!isLoading){
            if (beanList.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            }else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

        if (isLoading){
            listDatas.addAll(beanList);
        }else {
            listDatas.clear();
            listDatas.addAll(beanList);
        }
        // Notify the outermost wrapper so header, footer and load-more positions stay consistent.
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // finishRefresh above runs in both cases; the load-more indicator is closed only for
        // appends.
        if (isLoading){
            refreshLayout.finishLoadMore();
        }
        //本次返回的内容条数
        int total_count = 0;
        // Counts posts inside the groups, not the groups: groups with 4, no list and 7 posts give
        // 11, so load more stays enabled. Groups with 3 and 5 give 8, and finishLoadMore(0, true,
        // true) marks that there is no more data.
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getList() == null){
                continue;
            }
            total_count = total_count+beanList.get(i).getList().size();
        }
        if (total_count >= 10){
            refreshLayout.setEnableLoadMore(true);
        }else {
            refreshLayout.finishLoadMore(0,true,true);
        }

        //将最后一组中最后一条内容的 content_id 存为变量last_id
        if (listDatas.size()>0){
            // Paging cursor: the content_id of the last item in the last non-empty group becomes
            // last_id, so the next load-more continues after it.
            for (int i = listDatas.size()-1; i >= 0; i--) {
                List<CircleCenterListBean.ResultBean.ListBeanX.ListBean> lastList = listDatas.get(i).getList();
                if (lastList != null && lastList.size()>0){
                    // For groups ending in content_id 512 followed by an empty group, the loop
                    // skips the empty one and sets last_id to "512". If every group is empty,
                    // last_id keeps its previous value.
                    last_id = lastList.get(lastList.size()-1).getContent_id()+"";
                    break;
                }
            }
        }
    }

    /**
     * Load more starts disabled and is only enabled by successList after a page of 10 or more
     * posts. Pull to refresh reloads the header info and the first feed page, but not the latest
     * publications.
     */
    private void initRefresh() {
        final ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        final ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);

        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.circle_center_userinfo(user_id);
            last_id = "0";
            fetchData(last_id,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Continues from the cursor left by the previous successList.
            fetchData(last_id,true);
        });
    }

    /**
     * Stores the cursor before the request so the listeners and successList share one value.
     * Nothing is sent while presenter is still null.
     */
    public void fetchData(String last_id,boolean isLoading){
        this.last_id = last_id;
        if (presenter != null){
            presenter.circle_centre(last_id,isLoading,user_id);
        }
    }

    /**
     * Closes both indicators because a failure can follow either a refresh or a load more.
     */
    public void refreshFail(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Mirrors the server follow state from successBaseInfo and is flipped locally in
     * successFollow.
     */
    boolean isFollow;
    String mobile = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the publish and follow lists, so the
        // page always reloads from the first feed page.
        presenter.circle_center_userinfo(user_id);
        presenter.mycarshop_lastpublish(user_id);
        last_id = "0";
        fetchData(last_id,false);

    }

    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        // Each row is one day group. Its posts are inflated as child views into rightLayout.
        CommonAdapter mCommonAdapter = new CommonAdapter<CircleCenterListBean.ResultBean.ListBeanX>(mActivity,R.layout.circle_detail_list_item,listDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleCenterListBean.ResultBean.ListBeanX listBeanX, int position) {

                //组别数据
                LinearLayout rightLayout = holder.getView(R.id.rightLayout);
                // Recycled holders still hold the child views of their previous group; without
                // this clearing, posts from earlier bindings would pile up.
                rightLayout.removeAllViews();
                List<CircleCenterListBean.ResultBean.ListBeanX.ListBean> list = listBeanX.getList();
                if (list != null){
                    for (int j = 0; j < list.size(); j++) {
                        List<String> url_list = list.get(j).getImgs();

                        // The group's day is treated as seconds and multiplied by 1000: a day
                        // value of 86400 becomes 86400000 ms. It is set once per post, but the
                        // value is the same for the whole group.
                        String timeDay = CommonUtils.getTimeDay(listBeanX.getDay()*1000l);
                        String timeMonth = CommonUtils.getTimeMonth(listBeanX.getDay()*1000l);

                        holder.setText(R.id.dayTv,timeDay);
                        holder.setText(R.id.monthTv,timeMonth);


                        // Posts with at least one image use the thumbnail layout; all others use
                        // the text-only layout below.
                        if (url_list != null && url_list.size() !=0){ //有图用这个
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.circle_detail_list_child_item2, null);
                            rightLayout.addView(view);

                            String p_id = "";
                            p_id = list.get(j).getContent_id()+"";
                            // Final copy so the anonymous click listener can capture this post's
                            // id.
                            final String id = p_id;
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("contentId",id);
                                    jumpToActivity(SingleCircleDetailActivity.class, bundle);
                                }
                            });

                            TextView contentTv = view.findViewById(R.id.contentTv);
                            ImageView imgIv = view.findViewById(R.id.imgIv);
                            ImageView bofangIv = view.findViewById(R.id.bofangIv);
                            String huaTi = "";
                            // Each topic adds "#title# ", so titles A and B give "#A# #B# ". The
                            // result goes on its own line under the content.
                            List<CircleCenterListBean.ResultBean.ListBeanX.ListBean.HuaTiBean> topic = list.get(j).getTopic();
                            if (topic != null){
                                for (int i = 0; i < topic.size(); i++) {
                                    String name = "";
                                    name = "#"+StringUtil.getString(topic.get(i).getTitle())+"# ";
                                    huaTi = huaTi+name;
                                }
                            }
                            if (!huaTi.isEmpty()){
                                contentTv.setText(StringUtil.getString(list.get(j).getContent())+"\n"+huaTi);
                            }else {
                                contentTv.setText(StringUtil.getString(list.get(j).getContent()));
                            }

                            holder.setVisible(R.id.bofangIv,list.get(j).getType().equals("2")); //视频时显示
                            // Type "2" marks a video: its play icon is shown and its thumbnail
                            // uses the video-cover suffix.
                            bofangIv.setVisibility(list.get(j).getType().equals("2")?View.VISIBLE:View.GONE); //视频时显示

                            //先取出list.get(j)中的第一张图
                            String first_img = StringUtil.getString(url_list.get(0));
                            // Only the first image is shown. A 178 by 178 video-cover suffix is
                            // added for videos and a compression suffix for other posts.
                            first_img = StringUtil.getString(list.get(j).getType().equals("2")?StringUtil.getString(first_img)+ImgUtil.getVideoCover(178,178):StringUtil.getString(first_img)+ImgUtil.compress_parameter(178,178));
                            GlideUtil.displayImageCache(mActivity, first_img, imgIv);

                            // Spacer after each image post, 20 px high; text posts get a 12 dp
                            // spacer instead.
                            TextView v = new TextView(mActivity);
                            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
                            rightLayout.addView(v);
                        }else {  //没图用这个
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.circle_detail_list_child_item1, null);
                            rightLayout.addView(view);
                            TextView contentTv = view.findViewById(R.id.contentTv);
                            String huaTi = "";
                            List<CircleCenterListBean.ResultBean.ListBeanX.ListBean.HuaTiBean> topic = list.get(j).getTopic();
                            if (topic != null){
                                for (int i = 0; i < topic.size(); i++) {
                                    String name = "";
                                    name = "#"+StringUtil.getString(topic.get(i).getTitle())+"# ";
                                    huaTi = huaTi+name;
                                }
                            }
                            if (!huaTi.isEmpty()){
                                contentTv.setText(StringUtil.getString(list.get(j).getContent())+"\n"+huaTi);
                            }else {
                                contentTv.setText(StringUtil.getString(list.get(j).getContent()));
                            }

                            String p_id = "";
                            p_id = list.get(j).getContent_id()+"";
                            final String id = p_id;
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("contentId",id);
                                    jumpToActivity(SingleCircleDetailActivity.class, bundle);
                                }
                            });

                            TextView v = new TextView(mActivity);
                            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(12)));
                            rightLayout.addView(v);
                        }

                    }
                }

            }

            // Only delegates; the child views are cleared at the next convert, not here.
            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        // Row taps do nothing; navigation is handled by the click listeners on each inflated post
        // view.
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mCommonAdapter);

        mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);

        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    /**
     * avatar_url and user_name must be non-null, since isEmpty and length are called on them.
     * Without an avatar, a round text badge replaces the image.
     */
    public void successBaseInfo(String user_name,String company_name,String address,String mobile,int is_vip,boolean is_follow,
                                String avatar_url,int followerCount, int followingCount, int likeCount){

        nameRoundTv.setVisibility(avatar_url.isEmpty()?View.VISIBLE:View.GONE);
        headIconIv.setVisibility(avatar_url.isEmpty()?View.GONE:View.VISIBLE);
        if (!avatar_url.isEmpty()){
            Glide
                    .with(mActivity)
                    .load(avatar_url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.load_wait_item)
                            .error(R.mipmap.load_wait_item)
                            .transforms(new CenterCrop(),
                                    new CircleCrop()))
                    .into(headIconIv);
        }

        this.mobile = mobile;
        // The badge shows the last two characters: "ABCDE" shows "DE", while names of two
        // characters or fewer are shown whole.
        if (user_name.length()>2){
            nameRoundTv.setText(user_name.substring(user_name.length()-2));
        }else {
            nameRoundTv.setText(user_name);
        }

        nameTv.setText(user_name);
        vipFlagIv.setVisibility(is_vip>0?View.VISIBLE:View.GONE);
        // Two button styles keyed on is_follow; successFollow repeats the same mapping after a
        // toggle.
        isFollowTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity,is_follow==false?R.color.COLOR_F0F6FF:R.color.COLOR_F7F7F7));
        isFollowTv.setTextColor(ContextCompat.getColor(mActivity,is_follow==false?R.color.color_theme:R.color.color_grey_999999));
        isFollowTv.setText(is_follow==false?"+ 关注":"取消关注");
        this.isFollow = is_follow;
        isFollowTv.setEnabled(true);
        carShopNameTv.setText("公司名称："+company_name);
        addressTv.setText("经营地区："+address);
        mobileTv.setText("联系方式："+mobile);
        toFollowMeListTv.setText(followerCount+"");
        toMyFollowListTv.setText(followingCount+"");
        praiseTv.setText(likeCount+"");
    }


    /**
     * Requests fresh header info and also flips the local flag at once, so the toast and button
     * reflect the new state before the reply. The posted CircleItemInfo carries the new follow
     * state, -1 and the user id. Integer.parseInt throws NumberFormatException if user_id is empty
     * or not numeric.
     */
    public void successFollow(){
        presenter.circle_center_userinfo(user_id);
        isFollow = !isFollow;
        MyToastUtil.showToast(isFollow==true?"关注成功":"取消关注成功");
        CircleItemInfo info = new CircleItemInfo(isFollow,-1,Integer.parseInt(user_id));
        EventBus.getDefault().post(info);
        isFollowTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity,isFollow == false?R.color.COLOR_F0F6FF:R.color.COLOR_F7F7F7));
        isFollowTv.setTextColor(ContextCompat.getColor(mActivity,isFollow==false?R.color.color_theme:R.color.color_grey_999999));
        isFollowTv.setText(isFollow==false?"+ 关注":"取消关注");
    }

    /**
     * Entries for the block picker, filled in initData.
     */
    List<String> optionList = new ArrayList<>();
    private OptionsPickerView option_pickView;

    /**
     * Opens a chat with the alias the presenter fetched for user_id.
     */
    public void successAlias(String alias){
        ProUtils.toP2P(mActivity,alias);
    }

    /**
     * 最后发布的车商信息
     */
    public void successPublishInfo(List<LastPublishCarListBean.ResultBean> list){
        // Only images whose string starts with "http" count. With one image, it goes to img1Iv.
        // With two, item 1 goes to img1Iv and item 0 to img2Iv. With three, items 0, 1 and 2 go to
        // img3Iv, img2Iv and img1Iv. A count above three matches no case and leaves the views as
        // they were.
        ArrayList<String> imgList = hasImgSize(list);
        switch (imgList.size()){
            case 0:
                emptyPublishTv.setVisibility(View.VISIBLE);
                img1Layout.setVisibility(View.GONE);
                img2Layout.setVisibility(View.GONE);
                img3Layout.setVisibility(View.GONE);
                break;
            case 1:
                emptyPublishTv.setVisibility(View.GONE);
                img1Layout.setVisibility(View.VISIBLE);
                img2Layout.setVisibility(View.GONE);
                img3Layout.setVisibility(View.GONE);
                ProUtils.loadCircleCropImg(mActivity,imgList.get(0),img1Iv,R.mipmap.load_wait,R.mipmap.load_wait);
                break;
            case 2:
                emptyPublishTv.setVisibility(View.GONE);
                img1Layout.setVisibility(View.VISIBLE);
                img2Layout.setVisibility(View.VISIBLE);
                img3Layout.setVisibility(View.GONE);
                ProUtils.loadCircleCropImg(mActivity,imgList.get(1),img1Iv,R.mipmap.load_wait,R.mipmap.load_wait);
                ProUtils.loadCircleCropImg(mActivity,imgList.get(0),img2Iv,R.mipmap.load_wait,R.mipmap.load_wait);
                break;
            case 3:
                emptyPublishTv.setVisibility(View.GONE);
                img1Layout.setVisibility(View.VISIBLE);
                img2Layout.setVisibility(View.VISIBLE);
                img3Layout.setVisibility(View.VISIBLE);
                ProUtils.loadCircleCropImg(mActivity,imgList.get(0),img3Iv,R.mipmap.load_wait,R.mipmap.load_wait);
                ProUtils.loadCircleCropImg(mActivity,imgList.get(1),img2Iv,R.mipmap.load_wait,R.mipmap.load_wait);
                ProUtils.loadCircleCropImg(mActivity,imgList.get(2),img1Iv,R.mipmap.load_wait,R.mipmap.load_wait);
                break;
        }
    }

    /**
     * 过滤没有图片信息的车商
     */
    private ArrayList<String> hasImgSize(List<LastPublishCarListBean.ResultBean> list){
        ArrayList<String> dataList = new ArrayList<>();
        // A null or empty list gives an empty result, which successPublishInfo shows as the empty
        // state.
        if (list == null || list.size() == 0)return dataList;
        for (int i = 0; i < list.size(); i++) {
            // Entries whose image string does not start with "http" are dropped, so blank or
            // relative paths don't take a slot.
            if (StringUtil.getString(list.get(i).getImg()).startsWith("http")){
                dataList.add(StringUtil.getString(list.get(i).getImg()));
            }
        }
        return dataList;
    }

}
