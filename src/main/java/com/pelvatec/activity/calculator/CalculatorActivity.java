/*
 * Builds a two-tab car loan calculator. initData sets up the title bar, an indicator whose slide
 * bar is sized to the width of the first tab title, and a ViewPager fed by MyAdapter, which holds
 * one monthly payment fragment and one rate fragment. The right title button resets both pages by
 * locating each fragment and calling its clear. Any touch while an EditText has focus drops that
 * focus and hides the soft keyboard before the event is dispatched as usual.
 */
package com.pelvatec.activity.calculator;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.fragment.calculator.CalculatorMonthPayFrag;
import com.pelvatec.fragment.calculator.CalculatorRateFrag;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

public class CalculatorActivity extends BaseActivity {

    @BindView(R.id.title_rightTv)
    TextView title_rightTv;

    @BindView(R.id.tv_loa)
    TextView tv_loa;

    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private IndicatorViewPager indicatorViewPager;
    private MyAdapter mAdapter;
    private LayoutInflater inflate;
    CalculatorMonthPayFrag calculatorMonthPayFrag;
    CalculatorRateFrag calculatorRateFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车贷计算器", "重置");
        // The size is set here, before tv_loa is passed to the width measurement a few steps
        // below.
        tv_loa.setTextSize(16);
        Resources resources = getResources();

        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        float textViewLength = CommonUtils.getTextViewLength(tv_loa, "知利率算月供");
        // The bar takes the measured width of the first tab's title, so the underline spans the
        // label and not the whole tab.
        colorBar.setWidth((int) textViewLength);
        fragmentTabmainIndicator.setScrollBar(colorBar);

        int selectColor = resources.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);
        // Selected tabs use the bar's blue and the others use black. Both states keep size 16, so
        // switching tabs changes only the color.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(selectColor, unSelectColor)
                .setSize(16, 16));
        viewPager.setOffscreenPageLimit(1);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        // This comes after inflate is assigned because getViewForTab uses inflate once setAdapter
        // asks for the tab views.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);

        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CalculatorMonthPayFrag fragment1 = findAttachedFragment(CalculatorMonthPayFrag.class, 0);
                CalculatorRateFrag fragment2 = findAttachedFragment(CalculatorRateFrag.class, 1);

                // Each fragment clears its own inputs. Both are reset whichever tab is showing.
                fragment1.clear();
                fragment2.clear();

            }
        });
    }


    /**
     * Scans the support fragment manager's fragments and returns the first one of the given type,
     * so an instance the manager actually holds is the one that gets cleared. Only when none
     * matches does it fall back to the adapter's instance for that position. For example, if no
     * CalculatorRateFrag is attached, type CalculatorRateFrag with position 1 yields
     * calculatorRateFrag.
     */
    private <T extends Fragment> T findAttachedFragment(Class<T> type, int position) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // The cast fails if the adapter's page at this position is not of the requested type.
        return type.cast(mAdapter.getFragmentForPage(position));
    }

    @OnClick({R.id.title_rightTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_rightTv) {
            MyToastUtil.showToast("重置");
        }
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The tab count comes from this array, and position indexes both these titles and
         * getFragmentForPage.
         */
        private String[] tabNames = new String[]{"知利率算月供", "知月供算利率"};
        private int[] typoe = {0, 1};
        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The new instances are written to the activity's fields, which are the same objects
            // the pages show and the ones the reset fallback returns.
            calculatorMonthPayFrag = new CalculatorMonthPayFrag();
            calculatorRateFrag = new CalculatorRateFrag();
            fragments = new Fragment[]{calculatorMonthPayFrag, calculatorRateFrag};
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // The tab view is reused when one is passed in. The root of the tab layout must be a
            // TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Any position other than 0 returns the rate fragment.
            if (position == 0) {
                return calculatorMonthPayFrag;
            } else {
                return calculatorRateFrag;
            }

        }

        public Fragment[] getFragments() {
            return fragments;
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // This runs for every touch event before child views receive it. The event itself is
        // passed on unchanged below.
        if (v != null && (v instanceof EditText)) {
            ((EditText) v).clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }

        return super.dispatchTouchEvent(ev);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator;
    }


    @Override
    protected boolean showServiceIcon() {
        return false;
    }
}
