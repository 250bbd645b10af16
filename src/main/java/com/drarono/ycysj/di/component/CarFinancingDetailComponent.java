package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarFinancingDetailModule;
import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFinancingDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarFinancingDetailModule.class, dependencies = AppComponent.class)
public interface CarFinancingDetailComponent {
    void inject(CarFinancingDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarFinancingDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarFinancingDetailComponent build();
    }
}
