/*
 * Hosts the main screen: a ViewPager with three non-scrolling pages, driven by a bottom navigation
 * bar that carries an unread badge on its second item. initData runs the startup steps. It asks
 * the presenter for the public dictionary, binds the push alias, builds the pages, adds the badge
 * and requests permissions. The presenter answers through the MainContract.View callbacks, which
 * store dictionary entries in preferences or open the upgrade screen. Unread counts arrive from
 * UnreadCountListenerManager, which holds this activity from onCreate until onDestroy.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.di.component.DaggerMainComponent;
import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.getui.DemoIntentService;
import com.drarono.ycysj.mvp.getui.DemoPushService;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.presenter.MainPresenter;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;
import com.drarono.ycysj.mvp.ui.fragment.MyFragment;
import com.drarono.ycysj.mvp.ui.fragment.NewMessageFragment;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;
import com.drarono.ycysj.mvp.view.bottonbarex.BottomNavigationViewEx;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 首页
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View, IUnreadCountListener {
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnveIconSelector;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    private VpAdapter adapter;
    /**
     * Maps a bottom-item position to the badge view that addBadger inflated into it.
     * resetBadgerValue reads it, and a position without a badge is ignored.
     */
    private Map<Integer, View> mBadgerViews = new HashMap<>();
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the millisecond time of the last back press that showed the exit prompt. Starting at 0
     * makes the first press always prompt.
     */
    private double firstTime = 0; //用来保存第一次点击退出按钮的系统时间

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the dictionary request. Its result comes back later through getPubdictSuccess or
        // getPubdictFailed.
        mPresenter.getPubdict();
        //注册个推
        String token = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user").getString("gtAlias", "");
        //配置个推SDK
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);//个推
        //注册个推服务
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        //设置别名
        PushManager.getInstance().bindAlias(this.getApplicationContext(), token);
        //设置沉浸式状态栏
        setStatusBar();
        //设置底部
        initBottomBar();
        // Position 1 is the second bottom item, which setupWithViewPager pairs with
        // NewMessageFragment at index 1 of mFragments.
        addBadger(1);
        requestPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops counts from UnreadCountListenerManager reaching this destroyed activity; any exception is
        // ignored so teardown continues.
        try {
            UnreadCountListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * 设置透明状态栏
     */
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    /**
     * 重写onBackPressedSupport 实现点击两次退出按钮退出程序
     */
    @Override
    public void onBackPressedSupport() {
        // A press more than 2000 ms after the stored time prompts and restarts the window; a press
        // inside the window exits. Example: presses at 10000 and 11500 give a gap of 1500, which
        // exits. A later press at 14000 gives 2500 against 11500, so it only prompts again.
        double secondTime = System.currentTimeMillis();//记录第二次点击的时间
        if (secondTime - firstTime > 2000) {
            ArmsUtils.snackbarText("再按一次退出程序");
            firstTime = secondTime;
        } else {
            ArmsUtils.exitApp();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ImmersionBar sets a white status bar before super.onCreate runs.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .init();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy, so counts only reach this
        // activity between those two calls.
        UnreadCountListenerManager.getInstance().registerListtener(this);
    }

    private void requestPermissions() {
        // Requests each permission separately. The subscriber only logs the outcome, granted,
        // denied with rationale or permanently denied, and changes no state.
        new RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_CALENDAR
                , Manifest.permission.READ_CALL_LOG
                , Manifest.permission.READ_CONTACTS
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.READ_SMS
                , Manifest.permission.RECORD_AUDIO
                , Manifest.permission.CAMERA
                , Manifest.permission.CALL_PHONE
                , Manifest.permission.SEND_SMS)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Timber.e("%s is granted.", permission.name);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        Timber.d("%s is denied. More info should be provided.", permission.name);
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        Timber.e("%s is denied.", permission.name);
                    }
                });
    }


    /**
     * Takes child 0 of the navigation view as the menu container and the child at the given
     * position as the item. It inflates the badge layout without attaching it, then adds it to
     * that item. Calling it twice for one position adds a second view and replaces the stored map
     * entry.
     */
    private void addBadger(int position) {
        // 加载应用内区域底部菜单视图容器
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bnveIconSelector.getChildAt(0);
        // 加载应用内区域底部菜单子View，子View位置参数与顺序参数一致
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(position);
        // 为菜单栏子View添加Menu Item含义的View
        View badge = LayoutInflater.from(this).inflate(R.layout.badger, menuView, false);
        itemView.addView(badge);
        mBadgerViews.put(position, badge);
    }

    private void initBottomBar() {
        addFragment();
    }

    /**
     * Page order fixes the item order: 0 is WorkBenchFragment, 1 is NewMessageFragment and 2 is
     * MyFragment. The badge position depends on this order.
     */
    private void addFragment() {
        mFragments.add(new WorkBenchFragment());
        mFragments.add(new NewMessageFragment());
        mFragments.add(new MyFragment());
        adapter = new VpAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
// 预加载三个fragment
        viewPager.setOffscreenPageLimit(3);
        // Links the bottom items to the pager pages so that selecting an item switches the page.
        bnveIconSelector.setupWithViewPager(viewPager);
    }


    /**
     * Serves the fragment instances from the list it was given rather than creating new ones. Its
     * count and positions follow that list.
     */
    private static class VpAdapter extends FragmentPagerAdapter {
        private List<Fragment> data;

        public VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Fragment getItem(int position) {
            return data.get(position);
        }
    }

    @Override
    public void getPubdictSuccess(List<ConFigBean> value) {
        SharedPreferencesUtil util = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        for (int i = 0; i < value.size(); i++) {
            switch (value.get(i).getField()) {
                // Most keys repeat the field name. The exceptions are banklist stored as "bank",
                // user_relationship as "userrealition", relationship as "realitionship" and
                // rongzi_product as "RONGZIPRODUCT".
                case "banklist":
                    //开户行
                    util.putString("bank", new Gson().toJson(value.get(i)));
                    break;
                case "user_relationship":
                    //与本人关系
                    util.putString("userrealition", new Gson().toJson(value.get(i)));
                    break;
                case "relationship":
                    //联系人关系
                    util.putString("realitionship", new Gson().toJson(value.get(i)));
                    break;
                case "car_type":
                    //车辆类型
                    util.putString("car_type", new Gson().toJson(value.get(i)));
                    break;
                case "car_type_picc":
                    //车辆类型-人民人寿
                    util.putString("car_type_picc", new Gson().toJson(value.get(i)));
                    break;
                case "edulvl_picc":
                    //学历-人民人寿
                    util.putString("edulvl_picc", new Gson().toJson(value.get(i)));
                    break;
                case "mrtlstat_picc":
                    //婚姻状况-人民人寿
                    util.putString("mrtlstat_picc", new Gson().toJson(value.get(i)));
                    break;
                case "job_picc":
                    //所属职业-人民人寿
                    util.putString("job_picc", new Gson().toJson(value.get(i)));
                    break;
                case "modelcode_picc":
                    //品牌车系-人民人寿
                    util.putString("modelcode_picc", new Gson().toJson(value.get(i)));
                    break;
                case "no_agency_occptn_picc":
                    util.putString("no_agency_occptn_picc", new Gson().toJson(value.get(i)));
                    break;
                case "agency_occptn_picc":
                    util.putString("agency_occptn_picc", new Gson().toJson(value.get(i)));
                    break;
                case "living_status_picc":
                    //居住状况-人民人寿
                    util.putString("living_status_picc", new Gson().toJson(value.get(i)));
                    break;
                case "estate_type_picc":
                    //居住物业-人民人寿
                    util.putString("estate_type_picc", new Gson().toJson(value.get(i)));
                    break;
                case "estate_property_picc":
                    //产权所有-人民人寿
                    util.putString("estate_property_picc", new Gson().toJson(value.get(i)));
                    break;
                case "job_type_picc":
                    //职业类型-人民人寿
                    util.putString("job_type_picc", new Gson().toJson(value.get(i)));
                    break;
                case "is_together_picc":
                    //共保-人民人寿
                    util.putString("is_together_picc", new Gson().toJson(value.get(i)));
                    break;
                case "relationship_picc":
                    //与投保人关系-人民人寿
                    util.putString("relationship_picc", new Gson().toJson(value.get(i)));
                    break;
                case "gps_vendor":
                    //GPS品牌
                    util.putString("gps_vendor", new Gson().toJson(value.get(i)));
                    break;
                case "rongzi_product":
                    //融资
                    util.putString("RONGZIPRODUCT", new Gson().toJson(value.get(i)));
                    break;
            }
        }
    }

    @Override
    public void getPubdictFailed(String errormsg) {

    }

    @Override
    public void isUpversionSuccess(VersionUpBean value) {
        // Opens UpVersionActivity with request code 33 and the bean in its extras. This happens
        // only when need_update is "1" and the installed version name differs in any way from the
        // server's version string.
        String versionName = VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext());
        String is_update = value.getNeed_update();
        if (is_update.equals("1")) {
            String netVersion = value.getNewversion().getVersion();
            if (!versionName.equals(netVersion)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("versionBean", value);
                ActivityRouter.routeTo(MainActivity.this, UpVersionActivity.class, 33, bundle);
            }
        }
    }

    @Override
    public void isUpversionFailed(int status, String errormsg) {

    }

    /**
     * These hold the latest count for type "2" and the latest count for every other type. Each
     * broadcast replaces one of them, and the badge shows their sum.
     */
    int no2 = 0;
    int no3 = 0;

    @Override
    public void notifyAllActivitytip(int message, String type) {
        // Example: type "2" with 3 sets no2 to 3. Type "3" with 0 sets no3 to 0. The total of 3
        // keeps the badge visible.
        if (type.equals("2")) {
            no2 = message;
        } else {
            no3 = message;
        }
        resetBadgerValue(1, no2 + no3);
    }

    /**
     * Only switches the visibility of tvBadger: zero or a negative total hides it, and a positive
     * total shows it. The count itself is not written into the view.
     */
    public void resetBadgerValue(int position, int number) {
        View badge = mBadgerViews.get(position);
        if (badge != null) {
            TextView txtBadger = badge.findViewById(R.id.tvBadger);
            if (number <= 0) {
                txtBadger.setVisibility(View.GONE);
            } else {
                txtBadger.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the "type" extra from the launching intent. A null or empty value falls back to "1".
     */
    public String gettype() {
        String type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
        return type;
    }
}
