/*
 * Shows one customer's record on four swipeable tabs (basic info, social relations, bank accounts,
 * images) and works in one of three modes set by the "type" extra. In modes 1 and 2 the presenter
 * loads the record by customer_id, and successData hands each part of the returned bean to the
 * fragment for its tab. In modes 0 and 1 the title's right button checks the tabs in order and
 * builds one CustomerDetailBean to submit. In mode 2 the button opens a second copy of this screen
 * in mode 1, and a returned result code of 1 reloads the record. successSave ends the screen with
 * that same code.
 */
package com.pelvatec.activity.qiye;

import android.content.Context;
import android.content.Intent;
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

import com.pelvatec.fragment.customerDetail.CustomerAccountFrag;
import com.pelvatec.fragment.customerDetail.CustomerBasicInfoFrag;
import com.pelvatec.fragment.customerDetail.CustomerMediaFrag;
import com.pelvatec.fragment.customerDetail.CustomerRelationFrag;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.qiye.CustomerDetailActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

public class CustomerDetailActivity extends BaseActivity {
    @BindView(R.id.tv_loa)
    TextView tv_loa;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;


    /**
     * Links the tab strip to the ViewPager so that swiping and tapping a tab stay in step.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Set in initData before the adapter is created, because MyAdapter.getViewForTab uses it to
     * inflate each tab view.
     */
    private LayoutInflater inflate;
    private MyAdapter mAdapter;
    // 0 新增客户  1 编辑   2列表跳转
    int type = 0;
    /**
     * Both ids come from the extras and default to an empty string when the extras hold no value
     * for them; they are copied into the submitted bean and passed on when opening the edit copy.
     */
    String company_id;
    String customer_id;

    CustomerDetailActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected BasePresenter createPresenter() {
        return new CustomerDetailActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    @Override
    protected void initData() {
        // With no extras, type stays 0 (new customer) and both ids stay null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 0);
            company_id = getIntent().getExtras().getString("company_id", "");
            customer_id = getIntent().getExtras().getString("customer_id", "");
        }

        // createPresenter supplies a CustomerDetailActivityPresenter, so this cast matches what
        // the base class holds in mPresenter.
        presenter = (CustomerDetailActivityPresenter) mPresenter;

        // Only mode 2 shows an edit button instead of a submit button, and only modes 1 and 2 load
        // an existing record.
        if (type == 2) {
            initTitleBar(R.drawable.back, "客户跟进", "编辑");
            presenter.getInfo(customer_id);
        } else {
            if (type == 1) {
                presenter.getInfo(customer_id);
            }
            initTitleBar(R.drawable.back, "客户跟进", "提交");
            // For a new customer this second call replaces the title set just above.
            if (type == 0) {
                initTitleBar(R.drawable.back, "新增客户", "提交");
            }
        }

        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tabs are checked in tab order and the chain stops at the first one that
                // fails. For example, if the relations tab fails, the accounts tab is never
                // checked and nothing is submitted.
                if (type == 0 || type == 1) {
                    CustomerBasicInfoFrag fragmentForPage = (CustomerBasicInfoFrag) mAdapter.getFragmentForPage(0);
                    CustomerDetailBean customerDetailBean = new CustomerDetailBean();
                    if (!fragmentForPage.verifyInputFail()) {
                        customerDetailBean.setBasic_info(fragmentForPage.getBasicInfoBean());
                        CustomerRelationFrag fragmentForPage1 = (CustomerRelationFrag) mAdapter.getFragmentForPage(1);
                        if (!fragmentForPage1.verifyInputFail()) {
                            customerDetailBean.setCial_relationship_list(fragmentForPage1.getmDatas());
                            CustomerAccountFrag fragmentForPage2 = (CustomerAccountFrag) mAdapter.getFragmentForPage(2);
                            if (!fragmentForPage2.verifyInputFail()) {
                                customerDetailBean.setBank_account_list(fragmentForPage2.getmDatas());
                                CustomerMediaFrag fragmentForPage3 = (CustomerMediaFrag) mAdapter.getFragmentForPage(3);
                                // The image tab has no check; its data is always included once the
                                // first three tabs pass.
                                customerDetailBean.setBasic_image_info(fragmentForPage3.getImgInfo());

                                // For a new customer, customer_id is the empty string that the
                                // list screen passes in.
                                customerDetailBean.setCompany_id(company_id);
                                customerDetailBean.setCustomer_id(customer_id);
                                presenter.submit(customerDetailBean);
                            }
                        }
                    }
                } else {
                    // Opens a copy of this screen in edit mode with request code 0;
                    // onActivityResult reloads this view when that copy returns result 1 from
                    // successSave.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("company_id", company_id);
                    bundle.putString("customer_id", customer_id);
                    jumpToActivityForResult(CustomerDetailActivity.class, bundle, 0);
                }
            }
        });

        // The text size is set before measuring, so the underline width equals the relations label
        // drawn at 16, the same size the tab labels use below.
        tv_loa.setTextSize(16);
        Resources resources = getResources();
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        colorBar.setWidth((int) CommonUtils.getTextViewLength(tv_loa, "社会关系"));
        fragmentTabmainIndicator.setScrollBar(colorBar);

        int selectColor = resources.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);
        // Selected tabs are blue and others black; both sizes are 16, so the text changes color
        // but not size when switching.
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));

        // Three offscreen pages on each side keeps all four fragments alive. Their views and typed
        // input therefore survive while another tab is shown, which submit and successData depend
        // on.
        viewPager.setOffscreenPageLimit(3);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
    }

    /**
     * Result code 1 tells whichever screen started this one to reload, as onActivityResult below
     * does.
     */
    public void successSave() {
        MyToastUtil.showToast("提交成功");
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    /**
     * Assigned in MyAdapter's constructor and returned by its getFragmentForPage, so the activity
     * and adapter share the same four instances.
     */
    CustomerBasicInfoFrag basicInfoFrag;
    CustomerRelationFrag relationFrag;
    CustomerAccountFrag accountFrag;
    CustomerMediaFrag mediaFrag;

    /**
     * A null bean is ignored. Otherwise each section goes to the tab that edits it, in the same
     * order used when submitting.
     */
    public void successData(CustomerDetailBean bean) {
        if (bean != null) {
            CustomerBasicInfoFrag fragmentForPage = (CustomerBasicInfoFrag) mAdapter.getFragmentForPage(0);
            fragmentForPage.successData(bean.getBasic_info());
            CustomerRelationFrag fragmentForPage1 = (CustomerRelationFrag) mAdapter.getFragmentForPage(1);
            fragmentForPage1.successData(bean.getCial_relationship_list());
            CustomerAccountFrag fragmentForPage2 = (CustomerAccountFrag) mAdapter.getFragmentForPage(2);
            fragmentForPage2.successData(bean.getBank_account_list());
            CustomerMediaFrag fragmentForPage3 = (CustomerMediaFrag) mAdapter.getFragmentForPage(3);
            fragmentForPage3.successData(bean.getBasic_image_info());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes from successSave in the edit copy; any other code, such as backing out,
        // leaves the shown data unchanged.
        if (resultCode == 1) {
            presenter.getInfo(customer_id);
        }
    }

    /**
     * Supplies four fixed tabs. Position 0 is basic info, 1 is relations, 2 is accounts and 3 is
     * images, and the submit and load paths cast to these classes by position.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"  基本信息  ", "  社会关系  ", "  银行卡账户  ", "  基础影像件  "};
        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // One bundle carrying the mode is shared by every newly created page, so each page can
            // adapt to new, edit or view mode.
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            // Fragments restored by the fragment manager are reused so the pages stay attached.
            basicInfoFrag = findRestored(fragmentManager, CustomerBasicInfoFrag.class);
            // Only fresh fragments receive arguments; a restored fragment keeps the arguments it
            // was saved with.
            if (basicInfoFrag == null) {
                basicInfoFrag = new CustomerBasicInfoFrag();
                basicInfoFrag.setArguments(bundle);
            }
            relationFrag = findRestored(fragmentManager, CustomerRelationFrag.class);
            if (relationFrag == null) {
                relationFrag = new CustomerRelationFrag();
                relationFrag.setArguments(bundle);
            }
            accountFrag = findRestored(fragmentManager, CustomerAccountFrag.class);
            if (accountFrag == null) {
                accountFrag = new CustomerAccountFrag();
                accountFrag.setArguments(bundle);
            }
            mediaFrag = findRestored(fragmentManager, CustomerMediaFrag.class);
            if (mediaFrag == null) {
                mediaFrag = new CustomerMediaFrag();
                mediaFrag.setArguments(bundle);
            }
            // Kept in tab order, matching getFragmentForPage.
            fragments = new Fragment[]{basicInfoFrag, relationFrag, accountFrag, mediaFrag};
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }


        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // The tab_top layout's root must be a TextView, because it is cast without a check.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Any position other than 0 to 2, including an out-of-range one, returns the image
            // page.
            if (position == 0) {
                return basicInfoFrag;
            } else if (position == 1) {
                return relationFrag;
            } else if (position == 2) {
                return accountFrag;
            } else {
                return mediaFrag;
            }
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        /**
         * Matches by class only and returns the first fragment in the manager's list that is an
         * instance of cls, or null when none is. If two exist, the first one listed wins.
         */
        private <T extends Fragment> T findRestored(FragmentManager fm, Class<T> cls) {
            for (Fragment f : fm.getFragments()) {
                if (cls.isInstance(f)) {
                    return cls.cast(f);
                }
            }
            return null;
        }


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, the keyboard is hidden when the touch lands outside the focused
        // EditText, and the event then follows normal dispatch. Other actions go straight to the
        // window, and to onTouchEvent if the window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen box, and it clears that focus as a side effect. The box runs 500 pixels past the
     * field's right edge. For example, a field at left 100 with width 200 accepts touches with x
     * between 100 and 800, exclusive, so a tap at x 700 keeps the keyboard open.
     */
    private  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth() + 500;
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

}
