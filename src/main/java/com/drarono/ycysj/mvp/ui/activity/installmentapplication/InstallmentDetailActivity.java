/*
 * Shows and edits one installment application in two tabs, one for card-opening data and one for
 * installment data, and hands the combined data to the presenter either as a final submission or
 * as a cached draft. initData reads order_id, reason and title from the Intent and asks the
 * presenter for material data. The success callback builds both fragments and the pager, so
 * mAdapter stays null until it arrives. The submit button, the back handler and saveSp read the
 * two fragments from mAdapter by position 0 and 1 and assemble one OpenCarBean. The isShare flag
 * is set from an EventBus event or cleared by the back dialog, and it decides whether a successful
 * draft save closes the screen or opens ShareWebActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.installmentapplication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerInstallmentDetailComponent;
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.model.EventBusBooleanMsgBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;
import com.drarono.ycysj.mvp.presenter.InstallmentDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.OpenCarFragment;
import com.drarono.ycysj.mvp.ui.fragment.StaginginformationFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请详情
 */
public class InstallmentDetailActivity extends BaseSupportActivity<InstallmentDetailPresenter> implements InstallmentDetailContract.View {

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

    /**
     * Assigned only in initTablayoutAndViewPager, so it is null until getMaterialindexSuccess
     * runs, which is why the click and back handlers test it first. Position 0 must be
     * OpenCarFragment and position 1 StaginginformationFragment, because every cast on getItem
     * depends on that order.
     */
    ItemTitlePagerAdapter mAdapter;
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    /**
     * The same array labels the manual tabs and is passed to the adapter, so its order must match
     * the fragment list.
     */
    private String[] titles = new String[]{"开卡信息", "分期信息"};

    /**
     * reason is compared with "1" (fetch and show a reason, button reads re-submit) and with "2"
     * (finish after success), and it is passed to the installment fragment.
     */
    String reason;
    String order_id;
    // 判断此次操作是否要进行分享

    boolean isShare = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_installment_detail;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInstallmentDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The isRegistered check keeps the same subscriber from being registered twice; onDestroy
        // unregisters with the matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        String title = getIntent().getStringExtra("title");
        order_id = getIntent().getStringExtra("order_id");
        reason = getIntent().getStringExtra("reason");
        // The fetched reason comes back through setReason, which is what makes reasonText visible.
        if ("1".equalsIgnoreCase(reason)) {
            mPresenter.getReason(order_id);
        }
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("申请详情");
        }
        if ("1".equalsIgnoreCase(reason)) {
            toolbarRight.setText("重新提交");
        } else {
            toolbarRight.setText("提交");
        }

        // The tabs are built only from this call's success callback; on failure only a toast
        // appears and no fragments or adapter exist.
        mPresenter.getMaterialindex(order_id);


    }

    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> list) {
        // Expects a non-empty list; only the first element is serialized to JSON and handed to the
        // installment fragment as its "data" argument.
        initTablayoutAndViewPager(new Gson().toJson(list.get(0)));

    }

    @Override
    public void getMaterialindexFailed(String error) {
        ToastUtil.showToast(error, Toast.LENGTH_LONG);

    }

    private void initTablayoutAndViewPager(String imageData) {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        // A missing or non-numeric "index" extra leaves page at 0 because the parse exception is
        // swallowed. For example, "1" opens the second tab, while "5" or no extra opens the first.
        int page = 0;
        try {
            page = Integer.valueOf(getIntent().getStringExtra("index"));
        } catch (Exception e) {
        }

        if (page == 1) {
            tlTab.getTabAt(1).select();

        } else {
            tlTab.getTabAt(0).select();
        }
        // Both fragments receive order_id; reason and the JSON image data are added before the
        // installment fragment takes the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        Log.i(order_id, "initTablayoutAndViewPager: " + order_id);
        OpenCarFragment openCarFragment = new OpenCarFragment();
        StaginginformationFragment staginginformationFragment = new StaginginformationFragment();
        openCarFragment.setArguments(bundle);

        bundle.putString("reason", reason);
        bundle.putString("data", imageData);
        staginginformationFragment.setArguments(bundle);
        baseSupportFragments.add(openCarFragment);

        baseSupportFragments.add(staginginformationFragment);

        mAdapter = new ItemTitlePagerAdapter(
                getSupportFragmentManager(),
                baseSupportFragments, titles);

        vp.setAdapter(mAdapter);
        // With autoRefresh true, setupWithViewPager repopulates the tabs from the adapter's titles
        // and replaces the two tabs added above, so the actual start page is set by the
        // setCurrentItem call that follows.
        tlTab.setupWithViewPager(vp, true);
        vp.setCurrentItem(page == 1 ? 1 : 0);
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListeners() {
        super.setListeners();

        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter == null) {
                    return;
                }
                // A false result from either fragment's check ends the click with nothing sent, so
                // the user must correct both tabs before a submission goes out.
                OpenCarFragment openCar = (OpenCarFragment) mAdapter.getItem(0);
                StaginginformationFragment staginginformation = (StaginginformationFragment) mAdapter.getItem(1);
                if (!openCar.isEmptyOpenCar()) {
                    return;
                }
                if (!staginginformation.isEmptyStaginginformation()) {
                    return;
                }
                // Four sections come from the card-opening fragment and the loan section from the
                // installment fragment; saveSp builds the same bean for the draft path.
                OpenCarBean openCarBean = new OpenCarBean();
                OpenCarBean.BasicInfoBean basicInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getBasinInfo();
                openCarBean.setBasic_info(basicInfoBean);
                OpenCarBean.ResidentialInfoBean residentialInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getResidentialInfo();
                openCarBean.setResidential_info(residentialInfoBean);
                OpenCarBean.UnitInfoBean unitInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getUnitInfo();
                openCarBean.setUnit_info(unitInfoBean);

                OpenCarBean.AssociatedPersonInfoBean associatedPersonInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getAssociatedPersonInfo();
                openCarBean.setAssociated_person_info(associatedPersonInfoBean);

                OpenCarBean.LoanInfoBean loanInfoBean = ((StaginginformationFragment) mAdapter.getItem(1)).getLoanInfo();
                openCarBean.setLoan_info(loanInfoBean);

                openCarBean.setOrder_id(order_id);

                mPresenter.submitData(openCarBean);

            }
        });
    }

    /**
     * 系统返回上一页的方法
     */
    @Override
    public void onBackPressedSupport() {
        // Before the material data has loaded there are no fragments to compare, so back simply
        // closes the screen.
        if (mAdapter == null) {
            finish();
            return;
        }
        OpenCarFragment openCarFragment = (OpenCarFragment) mAdapter.getItem(0);
        StaginginformationFragment staginginformationFragment = (StaginginformationFragment) mAdapter.getItem(1);
        // The screen closes at once only when both compareData calls return true; otherwise a
        // dialog offers to save the input as a draft.
        boolean result1 = openCarFragment.compareData();
        boolean result2 = staginginformationFragment.compareData();

        if (result1 && result2) {
            finish();
            return;
        }

        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("当前还有未编辑完信息，是否需要缓存？");
        normalDialog.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing isShare makes submitTmpSuccess show a toast and finish instead
                        // of opening the share page.
                        isShare = false;
                        saveSp();
                        dialog.dismiss();
                    }
                });
        normalDialog.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        InstallmentDetailActivity.this.finish();
                    }
                });
        normalDialog.create().show();

    }

    /**
     * 将所填数据作为缓存提交
     */
    private void saveSp() {
        // Same assembly as the submit handler but without the fragment checks; the result returns
        // through submitTmpSuccess or submitTmpFail. mAdapter must be non-null here, which the
        // back handler guarantees before showing the dialog.
        OpenCarBean openCarBean = new OpenCarBean();
        OpenCarBean.BasicInfoBean basicInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getBasinInfo();
        openCarBean.setBasic_info(basicInfoBean);
        OpenCarBean.ResidentialInfoBean residentialInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getResidentialInfo();
        openCarBean.setResidential_info(residentialInfoBean);
        OpenCarBean.UnitInfoBean unitInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getUnitInfo();
        openCarBean.setUnit_info(unitInfoBean);

        OpenCarBean.AssociatedPersonInfoBean associatedPersonInfoBean = ((OpenCarFragment) mAdapter.getItem(0)).getAssociatedPersonInfo();
        openCarBean.setAssociated_person_info(associatedPersonInfoBean);

        OpenCarBean.LoanInfoBean loanInfoBean = ((StaginginformationFragment) mAdapter.getItem(1)).getLoanInfo();
        openCarBean.setLoan_info(loanInfoBean);

        openCarBean.setOrder_id(order_id);
        mPresenter.submitTmpData(openCarBean);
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
    public void setReason(String string) {
        reasonText.setVisibility(View.VISIBLE);
        reasonText.setText(string);
    }

    @Override
    public void setDataError(String string) {
        ToastUtil.showToast(string, Toast.LENGTH_LONG);
    }

    @Override
    public void submitSuccess() {
        ToastUtil.showToast("提交成功", Toast.LENGTH_LONG);
        // When reason is "2", the screen posts "submitSuccess" to EventBus subscribers and closes.
        // Otherwise, with CLEAR_TOP and SINGLE_TOP, an existing CreditListReturnActivity in the
        // task has the activities above it finished and receives the intent in onNewIntent.
        if ("2".equalsIgnoreCase(reason)) {
            EventBus.getDefault().post(new EventBusMsgBean("submitSuccess"));
            finish();
        } else {
            Intent intent = new Intent(this, CreditListReturnActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void submitFail(String error) {
        ToastUtil.showToast(error, Toast.LENGTH_LONG);
    }

    @Override
    public void submitTmpSuccess() {

        // isShare comes from the last shareWeb event or from the back dialog, which sets it to
        // false.
        if (!isShare) {
            ToastUtil.showToast("缓存提交成功", Toast.LENGTH_LONG);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ShareWebActivity.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
        }
    }

    @Override
    public void submitTmpFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * 订阅分享事件
     *
     * @param msg
     */
    @Subscribe
    public void onEvent(EventBusBooleanMsgBean msg) {
        // Only "shareWeb" messages count; their boolean becomes isShare before the draft save, so
        // true leads to ShareWebActivity once the save succeeds.
        if (msg != null) {
            if ("shareWeb".equals(msg.getMsg())) {
                isShare = msg.isaBoolean();
                saveSp();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    //让软键盘消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On finger lift, the keyboard is hidden when the touch falls outside the focused
        // EditText; the event is still dispatched as usual afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = getCurrentFocus();
            if (HideKeyboard(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击输入框以外的区域时返回true，用于关闭软键盘
     */
    private boolean HideKeyboard(View view, MotionEvent event) {
        // Compares the touch position with the view's rectangle in the window, edges excluded.
        // Example: a field at (100,200) sized 300x50 counts as hit for x in (100,400) and y in
        // (200,250), so a touch at x=100 hides the keyboard.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};//获取输入框当前的location位置
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            boolean isClick = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isClick;
        }
        // With no focus, or focus on a view that is not an EditText, the keyboard is left alone.
        return false;
    }
}
