/*
 * Shows one dealer's shop page: a photo pager, a profile header, follow, call and chat actions,
 * and three tabbed fragments that each get the same dealer id. initData reads the id from the
 * intent, logs a tracking event, hides the actions when the dealer is the signed-in user, sets up
 * the collapsing toolbar and the tabs, and requests shop detail and profile info. The presenter
 * answers through successDetail, successBaseInfo, successAlias and successFollow. isFollow and
 * mobile are filled by successBaseInfo and read by onViewClicked, so the follow and call actions
 * use the latest profile data.
 */
package com.pelvatec.activity.jpcs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.adapter.CarDetailImgAdapter;
import com.pelvatec.fragment.jpcs.CheYuanFrag;
import com.pelvatec.fragment.jpcs.CheshangquanFrag;
import com.pelvatec.fragment.jpcs.JpcsXuncheFrag;
import com.pelvatec.javabean.receive.jpcs.JpcsDetailBean;
import com.pelvatec.listener.AppBarStateChangeListener;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.jpcs.DealerShopActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.eventbus.CircleItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DealerShopActivity extends BaseActivity {
    FragmentPagerAdapter adapter;
    /**
     * Tab titles by position. They line up with the order fragments are added below, since
     * getPageTitle indexes this array.
     */
    String[] mTitles = {"车源", "寻车", "车商圈"};
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    TextView mTitleView;
    @BindView(R.id.headIconIv)
    ImageView headIconIv;
    @BindView(R.id.nameRoundTv)
    RoundTextView nameRoundTv;
    @BindView(R.id.indexTv)
    RoundTextView indexTv;
    @BindView(R.id.nameTv)
    TextView nameTv;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tocallTv)
    TextView tocallTv;
    @BindView(R.id.toP2PTv)
    TextView toP2PTv;
    @BindView(R.id.vipFlagIv)
    ImageView vipFlagIv;
    @BindView(R.id.is_followTv)
    RoundTextView isFollowTv;
    @BindView(R.id.person_certLayout)
    LinearLayout person_certLayout;
    @BindView(R.id.senior_certLayout)
    LinearLayout senior_certLayout;
    @BindView(R.id.company_certLayout)
    LinearLayout company_certLayout;
    @BindView(R.id.carShopNameTv)
    TextView carShopNameTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.tabViewPager)
    ViewPager tabViewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.leftBackLayout)
    RelativeLayout leftBackLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rootLinearLayout)
    LinearLayout rootLinearLayout;
    DealerShopActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_shop;
    }

    @Override
    protected boolean useImmersion() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new DealerShopActivityPresenter();
    }

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getString with a default returns "" when the key is missing or maps to null,
            // so the id is never null after this point.
            gold_ycs_user_id = getIntent().getExtras().getString("userId", "");
        }

        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("点击金牌车商店铺详情页", "点击事件", "dj_jxcydpxqy", "金牌车商", gold_ycs_user_id));


        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        presenter = (DealerShopActivityPresenter) mPresenter;
        // Compared as strings. When the page shows the signed-in user's own shop, follow, chat and
        // call are hidden.
        boolean isSelf = gold_ycs_user_id.equals(UserManager.getInstance().getYcs_user_id());
        isFollowTv.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        toP2PTv.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        tocallTv.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        initTitleBar(R.drawable.back, "详情");
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null.
        setSupportActionBar(toolbar);
        toolbar.setTitle("嘿嘿");//加载标题
        toolbar.setTitleTextColor(ContextCompat.getColor(mActivity, R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.white_back);

        // Two separate requests; the shop detail answer reaches successDetail and the profile
        // answer reaches successBaseInfo.
        presenter.goldcarshop_info(gold_ycs_user_id);
        presenter.circle_center_userinfo(gold_ycs_user_id);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // While expanded, only the standalone back layout shows over the header, using the
                // white icon. Any other state shows the toolbar and title with the dark back icon.
                if (state == State.EXPANDED) {
                    toolbar.setVisibility(View.GONE);
                    titleLayout.setVisibility(View.GONE);
                    leftBackLayout.setVisibility(View.VISIBLE);
                    toolbar.setNavigationIcon(R.drawable.white_back);
                } else if (state == State.COLLAPSED) {
                    toolbar.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.VISIBLE);
                    leftBackLayout.setVisibility(View.GONE);
                    toolbar.setNavigationIcon(R.drawable.back);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.VISIBLE);
                    leftBackLayout.setVisibility(View.GONE);
                    toolbar.setNavigationIcon(R.drawable.back);
                }
            }
        });


        // A single Bundle carrying the dealer id is shared as arguments by all three fragments.
        Bundle bundle = new Bundle();
        bundle.putString("gold_ycs_user_id", gold_ycs_user_id);
        List<Fragment> fragments = new ArrayList<>();
        CheYuanFrag cheYuanFrag = new CheYuanFrag();
        JpcsXuncheFrag jpcsXuncheFrag = new JpcsXuncheFrag();
        CheshangquanFrag cheshangquanFrag = new CheshangquanFrag();
        cheYuanFrag.setArguments(bundle);
        jpcsXuncheFrag.setArguments(bundle);
        cheshangquanFrag.setArguments(bundle);
        fragments.add(cheYuanFrag);
        fragments.add(jpcsXuncheFrag);
        fragments.add(cheshangquanFrag);


        // The limit equals the page count, so every tab stays alive and switching tabs does not
        // rebuild any fragment.
        tabViewPager.setOffscreenPageLimit(fragments.size());

        // Returns the prebuilt fragment instances from the captured list instead of creating new
        // ones.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public androidx.fragment.app.Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        tabViewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(tabViewPager);
    }

    public void successDetail(JpcsDetailBean.ResultBean bean) {
        // Each certification row shows only when its value, as a string, equals "2".
        person_certLayout.setVisibility(StringUtil.getString(bean.getPerson_cert()).equals("2") ? View.VISIBLE : View.GONE);
        company_certLayout.setVisibility(StringUtil.getString(bean.getCompany_cert()).equals("2") ? View.VISIBLE : View.GONE);
        senior_certLayout.setVisibility(StringUtil.getString(bean.getSenior_cert()).equals("2") ? View.VISIBLE : View.GONE);
        ArrayList<String> images = new ArrayList<>();
        // Without photos the counter is left unchanged and the pager gets an empty list. With
        // three photos the counter starts at 1/3.
        if (bean.getPhoto() != null) {
            for (int i = 0; i < bean.getPhoto().size(); i++) {
                images.add(bean.getPhoto().get(i).getUrl());
            }
            indexTv.setText("1/" + images.size());
        }
        CarDetailImgAdapter adapter = new CarDetailImgAdapter(images, this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so moving to the second photo of three shows 2/3.
                indexTv.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public void successBaseInfo(String nickName, String shop_name, String province, String city, int type, boolean is_follow, String pic, int certification, int new_message_num, int es_certification, String mobile) {
        // With no picture URL, a round text avatar replaces the image. Otherwise Glide loads the
        // picture center-cropped and then circle-cropped, using the same placeholder while loading
        // and on error.
        nameRoundTv.setVisibility(pic.isEmpty() ? View.VISIBLE : View.GONE);
        headIconIv.setVisibility(pic.isEmpty() ? View.GONE : View.VISIBLE);
        if (!pic.isEmpty()) {
            Glide.with(mActivity).load(pic).apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                    .error(R.mipmap.load_wait_item)
                    .transforms(new CenterCrop(), new CircleCrop()))
                    .into(headIconIv);
        }
        this.mobile = mobile;
        // The text avatar shows the last two characters. A five-character nickname shows its final
        // two, and a shorter one is shown whole.
        if(nickName.length()>2){
            nameRoundTv.setText(nickName.substring(nickName.length() - 2));
        }else {
            nameRoundTv.setText(nickName);
        }

        nameTv.setText(nickName);
        // The VIP flag shows for any positive type.
        vipFlagIv.setVisibility(type > 0 ? View.VISIBLE : View.GONE);
        // Button style, text and isFollow follow the server's follow state. successFollow repeats
        // these three lines after a toggle.
        isFollowTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, is_follow ? R.color.COLOR_F7F7F7 : R.color.COLOR_F0F6FF));
        isFollowTv.setTextColor(ContextCompat.getColor(mActivity, is_follow ? R.color.color_grey_999999 : R.color.color_theme));
        isFollowTv.setText(is_follow ? "取消关注" : "+ 关注");
        isFollow = is_follow;
        isFollowTv.setEnabled(true);
        carShopNameTv.setText("公司名称：" + shop_name);
        addressTv.setText("公司地址：" + province);
    }


    /**
     * Current follow state. It decides whether the next follow tap sends "2" or "1".
     */
    boolean isFollow;
    String gold_ycs_user_id = "";
    /**
     * Phone number from the profile. While it is empty, the call button does nothing.
     */
    String mobile = "";

    @OnClick({R.id.tocallTv, R.id.is_followTv, R.id.leftBackLayout, R.id.toP2PTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tocallTv:
                // Call, follow and chat each stop unless permissonUtil2 passes for "circle_login".
                // Calling also needs a known number.
                if (!CommonUtils.permissonUtil2(mActivity, "circle_login") || TextUtils.isEmpty(mobile)) {
                    return;
                }
                CommonUtils.toCallPhone(mActivity, mobile);
                break;
            case R.id.is_followTv:
                // The fast-click check runs before the analytics event, so rapid repeat taps are
                // neither logged nor sent.
                if (isFastClick()) {
                    return;
                }
                MtaUtil.mtaEvent(mActivity, "csq_gz");
                if (!CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    return;
                }
                // Sends "2" when already following and "1" otherwise, passing the dealer id.
                presenter.circle_follow(isFollow ? "2" : "1", gold_ycs_user_id);
                break;
            case R.id.leftBackLayout:
                onBackPressed();
                break;
            case R.id.toP2PTv:
                if (!CommonUtils.permissonUtil2(mActivity, "circle_login")) {
                    return;
                }
                // Only requests chat info here; successAlias opens the conversation with the alias
                // that comes back.
                presenter.getIm_info(gold_ycs_user_id);
                break;
        }
    }

    public void successAlias(String alias) {
        ProUtils.toP2P(mActivity, alias);
    }

    /**
     * Re-requests the profile, then flips isFollow locally and restyles the button to match.
     */
    public void successFollow() {
        presenter.circle_center_userinfo(gold_ycs_user_id);
        isFollow = !isFollow;
        MyToastUtil.showToast(isFollow ? "关注成功" : "取消关注成功");
        // The dealer id must be numeric here, since Integer.parseInt throws on an empty or
        // non-numeric string. The event goes out on the default EventBus.
        CircleItemInfo circleItemInfo = new CircleItemInfo(isFollow, -1, Integer.parseInt(gold_ycs_user_id));
        EventBus.getDefault().post(circleItemInfo);
        isFollowTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, isFollow ? R.color.COLOR_F7F7F7 : R.color.COLOR_F0F6FF));
        isFollowTv.setTextColor(ContextCompat.getColor(mActivity, isFollow ? R.color.color_grey_999999 : R.color.color_theme));
        isFollowTv.setText(isFollow ? "取消关注" : "+ 关注");
    }

}
