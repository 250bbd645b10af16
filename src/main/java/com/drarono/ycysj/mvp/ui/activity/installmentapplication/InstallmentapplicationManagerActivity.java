/*
 * Shows two list fragments under tabs named by the titles array, with an "index" extra choosing
 * the starting page. initData sets the toolbar title, falling back to a fixed default when the
 * extra is empty, then builds the tabs and pager once. When the activity receives a new Intent,
 * onNewIntent moves the pager to the requested page and notifies ListenerManager listeners with
 * "777". The fragments need no arguments; the adapter pairs them with titles by position.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drarono.ycysj.di.component.DaggerInstallmentapplicationManagerComponent;
import com.drarono.ycysj.mvp.contract.InstallmentapplicationManagerContract;
import com.drarono.ycysj.mvp.presenter.InstallmentapplicationManagerPresenter;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.ListenerManager;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentProcessedListFragment;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentSheltersListFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分期申请
 */
public class InstallmentapplicationManagerActivity extends BaseSupportActivity<InstallmentapplicationManagerPresenter> implements InstallmentapplicationManagerContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.reason_text)
    TextView reasonText;

    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;

    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;

    ItemTitlePagerAdapter mAdapter;
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    /**
     * The order must match baseSupportFragments, since the adapter pairs titles and fragments by
     * index.
     */
    private String[] titles = new String[]{"待认领", "待处理"};


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_installmentapplication_manager;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInstallmentapplicationManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("分期申请");
        }
        initTablayoutAndViewPager();
    }

    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        // A missing or non-numeric "index" extra leaves page at 0 because the exception is
        // swallowed; any value other than 1 opens the first tab.
        int page = 0;
        try {
            page= Integer.valueOf(getIntent().getStringExtra("index"));
        }catch (Exception e){}
        if (page==1){
            tlTab.getTabAt(1).select();
        }else {
            tlTab.getTabAt(0).select();
        }

        InstallmentSheltersListFragment sheltersListFragment = new InstallmentSheltersListFragment();
        InstallmentProcessedListFragment processedListFragment = new InstallmentProcessedListFragment();

        baseSupportFragments.add(sheltersListFragment);
        baseSupportFragments.add(processedListFragment);

        mAdapter = new ItemTitlePagerAdapter(
                getSupportFragmentManager(),
                baseSupportFragments, titles);

        vp.setAdapter(mAdapter);
        // setupWithViewPager with autoRefresh true rebuilds the tabs from the adapter, replacing
        // the manual ones. The pager starts at item 0, so only page 1 needs an explicit move.
        tlTab.setupWithViewPager(vp, true);
        if (page==1){
            vp.setCurrentItem(1);
        }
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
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
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try{
            String index = intent.getStringExtra("index");
            if(!TextUtils.isEmpty(index)){
                int page = Integer.parseInt(index);
                vp.setCurrentItem(page);
                ListenerManager.getInstance().sendBroadCast("777");
            }
        }catch (Exception e){}
    }

}
