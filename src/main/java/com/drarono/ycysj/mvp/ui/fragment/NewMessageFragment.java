package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerNewMessageComponent;
import com.drarono.ycysj.mvp.contract.NewMessageContract;
import com.drarono.ycysj.mvp.presenter.NewMessagePresenter;
import com.drarono.ycysj.mvp.ui.activity.main.IUnreadCountListener;
import com.drarono.ycysj.mvp.ui.activity.main.MessageChangeListenerManager;
import com.drarono.ycysj.mvp.ui.activity.main.UnreadCountListenerManager;

import java.util.ArrayList;

/**
 * Two-tab message screen. Tab 0 uses read-type code "3" and tab 1 uses "2", both in onViewClicked
 * and in notifyAllActivitytip.
 */
public class NewMessageFragment extends BaseSupportFragment<NewMessagePresenter> implements NewMessageContract.View, OnTabSelectListener, IUnreadCountListener {

    @BindView(R.id.allread)
    TextView allread;
    @BindView(R.id.tl_3)
    SlidingTabLayout tl3;
    @BindView(R.id.vp_2)
    ViewPager vp2;
    /**
     * Index of the last tab the user picked. It starts at 0 to match setCurrentItem(0) in
     * initData, and only onTabSelect changes it.
     */
    int myposition=0;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Titles are looked up by page position, so their order must match the order of the fragments
     * added in initData.
     */
    private final String[] mTitles = {
            "通知", "私信"
    };
    Unbinder unbinder;
    public static NewMessageFragment newInstance() {
        return new NewMessageFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_message, container, false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The add order fixes the page index: page 0 is MessageNewsFragment and page 1 is
        // DirectmessagesFragment. mTitles and the "3"/"2" codes depend on this order.
        mFragments.add(new MessageNewsFragment());
        mFragments.add(new DirectmessagesFragment());
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp2.setAdapter(mAdapter);
        // The adapter must already be set on vp2, because the tab layout builds its tabs from the
        // pager's adapter.
        tl3.setViewPager(vp2);
        tl3.setOnTabSelectListener(this);
        vp2.setCurrentItem(0);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     *
     * @param intent 意图
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //与 Bufferknife绑定
        unbinder = ButterKnife.bind(this, view);
        // Subscribes to UnreadCountListenerManager so that notifList and notifyAllActivitytip can reach this
        // screen. It is removed again in onDestroyView.
        UnreadCountListenerManager.getInstance().registerListtener(this);
        //可返回一个绑定了的 View,供 Fragment 在 onCreateView() 方法中返回
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
       // Errors from unregistering are swallowed so that the unbind below still runs.
       try {
            UnreadCountListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {
        }
        // Unregistering comes first, so no callback can touch tl3 after unbind sets it to null.
        unbinder.unbind();
    }
    @Override
    public void onTabSelect(int position) {
        myposition=position;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position must be 0 or 1. A third fragment added without a title would make this
            // index run past the array.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
    @Override
    public void notifList(String kind) {
        MessageChangeListenerManager.getInstance().sendBroadCast(kind, "all");
    }

    @Override
    public void notifListError() {

    }


    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void killMyself() {

    }
    @OnClick(R.id.allread)
    public void onViewClicked() {
        // The tab index is mapped to a type code: tab 0 sends "3", any other tab sends "2".
        if(myposition==0){
            mPresenter.setReadMessage("","all","3");
        }else{
            mPresenter.setReadMessage("","all","2");
        }
    }
    @Override
    public void notifyAllActivitytip(int value ,String whichstyle) {
        // whichstyle must not be null. "3" drives the badge on tab 0 and any other value drives
        // tab 1. A count of 0 or less hides the badge; a positive count shows only a dot, not the
        // number.
        if(whichstyle.equals("3")){
            if(value<=0){
                tl3.hideMsg(0);
            }else {
                tl3.showDot(0);
            }
        }else {
            if(value<=0){
                tl3.hideMsg(1);
            }else {
                tl3.showDot(1);
            }
        }

    }
}
