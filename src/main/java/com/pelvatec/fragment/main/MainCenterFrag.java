/*
 * Runs a workbench screen on top of a base fragment. Each onResume and each pull-to-refresh asks
 * the presenter for the user's company info, and also for banner images when the user is logged
 * in. The presenter answers through successQiyeInfo, which switches between a not-entered layout
 * (showing an entry image) and the content layout, stores company_id, use_service and share_url,
 * and then requests the service-group list, which comes back through successData. That list is
 * shown as a vertical list of groups, each holding a grid of services, and a tap on a grid cell
 * routes by permission, status, sid and jump_url to a web page, a router path or an introduction
 * screen. The company fields stored in successQiyeInfo are what the later clicks forward, so a
 * click made before that callback sends the empty defaults.
 */
package com.pelvatec.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.activity.qiye.SoftIntroduceActivity;
import com.pelvatec.activity.qiye.SoftwareServiceActivity;
import com.pelvatec.javabean.receive.qiye.CompanyConfigBean;
import com.pelvatec.javabean.receive.qiye.MyQiyeInfoBean;
import com.pelvatec.javabean.receive.qiye.SaasBannerBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.dialog.dialogfrag.QrCodeDialog;
import com.pelvatec.network.utils.ARouter.ARouterUtil;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.presenter.main.MainCenterFragPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.pelvatec.fragment.main
 * SAAS工作台Frag
 */
public class MainCenterFrag extends BaseLazyFragment {


    @BindView(R.id.leftText)
    TextView leftText;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightLayout)
    RelativeLayout rightLayout;
    @BindView(R.id.banner)
    com.youth.banner.Banner banner;
    Unbinder unbinder;
    @BindView(R.id.inviteTv)
    RoundTextView inviteTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The base class's mPresenter, cast once in initData; refreshData does nothing while this is
     * still null.
     */
    MainCenterFragPresenter presenter;
    @BindView(R.id.noInLayout)
    LinearLayout noInLayout;
    @BindView(R.id.toApplyInTv)
    RoundTextView toApplyInTv;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced as a whole by successData and handed directly to the outer list adapter.
     */
    List<CompanyConfigBean.ResultBean.ListBean> mDatas = new ArrayList<>();
    /**
     * company_id, use_service, qiyeInfoBean and share_url keep their empty, false or null defaults
     * until successQiyeInfo reports an entered company; clicks and grid taps forward whatever
     * values they hold at that moment.
     */
    String company_id = "";
    boolean use_service = false;
    MyQiyeInfoBean.ResultBean qiyeInfoBean;
    String share_url = "";
    @BindView(R.id.statusBarTv)
    TextView statusBarTv;
    @BindView(R.id.imageViewIv)
    ImageView imageViewIv;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab_center;
    }


    @Override
    protected BasePresenter createPresenter() {
        return new MainCenterFragPresenter();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }
    @Override
    protected void initData() {
        titleText.setText("工作台");
        // Sets the title, caches the typed presenter, then configures the list and the refresh
        // layout, so the bound views titleText, recyclerView and refreshLayout must already exist
        // when this runs.
        presenter = (MainCenterFragPresenter) mPresenter;
        initRecy();
        initRefresh();
    }


    @OnClick({R.id.kefyTv2, R.id.kefyTv, R.id.inviteTv, R.id.title_finishTv, R.id.rightLayout, R.id.toApplyInTv})
    public void onViewClicked(View view) {
        // A single handler serves all six bound views, dispatched by view id; any other id falls
        // through to the default and is ignored.
        switch (view.getId()) {
            case R.id.title_finishTv:
                getActivity().finish();
                break;
            case R.id.kefyTv:
            case R.id.kefyTv2:
                // Opens the customer-service activity, tagging the ConsultSource with the screen
                // title.
                ConsultSource source = new ConsultSource("", "工作台", "custom information string");
                Unicorn.openServiceActivity(getContext(), "联系客服", source);
                break;
            case R.id.toApplyInTv:
                // The event is recorded before the permission check, so it is logged even when the
                // user is then refused and no navigation happens.
                MtaUtil.mtaEvent(mActivity, "saas_qyrz");
                if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), "saas_qyrz")) {
                    ARouterUtil.jumpToActivity("/app/SAASCompanySet");
                }
                break;
            case R.id.inviteTv:
                // The QR dialog encodes share_url, which stays empty until successQiyeInfo has
                // seen an entered company.
                QrCodeDialog dialog = new QrCodeDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("qrStr", share_url);
                bundle.putString("explainText", "微信识别二维码，邀请赚钱");
                dialog.setArguments(bundle);
                dialog.show(mActivity.getSupportFragmentManager(), dialog.getTag());
                break;
            case R.id.rightLayout:
                // rightLayout is shown only for an entered company (see successQiyeInfo), so the
                // company fields are normally filled by the time this branch runs.
                Bundle bundle1 = new Bundle();
                bundle1.putString("company_id", company_id);
                bundle1.putBoolean("use_service", use_service);
                bundle1.putParcelable("qiyeInfoBean", qiyeInfoBean);
                jumpToActivity(SoftwareServiceActivity.class, bundle1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.reset()
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }

    public void finishRefresh() {
        // The null check lets the presenter call this even after unbind has cleared the bound
        // views.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself.
        recyclerView.setHasFixedSize(true);
    }

    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Load-more is off, so the footer is attached but only a pull on the header triggers
        // refreshData.
        refreshLayout.setEnableLoadMore(false);//设置整体布局是否可以加载more
        refreshLayout.setEnableRefresh(true);//设置整体布局是否可以执行Refresh
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
    }

    private void refreshData() {
        if (presenter != null) {
            // Company info is requested on every refresh, but banners only for a logged-in user,
            // so a logged-out user's banner keeps whatever it last showed.
            presenter.my_qiye_info();
            if (UserManager.getInstance().isLogin()) {
                presenter.saas_banner();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to use the view the base class inflated from setLayoutId.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound fields back to null, which is why finishRefresh and
        // the Glide callback test for null.
        unbinder.unbind();

    }

    public void successData(List<CompanyConfigBean.ResultBean.ListBean> datas) {
        // A fresh adapter is installed on every call instead of notifying the old one, so the
        // whole list is rebuilt each time.
        this.mDatas = datas;
        recyclerView.setAdapter(new CommonAdapter<CompanyConfigBean.ResultBean.ListBean>(mActivity, R.layout.maincenter_frag_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, CompanyConfigBean.ResultBean.ListBean bean, int i) {
                holder.setText(R.id.itemGroupTv, StringUtil.getString(bean.getGroup_name()));
                GridView gridView = holder.getView(R.id.gridview);
                // Each outer row builds its own grid adapter from that group's group_list every
                // time the row is bound.
                com.zhy.adapter.abslistview.CommonAdapter<CompanyConfigBean.ResultBean.ListBean.GroupListBean> adapter = new com.zhy.adapter.abslistview.CommonAdapter<CompanyConfigBean.ResultBean.ListBean.GroupListBean>(mActivity, R.layout.item_home_lab_hot_service2, bean.getGroup_list()) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, CompanyConfigBean.ResultBean.ListBean.GroupListBean bean, int i) {
                        ImageView iv_image = viewHolder.getView(R.id.iv_image);
                        GlideUtil.displayImage(mActivity, bean.getIcon_url(), iv_image);
                        viewHolder.setText(R.id.tv_title, StringUtil.getString(bean.getService_name()));
                    }
                };
                gridView.setAdapter(adapter);
                // Permission is checked first using the tapped item's app_key. When status is "1",
                // an item with sid "13" gets special handling and every other item is routed by
                // the prefix of its jump_url. For example, jump_url "app/foo" becomes the router
                // path "/app/foo" with the company extras attached.
                gridView.setOnItemClickListener((parent, view, position, id) -> {
                    if (CommonUtils.permissonUtil((AppCompatActivity) getActivity(), StringUtil.getString(bean.getGroup_list().get(position).getApp_key()))) {
                        if (StringUtil.getString(bean.getGroup_list().get(position).getStatus()).equals("1")) {
                            if (StringUtil.getString(bean.getGroup_list().get(position).getSid()).equals("13")) {
                                // If ShareUtils.isLRYAvilible reports true, the package's launch
                                // intent is started in a new task; a null launch intent means
                                // nothing opens.
                                if (ShareUtils.isLRYAvilible(mActivity)) {
                                    Intent intent = mActivity.getPackageManager()
                                            .getLaunchIntentForPackage("com.drarono.ycysj");
                                    if (intent != null) {
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                } else {
                                    // Otherwise, and only when the item has a non-null jump_url,
                                    // an ACTION_VIEW intent is sent for a fixed URI.
                                    if(bean.getGroup_list().get(position).getJump_url()!= null) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse("http://downloads.example/android");
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    }
                                }
                            } else {

                                String jump_url = StringUtil.getString(bean.getGroup_list().get(position).getJump_url());
                                Bundle bundle = new Bundle();
                                // A jump_url that starts with neither "http" nor "app/" leads
                                // nowhere, and the tap is silently ignored.
                                if (jump_url.startsWith("http")) {
                                    bundle.putString("url", jump_url);
                                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
                                } else if (jump_url.startsWith("app/")) {
                                    bundle.putString("company_id", company_id);
                                    bundle.putBoolean("use_service", use_service);
                                    bundle.putParcelable("qiyeInfoBean", qiyeInfoBean);

                                    ARouterUtil.jumpToActivity("/" + jump_url, bundle);
                                }
                            }
                        } else {
                            // For a status other than "1", sid "13" only opens a jump_url starting
                            // with "http" in the web page. Every other sid goes to
                            // SoftIntroduceActivity with the item's sid, flag, banner, name, type
                            // and jump_url, plus the company fields.
                            String jump_url = StringUtil.getString(bean.getGroup_list().get(position).getJump_url());
                            Bundle bundle = new Bundle();
                            if (StringUtil.getString(bean.getGroup_list().get(position).getSid()).equals("13")) {
                                if (jump_url.startsWith("http")) {
                                    bundle.putString("url", jump_url);
                                    ActivityRouter.routeTo(getActivity(), WebPublicActivity.class, bundle);
                                }
                            } else {
                                bundle.putString("sid", StringUtil.getString(bean.getGroup_list().get(position).getSid()));
                                bundle.putString("flag", StringUtil.getString(bean.getGroup_list().get(position).getFlag()));
                                bundle.putString("company_id", company_id);
                                bundle.putString("banner", StringUtil.getString(bean.getGroup_list().get(position).getBanner()));
                                bundle.putString("titile", StringUtil.getString(bean.getGroup_list().get(position).getService_name()));
                                bundle.putString("type", StringUtil.getString(bean.getGroup_list().get(position).getType()));
                                bundle.putString("jump_url", jump_url);
                                bundle.putBoolean("use_service", use_service);
                                bundle.putParcelable("qiyeInfoBean", qiyeInfoBean);
                                ActivityRouter.routeTo(getActivity(), SoftIntroduceActivity.class, bundle);
                            }
                        }
                    }
                });

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here means the data reloads every time the fragment resumes, for example on
        // returning from a screen it opened.
        refreshData();
    }

    public void successQiyeInfo(MyQiyeInfoBean.ResultBean qiyeInfoBean) {
        this.qiyeInfoBean = qiyeInfoBean;
        // isIn drives three views in opposite ways: the not-entered layout is hidden while the
        // content layout and rightLayout are shown, and the reverse when isIn is false.
        boolean isIn = qiyeInfoBean.isIs_company_enter();
        noInLayout.setVisibility(isIn ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(isIn ? View.VISIBLE : View.GONE);
        rightLayout.setVisibility(isIn ? View.VISIBLE : View.GONE);
        // With a null company_info only the title is reset; the visibility of leftText, titleText
        // and inviteTv is left as it was.
        if (qiyeInfoBean.getCompany_info() != null) {
            if (!isIn) {
                if (StringUtil.getString(qiyeInfoBean.getCompany_info().getEnter_info()).startsWith("http")) {

                    // The entry image is loaded only when the company has not entered and
                    // enter_info starts with "http".
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    Glide.with(mActivity)
                            .asBitmap()
                            .load(StringUtil.getString(qiyeInfoBean.getCompany_info().getEnter_info()))
                            .apply(options)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The bitmap can arrive after onDestroyView, when unbind has
                                    // cleared imageViewIv.
                                    if (imageViewIv == null) {
                                        return;
                                    }
                                    int ivWidth = ArmsUtils.getScreenWidth(mActivity);
                                    // Scales the height to keep the bitmap's aspect ratio at full
                                    // screen width, multiplying before dividing so integer math
                                    // keeps precision. For example, a 1080 px screen and a
                                    // 750x1500 bitmap give 1080*1500/750 = 2160.
                                    int ivHeight = (ivWidth * resource.getHeight()) / resource.getWidth();
                                    imageViewIv.getLayoutParams().height = ivHeight;
                                    imageViewIv.setImageBitmap(resource);
                                    Log.d("MAIN123", "" + resource.getWidth() + "width" + resource.getHeight() + "=ArmsUtils.getScreenWidth(mActivity)" + ArmsUtils.getScreenWidth(mActivity));
                                }
                            });
                } else {
                    // Without a usable image URL, the image view's height is set to the screen
                    // width, making it square.
                    imageViewIv.getLayoutParams().height = ArmsUtils.getScreenWidth(mActivity);
                }
            }
            titleText.setVisibility(isIn ? View.GONE : View.VISIBLE);
            leftText.setVisibility(isIn ? View.VISIBLE : View.GONE);
            inviteTv.setVisibility(isIn ? View.VISIBLE : View.GONE);

            if (isIn) {
                use_service = qiyeInfoBean.getCompany_info().isUse_service();
                company_id = StringUtil.getString(qiyeInfoBean.getCompany_info().getCompany_id());
                leftText.setText(StringUtil.getString(qiyeInfoBean.getCompany_info().getCompany_name()));
                share_url = StringUtil.getString(qiyeInfoBean.getCompany_info().getShare_url());
                // This request completes in successData, so the group list loads only for an
                // entered company.
                presenter.getData(company_id);
            } else {
                titleText.setText("工作台");
            }
        } else {
            titleText.setText("工作台");
        }
    }

    /**
     * Holds the banner image URLs; each successBanner call replaces it with a new list.
     */
    ArrayList<String> imagePath;

    //设置轮播图
    public void successBanner(List<SaasBannerBean.ResultBean.ListBean> list) {
        imagePath = new ArrayList<>();
        // Copies the image URLs in the order the server returned them.
        for (int i = 0; i < list.size(); i++) {
            imagePath.add(list.get(i).getImage_url());
        }
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imagePath);
        //设置动画
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(4000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        banner.setIndicatorGravity(6)
                .start();
    }

    //自定义的图片加载器
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            // The placeholder shows until Glide finishes loading the image.
            options.placeholder(R.mipmap.load_wait);
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }
    }

}
