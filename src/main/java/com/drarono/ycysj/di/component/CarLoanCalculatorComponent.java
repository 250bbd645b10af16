package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarLoanCalculatorModule;
import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;
import com.drarono.ycysj.mvp.ui.activity.CarLoanCalculatorActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = CarLoanCalculatorModule.class, dependencies = AppComponent.class)
public interface CarLoanCalculatorComponent {
    void inject(CarLoanCalculatorActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarLoanCalculatorContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarLoanCalculatorComponent build();
    }
}
