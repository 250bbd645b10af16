/*
 * Dagger module mapping ExpenseCalendarFragmentContract.Model to ExpenseCalendarFragmentModel, so
 * classes injected by the expense calendar component get that model.
 */
package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.ExpenseCalendarFragmentContract;
import com.pelvatec.mvp.model.ExpenseCalendarFragmentModel;

import dagger.Binds;
import dagger.Module;

/**
 * 费用日历
 */

@Module
public abstract class ExpenseCalendarFragmentModule {

    @Binds
    abstract ExpenseCalendarFragmentContract.Model bindExpenseCalendarFragmentModel(ExpenseCalendarFragmentModel model);
}
