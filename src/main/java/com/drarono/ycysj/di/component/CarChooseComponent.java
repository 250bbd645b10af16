package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarChooseModule;
import com.drarono.ycysj.mvp.contract.CarChooseContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarChooseModule.class, dependencies = AppComponent.class)
public interface CarChooseComponent {
    void inject(CarChooseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarChooseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarChooseComponent build();
    }
}
