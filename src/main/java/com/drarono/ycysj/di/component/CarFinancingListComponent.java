package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.CarFinancingListModule;
import com.drarono.ycysj.mvp.contract.CarFinancingListContract;
import com.drarono.ycysj.mvp.ui.fragment.CarFinancingListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CarFinancingListModule.class, dependencies = AppComponent.class)
public interface CarFinancingListComponent {
    void inject(CarFinancingListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarFinancingListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarFinancingListComponent build();
    }
}
