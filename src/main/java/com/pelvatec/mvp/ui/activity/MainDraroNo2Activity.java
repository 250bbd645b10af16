/*
 * Builds four pager pages behind five bottom buttons: buttons 1, 2, 4 and 5 show pages 0 to 3, and
 * button 3 only opens a dialog. On setup it asks the presenter for the version check, the campaign
 * check and, for a signed-in user, the company info. It exposes successVersion, successCheckActive
 * and successQiyeInfo to take the results. Launch extras are handled both on creation and when a
 * running instance receives a new intent.
 */
package com.pelvatec.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;
import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.dialog.Huodong1Dialog;
import com.pelvatec.dialog.Huodong2Dialog;
import com.pelvatec.dialog.SendDialog;
import com.pelvatec.fragment.main.IndexFrag;
import com.pelvatec.fragment.main.MainCenterFrag;
import com.pelvatec.fragment.main.MineFrag;
import com.pelvatec.fragment.main.XuncheFrag;
import com.pelvatec.javabean.receive.qiye.MyQiyeInfoBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.MainActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.utils.proUtil.SpAppUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The main screen: home, car sources, publish, company workbench and mine, as five bottom tabs over a
 * pager of four fragments (the middle tab opens the publish dialog). Opened by the splash screens,
 * log-in, push and the screens that return to it; the extras they pass are handled in
 * {@link #handleExtras(Intent)}.
 */
public class MainDraroNo2Activity extends BaseActivity {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.item1Tv)
    TextView item1Tv;
    @BindView(R.id.item1Iv)
    ImageView item1Iv;
    @BindView(R.id.item1Layout)
    RelativeLayout item1Layout;
    @BindView(R.id.item2Tv)
    TextView item2Tv;
    @BindView(R.id.item2Iv)
    ImageView item2Iv;
    @BindView(R.id.item2Layout)
    RelativeLayout item2Layout;
    @BindView(R.id.item3Iv)
    ImageView item3Iv;
    @BindView(R.id.item3Layout)
    RelativeLayout item3Layout;
    @BindView(R.id.item4Tv)
    TextView item4Tv;
    @BindView(R.id.item4Iv)
    ImageView item4Iv;
    @BindView(R.id.item4Layout)
    RelativeLayout item4Layout;
    @BindView(R.id.item5Tv)
    TextView item5Tv;
    @BindView(R.id.item5Iv)
    ImageView item5Iv;
    @BindView(R.id.item5Layout)
    RelativeLayout item5Layout;
    @BindView(R.id.msgnumTv)
    TextView msgnumTv;
    @BindView(R.id.msbTipLayout)
    RelativeLayout msbTipLayout;
    @BindView(R.id.rootView)
    RelativeLayout rootView;

    private MainActivityPresenter presenter;
    /**
     * The order of this list is the page order. Index 1 is xuncheFrag, and index 2 must stay
     * MainCenterFrag because successQiyeInfo casts to it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept apart from the list so that toDealerCarFrag and onActivityResult can call it directly.
     */
    private XuncheFrag xuncheFrag;
    private String mine_describe = "";
    /**
     * Time of the last back press that showed the hint. Starting at 0 makes the first press always
     * show it.
     */
    private long firstTime = 0;

    /**
     * Reuses the caller's intent so that its extras reach handleExtras. setClass replaces any
     * component the intent already named.
     */
    public static void start(Context context, Intent intent) {
        intent.setClass(context, MainDraroNo2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_draro_no2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    protected void initData() {
        presenter = (MainActivityPresenter) mPresenter;
        xuncheFrag = new XuncheFrag();
        fragments.add(new IndexFrag());
        fragments.add(xuncheFrag);
        fragments.add(new MainCenterFrag());
        fragments.add(new MineFrag());
        // A limit equal to the page count keeps all four pages alive once they are made, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // With this behavior only the page on screen reaches the resumed state, and the other
        // pages are capped at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        selectTab(0);
        permissionList();
        presenter.version_update();
        presenter.check_regactive();
        if (UserManager.getInstance().isLogin()) {
            presenter.my_qiye_info();
        }
        // Extras are handled last, after the pager and tabs are set up, so any page they open goes
        // on top of a ready main screen.
        handleExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see this intent rather than the one that first
        // created the activity.
        setIntent(intent);
        handleExtras(intent);
    }

    /**
     * A banner handed on by the splash screens ("has_launch_parameter" 11), a push message
     * ("geTui" with its JSON "data") or an awake route ("router") opens its page over the main screen.
     */
    private void handleExtras(Intent intent) {
        // The literal is compared first so that an intent without the extra simply gives false.
        if ("11".equals(intent.getStringExtra("has_launch_parameter"))) {
            TabHomeBannerBean banner = intent.getParcelableExtra("tabHomeBannerBean");
            // Jumps only when the banner has a first list item with a non-empty open_url. A null
            // or empty value at any step on the way skips the jump.
            if (banner != null && banner.getResult() != null && banner.getResult().getList() != null
                    && !banner.getResult().getList().isEmpty()
                    && !TextUtils.isEmpty(banner.getResult().getList().get(0).getOpen_url())) {
                ProUtils.doJump(banner, UserManager.getInstance().isLogin(), this);
            }
        }
        String router = intent.getStringExtra("router");
        // A push message overrides the router extra: the openVC value in its data JSON becomes the
        // route. For example, data {"openVC":"x"} gives router "x", while unparsable data clears
        // the router so nothing is opened.
        if (intent.getBooleanExtra("geTui", false) && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
            try {
                router = new JSONObject(intent.getStringExtra("data")).optString("openVC", "");
            } catch (Exception e) {
                router = "";
            }
        }
        if (!TextUtils.isEmpty(router)) {
            ProUtils.routerTo(router);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1Layout:
                selectTab(0);
                break;
            case R.id.item2Layout:
                selectTab(1);
                break;
            case R.id.item3Layout:
                // The middle button has no page of its own and leaves the current tab selected.
                new SendDialog(rootView).show(getSupportFragmentManager(), "SendDialog");
                break;
            case R.id.item4Layout:
                selectTab(2);
                break;
            case R.id.item5Layout:
                selectTab(3);
                break;
            case R.id.msbTipLayout:
                msbTipLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void selectTab(int page) {
        viewPager.setCurrentItem(page, false);
        // item3Layout is left out so that array index i matches page i. For example, selectTab(2)
        // marks item4Layout selected and clears the rest.
        View[] tabs = {item1Layout, item2Layout, item4Layout, item5Layout};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == page);
        }
    }

    /**
     * Home tab, car-source page of the second tab.
     */
    public void toDealerCarFrag() {
        selectTab(1);
        // Page 1 is shown first, then the fragment is told to switch to its dealer-car view.
        xuncheFrag.toDealerCarFrag();
    }

    /**
     * Keeps the signed-in user's permission codes up to date for the screens that check them.
     */
    public void permissionList() {
        SpAppUtil.putPermissions();
    }

    public String getMine_describe() {
        return mine_describe;
    }

    public void successVersion(VersionUpBean versionUpBean) {
        CommonUtils.toUpdateActivity(versionUpBean, this);
    }

    /**
     * The company tab's views come with the pager's first layout, which this answer may precede:
     * it is handed on after that layout.
     */
    public void successQiyeInfo(MyQiyeInfoBean.ResultBean qiyeInfoBean) {
        // Posting to the pager delays the hand-over until after its pending layout pass.
        viewPager.post(() -> ((MainCenterFrag) fragments.get(2)).successQiyeInfo(qiyeInfoBean));
    }

    /**
     * While the sign-up campaign runs, a visitor is asked for a phone number, then for the SMS code.
     */
    public void successCheckActive(int running) {
        // Returns unless the campaign is running (1) and no user is signed in. Any other value of
        // running, such as 0, shows nothing.
        if (running != 1 || UserManager.getInstance().isLogin()) {
            return;
        }
        Huodong1Dialog.getInstance(getSupportFragmentManager()).setClickListener(new Huodong1Dialog.IClickListener() {
            @Override
            public void clickCancel() {
            }

            @Override
            public void clickSubmit(String mobileStr) {
                // The submitted number goes to the second dialog as its mobile argument, and that
                // dialog's callback refreshes the permission codes.
                Huodong2Dialog dialog = Huodong2Dialog.getInstance(getSupportFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobileStr);
                dialog.setArguments(bundle);
                dialog.setClickListener(() -> permissionList());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A car source (2) or a seek-car post (1) published from the publish dialog shows in the lists.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            xuncheFrag.toRefreshCarFrag();
        }
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. Presses at 10000 and 11500 ms differ by 1500 and exit,
        // while presses at 10000 and 12500 differ by 2500, so the hint shows again and the timer
        // restarts.
        if (secondTime - firstTime > 2000) {
            MyToastUtil.showToast("再按一次退出程序");
            firstTime = secondTime;
        } else {
            ArmsUtils.exitApp();
        }
    }
}
