/*
 * Runs a three-page introduction in which the same three drawable ids feed both a ViewPager and a
 * Banner. Each pager's page-change listener moves a three-dot indicator and shows the start button
 * only on the last page, and the ViewPager listener also swaps three caption lines. initData
 * builds both pagers and stores the current app version code in preferences. Tapping start builds
 * a one-entry banner bean pointing at a fixed H5 page, hands it to MainDraroNo2Activity and
 * finishes this screen.
 */
package com.pelvatec.activity.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.adapter.GuideAdapter;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.utils.SpUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity   {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.botTv)
    TextView botTv;
    @BindView(R.id.indicator1Iv)
    ImageView indicator1Iv;
    @BindView(R.id.indicator2Iv)
    ImageView indicator2Iv;
    @BindView(R.id.indicator3Iv)
    ImageView indicator3Iv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.startTv)
    TextView startTv;
    @BindView(R.id.titile1Tv)
    TextView titile1Tv;
    @BindView(R.id.titile2Tv)
    TextView titile2Tv;
    @BindView(R.id.titile3Tv)
    TextView titile3Tv;
    /**
     * Null until the start button is tapped; onViewClicked fills it before parseNotifyIntent reads
     * it.
     */
    TabHomeBannerBean tabHomeBannerBean ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * 是否使用沉浸式
     */
    protected boolean useImmersion() {
        return false;
    }

    @OnClick({R.id.startTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startTv:
                // isFastClick comes from the base class. When it reports a rapid repeat the tap is
                // dropped, so the main screen is not started twice.
                if (isFastClick()) {
                    return;
                }
                // Builds the same bean shape AdvertActivity receives: a result holding a list of
                // one entry. Only open_url is set, so image, title and config stay at their
                // defaults.
                tabHomeBannerBean = new TabHomeBannerBean();
                TabHomeBannerBean.ResultBean resultBean = new TabHomeBannerBean.ResultBean();
                List<TabHomeBannerBean.ResultBean.ListBean> listBeans = new ArrayList<>();
                TabHomeBannerBean.ResultBean.ListBean listBean = new TabHomeBannerBean.ResultBean.ListBean();

                // The target is the H5 base URL from UrlManager with a fixed consult detail path
                // appended.
                listBean.setOpen_url(UrlManager.getInstance().geth5Url()+
                        "/#/callback/consult/detail?consult_id=225");

                listBeans.add(listBean);
                resultBean.setList(listBeans);
                tabHomeBannerBean.setResult(resultBean);

                // This starts MainDraroNo2Activity with the banner extras and finishes this screen.
                parseNotifyIntent();
                //显示主界面
                break;
        }
    }

    private void parseNotifyIntent() {
        Intent intent = new Intent();
        // The "11" marker and the "tabHomeBannerBean" key match what AdvertActivity sends.
        intent.putExtra("has_launch_parameter", "11");
        Bundle bundle = new Bundle();
        bundle.putParcelable("tabHomeBannerBean", tabHomeBannerBean);
        intent.putExtras(bundle);
        showMainActivity(intent);
    }

    private void showMainActivity(Intent intent) {
        MainDraroNo2Activity.start(this,intent);
        // Finishing here keeps the guide off the back stack.
        finish();
    }

    @Override
    protected void initData() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // A raw list of drawable resource ids, shared by GuideAdapter and the Banner. MyLoader
        // relies on every element being an Integer.
        List list = new ArrayList();
        list.add(R.drawable.lunbo1);
        list.add(R.drawable.lunbo2);
        list.add(R.drawable.lunbo3);
        GuideAdapter guideAdapter = new GuideAdapter(list, this);
        viewPager.setAdapter(guideAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Position 2 is the last of the three pages. Any other index falls to default and
                // leaves the indicators and captions as they were.
                switch (i) {
                    case 0:
                        indicator1Iv.setImageResource(R.drawable.lunbo_select);
                        indicator2Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator3Iv.setImageResource(R.drawable.lunbo_unselect);
                        titile1Tv.setText("金融分享");
                        titile2Tv.setText("车源分享全新升级");
                        titile3Tv.setText("客户互动更方便，新增金融方案展示");
                        break;
                    case 1:
                        indicator1Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator2Iv.setImageResource(R.drawable.lunbo_select);
                        indicator3Iv.setImageResource(R.drawable.lunbo_unselect);
                        titile1Tv.setText("海量车源");
                        titile2Tv.setText("汇入海量车商车源");
                        titile3Tv.setText("发车界面更优化，助您快速卖车");
                        break;
                    case 2:
                        indicator1Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator2Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator3Iv.setImageResource(R.drawable.lunbo_select);
                        titile1Tv.setText("码上办车");
                        titile2Tv.setText("码上办车全新上线");
                        titile3Tv.setText("扫码一键对接各项金融产品");
                        break;
                    default:
                        break;
                }
                // The start button appears only on the last page: it is GONE on page 0 or 1 and
                // VISIBLE on page 2.
                startTv.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Autoplay is off, so the 6000 ms delay only matters if autoplay is switched on.
        banner.setImages(list)
                .isAutoPlay(false)//设置是否需要自动轮播
                .setDelayTime(6000)//设置轮播时间间隔
                .setImageLoader(new MyLoader())
                .setBannerStyle(0)
                .start();
        // Mirrors the ViewPager listener but leaves the captions untouched, so the captions follow
        // only the ViewPager.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        indicator1Iv.setImageResource(R.drawable.lunbo_select);
                        indicator2Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator3Iv.setImageResource(R.drawable.lunbo_unselect);
                        break;
                    case 1:
                        indicator1Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator2Iv.setImageResource(R.drawable.lunbo_select);
                        indicator3Iv.setImageResource(R.drawable.lunbo_unselect);
                        break;
                    case 2:
                        indicator1Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator2Iv.setImageResource(R.drawable.lunbo_unselect);
                        indicator3Iv.setImageResource(R.drawable.lunbo_select);
                        break;
                    default:
                        break;
                }

                startTv.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onPageScrollStateChanged(int i) {//监听页面的滑动状态
            }
        });


        //保存引导页安装和更新的时候
        SpUtil.put("last_version_code", Integer.parseInt(VisionUtils.getAppVersionCode(BaseApp.getInstance()) + ""));
    }
    /**
     * Banner image loader for local drawables. The path must be an Integer resource id, or the
     * cast throws ClassCastException.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Integer url = (Integer) path;
            // Disk caching is off because the images are bundled resources, and load_wait shows
            // until the drawable is set.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.load_wait)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }
}
