/*
 * Runs the remittance request form for one order. It asks the presenter for the order's stored
 * details, fills the screen from them in remitDetailSuccess, and then lets the user pick a loan
 * period, bank rate and car model and type the car price, loan amount, loan rate and rebate rate.
 * Each non-blank edit of those four typed inputs runs checkData, which derives the down payment,
 * its percentage, the rebate amount and the total from them and the chosen bank rate. The fields
 * value_id, bankRate, car_model, car_model_id and downpayment_rate carry picks and derived values
 * between the pickers, checkData and the submit handler, which validates everything and hands a
 * RemitAllBean to the presenter. The car model arrives over EventBus from CarBrandListActivity, so
 * the activity stays registered from initData until onDestroy.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerRemitDetailComponent;
import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.model.ChooseCarBean;
import com.drarono.ycysj.mvp.model.EventBusMsgBean;
import com.drarono.ycysj.mvp.model.entity.RemitAllBean;
import com.drarono.ycysj.mvp.model.entity.RemitDetailBean;
import com.drarono.ycysj.mvp.presenter.RemitDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RemitDetailActivity extends BaseSupportActivity<RemitDetailPresenter> implements RemitDetailContract.View {
    /**
     * Views below are bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv_motors)
    TextView tv_motors;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv_remit_bank)
    TextView tv_remit_bank;
    @BindView(R.id.tv1010)
    TextView tv1010;
    @BindView(R.id.tv_remit_card)
    TextView tv_remit_card;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv_remit_name)
    TextView tv_remit_name;
    @BindView(R.id.tv1111)
    TextView tv1111;
    @BindView(R.id.tv99)
    TextView tv99;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv13131313)
    TextView tv13131313;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv1414)
    TextView tv1414;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv1212)
    TextView tv1212;
    @BindView(R.id.tv1313)
    TextView tv1313;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.et_car_price)
    EditText et_car_price;
    @BindView(R.id.tv18)
    TextView tv18;
    /**
     * A plain TextView, not typed into: checkData writes the computed down payment here and
     * remitDetailSuccess writes the stored one, and submit reads it back.
     */
    @BindView(R.id.et_down_payment)
    TextView et_down_payment;
    @BindView(R.id.tv_down_payment_rate)
    TextView tv_down_payment_rate;
    @BindView(R.id.tv19)
    TextView tv19;
    /**
     * Loan amount input. checkData uses this entered figure both for the marked-up loan and,
     * unrounded, for the rebate amount and the total.
     */
    @BindView(R.id.tv_loan)
    EditText tv_loan;
    @BindView(R.id.tv20)
    TextView tv20;
    @BindView(R.id.et_loan_rate)
    EditText et_loan_rate;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv777)
    TextView tv777;
    @BindView(R.id.et_motors_rebate)
    EditText et_motors_rebate;
    @BindView(R.id.tv_motors_money)
    TextView tv_motors_money;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv777)
    ImageView iv777;
    @BindView(R.id.tv_loan_period)
    TextView tv_loan_period;
    @BindView(R.id.tv_bank_rate)
    TextView tvBankRate;
    @BindView(R.id.rl_loan_period)
    RelativeLayout rl_loan_period;
    @BindView(R.id.rl_car_type)
    RelativeLayout rl_car_type;
    @BindView(R.id.rl_bank_rate)
    RelativeLayout rlBankRate;
    @BindView(R.id.reason_text)
    TextView reasonText;
    /**
     * Picker for loan periods, created anew on each tap of the loan period row.
     */
    private OptionsPickerView loan_periods_id_pickView;
    /**
     * Order id from the launching intent. When it is null no detail request is made.
     */
    private String order_id;
    /**
     * Comma-joined preId, midId and id of the chosen car, set by onEvent or from the detail
     * response and sent unchanged on submit.
     */
    private String car_model_id;
    /**
     * Comma-joined brand, series and model; the submit handler refuses to continue while it is
     * null or empty.
     */
    private String car_model;
    /**
     * Value of the chosen loan period, matched case-insensitively against valueList; null until
     * loaded or picked.
     */
    private String value_id;
    /**
     * Chosen bank rate as a percentage string without "%". It is reset to null when a different
     * loan period is picked, which also stops checkData from calculating until a new rate is
     * chosen.
     */
    private String bankRate;
    private String lend_rates_id;
    /**
     * Down payment percentage with two decimals, either computed by checkData (such as "48.50") or
     * taken from the detail response.
     */
    private String downpayment_rate;
    /**
     * labelList and valueList are parallel: index i of each describes the same loan period, and a
     * picker option index is used to read both.
     */
    private ArrayList<String> labelList = new ArrayList<>();
    private ArrayList<String> valueList = new ArrayList<>();
    /**
     * Intent flag. When true, a rejection reason is fetched and shown, and a successful submit
     * returns to the credit list instead of only finishing.
     */
    private boolean reason = false;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Kept in the same order as labelList, so a picker index also selects that period's bank rate
     * list.
     */
    private List<RemitDetailBean.LoanPeriodsListBean> loanPeriodsListBeans = new ArrayList<>();
    /**
     * Parallel label and value lists for the current period's bank rates. While empty, the bank
     * rate row shows a toast instead of opening a picker.
     */
    private List<String> bankRateLabelList = new ArrayList<>();
    private List<String> bankRateValueList = new ArrayList<>();

    /**
     * Builds the Dagger component with this activity as the view and injects the presenter into
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRemitDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Layout resource id that the base activity inflates.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_remit_detail;
    }

    /**
     * Registers with EventBus first so a ChooseCarBean posted by the car brand screen is
     * delivered; the isRegistered check avoids a second registration, which EventBus rejects with
     * an exception.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The caller may supply a title; otherwise the default form title is shown.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarMytitle.setText(title);
        } else {
            toolbarMytitle.setText("打款申请");
        }
        // Without an order id no detail request is sent, so remitDetailSuccess never runs and the
        // text watchers and picker rows are never wired up.
        order_id = getIntent().getStringExtra("order_id");
        if (order_id != null) {
            mPresenter.getRemitDetail(order_id);
        }
        // The reason request uses the same order id; its result comes back through setReason.
        reason = getIntent().getBooleanExtra("reason", false);
        if (reason) {
            mPresenter.getReason(order_id);
        }
        // Checks run in a fixed order and stop at the first missing value with a toast naming it:
        // loan period, bank rate, car model, car price, loan amount, loan rate, down payment, down
        // payment rate, total, rebate rate, rebate amount. The bean is built only when all eleven
        // pass.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value_id == null || value_id.equalsIgnoreCase("")) {
                    ToastUtil.showToast("请选择贷款期限", Toast.LENGTH_LONG);
                    return;
                }
                if (bankRate == null || bankRate.equalsIgnoreCase("")) {
                    ToastUtil.showToast("请选择银行利率", Toast.LENGTH_LONG);
                    return;
                }
                if (car_model == null || car_model.equalsIgnoreCase("")) {
                    ToastUtil.showToast("请选择车辆型号", Toast.LENGTH_LONG);
                    return;
                }
                if (et_car_price.getText().toString().trim() == null || "".equalsIgnoreCase(et_car_price.getText().toString().trim())) {
                    ToastUtil.showToast("请输入车辆价格", Toast.LENGTH_LONG);
                    return;
                }
                if (tv_loan.getText().toString().trim() == null || "".equalsIgnoreCase(tv_loan.getText().toString().trim())) {
                    ToastUtil.showToast("请输入贷款金额", Toast.LENGTH_LONG);
                    return;
                }
                if (et_loan_rate.getText().toString().trim() == null || "".equalsIgnoreCase(et_loan_rate.getText().toString().trim())) {
                    ToastUtil.showToast("请输入贷款利率", Toast.LENGTH_LONG);
                    return;
                }
                if (et_down_payment.getText().toString().trim() == null || "".equalsIgnoreCase(et_down_payment.getText().toString().trim())) {
                    ToastUtil.showToast("请输入首付金额", Toast.LENGTH_LONG);
                    return;
                }
                if (downpayment_rate.trim() == null || "".equalsIgnoreCase(downpayment_rate.trim())) {
                    ToastUtil.showToast("请输入首付比例", Toast.LENGTH_LONG);
                    return;
                }
                if (tv_total.getText().toString().trim() == null || "".equalsIgnoreCase(tv_total.getText().toString().trim())) {
                    ToastUtil.showToast("请输入合计打款", Toast.LENGTH_LONG);
                    return;
                }
                if (et_motors_rebate.getText().toString().trim() == null || "".equalsIgnoreCase(et_motors_rebate.getText().toString().trim())) {
                    ToastUtil.showToast("请输入返车行利率", Toast.LENGTH_LONG);
                    return;
                }
                if (tv_motors_money.getText().toString().trim() == null || "".equalsIgnoreCase(tv_motors_money.getText().toString().trim())) {
                    ToastUtil.showToast("请输入返车行金额", Toast.LENGTH_LONG);
                    return;
                }
                // The bean takes the values as currently shown, so the down payment, total and
                // rebate amount are whatever checkData last wrote or the server sent, and the down
                // payment rate comes from the field.
                RemitAllBean remitAllBean = new RemitAllBean();
                remitAllBean.setOrder_id(order_id);
                remitAllBean.setLoan_periods_id(value_id);
                remitAllBean.setBank_rate(bankRate);
                remitAllBean.setCar_model(car_model);
                remitAllBean.setCar_model_id(car_model_id);
                remitAllBean.setCar_price(et_car_price.getText().toString().trim());
                remitAllBean.setDownpayment_amount(et_down_payment.getText().toString().trim());
                remitAllBean.setDownpayment_rate(downpayment_rate);
                remitAllBean.setLoan_amount(tv_loan.getText().toString().trim());
                remitAllBean.setLoan_rate(et_loan_rate.getText().toString().trim());
                remitAllBean.setTotal_payment(tv_total.getText().toString().trim());
                remitAllBean.setReturn_rate(et_motors_rebate.getText().toString().trim());
                remitAllBean.setReturn_amount(tv_motors_money.getText().toString().trim());
                mPresenter.submitRemitData(remitAllBean);
            }
        });
    }

    /**
     * Unregisters before super.onDestroy so no ChooseCarBean reaches a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Receives the car chosen on CarBrandListActivity. The label joins brand, series and model
     * with spaces for display, while car_model and car_model_id join them with commas for
     * submission.
     */
    @Subscribe
    public void onEvent(ChooseCarBean bean) {
        if (bean != null) {
            tv_car_type.setText(bean.getCarBrand() + " " + bean.getCarSeries() + " " + bean.getCarModel());
            tv_car_type.setTextColor(Color.parseColor("#000000"));
            car_model = bean.getCarBrand() + "," + bean.getCarSeries() + "," + bean.getCarModel();
            car_model_id = bean.getPreId() + "," + bean.getMidId() + "," + bean.getId();
        }

    }

    /**
     * Attaches one watcher to each of the four typed inputs. Each runs checkData only when the new
     * text is non-blank after trimming, so clearing a field leaves the derived figures as they
     * were. It is called at the end of remitDetailSuccess, after stored values are set, so filling
     * the form from the server triggers no recalculation.
     */
    protected void setClickListeners() {
        et_car_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_loan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_loan_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_motors_rebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    checkData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Uses the base activity's loading dialog while the presenter works.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * checkNotNull throws for a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * checkNotNull throws for a null intent before the start is attempted.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closes this screen when the presenter asks for it.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Recomputes in stages. Car price, loan and loan rate must be non-blank and above zero, then
     * bankRate must be too; otherwise the method returns without touching the screen. The down
     * payment and its percentage are written first, and the rebate amount and total follow only
     * for a usable rebate rate. An unparsable value ends the method in the catch, leaving any
     * writes already made in place.
     */
    public void checkData() {
        try {
        if (et_car_price.getText().toString().trim() != null && !"".equalsIgnoreCase(et_car_price.getText().toString().trim())
                && !(Double.parseDouble(et_car_price.getText().toString().trim()) <= 0)) {
            String car_price = et_car_price.getText().toString().trim();
            if (tv_loan.getText().toString().trim() != null && !"".equalsIgnoreCase(tv_loan.getText().toString().trim())
                    && !(Double.parseDouble(tv_loan.getText().toString().trim()) <= 0)) {
                String loan_price = tv_loan.getText().toString().trim();

                if (et_loan_rate.getText().toString().trim() != null && !"".equalsIgnoreCase(et_loan_rate.getText().toString().trim())
                        && !(Double.parseDouble(et_loan_rate.getText().toString().trim()) <= 0)) {
                    String loan_rate = et_loan_rate.getText().toString().trim();

                    BigDecimal bxr_ = new BigDecimal(loan_rate);
                    // Rates are entered as percentages, so 8 becomes 0.08. Dividing by 100 always
                    // gives a terminating decimal, so this divide without a scale cannot throw
                    // ArithmeticException.
                    BigDecimal bxr = bxr_.divide(new BigDecimal("100"));

                    // bankRate comes from the bank rate picker or the detail response, not from a
                    // typed field.
                    if (bankRate != null && !"".equalsIgnoreCase(bankRate) && !(Double.parseDouble(bankRate) <= 0)) {

                        BigDecimal byhlv_ = new BigDecimal(bankRate);
                        BigDecimal byhlv = byhlv_.divide(new BigDecimal("100"));

                        BigDecimal one = new BigDecimal("1");
                        // markupFactor = 1 + (loan rate − bank rate), both as fractions. With a
                        // loan rate of 8 and a bank rate of 5, markupFactor = 1.03.
                        BigDecimal markupFactor = new BigDecimal(bxr.subtract(byhlv).toString()).add(one);

                        // markedUpLoan marks the loan up by the rate gap, and roundedLoan then
                        // rounds it up to whole hundreds. For a loan of 100000, markedUpLoan =
                        // 103000.00 and roundedLoan = 103000. For a loan of 100050, markedUpLoan =
                        // 103051.50, giving 1030.515, then 1031, then 103100.
                        BigDecimal markedUpLoan = new BigDecimal(loan_price).multiply(markupFactor);
                        // loan amount rounded up to whole hundreds
                        BigDecimal roundedLoan = markedUpLoan.divide(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_UP).multiply(new BigDecimal("100"));


                        // The down payment is the car price minus the marked-up loan, not minus
                        // the entered loan. A price of 200000 with roundedLoan = 103000 gives
                        // 97000.
                        String sdz = new BigDecimal(car_price).subtract(roundedLoan).toString();
                        et_down_payment.setText(sdz);
                        et_down_payment.setTextColor(Color.parseColor("#000000"));
                        BigDecimal sdzxf = new BigDecimal(sdz);
                        BigDecimal carbf = new BigDecimal(car_price);
                        // Scale 4, rounding half up. car_price is already known to be above zero, so
                        // this cannot divide by zero. 97000 / 200000 gives 0.4850.
                        BigDecimal sdz_ = sdzxf.divide(carbf, 4, BigDecimal.ROUND_HALF_UP);
                        // sdz_ has four decimals, so multiplying by 100 leaves two that matter:
                        // 0.4850 becomes 48.5000 and then 48.50. When roundedLoan exceeds the
                        // price the down payment and this percentage come out negative.
                        BigDecimal sdz_1 = new BigDecimal(sdz_.toString());
                        BigDecimal sdz_2 = sdz_1.multiply(new BigDecimal("100"));
                        BigDecimal sdzbg1 = sdz_2.setScale(2, BigDecimal.ROUND_HALF_UP);
                        // The field is what submit sends; the label shows the same string.
                        downpayment_rate = sdzbg1.toString();
                        tv_down_payment_rate.setText(downpayment_rate);
                        tv_down_payment_rate.setTextColor(Color.parseColor("#000000"));

                        // Rebate stage, which needs the rebate rate input as well.
                        if (et_loan_rate.getText().toString().trim() != null && !"".equalsIgnoreCase(et_loan_rate.getText().toString().trim())) {
                            // A blank or negative rebate rate stops here, after the down payment
                            // has been updated, leaving the rebate amount and total unchanged.
                            // Zero passes, giving a rebate of 0.00 and a total equal to the loan.
                            if (TextUtils.isEmpty(et_motors_rebate.getText().toString().trim())) {
                                return;
                            }
                            if (Double.parseDouble(et_motors_rebate.getText().toString().trim()) < 0) {
                                return;
                            }
                            // hz is loan times rebate percentage at two decimals, e.g. 100000 ×
                            // 1.5 = 150000.00; dividing by 100 gives a rebate amount of 1500.00.
                            // The entered loan is used here, not roundedLoan.
                            BigDecimal hz = new BigDecimal(tv_loan.getText().toString().trim()).multiply(new BigDecimal(et_motors_rebate.getText().toString().trim())).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_motors_money.setText(new BigDecimal(hz.toString()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString());
                            tv_motors_money.setTextColor(Color.parseColor("#000000"));
                            // Total is the entered loan plus the rebate amount at two decimals:
                            // 100000 + 1500.00 = 101500.00.
                            tv_total.setText(new BigDecimal(tv_loan.getText().toString().trim()).add(new BigDecimal(new BigDecimal(hz.toString()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString())).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                            tv_total.setTextColor(Color.parseColor("#000000"));
                        }
                    }

                }

            }
        }
        } catch (NumberFormatException e) {
            // Partial input such as "." or "-" is not a number yet, so nothing is recalculated.
        }
    }

    /**
     * Fills the form from the order's stored data and then wires the controls. A null bean skips
     * all filling and the picker wiring, but setClickListeners still runs at the end.
     */
    @Override
    public void remitDetailSuccess(RemitDetailBean remitDetailBean) {
        if (remitDetailBean != null) {
            tv_name.setText(remitDetailBean.getName());
            tv_card.setText(remitDetailBean.getIdcard());
            tv_phone.setText(remitDetailBean.getMobile());
            tv_type.setText(remitDetailBean.getBusiness_type());
            tv_bank_name.setText(remitDetailBean.getLoan_bank_name());
            tv_motors.setText(remitDetailBean.getCompany_name());
            tv_remit_bank.setText(remitDetailBean.getPay_bank_name());
            tv_remit_card.setText(remitDetailBean.getBank_card_number());
            tv_remit_name.setText(remitDetailBean.getAccount_name());
            // bankRate keeps the bare number while the label adds "%", since checkData parses
            // bankRate.
            if (remitDetailBean.getBank_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getBank_rate())) {
                tvBankRate.setText(remitDetailBean.getBank_rate() + "%");
                tvBankRate.setTextColor(Color.parseColor("#000000"));
                bankRate = remitDetailBean.getBank_rate();
            }
            // Labels and values are appended in the same order as loanPeriodsListBeans, so one
            // index addresses all three.
            if (remitDetailBean.getLoan_periods_list() != null && remitDetailBean.getLoan_periods_list().size() > 0) {
                loanPeriodsListBeans = remitDetailBean.getLoan_periods_list();
                for (int i = 0; i < remitDetailBean.getLoan_periods_list().size(); i++) {
                    labelList.add(remitDetailBean.getLoan_periods_list().get(i).getLabel());
                    valueList.add(remitDetailBean.getLoan_periods_list().get(i).getValue());
                }
            }
            // Pre-selects the stored period by case-insensitive value match, shows its label and
            // loads that period's bank rates, so the bank rate picker works without choosing the
            // period again. With no match the label and the bank rate lists stay as they were.
            if (remitDetailBean.getLoan_periods_id() != null && !"".equalsIgnoreCase(remitDetailBean.getLoan_periods_id())) {
                value_id = remitDetailBean.getLoan_periods_id().trim();
                for (int i = 0; i < valueList.size(); i++) {
                    if (value_id.equalsIgnoreCase(valueList.get(i))) {
                        tv_loan_period.setText(labelList.get(i));
                        tv_loan_period.setTextColor(Color.parseColor("#000000"));
                        if (bankRateLabelList != null && bankRateLabelList.size() > 0) {
                            bankRateLabelList.clear();
                            bankRateValueList.clear();
                        }
                        for (int j = 0; j < loanPeriodsListBeans.get(i).getBank_rate_list().size(); j++) {
                            bankRateLabelList.add(loanPeriodsListBeans.get(i).getBank_rate_list().get(j).getLabel());
                            bankRateValueList.add(loanPeriodsListBeans.get(i).getBank_rate_list().get(j).getValue());
                        }
                        break;
                    }
                }
            }
             // Here the stored comma-joined string is used both for display and for submission,
             // unlike onEvent, which shows spaces.
             if (remitDetailBean.getCar_model() != null && !"".equalsIgnoreCase(remitDetailBean.getCar_model())) {
                tv_car_type.setText(remitDetailBean.getCar_model());
                tv_car_type.setTextColor(Color.parseColor("#000000"));
                car_model_id=remitDetailBean.getCar_model_id();
                car_model = remitDetailBean.getCar_model();
            }


            // These setText calls run before setClickListeners, so no watcher fires and the
            // server's down payment, total and rebate amount are shown as stored rather than
            // recomputed.
            if (remitDetailBean.getCar_price() != null && !"".equalsIgnoreCase(remitDetailBean.getCar_price().trim())) {
                et_car_price.setText(remitDetailBean.getCar_price());
            }
            if (remitDetailBean.getDownpayment_amount() != null && !"".equalsIgnoreCase(remitDetailBean.getDownpayment_amount().trim())) {
                et_down_payment.setText(remitDetailBean.getDownpayment_amount());
                et_down_payment.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getDownpayment_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getDownpayment_rate().trim())) {
                downpayment_rate = remitDetailBean.getDownpayment_rate();
                tv_down_payment_rate.setText(remitDetailBean.getDownpayment_rate());
                tv_down_payment_rate.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getLoan_amount() != null && !"".equalsIgnoreCase(remitDetailBean.getLoan_amount().trim())) {
                tv_loan.setText(remitDetailBean.getLoan_amount());
                tv_loan.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getTotal_payment() != null && !"".equalsIgnoreCase(remitDetailBean.getTotal_payment().trim())) {
                tv_total.setText(remitDetailBean.getTotal_payment());
                tv_total.setTextColor(Color.parseColor("#000000"));
            }
            if (remitDetailBean.getReturn_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getReturn_rate().trim())) {
                et_motors_rebate.setText(remitDetailBean.getReturn_rate());
            }

            if (remitDetailBean.getReturn_amount() != null && !"".equalsIgnoreCase(remitDetailBean.getReturn_amount().trim())) {
                tv_motors_money.setText(remitDetailBean.getReturn_amount());
                tv_motors_money.setTextColor(Color.parseColor("#000000"));
            }

            if (remitDetailBean.getLoan_rate() != null && !"".equalsIgnoreCase(remitDetailBean.getLoan_rate().trim())) {
                et_loan_rate.setText(remitDetailBean.getLoan_rate());
            }
            // Only a can_edit of "1" wires the three picker rows. Any other value, including null,
            // makes the typed inputs non-focusable and leaves the rows without click handlers.
            if ("1".equalsIgnoreCase(remitDetailBean.getCan_edit())) {
                rl_loan_period.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loan_periods_id_pickView = PickerViewFactory.newOptionsPickerInstance(RemitDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                tv_loan_period.setText(labelList.get(options1));
                                tv_loan_period.setTextColor(Color.parseColor("#000000"));
                                // Picking a different period clears bankRate and restores the grey
                                // placeholder, because bank rates belong to a period; reselecting
                                // the same period keeps the current rate.
                                if (!valueList.get(options1).equalsIgnoreCase(value_id)) {
                                    value_id = valueList.get(options1);
                                    tvBankRate.setText("请选择");
                                    tvBankRate.setTextColor(Color.parseColor("#cccccc"));
                                    bankRate = null;
                                }
                                // Rebuilds the bank rate lists from the picked period when it has
                                // any rates.
                                if (loanPeriodsListBeans.get(options1).getBank_rate_list() != null && loanPeriodsListBeans.get(options1).getBank_rate_list().size() > 0) {
                                    if (bankRateLabelList != null && bankRateLabelList.size() > 0) {
                                        bankRateLabelList.clear();
                                        bankRateValueList.clear();
                                    }
                                    for (int j = 0; j < loanPeriodsListBeans.get(options1).getBank_rate_list().size(); j++) {
                                        bankRateLabelList.add(loanPeriodsListBeans.get(options1).getBank_rate_list().get(j).getLabel());
                                        bankRateValueList.add(loanPeriodsListBeans.get(options1).getBank_rate_list().get(j).getValue());
                                    }
                                }
                                // After a period change bankRate is null, so checkData returns
                                // before calculating; it recalculates here only when the same
                                // period is reselected with a rate already set.
                                checkData();
                            }
                        });
                        loan_periods_id_pickView.setPicker(labelList);
                        loan_periods_id_pickView.show();
                    }
                });
                // Opens the brand list; the chosen car comes back through onEvent rather than an
                // activity result.
                rl_car_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(RemitDetailActivity.this, CarBrandListActivity.class);
                        startActivity(intent);
                    }
                });
                // Requires the current period's rates to be loaded. Choosing a rate sets bankRate
                // without calling checkData, so the derived figures follow on the next edit of a
                // watched input.
                rlBankRate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bankRateLabelList != null && bankRateLabelList.size() > 0) {
                            OptionsPickerView loan_periods_id_pickView1 = PickerViewFactory.newOptionsPickerInstance(RemitDetailActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    tvBankRate.setText(bankRateLabelList.get(options1));
                                    tvBankRate.setTextColor(Color.parseColor("#000000"));
                                    bankRate = bankRateValueList.get(options1);

                                }
                            });
                            loan_periods_id_pickView1.setPicker(bankRateLabelList);
                            loan_periods_id_pickView1.show();
                        } else {
                            ToastUtil.showToast("请先选择贷款分期", Toast.LENGTH_LONG);
                        }
                    }
                });
            } else {
                // Non-focusable inputs cannot be typed into, but setText above still shows the
                // stored values.
                et_car_price.setFocusable(false);
                et_car_price.setFocusableInTouchMode(false);
                et_loan_rate.setFocusable(false);
                et_loan_rate.setFocusableInTouchMode(false);
                tv_loan.setFocusable(false);
                tv_loan.setFocusableInTouchMode(false);
                et_motors_rebate.setFocusable(false);
                et_motors_rebate.setFocusableInTouchMode(false);
            }
        }

        setClickListeners();
    }

    @Override
    public void remitDetailFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * In the normal flow, posts a "RemitDetail" message for other screens and closes. In the
     * reason flow it starts CreditListReturnActivity with CLEAR_TOP and SINGLE_TOP, so an existing
     * instance in the task is brought forward and the activities above it, this one included, are
     * finished.
     */
    @Override
    public void submitSuccess() {
        ToastUtil.showToast("提交成功", Toast.LENGTH_LONG);
        if (!reason) {
            EventBus.getDefault().post(new EventBusMsgBean("RemitDetail"));
            finish();
        } else {
            Intent intent = new Intent(this, CreditListReturnActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

    }

    @Override
    public void submitFail(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * The parameter shadows the boolean field; this.reason is the intent flag, and the text is
     * shown only in the reason flow.
     */
    @Override
    public void setReason(String reason) {
        if (this.reason) {
            reasonText.setVisibility(View.VISIBLE);
            reasonText.setText(reason);
        }
    }

    /**
     * Binds the annotated views after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * On each finger lift, hides the soft keyboard when the focused view is an EditText and the
     * lift falls outside it. The event is always passed on, so taps still reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View v = this.getCurrentFocus();
            if (HideKeyboard(v, event)) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true when v is an EditText and the event point lies outside its bounds in the
     * window. The comparisons are strict, so edges count as outside: for an EditText at left 100
     * with width 200, x = 300 is outside and x = 250 inside. Any other view, or none, returns
     * false.
     */
    private boolean HideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
