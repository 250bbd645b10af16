/*
 * Runs a four-page tabbed form, built from a ViewPager and a scrolling tab indicator, whose pages
 * are the customer, instalment, asset and image fragments. initData reads type, company_id and
 * customer_id from the launch extras, asks the presenter for saved data when type is 1, and then
 * builds the adapter that creates or reuses the page fragments. The presenter answers through
 * successData, successCustomerdetail and successSave, which push data into the fragments or close
 * the screen with result code 1. On submit, page 0 validates its input first; only if that passes
 * does each of the four pages add its part to one CarFqDetailBean sent through the presenter.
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

import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.fragment.car_fq.CustomerBasicInfoFrag;
import com.pelvatec.fragment.car_fq.FenqiInfoFrag;
import com.pelvatec.fragment.car_fq.MediaInfoFrag;
import com.pelvatec.fragment.car_fq.ZichanInfoFrag;
import com.pelvatec.javabean.receive.qiye.CarFqDetailBean;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.qiye.CarFqDetailActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

public class CarFqDetailActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;

    @BindView(R.id.tv_loa)
    TextView tv_loa;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyAdapter mAdapter;


    /**
     * Stays 0 when the launch intent has no extras. It is copied into every page fragment's
     * arguments, so it must be set before the adapter is built.
     */
    int type = 0;//0新增，1修改

    /**
     * These four fields are assigned only in the MyAdapter constructor, either to restored
     * instances or to new ones.
     */
    CustomerBasicInfoFrag basicInfoFrag;// 客户信息
    FenqiInfoFrag fenqiInfoFrag;
    ZichanInfoFrag zichanInfoFrag;
    MediaInfoFrag mediaFrag;

    CarFqDetailActivityPresenter presenter;
    CommonNoticeDialog mCommonNoticeDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CarFqDetailActivityPresenter();
    }

    /**
     * Both ids stay null when there are no extras, and become empty strings when extras exist but
     * lack the key.
     */
    String company_id;
    String customer_id;

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().getExtras() != null ) {
            type = getIntent().getExtras().getInt("type",0);
            company_id = getIntent().getExtras().getString("company_id","");
            customer_id = getIntent().getExtras().getString("customer_id","");
        }
        // This cast holds because createPresenter always returns a CarFqDetailActivityPresenter.
        presenter = (CarFqDetailActivityPresenter) mPresenter;
        initTitleBar(R.drawable.back, "新增客户",  "提交");
        if (type == 1) {
            presenter.getInfo(customer_id);
        }
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other type value falls to the else branch, which opens this same screen
                // again in edit mode (type 1) with request code 0.
                if (type == 0 || type == 1) {

                    CustomerBasicInfoFrag fragmentForPage = (CustomerBasicInfoFrag) mAdapter.getFragmentForPage(0);


                    CarFqDetailBean bean = new CarFqDetailBean();
                    // verifyInputFail returns true on bad input. Only page 0 is checked, and when
                    // it fails nothing is collected or submitted.
                    if (!fragmentForPage.verifyInputFail()) {
                        bean.setBasic_info(fragmentForPage.getBasicInfoBean());
                        bean.setStage_info(((FenqiInfoFrag) mAdapter.getFragmentForPage(1)).getStageInfoBean());
                        bean.setAsset_info(((ZichanInfoFrag) mAdapter.getFragmentForPage(2)).getAssetInfoBean());
                        bean.setImage_info(((MediaInfoFrag) mAdapter.getFragmentForPage(3)).getImageInfoBean());
                        bean.setCompany_id(company_id);
                        bean.setCustomer_id(customer_id);
                        presenter.submit(bean);

                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("company_id", company_id);
                    bundle.putString("customer_id", customer_id);
                    jumpToActivityForResult(CarFqDetailActivity.class, bundle, 0);
                }
            }
        });

        // The text size is set before measuring, so the measured width matches the size-16 tab
        // text set on the transition listener below.
        tv_loa.setTextSize(16);
        Resources resources = getResources();
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        int textViewLength = (int) CommonUtils.getTextViewLength(tv_loa, "影像件");
        // The selection bar is as wide as the measured label, not as wide as the whole tab.
        colorBar.setWidth(textViewLength);
        fragmentTabmainIndicator.setScrollBar(colorBar);

        int selectColor = resources.getColor(R.color.order_status_blue_text);
        int unSelectColor = getResources().getColor(R.color.black);

        fragmentTabmainIndicator.setOnTransitionListener(
                new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));
        // With a limit of 3 and four pages, every page stays loaded from any position, so submit
        // can read all four fragments.
        viewPager.setOffscreenPageLimit(3);//预加载，参数3代表预加载的页面数
        fragmentTabmainIndicator.setSplitAuto(true);//自动拉伸
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());

        // The adapter is created only after the extras are read, because its constructor copies
        // type and customer_id into the fragment arguments.
        mAdapter = new MyAdapter(getSupportFragmentManager ());
        indicatorViewPager.setAdapter(mAdapter);
    }

    public void successSave() {
        MyToastUtil.showToast("提交成功");
        // Result code 1 with an empty intent tells the caller that the submission succeeded.
        setResult(1, new Intent());
        finish();
    }

    public void customer_detail(String cardId) {
        // The first argument is always an empty string, so the lookup runs on the card id alone.
        presenter.customer_detail("", cardId);
    }

    /**
     * 获取编辑详情
     * @param bean
     */
    public void successData(CarFqDetailBean bean) {

        // A null bean leaves all four pages unchanged. Otherwise each page receives its own
        // section of the bean.
        if (bean != null) {
            ((CustomerBasicInfoFrag) mAdapter.getFragmentForPage(0)).successData(bean.getBasic_info());
            ((FenqiInfoFrag) mAdapter.getFragmentForPage(1)).successData(bean.getStage_info());
            ((ZichanInfoFrag) mAdapter.getFragmentForPage(2)).successData(bean.getAsset_info());
            ((MediaInfoFrag)mAdapter.getFragmentForPage (3)).successData(bean.getImage_info());
        }


    }


    public void successCustomerdetail(CustomerDetailBean result) {

        // Without an adapter there are no pages to fill, so the dialog is not shown.
        if (mAdapter == null) return;
        if (result == null) return;
        mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "系统已为您匹配到该客户的部分数据，是否将其从客户管理平台带过来？", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before page 0 gets the basic data and page 3 gets the
                // basic image data.
                mCommonNoticeDialog.dismiss();
                ((CustomerBasicInfoFrag) mAdapter.getFragmentForPage(0)).successCustomerdetail(result);
                ((MediaInfoFrag)mAdapter.getFragmentForPage (3)).successMeidia(result.getBasic_image_info());
            }
        });
        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());


    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * getCount uses this array's length, so it must stay in step with the four-entry fragments
         * array and its order.
         */
        private String[] tabNames = {"  客户信息  ", "  分期信息  ", "  资产信息  ", "  影像件  "};
        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

            // One bundle is shared by all four new fragments. Restored fragments keep the
            // arguments they already had.
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("customer_id", customer_id);

            // Fragments restored by the fragment manager are reused so the pages stay attached.
            basicInfoFrag = findRestored(fragmentManager, CustomerBasicInfoFrag.class);
            if (basicInfoFrag == null) {
                basicInfoFrag = new CustomerBasicInfoFrag();// 客户信息
                basicInfoFrag.setArguments(bundle);
            }

            fenqiInfoFrag = findRestored(fragmentManager, FenqiInfoFrag.class);
            if (fenqiInfoFrag == null) {
                fenqiInfoFrag = new FenqiInfoFrag();
                fenqiInfoFrag.setArguments(bundle);
            }

            zichanInfoFrag = findRestored(fragmentManager, ZichanInfoFrag.class);
            if (zichanInfoFrag == null) {
                zichanInfoFrag = new ZichanInfoFrag();
                zichanInfoFrag.setArguments(bundle);
            }

            mediaFrag = findRestored(fragmentManager, MediaInfoFrag.class);
            if (mediaFrag == null) {
                mediaFrag = new MediaInfoFrag();
                mediaFrag.setArguments(bundle);
            }

            // The index order here fixes which page each cast in the activity expects: 0 customer,
            // 1 instalment, 2 asset, 3 image.
            fragments = new Fragment[]{basicInfoFrag, fenqiInfoFrag, zichanInfoFrag, mediaFrag};
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // A recycled tab view is reused and only its text is replaced.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments[position];
        }

        public Fragment[] getFragments() {
            return fragments;
        }

        /**
         * Returns the first fragment in the manager's list that is an instance of cls, or null
         * when none is found. If there are two instances of the same class, the earlier one wins.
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
    protected int getLayoutId() {
        return R.layout.activity_car_fq;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down the keyboard is hidden when the touch lands outside the focused
        // EditText, and the event is then dispatched normally.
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its bounds. The right edge is
     * extended by 500 px, and a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // For example, a field at left 100 and width 200 gives right = 800, so a touch at raw
            // x 700 and inside the field's height keeps the keyboard open.
            int right = left + view.getWidth() + 500;
            int bottom = top + view.getHeight();
            if (event.getRawX() <= left || event.getRawX() >= right || event.getRawY() <= top || event.getRawY() >= bottom) {
                // Focus is cleared here, so the field loses focus even though the keyboard is
                // hidden by the caller.
                view.clearFocus();
                return true;
            }
        }
        return false;
    }

}
