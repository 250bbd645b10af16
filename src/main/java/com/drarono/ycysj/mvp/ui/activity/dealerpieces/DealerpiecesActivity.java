/*
 * Runs the credit-entry screen for a loan order. initData fetches the option dictionaries, builds
 * a two-tab pager and registers both of its fragments as observers. For flags "2" and "3" it also
 * asks the presenter for the order's detail. getDataSuccess and getSigncreditDetailSuccess push a
 * loaded CreditBean to every observer through notifyAll, and getDataSuccess also keeps it in
 * mDatas. The toolbar action collects data from both fragments, asks for confirmation and routes
 * to creditSubmit, creditEdit or eSignResubmit by flag, while back navigation compares old and new
 * data as JSON to decide whether to ask before leaving.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerDealerpiecesComponent;
import com.drarono.ycysj.javabean.receive.OptionConfigBean;
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.drarono.ycysj.mvp.presenter.DealerpiecesPresenter;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObservable;
import com.drarono.ycysj.mvp.ui.activity.credit.myinterface.MyObserver;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesAssociatesFragment;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesBuyCarFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;
import com.drarono.ycysj.network.api.LEFenQiApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the two credit-entry fragments and pushes each loaded CreditBean to them as observers. It
 * is also registered with DealerpiecesSignListenerManager as a DealerpiecesSignListener for the lifetime of the activity.
 * The "flag" extra selects the mode: "1" is a new submission, "2" edits an existing order, and "3"
 * is the e-sign resubmit.
 */
public class DealerpiecesActivity extends BaseSupportActivity<DealerpiecesPresenter> implements DealerpiecesContract.View, MyObservable<CreditBean>, DealerpiecesSignListener {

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
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.vSuccess)
    LinearLayout vSuccess;

    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    /**
     * Built in initTablayoutAndViewPager. Other methods read the fragments back from it by index
     * and cast them, so index 0 must stay the buy-car fragment and index 1 the associates
     * fragment.
     */
    ItemTitlePagerAdapter mAdapter;
    private CommonNoticeDialog mCommonNoticeDialog;
    /**
     * Observers in registration order, which is the order notifyAll calls them in. initData fills
     * it with the two pager fragments.
     */
    private List<MyObserver> mObservers = new ArrayList<MyObserver>();

    /**
     * Tab labels in the same order as the fragments added to baseSupportFragments.
     */
    private String[] titles = {"主贷人", "关联人"};
    private List<Fragment> baseSupportFragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter used as mPresenter.
        DaggerDealerpiecesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dealerpieces;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initImmersionBar();
        commonDict();
        // The pager has to exist before the loop below, which casts every adapter item to
        // MyObserver. Each fragment added to the pager must implement MyObserver, or the cast
        // throws ClassCastException.
        initTablayoutAndViewPager();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addObserver((MyObserver) mAdapter.getItem(i));
        }
        // A non-empty "title" extra replaces the default toolbar title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("征信进件");
        }
        // The "flag" extra must be present, because getFlag returns the raw extra and equals is
        // called on it directly. Modes 2 and 3 load the existing order so the fragments are filled
        // through notifyAll.
        if (getFlag().equals("2") || getFlag().equals("3")) {
            mPresenter.getDetail(getOrderId());
        }
        // Mode 2 labels the action as resubmit and mode 3 hides it. Any other flag, "1" included,
        // shows the plain submit label.
        if (getFlag().equals("2")) {
            toolbarRight.setText("重新提交");
        } else if (getFlag().equals("3")) {
            toolbarRight.setVisibility(View.GONE);
        } else {
            toolbarRight.setText("提交");
        }
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Gives dark status-bar icons on a white bar. fitsSystemWindows keeps the content below
        // the status bar.
        mImmersionBar.statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void initTablayoutAndViewPager() {

        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so these two
        // tabs only matter until then.
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        tlTab.getTabAt(0).select();
        // This add order fixes the indexes that onBackPressedSupport and setListeners cast
        // against.
        baseSupportFragments.add(new DealerpiecesBuyCarFragment());
        baseSupportFragments.add(new DealerpiecesAssociatesFragment());
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        tlTab.setupWithViewPager(vp, true);
    }


    /**
     * 返回时若编辑内容与原数据不同，先提示确认放弃编辑
     */
    @Override
    public void onBackPressedSupport() {
        // Closes the soft keyboard of the focused view before any dialog opens or the screen
        // finishes.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // When isFastClick returns true, the press does nothing at all.
        if (!isFastClick()) {
            // Mode 3 leaves at once with no change check.
            if (!getFlag().equals("3")) {
                // When no order has been loaded, as in mode 1 or after a failed load, a baseline
                // is built with every string empty, giving the comparison a blank form to compare
                // against.
                if (mDatas == null) {
                    mDatas = new CreditBean();
                    CreditBean.PrimaryLenderInfoBean primary_lender_info = new CreditBean.PrimaryLenderInfoBean();
                    primary_lender_info.setIdcard_positive_url("");
                    primary_lender_info.setIdcard_back_url("");
                    primary_lender_info.setCredit_authorization_url("");
                    primary_lender_info.setHandheld_authorization_url("");
                    primary_lender_info.setName("");
                    primary_lender_info.setIdcard("");
                    primary_lender_info.setFamily_address("");
                    primary_lender_info.setIssue_authority("");
                    primary_lender_info.setIdcard_valid_starttime("");
                    primary_lender_info.setIdcard_valid_endtime("");
                    primary_lender_info.setBank_card_number("");
                    primary_lender_info.setBusiness_type("");
                    primary_lender_info.setIntention_price("");
                    primary_lender_info.setMobile("");
                    mDatas.setPrimary_lender_info(primary_lender_info);
                    CreditBean.AssociatedPersonInfoBean associated_person_info = new CreditBean.AssociatedPersonInfoBean();
                    associated_person_info.setApplicant_id("");
                    associated_person_info.setIdcard_positive_url("");
                    associated_person_info.setIdcard_back_url("");
                    associated_person_info.setCredit_authorization_url("");
                    associated_person_info.setHandheld_authorization_url("");
                    associated_person_info.setBank_card_number("");
                    associated_person_info.setName("");
                    associated_person_info.setIdcard("");
                    associated_person_info.setFamily_address("");
                    associated_person_info.setIssue_authority("");
                    associated_person_info.setIdcard_valid_starttime("");
                    associated_person_info.setIdcard_valid_endtime("");
                    associated_person_info.setUser_relationship("");
                    associated_person_info.setMobile("");
                    mDatas.setAssociated_person_info(associated_person_info);
                }
                // If the baseline has no associated person, or that person has no name, it takes
                // the associates fragment's current data. Associate edits then never count as a
                // change in that case.
                if (mDatas.getAssociated_person_info() == null || mDatas.getAssociated_person_info().getName() == null) {
                    CreditBean.AssociatedPersonInfoBean mAssociateData = ((DealerpiecesAssociatesFragment) mAdapter.getItem(1)).getGuaranteeFragmentData();
                    mDatas.setAssociated_person_info(mAssociateData);
                }
                // Old and new data are compared as Gson JSON text. Default Gson leaves out null
                // fields, so a null and a missing field compare equal, but a null and an empty
                // string differ.
                Gson gson = new Gson();
                String mOldString = gson.toJson(mDatas);
                DealerpiecesBuyCarFragment mBuyCatMenFragment = ((DealerpiecesBuyCarFragment) mAdapter.getItem(0));
                DealerpiecesAssociatesFragment mAssociatesFragment = ((DealerpiecesAssociatesFragment) mAdapter.getItem(1));
                CreditBean.PrimaryLenderInfoBean mBuyCatMenData = mBuyCatMenFragment.getBuyCatMenFragmentData();
                CreditBean.AssociatedPersonInfoBean mCurrentAssociateData = mAssociatesFragment.getGuaranteeFragmentData();
                CreditBean mNewBean = new CreditBean();
                mNewBean.setPrimary_lender_info(mBuyCatMenData);
                mNewBean.setAssociated_person_info(mCurrentAssociateData);
                // The new bean carries the intent's order id, so a loaded order's matching id does
                // not count as a difference.
                mNewBean.setOrder_id(getOrderId());
                String mNewString = gson.toJson(mNewBean);
                // Any difference opens the confirm dialog. Its supplied listener dismisses it and
                // finishes the screen, and otherwise the screen stays open.
                if (!mOldString.equals(mNewString)) {
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提醒", "确认放弃本次编辑吗", "取消", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonNoticeDialog.dismiss();
                            DealerpiecesActivity.this.finish();
                        }
                    });
                    mCommonNoticeDialog.show(getSupportFragmentManager(), "CommonNoticeDialog");
                } else {
                    DealerpiecesActivity.this.finish();
                }
            } else {
                DealerpiecesActivity.this.finish();
            }
        }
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
        // Registers so that notifyAllActivity can relabel the action button; onDestroy
        // unregisters.
        DealerpiecesSignListenerManager.getInstance().registerListtener(this);
        ButterKnife.bind(this);


    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CreditBean creditBean;
                DealerpiecesBuyCarFragment mBuyCatMenFragment = ((DealerpiecesBuyCarFragment) mAdapter.getItem(0));
                DealerpiecesAssociatesFragment mAssociatesFragment = ((DealerpiecesAssociatesFragment) mAdapter.getItem(1));

                // The primary-lender fragment's check has to return true before anything is built
                // or sent.
                if (!mBuyCatMenFragment.isEmptyBuyCatMen()) {
                    return;
                }
                // Submission stops when the associates fragment reports complete but
                // isEmptyListGuarantee returns false. An incomplete associate passes here and is
                // replaced below.
                if (mAssociatesFragment.isCompleteGuarantee() && !mAssociatesFragment.isEmptyListGuarantee()) {
                    return;
                }
                CreditBean.PrimaryLenderInfoBean mBuyCatMenData = mBuyCatMenFragment.getBuyCatMenFragmentData();
                CreditBean.AssociatedPersonInfoBean mAssociateData = mAssociatesFragment.getGuaranteeFragmentData();
                creditBean = new CreditBean();
                creditBean.setPrimary_lender_info(mBuyCatMenData);
                // Only a complete associate is sent. Otherwise an empty AssociatedPersonInfoBean
                // goes in its place.
                if (mAssociatesFragment.isCompleteGuarantee()) {
                    creditBean.setAssociated_person_info(mAssociateData);
                } else {
                    creditBean.setAssociated_person_info(new CreditBean.AssociatedPersonInfoBean());
                }
                String toastText = "确认提交吗?";
                // In mode 1 with no complete associate, the confirm prompt asks whether to ignore
                // the associate data instead.
                if (!mAssociatesFragment.isCompleteGuarantee() && getFlag().equals("1")) {
                    toastText = "忽略关联人信息吗?";
                }
                new AlertDialog.Builder(DealerpiecesActivity.this)
                        .setMessage(toastText).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // creditBean is final so this callback can capture it. Modes 2 and
                                // 3 attach the intent's order id, mode 1 sends the bean without
                                // one, and any other flag sends nothing.
                                switch (getFlag()) {
                                    case "1":
                                        // Passes the primary lender's electronic-sign value
                                        // alongside the bean.
                                        mPresenter.creditSubmit(creditBean, creditBean.getPrimary_lender_info().getIs_electronic_sign());
                                        break;
                                    case "2":
                                        creditBean.setOrder_id(getOrderId());
                                        mPresenter.creditEdit(creditBean);
                                        break;
                                    case "3":
                                        creditBean.setOrder_id(getOrderId());
                                        mPresenter.eSignResubmit(creditBean, creditBean.getPrimary_lender_info().getIs_electronic_sign());
                                        break;
                                }
                            }
                        })
                        .create().show();


            }
        });
        // The retry text on the error view reloads the detail for the same order id.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getDetail(getOrderId());
            }
        });
    }

    /**
     * Last order loaded by getDataSuccess. onBackPressedSupport uses it as the baseline and may
     * fill it with a blank bean.
     */
    CreditBean mDatas;

    @Override
    public void getDataSuccess(CreditBean t) {
        mDatas = t;
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        // When denial_info is null, the reason view keeps whatever visibility it already had.
        if (t.getDenial_info() != null) {
            if (!TextUtils.isEmpty(StringUtil.getString(t.getDenial_info().getDenial_reason()))) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText("回退原因：" + t.getDenial_info().getDenial_reason());
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }
        // Pushes the bean to both fragments in registration order.
        notifyAll(t);
    }

    @Override
    public void getDataFailed(String error) {
        // Swaps to the error view, whose retry text calls getDetail again.
        vSuccess.setVisibility(View.GONE);
        vLoadError.setVisibility(View.VISIBLE);
    }


    @Override
    public void setcreditSubmitSuccess(String message, String data) {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent intent = new Intent(this, MainDraroNo2Activity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainDraroNo2Activity is brought forward and
        // gets the intent in onNewIntent. The activities above it, including this one, are
        // finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void setcreditSubmitaFailed(String message) {
        ToastUtil.showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void setcreditEditSuccess() {
        ToastUtil.showToast("重新提交成功", Toast.LENGTH_SHORT);
        // Returns result code 1 with an empty intent to the caller, then closes the screen.
        setResult(1, new Intent());
        this.finish();
    }

    @Override
    public void setcreditEditFailed(String message) {
        ToastUtil.showToast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void getDealterTypeSuccess(CarDealerData t) {
        // getSalesmanType must be non-null. Type "2" finishes the screen with a no-permission
        // toast, and the type is still stored and cached below even then.
        if (t.getSalesmanType().equals("2")) {
            finish();
            Toast.makeText(this, "没有权限", Toast.LENGTH_LONG).show();
        }
        salemantype = t.getSalesmanType();
        // Caches the dealer data as JSON under "cardealer" in the "user" preferences.
        SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").putString("cardealer", new Gson().toJson(t));
    }

    @Override
    public void getDealterTypeFailed(String message) {
    }

    @Override
    public void getNOfinancialindexSuccess(OptionConfigBean t) {
        // Caches the option dictionaries as JSON under "optionconfig" in the "user" preferences.
        SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user").putString("optionconfig", new Gson().toJson(t));
    }

    @Override
    public void getNOfinancialindexFailed(String message) {
    }

    @Override
    public void getSigncreditDetailSuccess(CreditBean t) {
        // Unlike getDataSuccess, this does not store the bean in mDatas, and it passes the reason
        // text to isEmpty without StringUtil.
        vSuccess.setVisibility(View.VISIBLE);
        vLoadError.setVisibility(View.GONE);
        if (t.getDenial_info() != null) {
            if (!TextUtils.isEmpty(t.getDenial_info().getDenial_reason())) {
                reasonText.setVisibility(View.VISIBLE);
                reasonText.setText("回退原因：" + t.getDenial_info().getDenial_reason());
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }
        // Tags the bean with data type "3" before the fragments receive it.
        t.setDataType("3");
        notifyAll(t);
    }

    @Override
    public void getSigncreditDetailFailed(String error) {

    }

    @Override
    public void eSignResubmitSuccess(String message) {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        // Same navigation as setcreditSubmitSuccess: it returns to an existing main activity and
        // clears this screen from above it.
        Intent intent = new Intent(this, MainDraroNo2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void eSignResubmitFailed(String message) {
        ToastUtil.showToast(message, Toast.LENGTH_LONG);

    }

    @Override
    public void seteSignEditSuccess() {
        // Returns to the contract list, clearing the activities above an existing instance of it.
        Intent intent = new Intent(this, ElectronicContractListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void seteSignEditFailed(String message) {
        ToastUtil.showToast(message, Toast.LENGTH_LONG);

    }


    @Override
    public void addObserver(MyObserver mObserver) {
        // Duplicates are kept, so an observer added twice gets two updates for each notifyAll.
        mObservers.add(mObserver);
    }

    @Override
    public void removeObserver(MyObserver mObserver) {
        // Removes only the first matching entry.
        mObservers.remove(mObserver);
    }

    @Override
    public void notifyAll(CreditBean object) {
        // Walks the live list by index, so an observer that removes itself during update shifts
        // the list and the next observer is skipped.
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).update(object);
        }
    }

    public String getFlag() {
        // Read fresh from the intent on every call. Returns null when the extra is missing.
        return getIntent().getStringExtra("flag");
    }

    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    String salemantype;

    public String getsalesmanType() {
        // Null until getDealterTypeSuccess stores a value.
        return salemantype;
    }

    /**
     * Callback from DealerpiecesSignListenerManager. A types value of "1" shows "提交"; any other value shows
     * "重新提交". types must be non-null.
     */
    @Override
    public void notifyAllActivity(String types) {
        if (types.equals("1")) {
            toolbarRight.setText("提交");
        } else {
            toolbarRight.setText("重新提交");
        }
    }

    /**
     * Holds the commonDict request so that onDestroy can dispose it.
     */
    Disposable disposable;
    public static int testa;
    String flag;
    String mytrade_id;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the request stops its callbacks from running after destruction. Any exception
        // from unregistering is ignored.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        try {
            DealerpiecesSignListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {
        }
    }

    public void commonDict() {
        // Requests the car_type and user_relationship dictionaries. Only a result whose error_no
        // is 200 reaches getNOfinancialindexSuccess, and any other result is dropped.
        disposable = HttpUtil.getInstance()
                .createService(LEFenQiApiService.class)

                .commonDict("car_type,user_relationship")
                .compose(new CustomTransformer<OptionConfigBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<OptionConfigBean>() {
                    @Override
                    public void accept(OptionConfigBean result) {
                        // A result that arrives while the activity is finishing is ignored.
                        if (isFinishing()) {
                            return;
                        }
                        if (result.getError_no() == 200) {
                            getNOfinancialindexSuccess(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) throws Exception {
                        if (isFinishing()) {
                            return;
                        }
                        // Request errors are shown through AppUtil unless the activity is
                        // finishing.
                        AppUtil.showException(e);
                    }
                });
    }

}
