/*
 * Shows a credit detail report as a tabbed pager whose pages are built only once the report has
 * arrived. initData reads the order id and flags from the intent, asks the presenter for the
 * report (or an example report when there are no extras) and requests share settings. The public
 * successDetail and successShareConfig take those results: successDetail stores the report and the
 * per-section flags, then styles the tab indicator and attaches MyAdapter. MyAdapter's constructor
 * reads those stored fields, so they must be set before it is created. onBackPressed chooses where
 * to go from isQuery and fromPayMember.
 */
package com.pelvatec.activity.bigDataQuery;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.jess.arms.integration.AppManager;
import com.pelvatec.enity.ShareInfo;
import com.pelvatec.fragment.bigDataDetail.CourtRisktFrag;
import com.pelvatec.fragment.bigDataDetail.DuplicateLoanFrag;
import com.pelvatec.fragment.bigDataDetail.GangsRiskFrag;
import com.pelvatec.fragment.bigDataDetail.NetRiskFrag;
import com.pelvatec.fragment.bigDataDetail.SecurityRiskFrag;
import com.pelvatec.fragment.web.StaticWebFrag;
import com.pelvatec.javabean.receive.BigDataDetailBean;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.presenter.CreditDetailActivityPresenter;
import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditDetailActivity extends BaseActivity {
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter mAdapter;
    private LayoutInflater inflate;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tv_loa)
    TextView tv_loa;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(com.sdk.cp.R.id.right_icon)
    ImageView right_icon;
    /**
     * When false, pressing back only closes this screen; when true, onBackPressed also unwinds the
     * query flow.
     */
    boolean isQuery = false;
    CreditDetailActivityPresenter presenter;
    String orderId;
    /**
     * Passed to every page fragment and decides which arguments the detail request uses.
     */
    boolean isExample = false;
    /**
     * Default single tab title; replaced by the array given to successDetail, whose length then
     * sets the page count.
     */
    private String[] tabNames = {
            "百融失信-法院"
 };
    private String[] tabUrl = {
            "https://www.baidu.com/",
            "https://reports.example/pre_report/LTZU6lUVqjBpVPQnmfZwk+Sbx066UgghGbUnHl04ciuDuszCPLetbn57pUand+UQl6XqZ2e07pLvcd907PUM/uc30E3Mm5PLKIk/",
            "https://www.baidu.com/",

    };
    BigDataDetailBean bigDataDetailBean;
    /**
     * Read from the intent and consulted only when isQuery is true.
     */
    boolean fromPayMember;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "征信详情");
        viewPager.setNoScroll(true);
        // createPresenter below returns a CreditDetailActivityPresenter, which is the type this
        // cast expects.
        presenter = (CreditDetailActivityPresenter) mPresenter;

        // Without extras there is no order id, so the example report is requested and the method
        // returns before any share settings are asked for.
        if (getIntent() == null || getIntent().getExtras() == null) {
            presenter.exampleDetail();
            return;
        }


        orderId = getIntent().getExtras().getString("orderId");
        isQuery = getIntent().getExtras().getBoolean("isQuery", false);
        isExample = getIntent().getExtras().getBoolean("isExample", false);
        // Missing keys read as false, so a plain launch behaves as a normal, non-query detail
        // view.
        fromPayMember = getIntent().getExtras().getBoolean("fromPayMember");


        // An example order sends "0" as the first argument and the order id as the second; a real
        // order sends the order id first and null second.
        if (isExample) {
            presenter.creditAllDetail("0", orderId);
        } else {
            presenter.creditAllDetail(orderId, null);
        }
        // Share settings use scene type "5" and are requested for both example and real orders.
        presenter.server_shareconfig(orderId, "5");


    }

    ShareInfo shareInfo;

    /**
     * When needShare is false nothing changes and no click listeners are set. The listener reads
     * the shareInfo field at click time, so assigning it after the listener is set still shares
     * the new values.
     */
    public void successShareConfig(boolean needShare, String title, String imageUrl, String describe, String url){
        if(needShare){
            right_icon.setVisibility(View.VISIBLE);
            right_icon.setImageResource(R.drawable.share_icon);
            View.OnClickListener share = view -> {
                ShareUtils.showShareDialog(mActivity,shareInfo,false);
            };
            title_rightTv.setOnClickListener(share);
            right_icon.setOnClickListener(share);
            shareInfo=new ShareInfo(url,title,describe,imageUrl);
        }
    }
    /**
     * Returns the width in pixels the text would take with the view's current paint, so it
     * reflects the text size set just before the call.
     */
    public static float getTextViewLength(TextView textView, String text) {
        TextPaint paint = textView.getPaint();
        // 得到使用该paint写上text的时候,像素为多少
        return paint.measureText(text);
    }


    /**
     * Each flag enables one page in MyAdapter; all start false until successDetail sets them.
     */
    boolean courtRisk=false;
    boolean netRisk=false;
    boolean duplicateLoanData=false;
    boolean gangsRisk=false;
    boolean security_risk=false;
    boolean gama=false;

    /**
     * If s is null the flags and report are stored but no adapter is attached, so no pages appear.
     * With a one-element array such as {"A"} the indicator is hidden and "A" is shown in titleText
     * instead.
     */
    public void successDetail(BigDataDetailBean data, String[] s, boolean courtRisk, boolean netRisk, boolean duplicateLoanData, boolean gangsRisk,boolean gama,boolean security_risk) {
        bigDataDetailBean = data;
        this.courtRisk=courtRisk;
        this.netRisk=netRisk;
        this.duplicateLoanData=duplicateLoanData;
        this.gangsRisk=gangsRisk;
        this.security_risk=security_risk;
        this.gama=gama;
        if (s != null) {
            tabNames = s;
            if (tabNames.length < 2) {
                fragmentTabmainIndicator.setVisibility(View.GONE);
                titleText.setText(tabNames[0]);
            }
            // The size is set before measuring so the bar width below matches a 16-size rendering
            // of the label.
            tv_loa.setTextSize(16);
            Resources resources = this.getResources();
            // A 5-pixel-high bar in the selected-tab color, as wide as the measured label.
            ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
            colorBar.setWidth((int) getTextViewLength(tv_loa, "申请信息"));

            fragmentTabmainIndicator.setScrollBar(colorBar);
            int selectColor = resources.getColor(R.color.order_status_blue_text);
            int unSelectColor = getResources().getColor(R.color.black);
            // Selected and unselected tabs both use size 16, so only the color changes during
            // transitions.
            fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));
            // Keeps up to five pages on each side alive, so switching tabs does not rebuild their
            // fragments.
            viewPager.setOffscreenPageLimit(5);
            fragmentTabmainIndicator.setSplitAuto(true);
            // The adapter is attached last because its constructor reads the report, the flags and
            // tabNames set above.
            indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
            inflate = LayoutInflater.from(getApplicationContext());
            mAdapter = new MyAdapter(getSupportFragmentManager());
            indicatorViewPager.setAdapter(mAdapter);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CreditDetailActivityPresenter();
    }

    @Override
    public void onBackPressed() {
        if(!isQuery){
            finish();
            return;
        }
        // In a query flow, a launch from the member payment page returns to the main screen;
        // otherwise the query and option screens are closed, an event is posted and this screen
        // finishes.
        if(fromPayMember){
            jumpToActivityAndFinish(MainDraroNo2Activity.class);
        }else{
            AppManager appManager=AppManager.getAppManager();
            appManager.killActivity(BigDataqQueryActivity.class);
            appManager.killActivity(BigDataBusinessOptionActivity.class);
            EventBus.getDefault().post(new BigDataQuerySendBean());
            finish();
        }


    }

    /**
     * Builds all six page fragments on one shared Bundle and keeps only the flagged ones, in a
     * fixed order: court, net, duplicate loan, gangs, security, web. For example, with only
     * courtRisk and gama true, page 0 is the court fragment and page 1 the web fragment.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            List<Fragment> fragmentList = new ArrayList<>();
            fragments = new Fragment[tabNames.length];
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExample", isExample);
            bundle.putParcelable("bigDataDetailBean", bigDataDetailBean);
//征信法院
            CourtRisktFrag courtRisktFrag = new CourtRisktFrag();
            courtRisktFrag.setArguments(bundle);
// 网络风险画像记录数据
            NetRiskFrag netRiskFrag = new NetRiskFrag();
            netRiskFrag.setArguments(bundle);
//重复借贷
            DuplicateLoanFrag duplicateLoanFrag = new DuplicateLoanFrag();
            duplicateLoanFrag.setArguments(bundle);
//犯罪风险
            GangsRiskFrag  gangsRiskFrag = new GangsRiskFrag();
            gangsRiskFrag.setArguments(bundle);
//信息安全风险
            SecurityRiskFrag securityRiskFrag = new SecurityRiskFrag();
            securityRiskFrag.setArguments(bundle);

//网页报告
            StaticWebFrag staticWebFrag = new StaticWebFrag();
            // The "url" key is added only when getChe300() is non-null; getResult() itself must be
            // non-null here or the constructor throws.
            if(bigDataDetailBean.getResult().getChe300()!=null){
                bundle.putString("url", StringUtil.getString(bigDataDetailBean.getResult().getChe300().getUrl()));
            }
            staticWebFrag.setArguments(bundle);

            if(courtRisk){
                fragmentList.add(courtRisktFrag);
            }if(netRisk){
                fragmentList.add(netRiskFrag);
            }if(duplicateLoanData){
                fragmentList.add(duplicateLoanFrag);
            }if(gangsRisk){
                fragmentList.add(gangsRiskFrag);
            }if(security_risk){
                fragmentList.add(securityRiskFrag);
            }if(gama){
                fragmentList.add(staticWebFrag);
            }


            // Pages fill the array from index 0 in the order they were added above.
            for (int i = 0; i < fragmentList.size(); i++) {
                fragments[i] = fragmentList.get(i);
            }
        }

        @Override
        public int getCount() {
            // The count follows tabNames, so the names are expected to line up one to one with the
            // flagged pages.
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when given one; the tab_top layout's root must be a
            // TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);

            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);

            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments[position];
        }

        public Fragment[] getFragments() {
            return fragments;
        }
    }
}
