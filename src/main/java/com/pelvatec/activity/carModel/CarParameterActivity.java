/*
 * Shows a car model's parameters as a row of tabs, one per parameter group, over a pager that has
 * one fragment per group. initData reads the model id and name from the launching intent, shows
 * the name, and asks the presenter to load parameters for that id. successData then builds
 * tabNames and listBean from the groups. It styles the indicator and attaches a MyAdapter, which
 * reads those two fields when it is built, so it must be created after they are set. The indicator
 * and pager are kept in step through the IndicatorViewPager.
 */
package com.pelvatec.activity.carModel;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pelvatec.fragment.car.CarParameterFrag;
import com.pelvatec.javabean.receive.CarParameterBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.CarParameterActivityPresenter;
import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;

import java.util.List;

public class CarParameterActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    NoScrollViewPager fragmentTabmainViewPager;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.tv_loa)
    TextView tvLoa;
    @BindView(R.id.modelNameTv)
    TextView modelNameTv;
    private IndicatorViewPager indicatorViewPager;
    private String[] tabNames;
    private LayoutInflater inflate;
    private MyAdapter mAdapter;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    CarParameterActivityPresenter presenter;
    List<CarParameterBean.ResultBean.ListBean> listBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_parameter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected BasePresenter createPresenter() {
        return new CarParameterActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "参数配置");
        // Both values come from the intent's extras bundle. model_id is sent to the presenter
        // unchanged.
        String model_id=getIntent().getExtras().getString("model_id");
        String modelName=getIntent().getExtras().getString("modelName");
        modelNameTv.setText(modelName);
        presenter = (CarParameterActivityPresenter) mPresenter;
        presenter.carParameter(model_id);
    }
    /**
     * Builds one tab per group, in list order. For groups "A","B" the string grows "  A  ," then "
     * A  ,B  ,", and the labels are "  A  " and "B  ", taken per group rather than split from the
     * string. Tab i shows group i, even when a group name contains a comma.
     */
    public void successData(CarParameterBean.ResultBean data){
        String[] names= {"  "};
        String result="";
        for (int i = 0; i <data.getList().size() ; i++) {
            names[0] =names[0]+ data.getList().get(i).getGroup_name()+"  ";
            names[0] =names[0]+",";
            result = names[0];

        }

        // Each group adds a comma to result, so this branch runs only when the list has at least
        // one group. On an empty list no labels, indicator styling or adapter are set up.
        if (result.contains(",")){
            result = result.substring(0,result.length() - 1);
            String[] names2=new String[data.getList().size()];
            for (int i = 0; i < names2.length; i++) {
                // Only the first label keeps the two leading spaces that the built string starts
                // with. The others carry only trailing spaces. For example, groups "A","B" give
                // the labels "  A  " and "B  ".
                names2[i] = (i == 0 ? "  " : "") + data.getList().get(i).getGroup_name() + "  ";
            }
            tabNames = names2;
            listBean = data.getList();
            Resources resources = getResources();

            fragmentTabmainIndicator.setScrollBar(new ColorBar(getApplicationContext(), getResources().getColor(R.color.color_theme), 5));
            int selectColor = resources.getColor(R.color.color_theme);
            int unSelectColor =getResources().getColor(R.color.black);
            fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(16, 16));
            // Sets the offscreen limit to the tab count, so the pager keeps every group's page
            // alive instead of rebuilding pages while the user switches tabs.
            fragmentTabmainViewPager.setOffscreenPageLimit(names2.length);
            fragmentTabmainIndicator.setSplitAuto(true);
            indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, fragmentTabmainViewPager);

            // inflate must be set before the adapter is attached, because getViewForTab uses it to
            // build the tab views.
            inflate = LayoutInflater.from(getApplicationContext());
            mAdapter=new MyAdapter(getSupportFragmentManager());
            indicatorViewPager.setAdapter(mAdapter);
        }

    }
    /**
     * The field initializer and the constructor read tabNames and listBean. Both must be non-null
     * and the same length before this adapter is constructed, which successData ensures.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private Fragment[] fragments=new Fragment[tabNames.length];
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            for(int i=0;i<tabNames.length;i++){
                // Builds one fragment per group in list order. getFragmentForPage creates a new
                // instance for each call instead of returning these.
                fragments[i]=CarParameterFrag.newInstance(listBean.get(i));
            }
        }
        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Inflates the tab view only when no recycled view is passed in. The tab_top
                // layout's root must be a TextView, because the next line casts it.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return CarParameterFrag.newInstance(listBean.get(position));
        }
        public Fragment[] getFragments(){
            return fragments;
        }
    }
}
