/*
 * Opens the car-loan calculator directly, types an amount and a yearly rate, takes the term from
 * the picker and reads back the computed fields. The results follow a level monthly payment, with
 * the yearly rate divided by twelve. Clearing the rate empties the results again.
 */
package com.pelvatec.activity.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;

/**
 * The car-loan calculator (the home grid's "app/CarLoanCalculate" entry): a level monthly
 * payment from amount, yearly rate and term, and the zero-rate case.
 */
public class CalculatorJobTest extends AppTestBase {

    private String text(String id) {
        return ((TextView) ui.view(id)).getText().toString();
    }

    @Test
    public void monthlyPaymentFromAmountRateAndTerm() {
        // the home grid's "app/CarLoanCalculate" entry opens this screen (ProUtils / IndexFrag)
        ui.launch(new Intent(ui.app(), CalculatorActivity.class));
        on(CalculatorActivity.class);
        assertTrue(ui.texts().contains("车贷计算器"));

        ui.type("monthLoanAmount", "12000");
        ui.type("monthAnnualInterestRate", "12");
        ui.tap("monthLoanTermLayout");
        // Confirming the term picker without moving it leaves 12 months, as the term field then
        // shows.
        ui.tapText("确定");

        assertEquals("12", text("monthLoanTerm"));
        // At 1% a month over 12 months the payment is 12000 × 0.01 × 1.01^12 / (1.01^12 − 1) ≈
        // 1066.19. Twelve payments make 12794.23, which is 794.23 of interest, or 6.62% of the
        // 12000.
        assertEquals("1066.19", text("monthMonthlyRepayment"));
        assertEquals("12794.23", text("monthTotalRepayment"));
        assertEquals("794.23", text("monthTotalInterest"));
        assertEquals("6.62", text("monthCommissionRate"));
    }

    @Test
    public void aZeroRateSplitsTheAmountEvenly() {
        ui.launch(new Intent(ui.app(), CalculatorActivity.class));
        on(CalculatorActivity.class);
        ui.type("monthLoanAmount", "12000");
        ui.type("monthAnnualInterestRate", "0");
        ui.tap("monthLoanTermLayout");
        ui.tapText("确定");

        // At a zero rate the payment is 12000 / 12 = 1000.00 with no interest, so the rate result
        // reads 0.00.
        assertEquals("1000.00", text("monthMonthlyRepayment"));
        assertEquals("12000.00", text("monthTotalRepayment"));
        assertEquals("0.00", text("monthCommissionRate"));
    }

    @Test
    public void clearingAnInputBlanksTheResults() {
        ui.launch(new Intent(ui.app(), CalculatorActivity.class));
        on(CalculatorActivity.class);
        ui.type("monthLoanAmount", "12000");
        ui.type("monthAnnualInterestRate", "12");
        ui.tap("monthLoanTermLayout");
        ui.tapText("确定");
        assertEquals("1066.19", text("monthMonthlyRepayment"));

        ui.type("monthAnnualInterestRate", "");
        assertEquals("", text("monthMonthlyRepayment"));
        assertEquals("", text("monthTotalRepayment"));
    }
}
