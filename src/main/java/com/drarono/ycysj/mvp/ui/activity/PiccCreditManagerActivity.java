/*
 * Runs the credit-application screen as three tab pages: buyer, spouse and guarantor, each a
 * fragment in a non-swiping pager, all given the same "type" argument. With type 0 the form is
 * editable: the toolbar "提交" button makes getNewBean(true) gather and check the three pages, then
 * hands the bean to the presenter, which reports back through submitSuccess or submitFail. With
 * type 1, fetchData, when called, loads the order's details by order_id and pushes them into every
 * page, keeping them in myData. In edit mode, pressing back compares the current form with myData
 * as JSON and asks for confirmation before closing if they differ.
 */
package com.drarono.ycysj.mvp.ui.activity;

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
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerPiccCreditManagerComponent;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.presenter.PiccCreditManagerPresenter;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;
import com.drarono.ycysj.mvp.ui.fragment.CarManFragment;
import com.drarono.ycysj.mvp.ui.fragment.MateFragment;
import com.drarono.ycysj.mvp.ui.fragment.SuretyFragment;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;
import com.drarono.ycysj.network.api.LPersonalGuaranteeApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :征信进件提交页面
 */
public class PiccCreditManagerActivity extends BaseSupportActivity<PiccCreditManagerPresenter> implements PiccCreditManagerContract.View {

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
     * Pages in tab order; getNewBean and tradePiccDetail read them back by index 0, 1 and 2 and
     * cast them, so this order must match titles and the casts.
     */
    private List<Fragment> baseSupportFragments = new ArrayList<>();
    private String[] titles = new String[]{"购车人", "配偶", "担保人"};
    ItemTitlePagerAdapter mAdapter;
    boolean have_read = false;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options4Items = new ArrayList<>();
    /**
     * Read from the intent in initData; it decides submit-button visibility, whether back checks
     * for unsaved edits, and whether fetchData loads anything.
     */
    private int type = 0;// 0 可编辑提交，1 查看详情
    /**
     * Baseline for the unsaved-edit check on back. It is null until tradePiccDetail or setMyData
     * fills it, or until the first back press in edit mode builds an empty one.
     */
    PiccCreditManagerBean myData;
    /**
     * Holds the tradePiccDetail request so that onDestroy can cancel it.
     */
    Disposable disposable;
    /**
     * Replaced in initData by the intent extra, which is null when the caller passed no
     * "order_id".
     */
    String order_id = "";//订单Id
    /**
     * Kept in a field so that the dialog's confirm listener can dismiss the dialog it belongs to.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    /**
     * Builds the screen's Dagger component from the app component with this activity as the view,
     * then injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPiccCreditManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressedSupport() {
        // Hides the soft keyboard first, so it does not stay up over the confirm dialog or after
        // the screen closes.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // A press that isFastClick rejects is ignored, so rapid presses cannot open several
        // dialogs or finish twice.
        if (!isFastClick()) {
            if (type == 0) {
                // With nothing loaded, builds a baseline in which every string field is "". An
                // untouched form whose fields read back as "" then counts as unchanged. Because
                // the baseline is stored in myData, later back presses reuse it.
                if (myData == null) {
                    myData = new PiccCreditManagerBean();
                    PiccCreditManagerBean.PrimaryLenderInfoBean primary_lender_info = new PiccCreditManagerBean.PrimaryLenderInfoBean();
                    PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean photo_info = new PiccCreditManagerBean.PrimaryLenderInfoBean.PhotoInfoBean();
                    photo_info.setSfzrxm_url("");
                    photo_info.setSfzghm_url("");
                    photo_info.setJszzy_url("");
                    photo_info.setYhkkhm_url("");
                    photo_info.setKhzlz_url("");
                    photo_info.setRbzxsqs_url("");
                    photo_info.setFgszxsqszp_url("");
                    photo_info.setScsqsjsfz_url("");
                    photo_info.setSqsqzz_url("");
                    primary_lender_info.setPhoto_info(photo_info);
                    PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean idcard_info = new PiccCreditManagerBean.PrimaryLenderInfoBean.IdcardInfoBean();
                    idcard_info.setName("");
                    idcard_info.setIdcard("");
                    idcard_info.setIdcard_valid_starttime("");
                    idcard_info.setIdcard_valid_endtime("");
                    primary_lender_info.setIdcard_info(idcard_info);
                    PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean basic_info = new PiccCreditManagerBean.PrimaryLenderInfoBean.BasicInfoBean();
                    basic_info.setBusiness_type_id("");
                    basic_info.setBank_card_number("");
                    basic_info.setMobile("");
                    basic_info.setMarital_status_id("");
                    basic_info.setStore_city("");
                    basic_info.setStore_city_code("");
                    basic_info.setStore_name("");
                    primary_lender_info.setBasic_info(basic_info);
                    PiccCreditManagerBean.PrimaryLenderInfoBean.ContractInfoBean contract_info = new PiccCreditManagerBean.PrimaryLenderInfoBean.ContractInfoBean();
                    contract_info.setContract_type("");
                    contract_info.setSend_co_payment_commitment("");
                    contract_info.setSend_irrevocable_guarantee("");
                    primary_lender_info.setContract_info(contract_info);
                    myData.setPrimary_lender_info(primary_lender_info);

                    PiccCreditManagerBean.SpouseInfoBean spouse_info = new PiccCreditManagerBean.SpouseInfoBean();
                    PiccCreditManagerBean.SpouseInfoBean.PhotoInfoBeanX photo_info1 = new PiccCreditManagerBean.SpouseInfoBean.PhotoInfoBeanX();
                    photo_info1.setSfzrxm_url("");
                    photo_info1.setSfzghm_url("");
                    photo_info1.setYhzxsqs_url("");
                    photo_info1.setShsqzz_url("");
                    spouse_info.setPhoto_info(photo_info1);
                    PiccCreditManagerBean.SpouseInfoBean.BasicInfoBeanX basic_info1 = new PiccCreditManagerBean.SpouseInfoBean.BasicInfoBeanX();
                    basic_info1.setIdcard("");
                    basic_info1.setMobile("");
                    basic_info1.setName("");
                    basic_info1.setIdcard_valid_starttime("");
                    basic_info1.setIdcard_valid_endtime("");
                    basic_info1.setMonthly_income("");
                    basic_info1.setProperty_type_id("");
                    basic_info1.setProperty_nature_id("");
                    basic_info1.setJobs_type_id("");
                    basic_info1.setTotal_borrower_id("");
                    spouse_info.setBasic_info(basic_info1);
                    myData.setSpouse_info(spouse_info);

                    PiccCreditManagerBean.GuarantorInfoBean guarantor_info = new PiccCreditManagerBean.GuarantorInfoBean();
                    PiccCreditManagerBean.GuarantorInfoBean.PhotoInfoBeanXX photo_info2 = new PiccCreditManagerBean.GuarantorInfoBean.PhotoInfoBeanXX();
                    photo_info2.setSfzrxm_url("");
                    photo_info2.setSfzghm_url("");
                    photo_info2.setYhzxsqs_url("");
                    photo_info2.setShsqzz_url("");
                    guarantor_info.setPhoto_info(photo_info2);
                    PiccCreditManagerBean.GuarantorInfoBean.BasicInfoBeanXX basic_info2 = new PiccCreditManagerBean.GuarantorInfoBean.BasicInfoBeanXX();
                    basic_info2.setIdcard("");
                    basic_info2.setIdcard_valid_starttime("");
                    basic_info2.setIdcard_valid_endtime("");
                    basic_info2.setMobile("");
                    basic_info2.setName("");
                    basic_info2.setUser_relationship_id("");
                    guarantor_info.setBasic_info(basic_info2);
                    myData.setGuarantor_info(guarantor_info);
                }
                // Compares the Gson JSON of both beans, so any field difference counts as an edit.
                // Gson leaves out null fields, so a field that is null on one side and "" on the
                // other also makes the strings differ.
                Gson gson = new Gson();
                String myStringData = gson.toJson(myData);
                // Passing false skips every emptiness check, so this call never returns null
                // through them and never shows their toasts.
                String newStringData = gson.toJson(getNewBean(false));


                // Edited form: closing waits for the user to press confirm ("确认"). Cancel keeps
                // the screen open.
                if (!myStringData.equals(newStringData)) {
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提醒", "确认放弃本次编辑吗", "取消", "确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mCommonNoticeDialog.dismiss();
                            finish();
                        }
                    });
                    mCommonNoticeDialog.show(getSupportFragmentManager(), "CommonNoticeDialog");
                } else {
                    finish();
                }


            } else {
                finish();
            }
        }
    }

    /**
     * Sets type and order_id before initTablayoutAndViewPager runs, because the pages receive type
     * in their arguments when they are created.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initImmersionBar();
        String title = getIntent().getStringExtra("title");
        order_id = getIntent().getStringExtra("order_id");
        type = getIntent().getIntExtra("type", 0);
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("征信进件");
        }
        // Only the editable mode shows the submit button, so view mode has no way to submit.
        toolbarRight.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        toolbarRight.setText("提交");
        initTablayoutAndViewPager();
    }

    /**
     * Loads details only in view mode. Edit mode starts from the pages' own empty state.
     */
    public void fetchData() {
        if (type == 1) {
            tradePiccDetail(order_id);
        }
    }

    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * The submit click sends only when getNewBean(true) passes every check. A check that fails
     * leaves the screen as it is, and some checks show a toast.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PiccCreditManagerBean newBean = getNewBean(true);
                if (newBean == null)
                    return;
                mPresenter.submitData(newBean);

            }
        });
    }

    /**
     * Builds a bean from the three pages. When b is true, it returns null as soon as a required
     * section is empty. Contract type "2" requires spouse and guarantor data only if that page
     * reports it is being edited. Otherwise, a "1" commitment flag makes that section required.
     * Example: contract type "1", send_co_payment_commitment "1", spouse page empty, b true: the
     * "配偶" toast shows and null is returned. With b false the same empty spouse data is simply
     * attached.
     */
    private PiccCreditManagerBean getNewBean(boolean b) {
        CarManFragment item0 = (CarManFragment) mAdapter.getItem(0);
        MateFragment item1 = (MateFragment) mAdapter.getItem(1);
        SuretyFragment item2 = (SuretyFragment) mAdapter.getItem(2);
        PiccCreditManagerBean newbean = new PiccCreditManagerBean();
        // The buyer section is checked first, so an empty buyer page stops the build before the
        // spouse and guarantor pages are read.
        if (b && item0.isLenderEmpty()) {
            return null;
        }
        PiccCreditManagerBean.PrimaryLenderInfoBean lenderData = item0.getLenderData();
        newbean.setPrimary_lender_info(lenderData);
        // getContract_info() is dereferenced here, so getLenderData must return a bean with
        // contract info set. A null contract type fails the "2" test and takes the else branch.
        if ("2".equalsIgnoreCase(lenderData.getContract_info().getContract_type())) {
            if (b && item1.isEditSpouse() && item1.isSpouseEmpty()) {
                return null;
            }
            newbean.setSpouse_info(item1.getSpouseData());
            if (b && item2.isEditGuarantor() && item2.isGuarantorEmpty()) {
                return null;
            }
            newbean.setGuarantor_info(item2.getGuarantorData());
        } else {
            // The co-payment e-signature needs spouse data, so an empty spouse page is rejected
            // even when the page is not in edit mode.
            if ("1".equalsIgnoreCase(lenderData.getContract_info().getSend_co_payment_commitment())) {//需要共同还款承诺书电子签
                if (b && item1.isSpouseEmpty()) {
                    Toast.makeText(this, "需传配偶信息才可对共同还款承诺书电子签", Toast.LENGTH_LONG).show();
                    return null;
                }
            } else {
                // Without that flag, an empty spouse page blocks submission only while it is being
                // edited.
                if (item1.isEditSpouse() && b && item1.isSpouseEmpty()) {
                    return null;
                }
            }
            newbean.setSpouse_info(item1.getSpouseData());

            // The irrevocable guarantee e-signature needs guarantor data, and this check follows
            // the same pattern as the spouse checks above.
            if ("1".equalsIgnoreCase(lenderData.getContract_info().getSend_irrevocable_guarantee())) {//需要不可撤销担保书电子签
                if (b && item2.isGuarantorEmpty()) {
                    Toast.makeText(this, "需传担保人信息才可对担保书电子签", Toast.LENGTH_LONG).show();
                    return null;
                }
            } else {
                if (item2.isEditGuarantor() && b && item2.isGuarantorEmpty()) {
                    return null;
                }
            }
            newbean.setGuarantor_info(item2.getGuarantorData());
        }
        return newbean;
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * All three pages share one Bundle instance holding type. setupWithViewPager rebuilds the tab
     * strip from the adapter's titles, and the true flag keeps it refreshed when the adapter
     * changes.
     */
    private void initTablayoutAndViewPager() {
        tlTab.addTab(tlTab.newTab().setText(titles[0]));
        tlTab.addTab(tlTab.newTab().setText(titles[1]));
        tlTab.addTab(tlTab.newTab().setText(titles[2]));
        tlTab.getTabAt(0).select();
        Bundle bundle = new Bundle();
        CarManFragment carManFragment = new CarManFragment();
        MateFragment mateFragment = new MateFragment();
        SuretyFragment suretyFragment = new SuretyFragment();
        bundle.putInt("type", type);
        carManFragment.setArguments(bundle);
        mateFragment.setArguments(bundle);
        suretyFragment.setArguments(bundle);
        baseSupportFragments.add(carManFragment);
        baseSupportFragments.add(mateFragment);
        baseSupportFragments.add(suretyFragment);
        mAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), baseSupportFragments, titles);
        vp.setAdapter(mAdapter);
        // A limit of 2 with three pages keeps every page alive from any position, so all pages
        // stay in memory while the screen is open.
        vp.setOffscreenPageLimit(2);
        tlTab.setupWithViewPager(vp, true);

    }

    public PiccCreditManagerBean getMyData() {
        return myData;
    }

    /**
     * Replaces the baseline that the back-press comparison checks against.
     */
    public void setMyData(PiccCreditManagerBean myData) {
        this.myData = myData;
    }

    /**
     * A null message throws at once instead of reaching the snackbar.
     */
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


    /**
     * Returns the "flag" extra, or null when the caller did not pass one.
     */
    public String getFlag() {
        return getIntent().getStringExtra("flag");
    }

    /**
     * Closes the screen after a successful submit. On failure the screen stays open with the
     * server message shown.
     */
    @Override
    public void submitSuccess() {
        ToastUtil.showToast("提交成功", Toast.LENGTH_LONG);
        finish();
    }


    @Override
    public void submitFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Requests the order's details. A response whose error_no is "200" becomes myData and is
     * passed to all three pages in tab order. Any other code is dropped without a message, while
     * errors are shown through AppUtil.
     */
    public void tradePiccDetail(String order_id) {
        disposable = HttpUtil.getInstance().createService(LPersonalGuaranteeApiService.class)
                .tradePiccDetail(order_id)
                .compose(new CustomTransformer<BaseBean<PiccCreditManagerBean>>())
                .doOnSubscribe(disposable ->
                {
                }).subscribe(mData -> {
                    // The response may arrive after the user has left, and this check keeps it
                    // from updating pages that are closing.
                    if (isFinishing()) return;
                    if (mData.getError_no().equals("200")) {
                        myData = mData.getResult();
                        CarManFragment item0 = (CarManFragment) mAdapter.getItem(0);
                        item0.setInitData(myData);
                        MateFragment item1 = (MateFragment) mAdapter.getItem(1);
                        item1.setInitData(myData);
                        SuretyFragment item2 = (SuretyFragment) mAdapter.getItem(2);
                        item2.setInitData(myData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (isFinishing()) return;
                        AppUtil.showException(e);
                    }
                });
    }


    /**
     * Cancels an unfinished detail request so that its callbacks do not run against a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_picc_credit_manager;
    }

    @Override
    public boolean useImmersionBar() {
        return true;
    }
}
