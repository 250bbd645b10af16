/*
 * Builds a screen with an auto-rotating image banner, a search box and two swipeable tabs. Each
 * tab is a RecommendCircleFrag, created with a different "type" argument. initData sets up the tab
 * strip and adapter, registers with EventBus and starts the banner request. Search submits, posted
 * CircleItemInfo events and returned results all reach the tab fragments by index through the
 * adapter's fixed fragment array. Presenter calls are made on resume (circle_comment_num) and on
 * some banner clicks (fetchOptionData). The public successNotice and successList methods then show
 * a message count or open BigDataqQueryActivity. Touches outside a focused text field close the
 * keyboard.
 */
package com.pelvatec.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvatec.activity.bigDataQuery.BigDataqQueryActivity;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.fragment.circle.RecommendCircleFrag;
import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.circle.DealerCircleActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.NoScrollViewPager;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.eventbus.CircleItemInfo;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DealerCircleActivity extends BaseActivity {
    @BindView(R.id.banner) Banner banner;

    @BindView(R.id.fragment_tabmain_indicator) ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager) NoScrollViewPager viewPager;
    @BindView(R.id.noticeLayout) RelativeLayout noticeLayout;
    @BindView(R.id.toNoticeTv) TextView toNoticeTv;
    @BindView(R.id.titleBarLayout) RelativeLayout titleBarLayout;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Its length fixes the tab count, the off-screen page limit and the size of the adapter's
     * fragment array. The padding spaces are part of the shown label.
     */
    private String[] tabNames = {"   推荐   ", "   关注   "};

    /**
     * Stays null until initData casts mPresenter into it. onResume, refreshCommentNum and banner
     * clicks all dereference it.
     */
    DealerCircleActivityPresenter presenter;
    /**
     * Rebuilt on each doBanner call from the items' image URLs in the same order, so a banner
     * position indexes both this list and the item list.
     */
    private ArrayList<String> imagePath;
    @BindView(R.id.tv_loa) TextView tvLoa;
    @BindView(R.id.searchEdit) EditText searchEdit;

    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected BasePresenter createPresenter() {
        return new DealerCircleActivityPresenter();
    }

    @Override
    protected void initData() {
        presenter = (DealerCircleActivityPresenter) mPresenter;
        // The isRegistered check stops a repeated initData from registering twice, which EventBus
        // rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The banner request is asynchronous; the setup below does not wait for it.
        GetBanner();
        // The size is set before measuring because the scroll bar's width below is taken from this
        // view's rendered width of the given text.
        tvLoa.setTextSize(16);
        Resources resources = getResources();
        // Selected-tab underline; the third argument is the bar height.
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        int textViewLength = (int) CommonUtils.getTextViewLength(tvLoa, "全部");
        colorBar.setWidth(textViewLength);
        fragmentTabmainIndicator.setScrollBar(colorBar);

        int textNomImgID = R.color.order_status_blue_text;
        int textSelectImgID = R.color.black;
        // Both sizes are 16, so only the colour changes between selected and unselected tabs, not
        // the text size.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(resources.getColor(textNomImgID),
                resources.getColor(textSelectImgID)).setSize(16, 16));
        // With the limit equal to the tab count, both pages stay alive, so the search, event and
        // result handlers can reach either fragment by position.
        viewPager.setOffscreenPageLimit(tabNames.length);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());

        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves every
                // other action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()) {
                        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    }
                    // Both tabs get the same trimmed keyword and reload, so they always filter by
                    // the same text; an empty box sends an empty keyword.
                    RecommendCircleFrag fragmentForPage1 = (RecommendCircleFrag) mAdapter.getFragmentForPage(0);
                    RecommendCircleFrag fragmentForPage2 = (RecommendCircleFrag) mAdapter.getFragmentForPage(1);
                    if (fragmentForPage1 != null) {
                        fragmentForPage1.setKeyword(v.getText().toString().trim());
                        fragmentForPage1.refreshData();
                    }
                    if (fragmentForPage2 != null) {
                        fragmentForPage2.setKeyword(v.getText().toString().trim());
                        fragmentForPage2.refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Requests the banner list with argument "1" and shows or hides the banner once the response
     * arrives. Both callbacks do nothing once the activity is finishing, so a late response never
     * touches a closing screen.
     */
    public void GetBanner() {
        HttpUtil.getInstance().createService(HomeApiService.class).getBanner("1")
            .compose(new CustomTransformer<>())
            .doOnSubscribe(disposable -> { })
            .subscribe(bean -> {
                if (!isFinishing()) {
                    // Only code 200 counts as success. Any other code shows the server's message
                    // as a toast and leaves the banner as it was.
                    if (bean.getError_no() == 200) {
                        // A null or empty list hides the banner, which also drops its height from
                        // getHeight.
                        if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            doBanner(bean.getResult().getList());
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }, throwable -> {
                if (!isFinishing()) {
                    AppUtil.showException(throwable);
                }
            });
    }

    /**
     * Configures and starts the banner for the given items. The click listener captures mlist, so
     * a click position always refers to the list this banner was built from.
     */
    private void doBanner(List<TabHomeBannerBean.ResultBean.ListBean> mlist) {
        imagePath = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            imagePath.add(mlist.get(i).getImage_url());
        }

        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(imagePath);
        //设置动画
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置是否是自动轮播
        banner.isAutoPlay(true);
        //设置是否开启滑动
        banner.setViewPagerIsScroll(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Both analytics calls run on every click, before and regardless of the permission
                // check below.
                MtaUtil.mtaEvent(mActivity, StringUtil.getString(mlist.get(position).getApp_key()));
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("车商圈banner点击", "点击事件", "csq_banner", mlist.get(position).getTitle()));

                if (CommonUtils.permissonUtil(mActivity, StringUtil.getString(mlist.get(position).getApp_key()))) {
                    // A URL containing app/BigDataQuery is not opened directly. The presenter
                    // fetches option data instead, and successList is the method that opens the
                    // query screen from such data.
                    if (StringUtil.getString(mlist.get(position).getOpen_url()).contains("app/BigDataQuery")) {
                        presenter.fetchOptionData("");
                    } else {
                        // Other targets are wrapped as a home list item, with the banner image as
                        // its icon, so the shared ProUtils.doJump helper can open them.
                        HomeItemBean.ResultBean.ListBean mItem = new HomeItemBean.ResultBean.ListBean();
                        mItem.setApp_key(mlist.get(position).getApp_key());
                        mItem.setIcon_url(mlist.get(position).getImage_url());
                        mItem.setJump_url(mlist.get(position).getOpen_url());

                        ProUtils.doJump(mItem, true, mActivity);
                    }
                }

            }
        });
        // start() comes last so the images, loader and options set above are in place when
        // playback begins.
        banner.setIndicatorGravity(6)
            .start();
    }

    /**
     * The cast to String holds because imagePath only ever holds URL strings. The placeholder
     * shows until Glide finishes loading.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.load_wait);
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }
    }

    /**
     * Both fragments are created once, in the constructor, and returned by index. Position 0
     * always gives the "1" instance and position 1 the "2" instance, which is why the activity can
     * cast and call them directly.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private Fragment[] fragments = new Fragment[tabNames.length];

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "1");
            RecommendCircleFrag tab1 = new RecommendCircleFrag();
            tab1.setArguments(bundle1);

            RecommendCircleFrag tab2 = new RecommendCircleFrag();

            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "2");

            tab2.setArguments(bundle2);

            fragments = new Fragment[] { tab1, tab2 };
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when given one. The tab_top layout root must be a
            // TextView, because it is cast directly.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);

            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Any position other than 0 or 1 throws ArrayIndexOutOfBoundsException.
            return fragments[position];
        }

        public Fragment[] getFragments() {
            return fragments;
        }


    }

    @Override
    public void onDestroy() {
        // Mirrors the guarded registration in initData, so unregistering an instance that never
        // registered does nothing.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_circle;
    }

    /**
     * The binding class routes clicks on all three views here through debouncing listeners.
     */
    @OnClick({ R.id.title_finishTv, R.id.title_rightTv, R.id.toNoticeTv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishTv:
                finish();
                break;
            case R.id.title_rightTv:
                if (CommonUtils.permissonUtil2(this, "circle_login")) {
                    // Request code 0 is not checked in onActivityResult; only the result code
                    // matters there.
                    jumpToActivityForResult(ReleaseCircleActivity.class, 0);
                }
                break;
            case R.id.toNoticeTv:
                jumpToActivity(CircleNoticeListActivity.class);
                break;
        }
    }

    /**
     * Shows the notice bar only for a positive count. At zero or below it is hidden but its text
     * is still updated.
     */
    public void successNotice(int num) {
        noticeLayout.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Above 999 a plus sign follows the real number. For example, 1000 gives "1000+" before
        // the rest of the label, while 999 gives "999".
        toNoticeTv.setText(num > 999 ? num + "+条新消息" : num + "条新消息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 reloads the first tab; the second tab is left as it is.
        if (resultCode == 1) {
            RecommendCircleFrag fragmentForPage1 = (RecommendCircleFrag) mAdapter.getFragmentForPage(0);
            if (fragmentForPage1 != null) {
                fragmentForPage1.refreshData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is refreshed every time the screen returns to the foreground, and only for a
        // logged-in user.
        if (UserManager.getInstance().isLogin()) {
            presenter.circle_comment_num();
        }
    }

    /**
     * Same request as onResume, exposed so other code can refresh the count on demand.
     */
    public void refreshCommentNum() {
        if (UserManager.getInstance().isLogin()) {
            presenter.circle_comment_num();
        }
    }

    public void successList(BusinessOptionBean businessOptionBean) {
        List<BusinessOptionBean.ResultBean.BusinessListBean> list = businessOptionBean.getResult().getBusiness_list();
        // A null list does nothing, and an empty list shows a toast. Otherwise only the first
        // entry is passed on, with an empty coupon id.
        if (list != null) {
            if (list.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("itemInfo", list.get(0));
                bundle.putString("coupon_id", "");
                bundle.putString("is_verify", StringUtil.getString(businessOptionBean.getResult().getIs_verify()));
                jumpToActivity(BigDataqQueryActivity.class, bundle);
            } else {
                MyToastUtil.showToast("接口数据有误");
            }
        }
    }

    /**
     * Runs for each posted CircleItemInfo while the activity is registered, meaning between
     * initData and onDestroy. Both tabs get the same event.
     */
    @Subscribe
    public void onEvent(CircleItemInfo info) {
        RecommendCircleFrag fragmentForPage1 = (RecommendCircleFrag) mAdapter.getFragmentForPage(0);
        if (fragmentForPage1 != null) {
            fragmentForPage1.refreshNotifyInfo(info);
        }
        RecommendCircleFrag fragmentForPage2 = (RecommendCircleFrag) mAdapter.getFragmentForPage(1);
        if (fragmentForPage2 != null) {
            fragmentForPage2.refreshNotifyInfo(info);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard may be closed first, and the event then gets normal Activity
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // isShouldHideInput also clears the field's focus when it returns true, so focus is
            // gone even if no input manager is found.
            if (isShouldHideInput(view, ev)) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Only the first tab is told to hide its edit box.
                    RecommendCircleFrag fragmentForPage1 = (RecommendCircleFrag) mAdapter.getFragmentForPage(0);
                    if (fragmentForPage1 != null) {
                        fragmentForPage1.hideEdit();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window and then to onTouchEvent if nothing consumed them. This
        // is the same order Activity.dispatchTouchEvent uses for non-down events.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its on-screen
     * box, widened 500 px to the right. For example, a field at left 100 and 200 px wide accepts x
     * strictly between 100 and 800, so a touch at x 850 returns true. The comparisons are strict,
     * so a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        boolean flag = false;
        if ((v != null) && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationOnScreen(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth() + 500;
            if (!(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom)) {
                flag = true;
                v.clearFocus();
            }
        }
        return flag;
    }

    /**
     * Returns in pixels the sum of the title bar, the banner if visible, the notice bar plus 25 dp
     * if visible (13 dp otherwise) and the tab strip. Views not yet laid out add 0.
     */
    public int getHeight() {
        int height = titleBarLayout.getHeight();
        int height2 = banner.getVisibility() == View.VISIBLE ? banner.getHeight() : 0;
        int height3 = 0;
        int height4 = 0;
        if (noticeLayout.getVisibility() == View.VISIBLE) {
            height3 = noticeLayout.getHeight();
            height4 = CommonUtils.dpToPx(25);
        } else {
            height4 = CommonUtils.dpToPx(13);
        }

        int height5 = fragmentTabmainIndicator.getHeight();
        return height + height2 + height3 + height4 + height5;
    }
}
