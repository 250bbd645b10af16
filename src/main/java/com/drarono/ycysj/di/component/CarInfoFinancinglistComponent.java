package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.CarInfoFinancinglistModule;
import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;
import com.drarono.ycysj.mvp.ui.fragment.CarInfoFinancinglistFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CarInfoFinancinglistModule.class, dependencies = AppComponent.class)
public interface CarInfoFinancinglistComponent {
    void inject(CarInfoFinancinglistFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarInfoFinancinglistContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarInfoFinancinglistComponent build();
    }
}
