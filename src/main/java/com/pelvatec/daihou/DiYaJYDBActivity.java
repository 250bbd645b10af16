/*
 * Runs a two-tab pager whose pages both take area option lists, read from a local cache file and
 * from the presenter. initData seeds the lists, wires the indicator and adapter, parses the cache
 * if present and always requests areas. getAreaSuccess overwrites the cache and parses the reply
 * only while have_read is false. newPvarea appends to the three shared lists and hands the first
 * two to both fragments through the adapter, so the adapter must exist before any parse.
 */
package com.pelvatec.daihou;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.fragment.DiyaJyDb.DaibanJigouFrag;
import com.pelvatec.fragment.DiyaJyDb.WeituoDaibanFrag;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.DiyaJYDBActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DiYaJYDBActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tv_loa)
    TextView tv_loa;
    @BindView(R.id.fragment_tabmain_indicator)
    ScrollIndicatorView fragmentTabmainIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private LayoutInflater inflate;
    /**
     * Set true only after newPvarea appends every area without error; getAreaSuccess checks it so
     * a reply is not appended over data already read from the cache.
     */
    boolean have_read = false;

    WeituoDaibanFrag weituoDaibanFrag;
    DaibanJigouFrag daibanJigouFrag;

    /**
     * Index 0 is the seed entry added in initData, so parsed areas start at index 1.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: entry i holds the children of options1Items entry i.
     */
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    /**
     * Gets no seed entry, so its entry i belongs to options1Items entry i+1; after parsing two
     * areas, options1Items and options2Items hold three entries and this list two.
     */
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    private MyAdapter mAdapter;
    DiyaJYDBActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_di_ya_jydb;
    }
    @Override
    protected BasePresenter createPresenter() {
        return new DiyaJYDBActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "抵押解押代办");
        presenter = (DiyaJYDBActivityPresenter) mPresenter;
        // The blank child added below keeps options2Items the same length as options1Items.
        options1Items.add(new OpenCarAreaBean("全国", null));
        List<OpenCarAreaBean.ChildrenBeanX> children = new ArrayList<OpenCarAreaBean.ChildrenBeanX>();
        OpenCarAreaBean.ChildrenBeanX openCarAreaBean = new OpenCarAreaBean.ChildrenBeanX();
        openCarAreaBean.setLabel("");
        openCarAreaBean.setValue("");
        openCarAreaBean.setChildren(null);
        children.add(openCarAreaBean);
        options2Items.add(children);
        // Matches the size the transition listener below sets, before this view is used to measure
        // the first tab title for the bar width.
        tv_loa.setTextSize(16);
        final Resources res = this.getResources();
        // Bar in the selected-tab colour, 5 units thick, as wide as the first tab title.
        ColorBar colorBar = new ColorBar(getApplicationContext(), getResources().getColor(R.color.order_status_blue_text), 5);
        int width = (int) CommonUtils.getTextViewLength(tv_loa, "委托代办");
        colorBar.setWidth(width);
        fragmentTabmainIndicator.setScrollBar(colorBar);
        int selectedColor = res.getColor(R.color.order_status_blue_text);
        int unSelectedColor = getResources().getColor(R.color.black);
        fragmentTabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectedColor, unSelectedColor).setSize(16, 16));
        // With two pages, a limit of one keeps the hidden page alive too, so both fragments stay
        // attached.
        viewPager.setOffscreenPageLimit(1);
        fragmentTabmainIndicator.setSplitAuto(true);
        indicatorViewPager = new IndicatorViewPager(fragmentTabmainIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        // Its constructor creates both fragments; this must precede bufferRead because newPvarea
        // looks them up through mAdapter.
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
        // The cache is parsed at once so the pickers have data before the presenter replies; the
        // request is made in both branches.
        if(fileIsExists(Environment.getExternalStorageDirectory()+"/opencararea.txt")){
            bufferRead();
            presenter.getArea();
        }else{
            presenter.getArea();
        }
    }

    private IndicatorViewPager indicatorViewPager;


    /**
     * The cache file is always overwritten. The reply is parsed only when no cache was parsed,
     * because newPvarea appends and a second run would duplicate every area.
     */
    public void getAreaSuccess(String s) {
        bufferSave(s);
        if(!have_read){
            newPvarea(s);
        }

    }

        /**
         * Returns false when the path is missing or when the check throws.
         */
        public boolean fileIsExists(String strFile)
        {
            try
            {
                File f=new File(strFile);
                if(!f.exists())
                {
                    return false;
                }

            }
            catch (Exception e)
            {
                return false;
            }

            return true;
        }
    /**
     * The false flag truncates any earlier file; the path must match the one fileIsExists and
     * bufferRead use.
     */
    public static void bufferSave(String txt)
    {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory()+"/opencararea.txt",false)))
        {
            writer.write(txt);
            // The trailing newline comes back as whitespace, which the JSON parser ignores.
            writer.newLine();
            writer.flush();
            writer.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    public void bufferRead()
    {
        try (BufferedReader reader = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory()+"/opencararea.txt")))
        {
            String temp = reader.readLine();
            StringBuilder sb = new StringBuilder();//用StringBuilder来存读出的内容
            while (temp != null)
            {
                sb.append(temp);
                sb.append("\n");
                temp = reader.readLine();//不断地读取，直到全部读完为止
            }
            reader.close();
            // An empty file is not parsed, so have_read stays false and the presenter's reply is
            // parsed instead.
            if (!TextUtils.isEmpty(sb.toString())){
                newPvarea(sb.toString());
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the lists, so it should run once per activity. Null grandchild lists are stored as
     * empty lists.
     * Any failure, including JSON that does not parse, is swallowed: the lists keep what was
     * appended so far and the fragments are not handed the lists.
     */
    public void newPvarea(String string){
        try{
            Gson gson = new Gson();
            // Gson returns null for blank input, so size() below throws and the inner catch ends
            // the parse with nothing appended.
            ArrayList<OpenCarAreaBean> openCarAreaBeans = gson.fromJson(string, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            List<String> cityList;
            ArrayList<List<String>> province_AreaList;
            cityList = new ArrayList<>();
            province_AreaList = new ArrayList<>();
            List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> s = new ArrayList<>();
            String name = "";
            try {
                for (int i = 0; i < openCarAreaBeans.size(); i++) {
                    // A fresh list per area; reusing one would make every options3Items entry
                    // share it.
                    s = new ArrayList<>();
                    name = openCarAreaBeans.get(i).getLabel();
                    options1Items.add(openCarAreaBeans.get(i));
                    List<OpenCarAreaBean.ChildrenBeanX> children = openCarAreaBeans.get(i).getChildren();
                    // An area without children adds an empty s while options2Items receives its
                    // children list as it is, possibly null.
                    if (openCarAreaBeans.get(i).getChildren() != null && openCarAreaBeans.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < openCarAreaBeans.get(i).getChildren().size(); j++) {
                            // For grandchild lists [a], null and [b,c], s becomes [[a], [],
                            // [b,c]], one entry per child.
                            if(openCarAreaBeans.get(i).getChildren().get(j).getChildren()!=null)
                            s.add(openCarAreaBeans.get(i).getChildren().get(j).getChildren());
                            else
                            s.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }

                    }
                    options2Items.add(children);
                    options3Items.add(s);
                }
                // Set only after the whole loop, so a failure midway leaves it false although some
                // areas were appended.
                have_read = true;
        // The fragments get the activity's own lists; options3Items is only exposed through
        // getOptions3Items.
        WeituoDaibanFrag fragmentForPage = (WeituoDaibanFrag) mAdapter.getFragmentForPage(0);
        if (fragmentForPage != null) {
            fragmentForPage.setOptions1Items(options1Items);
            fragmentForPage.setOptions2Items(options2Items);
        }
        DaibanJigouFrag fragmentForPage1 = (DaibanJigouFrag) mAdapter.getFragmentForPage(1);
        if (fragmentForPage1 != null) {
            fragmentForPage1.setOptions1Items(options1Items);
            fragmentForPage1.setOptions2Items(options2Items);
        }
    } catch (Exception e) {

            }

        }catch (Exception e){

        }
    }

    public List<OpenCarAreaBean> getOptions1Items() {
        return options1Items;
    }

    public List<List<OpenCarAreaBean.ChildrenBeanX>> getOptions2Items() {
        return options2Items;
    }

    public List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> getOptions3Items() {
        return options3Items;
    }

    /**
     * The two fragments are made once in the constructor and also stored in the activity's fields.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = {"委托代办","代办机构"};
        private int[] typoe = {0,1};
        private Fragment[] fragments;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            weituoDaibanFrag = new WeituoDaibanFrag();
            daibanJigouFrag = new DaibanJigouFrag();
            fragments = new Fragment[]{weituoDaibanFrag, daibanJigouFrag};
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // The root of tab_top is cast to TextView below, so it must be one.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            switch (position) {
                case 0:
                    return weituoDaibanFrag;
                case 1:
                    return  daibanJigouFrag;

            }
            // Any position other than 0 yields the second fragment.
            return  daibanJigouFrag;
        }

        public Fragment[] getFragments() {
            return fragments;
        }


    }

}
