/*
 * Loads the saved untilCreditDetail answer, strips the main borrower's new_car business type and
 * serves the result. It then opens the credit form for order 5001 with flag "2" and expects the
 * borrower's name to show.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A returned bank-channel order whose saved main borrower has no business type yet (an
 * incomplete draft) opens in the credit form.
 */
public class BuyersFragmentTest extends StaffTestBase {

    @Override
    protected File dataDir() {
        try {
            // The replaced text must match the file's exact layout, comma, newline and six-space
            // indent included. If the file's layout changes, nothing is removed and the test no
            // longer covers a missing type.
            String detail = new String(Files.readAllBytes(Paths.get("stubs/backend/data/app/trade/untilCreditDetail.json")), StandardCharsets.UTF_8);
            return dataWith("app/trade/untilCreditDetail.json", detail.replace(",\n      \"business_type\": \"new_car\"", ""));
        } catch (IOException e) {
            // A read failure aborts setup instead of letting the test run against the unchanged
            // answer.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aDraftWithoutBusinessTypeOpens() {
        Bundle extras = new Bundle();
        extras.putString("order_id", "5001");
        extras.putString("flag", "2");
        open(CreditManagerActivity.class, extras);
        ui.settle(1500);
        assertTrue(ui.describe(), ui.texts().contains("李明"));
    }
}
