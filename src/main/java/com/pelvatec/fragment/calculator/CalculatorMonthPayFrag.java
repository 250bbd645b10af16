/*
 * Turns a loan amount, a term in months picked from a list and an annual interest rate into
 * figures for equal monthly installments, and shows them in seven output fields. initData fills
 * the term list and hooks one shared watcher to the amount and rate fields. Each edit, like each
 * term pick, reruns getResult. getResult parses all three inputs, computes the figures, and hands
 * either seven formatted strings or one blank string to setResult, which is the only code that
 * writes the outputs. The views exist only between the bind in onCreateView and the unbind in
 * onDestroyView.
 */
package com.pelvatec.fragment.calculator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CalculatorMonthPayFrag extends BaseLazyFragment {


    @BindView(R.id.monthLoanAmount)
    ClearEditText monthLoanAmount;
    @BindView(R.id.monthLoanTerm)
    TextView monthLoanTerm;
    @BindView(R.id.monthAnnualInterestRate)
    ClearEditText monthAnnualInterestRate;
    @BindView(R.id.monthDailyRepayment)
    ClearEditText monthDailyRepayment;
    @BindView(R.id.monthMonthlyRepayment)
    ClearEditText monthMonthlyRepayment;
    @BindView(R.id.monthTotalRepayment)
    ClearEditText monthTotalRepayment;
    @BindView(R.id.monthTotalInterest)
    ClearEditText monthTotalInterest;
    @BindView(R.id.monthCommissionRate)
    ClearEditText monthCommissionRate;
    @BindView(R.id.monthAnnualRate)
    ClearEditText monthAnnualRate;
    @BindView(R.id.monthInterest)
    ClearEditText monthInterest;
    Unbinder unbinder;


    /**
     * Built on the first tap of the term row and reused after that, so setPicker reads the term
     * list only once.
     */
    private OptionsPickerView monthLoanTerm_pickView;

    /**
     * Term choices in months, filled in initData. The picker callback reads the chosen entry by
     * its index options1.
     */
    ArrayList<String> monthLoanTermList = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.calculator_monthpay_frag;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        monthLoanTermList.add("12");
        monthLoanTermList.add("24");
        monthLoanTermList.add("36");
        monthLoanTermList.add("48");
        monthLoanTermList.add("60");

        // Only the amount and rate fields are watched. The term is a TextView set by the picker
        // callback, and that callback calls getResult itself.
        monthLoanAmount.addTextChangedListener(textWatcher);
        monthAnnualInterestRate.addTextChangedListener(textWatcher);

    }

    /**
     * Each setText here fires the watcher. With the fields empty, getResult fails to parse and
     * blanks the outputs, and the closing setResult("") blanks them too.
     */
    public void clear() {
        monthLoanAmount.setText("");
        monthAnnualInterestRate.setText("");
        monthLoanTerm.setText("请选择");
        setResult("");
    }

    /**
     * This is a field initializer, so the watcher already exists when initData attaches it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            getResult();
        }
    };
    /**
     * Recomputes every output from the current inputs. The null check returns while the views are
     * unbound, that is, before onCreateView binds them or after onDestroyView clears them.
     */
    public final void getResult() {
        try {
            if (null == monthLoanAmount) {
                return;
            }
            String moneyStr = monthLoanAmount.getText().toString();
            // An empty or non-numeric field, or the unpicked term text, makes parsing throw. The
            // catch below swallows it and blanks every output.
            double money = Double.parseDouble(moneyStr);
            String timeStr = monthLoanTerm.getText().toString();
            double time = Integer.parseInt(timeStr);
            String interestStr = monthAnnualInterestRate.getText().toString();
            double yearInterest = Double.parseDouble(interestStr);

            double monthInterest = 0.0;
            double monthPay;
            double totalPay;
            double totalInterest;
            // At a zero rate the payment formula below divides by zero, since (1 + 0)^n - 1 = 0,
            // so plain division is used instead; negative rates take this path too. Example: 12000
            // over 12 months gives daily 33.33, monthly 1000.00 and total 12000.00.
            if (yearInterest <= 0) {
                String dayMonthPay = CommonUtils.rounding(2, (money / time / 30));
                String monthMonthlyR = CommonUtils.rounding(2, (money / time));
                String totalMonthP = CommonUtils.rounding(2, money);
                setResult(dayMonthPay, monthMonthlyR, totalMonthP, "0.00%", "0.00%", "0.00%", "0.00");
                return;
            } else {
                // Annuity payment P·r·(1+r)^n / ((1+r)^n − 1), with monthly rate r = yearInterest
                // / 100 / 12. Example: 12000 at 12 for 12 months gives r = 0.01 and 1.01^12 ≈
                // 1.126825, so the payment ≈ 1066.19, the total ≈ 12794.22 and the interest ≈
                // 794.22.
                double monthP = money * (yearInterest * 0.01 / 12) * Math.pow((1 + yearInterest * 0.01 / 12), time) / (Math.pow((1 + yearInterest * 0.01 / 12), time) - 1);
                BigDecimal b = new BigDecimal(monthP);
                monthPay = b.doubleValue();
                totalPay = monthPay * time;
                totalInterest = totalPay - money;
                //月度利率=（利息/总额/期限）
                monthInterest = (totalInterest / (money * time));
            }

            // 每日应还
            String dayMonthPay = CommonUtils.rounding(2, (monthPay / 30));
            // 每月应还
            String monthMonthlyR = CommonUtils.rounding(2, monthPay);
            // 总还款数
            String totalMonthP = CommonUtils.rounding(2, totalPay);
            // 总利息
            String rateP = CommonUtils.rounding(2, totalInterest);
            // 佣金率=总利息/总借款额
            double moenyCount = totalInterest / money * 100;
            String moenyCountM = CommonUtils.rounding(2, moenyCount);

            // Continuing the example: 794.22 / (12000 · 12) ≈ 0.005515, shown here as 0.55 and,
            // times 1200, as 6.62 for the yearly figure. The commission rate 794.22 / 12000 · 100
            // also rounds to 6.62.
            String dayInterRate = CommonUtils.rounding(2, monthInterest * 100);
            //年月利率=月度利率*12
            String yearMonthRateR = CommonUtils.rounding(2, monthInterest * 1200);
            // Order matters: setResult maps positions 0 to 6 onto the daily, monthly, total,
            // interest, commission rate, annual rate and monthly rate fields.
            setResult(dayMonthPay, monthMonthlyR, totalMonthP, rateP, moenyCountM + "%", yearMonthRateR + "%", dayInterRate);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or arithmetic exception ends here, and the single blank string clears all
            // seven outputs.
            setResult("");
        }
    }
    /**
     * Takes either seven strings in the order getResult builds them, or one string that is copied
     * into every output; any other count changes nothing. Only positions 4 and 5 lose their "%"
     * sign.
     */
    public final void setResult(String... text) {
        if (text.length == 7) {
            if (null == monthDailyRepayment) {
                return;
            }
            monthDailyRepayment.setText(text[0]);
            monthMonthlyRepayment.setText(text[1]);
            monthTotalRepayment.setText(text[2]);

            monthTotalInterest.setText(text[3]);
            monthCommissionRate.setText(text[4].replace("%", ""));
            monthAnnualRate.setText(text[5].replace("%", ""));
            monthInterest.setText(text[6]);
        } else if (text.length == 1) {
            monthDailyRepayment.setText(text[0]);
            monthMonthlyRepayment.setText(text[0]);
            monthTotalRepayment.setText(text[0]);
            monthTotalInterest.setText(text[0]);
            monthCommissionRate.setText(text[0]);
            monthAnnualRate.setText(text[0]);
            monthInterest.setText(text[0]);
        }
    }

    @OnClick({R.id.monthLoanTermLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.monthLoanTermLayout:
                // The picker is created once. Its callback writes the chosen months, turns the
                // text black and recomputes, because the term field has no text watcher.
                if (monthLoanTerm_pickView == null) {
                    monthLoanTerm_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            monthLoanTerm.setText(monthLoanTermList.get(options1));
                            monthLoanTerm.setTextColor(Color.parseColor("#000000"));
                            getResult();
                        }
                    });
                    monthLoanTerm_pickView.setPicker(monthLoanTermList);
                    monthLoanTerm_pickView.show();
                } else {
                    monthLoanTerm_pickView.show();
                }

                break;
        }
    }


    /**
     * 将金额小数由"."转换成"分"，"厘"的样式
     */
    public static String getRedCentRenny(String money) {
        // Expects a dot followed by at least two digits; otherwise the index or substring lookups
        // throw. Example: "3.45" gives "3分" plus "4.5厘", so "3分4.5厘". "0.00" leaves both parts
        // empty and returns "不足0.1厘".
        String[] smoney = money.split("\\.");
        String unit = "0".equals(smoney[0]) ? "" : smoney[0] + "分";
        // 获取10位
        String s1 = smoney[1].substring(0, 1);
        // 获取100位
        String s2 = smoney[1].substring(1, 2);
        // The second decimal digit is appended only when it is not zero, so "40" yields "4" and
        // "45" yields "4.5".
        s1 = s1 + ("0".equals(s2) ? "" : ("." + s2));
        s1 = ("00".equals(smoney[1]) ? "" : (s1 + "厘"));
        s1 = unit + s1;
        return TextUtils.isEmpty(s1) ? "不足0.1厘" : s1;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields stay null until this runs. It follows super.onCreateView because that
        // call supplies the view to bind against.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view to null, which is why getResult and setResult check for
        // null.
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
