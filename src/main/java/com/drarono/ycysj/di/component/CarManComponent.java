package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.CarManModule;
import com.drarono.ycysj.mvp.contract.CarManContract;
import com.drarono.ycysj.mvp.ui.fragment.CarManFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CarManModule.class, dependencies = AppComponent.class)
public interface CarManComponent {
    void inject(CarManFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarManContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarManComponent build();
    }
}
