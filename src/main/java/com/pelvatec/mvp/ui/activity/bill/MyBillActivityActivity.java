/*
 * Shows the wallet screen: it loads the balance and the withdrawable amount from a web service,
 * hosts three record fragments under a scrolling tab indicator, and routes three buttons to an
 * explanation popup, a withdrawal web page and a top-up screen. initData builds the tab indicator
 * and the adapter. The adapter constructor also fills the three fragment fields. onResume reloads
 * the amounts through GetData and refreshes pages 0 and 2, and onDestroy disposes the last
 * request. GetData and the fragment refreshes both rely on views and fields that earlier steps
 * must already have set.
 */
package com.pelvatec.mvp.ui.activity.bill;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.activity.pay.ChongzhiActivity;
import com.pelvatec.di.component.DaggerMyBillActivityComponent;
import com.pelvatec.mvp.contract.MyBillActivityContract;
import com.pelvatec.mvp.presenter.MyBillActivityPresenter;
import com.pelvatec.mvp.ui.fragment.bill.ExpenseCalendarFragmentFragment;
import com.pelvatec.mvp.ui.fragment.bill.OrderHistoryFragmentFragment;
import com.pelvatec.mvp.ui.fragment.bill.TiXianFragment;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.view.MyPopupWindow;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 我的钱包
 */
public class MyBillActivityActivity extends BaseSupportActivity<MyBillActivityPresenter> implements MyBillActivityContract.View {

    /**
     * These view fields are filled by MyBillActivityActivity_ViewBinding and set back to null by
     * its unbind, so they must not be used after that.
     */
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.fragment_tabmain_viewPager)
    ViewPager fragmentTabmainViewPager;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Assigned in initData before the adapter is set, because MyAdapter.getViewForTab inflates
     * every tab with it.
     */
    private LayoutInflater inflate;
    @BindView(R.id.tv_loa)
    TextView tvLoa;
    @BindView(R.id.balanceTv)
    TextView balanceTv;
    @BindView(R.id.shuomingIv)
    ImageView shuomingIv;
    @BindView(R.id.can_reflect_amountTv)
    TextView can_reflect_amountTv;

    private MyAdapter mAdapter;
    /**
     * These three fields are set by the MyAdapter constructor and are the same instances the
     * adapter returns. Page 0 is the order history fragment, page 1 the expense calendar and page
     * 2 the withdrawal fragment.
     */
    ExpenseCalendarFragmentFragment mExpenseCalendarFragmentFragment;
    OrderHistoryFragmentFragment mOrderHistoryFragmentFragment;
    TiXianFragment tiXianFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyBillActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_bill;
    }

    /**
     * Public entry that only re-runs the balance request.
     */
    public void refreshData() {
        GetData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * One handler serves three views. The back arrow is bound to the no-argument overload at the
     * end of the class.
     */
    @OnClick({R.id.shuomingIv, R.id.toChongzhiTv,R.id.toTixianLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shuomingIv:
                showPopWindow();
                break;
            case R.id.toTixianLayout:
                // The withdrawal web page opens only if the permission check for key "wdq_tx"
                // passes. Its URL is the configured H5 base plus "/#/ycsk/cash".
                boolean tixian = CommonUtils.permissonUtil(MyBillActivityActivity.this, "wdq_tx");
                if (tixian) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/cash");
                    ActivityRouter.routeTo(MyBillActivityActivity.this, WebPublicActivity.class, bundle);
                }
                break;
            case R.id.toChongzhiTv:
                // The event is logged before the permission check, so it is recorded even when the
                // check denies the top-up.
                MtaUtil.mtaEvent(MyBillActivityActivity.this, "wdq_cz");
                boolean per = CommonUtils.permissonUtil(MyBillActivityActivity.this, "wdq_cz");
                if (per) {
                    JumpActivityUtil.jumpToActivity(MyBillActivityActivity.this, ChongzhiActivity.class);
                }
                break;
            default:
        }
    }

    /**
     * Kept in a field so the dismiss listener can drop the reference once the popup closes.
     */
    private MyPopupWindow popupWindow;

    /**
     * Shows a full-screen explanation popup anchored below the info icon. Because the popup is
     * focusable, touchable outside and has a transparent background, a touch outside its content
     * closes it. Any exception is printed and swallowed, so a failure shows nothing.
     */
    private void showPopWindow() {
        try {
            View contentView = LayoutInflater.from(this).inflate(R.layout.tixian_shuoming, null);
            popupWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置popupWindow显示的动画
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
            popupWindow.showAsDropDown(shuomingIv);
            popupWindow.setOnDismissListener(() -> {
                popupWindow.dismiss();
                popupWindow = null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvHeadTitle.setText("我的钱包");
        // The size is set before measuring, because getTextViewLength reads the paint's current
        // text size.
        tvLoa.setTextSize(16);
        Resources resources = getResources();
        // The underline bar is 5 high and as wide as "订单记录" measured at size 16, so every tab gets
        // the same fixed width whatever its own title is.
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        int width = (int) getTextViewLength(tvLoa, "订单记录");
        colorBar.setWidth(width);
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int selectColor = resources.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);
        // Selected and unselected tabs use the same size, 16, and change only their colour, so
        // tabs never change size while the pages scroll.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));
        // A limit of 2 with three pages keeps every page within reach of the current one, so no
        // fragment view is torn down. This lets onResume refresh pages that are not on screen.
        fragmentTabmainViewPager.setOffscreenPageLimit(2);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
    }

    /**
     * Reloads the amounts each time the screen returns, for example after the top-up screen. It
     * also refreshes pages 0 and 2; page 1 is not refreshed. The casts depend on the fixed page
     * order in MyAdapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetData();
        if (mAdapter != null) {
            OrderHistoryFragmentFragment fragment = (OrderHistoryFragmentFragment) mAdapter.getFragmentForPage(0);
            if (fragment != null) {
                fragment.refreshData();
            }
            TiXianFragment tixianFragment = (TiXianFragment) mAdapter.getFragmentForPage(2);
            if (tixianFragment != null) {
                tixianFragment.refreshData();
            }
        }
    }


    /**
     * The loading dialog appears on subscribe. The two text views are updated only when error_no
     * is 200; any other code, or an error, just hides the dialog. Both callbacks return early once
     * the activity is finishing. Each call replaces aDisposable, so only the latest request is
     * disposed in onDestroy.
     */
    public void GetData() {
        aDisposable = HttpUtil.getInstance().createService(HomeApiService.class)
                .serviceSurplus()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(bean -> {
                    if (isFinishing()) {
                        return;
                    }
                    hideLoadingDialog();
                    if (bean.getError_no() == 200) {
                        balanceTv.setText(StringUtil.getString(bean.getResult().getBalance()));
                        can_reflect_amountTv.setText(StringUtil.getString(bean.getResult().getCan_reflect_amount()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Holds only the most recent request started by GetData.
     */
    Disposable aDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aDisposable != null && !aDisposable.isDisposed()) {
            aDisposable.dispose();
        }
    }

    /**
     * Returns the pixel width the given text would take with this TextView's current paint. The
     * text does not have to be shown in the view.
     */
    public static float getTextViewLength(TextView textView, String text) {
        TextPaint paint = textView.getPaint();
        return paint.measureText(text);
    }

    /**
     * Tab titles and fragments are matched by index: "充值记录" goes with the order history fragment,
     * "消费记录" with the expense calendar and "提现记录" with the withdrawal fragment. getCount reads
     * tabNames, so both arrays must keep the same length.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] tabNames = {"充值记录", "消费记录", "提现记录"};
        private Fragment[] fragments;

        /**
         * Besides filling the array, it writes the new fragments into the activity's fields, so
         * those fields stay null until initData builds the adapter.
         */
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            mExpenseCalendarFragmentFragment = new ExpenseCalendarFragmentFragment();
            mOrderHistoryFragmentFragment = new OrderHistoryFragmentFragment();
            tiXianFragment = new TiXianFragment();
            fragments = new Fragment[]{mOrderHistoryFragmentFragment, mExpenseCalendarFragmentFragment, tiXianFragment};
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // An existing tab view is reused when one is passed in. The tab_top layout's root
                // must be a TextView, or the cast below throws.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;

            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Any position outside 0–2 throws ArrayIndexOutOfBoundsException.
            return fragments[position];
        }

        public Fragment[] getFragments() {
            return fragments;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the check instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views after the
        // superclass onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * Only the back arrow reaches this overload, and it simply closes the screen.
     */
    @OnClick(R.id.iv_click_back)
    public void onViewClicked() {
        finish();
    }
}
