/*
 * Drives the "mine" tab: a header with the user's name, phone, avatar and VIP flag, a row of
 * counters (messages, wallet balance, coupons, invites, unread orders), and a grid of entries that
 * log an analytics event, pass a permission check and then open another screen. refreshData runs
 * on every resume and on pull-to-refresh. It redraws the header and either asks the presenter for
 * the counters (logged in) or blanks them to "--" (logged out). The public success* methods take
 * those values and write them into their labels. Views are bound by ButterKnife in onCreateView
 * and released in onDestroyView. The presenter comes from createPresenter and is cast and stored
 * in initData.
 */
package com.pelvatec.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.AppManager;
import com.pelvatec.activity.Dingjin.MsbListActivity;
import com.pelvatec.activity.circle.DealerCircleActivity;
import com.pelvatec.activity.coupons.CouponsListActivity;
import com.pelvatec.activity.invite.MyInviteListActivity;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.activity.mine.MineInfoActivity;
import com.pelvatec.activity.renzheng.MyCertificationActivity;
import com.pelvatec.activity.workbench.WorkBenchActivity;
import com.pelvatec.activity.xunche.MyPublishListActivity;
import com.pelvatec.activity.xunche.MySubscribeCarListActivity;
import com.pelvatec.javabean.receive.merber.MemberInfoBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMemberService;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.dialog.dialogfrag.QrCodeDialog;
import com.pelvatec.network.utils.PhoneCode;
import com.pelvatec.presenter.main.MineFragPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Logged-in state is read fresh from UserManager each time rather than cached here, so the header
 * follows login and logout on the next resume or show.
 */
public class MineFrag extends BaseLazyFragment {
    /**
     * Null until initData runs, which is why refreshData checks it before issuing requests.
     */
    MineFragPresenter presenter;

    Unbinder unbinder;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.ll_click_login)
    LinearLayout llClickLogin;//个人信息
    @BindView(R.id.ll_click_help)
    LinearLayout llClickHelp;//我的客服
    @BindView(R.id.ll_click_set)
    LinearLayout llClickSet;//设置
    @BindView(R.id.ll_click_about)
    LinearLayout llClickAbout;//关于我们
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;//上下拉
    @BindView(R.id.statusBarTv)
    TextView statusBarTv;//透明填充
    @BindView(R.id.vipFlagIv)
    ImageView vipFlagIv;//是否开会员
    @BindView(R.id.ll_click_renz)
    RelativeLayout llClickRenz;//信息认证
    @BindView(R.id.ll_click_data)
    LinearLayout llClickData;//我的钱包点击
    @BindView(R.id.circleNoticeTv)
    TextView circleNoticeTv;
    @BindView(R.id.orderUnreadTv)
    TextView orderUnreadTv;//未读数量
    @BindView(R.id.balanceTv)
    TextView balanceTv;
    @BindView(R.id.mine_describeTv)
    TextView mine_describeTv;//我的旗头话
    @BindView(R.id.msgnumTv)
    TextView msgnumTv;
    @BindView(R.id.msgnumLayout)
    RelativeLayout msgnumLayout;
    @BindView(R.id.couponsTv)
    TextView couponsTv;//优惠券
    @BindView(R.id.myInviteTv)
    TextView myInviteTv;//我的邀请列表
    /**
     * One handler serves every clickable entry; each case applies its own tap guard, analytics tag
     * and permission key, and the tag and key strings are paired per entry.
     */
    @OnClick({
            R.id.workBenchLayout,//工作台
            R.id.myOrderLayout,//我的订单
            R.id.mySendLayout,//我的求购
            R.id.mySubscribeLayout,//我的订阅
            R.id.toVipLayout,//我的会员
            R.id.toCircleLayout,//经销商圈子
            R.id.ll_click_renz,//信息认证
            R.id.ll_click_data,//我的钱包点击
            R.id.ll_click_help,//我的客服
            R.id.ll_click_set,//设置
            R.id.ll_click_login,//个人信息
            R.id.ll_click_about,//关于我们
            R.id.guanzhuIv,//二维码
            R.id.couponsLayout,   //我的优惠券
            R.id.myInviteLayout,   //我的邀请列表
            R.id.yqzqLayout,   //邀请专区
            R.id.rjfwLayout,   //软件服务
            R.id.fkyjLayout   //反馈意见
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myOrderLayout://我的订单
                // When isFastClick() is true the tap is dropped entirely, so neither the analytics
                // event nor the navigation happens.
                if (isFastClick()) {
                    return;
                }
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击我的订单入口", "点击事件", "wddd_rkdj", "码上办车"));
                // permissonUtil2 takes mActivity directly, while most other entries use
                // permissonUtil with getActivity() cast to AppCompatActivity; the keys passed
                // differ per entry.
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    jumpToActivity(MsbListActivity.class);
                }
                // falls through to the workbench check
            case R.id.workBenchLayout://工作台
                if (isFastClick()) {
                    return;
                }
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    jumpToActivity(WorkBenchActivity.class);
                }
                break;
            case R.id.mySendLayout://我的求购
                if (isFastClick()) {
                    return;
                }
                if (CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    jumpToActivity(MyPublishListActivity.class);
                }
                break;
            case R.id.mySubscribeLayout://我的订阅
                if (isFastClick()) {
                    return;
                }
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击我的订阅入口", "点击事件", "wddy_rkdj", "我的订阅"));
                // No permission check here, unlike the neighbouring entries; only the fast-click
                // guard and the analytics event precede the jump.
                jumpToActivity(MySubscribeCarListActivity.class);//我的订阅列表
                break;
            case R.id.toVipLayout://我的会员
                MtaUtil.mtaEvent(mActivity, "wd_hy");
                // The cast to AppCompatActivity requires the host activity to be one; the same
                // cast recurs in every permissonUtil call below.
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_hy")) {
                    JumpActivityUtil.jumpToFeiHuiyuan(getActivity());
                }
                break;
            case R.id.toCircleLayout://经销商圈子
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("进入车商圈列表页", "曝光事件", "csq_lbzs", "车商车源", "我的"));
                MtaUtil.mtaEvent(mActivity, "wd_csq");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_csq")) {
                    jumpToActivity(DealerCircleActivity.class);
                }
                break;
            case R.id.ll_click_renz://信息认证
                if (!isFastClick()) {
                    MtaUtil.mtaEvent(getActivity(), "wd_xxrz");
                    if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_xxrz")) {
                        Bundle bundle = new Bundle();
                        // An empty Bundle is passed rather than null, whereas the wallet entry
                        // below passes null to the same router method.
                        ActivityRouter.routeToJump(getActivity(), MyCertificationActivity.class, bundle);
                    }
                }
                break;
            case R.id.ll_click_data://我的钱包点击
                MtaUtil.mtaEvent(getActivity(), "wd_wdqb");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_wdqb")) {
                    ActivityRouter.routeToJump(getActivity(), MyBillActivityActivity.class, null);
                }
                break;
            case R.id.ll_click_help://我的客服
                if (!isFastClick()) {
                    MtaUtil.mtaEvent(getActivity(), "wd_wdkf");
                    if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_wdkf")) {
                        // Opens the in-app customer-service screen through the Unicorn SDK, titled
                        // with the given string and tagged with this ConsultSource.
                        ConsultSource source = new ConsultSource("", "设置", "custom information string");
                        Unicorn.openServiceActivity(getContext(), "联系客服", source);
                    }
                }
                break;
            case R.id.ll_click_set://设置
                if (!isFastClick()) {
                    MtaUtil.mtaEvent(getActivity(), "wd_sz");
                    if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_sz")) {
                        ActivityRouter.routeTo(getActivity(), SettingActivity.class, null);
                    }
                }
                break;
            case R.id.ll_click_login://个人信息
                if (!isFastClick()) {

                    // Logged-in users go to their profile editor; everyone else is sent to
                    // LoginActivity instead.
                    if (UserManager.getInstance().isLogin()) {//已登录
                        // Started for result with request code 0, but onActivityResult only
                        // forwards to super, so no returned data is handled here.
                        startActivityForResult(new Intent(mActivity, MineInfoActivity.class), 0);
                    } else {
                        // The login screen is launched from whatever activity AppManager reports
                        // as topmost, not from this fragment's own activity.
                        Activity activity = AppManager.getAppManager().getTopActivity();

                        activity.getLocalClassName();
                        activity.startActivity(new Intent(activity, LoginActivity.class));

                    }
                }
                break;
            case R.id.ll_click_about://关于我们
                if (!isFastClick()) {
                    MtaUtil.mtaEvent(getActivity(), "wd_gywm");
                    if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_gywm")) {
                        Bundle bundle = new Bundle();
                        // Builds the page address as the configured H5 base plus a hash route;
                        // "share" true lets the web screen offer sharing for this page, while the
                        // invite and feedback pages pass false.
                        bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/about");
                        bundle.putBoolean("share", true);
                        ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
                    }
                }
                break;
            case R.id.guanzhuIv://关注公众号
                // The dialog gets type 1 in its arguments and is shown on the activity's fragment
                // manager, so it lives independently of this fragment's child manager.
                QrCodeDialog dialog = new QrCodeDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("qrStr", "");
                dialog.setArguments(bundle);
                dialog.show(mActivity.getSupportFragmentManager(), dialog.getTag());
                break;
            case R.id.couponsLayout://优惠券
                MtaUtil.mtaEvent(getActivity(), "wd_wdyhq");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_wdyhq")) {
                    JumpActivityUtil.jumpToActivityVerifyLogin(getActivity(), CouponsListActivity.class);
                }
                break;
            case R.id.myInviteLayout://邀请列表
                MtaUtil.mtaEvent(mActivity, "wd_wdyq");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_wdyq")) {
                    jumpToActivity(MyInviteListActivity.class);
                }
                break;
            case R.id.yqzqLayout://邀请专区
                MtaUtil.mtaEvent(mActivity, "wd_yqzq");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_yqzq")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/shareInfo");
                    bundle3.putBoolean("share", false);
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle3);
                }
                break;
            case R.id.rjfwLayout://软件服务
                if (isFastClick()) {
                    return;
                }
                MtaUtil.mtaEvent(mActivity, "xxrz_sfrz");
                if (CommonUtils.permissonUtil2(mActivity, "xxrz_sfrz")) {
                    Bundle bundle2 = new Bundle();
                    // Besides the URL, this page receives a unique_key and an explicit title,
                    // which the other web entries do not pass.
                    bundle2.putString("url", UrlManager.getInstance().geth5Url() + "/#/callback/softwareService");
                    bundle2.putString("unique_key", "ycy_column.32");
                    bundle2.putString("title", "软件服务");
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle2);
                }
                break;
            case R.id.fkyjLayout://问卷意见
                MtaUtil.mtaEvent(mActivity, "wd_fkyj");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "wd_fkyj")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("url", "https://www.wjx.cn/jq/90580539.aspx");
                    bundle1.putBoolean("share", false);
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle1);
                }

                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        // reset() clears any bar settings left by another tab before init() applies the defaults
        // to this fragment.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.reset().init();  //重置参数
    }

    @Override
    public void initData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {  //上下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the app config and then repeats the full resume-time refresh of
                // header and counters.
                presenter.app_config();
                refreshData();
            }
        });
        //把头布局撑起，设置背景色为透明色
        try {
            // Sizes the spacer view to the status-bar height so the header content starts below
            // the translucent status bar.
            ViewGroup.LayoutParams layoutParams = statusBarTv.getLayoutParams();
            layoutParams.height = ImmersionBar.getStatusBarHeight(mActivity);
            statusBarTv.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
        // mPresenter is the instance returned by createPresenter, so this cast holds as long as
        // that method returns a MineFragPresenter.
        presenter = (MineFragPresenter) mPresenter;
        presenter.app_config();
    }

    //结束刷新
    public void finishRefresh() {
        // The null check lets a late refresh-finished call arrive after the view has been unbound
        // without crashing.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * 当前界面可见
     *
     * @param hidden hidden True if the fragment is not visible, false if it is visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide tab switching does not trigger onResume, so this only redraws the header from
        // local user data when the tab reappears; the counters are not re-requested here.
        if (!hidden) {
            doInitView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen (after login, profile edit, settings) re-reads login state
        // and reloads header and counters.
        refreshData();
    }

    /**
     * 刷新界面数据
     */
    public void refreshData() {
        // The unread-order status and avatar are fetched only when logged in; the logged-out
        // avatar is reset later by doInitView.
        if (UserManager.getInstance().isLogin()) {
            if (presenter != null) {
                presenter.orderread_status();
            }
            // CenterCrop then CircleCrop gives a round avatar filling the view; the same drawable
            // covers both the loading placeholder and a failed load.
            Glide.with(mActivity)
                    .load(UserManager.getInstance().getHeadUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.gzt_ycsk).error(R.drawable.gzt_ycsk)
                            .transforms(new CenterCrop(), new CircleCrop()))
                    .into(ivUserIcon);
        }
        // Runs in both login states, so the name, phone and VIP flag always match UserManager
        // after a refresh.
        doInitView();
        if (getActivity() != null) {
            // This assumes the host is MainDraroNo2Activity; any other host throws
            // ClassCastException.
            MainDraroNo2Activity mainDraroNo2Activity = (MainDraroNo2Activity) getActivity();
            // The subtitle comes from the host activity's stored value, not from a request made
            // here.
            if (mine_describeTv != null) {
                mine_describeTv.setText(mainDraroNo2Activity.getMine_describe());//设置旗头话
            }
        }
        //未登录时清空数据，登录后通过接口刷新
        if (!UserManager.getInstance().isLogin()) {
            // Only balanceTv is null-checked; the other three views are bound in the same pass, so
            // they are assumed to be present together with it.
            if (balanceTv != null) {
                balanceTv.setText("--");
                couponsTv.setText("--");
                myInviteTv.setText("--");
                msgnumLayout.setVisibility(View.GONE);
            }
        } else {
            //请求接口
            if (presenter != null) {
                // Four independent requests; each result comes back through its own success*
                // method, so the labels may update in any order.
                presenter.circle_comment_num();//消息数
                presenter.getbalance();//钱包余额
                presenter.couponsNum();//优惠券
                presenter.myInviteNum();//我的邀请
            }
        }
    }

    /**
     * 获取用户信息
     */
    public void memberInfo() {
        // Requests the member record and, on a 200 response, writes its mine_describe into the
        // subtitle; failures are consumed silently by the empty error consumer.
        Disposable mSubscription = HttpUtil.getInstance().createService(IMemberService.class)
                .memberInfo()
                .compose(new CustomTransformer<MemberInfoBean>())
                .doOnSubscribe(disposable1 -> {

                })
                .subscribe(bean -> {
                    // The response can arrive after the fragment has detached, so it is dropped
                    // when there is no context.
                    if (getContext() == null) return;
                    if (bean.getError_no() == 200) {
                        String mine_describe = StringUtil.getString(bean.getResult().getMine_describe());
                        if (mine_describeTv != null) {
                            mine_describeTv.setText(mine_describe);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Writes only locally held user data, without any request, which lets it run cheaply on every
     * show and resume.
     */
    public void doInitView() {
        if (UserManager.getInstance().isLogin()) {
            // An empty name gives a bare greeting; "Li" gives "Li, 你好".
            if (TextUtils.isEmpty(UserManager.getInstance().getUser().getName())) {
                tvMyName.setText("你好");
            } else {
                tvMyName.setText(UserManager.getInstance().getUser().getName() + ", 你好");
            }

            // The VIP badge shows when the members value, after StringUtil.getString, is neither
            // "0" nor empty; for example "1" shows it, "0" hides it.
            if (!StringUtil.getString(UserManager.getInstance().getUser().getMembers()).equals("0") && !StringUtil.getString(UserManager.getInstance().getUser().getMembers()).isEmpty()) {
                vipFlagIv.setVisibility(View.VISIBLE);
            } else {
                vipFlagIv.setVisibility(View.GONE);
            }
            tvMyPhone.setText(UserManager.getInstance().getUser().getMobile());
        } else {
            // The logged-out state replaces any avatar loaded earlier with the default off icon
            // and puts a login prompt in the phone line.
            ivUserIcon.setImageResource(R.mipmap.tab_mine_toux_off);
            tvMyPhone.setText("登录/注册");
            tvMyName.setText("登录亿车商, 让天下车商智享未来");
            vipFlagIv.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定到butterknife
        View view = super.onCreateView(inflater, container, savedInstanceState);//执行了setLayoutId()
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the views are released last; any late callback must then null-check
        // the fields.
        unbinder.unbind();
    }

    public void successMobile(String fixedString) {
    }

    /**
     * 监听短信变化，结果以吐司显示
     * @param fixedString
     */
    private void fixedPhone(String fixedString) {
        // Builds an SMS content observer that shows each code it reports as a toast, using a
        // Handler tied to the calling thread.
        PhoneCode phoneCode =
                new PhoneCode(mActivity, new Handler(), fixedString, new PhoneCode.SmsListener() {
                    @Override
                    public void onResult(String code) {
                        MyToastUtil.showToast(code);
                    }
                });
        /*ContentResolver.registerContentObserver:
        功能：为指定的URI注册一个ContentObserver。
        参数 uri：需要观察数据库变化的一个URI。
        参数 notifyForDescendents：false 表示精确匹配给定的URI。
        true 表示该ContentObserver能匹配给定URI的所有派生URI。
        参数 observer：观察数据库变化的ContentObserver
         */
        mActivity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, phoneCode);
    }

    @Override
    protected boolean isLazyLoad() {
        // Returning false means this tab does not defer its loading until first shown.
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        // The layout must contain every id bound above, or ButterKnife binding fails at
        // onCreateView.
        return R.layout.fragment_tab_mine2;
    }

    /**
     * @param count 消息数量
     */
    public void successNotice(int count) {
        // The badge hides at zero or below; for 5 it shows "5", and for 120 anything above 99
        // collapses to "···" so the label stays short.
        msgnumLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 99) {
            msgnumTv.setText("···");
        } else {
            msgnumTv.setText(count + "");
        }
    }

    /**
     * 余额
     * @param balance
     */
    public void successBalance(String balance) {
        // Expects a non-null string; an empty value falls back to the same "--" placeholder used
        // when logged out.
        if (balance.isEmpty()) {
            balanceTv.setText("--");
        } else {
            balanceTv.setText(balance);
        }
    }

    /**
     * 优惠券
     *
     * @param couponsNum
     */
    public void successCouponsNum(String couponsNum) {
        // Same rule as the balance: empty shows "--", otherwise the count string is shown as
        // given.
        if (couponsNum.isEmpty()) {
            couponsTv.setText("--");
        } else {
            couponsTv.setText(couponsNum);
        }
    }

    /**
     * 我的邀请
     *
     * @param myInviteNum
     */
    public void successMyInviteNum(String myInviteNum) {
        // Same placeholder rule: an empty invite count shows "--".
        if (myInviteNum.isEmpty()) {
            myInviteTv.setText("--");
        } else {
            myInviteTv.setText(myInviteNum);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void successOrderRead(String orderread_status) {
        // Only the exact string "1" shows the unread marker; any other value, such as "0", hides
        // it.
        orderUnreadTv.setVisibility(orderread_status.equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Called by the base class; initData later casts this instance back to MineFragPresenter
        // and stores it in presenter.
        return new MineFragPresenter();
    }


}
