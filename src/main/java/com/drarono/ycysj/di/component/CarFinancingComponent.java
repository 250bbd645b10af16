package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarFinancingModule;
import com.drarono.ycysj.mvp.contract.CarFinancingContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarFinancingModule.class, dependencies = AppComponent.class)
public interface CarFinancingComponent {
    void inject(CarFinancingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarFinancingContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarFinancingComponent build();
    }
}
