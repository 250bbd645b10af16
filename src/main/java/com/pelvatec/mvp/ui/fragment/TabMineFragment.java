/*
 * Shows the user's profile tab: login state, name, phone and certification status, plus entries
 * that open messages, bills, orders, certification, an about page, customer service, settings and
 * login. Views are bound in onCreateView and released in onDestroyView. doInitView repaints them
 * from UserManager whenever the tab resumes or is unhidden. When the user is logged in, onResume
 * also fetches fresh user info, saves a reduced user record as JSON under the preference key
 * "user", then repaints. The lifecycle overrides wrap their super calls in NBS session begin and
 * end calls.
 */
package com.pelvatec.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.pelvatec.di.component.DaggerTabMineComponent;
import com.pelvatec.mvp.contract.TabMineContract;
import com.pelvatec.mvp.presenter.TabMinePresenter;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;
import com.pelvatec.mvp.ui.activity.msg.MyMessageActivity;
import com.pelvatec.mvp.ui.activity.order.MyOrderListActivityActivity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddDealermanagementActivity;
import com.drarono.ycysj.mvp.ui.activity.login.QuickloginActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import me.jessyan.autosize.utils.ScreenUtils;

public class TabMineFragment extends BaseSupportFragment<TabMinePresenter> implements TabMineContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.iv_click_tab_mine_message)
    ImageView ivClickTabMineMessage;
    @BindView(R.id.ll_click_data)
    LinearLayout llClickData;
    @BindView(R.id.ll_click_order)
    LinearLayout llClickOrder;
    @BindView(R.id.ll_click_renz)
    LinearLayout llClickRenz;
    @BindView(R.id.ll_click_about)
    LinearLayout llClickAbout;
    @BindView(R.id.ll_click_help)
    LinearLayout llClickHelp;
    @BindView(R.id.ll_click_set)
    LinearLayout llClickSet;
    @BindView(R.id.ll_click_login)
    LinearLayout llClickLogin;
    @BindView(R.id.frg_first_head)
    FrameLayout frgFirstHead;
    @BindView(R.id.tv_renzheng_type)
    TextView tvRenzhengType;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    Unbinder unbinder;
    /**
     * Holds the certification status copied by the last logged-in doInitView. The certification
     * click sends it as the "type" extra, so it is null until a logged-in repaint has run.
     */
    private String mytype;
    /**
     * Holds the user-info request subscription. onDestroyView clears it, which disposes a pending
     * request so its result cannot reach views that are being unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public static TabMineFragment newInstance() {
        TabMineFragment fragment = new TabMineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the mine tab's component from the app component, with this fragment as the view,
        // then injects the presenter field.
        DaggerTabMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Any positive count, for example 3, shows the highlighted message icon; 0 or a negative count
     * shows the plain one. Nothing happens while the view is unbound.
     */
    public void setMessageShouldRead(int mun) {
        if (ivClickTabMineMessage != null){
            if (mun > 0){
                ivClickTabMineMessage.setImageResource(R.mipmap.tab_mine_message_on);
            }
            else{
                ivClickTabMineMessage.setImageResource(R.mipmap.tab_mine_message);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With status bar height h, the padding is h on top and h/2 on the left, right and bottom.
        // A 50 px bar gives 25, 50, 25, 25; because of integer division, 51 also gives 25 for the
        // halves.
        ivClickTabMineMessage.setPadding(ScreenUtils.getStatusBarHeight()/2, ScreenUtils.getStatusBarHeight(), ScreenUtils.getStatusBarHeight()/2, ScreenUtils.getStatusBarHeight()/2);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Showing a hidden fragment does not pass through onResume, so the repaint is repeated here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            doInitView();
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.pelvatec.mvp.ui.fragment.TabMineFragment");
        super.onResume();
        // Repaints from the stored user before any request, so cached values show first. A
        // logged-out user also gets the plain message icon here.
        doInitView();
        if (!UserManager.getInstance().isLogin()) {
            if (ivClickTabMineMessage != null){
                ivClickTabMineMessage.setImageResource(R.mipmap.tab_mine_message);
            }
        } else {
            // The fetch runs only for a logged-in user and repaints again on success.
            doGetUserInfo();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.pelvatec.mvp.ui.fragment.TabMineFragment");
    }

    public void doGetUserInfo() {
        mDisposables.add(HttpUtil.getInstance().
                createService(LoginApiService.class).
                doGetUserInfo().
                compose(new CustomTransformer<>()).
                doOnSubscribe(disposable -> {

                }).
                subscribe(new io.reactivex.functions.Consumer<BaseBean<UserBean>>() {
                    @Override
                    public void accept(BaseBean<UserBean> newUseInfoBean) throws Exception {
                        hideLoadingDialog();
                        // Only an error_no of "200" counts as success. Any other code leaves both
                        // the saved user and the screen unchanged.
                        if ("200".equals(newUseInfoBean.getError_no())) {

                            // Only mobile, name and certification status are copied into a new
                            // UserBean. The JSON written below replaces whatever was stored under
                            // "user" before.
                            UserBean user = new UserBean();
                            user.setMobile(newUseInfoBean.getResult().getMobile());

                            user.setName(newUseInfoBean.getResult().getName());

                            user.setEnterprise_certification_status(newUseInfoBean.getResult().getEnterprise_certification_status());

                            // The record is serialised through NBSGsonInstrumentation.toJson.
                            // doInitView afterwards reads the user through UserManager.
                            SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").putString("user",
                                    NBSGsonInstrumentation.toJson(new Gson(), user));
                            doInitView();

                        }
                    }

                }, new Consumer<Throwable>() {
                    // Failures end here and are not shown, so the screen keeps the values it
                    // already displays.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    private void doInitView() {
        // The logged-in branch fills the avatar, name, phone and status from UserManager's user.
        // The logged-out branch resets all of these to the default texts and the off avatar.
        if(UserManager.getInstance().isLogin()){
            ivUserIcon.setImageResource(R.mipmap.tab_mine_toux_on);
            // An empty or null name shows only the greeting; otherwise the name comes first, so
            // "Tom" gives "Tom, 你好".
            if(TextUtils.isEmpty(UserManager.getInstance().getUser().getName())){
                tvMyName.setText("你好");
            }else{
                tvMyName.setText(UserManager.getInstance().getUser().getName()  +", 你好");
            }
            tvMyPhone.setText(UserManager.getInstance().getUser().getMobile());
            mytype = UserManager.getInstance().getUser().getEnterprise_certification_status();


            // Null is mapped to "" so the switch on a String cannot throw. Only "0" to "3" set a
            // label and color; any other value leaves the label as it was.
            switch (mytype == null ? "" : mytype){
                case "0":
                    tvRenzhengType.setText("立即认证");
                    tvRenzhengType.setTextColor(getActivity().getResources().getColor(R.color.order_status_blue_text));
                    break;
                case "1":
                    tvRenzhengType.setText("24小时审核中");
                    tvRenzhengType.setTextColor(getActivity().getResources().getColor(R.color.order_status_yellow_text));
                    break;
                case "2":
                    tvRenzhengType.setText("已认证");
                    tvRenzhengType.setTextColor(getActivity().getResources().getColor(R.color.text_color_secondary));
                    break;
                case "3":
                    tvRenzhengType.setText("认证失败");
                    tvRenzhengType.setTextColor(getActivity().getResources().getColor(R.color.order_status_red_text));
                    break;
            }
        }else{
            tvRenzhengType.setText("");
            ivUserIcon.setImageResource(R.mipmap.tab_mine_toux_off);
            tvMyPhone.setText("登录/注册");
            tvMyName.setText("登录亿车商, 让天下车商智享未来");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects null before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.pelvatec.mvp.ui.fragment.TabMineFragment",container);
        View rootView= super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.pelvatec.mvp.ui.fragment.TabMineFragment");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is disposed before the views are unbound, so no late response runs
        // doInitView against nulled fields.
        mDisposables.clear();
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.pelvatec.mvp.ui.fragment.TabMineFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.pelvatec.mvp.ui.fragment.TabMineFragment");
    }

    /**
     * One handler serves all eight clickable ids. Every branch except the bill entry skips when
     * BaseSupportActivity.isFastClick reports a repeat tap; the bill entry opens on every click.
     */
    @OnClick({R.id.iv_click_tab_mine_message, R.id.ll_click_data, R.id.ll_click_order, R.id.ll_click_renz,
            R.id.ll_click_about, R.id.ll_click_help, R.id.ll_click_set, R.id.ll_click_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_click_tab_mine_message:
                if (!BaseSupportActivity.isFastClick()) {
                    ActivityRouter.routeToJump(getActivity(), MyMessageActivity.class, null);
                }
                break;
            case R.id.ll_click_data:
                ActivityRouter.routeToJump(getActivity(), MyBillActivityActivity.class, null);
                break;
            case R.id.ll_click_order:
                if (!BaseSupportActivity.isFastClick()) {
                    ActivityRouter.routeToJump(getActivity(), MyOrderListActivityActivity.class, null);
                }
                break;

            case R.id.ll_click_renz:
                if (!BaseSupportActivity.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // Passes the status last seen by doInitView, which is null if no logged-in
                    // repaint has happened.
                    bundle.putSerializable("type", mytype);
                    ActivityRouter.routeToJump(getActivity(), AddDealermanagementActivity.class, bundle);
                }
                break;
            case R.id.ll_click_about:
                if (!BaseSupportActivity.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // Builds the about page address from the configured H5 base plus a fixed
                    // route, and sets share to true for the web screen.
                    bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/about");
                    bundle.putBoolean("share", true);
                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
                }
                break;
            case R.id.ll_click_help:
                if (!BaseSupportActivity.isFastClick()) {
                    // Opens the customer-service screen through Unicorn, with a consult source
                    // labelled as coming from settings.
                    ConsultSource source = new ConsultSource("", "设置", "custom information string");

                    Unicorn.openServiceActivity(getContext(),
                            "联系客服",
                            source);
                }
                break;
            case R.id.ll_click_set:
                if (!BaseSupportActivity.isFastClick()) {
                    ActivityRouter.routeTo(getActivity(), SettingActivity.class, null);
                }
                break;
            case R.id.ll_click_login:
                if (!BaseSupportActivity.isFastClick()) {
                    // Only a logged-out user is sent to quick login; a logged-in tap does nothing.
                    // The intent starts from the app's top activity rather than from this
                    // fragment's activity.
                    if (!UserManager.getInstance().isLogin()) {
                        Activity topActivity = AppManager.getAppManager().getTopActivity();
                        topActivity.getLocalClassName();
                        Intent it_quick = new Intent(topActivity, QuickloginActivity.class);
                        topActivity.startActivity(it_quick);
                    }
                }
                break;

        }
    }
}
