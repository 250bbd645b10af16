/*
 * Hosts the main screen, a ViewPager holding WorkBenchFragment and MyFragment that is linked to a
 * bottom navigation bar, with a badge view attached to the second tab. initData asks the presenter
 * for the public dictionary, and the success callback stores each known entry as JSON in the user
 * preferences. initData also sets up the push SDK with a saved alias, builds the tabs and badge,
 * and requests runtime permissions. Unread counts arrive through IUnreadCountListener, which is
 * registered in onCreate and removed in onDestroy, and they toggle the badge. Two back presses
 * within two seconds exit the app.
 */
package com.pelvatec.main;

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
import com.igexin.sdk.PushManager;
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
import com.drarono.ycysj.mvp.ui.activity.main.IUnreadCountListener;
import com.drarono.ycysj.mvp.ui.activity.main.UnreadCountListenerManager;
import com.drarono.ycysj.mvp.ui.fragment.MyFragment;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;
import com.drarono.ycysj.mvp.view.bottonbarex.BottomNavigationViewEx;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DraroNoMainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View, IUnreadCountListener {

    /**
     * Built in addFragment over the same list object as mFragments.
     */
    private DraroNoMainActivity.VpAdapter adapter;

    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnveIconSelector;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;//底部导航
    //存放Fragment
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that showed the hint. It starts at 0, so the
     * first press always shows the hint.
     */
    private double firstTime = 0;

    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects this activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectNew(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout id that this activity hands back to its base class as its content.
        return R.layout.activity_main_yi_che; //这个Activity的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The answer comes back through getPubdictSuccess or getPubdictFailed.
        mPresenter.getPubdict();

        //初始化个推
        SharedPreferencesUtil userutil = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
        // The alias comes from the user preferences and defaults to an empty string; it is bound
        // to the push client below.
        String alis = userutil.getString("gtAlias", "");
        // Initialize with the push service first, then register the intent service that receives
        // messages, then bind the alias.
        PushManager.getInstance().initialize(getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);
        PushManager.getInstance().bindAlias(getApplicationContext(), alis);

        //初始化底部tab
        setStatusBar();
        // initBottomBar must come before addBadger, because the badge attaches to the tab item
        // views of the bar that setupWithViewPager links up.
        initBottomBar();
        // Index 1 is the second tab, MyFragment. notifyAllActivitytip later updates the badge at
        // this same index.
        addBadger(1);
        requestPermissions();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unregistering is caught so teardown still finishes.
            UnreadCountListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception ee) {

        }
    }

    /**
     * requestEach emits one result per permission. Each result is only logged, and nothing else in
     * this class depends on it.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.SEND_SMS
        ).subscribe(permission -> {
            if (permission.granted) {
                Timber.e("%s is granted.", permission.name);
            } else if (permission.shouldShowRequestPermissionRationale) {
                Timber.d("%s is denied. More info should be provided.", permission.name);
            } else {
                Timber.e("%s is denied.", permission.name);
            }
        });
    }


    /**
     * Maps a tab index to its badge view. addBadger fills it and resetBadgerValue reads it; an
     * index with no badge gives null and is ignored.
     */
    private Map<Integer, View> mBadgerViews = new HashMap<>();//存放 “小红点” 视图


    /**
     * 添加 “小红点”
     *
     * @param index     对应的tab
     */
    private void addBadger(int index) {
        // The first child of the bottom navigation view is its menu view, and the menu's children
        // are the tab items, counted from 0.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bnveIconSelector.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(index);
        // Passing the parent while keeping attachToRoot false gives the badge layout params that
        // suit the parent without attaching it there.
        View badgerView = LayoutInflater.from(this).inflate(R.layout.badger, bottomNavigationMenuView, false);//注意这里第三个参数root一定要指定，否则茫茫多的 LayoutParams 让你填到崩溃
        itemView.addView(badgerView);//将 badgerView 添加到 bottomNavigationItemView
        mBadgerViews.put(index, badgerView);//存起来，后面会用到
    }


    /**
     * 初始化底部导航
     */
    private void initBottomBar() {
        addFragment();//添加fragment
    }


    /**
     * 添加Fragment
     */
    private void addFragment() {
        // Insertion order sets the page order: 0 is the workbench and 1 is MyFragment.
        mFragments.add(new WorkBenchFragment());
        mFragments.add(new MyFragment());


        //设置ViewPager适配器
        adapter = new VpAdapter(getSupportFragmentManager(), mFragments);
        // The adapter shares mFragments, so the pages match whatever that list holds.
        viewPager.setAdapter(adapter);
        //fragment预加载
        viewPager.setOffscreenPageLimit(2);//设置预加载


        //因为使用ViewPager与底部连表，方便
        bnveIconSelector.setupWithViewPager(viewPager);
    }


    /**
     * The latest counts reported for tiptype "2" (no2) and for any other tiptype (no3); the badge
     * shows when their sum is positive.
     */
    int no2;
    int no3;


    //获取网络配置信息
    @Override
    public void getPubdictSuccess(List<ConFigBean> configBeans) {
        storePubdict(configBeans);
    }

    /**
     * Stores the public dictionaries; the workbench opened from the mine tab stores them the same way.
     */
    public static void storePubdict(List<ConFigBean> configBeans) {
        // Every entry goes into the same user preferences file that initData reads the push alias
        // from.
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        // Each bean is stored whole as JSON under a key picked by its field. A field the switch
        // does not list is skipped, and a repeated field overwrites the earlier one.
        for (int i = 0; i < configBeans.size(); i++) {
            {
                switch (configBeans.get(i).getField()) {

                    // The key differs from the field name: banklist is stored as bank.
                    case "banklist":
                        //用户绑定 银行列表
                        sp.putString("bank", new Gson().toJson(configBeans.get(i)));
                        break;

                    // These two fields map to the keys userrealition and realitionship, spelled as
                    // the readers expect them.
                    case "user_relationship":
                        sp.putString("userrealition", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "relationship":
                        sp.putString("realitionship", new Gson().toJson(configBeans.get(i)));
                        break;

                    // From here on, most fields are stored under a key equal to the field name.
                    case "car_type":
                        //车辆类别
                        sp.putString("car_type", new Gson().toJson(configBeans.get(i)));
                        break;


                    case "car_type_picc":
                        //车辆类别
                        sp.putString("car_type_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "edulvl_picc":
                        //学历
                        sp.putString("edulvl_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "mrtlstat_picc":
                        //婚姻状况
                        sp.putString("mrtlstat_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "job_picc":
                        //职业
                        sp.putString("job_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "modelcode_picc":
                        //车型
                        sp.putString("modelcode_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "no_agency_occptn_picc":
                        //无机构业务员 职业编码
                        sp.putString("no_agency_occptn_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "agency_occptn_picc":
                        //有机构业务员 职业编码
                        sp.putString("agency_occptn_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "living_status_picc":
                        //居住状况
                        sp.putString("living_status_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "estate_type_picc":
                        //住宅类型
                        sp.putString("estate_type_picc", new Gson().toJson(configBeans.get(i)));
                        break;

                    case "estate_property_picc":
                        //住宅产权
                        sp.putString("estate_property_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "job_type_picc":
                        //工作性质
                        sp.putString("job_type_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "is_together_picc":
                        //是否与投保人在一起
                        sp.putString("is_together_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "relationship_picc":
                        //与联系人关系
                        sp.putString("relationship_picc", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "contact_type":
                        //联系人类型
                        sp.putString("contact_type", new Gson().toJson(configBeans.get(i)));
                        break;
                    case "gps_vendor":
                        //gps品牌
                        sp.putString("gps_vendor", new Gson().toJson(configBeans.get(i)));
                        break;
                    // The one key in upper case: rongzi_product is stored as RONGZIPRODUCT.
                    case "rongzi_product":
                        //融资新车,融资二手车,展期新车,展期二手车
                        sp.putString("RONGZIPRODUCT", new Gson().toJson(configBeans.get(i)));
                        break;

                }
            }

        }
    }

    /**
     * On failure nothing is written, so values stored earlier stay in place.
     */
    @Override
    public void getPubdictFailed(String msg) {

    }


    /**
     * None of these view callbacks do anything in this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    /**
     * 重写back返回事件
     */
    @Override
    public void onBackPressedSupport() {
        // Example: a press at 10000 ms gives 10000 − 0 > 2000, so the hint shows and firstTime
        // becomes 10000. A press at 11500 gives a gap of 1500 and exits. A press at 12500 instead
        // gives 2500, which shows the hint again; a gap of exactly 2000 exits.
        double secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {                                                    //如果两次按键时间间隔大于2秒，则不退出
            ArmsUtils.snackbarText("再按一次退出程序");
            firstTime = secondTime;//更新firstTime
        } else {
            ArmsUtils.exitApp();                                                   //两次按键小于2秒时，退出应用
        }

    }

    /**
     * ViewPager 适配器
     */
    private static class VpAdapter extends FragmentPagerAdapter {

        /**
         * This is the activity's own list object, so getCount and getItem follow any changes to
         * it.
         */
        private List<Fragment> data;

        public VpAdapter(FragmentManager fm, List<Fragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public Fragment getItem(int position) {
            // The position is the same as the index in mFragments, as set by the insertion order
            // in addFragment.
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }


    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after super.onCreate.
        ButterKnife.bind(this);
        // Registered here so that notifyAllActivitytip receives counts; onDestroy removes it
        // again.
        UnreadCountListenerManager.getInstance().registerListtener(this);
    }

    /**
     * Protected hook that initData calls before building the tabs; it does nothing here.
     */
    protected void setStatusBar() {

    }

    //判断是否更新版本成功的方法（提示是否更新对话框）
    @Override
    public void isUpversionSuccess(VersionUpBean versionUpBean) {
        // The installed version name, compared as a plain string below.
        String vcode = VisionUtils.getAppVersionName(BaseApp.getInstance().getApplicationContext());
        // Only a need_update of exactly "1" continues; any other value returns at once.
        if (!versionUpBean.getNeed_update().equals("1")) {
            return;
        }
        // Any difference opens the update screen, not just an older install: "1.2.0" against
        // "1.3.0" routes, while "1.3.0" against "1.3.0" does not.
        if (!vcode.equals(versionUpBean.getNewversion().getVersion())) {
            {

                Bundle bundle = new Bundle();
                bundle.putSerializable("versionBean", versionUpBean);
                // Opens the update screen with the version bean and request code 33.
                ActivityRouter.routeTo(DraroNoMainActivity.this, UpVersionActivity.class, 33, bundle);
            }

        }

    }

    @Override
    public void isUpversionFailed(int code, String msg) {

    }


    /**
     * 更新提示数量，并刷新“小红点”
     */
    @Override
    public void notifyAllActivitytip(int type, String tiptype) {
        // Each call replaces the stored count instead of adding to it. Example: ("2", 3) then
        // ("5", 4) gives a sum of 7 and the badge shows; a later ("2", 0) leaves 4, so it stays
        // visible.
        if (tiptype.equals("2")) {
            no2 = type;
        } else {
            no3 = type;
        }
        resetBadgerValue(1, no2 + no3);


    }

    /**
     * Only the visibility changes, and the number itself is never written into tvBadger. An index
     * with no badge is ignored.
     */
    public void resetBadgerValue(int index, int num) {
        View badgerView = mBadgerViews.get(index);
        if (badgerView != null) {
            TextView tvBadger = (TextView) badgerView.findViewById(R.id.tvBadger);
            if (num <= 0) {
                tvBadger.setVisibility(View.GONE);
            } else {
                tvBadger.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the "type" extra, or "1" when the extra is missing or empty.
     */
    public String gettype() {
        String type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }

        return type;
    }
}
