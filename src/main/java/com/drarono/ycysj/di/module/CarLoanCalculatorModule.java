package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;
import com.drarono.ycysj.mvp.model.CarLoanCalculatorModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected CarLoanCalculatorModel.
 */
@Module
public abstract class CarLoanCalculatorModule {

    @Binds
    abstract CarLoanCalculatorContract.Model bindCarLoanCalculatorModel(CarLoanCalculatorModel model);
}
