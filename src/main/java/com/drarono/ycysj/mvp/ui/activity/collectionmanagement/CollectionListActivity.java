/*
 * Hosts two tabbed pages, each a fragment in a NoScrollViewPager, and picks the starting tab from
 * the launching intent's "index" extra. The toolbar title comes from the "title" extra or a fixed
 * default. A new intent sent to a running instance can switch the page and then calls
 * ListenerManager. Error callbacks from the presenter are shown as short toasts through ToastUtil.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCollectionListComponent;
import com.drarono.ycysj.mvp.contract.CollectionListContract;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;
import com.drarono.ycysj.mvp.presenter.CollectionListPresenter;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.ClaimedCollectionFragment;
import com.drarono.ycysj.mvp.ui.fragment.NotClaimedCollectionFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class CollectionListActivity extends BaseSupportActivity<CollectionListPresenter> implements CollectionListContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    /**
     * Index 0 holds NotClaimedCollectionFragment and index 1 holds ClaimedCollectionFragment,
     * matching titles; the "index" extras depend on this order.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    private String[] titles = {"待认领列表", "已认领列表"};

    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;
    @BindView(R.id.reason_text)
    TextView reasonText;

    ItemTitlePagerAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_collection_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCollectionListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An absent or empty "title" extra falls back to the default title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("催收管理");
        }
        initTablayoutAndViewPager();
    }

    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        // Stays 0 when "index" is absent or not a number, since Integer.valueOf throws on null or
        // "abc" and the catch ignores it. Only 1 selects the second tab, so "2" still opens the
        // first.
        int index = 0;
        try {
            index = Integer.valueOf(getIntent().getStringExtra("index"));
        } catch (Exception e) {

        }
        if (index == 1) {
            tlTab.getTabAt(1).select();
        } else {
            tlTab.getTabAt(0).select();
        }

        baseSupportFragments.add(new NotClaimedCollectionFragment());
        baseSupportFragments.add(new ClaimedCollectionFragment());


        //ViewPager适配器
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        // With autoRefresh true, setupWithViewPager rebuilds the tabs from the adapter's page
        // titles and drops the two tabs added above, so the selection is applied again on the next
        // line.
        tlTab.setupWithViewPager(vp, true);
        tlTab.getTabAt(index == 1 ? 1 : 0).select();
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ButterKnife.
        ButterKnife.bind(this);
    }


    @Override
    public void firstPageData(ArrayList<JzgListBean> data) {

    }

    @Override
    public void addOrderPageData(ArrayList<JzgListBean> data) {

    }

    @Override
    public void firstPageDataError(String msg) {
        // Shows the message as a short toast and leaves the pages as they are.
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showOrderPageError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-numeric index throws in parseInt and is swallowed, leaving the page unchanged; a
        // missing or empty index skips both the page switch and the ListenerManager call.
        // getIntent() still returns the launching intent, since setIntent is not called.
        try {
            String index = intent.getStringExtra("index");
            if (!TextUtils.isEmpty(index)) {
                int i = Integer.parseInt(index);
                // The tab strip follows this page change because it was set up with this pager.
                vp.setCurrentItem(i);
                ListenerManager.getInstance().sendBroadCast("999");
            }
        } catch (Exception e) {

        }

    }
}
