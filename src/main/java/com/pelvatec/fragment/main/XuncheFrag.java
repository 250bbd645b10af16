/*
 * Hosts a two-page ViewPager of DealerCarFrag and DealerXuncheFrag with a sliding tab indicator,
 * and hands presenter results on to those pages. initData sizes the status-bar spacer and builds
 * the pager. It also asks the presenter for keyword counts of types "1" and "2", for emission
 * options and for the area tree. The answers come back through successKeywordsNum,
 * getConfigSuccess and getAreaSuccess. Area JSON is saved to a file on external storage and parsed
 * into three nested lists that both pages share. The title and subscribe buttons open a two-item
 * SelectPictureDialog whose choices launch activities for result.
 */
package com.pelvatec.fragment.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.activity.proprietary.ReleaseCarActivity;
import com.pelvatec.activity.xunche.SubscribeCarActivity;
import com.pelvatec.activity.xunche.SubscribeCarIntroduceActivity;
import com.pelvatec.activity.xunche.XuncheSendActivity;
import com.pelvatec.dialog.SelectPictureDialog;
import com.pelvatec.fragment.xunche.DealerCarFrag;
import com.pelvatec.fragment.xunche.DealerXuncheFrag;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.qiye.CompanyConfigBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.main.XuncheFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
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

public class XuncheFrag extends BaseLazyFragment {

    @BindView(R.id.titleRightTv)
    TextView titleRightTv;
    @BindView(R.id.statusBarTv)
    TextView statusBarTv;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.dealerCarTv)
    TextView dealerCarTv;
    @BindView(R.id.dealerXuncheTv)
    TextView dealerXuncheTv;
    @BindView(R.id.indicatorTv)
    TextView indicatorTv;
    /**
     * Width of dealerCarTv, read after layout. It is how far the indicator slides between the two
     * tabs, and it stays 0 until the posted runnable in initData runs.
     */
    int scollWidth;
    FragmentPagerAdapter adapter;
    Unbinder unbinder;
    XuncheFragPresenter presenter;
    List<CompanyConfigBean.ResultBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Time in milliseconds of the last keyword-count refresh from the subscribe button, used to
     * allow at most one refresh per 3000 ms.
     */
    long clickSubscribe;

    /**
     * Labels and values of the "self_car_goods_emission" options, kept as parallel lists so the
     * same index pairs a label with its value.
     */
    List<String> emissionList = new ArrayList<>();
    List<String> emissionIdList = new ArrayList<>();
    String emissionId = "";
    /**
     * Labels and values of the "look_car_emission" options, paired by index like emissionList and
     * emissionIdList.
     */
    List<String> xuncheEmissionList = new ArrayList<>();
    List<String> xuncheEmissionIdList = new ArrayList<>();
    String xuncheEmissionId = "";
    boolean have_read = false;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_xunche;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new XuncheFragPresenter();
    }

    @Override
    protected void initData() {
        // Makes the spacer exactly as tall as the status bar; if that fails the exception is
        // swallowed and the layout's own height stays.
        try {
            ViewGroup.LayoutParams layoutParams = statusBarTv.getLayoutParams();
            layoutParams.height = ImmersionBar.getStatusBarHeight(mActivity);
            statusBarTv.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }
        // Deferred with post because getWidth returns 0 before the view is measured; until this
        // runs the indicator does not move.
        dealerCarTv.post(new Runnable() {
            @Override
            public void run() {
                scollWidth = dealerCarTv.getWidth();
            }
        });
        presenter = (XuncheFragPresenter) mPresenter;
        // Both counts are fetched up front so the subscribe dialog can choose between the
        // introduction screen and the subscription screen.
        presenter.user_subscribe_keyword_list("1");
        presenter.user_subscribe_keyword_list("2");
        // One request carries both field names separated by a comma; the options arrive in
        // getConfigSuccess.
        presenter.businessType("self_car_goods_emission,look_car_emission");

        List<Fragment> fragments = new ArrayList<>();
        DealerCarFrag dealerCarFrag = new DealerCarFrag();
        fragments.add(dealerCarFrag);
        DealerXuncheFrag dealerXuncheFrag = new DealerXuncheFrag();
        fragments.add(dealerXuncheFrag);
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode; position 0 is
        // always the DealerCarFrag and position 1 the DealerXuncheFrag, which the casts elsewhere
        // depend on.
        adapter = new FragmentPagerAdapter(getChildFragmentManager(), 0) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the fragment is recreated, the FragmentManager can restore an existing
                // page by tag instead of calling getItem. Writing the attached instance back into
                // the list keeps getItem(position) pointing at the live fragment that the other
                // methods cast and call.
                Fragment f = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, f);
                return f;
            }


        };
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.d(positionOffset + "positionOffset");
                // Settled on page 1 the offset is 0, so the indicator is pinned at the full width.
                // Otherwise it moves by width times offset: with a 200 px tab and offset 0.3 it
                // moves 60 px, and since 0.3 <= 0.5 the left tab stays bold at 22 sp.
                if (positionOffset == 0 && position == 1) {
                    indicatorTv.setTranslationX(scollWidth);
                } else {
                    indicatorTv.setTranslationX(scollWidth * positionOffset);
                    // The bold 22 sp style passes to the other tab once the swipe is more than
                    // half way across.
                    if (positionOffset <= 0.5) {
                        dealerCarTv.setTypeface(Typeface.DEFAULT_BOLD);
                        dealerXuncheTv.setTypeface(Typeface.DEFAULT);
                        dealerCarTv.setTextSize(22);
                        dealerXuncheTv.setTextSize(18);
                    } else {
                        dealerXuncheTv.setTypeface(Typeface.DEFAULT_BOLD);
                        dealerCarTv.setTypeface(Typeface.DEFAULT);
                        dealerCarTv.setTextSize(18);
                        dealerXuncheTv.setTextSize(22);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection records an exposure event and refreshes the newly shown list
                // with false.
                if (position == 0) {
                    // 埋点统计
                    MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("进入车商车源列表页", "曝光事件", "cscy_lbzs", "车商车源"));

                    // 刷新车商车源列表
                    DealerCarFrag fragment = (DealerCarFrag) adapter.getItem(0);
                    fragment.refreshData(false);

                }
                if (position == 1) {
                    // 埋点统计
                    MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("进入车商寻车列表页", "曝光事件", "csxc_lbzs", "车商寻车"));

                    DealerXuncheFrag fragment = (DealerXuncheFrag) adapter.getItem(1);
                    fragment.refreshData(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The area response is handled by getAreaSuccess, which needs the adapter built above.
        presenter.getArea();

    }




    /**
     * Switches to the first page and calls refreshJxcy on it; the adapter check stops calls that
     * arrive before initData.
     */
    public void toDealerCarFrag() {
        if (adapter != null) {
            viewpager.setCurrentItem(0);
            DealerCarFrag fragment = (DealerCarFrag) adapter.getItem(0);
            if (fragment != null) fragment.refreshJxcy();
        }
    }



    /**
     * Refreshes both pages with false, whichever page is showing.
     */
    public void toRefreshCarFrag() {
        if (adapter != null) {
            DealerCarFrag fragment = (DealerCarFrag) adapter.getItem(0);
            fragment.refreshData(false);
            DealerXuncheFrag Dfragment = (DealerXuncheFrag) adapter.getItem(1);
            Dfragment.refreshData(false);
        }
    }

    public List<String> getEmissionList() {
        return emissionList;
    }

    public List<String> getEmissionIdList() {
        return emissionIdList;
    }

    public String getEmissionId() {
        return emissionId;
    }

    public List<String> getXuncheEmissionList() {
        return xuncheEmissionList;
    }

    public List<String> getXuncheEmissionIdList() {
        return xuncheEmissionIdList;
    }

    public String getXuncheEmissionId() {
        return xuncheEmissionId;
    }

    /**
     * Sorts options by field name into the two pairs of lists; other field names are ignored. The
     * lists are appended to and never cleared, so a second call adds its entries after the first
     * set.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> list) {
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getField()) {
                case "self_car_goods_emission":
                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        emissionList.add(list.get(i).getOptions().get(j).getLabel());
                        emissionIdList.add(list.get(i).getOptions().get(j).getValue());
                    }
                    break;
                case "look_car_emission":
                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        xuncheEmissionList.add(list.get(i).getOptions().get(j).getLabel());
                        xuncheEmissionIdList.add(list.get(i).getOptions().get(j).getValue());
                    }
                    break;
            }
        }
    }

    /**
     * Type 1 refreshes the DealerXuncheFrag page and type 2 the DealerCarFrag page, both with
     * true; any other value does nothing. The numbers match the request codes used when launching
     * XuncheSendActivity (1) and ReleaseCarActivity (2).
     */
    public void refreshData(int type) {
        if (type == 1) {
            DealerXuncheFrag fragment = (DealerXuncheFrag) adapter.getItem(1);
            fragment.refreshData(true);
        }
        if (type == 2) {
            DealerCarFrag fragment = (DealerCarFrag) adapter.getItem(0);
            fragment.refreshData(true);
        }
    }

    @OnClick({R.id.titleRightTv, R.id.dealerCarTv, R.id.dealerXuncheTv, R.id.subscribeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Offers two publish actions. clickCamera is the first dialog item and clickAlbum the
            // second. Each logs an event and launches its activity only when
            // CommonUtils.permissonUtil returns true. The dialog is dismissed in either case.
            case R.id.titleRightTv:
                Bundle bundle = new Bundle();
                SelectPictureDialog select = new SelectPictureDialog();
                bundle.putString("item0Str", "发布车源信息");
                bundle.putString("item1Str", "发布寻车信息");
                select.setArguments(bundle);
                select.setClickListener(new SelectPictureDialog.IClickListener() {
                    @Override
                    public void clickCamera() {
                        // mta
                        MtaUtil.mtaEvent(getActivity(), "cscy_fb");
                        // 权限判断
                        if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "cscy_fb")) {
                            jumpToActivityForResult(ReleaseCarActivity.class, 2);
                        }
                        select.dismiss();
                    }

                    @Override
                    public void clickAlbum() {
                        // mta
                        MtaUtil.mtaEvent(getActivity(), "xc_fb");
                        // 权限判断
                        if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "xc_fb")) {
                            jumpToActivityForResult(XuncheSendActivity.class, 1);
                        }
                        select.dismiss();
                    }

                    @Override
                    public void clickItem3() {

                    }

                    @Override
                    public void clickCancel() {

                    }

                });
                select.show(mActivity.getSupportFragmentManager(), select.getTag());
                break;
            case R.id.dealerCarTv:
                // A tab tap only animates to its page when that page is not already showing; the
                // page-change listener then restyles the tabs and refreshes the page.
                if (viewpager.getCurrentItem() != 0) viewpager.setCurrentItem(0, true);
                break;
            case R.id.dealerXuncheTv:
                if (viewpager.getCurrentItem() != 1) viewpager.setCurrentItem(1, true);
                break;
            case R.id.subscribeTv:
                //刷新已订阅关键字的数量
                if (System.currentTimeMillis() - clickSubscribe > 3000) {
                    clickSubscribe = System.currentTimeMillis();
                    presenter.user_subscribe_keyword_list("1");
                    presenter.user_subscribe_keyword_list("2");
                }
                Bundle bundle1 = new Bundle();
                SelectPictureDialog selectPictureDialog1 = new SelectPictureDialog();
                bundle1.putString("item0Str", "订阅车源");
                bundle1.putString("item1Str", "订阅寻车");
                selectPictureDialog1.setArguments(bundle1);

                selectPictureDialog1.setClickListener(new SelectPictureDialog.IClickListener() {
                    @Override
                    public void clickCamera() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);

                        // A count of 0 opens the introduction screen and a positive count opens
                        // the subscription screen, both with type 1; a negative count opens
                        // nothing but still dismisses the dialog.
                        if (dealer_keywordsSize == 0) {
                            jumpToActivityForResult(SubscribeCarIntroduceActivity.class, bundle, 0);
                        } else if (dealer_keywordsSize > 0) {
                            jumpToActivityForResult(SubscribeCarActivity.class, bundle, 0);
                        }
                        selectPictureDialog1.dismiss();
                    }

                    @Override
                    public void clickAlbum() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);

                        // Same choice as for type 1, but driven by xunche_keywordsSize and sent
                        // with type 2.
                        if (xunche_keywordsSize == 0) {
                            jumpToActivityForResult(SubscribeCarIntroduceActivity.class, bundle, 0);
                        } else if (xunche_keywordsSize > 0) {
                            jumpToActivityForResult(SubscribeCarActivity.class, bundle, 0);
                        }

                        selectPictureDialog1.dismiss();
                    }

                    @Override
                    public void clickItem3() {

                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                selectPictureDialog1.show(mActivity.getSupportFragmentManager(), selectPictureDialog1.getTag());
                break;
        }
    }

    /**
     * Saves the raw area JSON to the file before parsing it, so bufferRead can parse the same text
     * later.
     */
    public void getAreaSuccess(String msg) {
        bufferSave(msg);
        newPvarea(msg);
    }

    /**
     * Returns false when the path does not exist or when checking it throws.
     */
    public boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Overwrites opencararea.txt at the external storage root, because append is false, and adds a
     * trailing newline; an IOException is only printed.
     */
    public static void bufferSave(String msg) {
        try {
            BufferedWriter bw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/opencararea.txt", false));
            bw.write(msg);
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every line back, joined with "\n", and parses the text only when it is non-empty, so
     * an empty file changes nothing.
     */
    public void bufferRead() {
        try {
            BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"));
            String s = br.readLine();
            StringBuilder sb = new StringBuilder();
            while (s != null) {
                sb.append(s).append("\n");
                s = br.readLine();
            }
            br.close();
            Log.d("MAIN123", sb.toString() + "sb.toString()");
            if (!TextUtils.isEmpty(sb.toString()))
                newPvarea(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Nested lists indexed alike: options1Items.get(i) is province i, options2Items.get(i) its
     * cities, and options3Items.get(i).get(c) the districts of city c.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * Parses a JSON array into the three lists and gives the same list objects to both pages. The
     * lists are appended to, so each call adds another full copy of the tree. Any exception, such
     * as malformed JSON, is swallowed; entries added before it stay in place.
     */
    public void newPvarea(String msg) {
        try {
            Log.d("MAIN123", "我开始了()");
            Gson gson = new Gson();
            ArrayList<OpenCarAreaBean> newPvData =
                    gson.fromJson(msg, new TypeToken<ArrayList<OpenCarAreaBean>>() {
                    }.getType());
            //解析数据
            for (int i = 0; i < newPvData.size(); i++) {//遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> pp = new ArrayList<>();
                String name = newPvData.get(i).getLabel();
                options1Items.add(newPvData.get(i));
                List<OpenCarAreaBean.ChildrenBeanX> p = newPvData.get(i).getChildren();

                // Every city adds an entry to pp, an empty list when it has no districts, so the
                // inner indices of options3Items line up with the cities in options2Items.
                if (newPvData.get(i).getChildren() != null && newPvData.get(i).getChildren().size() > 0) {//该省的城市列表（第二级）
                    for (int c = 0; c < newPvData.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                        if (newPvData.get(i).getChildren().get(c).getChildren() != null) {
                            pp.add(newPvData.get(i).getChildren().get(c).getChildren());

                        } else {
                            pp.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                        }
                    }
                }

                // p is added even when null, when a province has no city list; pp is then empty,
                // so the three lists still keep the same province count.
                options2Items.add(p);
                options3Items.add(pp);
            }


            // Both pages get references, not copies made here, so later calls to newPvarea also
            // change what they hold.
            DealerCarFrag carFrag = (DealerCarFrag) adapter.getItem(0);
            carFrag.setOptions1Items(options1Items);
            carFrag.setOptions2Items(options2Items);
            carFrag.setOptions3Items(options3Items);

            DealerXuncheFrag xucheFrag = (DealerXuncheFrag) adapter.getItem(1);
            xucheFrag.setOptions1Items(options1Items);
            xucheFrag.setOptions2Items(options2Items);
            xucheFrag.setOptions3Items(options3Items);
        } catch (Exception e) {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after the base class has inflated the view, because the bound fields are read in
        // initData.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references when the view is destroyed; they are bound again in the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Subscribed-keyword counts; they start at 0, so before any response arrives the subscribe
     * dialog opens the introduction screen.
     */
    int dealer_keywordsSize = 0;
    int xunche_keywordsSize = 0;

    /**
     * Type "1" sets the dealer count and any other string sets the xunche count; type must be
     * non-null because equals is called on it.
     */
    public void successKeywordsNum(String type, int dealer_keywordsSize) {
        if (type.equals("1")) {
            this.dealer_keywordsSize = dealer_keywordsSize;
        } else {
            this.xunche_keywordsSize = dealer_keywordsSize;
        }
    }

}
