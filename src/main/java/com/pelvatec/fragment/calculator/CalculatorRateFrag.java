/*
 * From a loan amount, a fixed monthly payment and a term picked in months, works out the implied
 * interest rate and cost figures and shows them in seven output fields. Edits to the amount and
 * payment fields, and each term pick, rerun getResult. getResult parses the inputs, gets the
 * periodic rate from CommonUtils.rate, and passes seven formatted strings, or one blank on
 * failure, to setResult. The term picker is built on the first tap and reused. The views are valid
 * only between onCreateView and onDestroyView.
 */
package com.pelvatec.fragment.calculator;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

import java.util.ArrayList;

public class CalculatorRateFrag extends BaseLazyFragment {


    Unbinder unbinder;
    @BindView(R.id.rateLoanAmount)
    ClearEditText rateLoanAmount;
    @BindView(R.id.rateMonthlyAmount)
    ClearEditText rateMonthlyAmount;
    @BindView(R.id.rateLoanTerm)
    TextView rateLoanTerm;
    @BindView(R.id.monthLoanTermLayout)
    RelativeLayout monthLoanTermLayout;
    @BindView(R.id.retaMonthlyInterest)
    ClearEditText retaMonthlyInterest;

    @BindView(R.id.retaAnnualInterest)
    ClearEditText retaAnnualInterest;
    @BindView(R.id.retaTotalRepayment)
    ClearEditText retaTotalRepayment;
    @BindView(R.id.retaTotalInterest)
    ClearEditText retaTotalInterest;
    @BindView(R.id.retaCommissionRate)
    ClearEditText retaCommissionRate;
    @BindView(R.id.retaYearCommissionRate)
    ClearEditText retaYearCommissionRate;
    @BindView(R.id.retaYearMonthInterest)
    ClearEditText retaYearMonthInterest;
    private OptionsPickerView monthLoanTerm_pickView;
    /**
     * Term choices in months, filled in initData. The picker callback reads the chosen entry by
     * its first index.
     */
    ArrayList<String> monthLoanTermList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.calculator_rate_frag;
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

        // Only the two edit fields are watched. The term TextView is set by the picker callback,
        // and that callback recomputes itself.
        rateLoanAmount.addTextChangedListener(textWatcher);
        rateMonthlyAmount.addTextChangedListener(textWatcher);
    }

    /**
     * Each cleared field fires the watcher, whose failed parse blanks the outputs. setResult("")
     * then does the same directly.
     */
    public void clear() {
        rateLoanAmount.setText("");
        rateMonthlyAmount.setText("");
        rateLoanTerm.setText("请选择");
        setResult("");
    }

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


    public final void getResult() {
        try {
            // Empty input or the unpicked term text makes parsing throw. The catch blanks the
            // outputs, with no log.
            double rental = Double.parseDouble(rateLoanAmount.getText().toString());
            double zuJin = Double.parseDouble(rateMonthlyAmount.getText().toString());
            double term = Integer.parseInt(rateLoanTerm.getText().toString());
            // The value is treated as a monthly fraction: it is shown times 100 as the monthly
            // rate and times 1200 as the yearly rate.
            double rate = CommonUtils.rate(rental, zuJin, term);
            // Example: amount 10000, payment 1000 and 12 months give a total of 12000, interest of
            // 2000 and a cost ratio of 20.00. That ratio annualized is 20 / 12 · 12 = 20.00, and
            // per month it is 20 / 12 ≈ 1.67.
            double pie = zuJin * term;
            String pieP = CommonUtils.rounding(2, pie);
            double rentalP = pie - rental;
            String rentalR = CommonUtils.rounding(2, rentalP);
            double tean = rentalP / rental * 100;
            String tanP = CommonUtils.rounding(2, tean);
            // Positions 0, 1, 4 and 5 carry a "%" that setResult strips again. Position 6 is
            // passed bare.
            setResult(CommonUtils.rounding(2, rate * 100) + "%", CommonUtils.rounding(2, rate * 1200) + "%", pieP, rentalR, tanP + "%", CommonUtils.rounding(2, tean / term * 12) + "%", CommonUtils.rounding(2, tean / term));

        } catch (Exception e) {
            setResult("");
        }
    }

    @OnClick({R.id.monthLoanTermLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.monthLoanTermLayout:
                if (monthLoanTerm_pickView == null) {
                    // The picker is created once. Its callback writes the chosen months, turns the
                    // text black and reruns getResult.
                    monthLoanTerm_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            rateLoanTerm.setText(monthLoanTermList.get(options1));
                            rateLoanTerm.setTextColor(Color.parseColor("#000000"));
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


    public static double rate(double per, double pay, double period) {
        double diff = per / pay - ((Math.pow(2.0, period) - 1) / (Math.pow(2.0, period) * 1.0));
        //初始化月利率
        double yuelilvTemp = 0.1;
        double divisor;
        if (diff * 0.1 > 0) {
            yuelilvTemp = -0.1;
            divisor = 1.0;
        } else {
            divisor = 0.1;
        }
        double monthly = yuelilvTemp / divisor + 1;
        //初始化精确度
        double precision = (double) 1 / (Math.pow(10, 10));
        double absDiff = Math.abs(diff);
        int compare = absDiff > precision ? 1 : absDiff == precision ? 0 : -1;

        return monthly;
    }

    /**
     * Takes seven strings in the order getResult builds them, or one string that is copied into
     * every output; any other count changes nothing.
     */
    public final void setResult(String... text) {
        if (text.length == 7) {
            retaMonthlyInterest.setText(text[0].replace("%", ""));
            retaAnnualInterest.setText(text[1].replace("%", ""));
            retaTotalRepayment.setText(text[2]);
            retaTotalInterest.setText(text[3]);

            retaCommissionRate.setText(text[4].replace("%", ""));
            retaYearCommissionRate.setText(text[5].replace("%", ""));
            retaYearMonthInterest.setText(text[6]);
        } else if (text.length == 1) {
            retaMonthlyInterest.setText(text[0]);
            retaAnnualInterest.setText(text[0]);
            retaTotalRepayment.setText(text[0]);
            retaTotalInterest.setText(text[0]);

            retaCommissionRate.setText(text[0]);
            retaYearCommissionRate.setText(text[0]);
            retaYearMonthInterest.setText(text[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields stay null until this binds them to the view returned by
        // super.onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view and detaches the term row's click listener.
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
